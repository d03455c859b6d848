/*
 * Shows one picture and one text fetched from Url.tribeUrl, plus a button that opens
 * TribeSecondActivity. onCreate loads the layout, injects the views, sets listeners in init, then
 * calls getData. The parsed reply is passed as a message to handler, which fills the views.
 */
package rwj.cn.rwj_mall.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.squareup.picasso.Picasso;

import rwj.cn.rwj_mall.R;
import rwj.cn.rwj_mall.bean.trube.TrubeResponse;
import rwj.cn.rwj_mall.url.Url;

/**
 * 作用：隐居部落的介绍，一张图和一段文字，进入部落到二级界面
 */
public class TribeActivity extends FatherActivity implements View.OnClickListener {

    @ViewInject(R.id.iv_back)
    private ImageView iv_back;
    @ViewInject(R.id.tv_back)
    private TextView tv_back;
    @ViewInject(R.id.iv_tribe_pic)
    private ImageView iv_tribe_pic;
    @ViewInject(R.id.tv_tribe_text)
    private TextView tv_tribe_text;
    @ViewInject(R.id.bt_tribe_enter)
    private Button bt_tribe_enter;
    /**
     * The only message code: getData sends it, handleMessage acts on it, and other codes are
     * ignored.
     */
    private static final int ONE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tribe);
        ViewUtils.inject(this);
        setTitle("隐居部落");
        init();
        // Called after init and injection, so the reply finds the image and text views already in
        // place.
        getData();
    }

    private void init() {
        iv_back.setOnClickListener(this);
        tv_back.setOnClickListener(this);
        bt_tribe_enter.setOnClickListener(this);
    }

    /**
     * Created with the activity instance on the thread that builds it, so handleMessage runs there
     * and can touch the views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case ONE:
                    // msg.obj holds the parsed TrubeResponse put there by getData.
                    TrubeResponse response = (TrubeResponse) msg.obj;
                    WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                    // Screen width in pixels; resize(width, 0) scales the picture to that width,
                    // and Picasso derives the height to keep its shape.
                    int width = wm.getDefaultDisplay().getWidth();
                    Picasso.with(TribeActivity.this).load(response.getData().getImgList())
                            .resize(width, 0).into(iv_tribe_pic);
                    tv_tribe_text.setText(response.getData().getTextList());
                    break;
            }
        }
    };

    private void getData() {
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.configDefaultHttpCacheExpiry(0);
        // A POST without body parameters; the cache expiry of 0 above keeps a stored reply from
        // being reused.
        httpUtils.send(HttpRequest.HttpMethod.POST, Url.tribeUrl, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                TrubeResponse response = new Gson().fromJson(responseInfo.result, TrubeResponse.class);
                // Hands the parsed reply to handler, so all view updates happen in handleMessage.
                handler.obtainMessage(ONE, response).sendToTarget();
            }

            @Override
            public void onFailure(HttpException e, String s) {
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
            // Opens the next page without finishing this one, so back returns here.
            case R.id.bt_tribe_enter:
                startActivity(new Intent(this, TribeSecondActivity.class));
                break;
        }
    }
}
