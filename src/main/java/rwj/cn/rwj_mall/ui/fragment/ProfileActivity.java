/*
 * Shows and edits the user's profile. On create it posts the stored phone number to the profile
 * endpoint and fills the avatar, name, masked phone and e-mail from the reply. The edit text opens
 * MailDiaog, whose two buttons share this activity's onClick with the page's own controls.
 * Confirming checks the typed address with isEmail and posts it to the e-mail endpoint. On success
 * a Handler message shows a toast, writes the new address into tv_mail and closes the dialog. The
 * email, et_email and mailDiaog fields carry state between showMailDialog, onClick and the
 * Handler.
 */
package rwj.cn.rwj_mall.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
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
import com.squareup.picasso.Picasso;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rwj.cn.rwj_mall.R;
import rwj.cn.rwj_mall.bean.login.ResponseDates;
import rwj.cn.rwj_mall.bean.login.ResponseUser;
import rwj.cn.rwj_mall.bean.login.User;
import rwj.cn.rwj_mall.ui.activity.FatherActivity;
import rwj.cn.rwj_mall.ui.custom.MailDiaog;
import rwj.cn.rwj_mall.url.Url;
import rwj.cn.rwj_mall.utils.SPUtils;

/**
 * 作用：我的资料
 */
public class ProfileActivity extends FatherActivity implements View.OnClickListener {

    @ViewInject(R.id.iv_touxiang)
    private ImageView iv_touxiang;
    @ViewInject(R.id.tv_name)
    private TextView tv_name;
    @ViewInject(R.id.tv_mail)
    private TextView tv_mail;
    @ViewInject(R.id.tv_phone)
    private TextView tv_phone;
    @ViewInject(R.id.tv_bianji)
    private TextView tv_bianji;
    @ViewInject(R.id.iv_back)
    private ImageView iv_back;
    @ViewInject(R.id.tv_back)
    private TextView tv_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_activity);
        setTitle("我的资料");
        ViewUtils.inject(this);
        into();
    }

    private void into() {
        tv_bianji.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        tv_back.setOnClickListener(this);


        HttpUtils httpUtils = new HttpUtils();
        httpUtils.configDefaultHttpCacheExpiry(0);
        String phone = SPUtils.getString(this, "phone");
        RequestParams params = new RequestParams();
        params.addBodyParameter("usertel", phone);

        httpUtils.send(HttpRequest.HttpMethod.POST, Url.ProfileUrl, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.i("ResponseInfo", result + "");
                Gson gson = new Gson();
                ResponseDates responseDates = gson.fromJson(result, ResponseDates .class);
                Log.i("ResponseInfo", responseDates .toString() + "");
                ResponseUser data = responseDates.getData();
                User user = data.getUser();

                // The layout's placeholder drawable must be a bitmap; its size becomes the resize
                // target so the downloaded avatar fills the same box.
                BitmapDrawable bd= (BitmapDrawable) iv_touxiang.getDrawable();
                Bitmap bitmap=bd.getBitmap();
                int width=bitmap.getWidth();
                int height=bitmap.getHeight();
                Picasso.with(ProfileActivity.this).load(user.getTouxiang_img()).resize(width,height).into(iv_touxiang);

                tv_name.setText(user.getUsername());

                // The mask keeps the first three characters and everything from index 7 on, so
                // "12345678901" becomes "123****8901"; a number shorter than 7 characters makes
                // substring throw.
                String phone = user.getUsertel();
                //中间四位替换为****
                String replace = phone.substring(0, 3) + "****" + phone.substring(7);
                tv_phone.setText(replace);
                tv_mail.setText(user.getUser_email());
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Toast.makeText(ProfileActivity.this,"亲，请检查您的网络",Toast.LENGTH_SHORT).show();
            }
        });


    }

    /**
     * Created by showMailDialog; the confirm, exit and Handler paths all use it, so they depend on
     * the dialog having been shown.
     */
    private  MailDiaog mailDiaog;
    private EditText et_email;
    /**
     * The address being submitted, kept so the Handler can display it once the request completes.
     */
    private String email;

    public   boolean isEmail(String email)
    {
        String regex = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(email);
        return m.matches();
    }


    /**
     * Created as a field on the main thread, so handleMessage runs there; it ignores the message
     * content and treats any message as a finished save.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Toast.makeText(ProfileActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
            tv_mail.setText(email);
            mailDiaog.dismiss();
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_bianji:
                showMailDialog();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.bt_anonymity:

                // Reached only from the dialog's confirm button, so et_email has been set by
                // showMailDialog. The trimmed text is stored in email before the request, so the
                // Handler shows exactly what was sent.
                email = et_email.getText().toString().trim();
                if (isEmail(email)==true){

                     String phone = SPUtils.getString(ProfileActivity.this, "phone");
                    HttpUtils httpUtils = new HttpUtils();
                    RequestParams params = new RequestParams();
                    params.addBodyParameter("usertel",phone);
                    params.addBodyParameter("user_email",email);
                    httpUtils.send(HttpRequest.HttpMethod.POST, Url.UserEmailUrl, params, new RequestCallBack<String>() {

                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {

                            // The reply body is not read; any completed response posts an empty
                            // message, and the Handler then updates tv_mail and closes the dialog.
                            handler.obtainMessage().sendToTarget();
                        }

                        @Override
                        public void onFailure(HttpException e, String s) {
                            Toast.makeText(ProfileActivity.this, "亲 ，请检查您的网络！", Toast.LENGTH_SHORT).show();
                        }
                    });




                }else {
                    Toast.makeText(ProfileActivity.this,"亲 ，请输入正确的邮箱哦！",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.bt_exit:
                mailDiaog.dismiss();
                break;
        }
    }

    /**
     * Builds a new dialog on each tap, replacing the mailDiaog and et_email references that
     * onClick and the Handler use afterwards.
     */
    private void showMailDialog() {
        mailDiaog = new MailDiaog(this);
        mailDiaog.show();
        Button bt_anonymity = mailDiaog.findViewById(R.id.bt_anonymity);
        Button bt_exit = mailDiaog.findViewById(R.id.bt_exit);
        et_email = mailDiaog.findViewById(R.id.et_email);

        // Both buttons route to this activity's onClick, where bt_anonymity submits the address
        // and bt_exit dismisses the dialog.
        bt_anonymity.setOnClickListener(this);
        bt_exit.setOnClickListener(this);
    }
}
