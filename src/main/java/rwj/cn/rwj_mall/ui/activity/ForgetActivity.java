/*
 * Resets a password with an SMS code. One button asks the server to send a code to the typed
 * phone; the other posts the phone, the new password and the code to Url.updata. Both requests go
 * through send as fresh POSTs. Their callbacks answer only with toasts, except a status "0" on the
 * reset, which leaves through toLogin with the new credentials. Every other way out, including the
 * system back key, also goes through toLogin, so this page always hands control to a new
 * LoginActivity and finishes.
 */
package rwj.cn.rwj_mall.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import rwj.cn.rwj_mall.common.BaseActivity;
import rwj.cn.rwj_mall.url.Url;

/**
 * 作用：忘记密码，用手机验证码设置新密码，再回到登录页面（登录页面打开这里时已经关闭）
 */
public class ForgetActivity extends BaseActivity implements View.OnClickListener {

    @ViewInject(R.id.iv_back)
    private ImageView iv_back;

    @ViewInject(R.id.tv_back)
    private TextView tv_back;

    @ViewInject(R.id.et_phone)
    private EditText et_phone;

    @ViewInject(R.id.et_auth)
    private EditText et_auth;

    @ViewInject(R.id.et_password)
    private EditText et_password;//新密码

    @ViewInject(R.id.bt_auth)
    private Button bt_auth;//获取验证码按钮

    @ViewInject(R.id.rl_forget)
    private RelativeLayout rl_forget;//确认修改

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forget_activity);
        ViewUtils.inject(this);
        iv_back.setOnClickListener(this);
        tv_back.setOnClickListener(this);
        bt_auth.setOnClickListener(this);
        rl_forget.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour, which would only finish this page, with a new
        // LoginActivity carrying null extras.
        toLogin(null, null);
    }

    @Override
    public void onClick(View v) {
        // Read once before the switch so both buttons see the same trimmed value; it is final
        // because the reset callback captures it.
        final String phone = et_phone.getText().toString().trim();
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.tv_back:
                toLogin(null, null);
                break;
            case R.id.bt_auth://获取验证码
                // An invalid number stops here with a toast, and no request is sent.
                if (!RegisterActivity.isMobileNO(phone)) {
                    Toast.makeText(this, "亲,请填写正确的手机号~~", Toast.LENGTH_SHORT).show();
                } else {
                    RequestParams params = new RequestParams();
                    params.addBodyParameter("usertel", phone);
                    send(Url.AUTHURL, params, new RequestCallBack<String>() {
                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {
                            FeedBack feedBack = new Gson().fromJson(responseInfo.result, FeedBack.class);
                            // Only status "2" counts as failure; any other status is reported as
                            // sent.
                            if (feedBack.getStatus().equals("2")) {
                                Toast.makeText(ForgetActivity.this, "系统异常，获取验证码失败", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(ForgetActivity.this, "验证码已发送", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(HttpException error, String msg) {
                            Toast.makeText(ForgetActivity.this, "亲，请检查您的网络", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                break;
            case R.id.rl_forget://修改密码
                String auth = et_auth.getText().toString().trim();
                // Final so the success callback can pass it to toLogin.
                final String password = et_password.getText().toString().trim();
                // Checks run in order: any empty field, then the phone format, then the password
                // rule. Only the first failing check shows its toast.
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(auth) || TextUtils.isEmpty(password)) {
                    Toast.makeText(this, "亲，不可以有空选项哦！", Toast.LENGTH_SHORT).show();
                } else if (!RegisterActivity.isMobileNO(phone)) {
                    Toast.makeText(this, "亲,请填写正确的手机号~~", Toast.LENGTH_SHORT).show();
                } else if (!RegisterActivity.isPassword(password)) {
                    Toast.makeText(this, "亲,请输入6至20位包含数字和英文的密码，不可以含中文及特殊符号哦~~", Toast.LENGTH_SHORT).show();
                } else {
                    RequestParams params = new RequestParams();
                    params.addBodyParameter("usertel", phone);
                    params.addBodyParameter("userpassword", password);
                    params.addBodyParameter("check_num", auth);
                    send(Url.updata, params, new RequestCallBack<String>() {
                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {
                            FeedBack feedBack = new Gson().fromJson(responseInfo.result, FeedBack.class);
                            // Statuses not listed here fall through with no toast, leaving the
                            // user on this page to retry.
                            switch (feedBack.getStatus()) {
                                case "0":
                                    Toast.makeText(ForgetActivity.this, "亲，密码修改成功！", Toast.LENGTH_SHORT).show();
                                    // Only this path passes real values; every other toLogin call
                                    // passes null.
                                    toLogin(phone, password);
                                    break;
                                case "1":
                                    Toast.makeText(ForgetActivity.this, "亲,账号不存在哦！", Toast.LENGTH_SHORT).show();
                                    break;
                                case "4":
                                    Toast.makeText(ForgetActivity.this, "亲，验证码错误或已失效！~", Toast.LENGTH_SHORT).show();
                                    break;
                                case "5":
                                    Toast.makeText(ForgetActivity.this, "亲，验证码错误！~", Toast.LENGTH_SHORT).show();
                                    break;
                                case "6":
                                    Toast.makeText(ForgetActivity.this, "亲,您还没有获取验证码！~", Toast.LENGTH_SHORT).show();
                                    break;
                            }
                        }

                        @Override
                        public void onFailure(HttpException error, String msg) {
                            // Reached when the request itself fails rather than on a server
                            // status, so the toast points at the network.
                            Toast.makeText(ForgetActivity.this, "亲，请检查您的网络", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                break;
        }
    }

    /**
     * Builds a new HttpUtils for each call. The cache expiry of 0 keeps an earlier reply from
     * being reused, and the callback receives the reply body as a String.
     */
    private void send(String url, RequestParams params, RequestCallBack<String> callBack) {
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.configDefaultHttpCacheExpiry(0);
        httpUtils.send(HttpRequest.HttpMethod.POST, url, params, callBack);
    }

    /**
     * 回到登录页面，修改成功时带上手机号和新密码
     */
    private void toLogin(String phone, String password) {
        Intent intent = new Intent(this, LoginActivity.class);
        // With the null arguments from the back paths, both keys are stored with null values.
        intent.putExtra("phone", phone);
        intent.putExtra("password", password);
        startActivity(intent);
        // Finishing after the start removes this page, so going back from the login page does not
        // return here.
        finish();
    }
}
