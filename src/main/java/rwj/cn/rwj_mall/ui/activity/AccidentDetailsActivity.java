package rwj.cn.rwj_mall.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import rwj.cn.rwj_mall.bean.accident_details.AccidentDetailsResponse;
import rwj.cn.rwj_mall.bean.accident_details.AccidentDetailsResponseData;
import rwj.cn.rwj_mall.bean.accident_details.AccidentDetailsResponseDataList;
import rwj.cn.rwj_mall.intfer.Interfe;
import rwj.cn.rwj_mall.url.Url;

/**
 * 作用：事故案例详情，按顺序展示案例的日期和图文段落
 */
public class AccidentDetailsActivity extends FatherActivity implements View.OnClickListener {
    /**
     * Message code shared by the sendToTarget in getData and the handler switch; both sides must
     * use the same value.
     */
    private static final int ONE = 1;

    @ViewInject(R.id.tv_details_time)
    private TextView tv_details_time;
    @ViewInject(R.id.ll_details)
    private LinearLayout ll_details;
    @ViewInject(R.id.tv_back)
    private TextView tv_back;
    @ViewInject(R.id.iv_back)
    private ImageView iv_back;

    /**
     * Created on the main thread while the activity is constructed, so handleMessage runs there
     * and may touch views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case ONE:
                    // msg.obj is the response object getData posted under ONE; all view work for
                    // the case happens in this branch.
                    AccidentDetailsResponseData data = ((AccidentDetailsResponse) msg.obj).getData();
                    tv_details_time.setText(data.getTime());
                    WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                    // Screen width in pixels, used as the target width of every case image.
                    int width = manager.getDefaultDisplay().getWidth();
                    for (AccidentDetailsResponseDataList item : data.getButton()) {
                        View view = View.inflate(AccidentDetailsActivity.this, R.layout.item_accident_details, null);
                        ((TextView) view.findViewById(R.id.tv_details_title)).setText(item.getPagetext());
                        ((TextView) view.findViewById(R.id.tv_details_text)).setText(item.getTextview());
                        // Height 0 lets Picasso keep the aspect ratio: a 540 by 300 image on a
                        // 1080-pixel-wide screen is shown at 1080 by 600.
                        Picasso.with(AccidentDetailsActivity.this).load(item.getPageimgurl()).resize(width, 0)
                                .into((ImageView) view.findViewById(R.id.iv_details));
                        // Rows are only appended and never cleared, so each delivered message adds
                        // a full set; getData runs once per onCreate.
                        ll_details.addView(view);
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accident_details);
        ViewUtils.inject(this);
        setTitle("案例详情");
        tv_back.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        // The case to show comes only from the launching Intent; rows appear later, when the
        // handler receives the reply.
        getData(getIntent().getStringExtra(Interfe.thing_id));
    }

    private void getData(String thing_id) {
        HttpUtils httpUtils = new HttpUtils();
        // Zero expiry keeps xUtils from reusing a cached reply for this request.
        httpUtils.configDefaultHttpCacheExpiry(0);
        RequestParams params = new RequestParams();
        params.addBodyParameter("thing_id", thing_id);
        httpUtils.send(HttpRequest.HttpMethod.POST, Url.accidentUrl, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                AccidentDetailsResponse response = new Gson().fromJson(responseInfo.result, AccidentDetailsResponse.class);
                // Hands the parsed object to the main-thread handler instead of touching views in
                // the callback.
                handler.obtainMessage(ONE, response).sendToTarget();
            }

            @Override
            public void onFailure(HttpException e, String s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Back icon and back text share one branch that finishes the activity.
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.tv_back:
                finish();
                break;
        }
    }
}
