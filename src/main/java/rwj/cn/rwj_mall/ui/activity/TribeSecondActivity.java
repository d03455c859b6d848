/*
 * Shows four entries of the secluded tribe as image buttons. A POST with yinjuid set to "true"
 * returns a list. The handler stores it in response and loads the small images of elements 0 to 3
 * into the four icons. Tapping an icon passes that element's id and text to the next screen: the
 * first three open TribePicActivity, the fourth OrderedActivity.
 */
package rwj.cn.rwj_mall.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.squareup.picasso.Picasso;

import rwj.cn.rwj_mall.R;
import rwj.cn.rwj_mall.bean.tribesecond.TribeSecondResponse;
import rwj.cn.rwj_mall.bean.tribesecond.TribeSecondResponseData;
import rwj.cn.rwj_mall.intfer.Interfe;
import rwj.cn.rwj_mall.url.Url;

/**
 * 隐居部落的二级界面
 */
public class TribeSecondActivity extends FatherActivity implements View.OnClickListener{

    @ViewInject(R.id.iv_icon1)
    private ImageView iv_icon1;
    @ViewInject(R.id.iv_icon2)
    private ImageView iv_icon2;
    @ViewInject(R.id.iv_icon3)
    private ImageView iv_icon3;
    @ViewInject(R.id.iv_icon4)
    private ImageView iv_icon4;
    @ViewInject(R.id.iv_back)
    private ImageView iv_back;
    @ViewInject(R.id.tv_back)
    private TextView tv_back;
    /**
     * Shared between the handler, which sets it, and onClick, which reads it; it stays null until
     * message ONE is handled.
     */
    private TribeSecondResponse response;
    private static final int ONE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_tribesecond);
        ViewUtils.inject(this);
        this.setTitle("隐居部落");
        // The reply is handled as a queued message after onCreate returns, by which time init has
        // attached every listener.
        getData();
        init();
    }

    private void init() {
        iv_icon1.setOnClickListener(this);
        iv_icon2.setOnClickListener(this);
        iv_icon3.setOnClickListener(this);
        iv_icon4.setOnClickListener(this);
        tv_back.setOnClickListener(this);
        iv_back.setOnClickListener(this);

    }
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case ONE:
                    // Kept in the field so that later clicks can read each entry's id and text.
                    response = (TribeSecondResponse) msg.obj;
                    // Requires at least four entries: entry i goes into iv_icon(i+1), so entry 0
                    // into iv_icon1 and entry 3 into iv_icon4.
                    Picasso.with(TribeSecondActivity.this).load(response.getData().get(0).getSmall_img())
                            .into(iv_icon1);
                    Picasso.with(TribeSecondActivity.this).load(response.getData().get(1).getSmall_img())
                            .into(iv_icon2);
                    Picasso.with(TribeSecondActivity.this).load(response.getData().get(2).getSmall_img())
                            .into(iv_icon3);
                    Picasso.with(TribeSecondActivity.this).load(response.getData().get(3).getSmall_img())
                            .into(iv_icon4);

                    break;
            }
        }
    };
    private void getData() {
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.configDefaultHttpCacheExpiry(0);
        RequestParams params = new RequestParams();
        // The only request parameter is yinjuid with the literal value "true".
        params.addBodyParameter("yinjuid","true");
        httpUtils.send(HttpRequest.HttpMethod.POST,Url.tribeUrl,params,new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Gson gson = new Gson();
                // This local shadows the field; the field is set only in the handler, on the main
                // thread.
                TribeSecondResponse response = gson.fromJson(result, TribeSecondResponse.class);
                handler.obtainMessage(ONE,response).sendToTarget();
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                Toast.makeText(TribeSecondActivity.this, "亲，请检查您的网络", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The icon cases read response, which is assigned only once the data message has been
        // handled; until then the icons do nothing.
        if (response == null && v.getId() != R.id.iv_back && v.getId() != R.id.tv_back) {
            return;
        }
        switch (v.getId()){
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.tv_back:
                this.finish();
                break;
            // The icon index picks the entry: iv_icon1 uses entry 0, iv_icon2 entry 1, iv_icon3
            // entry 2.
            case R.id.iv_icon1:
                Intent intent1 = new Intent(this,TribePicActivity.class);
                intent1.putExtra(Interfe.yinjuid,response.getData().get(0).getYinjuid());
                intent1.putExtra(Interfe.Yinju_text,response.getData().get(0).getYinju_text());
                this.startActivity(intent1);
                break;
            case R.id.iv_icon2:
                Intent intent2 = new Intent(this,TribePicActivity.class);
                intent2.putExtra(Interfe.yinjuid,response.getData().get(1).getYinjuid());
                intent2.putExtra(Interfe.Yinju_text,response.getData().get(1).getYinju_text());
                this.startActivity(intent2);
                break;
            case R.id.iv_icon3:
                Intent intent3 = new Intent(this,TribePicActivity.class);
                intent3.putExtra(Interfe.yinjuid,response.getData().get(2).getYinjuid());
                intent3.putExtra(Interfe.Yinju_text,response.getData().get(2).getYinju_text());
                this.startActivity(intent3);
                break;
            // The fourth icon opens OrderedActivity but passes the same two extras, taken from
            // entry 3.
            case R.id.iv_icon4:
                Intent intent4 = new Intent(this,OrderedActivity.class);
                intent4.putExtra(Interfe.yinjuid,response.getData().get(3).getYinjuid());
                intent4.putExtra(Interfe.Yinju_text,response.getData().get(3).getYinju_text());
                this.startActivity(intent4);
                break;
        }
    }
}
