/*
 * Overlays playback controls on a Vitamio VideoView: it inflates the control layout, keeps the
 * seek bars, labels and icons in step with the player and the system, and turns taps and drags
 * into player and volume commands. The host must call setVideoView before setVideo, call
 * setActivity before the error, exit or prev/next handlers can run, and pair onStart with onStop
 * so the receivers and the clock loop are registered and removed together. One static Handler runs
 * every timed step: the 100 ms position poll, the one-second clock, and the show and hide
 * animations that dispatchTouchEvent schedules and cancels. Horizontal drags on the gesture view
 * seek up to 30 seconds per view width, and vertical drags change the music stream volume.
 */
package rwj.cn.rwj_mall.ui.custom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PointF;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.widget.VideoView;

import java.text.SimpleDateFormat;
import java.util.Date;

import rwj.cn.rwj_mall.R;
import rwj.cn.rwj_mall.intfer.Interfe;
import rwj.cn.rwj_mall.ui.activity.VitamioVideoPlayActivity;
import rwj.cn.rwj_mall.utils.MyFormatter;

public class MyVitamioMediaController extends FrameLayout {

    /**
     * Shared by every instance; removeCallbacks is given this instance's Runnables, so it cancels
     * only work this controller posted.
     */
    static Handler handler = new Handler();
    private VideoView videoView;
    private TextView titleTv;
    private ImageView batteryIv;
    private TextView timeTv;
    private SeekBar volumeSb;
    private ImageView muteIv;
    private ImageView playPauseIv;
    private SeekBar positionSb;
    private TextView passedTv;
    private TextView totalTv;
    private ImageView prevIv;
    private ImageView nextIv;
    private ImageView exitIv;
    public ImageView switchIv;
    private View touchView;
    /**
     * Drag threshold in pixels, set in init from 80 dp; a scroll counts as a drag only once its
     * straight-line distance from the down point passes this.
     */
    private float touchSlop;
    private ViewGroup topController;
    private ViewGroup bottomController;
    /**
     * Playback position in milliseconds, captured when a horizontal drag starts; each later scroll
     * seeks relative to it.
     */
    private int downPosition;
    private ViewGroup loadingView;
    private ViewGroup bufView;
    /**
     * Runs once the player is ready: it starts playback, sizes the position bar to the duration in
     * milliseconds so progress and seek values share units, starts the position polling loop and
     * removes the loading overlay.
     */
    private MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            mp.start();
            updatePlayIv();
            positionSb.setMax((int) videoView.getDuration());
            totalTv.setText(MyFormatter.formatTimeForHMS(videoView.getDuration()));
            handler.post(updatePositionRunnable);
            //两秒自动隐藏
            handler.postDelayed(hideControllersRunnable, 2000);

            loadingView.setVisibility(GONE);
        }
    };
    /**
     * Only resets the icon; the position loop ends by itself because isPlaying is now false.
     */
    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            Log.e("OnCompletionListener", "onCompletion");
            playPauseIv.setImageResource(R.drawable.btn_play_selector);
        }
    };
    /**
     * Returns true in every case, so each error is reported to the player as handled.
     */
    MediaPlayer.OnErrorListener errorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            Log.e("onError", "" + what);
            // what == 1 relaunches the same intent, carrying the video's address, in
            // VitamioVideoPlayActivity and closes this one, unless this one is that player.
            // FORWARD_RESULT passes any result for the original caller on to the new activity.
            if (what == 1 && !(activity instanceof VitamioVideoPlayActivity)) {//说明播放的是暂时不支持的格式（maybe)

                //得到在播放的intent意图
                Intent intent = activity.getIntent();
                //将结果转发给新启动的Activity
                intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                intent.setClass(getContext(), VitamioVideoPlayActivity.class);
                intent.putExtra(Interfe.VIDEOURL, video.toString());
                activity.startActivity(intent);
                activity.finish();
            }
            return true;
        }
    };
    /**
     * Fades the buffering overlay in over one second when buffering starts and out when it ends.
     * It is made visible at the start of the fade-in and GONE only after the fade-out, so it is
     * never shown at full alpha before fading.
     */
    MediaPlayer.OnInfoListener infoListener = new MediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(MediaPlayer mp, int what, int extra) {


            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {

                ObjectAnimator animator = ObjectAnimator.ofFloat(bufView, "alpha",
                        new float[]{0, 1}).setDuration(1000);
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        bufView.setVisibility(VISIBLE);
                    }
                });
                animator.start();

            }
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {

                ObjectAnimator animator = ObjectAnimator.ofFloat(bufView, "alpha",
                        new float[]{1, 0}).setDuration(1000);
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        bufView.setVisibility(GONE);
                    }
                });
                animator.start();
            }
            return true;
        }
    };
    private IntentFilter batteryFilter = new IntentFilter();
    /**
     * Eleven entries, indexed 0 to 10 by the battery fraction in tenths; some levels share an
     * icon.
     */
    int[] batteryIcons = new int[]{R.drawable.ic_battery_0, R.drawable.ic_battery_10, R.drawable.ic_battery_20, R.drawable.ic_battery_20, R.drawable.ic_battery_40, R.drawable.ic_battery_40,
            R.drawable.ic_battery_60, R.drawable.ic_battery_60, R.drawable.ic_battery_80, R.drawable.ic_battery_80, R.drawable.ic_battery_100};
    private BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            int current = bundle.getInt("level");//获得当前电量
            int total = bundle.getInt("scale");//获得总电量
            Log.e("batteryReceiver", "onReceive" + current + "  " + total);
            // Truncated tenths of the charge: level 57 of scale 100 gives 5.7, so index 5 and
            // ic_battery_40; a full battery gives 10, the last entry.
            int batteryIndex = (int) (1.0f * current / total * 10);
            batteryIv.setImageResource(batteryIcons[batteryIndex]);
        }
    };
    Date date = new Date();
    /**
     * hh gives 12-hour hours with no AM/PM marker.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss");
    /**
     * Reschedules itself every second until onStop removes it, so the clock label runs only
     * between onStart and onStop.
     */
    Runnable updateTimeRunnable = new Runnable() {
        @Override
        public void run() {
            date.setTime(System.currentTimeMillis());
            timeTv.setText(sdf.format(date));
            handler.postDelayed(this, 1000);
        }
    };
    private IntentFilter volumeFilter = new IntentFilter();
    /**
     * Syncs the volume bar and mute icon with the music stream volume, including changes this
     * class makes itself through the mute button, the bar and vertical drags.
     */
    BroadcastReceiver volumeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("volumeReceiver", "onReceive");
            int streamVolume = getCurrentVolume();
            volumeSb.setProgress(streamVolume);
            if (streamVolume == 0) {
                muteIv.setImageResource(R.drawable.volume_off);
            } else {
                muteIv.setImageResource(R.drawable.volume_up);
            }
        }
    };
    AudioManager audioManager;
    SeekBar.OnSeekBarChangeListener volumeSbListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only user moves reach the audio manager; setProgress calls from volumeReceiver come
            // in with fromUser false and are not written back.
            if (fromUser) {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };
    View.OnClickListener muteOcl = new View.OnClickListener() {
        // Volume to restore on unmute. It starts at 0, so if the stream is already silent before
        // this button has muted it, a click sets 0 again.
        int volumeBeforeMute;

        @Override
        public void onClick(View v) {
            int streamVolume = getCurrentVolume();
            if (streamVolume == 0) {//当前已经是静音，取消静音
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volumeBeforeMute, 0);
            } else {//当前不是静音，静音
                volumeBeforeMute = streamVolume;
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
            }
        }
    };
    /**
     * Toggles playback, then posts the position loop again, because that loop stops posting itself
     * whenever the player is not playing.
     */
    private View.OnClickListener playPauseOcl = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (videoView.isPlaying()) {
                videoView.pause();
            } else {
                videoView.start();
            }
            updatePlayIv();
            handler.post(updatePositionRunnable);
        }
    };
    /**
     * Polls the position every 100 ms while playing. Setting progress calls positionSbListener
     * with fromUser false, which updates the elapsed label without seeking. Every path that
     * resumes playback has to post this again.
     */
    Runnable updatePositionRunnable = new Runnable() {
        @Override
        public void run() {
            long currentPosition = videoView.getCurrentPosition();
            Log.i("updatePositionRunnable", currentPosition + "");
            positionSb.setProgress((int) currentPosition);
            if (videoView.isPlaying()) {
                handler.postDelayed(this, 100);
            }
        }
    };
    /**
     * Playback is paused for the length of a thumb drag and resumed on release only if it was
     * playing when the drag began.
     */
    SeekBar.OnSeekBarChangeListener positionSbListener = new SeekBar.OnSeekBarChangeListener() {

        boolean isPlayingOnDown;

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Seeks on every user progress step, so the picture follows the thumb while it moves.
            if (fromUser) {
                videoView.seekTo(progress);
            }
            passedTv.setText(MyFormatter.formatTimeForHMS(progress));
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            Log.e("positionSbListener", "onStartTrackingTouch");
            isPlayingOnDown = videoView.isPlaying();
            if (isPlayingOnDown) {
                videoView.pause();
            }
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            Log.e("positionSbListener", "onStopTrackingTouch");
            if (isPlayingOnDown) {
                videoView.start();
            }
            // Restarts polling after the drag, whether or not playback resumed.
            handler.post(updatePositionRunnable);

        }
    };
    private Activity activity;
    private View.OnClickListener exitOcl = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            activity.finish();
        }
    };
    /**
     * Hands the choice to the caller: the result carries an "Action" extra of GO_PREV or GO_NEXT,
     * and the activity is finished so the caller can start the next video.
     */
    private View.OnClickListener prevNextOcl = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            switch (v.getId()) {
                case R.id.controller_prev_iv:
                    //告知Activity播放上一个视频
                    intent.putExtra("Action", "GO_PREV");
                    activity.setResult(Activity.RESULT_OK, intent);
                    break;
                case R.id.controller_next_iv:
                    //告知Activity播放下一个视频
                    intent.putExtra("Action", "GO_NEXT");
                    activity.setResult(Activity.RESULT_OK, intent);
                    break;
            }
            //关闭Activity
            activity.finish();
        }
    };
    /**
     * Kept for the error handler, which puts its string form into the relaunch intent.
     */
    private Uri video;
    boolean isFullScreen = false;


    public MyVitamioMediaController(Context context) {
        this(context, null);
    }

    public MyVitamioMediaController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public MyVitamioMediaController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The filters are filled here and only used in onStart, so they are ready before any
        // registration.
        batteryFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        volumeFilter.addAction("android.media.VOLUME_CHANGED_ACTION");
        init();
    }

    /**
     * Looks up every control in the inflated layout and wires its listener, so these views must
     * all exist in controller_layout. The volume bar's range matches the music stream: max is the
     * stream maximum and progress the current level.
     */
    private void init() {
        inflate(getContext(), R.layout.controller_layout, this);
        titleTv = findViewById(R.id.controller_title_tv);
        batteryIv = findViewById(R.id.controller_battery_iv);
        timeTv = findViewById(R.id.controller_time_tv);
        volumeSb = findViewById(R.id.controller_volume_sb);
        volumeSb.setOnSeekBarChangeListener(volumeSbListener);
        audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        int streamMaxVolume = getMaxVolume();
        volumeSb.setMax(streamMaxVolume);
        volumeSb.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        muteIv = findViewById(R.id.controller_mute_iv);
        muteIv.setOnClickListener(muteOcl);
        playPauseIv = findViewById(R.id.controller_play_iv);
        playPauseIv.setOnClickListener(playPauseOcl);
        positionSb = findViewById(R.id.controller_position_sb);
        positionSb.setOnSeekBarChangeListener(positionSbListener);
        passedTv = findViewById(R.id.controller_passed_time);
        totalTv = findViewById(R.id.controller_total_time);
        prevIv = findViewById(R.id.controller_prev_iv);
        nextIv = findViewById(R.id.controller_next_iv);
        prevIv.setOnClickListener(prevNextOcl);
        nextIv.setOnClickListener(prevNextOcl);
        exitIv = findViewById(R.id.controller_exit_iv);
        exitIv.setOnClickListener(exitOcl);
        switchIv = findViewById(R.id.controller_switch_screen_iv);
        switchIv.setOnClickListener(switchScreenOcl);
        touchView = findViewById(R.id.controller_gesture_view);
        touchView.setOnTouchListener(touchListener);
        // 80 dp in pixels for this screen; at density 2.0 that is 160 px.
        touchSlop = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, getResources().getDisplayMetrics());
        gestureListener = new MySimpleOnGestureListener();
        gestureDetector = new GestureDetector(getContext(), gestureListener);
        // With long press enabled, a finger held still before moving would stop onScroll;
        // disabling it lets slow drags still seek or change volume.
        gestureDetector.setIsLongpressEnabled(false);
        topController = findViewById(R.id.controller_top);
        bottomController = findViewById(R.id.controller_bottom);
        loadingView = findViewById(R.id.controller_loading_container);
        bufView = findViewById(R.id.controller_buffering_container);
    }


    /**
     * Must be followed by onStop; unregistering a receiver that was never registered throws.
     */
    public void onStart() {
        getContext().registerReceiver(batteryReceiver, batteryFilter);
        getContext().registerReceiver(volumeReceiver, volumeFilter);
        handler.post(updateTimeRunnable);
    }

    public void onStop() {
        getContext().unregisterReceiver(batteryReceiver);
        getContext().unregisterReceiver(volumeReceiver);
        handler.removeCallbacks(updateTimeRunnable);
    }

    /**
     * Registers this controller as the player's listener for prepare, completion, info and error
     * events; setVideo uses this view, so this call must come first.
     */
    public void setVideoView(VideoView videoView) {
        this.videoView = videoView;
        videoView.setOnPreparedListener(preparedListener);
        videoView.setOnCompletionListener(completionListener);
        videoView.setOnInfoListener(infoListener);
        videoView.setOnErrorListener(errorListener);

    }

    //设置video与title
    public void setVideo(Uri uri, String title) {


        // Loading the URI is what eventually fires preparedListener.
        this.videoView.setVideoURI(uri);
        this.video = uri;

        //将控制栏的title设置为”万能“+title
        titleTv.setText("万能" + title);
    }
    private int getMaxVolume() {
        //得到系统的最大音量
        return audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }
    private int getCurrentVolume() {
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * Shows the pause icon while playing and the play icon otherwise, so the button shows the
     * action a tap will take.
     */
    private void updatePlayIv() {

        if (videoView.isPlaying()) {
            playPauseIv.setImageResource(R.drawable.btn_pause_selector);
        } else {
            playPauseIv.setImageResource(R.drawable.btn_play_selector);
        }

    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Arguments are ordered next then prev, the opposite of the order the buttons are set.
     */
    public void setNextPrevEnable(boolean hasNext, boolean hasPrev) {

        prevIv.setEnabled(hasPrev);
        nextIv.setEnabled(hasNext);

    }

    /**
     * Toggles the video view between two RelativeLayout placements, so its parent must be a
     * RelativeLayout. Both fill the parent; the non-full-screen one centers it, and the
     * full-screen one pins all four edges.
     */
    public View.OnClickListener switchScreenOcl = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (isFullScreen) {
                Log.i("RelativeLayout", "12222222222222221");
                RelativeLayout.LayoutParams lay = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                lay.addRule(RelativeLayout.CENTER_IN_PARENT);
                videoView.setLayoutParams(lay);
                isFullScreen = false;
            } else {
                Log.i("RelativeLayout", "1111111111111111111");
                RelativeLayout.LayoutParams lay = null;
                if (lay == null) {
                    lay = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                    lay.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    lay.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    lay.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    lay.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);


                }
                videoView.setLayoutParams(lay);
                // Entering full screen also starts playback; leaving it does not change the play
                // state.
                videoView.start();
                isFullScreen = true;

            }
        }
    };
    private MySimpleOnGestureListener gestureListener;
    private GestureDetector gestureDetector;
    /**
     * Feeds every event to the gesture detector and, because SimpleOnGestureListener has no up
     * callback, calls onUp on ACTION_UP. Returning true keeps the rest of the gesture coming to
     * this view.
     */
    private View.OnTouchListener touchListener = new OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {

            gestureDetector.onTouchEvent(event);

            if (event.getAction() == MotionEvent.ACTION_UP) {
                gestureListener.onUp(event);
            }

            return true;
        }
    };

    /**
     * Each event first cancels pending show and hide work, so the two-second hide posted on
     * ACTION_UP only fires after the finger has stayed lifted that long. super keeps the events
     * flowing to the child views.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        handler.removeCallbacks(showControllersRunnable);
        handler.removeCallbacks(hideControllersRunnable);

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            Log.e("onInterceptTouchEvent", "出现");
            // A negative top-bar offset is the hidden state set by hideControllersRunnable.
            if (topController.getTranslationY() < 0) {
                handler.post(showControllersRunnable);
                //显示
            }
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {

            Log.e("onInterceptTouchEvent", "隐藏");
            handler.postDelayed(hideControllersRunnable, 2000);
            //隐藏


        }
        return super.dispatchTouchEvent(ev);

    }

    /**
     * Slides both bars from their current offsets back to 0 over one second, so a half-finished
     * hide reverses smoothly.
     */
    Runnable showControllersRunnable = new Runnable() {
        @Override
        public void run() {

            Log.e("show", "run");
            ObjectAnimator oa1 =
                    ObjectAnimator.ofFloat(topController, "translationY", topController.getTranslationY(), 0);
            oa1.setDuration(1000);
            oa1.start();
            ObjectAnimator oa2 = ObjectAnimator
                    .ofFloat(bottomController, "translationY", bottomController.getTranslationY(), 0);
            oa2.setDuration(1000);
            oa2.start();

        }
    };
    /**
     * Slides the top bar up by its own height and the bottom bar down by its own height over one
     * second, moving both off their edges.
     */
    Runnable hideControllersRunnable = new Runnable() {
        @Override
        public void run() {

            Log.e("hide", "run");
            ObjectAnimator oa1 =
                    ObjectAnimator.ofFloat(topController, "translationY", -topController.getTranslationY(), -topController.getHeight());
            oa1.setDuration(1000);
            oa1.start();
            ObjectAnimator oa2 = ObjectAnimator
                    .ofFloat(bottomController, "translationY", bottomController.getTranslationY(), bottomController.getHeight());
            oa2.setDuration(1000);
            oa2.start();


        }
    };

    /**
     * Turns drags on the gesture view into seeking or volume changes; the direction is fixed once
     * per gesture when the drag threshold is crossed.
     */
    private class MySimpleOnGestureListener extends GestureDetector.SimpleOnGestureListener {
        //定义标记，标记这一次down事件和up事件中，是否经过了滑动
        boolean isDrag = false;
        //滑动超过了touchSlop，还需要判断是上下还是左右
        boolean isV = false;
        boolean isH = false;
        //记录超过touchSlop的临界点位置
        PointF outRangeMEPosition = new PointF();
        /**
         * Music volume at touch-down; vertical drags add an offset to this value.
         */
        int downVolume;
        //记录超过touchSlop时是否正在播放
        boolean isPlayingOnOutRange = false;

        /**
         * e1 is the down event. Until the threshold is passed nothing happens; after that, every
         * scroll recomputes the change from the point where the threshold was crossed.
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (!isDrag) {//不是拖动事件
                //判断这次时间是不是拖动事件，必须是sacledTouchSlop的判断
                if (Math.hypot(e2.getX() - e1.getX(), e2.getY() - e1.getY()) > touchSlop) {

                    // isH and isV are set only here and reset in onDown, so each gesture controls
                    // exactly one thing.
                    isDrag = true;
                    // Ties favor vertical: equal x and y distances set isV.
                    isH = Math.abs(e2.getX() - e1.getX()) > Math.abs(e2.getY() - e1.getY());
                    isV = !isH;
                    // Offsets are measured from this point, not the down point, so the seek or
                    // volume change starts from zero when the drag is recognized.
                    outRangeMEPosition.x = e2.getX();
                    outRangeMEPosition.y = e2.getY();

                    //如果滑动的是水平方向，记录哪个位置
                    if (isH) {
                        // Playback is paused during a horizontal drag, and onUp resumes it only if
                        // it was playing here.
                        downPosition = (int) videoView.getCurrentPosition();
                        isPlayingOnOutRange = videoView.isPlaying();
                        if (isPlayingOnOutRange) {
                            videoView.pause();
                        }
                    }
                }
            }

            if (isDrag) {//拖动事件
                if (isH) {
                    //根据移动位置的差距，判断需要改变到哪个播放位置
                    int position = (int) (((e2.getX() - outRangeMEPosition.x) / getWidth()) * 30 * 1000);
                    videoView.seekTo(downPosition + position);
                    positionSb.setProgress(downPosition + position);
                }
                if (isV) {
                    int maxVolume = getMaxVolume();
                    // Upward moves are positive. On a 1920 px tall view with maximum 15, a 640 px
                    // rise gives 640/1920*15 = 5 steps.
                    int volume = (int) (((outRangeMEPosition.y - e2.getY()) / getHeight()) * (maxVolume));
                    // The base is the volume captured at touch-down, while the offset is measured
                    // from the threshold point.
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, downVolume + volume, 0);
                }
            }

            return false;
        }

        /**
         * Runs at every touch-down: it clears the drag state from the last gesture, captures the
         * volume base and shows the bars.
         */
        @Override
        public boolean onDown(MotionEvent e) {
            //用来记录down和up中间，有没有滑动过
            isDrag = false;
            isV = false;
            isH = false;

            // Read at every down, so each vertical drag starts from the volume current at that
            // moment.
            downVolume = getCurrentVolume();
            handler.post(showControllersRunnable);

            return super.onDown(e);


        }

        public boolean onUp(MotionEvent upEvent) {

            // isPlayingOnOutRange is not reset in onDown, but it is only read after a horizontal
            // drag that set it in this gesture.
            if (isH) {
                if (isPlayingOnOutRange) {
                    videoView.start();
                }
            }
            return false;
        }

    }
}
