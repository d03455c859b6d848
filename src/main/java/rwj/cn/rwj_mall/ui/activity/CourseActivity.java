/*
 * Fetches one image and shows it at the full screen width. onCreate reads the chapter id and
 * course place from the Intent and sets a custom typeface and fixed text on the title. getData
 * then posts both values to Url.educationUrl as src and data_id. The callback parses the reply
 * into one of two response types depending on the place and sends it to handler under a matching
 * message code. In both cases Picasso loads getMsg() as the image URL, and a failed request shows
 * a toast and leaves the image empty.
 */
package rwj.cn.rwj_mall.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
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
import rwj.cn.rwj_mall.bean.article.CourseReponse;
import rwj.cn.rwj_mall.bean.article.CourseReponses;
import rwj.cn.rwj_mall.intfer.Interfe;
import rwj.cn.rwj_mall.url.Url;

/**
 * Shows one course page image, fetched by chapter c_id and the course's place in the chapter.
 */
public class CourseActivity extends FatherActivity implements View.OnClickListener {
    private String c_id;
    private String place;
    /**
     * ONE carries a CourseReponses and TWO a CourseReponse; handler casts msg.obj according to
     * this code.
     */
    private static final int ONE = 1;
    private static final int TWO = 2;
    @ViewInject(R.id.iv_course)
    private ImageView iv_course;
    @ViewInject(R.id.tv_back)
    private TextView tv_back;
    @ViewInject(R.id.iv_back)//返回按钮
    private ImageView iv_back;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 取得窗口属性
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            // 窗口的宽度
            int width = wm.getDefaultDisplay().getWidth();
            int heightPixels = wm.getDefaultDisplay().getHeight();
            super.handleMessage(msg);
            switch (msg.what) {
                case ONE:
                    CourseReponses courseReponses = (CourseReponses) msg.obj;
                    Log.i("RequestParams",courseReponses.getMsg());
                    // getMsg() holds the image URL. resize(width, 0) scales it to the screen width
                    // and lets Picasso choose the height that keeps the aspect ratio.
                    Picasso.with(CourseActivity.this).load(courseReponses.getMsg()).resize(width,0).into(iv_course);
                    break;
                case TWO:
                    CourseReponse courseReponse = (CourseReponse) msg.obj;
                    Log.i("RequestParams",courseReponse.getMsg());
                    // Same loading as case ONE, but the value is read from the other response
                    // type.
                    Picasso.with(CourseActivity.this).load(courseReponse.getMsg()).resize(width,0).into(iv_course);
                    break;
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course);
        ViewUtils.inject(this);
        Intent intent = getIntent();
        c_id = intent.getStringExtra(Interfe.c_id);
        // Both extras must be present. getData logs c_id and calls place.equals before any
        // response is handled.
        place=intent.getStringExtra(Interfe.COURSE_PLACE);
        //标题
        //设置字体
        Typeface fromAsset = Typeface.createFromAsset(getAssets(),
                "HelveticaNeueLTPro-XBlkCn.otf");
        TextView tv_title_text = findViewById(R.id.tv_title_text);
        tv_title_text.setTypeface(fromAsset);
        // The title text is fixed and does not depend on which course is shown.
        tv_title_text.setText("R W J");
        getData();
        init();
    }

    private void init() {
        tv_back.setOnClickListener(this);
        iv_back.setOnClickListener(this);
    }

    private void getData() {
        HttpUtils httpUtils = new HttpUtils();
        // A cache expiry of zero keeps a stored response from being reused, so each visit requests
        // the image URL again.
        httpUtils.configDefaultHttpCacheExpiry(0);
        RequestParams params = new RequestParams();
        // The chapter id is sent as src and the place as data_id, unlike ArticleListActivity,
        // which sends chaptername to the same URL.
        params.addBodyParameter("src", c_id);
        Log.i("RequestParams", c_id);
        params.addBodyParameter("data_id", place);
        Log.i("RequestParams", place);
        httpUtils.send(HttpRequest.HttpMethod.POST, Url.educationUrl,params,
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String result = responseInfo.result;

                        Log.i("RequestParams",result);
                        Gson gson = new Gson();
                        // Place "7", the chapter's eighth course, comes back in a different shape parsed as
                        // CourseReponses. Every other index uses CourseReponse. The message code
                        // tells the handler which type to cast.
                        if (place.equals("7")){
                            CourseReponses courseReponses = gson.fromJson(result, CourseReponses.class);
                            handler.obtainMessage(ONE,courseReponses).sendToTarget();
                        }else {
                            CourseReponse courseReponse = gson.fromJson(result, CourseReponse.class);
                            handler.obtainMessage(TWO,courseReponse).sendToTarget();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        Toast.makeText(CourseActivity.this, "亲，请检查您的网络", Toast.LENGTH_SHORT).show();
                    }
                });
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
            // The arrow icon and the back text both close the screen.
            case R.id.tv_back:
                finish();
                break;
        }
    }
}
