/*
 * Shows the current user's booking details. On create, it posts the phone number saved by the
 * login screen to Url.mySubscribeUrl and parses the JSON reply into MySubscribeResponse. It passes
 * the result to a Handler as message ONE, which fills the city, time, head count, user, phone and
 * greeting views. The back icon and back text both just close the screen.
 */
package rwj.cn.rwj_mall.ui.activity;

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

import rwj.cn.rwj_mall.R;
import rwj.cn.rwj_mall.bean.mysubscribe.MySubscribeResponse;
import rwj.cn.rwj_mall.url.Url;
import rwj.cn.rwj_mall.utils.SPUtils;

public class MySubscribeActivity extends FatherActivity implements View.OnClickListener {
    @ViewInject(R.id.iv_back)
    private ImageView iv_back;
    @ViewInject(R.id.tv_back)
    private TextView tv_back;
    @ViewInject(R.id.tv_text2)
    private TextView tv_text2;//城市
    @ViewInject(R.id.tv_text4)
    private TextView tv_text4;//时间
    @ViewInject(R.id.tv_text6)
    private TextView tv_text6;//人数
    @ViewInject(R.id.tv_text8)
    private TextView tv_text8;//使用人
    @ViewInject(R.id.tv_text10)
    private TextView tv_text10;//电话
    @ViewInject(R.id.tv_name1)
    private TextView tv_name1;//客户使用人

    /**
     * Message code linking the request callback to the Handler; both must use the same value.
     */
    private static final int ONE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mysubscribe);
        ViewUtils.inject(this);
        setTitle("我的预约");
        // The request is started before the listeners are wired, which is fine because the reply
        // reaches the views only later, through the Handler.
        getData();
        init();
    }

    private void init() {
        iv_back.setOnClickListener(this);
        tv_back.setOnClickListener(this);
    }

    /**
     * Bound to the UI thread that builds the activity, so the views can be updated directly in
     * handleMessage.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case ONE:
                    MySubscribeResponse response = (MySubscribeResponse) msg.obj;
                    // Every view reads from response.getData(), so the reply must contain a data
                    // object for this branch to fill the screen.
                    tv_text2.setText(response.getData().getCity_type());
                    tv_text4.setText(response.getData().getYinju_time());
                    tv_text6.setText(response.getData().getMan_num());
                    tv_text8.setText(response.getData().getUser_name());
                    tv_text10.setText(response.getData().getPhone_num());
                    // Appends a greeting suffix to the user name, so a user named X is shown as
                    // "X您好".
                    tv_name1.setText(response.getData().getUser_name() + "您好");
                    break;
            }
        }
    };
    private void getData() {
        // Uses the phone saved on a successful login, not anything entered on this screen.
        String phone = SPUtils.getString(this, "phone");
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.configDefaultHttpCacheExpiry(0);
        RequestParams params = new RequestParams();
        params.addBodyParameter("usertel", phone);
        httpUtils.send(HttpRequest.HttpMethod.POST, Url.mySubscribeUrl, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Gson gson = new Gson();
                MySubscribeResponse response = gson.fromJson(result, MySubscribeResponse.class);
                // Views are not touched here; the parsed object is forwarded so that handleMessage
                // does all the UI updates.
                handler.obtainMessage(ONE, response).sendToTarget();
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // On a network failure the fields keep their layout defaults and only a toast is
                // shown.
                Toast.makeText(MySubscribeActivity.this, "亲，请检查您的网络", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both back controls close the screen in the same way.
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_back:
                finish();
                break;
        }
    }
}
