/*
 * Shows one tribe entry. Its text comes straight from the launching intent, while three pictures
 * are fetched by POSTing the entry's yinjuid to Url.tribeUrl. The reply is parsed in the callback
 * and passed as a message to handler, which loads the three images at screen width. The caller
 * must supply both the Interfe.Yinju_text and Interfe.yinjuid extras.
 */
package rwj.cn.rwj_mall.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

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
import rwj.cn.rwj_mall.bean.tribepic.TribePicResponse;
import rwj.cn.rwj_mall.bean.tribepic.TribePicResponseData;
import rwj.cn.rwj_mall.intfer.Interfe;
import rwj.cn.rwj_mall.url.Url;

/**
 * 作用：隐居部落一个入口的文字和三张图片
 */
public class TribePicActivity extends FatherActivity implements View.OnClickListener {

    @ViewInject(R.id.iv_back)
    private ImageView iv_back;
    @ViewInject(R.id.tv_back)
    private TextView tv_back;
    @ViewInject(R.id.tv_yinju_text)
    private TextView tv_yinju_text;
    @ViewInject(R.id.iv_yinju_pic1)
    private ImageView iv_yinju_pic1;
    @ViewInject(R.id.iv_yinju_pic2)
    private ImageView iv_yinju_pic2;
    @ViewInject(R.id.iv_yinju_pic3)
    private ImageView iv_yinju_pic3;
    /**
     * Message code shared by getData and handleMessage; other codes are ignored.
     */
    private static final int ONE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tribepic);
        ViewUtils.inject(this);
        setTitle("隐居部落");
        init();
        getData();
    }

    private void init() {
        iv_back.setOnClickListener(this);
        tv_back.setOnClickListener(this);
        // The text is set at once from the intent, before the network reply and independent of it.
        tv_yinju_text.setText(getIntent().getStringExtra(Interfe.Yinju_text));
    }

    /**
     * Bound to the thread that creates the activity, so the view updates in handleMessage run
     * there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case ONE:
                    // msg.obj is the TribePicResponse built in getData; its data carries the three
                    // image fields.
                    TribePicResponseData data = ((TribePicResponse) msg.obj).getData();
                    WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                    // Width in pixels, shared by all three pictures; a height of 0 in resize lets
                    // Picasso keep each picture's shape.
                    int width = wm.getDefaultDisplay().getWidth();
                    Picasso.with(TribePicActivity.this).load(data.getYinju_img()).resize(width, 0).into(iv_yinju_pic1);
                    Picasso.with(TribePicActivity.this).load(data.getYinju2_img()).resize(width, 0).into(iv_yinju_pic2);
                    Picasso.with(TribePicActivity.this).load(data.getYinju3_img()).resize(width, 0).into(iv_yinju_pic3);
                    break;
            }
        }
    };

    private void getData() {
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.configDefaultHttpCacheExpiry(0);
        RequestParams params = new RequestParams();
        // The id the caller put in the intent selects which entry's pictures come back.
        params.addBodyParameter("yinjuid", getIntent().getStringExtra(Interfe.yinjuid));
        httpUtils.send(HttpRequest.HttpMethod.POST, Url.tribeUrl, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                TribePicResponse response = new Gson().fromJson(responseInfo.result, TribePicResponse.class);
                // Passes the reply on so that all view updates happen in handleMessage.
                handler.obtainMessage(ONE, response).sendToTarget();
            }

            @Override
            public void onFailure(HttpException e, String s) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The back icon and back text both just close the page.
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_back:
                finish();
                break;
        }
    }
}
