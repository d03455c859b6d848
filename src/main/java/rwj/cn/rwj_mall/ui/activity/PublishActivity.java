/*
 * Lets the user write a review of a purchased item, shown by its picture, and posts the text with
 * the payment number. On a successful reply it opens LineItemActivity on its "待评价" tab and closes
 * itself. The picture URL and the payment number both arrive as intent extras read in onCreate.
 * The two submit buttons run the same empty check and the same POST to Url.anonymityUrl. Success
 * is routed through the handler as message ONE, and failure shows a network toast.
 */
package rwj.cn.rwj_mall.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import rwj.cn.rwj_mall.intfer.Interfe;
import rwj.cn.rwj_mall.url.Url;

public class PublishActivity extends FatherActivity implements View.OnClickListener {
    @ViewInject(R.id.iv_back)
    private ImageView iv_back;
    @ViewInject(R.id.tv_back)
    private TextView tv_back;
    @ViewInject(R.id.et_appraise)
    private EditText et_appraise;
    @ViewInject(R.id.iv_icon)
    private ImageView iv_icon;
    @ViewInject(R.id.bt_user)
    private Button bt_user;
    @ViewInject(R.id.bt_anonymity)
    private Button bt_anonymity;
    /**
     * Item picture URL from the launching intent; it is null if the extra was not supplied.
     */
    private String shangpin_url;

    /**
     * Payment number from the launching intent, sent with every review; it is null if the extra
     * was not supplied.
     */
    private String pay_num;

    private static final int ONE = 1;//匿名评价和非匿名评价

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish);
        setTitle("发表评价");
        // Views are injected after setContentView and before init(), which attaches listeners to
        // them.
        ViewUtils.inject(this);
        Intent intent = getIntent();
        shangpin_url = intent.getStringExtra(Interfe.shangpin_url);//商品图片url
        pay_num = intent.getStringExtra(Interfe.pay_num);//支付号
        Picasso.with(this).load(shangpin_url).into(iv_icon);
        init();
    }

    private void init() {
        // Tapping the text field turns its cursor on, and nothing here turns it off again.
        et_appraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_appraise.setCursorVisible(true);
            }
        });
        bt_anonymity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text made only of whitespace trims to empty and is rejected with a long toast
                // before any request is made.
                final String anonymityAppraise = et_appraise.getText().toString().trim();
                if (anonymityAppraise.isEmpty()) {
                    Toast.makeText(PublishActivity.this, "评价不能为空", Toast.LENGTH_LONG).show();
                } else {
                    HttpUtils httpUtils = new HttpUtils();
                    httpUtils.configDefaultHttpCacheExpiry(0);
                    RequestParams params = new RequestParams();
                    // The bt_user handler below uses the same two body fields and the same URL, so
                    // the two paths differ only in which button started them.
                    params.addBodyParameter("pay_num", pay_num);
                    params.addBodyParameter("jilu_pingjia", anonymityAppraise);
                    httpUtils.send(HttpRequest.HttpMethod.POST, Url.anonymityUrl, params, new RequestCallBack<String>() {
                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {
                            // The reply body is not read, so any response that reaches onSuccess
                            // counts as success and triggers message ONE.
                            handler.obtainMessage(ONE, "").sendToTarget();
                        }

                        @Override
                        public void onFailure(HttpException e, String s) {
                            Toast.makeText(PublishActivity.this, "亲，请检查您的网络", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
        bt_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String userAppraise = et_appraise.getText().toString().trim();
                if (userAppraise.isEmpty()) {
                    Toast.makeText(PublishActivity.this, "评价不能为空", Toast.LENGTH_LONG).show();
                } else {
                    HttpUtils httpUtils = new HttpUtils();
                    httpUtils.configDefaultHttpCacheExpiry(0);
                    RequestParams params = new RequestParams();
                    params.addBodyParameter("pay_num", pay_num);
                    params.addBodyParameter("jilu_pingjia", userAppraise);
                    httpUtils.send(HttpRequest.HttpMethod.POST, Url.anonymityUrl, params, new RequestCallBack<String>() {
                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {
                            handler.obtainMessage(ONE, "").sendToTarget();
                        }

                        @Override
                        public void onFailure(HttpException e, String s) {
                            Toast.makeText(PublishActivity.this, "亲，请检查您的网络", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
        tv_back.setOnClickListener(this);
        iv_back.setOnClickListener(this);
    }

    /**
     * Bound to the Looper of the thread that builds the activity. Message ONE opens the item list
     * with id "2" and name "待评价", then finishes this screen so that Back does not return to the
     * submitted form.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case ONE:
                    Intent intent = new Intent(PublishActivity.this, LineItemActivity.class);
                    intent.putExtra(Interfe.id, "2");
                    intent.putExtra(Interfe.name, "待评价");
                    startActivity(intent);
                    finish();
                    break;
            }
        }
    };

    @Override
    public void onClick(View v) {
        // Both back views close the screen without sending the review.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_back:
                finish();
                break;
        }
    }
}
