/*
 * Sends the text typed by the user to Url.opinionUrl together with the phone number stored under
 * "phone". The reply is parsed into FeedBack, and its message is shown as a toast. The screen
 * closes only when the status is "0". Empty input is refused before any request. A network failure
 * shows a toast and leaves the text in place.
 */
package rwj.cn.rwj_mall.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import rwj.cn.rwj_mall.bean.feedback.FeedBack;
import rwj.cn.rwj_mall.ui.activity.FatherActivity;
import rwj.cn.rwj_mall.url.Url;
import rwj.cn.rwj_mall.utils.SPUtils;

/**
 * 作用：意见反馈，把用户写的意见连同手机号提交给服务器
 */
public class FeedBackActivity extends FatherActivity implements View.OnClickListener {
    @ViewInject(R.id.et_feedback)
    private EditText et_feedback;
    @ViewInject(R.id.bt_feedback)
    private Button bt_feedback;
    @ViewInject(R.id.tv_back)
    private TextView tv_back;
    @ViewInject(R.id.iv_back)
    private ImageView iv_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ViewUtils.inject(this);
        setTitle("意见反馈");
        bt_feedback.setOnClickListener(this);
        tv_back.setOnClickListener(this);
        iv_back.setOnClickListener(this);
    }

    private void submit(String text) {
        RequestParams params = new RequestParams();
        // SPUtils gives "" when no phone is stored, so the request still goes out with an empty
        // usertel.
        params.addBodyParameter("usertel", SPUtils.getString(this, "phone"));
        params.addBodyParameter("opinion", text);
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Url.opinionUrl, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                FeedBack feedBack = new Gson().fromJson(responseInfo.result, FeedBack.class);
                // The server's message is shown whatever the status, so failures reported by the
                // server reach the user too.
                Toast.makeText(FeedBackActivity.this, feedBack.getMsg(), Toast.LENGTH_SHORT).show();
                // Only status "0" closes the screen. Any other value leaves the text in place so
                // it can be sent again.
                if ("0".equals(feedBack.getStatus())) {
                    finish();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Toast.makeText(FeedBackActivity.this, "亲，请检查您的网络", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_feedback:
                // Trimming makes input of only spaces or newlines count as empty, and the text
                // sent has no surrounding whitespace.
                String text = et_feedback.getText().toString().trim();
                if (text.isEmpty()) {
                    Toast.makeText(this, "亲，请写下您的意见哦！", Toast.LENGTH_SHORT).show();
                } else {
                    submit(text);
                }
                break;
            case R.id.iv_back:
            case R.id.tv_back:
                finish();
                break;
        }
    }
}
