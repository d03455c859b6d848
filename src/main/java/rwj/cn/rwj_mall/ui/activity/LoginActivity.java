/*
 * Shows a login form, sends the entered phone and password to Url.loginUrl by POST, and acts on
 * the server's status code. The fields are prefilled from intent extras, or, when both extras are
 * empty, from values saved earlier through SPUtils. The JSON reply is parsed by Gson into
 * ResponseDates and handed to the Handler as message ONE, which does all the UI work. The phone
 * and password fields are written in onClick and read later in the Handler, so the values saved on
 * success are the ones typed at the moment of the click.
 */
package rwj.cn.rwj_mall.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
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
import rwj.cn.rwj_mall.bean.login.ResponseDates;
import rwj.cn.rwj_mall.common.BaseActivity;
import rwj.cn.rwj_mall.intfer.Interfe;
import rwj.cn.rwj_mall.url.Url;
import rwj.cn.rwj_mall.utils.SPUtils;

public class LoginActivity extends BaseActivity implements View.OnClickListener {
    @ViewInject(R.id.et_phone)
    private EditText et_phone;
    @ViewInject(R.id.et_password)
    private EditText et_password;
    @ViewInject(R.id.rl_login)
    private RelativeLayout rl_login;
    @ViewInject(R.id.rl_register_login)
    private RelativeLayout rl_register_login;
    @ViewInject(R.id.tv_forget_pws)
    private TextView tv_forget_pws;
    /**
     * Message code shared by the request callback and the Handler; both sides must use the same
     * value.
     */
    private static final int ONE = 1;
    /**
     * Holds the trimmed input captured at the last login click, so the Handler can save the same
     * values after the reply arrives.
     */
    private String phone;
    private String password;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);
        ViewUtils.inject(this);
        Intent intent = getIntent();
        String phones = intent.getStringExtra("phone");
        String passwords = intent.getStringExtra("password");
        // Falls back to saved values only when both extras are empty; if either extra is present,
        // the extras are used as they are.
        if(TextUtils.isEmpty(phones) && TextUtils.isEmpty(passwords)){
            phones = SPUtils.getString(this, "phone");
            passwords = SPUtils.getString(this, "password");
        }
        et_phone.setText(phones);
        et_password.setText(passwords);
        init();
    }

    private void init() {
        rl_login.setOnClickListener(this);
        rl_register_login.setOnClickListener(this);
        tv_forget_pws.setOnClickListener(this);
    }

    /**
     * Created in a field initializer, so it is bound to the thread that builds the activity, which
     * is the UI thread.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case ONE:
                    ResponseDates responseDates = (ResponseDates) msg.obj;
                    Log.i("responseDates", responseDates.toString());
                    // Status "0" means success, "1" means no such account and "2" means a wrong
                    // password; any other status is ignored without feedback.
                    switch (responseDates.getStatus()) {
                        case "0":
                            // Saving both values here lets the next launch of this screen prefill
                            // the form when no extras are passed.
                            SPUtils.put(LoginActivity.this, "phone",phone);
                            SPUtils.put(LoginActivity.this, "password",password);

                            Toast.makeText(LoginActivity.this, "亲，登陆成功！", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                            // Sign-in status and VIP level travel to MainActivity as extras, and
                            // the VIP level is also saved for later screens.
                            intent.putExtra(Interfe.SIGN, responseDates.getData().isSignStatus());
                            String user_vip = responseDates.getData().getUser().getUser_vip();
                            intent.putExtra(Interfe.USERVIP, user_vip);
                            //保存用户等级
                            SPUtils.put(LoginActivity.this, Interfe.USERVIP, user_vip);
                            startActivity(intent);
                            // Removes the login screen so pressing back from the main screen does
                            // not return here.
                            finish();
                            break;
                        case "1":
                            Toast.makeText(LoginActivity.this, "亲,账号不存在哦！请单击下方的注册按钮", Toast.LENGTH_SHORT).show();
                            break;
                        case "2":
                            Toast.makeText(LoginActivity.this, "亲，密码不正确！试试看大小写是否正确", Toast.LENGTH_SHORT).show();
                            break;
                    }

                    break;
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_login:
                phone = et_phone.getText().toString().trim();
                password = et_password.getText().toString().trim();
                // Input is trimmed first, so a field that holds only spaces counts as empty and no
                // request is sent.
                if(TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)){
                    Toast.makeText(this, "亲，不可以有空选项哦！", Toast.LENGTH_SHORT).show();
                }else{
                    HttpUtils httpUtils = new HttpUtils();
                    // A cache expiry of zero makes the client fetch a fresh response on each
                    // login.
                    httpUtils.configDefaultHttpCacheExpiry(0);
                    RequestParams params = new RequestParams();
                    params.addBodyParameter("usertel", phone);
                    params.addBodyParameter("userpassword", password);
                    httpUtils.send(HttpRequest.HttpMethod.POST, Url.loginUrl, params, new RequestCallBack<String>() {
                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {
                            if(responseInfo != null){
                                String result = responseInfo.result;
                                Log.i("responseDates", result);
                                Gson gson = new Gson();
                                ResponseDates responseDates = gson.fromJson(result, ResponseDates.class);
                                // Hands the parsed object to the Handler instead of touching views
                                // here, keeping every UI change in handleMessage.
                                handler.obtainMessage(ONE, responseDates).sendToTarget();
                            }
                        }

                        @Override
                        public void onFailure(HttpException e, String s) {
                            Toast.makeText(LoginActivity.this, "亲，请检查您的网络", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                break;
            case R.id.rl_register_login:
                // The login screen stays on the back stack, so the user can come back after
                // registering.
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.tv_forget_pws:
                startActivity(new Intent(this, ForgetActivity.class));
                // Unlike registration, this path closes the login screen.
                finish();
                break;
        }
    }
}
