/*
 * Shows what is about to be paid and asks PayService for payment when the pay button is pressed.
 * Only a PAID answer leads to a server request. The name extra picks the branch in both onCreate
 * and onClick. "商品" fills the item text and price from the extras, and payOrder later reads the
 * same launching Intent for the order fields. Any other value, including a missing extra, takes
 * the membership branch and payVip. Both requests show the server msg in a toast and close the
 * screen only on status "0".
 */
package rwj.cn.rwj_mall.Pay;

import android.content.Intent;
import android.os.Bundle;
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
import com.payment.PayService;

import rwj.cn.rwj_mall.R;
import rwj.cn.rwj_mall.bean.lineitem.LineItemResponse;
import rwj.cn.rwj_mall.bean.login.ResponseDates;
import rwj.cn.rwj_mall.intfer.Interfe;
import rwj.cn.rwj_mall.ui.activity.FatherActivity;
import rwj.cn.rwj_mall.url.Url;
import rwj.cn.rwj_mall.utils.SPUtils;

/**
 * 作用：支付，Interfe.name为"商品"时支付订单，为"会员"时开通会员；只有支付服务回答已支付才下单或开通会员
 */
public class PayDemoActivity extends FatherActivity implements View.OnClickListener {
    @ViewInject(R.id.iv_back)
    private ImageView iv_back;
    @ViewInject(R.id.tv_back)
    private TextView tv_back;
    @ViewInject(R.id.tv_pay_name)
    private TextView tv_pay_name;
    @ViewInject(R.id.tv_pay_price)
    private TextView tv_pay_price;
    @ViewInject(R.id.bt_pay_go)
    private Button bt_pay_go;
    /**
     * Branch key read once in onCreate; onClick compares it again so the request sent matches what
     * the screen displayed.
     */
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paydemo);
        setTitle("支付");
        // Must follow setContentView so the annotated views exist, and must precede the listener
        // calls, which would otherwise run on null fields.
        ViewUtils.inject(this);
        iv_back.setOnClickListener(this);
        tv_back.setOnClickListener(this);
        bt_pay_go.setOnClickListener(this);
        Intent intent = getIntent();
        name = intent.getStringExtra(Interfe.name);
        // Constant-first equals means a missing extra (null) falls through to the membership
        // branch instead of throwing.
        if ("商品".equals(name)) {
            // For example SHOP_SELECT "红色" and SHOP_NUM "2" show "红色 数量X2"; this exact text is
            // later handed to PayService as the item name.
            tv_pay_name.setText(intent.getStringExtra(Interfe.SHOP_SELECT) + " 数量X" + intent.getStringExtra(Interfe.SHOP_NUM));
            tv_pay_price.setText(intent.getStringExtra(Interfe.PRICE));
        } else {
            tv_pay_name.setText("开通会员");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.tv_back:
                finish();
                break;
            case R.id.bt_pay_go:
                // PayService.pay returns its answer on the click thread, so the screen waits for
                // it; the displayed name and price are the two values passed in.
                String result = PayService.pay(tv_pay_name.getText().toString(), tv_pay_price.getText().toString());
                // Any answer other than PAID only shows the retry toast, and no server request is
                // made.
                if (!PayService.PAID.equals(result)) {
                    Toast.makeText(this, "支付未成功，请重新支付", Toast.LENGTH_SHORT).show();
                } else if ("商品".equals(name)) {
                    payOrder();
                } else {
                    payVip();
                }
                break;
        }
    }

    //已支付，提交订单
    private void payOrder() {
        // The same Intent that filled the screen in onCreate, so the posted item, count and price
        // match what was shown and paid.
        Intent intent = getIntent();
        RequestParams params = new RequestParams();
        // The buyer is identified by the phone number saved through SPUtils under "phone", not by
        // an intent extra.
        params.addBodyParameter("usertel", SPUtils.getString(this, "phone"));
        params.addBodyParameter("product_id", intent.getStringExtra(Interfe.product_id));
        params.addBodyParameter("shangpin_name", intent.getStringExtra(Interfe.SHOP_SELECT));
        params.addBodyParameter("jianshu", intent.getStringExtra(Interfe.SHOP_NUM));
        params.addBodyParameter("username", intent.getStringExtra(Interfe.CON_NAME));
        params.addBodyParameter("phone_num", intent.getStringExtra(Interfe.CON_PHONE));
        params.addBodyParameter("dizhi", intent.getStringExtra(Interfe.CON_ADDRESS));
        params.addBodyParameter("zongjia", intent.getStringExtra(Interfe.PRICE));
        // Remark and courier are read as CharSequence and turned into text with String.valueOf,
        // which accepts non-String extras; an absent extra is sent as the text "null".
        params.addBodyParameter("user_beizhu", String.valueOf(intent.getCharSequenceExtra(Interfe.BEIZHU)));
        params.addBodyParameter("kuaidi", String.valueOf(intent.getCharSequenceExtra(Interfe.KuaiDi)));
        HttpUtils httpUtils = new HttpUtils();
        // Zero expiry keeps xUtils from answering this request from its response cache.
        httpUtils.configDefaultHttpCacheExpiry(0);
        httpUtils.send(HttpRequest.HttpMethod.POST, Url.DingDanUrl, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // Parsed with the order-list type, of which only status and msg are used here.
                LineItemResponse response = new Gson().fromJson(responseInfo.result, LineItemResponse.class);
                Toast.makeText(PayDemoActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                // Only status "0" closes the screen; any other status leaves it open after the msg
                // toast.
                if ("0".equals(response.getStatus())) {
                    finish();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // A network failure only shows a toast; nothing here retries the request.
                Toast.makeText(PayDemoActivity.this, "亲，请检查您的网络", Toast.LENGTH_SHORT).show();
            }
        });
    }

    //已支付，开通会员
    private void payVip() {
        RequestParams params = new RequestParams();
        // Membership is requested with the stored phone number alone; no amount or product is
        // posted.
        params.addBodyParameter("usertel", SPUtils.getString(this, "phone"));
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.configDefaultHttpCacheExpiry(0);
        httpUtils.send(HttpRequest.HttpMethod.POST, Url.UserVipUrl, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                ResponseDates response = new Gson().fromJson(responseInfo.result, ResponseDates.class);
                Toast.makeText(PayDemoActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                if ("0".equals(response.getStatus())) {
                    // Passes the string "true", not a boolean, and only after status "0"; the
                    // screen closes right after.
                    SPUtils.put(PayDemoActivity.this, Interfe.USERVIP, "true");
                    finish();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Toast.makeText(PayDemoActivity.this, "亲，请检查您的网络", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
