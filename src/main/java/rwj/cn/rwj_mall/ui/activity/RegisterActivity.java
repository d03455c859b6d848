/*
 * Collects a user name, phone number, password and verification code, checks the phone and
 * password formats locally, then posts all four to the registration endpoint and reacts to the
 * status string in the reply. A second button posts only the phone number to the verification-code
 * endpoint and, unless the reply's status is "2", starts a 60-second countdown that locks that
 * button. On registration status "0", a progress dialog appears and a worker thread waits three
 * seconds before messaging the main-thread Handler. The Handler closes the dialog and opens the
 * login screen with the phone and password as extras. The phone and password fields are shared
 * between onClick and that Handler, so the Handler passes on whatever onClick last stored in them.
 */
package rwj.cn.rwj_mall.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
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
import rwj.cn.rwj_mall.bean.login.ResponseRegist;
import rwj.cn.rwj_mall.common.BaseActivity;
import rwj.cn.rwj_mall.url.Url;

/**
 *  主要用来进行注册操作
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener {

    /**
     * ViewUtils.inject in onCreate fills these fields from the matching layout ids, so they stay
     * null until setContentView and inject have both run.
     */
    @ViewInject(R.id.iv_back)
    private ImageView iv_back;//返回主页面

    @ViewInject(R.id.tv_back)
    private TextView tv_back;//返回主页面

    @ViewInject(R.id.rl_register)
    private RelativeLayout rl_register;//注册按钮

    @ViewInject(R.id.et_userName)
    private EditText et_userName; //注册用户名

    @ViewInject(R.id.et_phone)
    private EditText et_phone; //注册手机号

    @ViewInject(R.id.et_password)
    private EditText et_password;//注册密码

    @ViewInject(R.id.et_auth)
    private EditText et_auth;//注册验证码

    @ViewInject(R.id.bt_auth)
    private Button bt_auth;//获取验证码按钮

    /**
     * onClick writes these two fields and the Handler reads them later to build the login Intent;
     * the code-request button also overwrites phone.
     */
    private String phone;
    private String password;
    /**
     * Created once in init and cancelled in onDestroy; the same timer is restarted after each
     * successful code request.
     */
    private TimeCount timeCount;
    /**
     * Assigned only when registration returns status "0", just before the worker thread starts, so
     * it is set by the time the Handler dismisses it.
     */
    private ProgressDialog progressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_activity);
        // Injection must follow setContentView so the ids resolve, and init must follow injection
        // because it registers listeners on the injected views.
        ViewUtils.inject(this);
        init();
    }

    /**
     * Built during field initialisation on the thread that constructs the Activity, so its
     * messages are handled on that thread's looper, where dialog and Activity calls are made.
     */
    private Handler handler = new Handler(){
        //在主线程创建Handler要重写handleMessage()方法
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            progressDialog.dismiss();//取消进度条
            Intent intent = new Intent(RegisterActivity.this, LoginActivity.class);
            intent.putExtra("phone", phone);
            intent.putExtra("password", password);
            startActivity(intent);
            // Finishing removes the registration screen, so Back from the login screen does not
            // return here.
            finish();
        }
    };

    /**
     * 进行初始化的操作
     */
    private void init() {
        iv_back.setOnClickListener(this);
        tv_back.setOnClickListener(this);
        rl_register.setOnClickListener(this);
        bt_auth.setOnClickListener(this);
        // 60000 ms total with 1000 ms ticks, so the button label counts down about once per second
        // for one minute.
        timeCount = new TimeCount(60000, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops any pending ticks from touching bt_auth after the Activity is gone.
        timeCount.cancel();
    }

    /**
     * 判断手机号是否合法的方法
     *
     * @param phone
     * @return
     */
    public static boolean isMobileNO(String phone) {
        // String.matches must match the whole input, so the number needs exactly 11 digits: a 1,
        // then one of 3, 4, 5, 7 or 8, then nine more digits. For example, 13812345678 passes,
        // 12812345678 fails on its second digit, and 1381234567 fails on length.
        String telRegex = "[1][34578]\\d{9}";
        // A null or empty value returns false before the regex runs.
        if (TextUtils.isEmpty(phone)) return false;
        else return phone.matches(telRegex);
    }

    /**
     * 判断密码是否合法的方法
     *
     * @param password
     * @return
     */
    public static boolean isPassword(String password) {
        // Because the whole string must match, it must be 6 to 20 ASCII letters or digits: abc123
        // passes, abc12 is too short, and abc_123 fails on the underscore. A digits-only value
        // such as 123456 also passes.
        String passwordRegex = "[0-9A-Za-z]{6,20}$";
        if (TextUtils.isEmpty(password)) return false;
        else return password.matches(passwordRegex);
    }


    @Override
    public void onClick(View v) {
        // Each view id selects one action: the two back views close the screen, rl_register
        // submits the form, and bt_auth requests a code.
        switch (v.getId()) {
            case R.id.iv_back:  //退出注册页面
                finish();
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.rl_register://注册
                // All four inputs are trimmed, so surrounding spaces never reach the checks or the
                // server.
                String userName = et_userName.getText().toString().trim();//获取输入的用户名
                String auth = et_auth.getText().toString().trim();//获取输入的验证码
                phone = et_phone.getText().toString().trim();//获取输入的手机号
                password = et_password.getText().toString().trim();//获取输入的密码
                //判断是否有空选项，如果有，给出吐司提示
                if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(password) || TextUtils.isEmpty(auth)) {
                    Toast.makeText(RegisterActivity.this, "亲，不可以有空选项哦！", Toast.LENGTH_SHORT).show();
                } else {
                    //获取的手机号格式不对
                    if (!isMobileNO(phone)) {
                        Toast.makeText(RegisterActivity.this, "亲,请填写正确的手机号~~", Toast.LENGTH_SHORT).show();
                    }
                    //获取的密码格式不对
                    else if (!isPassword(password)) {
                        Toast.makeText(RegisterActivity.this, "亲,请输入6至20位包含数字和英文的密码，不可以含中文及特殊符号哦~~", Toast.LENGTH_SHORT).show();
                    } else {
                        //进行注册的操作
                        HttpUtils httpUtils = new HttpUtils();
                        // An expiry of 0 keeps xUtils from reusing a cached reply, so each submit
                        // reaches the server.
                        httpUtils.configDefaultHttpCacheExpiry(0);
                        RequestParams params = new RequestParams();
                        // These form field names are what the registration endpoint reads;
                        // check_num carries the code the user typed.
                        params.addBodyParameter("usertel", phone);
                        params.addBodyParameter("userpassword", password);
                        params.addBodyParameter("username", userName);
                        params.addBodyParameter("check_num", auth);

                        //加载网络数据，返回结果数据为判断各种情况，依据不同情况显示不同的吐司内容
                        httpUtils.send(HttpRequest.HttpMethod.POST, Url.registUrl, params, new RequestCallBack<String>() {
                            @Override
                            public void onSuccess(ResponseInfo<String> responseInfo) {
                                // Gson turns the reply body into ResponseRegist, and its status
                                // string chooses the outcome; a status outside "0" to "6" matches
                                // no case and shows nothing.
                                if (responseInfo != null) {
                                    String result = responseInfo.result;
                                    Log.i("responseDates",result);
                                    //连接网络返回数据
                                    Gson gson = new Gson();
                                    ResponseRegist responseRegist = gson.fromJson(result, ResponseRegist.class);
                                    //返回注册结果，进行吐司提示
                                    switch (responseRegist.getStatus()) {
                                        case "0":  //注册成功
                                            //弹出进度条
                                            progressDialog = ProgressDialog.show(RegisterActivity.this, "亲，恭喜您注册成功...", "正在为你跳转登录界面...", true);
                                            //用于模拟等待界面的延迟效果
                                            Thread t = new Thread(new Runnable() {
                                                // The wait runs on a separate thread so the UI
                                                // thread stays free to draw the dialog meanwhile.
                                                @Override
                                                public void run() {
                                                    try {
                                                        // This fixed 3000 ms is the only thing that decides
                                                        // how long the dialog stays before the jump to
                                                        // login.
                                                        Thread.sleep(3000);
                                                    } catch (InterruptedException e) {
                                                        e.printStackTrace();
                                                    }
                                                    //向Handler发送消息，解除进度条的加载
                                                    handler.obtainMessage().sendToTarget();
                                                }
                                            });
                                            // The thread finishes by posting an empty message; the
                                            // Handler does not look at its contents.
                                            t.start();
                                            break;
                                        case "1": //用户已存在,不能再注册
                                            Toast.makeText(RegisterActivity.this, "亲，该账号已存在了哦！", Toast.LENGTH_SHORT).show();
                                            break;
                                        case "2": //电话号码格式不对,不能再注册
                                            Toast.makeText(RegisterActivity.this, "亲，请输入正确的手机号呀", Toast.LENGTH_SHORT).show();
                                            break;
                                        case "3": //密码格式不对,不能再注册
                                            Toast.makeText(RegisterActivity.this, "亲，请输入6~20位密码，这样才能保障您的安全是不~", Toast.LENGTH_SHORT).show();
                                            break;
                                        case "4": //验证码错误,不能再注册
                                            Toast.makeText(RegisterActivity.this, "亲，验证码错误或已失效！~", Toast.LENGTH_SHORT).show();
                                            break;
                                        // Statuses "4" and "5" are both code errors; only the
                                        // toast text differs ("4" also mentions expiry).
                                        case "5": //验证码错误,不能再注册
                                            Toast.makeText(RegisterActivity.this, "亲，验证码错误！~", Toast.LENGTH_SHORT).show();
                                            break;
                                        case "6": //还未获取验证码,不能再注册
                                            Toast.makeText(RegisterActivity.this, "亲,您还没有获取验证码！~", Toast.LENGTH_SHORT).show();
                                            break;
                                    }
                                }
                            }

                            @Override
                            public void onFailure(HttpException error, String msg) {
                                //连接网络失败，显示吐司
                                Toast.makeText(RegisterActivity.this, "亲，请检查您的网络", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
                break;
            //获取验证码的点击事件
            case R.id.bt_auth:
                // Re-reads the phone field here, replacing any value a previous register click
                // stored.
                phone = et_phone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(RegisterActivity.this, "亲，忘记填写手机号了诶~~~", Toast.LENGTH_SHORT).show();
                } else {
                    //获取的手机号格式不对
                    if (!isMobileNO(phone)) {
                        Toast.makeText(RegisterActivity.this, "亲,请填写正确的手机号~~", Toast.LENGTH_SHORT).show();
                    } else {
                        //提交数据
                        HttpUtils httpUtils = new HttpUtils();
                        httpUtils.configDefaultHttpCacheExpiry(0);
                        RequestParams params = new RequestParams();
                        params.addBodyParameter("usertel", phone);
                        // Only usertel is sent; the server's status reply decides whether the
                        // countdown starts.
                        httpUtils.send(HttpRequest.HttpMethod.POST, Url.AUTHURL, params, new RequestCallBack<String>() {
                            @Override
                            public void onSuccess(ResponseInfo<String> responseInfo) {
                                //返回结果
                                String result = responseInfo.result;
                                //解析返回来的结果
                                Gson gson = new Gson();
                                // The reply is parsed into FeedBack, and only its status string is
                                // used.
                                FeedBack feedBack = gson.fromJson(result, FeedBack.class);
                                // Status "2" shows an error and leaves the button free, since no
                                // code was sent.
                                if (feedBack.getStatus().equals("2")) {
                                    Toast.makeText(RegisterActivity.this, "系统异常，获取验证码失败", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                //开始做运行倒计时的操作
                                timeCount.start();
                            }

                            @Override
                            public void onFailure(HttpException error, String msg) {
                                Toast.makeText(RegisterActivity.this, "亲，请检查您的网络", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
                break;
        }
    }


    //获取验证码按钮的倒计时
    class TimeCount extends CountDownTimer {

        /**
         * The total time and tick interval are fixed in init at 60000 and 1000 ms.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        /**
         * Each tick reapplies the locked background and unclickable state, so the button stays
         * locked for the whole run; for example, millisUntilFinished 42500 becomes 42 by integer
         * division and shows "42s".
         */
        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            //防止用户在倒计时中点击按钮
            bt_auth.setBackgroundResource(R.drawable.bt_auth);
            bt_auth.setClickable(false);
            //显示时动态设置按钮的背景及显示内容
            bt_auth.setText(millisUntilFinished / 1000 + "s");//毫秒变为秒显示
        }

        /**
         * Runs once when the minute ends, restoring the enabled background and a resend label so
         * the user can request another code.
         */
        @Override
        public void onFinish() {//计时完毕时触发
            bt_auth.setBackgroundResource(R.drawable.login_btn_pre);
            bt_auth.setText("重新发送");
            bt_auth.setClickable(true);//此按钮可以用
        }
    }

}
