/*
 * Plays one video whose address arrives in the launching Intent, using a Vitamio VideoView driven
 * by a custom media controller. onCreate links the controller to the view and to this activity and
 * turns off next/previous. It also sets a listener on the switch button that toggles between
 * landscape and portrait. The listener resizes the video view and the controller together to fill
 * the screen in the new orientation. The controller's onStart and onStop follow the activity's
 * own.
 */
package rwj.cn.rwj_mall.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import io.vov.vitamio.Vitamio;
import io.vov.vitamio.widget.VideoView;

import rwj.cn.rwj_mall.R;
import rwj.cn.rwj_mall.bean.VideoBean;
import rwj.cn.rwj_mall.intfer.Interfe;
import rwj.cn.rwj_mall.ui.custom.MyVitamioMediaController;

/**
 * 视频播放的简单界面
 */

public class VitamioVideoPlayActivity extends AppCompatActivity {

    /**
     * Resized by the switch-button listener alongside the controller.
     */
    private VideoView vv;
    private MyVitamioMediaController myMediaController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Vitamio is queried before super.onCreate and before the layout holding its VideoView is
        // inflated.
        Vitamio.isInitialized(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vitamio_play);
        vv = findViewById(R.id.play_vv);
        myMediaController = findViewById(R.id.play_my_media_controller);
        // The controller needs the VideoView before setVideo is called below.
        myMediaController.setVideoView(vv);

        Intent videoIntent = this.getIntent();
        // This extra must be present: Uri.parse is not given a null string.
        String videoUrl = videoIntent.getStringExtra(Interfe.VIDEOURL);
        VideoBean videobean  = new VideoBean();
        videobean.path = "" +
                "http://videos.example/%E5%AE%89%E5%85%A8%E8%A7%86%E9%A2%91/%5BRCZL%5DQS_%E8%8D%92%E9%87%8E%E6%B1%82%E7%94%9F_5--10%E6%8C%AA%E5%A8%81_1080P.mp4";
        videobean.name = "sss";
        Intent intent = this.getIntent();
        intent.getStringExtra(Interfe.VIDEO);
        Uri videoUri = Uri.parse(videoUrl);
        // Hands the parsed address to the controller with an empty title.
        myMediaController.setVideo(videoUri, "");
        // Next and previous are switched off because only one video is loaded.
        myMediaController.setNextPrevEnable(false, false);
        myMediaController.setActivity(this);
        myMediaController.switchIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The test reads the requested orientation, not the current one, so the first tap
                // from the default request goes to landscape.
                if (VitamioVideoPlayActivity.this.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    VitamioVideoPlayActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    WindowManager wm = (WindowManager) VitamioVideoPlayActivity.this.getSystemService(Context.WINDOW_SERVICE);
                    int width = wm.getDefaultDisplay().getWidth();
                    int height = wm.getDefaultDisplay().getHeight();
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    // The display may still report the portrait size, so the longer side is the width.
                    lp.width = Math.max(width, height);
                    // For a display reporting 1080 x 1920 this gives 1920 x 1080. The portrait
                    // branch below gives 1080 x 1920 whichever way the display reports it.
                    lp.height = Math.min(width, height);
                    vv.setLayoutParams(lp);
                    // Both views get the same size, so the controller stays the same size as the
                    // video it covers.
                    myMediaController.setLayoutParams(lp);
                } else {
                    // Back to portrait: the shorter side becomes the width and the longer the
                    // height.
                    VitamioVideoPlayActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    WindowManager wm = (WindowManager) VitamioVideoPlayActivity.this.getSystemService(Context.WINDOW_SERVICE);
                    int width = wm.getDefaultDisplay().getWidth();
                    int height = wm.getDefaultDisplay().getHeight();
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    lp.width = Math.min(width, height);
                    lp.height = Math.max(width, height);
                    vv.setLayoutParams(lp);
                    myMediaController.setLayoutParams(lp);
                }
            }
        });
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {//如果设备在竖屏状态
        }
        if (newConfig.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_NO) {
        } else if (newConfig.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_YES) {
        }
    }
    @Override
    protected void onStart() {
        super.onStart();
        // Forwarded after super so the controller's start work runs on every visible start of the
        // activity.
        this.myMediaController.onStart();
    }
    @Override
    protected void onStop() {
        super.onStop();
        // Forwarded after super so the controller can stop its own work while the activity is
        // hidden.
        this.myMediaController.onStop();
    }
}
