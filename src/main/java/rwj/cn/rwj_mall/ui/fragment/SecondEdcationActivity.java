/*
 * Shows one education video series: it posts the teac_id intent extra to the server, parses the
 * JSON reply with Gson, and passes it to a main-thread handler as message ONE. The handler fills
 * in the title, play count, description and cover, and adds one button per episode to a grid. The
 * cover plays the first episode, and each button plays its own episode through the media
 * controller. The controller's switch icon toggles between a landscape full-screen layout and the
 * portrait layout. The share icon builds a share from the first episode once the response has been
 * handled.
 */
package rwj.cn.rwj_mall.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import rwj.cn.rwj_mall.bean.edcation_safe_second.DeailsData;
import rwj.cn.rwj_mall.bean.edcation_safe_second.PageData;
import rwj.cn.rwj_mall.bean.edcation_safe_second.SecondEdcationData;
import rwj.cn.rwj_mall.bean.edcation_safe_second.SecondEdcationResponse;
import rwj.cn.rwj_mall.intfer.Interfe;
import rwj.cn.rwj_mall.ui.activity.FatherActivity;
import rwj.cn.rwj_mall.ui.custom.MyVitamioMediaController;
import rwj.cn.rwj_mall.url.Url;

public class SecondEdcationActivity extends FatherActivity implements View.OnClickListener {

    /**
     * The message code that the handler matches to recognise a parsed server response.
     */
    private static final int ONE = 1;

    @ViewInject(R.id.iv_edcation_video_pic)
    private ImageView iv_edcation_video_pic;

    @ViewInject(R.id.rl_edcation_video_pic)
    private RelativeLayout rl_edcation_video_pic;

    @ViewInject(R.id.gl_edcation_video)
    private GridLayout gl_edcation_video;

    @ViewInject(R.id.tv_second_edcation_title)
    private TextView tv_second_edcation_title;

    @ViewInject(R.id.play_vv)
    private VideoView play_vv;

    @ViewInject(R.id.rl_video)
    private RelativeLayout rl_video;

    @ViewInject(R.id.iv_back)
    private ImageView iv_back;

    @ViewInject(R.id.tv_back)
    private TextView tv_back;

    @ViewInject(R.id.iv_share)
    private ImageView iv_share;

    @ViewInject(R.id.play_num)
    private TextView tv_play_num;

    @ViewInject(R.id.tv_video_auto_num)
    private TextView tv_video_auto_num;

    @ViewInject(R.id.tv_video_content)
    private TextView tv_video_content;

    @ViewInject(R.id.play_my_media_controller)
    private MyVitamioMediaController play_my_media_controller;

    @ViewInject(R.id.ll_bg)
    private LinearLayout ll_bg;

    @ViewInject(R.id.rl_shaper)
    RelativeLayout rl_share;

    @ViewInject(R.id.tv_juqing)
    private TextView tv_juqing;

    @ViewInject(R.id.rl_xuanji)
    private RelativeLayout rl_xuanji;


    /**
     * Null until an episode button is first tapped; tapping the cover does not set it.
     */
    public View selectedEpisode;

    /**
     * Null until the handler has processed the response; the share case checks it before reading
     * episodes.
     */
    private SecondEdcationData secondEdcationData;

    private Object data;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {

        } else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {

        }
        if (newConfig.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_YES) {

        } else if (newConfig.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_NO) {

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Vitamio.isInitialized(this);
        setContentView(R.layout.activity_second_edcation);
        Typeface tf = Typeface.createFromAsset(getAssets(), "HelveticaNeueLTPro-XBlkCn.otf");
        TextView tv_title_text = findViewById(R.id.tv_title_text);
        tv_title_text.setTypeface(tf);
        tv_title_text.setText("R W J");
        // Must run before any @ViewInject field is used, because init() and the media controller
        // calls below dereference them; tv_title_text is not an injected field, so it is looked up
        // directly above.
        ViewUtils.inject(this);
        // This only starts the request. The page content arrives later through the handler, so
        // init() wires listeners before any data exists.
        getData();
        play_my_media_controller.setActivity(this);
        init();
    }

    private void init() {
        iv_share.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        tv_back.setOnClickListener(this);
        //设置播放控制器的视屏对象
        play_my_media_controller.setVideoView(play_vv);
        // The branch is chosen from the requested orientation, not the current one, so the first
        // tap always goes to landscape unless landscape was already requested.
        play_my_media_controller.switchIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(getRequestedOrientation()!= ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                    // The display has not turned yet, so landscape takes its longer side as width.
                    int width = Math.max(wm.getDefaultDisplay().getWidth(), wm.getDefaultDisplay().getHeight());
                    // The shorter side becomes the height; for a 1080x1920 display the video gets
                    // 1920x1080 pixels.
                    int height = Math.min(wm.getDefaultDisplay().getWidth(), wm.getDefaultDisplay().getHeight());
                    // Everything except the video area is hidden and the background turned black
                    // so the player fills the screen; the portrait branch restores each of these.
                    rl_edcation_video_pic.setVisibility(View.GONE);
                    tv_video_content.setVisibility(View.GONE);
                    tv_juqing.setVisibility(View.GONE);
                    rl_share.setVisibility(View.GONE);
                    rl_xuanji.setVisibility(View.GONE);
                    setGoneTitle();
                    ll_bg.setBackgroundColor(0xff000000);
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.MATCH_PARENT);
                    lp.width = width;
                    lp.height = height;
                    play_vv.setLayoutParams(lp);
                    play_my_media_controller.setLayoutParams(lp);
                }else{
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                    // Portrait width is the shorter side of the display.
                    int width = Math.min(wm.getDefaultDisplay().getWidth(), wm.getDefaultDisplay().getHeight());
                    int height = wm.getDefaultDisplay().getHeight();
                    rl_edcation_video_pic.setVisibility(View.VISIBLE);
                    tv_video_content.setVisibility(View.VISIBLE);
                    tv_juqing.setVisibility(View.VISIBLE);
                    rl_share.setVisibility(View.VISIBLE);
                    rl_xuanji.setVisibility(View.VISIBLE);
                    ll_bg.setBackgroundColor(0xffffffff);
                    setVisibleTitle();
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.MATCH_PARENT);
                    lp.width = width;
                    // Unlike landscape, the portrait height is a fixed 580 pixels rather than
                    // derived from the display.
                    lp.height = 580;
                    play_vv.setLayoutParams(lp);
                    play_my_media_controller.setLayoutParams(lp);
                }
            }
        });
    }


    /**
     * Reads the series id from the launching intent and sends it as the POST body field "teac_id";
     * the reply is handled asynchronously.
     */
    public void getData() {
        Intent intent = getIntent();
        final String teac_id = intent.getStringExtra(Interfe.TEAC_ID);

        HttpUtils httpUtils = new HttpUtils();
        RequestParams params = new RequestParams();
        params.addBodyParameter("teac_id", teac_id);
        httpUtils.send(HttpRequest.HttpMethod.POST, Url.SecondEdcationUrl, params, new RequestCallBack<String>() {

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Gson gson = new Gson();
                SecondEdcationResponse secondEdcationResponse = gson.fromJson(result, SecondEdcationResponse.class);
                // The parsed response travels as msg.obj, so the handler must cast it back to
                // SecondEdcationResponse.
                handler.obtainMessage(ONE, secondEdcationResponse).sendToTarget();
            }

            @Override
            public void onFailure(HttpException e, String s) {

            }
        });
    }

    /**
     * The handler is created with the activity, so its messages, and all the view updates below,
     * run on the main thread.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case ONE:
                    WindowManager wm = (WindowManager) SecondEdcationActivity.this.getSystemService(Context.WINDOW_SERVICE);
                    // The display width drives both the cover scaling and the episode button
                    // width.
                    int width = wm.getDefaultDisplay().getWidth();
                    int height = wm.getDefaultDisplay().getHeight();
                    //强转成最外层对象
                    SecondEdcationResponse secondEdcationResponse = (SecondEdcationResponse) msg.obj;
                    secondEdcationData = secondEdcationResponse.getData();
                    // Only the first page entry supplies the page texts and cover, so the response
                    // must carry at least one.
                    PageData pageData = secondEdcationData.getPageData().get(0);
                    //设置页面数据
                    tv_video_auto_num.setText("更新至: " + secondEdcationData.getVideoNum() + "集");
                    tv_play_num.setText(pageData.getLook_num());
                    tv_second_edcation_title.setText(pageData.getJuji_title());
                    tv_video_content.setText(pageData.getJuji_gai());
                    // A height of 0 lets Picasso scale the cover to the full width while keeping
                    // its aspect ratio.
                    Picasso.with(SecondEdcationActivity.this).load(pageData.getImg_url()).resize(width, 0).into(iv_edcation_video_pic);
                    List<DeailsData> detailsData = secondEdcationData.getDetailsData();
                    // One button per episode entry, labelled from 1: three entries give "1集", "2集"
                    // and "3集".
                    for (int i = 0; i < detailsData.size(); i++) {
                        Button button = new Button(SecondEdcationActivity.this);
                        button.setText((i + 1) + "集");
                        button.setTextSize(14);
                        GridLayout.LayoutParams params = new GridLayout.LayoutParams(SecondEdcationActivity.this, null);
                        // Five buttons fit across each row; on a 1080-pixel-wide display each is
                        // 216 pixels wide and 120 pixels high.
                        params.width = width / 5;
                        params.height = 120;
                        button.setLayoutParams(params);
                        gl_edcation_video.addView(button);
                    }

                    //首次播放视频设置的视频地址

                    final DeailsData firstEpisode = detailsData.get(0);
                    // Tapping the cover swaps it for the video area and starts episode one, which
                    // assumes at least one episode entry.
                    iv_edcation_video_pic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            iv_edcation_video_pic.setVisibility(View.GONE);
                            rl_video.setVisibility(View.VISIBLE);
                            //设置视屏资源
                            play_my_media_controller.setVideo(Uri.parse(firstEpisode.getVid_url()), "");
                        }
                    });


                    //设置剧集播放
                    for (int i = 0; i < gl_edcation_video.getChildCount(); i++) {
                        final DeailsData deailsData = detailsData.get(i);
                        // The URL is captured per iteration so each listener plays its own
                        // episode.
                        final String vid_url = deailsData.getVid_url();

                        View view = gl_edcation_video.getChildAt(i);
                        view.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                // The selected episode button stays disabled until
                                // another episode is picked, which re-enables it.
                                if (selectedEpisode != null) {
                                    selectedEpisode.setEnabled(true);
                                }
                                v.setEnabled(false);
                                selectedEpisode = v;
                                iv_edcation_video_pic.setVisibility(View.GONE);
                                rl_video.setVisibility(View.VISIBLE);

                                //设置视屏资源
                                play_my_media_controller.setVideo(Uri.parse(vid_url), "");
                                //设置按钮可用
                                play_my_media_controller.setNextPrevEnable(true, true);

                            }
                        });


                    }

                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The media controller's start and stop are tied to the activity's visibility.
        play_my_media_controller.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        play_my_media_controller.onStop();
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
            // Does nothing until the response has been handled and secondEdcationData is set. The share uses
            // the first episode's fields.
            case R.id.iv_share:
                if (secondEdcationData == null) {
                    break;
                }
                // ShareSDK is initialised on each share tap, before the OnekeyShare dialog is
                // built.
                ShareSDK.initSDK(this);
                OnekeyShare oks = new OnekeyShare();
                //关闭sso授权
                oks.disableSSOWhenAuthorize();

// 标题
                oks.setTitle(secondEdcationData.getDetailsData().get(0).getVid_title());
// 标题链接
                oks.setTitleUrl(secondEdcationData.getDetailsData().get(0).getVid_url());
// 分享文本
                oks.setText(secondEdcationData.getDetailsData().get(0).getVid_gai());
// 图片地址
                oks.setImageUrl(secondEdcationData.getDetailsData().get(0).getVid_img());
// 分享网址
                oks.setUrl("http://videos.example/%E5%AE%89%E5%85%A8%E8%A7%86%E9%A2%91/%E5%9B%BD%E5%A4%96%E5%9C%B0%E9%9C%87%E5%AE%89%E5%85%A8/VTS_01_1.mp4");
// 分享评论
                oks.setComment("示例公司安全教育");
// 网站名称
                oks.setSite(getString(R.string.app_name));
// 网站地址
                oks.setSiteUrl(secondEdcationData.getDetailsData().get(0).getVid_url());
// 启动分享GUI
                oks.show(this);


                break;
            default:
                break;
        }
    }
}
