/*
 * Shows one news item with a video: it parses the JSON passed in the launching Intent, takes the
 * first item of its data list, fills the header, picture and text views, and hands the item's
 * video link to a custom Vitamio media controller. Tapping the cover picture swaps it for the
 * video area, but only when a video link exists. The controller's switch button moves between a
 * landscape full-screen layout and the portrait detail layout. The like button alternates like and
 * unlike POST requests, and their success callbacks post to a handler that rewrites the like
 * count. The share button opens the ShareSDK one-key share sheet.
 */
package rwj.cn.rwj_mall.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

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

import io.vov.vitamio.Vitamio;
import io.vov.vitamio.widget.VideoView;

import java.util.List;

import rwj.cn.rwj_mall.R;
import rwj.cn.rwj_mall.bean.news.NewsResponse;
import rwj.cn.rwj_mall.bean.news_list.FirstNews;
import rwj.cn.rwj_mall.intfer.Interfe;
import rwj.cn.rwj_mall.ui.custom.MyVitamioMediaController;
import rwj.cn.rwj_mall.url.Url;

public class NewsVideoActivity extends FatherActivity implements View.OnClickListener {
    @ViewInject(R.id.play_vv)
    private VideoView play_vv;
    @ViewInject(R.id.iv_news_video_pic)
    private ImageView iv_news_video_pic;
    @ViewInject(R.id.tv_news_content)
    private TextView tv_news_content;

    @ViewInject(R.id.tv_back)
    private TextView tv_back;
    @ViewInject(R.id.ll_video)
    private LinearLayout ll_video;
    @ViewInject(R.id.iv_back)
    private ImageView iv_back;

    @ViewInject(R.id.tv_title)
    private TextView tv_title;
    @ViewInject(R.id.tv_date)
    private TextView tv_date;
    @ViewInject(R.id.tv_news)
    private TextView tv_news;
    @ViewInject(R.id.tv_read_num)
    private TextView tv_read_num;
    @ViewInject(R.id.tv_like_num)
    private TextView tv_like_num;
    @ViewInject(R.id.iv_collection)
    private ImageView iv_collection;
    @ViewInject(R.id.iv_like)
    private ImageView iv_like;
    @ViewInject(R.id.iv_pic_code)
    private ImageView iv_pic_code;
    @ViewInject(R.id.rl_bomm)
    private RelativeLayout rl_bomm;
    @ViewInject(R.id.ll_news_date)
    private LinearLayout ll_news_date;
    @ViewInject(R.id.tv_jiaoyu)
    private TextView tv_jiaoyu;
    @ViewInject(R.id.rl_video)
    private RelativeLayout rl_video;
    @ViewInject(R.id.sv_video)
    private ScrollView sv_video;

    private MyVitamioMediaController myMediaController;
    /**
     * Every item parsed from the launching Intent; only the first is read.
     */
    private List<FirstNews> data;
    /**
     * The item shown on this screen, set once in init(); the handler, the share sheet and the
     * click code all read it afterwards.
     */
    private FirstNews news;
    /**
     * Sent as the news_id body field in both the like and the unlike requests.
     */
    private String news_id;
    //获取视频连接
    private String news_video;
    /**
     * Message codes for the handler: ONE follows a successful like and TWO a successful unlike.
     */
    private static final int ONE = 1;
    private static final int TWO = 2;
    /**
     * Receives the messages posted by the like request callbacks and rewrites tv_like_num from
     * news, which keeps the count loaded with the page.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // The shown count is always the loaded count plus one, so repeated likes never
                // climb past it: a loaded "12" becomes 13. news_good must be a plain decimal
                // integer, or parseInt throws NumberFormatException.
                case ONE:
                    String news_good = news.getNews_good();
                    int i = Integer.parseInt(news_good);
                    i++;
                    tv_like_num.setText(i + "");
                    break;
                // An unlike reply shows the count the page was loaded with again.
                case TWO:
                    tv_like_num.setText(news.getNews_good());
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Vitamio的初始化方法
        Vitamio.isInitialized(NewsVideoActivity.this);
        setContentView(R.layout.activity_news_video);
        setTitle("安全专题");
        // Must come after setContentView, because the @ViewInject fields are looked up in the
        // inflated layout.
        ViewUtils.inject(this);
        //获取数据
        Intent intent = getIntent();
        String result = intent.getStringExtra(Interfe.NEWS);
        news_id = intent.getStringExtra(Interfe.NEWS_ID);
        //解析新闻的数据
        Gson gson = new Gson();
        // The NEWS extra must hold JSON whose data list has at least one item, because init()
        // reads index 0.
        NewsResponse newsResponse = gson.fromJson(result, NewsResponse.class);
        //解析数据
        data = newsResponse.getData();
        //布局的初始化控件
        init(data);
    }

    //布局的初始化控件
    private void init(List<FirstNews> data) {

        // An empty list throws IndexOutOfBoundsException here.
        news = data.get(0);

        Log.i("getStringExtra", news.toString());
        //头布局的数据
        tv_title.setText(news.getNews_title());
        tv_date.setText(news.getNews_date());
        tv_news.setText(news.getNews_source());
        //计算屏幕的宽高
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // width is also captured by the switch listener below and reused as the video width when
        // going back to portrait.
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();


        Log.i("getStringExtra", news.getNews_img1());

        // A target height of 0 lets Picasso keep the image's aspect ratio while scaling it to the
        // screen width.
        Picasso.with(this).load(news.getNews_img1()).resize(width, 0).into(iv_news_video_pic);
        //视频的文本内容
        tv_news_content.setText(news.getNews_text());

        //赞的数量
        tv_like_num.setText(news.getNews_good());
        //浏览量
        tv_read_num.setText(news.getNewslooknum());

        //点击事件
        iv_back.setOnClickListener(this);
        tv_back.setOnClickListener(this);
        iv_news_video_pic.setOnClickListener(this);
        iv_like.setOnClickListener(this);
        iv_collection.setOnClickListener(this);

        //播放视频
        VideoView vv = findViewById(R.id.play_vv);
        // The controller is tied to the VideoView from the layout, and onStart and onStop forward
        // to it, so this must run before those lifecycle calls.
        myMediaController = findViewById(R.id.play_my_media_controller);
        myMediaController.setVideoView(vv);
        //获得其连接地址
        news_video = news.getNews_video();
        // With an empty or null link no video is set, and tapping the picture leaves it in place.
        if (!TextUtils.isEmpty(news_video)) {
            myMediaController.setVideo(Uri.parse(news_video), "");
        }
        myMediaController.setNextPrevEnable(false,false);
        myMediaController.setActivity(this);
        // The requested orientation decides the direction of each tap, so the first tap always
        // goes to landscape and the next one back to portrait.
        myMediaController.switchIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Landscape hides every detail view and the title bar and makes the video area
                // black, so the video has the whole screen.
                if (NewsVideoActivity.this.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {//切换横屏
                    NewsVideoActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    WindowManager wm = (WindowManager) NewsVideoActivity.this.getSystemService(Context.WINDOW_SERVICE);
                    tv_title.setVisibility(View.GONE);
                    ll_news_date.setVisibility(View.GONE);
                    iv_pic_code.setVisibility(View.GONE);
                    rl_bomm.setVisibility(View.GONE);
                    tv_jiaoyu.setVisibility(View.GONE);
                    tv_news_content.setVisibility(View.GONE);
                    setGoneTitle();
                    ll_video.setBackgroundColor(Color.BLACK);
                    //外布局的
                    int width1 = wm.getDefaultDisplay().getWidth();
                    int height = wm.getDefaultDisplay().getHeight();
                    // Example: a display reporting 1080 by 1920 gives a 1920 wide, 1080 high
                    // video, and the controller gets the same params so it stays over the video.
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
                    // The display may still report the portrait size, so the longer side is the width.
                    lp.width = Math.max(width1, height);
                    lp.height = Math.min(width1, height);
                    play_vv.setLayoutParams(lp);
                    myMediaController.setLayoutParams(lp);

                } else {//切换竖屏
                    // Portrait restores the views hidden above and gives the video the screen
                    // width from init() and a fixed height of 580 pixels.
                    ll_video.setBackgroundColor(Color.WHITE);
                    NewsVideoActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    tv_title.setVisibility(View.VISIBLE);
                    ll_news_date.setVisibility(View.VISIBLE);
                    iv_pic_code.setVisibility(View.VISIBLE);
                    rl_bomm.setVisibility(View.VISIBLE);
                    tv_jiaoyu.setVisibility(View.VISIBLE);
                    tv_news_content.setVisibility(View.VISIBLE);
                    setVisibleTitle();
                    //外布局的
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
                    lp.width = width;
                    lp.height = 580;
                    play_vv.setLayoutParams(lp);
                    myMediaController.setLayoutParams(lp);
                }
            }
        });


    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // land

        } else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            // port
        }
        if (newConfig.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_NO) {
            // keyboard

        } else if (newConfig.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_YES) {
            // no keyboard
        }
    }

    @Override
    public void onClick(View v) {
        // The back icon, the back text, the cover picture, the like icon and the share icon all
        // route here by view id.
        switch (v.getId()) {
            //视屏的展示的事件
            case R.id.iv_news_video_pic:
                Log.i("NewsResponse", news_video + "ssss");
                // The same empty-link rule as in init() applies, so a news item without a video
                // keeps its picture.
                if (!TextUtils.isEmpty(news_video)) {
                    iv_news_video_pic.setVisibility(View.GONE);
                    rl_video.setVisibility(View.VISIBLE);
                }
                break;
            //喜欢
            case R.id.iv_like:
                // isLike starts true, so the first tap sends good=1 and the second sends good=-1,
                // alternating after that; a failed request flips the flag back.
                if (isLike) {
                    // The flag and icon change before the request returns, so a second tap sends
                    // the opposite request straight away.
                    isLike = false;
                    iv_like.setImageResource(R.drawable.icon_laud_pre);
                    //上传数据
                    HttpUtils httpUtils = new HttpUtils();
                    // 第一次请求、缓存无效
                    httpUtils.configDefaultHttpCacheExpiry(0);
                    RequestParams params = new RequestParams();
                    // The like request carries news=true, the news id and good=1.
                    params.addBodyParameter("news", "true");
                    params.addBodyParameter("news_id", news_id);
                    params.addBodyParameter("good", "1");
                    httpUtils.send(HttpRequest.HttpMethod.POST, Url.HomeNewsUrl, params, new RequestCallBack<String>() {
                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {
                            // The count changes only after the server accepts the request.
                            handler.obtainMessage(ONE, "").sendToTarget();
                        }

                        @Override
                        public void onFailure(HttpException e, String s) {
                            isLike = true;
                            iv_like.setImageResource(R.drawable.icon_laud);
                            Toast.makeText(NewsVideoActivity.this, "亲，请检查您的网络", Toast.LENGTH_SHORT).show();
                        }
                    });


                } else {
                    // The icon reverts at once, and the shown count is reset only when the server
                    // replies with success.
                    isLike = true;
                    iv_like.setImageResource(R.drawable.icon_laud);

                    HttpUtils httpUtils = new HttpUtils();
                    // 第一次请求、缓存无效
                    httpUtils.configDefaultHttpCacheExpiry(0);
                    RequestParams params = new RequestParams();
                    params.addBodyParameter("news", "true");
                    // Unlike sends the same fields as like plus pageid=1, with good=-1.
                    params.addBodyParameter("pageid", "1");
                    params.addBodyParameter("news_id", news_id);
                    params.addBodyParameter("good", "-1");
                    httpUtils.send(HttpRequest.HttpMethod.POST, Url.HomeNewsUrl, params, new RequestCallBack<String>() {
                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {
                            handler.obtainMessage(TWO, "").sendToTarget();
                        }

                        @Override
                        public void onFailure(HttpException e, String s) {
                            // On failure the flag and the liked icon are restored, so the next tap
                            // retries the unlike.
                            isLike = false;
                            iv_like.setImageResource(R.drawable.icon_laud_pre);
                            Toast.makeText(NewsVideoActivity.this, "亲，请检查您的网络", Toast.LENGTH_SHORT).show();
                        }
                    });
                }


                break;
            //分享
            case R.id.iv_collection:
                // 初始化ShareSDK
                ShareSDK.initSDK(this);
                OnekeyShare oks = new OnekeyShare();
                //关闭sso授权
                oks.disableSSOWhenAuthorize();
                // title标题
                oks.setTitle(news.getNews_title());
                // titleUrl是标题的网络链接
                oks.setTitleUrl(news.getNews_video());
                // text是分享文本
                oks.setText(news.getNews_text());
                //分享网络图片
                oks.setImageUrl(news.getNews_img1());
                // With no video link, all three share links are null or empty.
                oks.setUrl(news.getNews_video());
                // comment是对这条分享的评论
                oks.setComment("示例公司");
                // site是分享此内容的网站名称
                oks.setSite(getString(R.string.app_name));
                // siteUrl是分享此内容的网站地址
                oks.setSiteUrl(news.getNews_video());
                // 启动分享GUI
                oks.show(this);

                break;
            // The back icon and the back text both close the screen.
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_back:
                finish();
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();




    }


    @Override
    protected void onStart() {
        super.onStart();
        // Starting and stopping the player follow the activity's visible lifetime.
        myMediaController.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        myMediaController.onStop();
    }

    /**
     * Starts true, so a fresh screen always treats the first tap as a like; it is set false while
     * a like stands.
     */
    private boolean isLike = true;
}
