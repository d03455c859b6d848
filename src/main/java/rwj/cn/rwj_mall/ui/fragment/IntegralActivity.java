/*
 * Shows the user's points screen. into() wires the back controls and the use button to onClick. It
 * fills today's points from the launch intent or from stored preferences. It then posts the stored
 * phone number to the profile endpoint, and writes the points total from the reply into
 * tv_integral when the response arrives.
 */
package rwj.cn.rwj_mall.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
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
import rwj.cn.rwj_mall.bean.login.ResponseDates;
import rwj.cn.rwj_mall.bean.login.ResponseUser;
import rwj.cn.rwj_mall.intfer.Interfe;
import rwj.cn.rwj_mall.ui.activity.FatherActivity;
import rwj.cn.rwj_mall.url.Url;
import rwj.cn.rwj_mall.utils.SPUtils;

public class IntegralActivity extends FatherActivity implements View.OnClickListener {

    @ViewInject(R.id.tv_integral)
    private TextView tv_integral;
    @ViewInject(R.id.bt_use)
    private Button bt_use;
    @ViewInject(R.id.iv_back)
    private ImageView iv_back;
    @ViewInject(R.id.tv_back)
    private TextView tv_back;
    @ViewInject(R.id.tv_today_int)
    private TextView tv_today_int;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.integral_activity);
        setTitle("我的积分");
        // ViewUtils.inject must run after setContentView, because it fills the @ViewInject fields
        // from the inflated layout; into() dereferences those fields, so it has to come last.
        ViewUtils.inject(this);
        into();
    }

    private void into() {
        iv_back.setOnClickListener(this);
        tv_back.setOnClickListener(this);
        bt_use.setOnClickListener(this);


        // The flag defaults to false when the extra is absent, so a launch without it falls
        // through to the saved "sign" value.
        boolean isSign = getIntent().getBooleanExtra(Interfe.SIGN, false);
        Log.i("getBooleanExtra",isSign+"");
        Log.i("erefdfrtreter",isSign+"");
        // When the caller reports a sign-in, today's gain is shown as the fixed text "1";
        // otherwise the string saved under "sign" is shown as is.
        if (isSign==true){
            tv_today_int.setText("1");

        }else {
            String sign = SPUtils.getString(this, "sign");
            tv_today_int.setText(sign);
        }



        HttpUtils httpUtils = new HttpUtils();
        // Setting the default cache expiry to zero keeps a previously cached reply from being
        // shown in place of the current total.
        httpUtils.configDefaultHttpCacheExpiry(0);
        String phone = SPUtils.getString(this, "phone");
        RequestParams params = new RequestParams();
        params.addBodyParameter("usertel",phone );

        httpUtils.send(HttpRequest.HttpMethod.POST, Url.ProfileUrl,params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.i("ResponseInfo", result + "");
                Gson gson = new Gson();
                ResponseDates responseDates = gson.fromJson(result, ResponseDates .class);
                Log.i("ResponseInfo", responseDates .toString() + "");
                // The points total sits in the nested data object of the parsed reply, not at its
                // top level.
                ResponseUser data = responseDates.getData();
                data.getUser();
                tv_integral.setText(data.getIntegral());

            }

            @Override
            public void onFailure(HttpException e, String s) {
                Toast.makeText(IntegralActivity.this,"亲，请检查您的网络",Toast.LENGTH_SHORT).show();
            }
        });




    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.bt_use:
                // The use button starts nothing; it only shows a toast saying points must reach
                // 100 to join the draw.
                Toast.makeText(IntegralActivity.this,"亲,积分达到100才能参与抽奖,努力签到吧!",Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
