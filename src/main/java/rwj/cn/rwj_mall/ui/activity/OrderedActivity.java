/*
 * Shows a booking form. On creation it fetches a picture over HTTP; on submit it checks the
 * fields, posts them, and opens OrderApplyActivity if the server accepts. Both network callbacks
 * parse the JSON body into an OrderedResponse with Gson and pass it to the shared handler, tagged
 * ONE for the picture and TWO for the submit reply, so all view updates happen in handleMessage.
 * The eight choice buttons share one piece of state, city, which onClick sets from the tapped
 * button's label and which the submit path requires and sends. onCreate must inject the views
 * before init() attaches listeners, or every injected field is still null.
 */
package rwj.cn.rwj_mall.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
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

import rwj.cn.rwj_mall.R;
import rwj.cn.rwj_mall.bean.ordered.OrderedResponse;
import rwj.cn.rwj_mall.intfer.Interfe;
import rwj.cn.rwj_mall.url.Url;
import rwj.cn.rwj_mall.utils.SPUtils;

/**
 * 预约报名activity
 */
public class OrderedActivity extends FatherActivity implements View.OnClickListener {
    /**
     * The fields below are filled by ViewUtils.inject from the matching layout ids, so they stay
     * null until onCreate runs the injection.
     */
    @ViewInject(R.id.iv_back)
    private ImageView iv_back;
    @ViewInject(R.id.tv_back)
    private TextView tv_back;
    @ViewInject(R.id.bt_select1)
    private Button bt_select1;
    @ViewInject(R.id.bt_select2)
    private Button bt_select2;
    @ViewInject(R.id.bt_select3)
    private Button bt_select3;
    @ViewInject(R.id.bt_select4)
    private Button bt_select4;
    @ViewInject(R.id.bt_select5)
    private Button bt_select5;
    @ViewInject(R.id.bt_select6)
    private Button bt_select6;
    @ViewInject(R.id.bt_select7)
    private Button bt_select7;
    @ViewInject(R.id.bt_select8)
    private Button bt_select8;
    @ViewInject(R.id.et_reside)
    private EditText et_reside;
    @ViewInject(R.id.et_person_number)
    private EditText et_person_number;
    @ViewInject(R.id.et_or_name)
    private EditText et_or_name;
    @ViewInject(R.id.et_or_phone)
    private EditText et_or_phone;
    @ViewInject(R.id.iv_select_pic)
    private ImageView iv_select_pic;
    @ViewInject(R.id.bt_auths)
    private Button bt_auths;

    private View view;
    private static final int ONE = 1;//开始的下载图片
    private static final int TWO = 2;//提交预约
    /**
     * Trimmed label of the last tapped choice button. It is null until a button is tapped, and the
     * submit check treats that as empty and stops.
     */
    private String city;

    /**
     * Layout ids of the eight choice buttons, in the same order as buttons 1 to 8.
     */
    int[] select = new int[]{R.id.bt_select1, R.id.bt_select2, R.id.bt_select3,
            R.id.bt_select4, R.id.bt_select5, R.id.bt_select6, R.id.bt_select7,
            R.id.bt_select8};

    Button[] selectButtons = new Button[]{bt_select1, bt_select2, bt_select3, bt_select4,
            bt_select5, bt_select6, bt_select7, bt_select8};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ordered);
        // Injection must come before init(), which uses the injected views. getData() only starts
        // an asynchronous request, so the picture is applied later through the handler.
        ViewUtils.inject(this);
        setTitle("预约报名");
        getData();
        init();
    }

    private void init() {
        iv_back.setOnClickListener(this);
        tv_back.setOnClickListener(this);
        bt_auths.setOnClickListener(this);
        bt_select1.setOnClickListener(this);
        bt_select2.setOnClickListener(this);
        bt_select3.setOnClickListener(this);
        bt_select4.setOnClickListener(this);
        bt_select5.setOnClickListener(this);
        bt_select6.setOnClickListener(this);
        bt_select7.setOnClickListener(this);
        bt_select8.setOnClickListener(this);
    }

    /**
     * Requests the picture data with a GET and a cache expiry of 0, so each opening of the screen
     * asks the server again. The parsed reply reaches the handler as message ONE.
     */
    private void getData() {
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.configDefaultHttpCacheExpiry(0);
        httpUtils.send(HttpRequest.HttpMethod.GET, Url.tribedataUrl, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Gson gson = new Gson();
                OrderedResponse orderedResponse = gson.fromJson(result, OrderedResponse.class);
                handler.obtainMessage(ONE, orderedResponse).sendToTarget();
            }

            @Override
            public void onFailure(HttpException e, String s) {
            }
        });
    }

    /**
     * Created with the no-argument constructor while the activity is being built, so it is bound
     * to that thread's Looper and handleMessage runs there. msg.what picks the branch, and msg.obj
     * carries the parsed OrderedResponse.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case ONE:
                    WindowManager wm = (WindowManager)
                            getSystemService(Context.WINDOW_SERVICE);
                    // The screen width in pixels becomes the target width of the picture.
                    int width = wm.getDefaultDisplay().getWidth();
                    int height = wm.getDefaultDisplay().getHeight();
                    OrderedResponse orderedResponse = (OrderedResponse) msg.obj;
                    // Only the first entry of the image list is shown, so the reply must carry at
                    // least one image. resize(width, 0) lets Picasso derive the height from the
                    // aspect ratio; for example, a 1080-pixel-wide screen and a 600x300 source
                    // give 1080x540.
                    Picasso.with(OrderedActivity.this)
                            .load(orderedResponse.getData().getImgList()[0])
                            .resize(width, 0)
                            .into(iv_select_pic);
                    break;
                case TWO:
                    final OrderedResponse response = (OrderedResponse) msg.obj;
                    // The status string decides the outcome: "1" shows the server's message, "0"
                    // moves on to the next screen, and any other value leaves the screen as it is.
                    switch (response.getStatus()) {
                        case "1":
                            Toast.makeText(OrderedActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                            break;
                        case "0":
                            // The form values are read again when the reply arrives, so any edits
                            // made while the request was in flight are what get forwarded.
                            String name = et_or_name.getText().toString().trim();
                            String reside = et_reside.getText().toString().trim();
                            String person = et_person_number.getText().toString().trim();
                            String phone = et_or_phone.getText().toString().trim();
                            String acc = SPUtils.getString(OrderedActivity.this, "phone");
                            Intent intent = new Intent(OrderedActivity.this, OrderApplyActivity.class);
                            intent.putExtra(Interfe.name, name);
                            // The residence-period text travels under the literal key "nian"
                            // rather than an Interfe constant, so the receiving screen must read
                            // that exact key.
                            intent.putExtra("nian", reside);
                            intent.putExtra(Interfe.ACC_NUM, person);
                            // city, the label of the selected choice button, is passed as the
                            // title extra.
                            intent.putExtra(Interfe.TITLE_NAME, city);
                            intent.putExtra(Interfe.CON_PHONE, phone);
                            OrderedActivity.this.startActivity(intent);
                            break;
                    }
                    break;
            }
        }
    };

    /**
     * 判断电话号码是否合法
     */
    public static boolean isMobileNO(String mobiles) {
        String telRegex = "[1][3578]\\d{9}";// "[1]"代表第1位为数字1，"[3578]"代表第二位可以为3、5、7、8中的一个，"\\d{9}"代表后面是可以是0～9的数字，有9位。
        // matches() requires the whole string to fit the pattern, so the number must be exactly 11
        // digits. For example, 13812345678 passes (1, then 3, then nine digits), 12812345678 fails
        // on its second digit, and a 12-digit number fails on length. Null or empty input returns
        // false before any matching.
        if (TextUtils.isEmpty(mobiles))
            return false;
        else
            return mobiles.matches(telRegex);
    }

    @Override
    public void onClick(View v) {
        // The back icon and the back text both close the screen. Each choice button records its
        // label and repaints the group, and the submit button checks the form and posts it.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_back:
                finish();
                break;
            // Every choice case follows the same pattern: set city first, then give the tapped
            // button shape_dynsty_true_bg and the other seven shape_select_dynasty. Adding or
            // removing a button means editing every case.
            case R.id.bt_select1:
                city = bt_select1.getText().toString().trim();
                bt_select1.setBackgroundResource(R.drawable.shape_dynsty_true_bg);
                bt_select2.setBackgroundResource(R.drawable.shape_select_dynasty);
                bt_select3.setBackgroundResource(R.drawable.shape_select_dynasty);
                bt_select4.setBackgroundResource(R.drawable.shape_select_dynasty);
                bt_select5.setBackgroundResource(R.drawable.shape_select_dynasty);
                bt_select6.setBackgroundResource(R.drawable.shape_select_dynasty);
                bt_select7.setBackgroundResource(R.drawable.shape_select_dynasty);
                bt_select8.setBackgroundResource(R.drawable.shape_select_dynasty);
                break;
            case R.id.bt_select2:
                city = bt_select2.getText().toString().trim();
                bt_select1.setBackgroundResource(R.drawable.shape_select_dynasty);
                bt_select2.setBackgroundResource(R.drawable.shape_dynsty_true_bg);
                bt_select3.setBackgroundResource(R.drawable.shape_select_dynasty);
                bt_select4.setBackgroundResource(R.drawable.shape_select_dynasty);
                bt_select5.setBackgroundResource(R.drawable.shape_select_dynasty);
                bt_select6.setBackgroundResource(R.drawable.shape_select_dynasty);
                bt_select7.setBackgroundResource(R.drawable.shape_select_dynasty);
                bt_select8.setBackgroundResource(R.drawable.shape_select_dynasty);
                break;
            case R.id.bt_select3:
                city = bt_select3.getText().toString().trim();
                bt_select1.setBackgroundResource(R.drawable.shape_select_dynasty);
                bt_select2.setBackgroundResource(R.drawable.shape_select_dynasty);
                bt_select3.setBackgroundResource(R.drawable.shape_dynsty_true_bg);
                bt_select4.setBackgroundResource(R.drawable.shape_select_dynasty);
                bt_select5.setBackgroundResource(R.drawable.shape_select_dynasty);
                bt_select6.setBackgroundResource(R.drawable.shape_select_dynasty);
                bt_select7.setBackgroundResource(R.drawable.shape_select_dynasty);
                bt_select8.setBackgroundResource(R.drawable.shape_select_dynasty);
                break;
            case R.id.bt_select4:
                city = bt_select4.getText().toString().trim();
                bt_select1.setBackgroundResource(R.drawable.shape_select_dynasty);
                bt_select2.setBackgroundResource(R.drawable.shape_select_dynasty);
                bt_select3.setBackgroundResource(R.drawable.shape_select_dynasty);
                bt_select4.setBackgroundResource(R.drawable.shape_dynsty_true_bg);
                bt_select5.setBackgroundResource(R.drawable.shape_select_dynasty);
                bt_select6.setBackgroundResource(R.drawable.shape_select_dynasty);
                bt_select7.setBackgroundResource(R.drawable.shape_select_dynasty);
                bt_select8.setBackgroundResource(R.drawable.shape_select_dynasty);
                break;
            case R.id.bt_select5:
                city = bt_select5.getText().toString().trim();
                bt_select1.setBackgroundResource(R.drawable.shape_select_dynasty);
                bt_select2.setBackgroundResource(R.drawable.shape_select_dynasty);
                bt_select3.setBackgroundResource(R.drawable.shape_select_dynasty);
                bt_select4.setBackgroundResource(R.drawable.shape_select_dynasty);
                bt_select5.setBackgroundResource(R.drawable.shape_dynsty_true_bg);
                bt_select6.setBackgroundResource(R.drawable.shape_select_dynasty);
                bt_select7.setBackgroundResource(R.drawable.shape_select_dynasty);
                bt_select8.setBackgroundResource(R.drawable.shape_select_dynasty);
                break;
            case R.id.bt_select6:
                city = bt_select6.getText().toString().trim();
                bt_select1.setBackgroundResource(R.drawable.shape_select_dynasty);
                bt_select2.setBackgroundResource(R.drawable.shape_select_dynasty);
                bt_select3.setBackgroundResource(R.drawable.shape_select_dynasty);
                bt_select4.setBackgroundResource(R.drawable.shape_select_dynasty);
                bt_select5.setBackgroundResource(R.drawable.shape_select_dynasty);
                bt_select6.setBackgroundResource(R.drawable.shape_dynsty_true_bg);
                bt_select7.setBackgroundResource(R.drawable.shape_select_dynasty);
                bt_select8.setBackgroundResource(R.drawable.shape_select_dynasty);
                break;
            case R.id.bt_select7:
                city = bt_select7.getText().toString().trim();
                bt_select1.setBackgroundResource(R.drawable.shape_select_dynasty);
                bt_select2.setBackgroundResource(R.drawable.shape_select_dynasty);
                bt_select3.setBackgroundResource(R.drawable.shape_select_dynasty);
                bt_select4.setBackgroundResource(R.drawable.shape_select_dynasty);
                bt_select5.setBackgroundResource(R.drawable.shape_select_dynasty);
                bt_select6.setBackgroundResource(R.drawable.shape_select_dynasty);
                bt_select7.setBackgroundResource(R.drawable.shape_dynsty_true_bg);
                bt_select8.setBackgroundResource(R.drawable.shape_select_dynasty);
                break;
            case R.id.bt_select8:
                city = bt_select8.getText().toString().trim();
                bt_select1.setBackgroundResource(R.drawable.shape_select_dynasty);
                bt_select2.setBackgroundResource(R.drawable.shape_select_dynasty);
                bt_select3.setBackgroundResource(R.drawable.shape_select_dynasty);
                bt_select4.setBackgroundResource(R.drawable.shape_select_dynasty);
                bt_select5.setBackgroundResource(R.drawable.shape_select_dynasty);
                bt_select6.setBackgroundResource(R.drawable.shape_select_dynasty);
                bt_select7.setBackgroundResource(R.drawable.shape_select_dynasty);
                bt_select8.setBackgroundResource(R.drawable.shape_dynsty_true_bg);
                break;
            case R.id.bt_auths:
                // Values are trimmed, so input made only of spaces counts as empty.
                String name = et_or_name.getText().toString().trim();
                String reside = et_reside.getText().toString().trim();
                String person = et_person_number.getText().toString().trim();
                String phone = et_or_phone.getText().toString().trim();
                // The account number is the value SPUtils holds under the key "phone", which is
                // separate from the contact phone typed into the form.
                String acc_num = SPUtils.getString(OrderedActivity.this, "phone");
                // The checks run in a fixed order and stop at the first failure with its own
                // toast: choice, residence period, number of people, name, phone present, phone
                // format. Nothing is sent until all of them pass.
                if (TextUtils.isEmpty(city)) {
                    Toast.makeText(OrderedActivity.this, "亲！请选择朝代类型！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (reside.isEmpty()) {
                    Toast.makeText(OrderedActivity.this, "亲！请输入居住期限！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (person.isEmpty()) {
                    Toast.makeText(OrderedActivity.this, "亲！请输入您的预订人数！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (name.isEmpty()) {
                    Toast.makeText(OrderedActivity.this, "亲！姓名不能为空哦！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (phone.isEmpty()) {
                    Toast.makeText(OrderedActivity.this, "亲！请输入您的电话号码！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!isMobileNO(phone)) {
                    Toast.makeText(OrderedActivity.this, "亲！请输入正确的的电话号码！", Toast.LENGTH_SHORT).show();
                    return;
                }
                HttpUtils httpUtils = new HttpUtils();
                httpUtils.configDefaultHttpCacheExpiry(0);
                // The form goes out as body parameters. The people count fills both man_num and
                // children_num, the stored account goes as usertel, and the typed number goes as
                // phone_num.
                RequestParams params = new RequestParams();
                params.addBodyParameter("user_name", name);
                params.addBodyParameter("man_num", person);
                params.addBodyParameter("city_type", city);
                params.addBodyParameter("children_num", person);
                params.addBodyParameter("yinju_time", reside);
                params.addBodyParameter("usertel", acc_num);
                params.addBodyParameter("phone_num", phone);
                // The reply is parsed and passed on as message TWO, so the status check and
                // navigation happen in the handler rather than in this callback.
                httpUtils.send(HttpRequest.HttpMethod.POST, Url.tribeSubmitUrl, params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String result = responseInfo.result;
                        Gson gson = new Gson();
                        OrderedResponse response = gson.fromJson(result, OrderedResponse.class);
                        handler.obtainMessage(TWO, response).sendToTarget();
                    }

                    // If the request fails, a toast is shown and no screen change happens.
                    @Override
                    public void onFailure(HttpException e, String s) {
                        Toast.makeText(OrderedActivity.this, "亲，请检查您的网络", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
        }
    }

}
