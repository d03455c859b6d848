/*
 * Shows the confirmation screen for a sign-up. The screen is filled from Intent extras and a
 * background image loaded from a fixed URL. The confirm button opens a YuYueDilog. That dialog's
 * confirm text routes back into this activity's onClick, which dismisses it. The handler's ONE
 * case expects an OrderedResponse in msg.obj and only logs it.
 */
package rwj.cn.rwj_mall.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.squareup.picasso.Picasso;

import rwj.cn.rwj_mall.R;
import rwj.cn.rwj_mall.bean.ordered.OrderedResponse;
import rwj.cn.rwj_mall.intfer.Interfe;
import rwj.cn.rwj_mall.ui.custom.YuYueDilog;
import rwj.cn.rwj_mall.url.Url;

/**
 * 确认报名的界面
 */
public class OrderApplyActivity extends FatherActivity implements View.OnClickListener {

    @ViewInject(R.id.iv_back)
    private ImageView iv_back;
    @ViewInject(R.id.tv_title)
    private TextView tv_title;
    @ViewInject(R.id.iv_icon)
    private ImageView iv_icon;

    @ViewInject(R.id.tv_caution)
    private TextView tv_caution;
    @ViewInject(R.id.tv_text)
    private TextView tv_text;
    @ViewInject(R.id.tv_text1)
    private TextView tv_text1;
    @ViewInject(R.id.tv_text2)
    private TextView tv_text2;
    @ViewInject(R.id.tv_text3)
    private TextView tv_text3;
    @ViewInject(R.id.tv_text4)
    private TextView tv_text4;
    @ViewInject(R.id.tv_text5)
    private TextView tv_text5;
    @ViewInject(R.id.tv_text6)
    private TextView tv_text6;
    @ViewInject(R.id.tv_text7)
    private TextView tv_text7;
    @ViewInject(R.id.tv_text8)
    private TextView tv_text8;
    @ViewInject(R.id.tv_text9)
    private TextView tv_text9;
    @ViewInject(R.id.tv_text10)
    private TextView tv_text10;
    @ViewInject(R.id.bt_auth)
    private Button bt_auth;
    @ViewInject(R.id.tv_pply_name)
    private TextView tv_pply_name;
    @ViewInject(R.id.tv_back)
    private TextView tv_back;
    @ViewInject(R.id.tv_name1)
    private TextView tv_name1;
    /**
     * Message code the handler checks; msg.obj must then be an OrderedResponse, or the cast throws
     * ClassCastException.
     */
    private static final int ONE = 1;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case ONE:
                    WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                    int width = wm.getDefaultDisplay().getWidth();
                    int height = wm.getDefaultDisplay().getHeight();
                    OrderedResponse orderedResponse = (OrderedResponse) msg.obj;
                    Log.i("handleMessage", orderedResponse.toString());

                    break;
            }
        }
    };

    private YuYueDilog yuYueDilog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orderapply);
        ViewUtils.inject(this);
         setTitle("确认报名");
        getData();
        init();

    }

    /**
     * Runs after ViewUtils.inject in onCreate, so the injected views and buttons are not null
     * here.
     */
    private void init() {
        bt_auth.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        tv_back.setOnClickListener(this);
        //屏幕的宽高
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // The screen width scales the background image; a target height of 0 lets Picasso keep the
        // aspect ratio.
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        //加载背景图片
        Picasso.with(this).load(Url.tribeBgUrl).resize(width, 0).into(iv_icon);
        //获取数据
        Intent intent = getIntent();
        // A missing extra gives null: the greeting then starts with the text "null", and
        // setText(null) on the other fields shows them empty.
        String name = intent.getStringExtra(Interfe.name);
        String nianxian = intent.getStringExtra("nian");
        String renshu = intent.getStringExtra(Interfe.ACC_NUM);
        String city = intent.getStringExtra(Interfe.TITLE_NAME);
        String phonenum = intent.getStringExtra(Interfe.CON_PHONE);
        // The name appears twice, in the greeting and in tv_text8 with the other sign-up details.
        tv_name1.setText(name + " 您好！");
        tv_text2.setText(city);
        tv_text4.setText(nianxian);
        tv_text6.setText(renshu);
        tv_text8.setText(name);
        tv_text10.setText(phonenum);

    }

    private void getData() {
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_auth://确定
                // Each tap makes a new dialog and keeps only the latest in yuYueDilog, which the
                // tv_queding case dismisses.
                yuYueDilog = new YuYueDilog(this);
                yuYueDilog.show();
                //确定
                TextView tv_queding = yuYueDilog.findViewById(R.id.tv_queding);
                // Pointing the dialog's button at this activity lets the same switch handle it
                // through the tv_queding id.
                tv_queding.setOnClickListener(this);

                break;

            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_back:
                finish();
                break;
            // Reached only through the listener set on bt_auth, so yuYueDilog is already assigned.
            case R.id.tv_queding://对话框
                yuYueDilog.dismiss();
                break;

        }
    }

}
