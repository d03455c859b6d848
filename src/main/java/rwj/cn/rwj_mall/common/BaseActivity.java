/*
 * Serves as a base activity that locks the screen to portrait and lays an overlay view over its
 * window, showing or hiding it by the stored boolean "isopen". onCreate adds the overlay and
 * registers a receiver for the "finish" action, which re-reads that flag. onDestroy removes the
 * overlay and unregisters the receiver, so these calls must stay paired. Each instance is also
 * added to and removed from AppManager and reports resume and pause to MobclickAgent. It also
 * hides the soft keyboard on touches that no view consumed.
 */
package rwj.cn.rwj_mall.common;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.umeng.analytics.MobclickAgent;

import rwj.cn.rwj_mall.R;
import rwj.cn.rwj_mall.utils.SPUtils;

public class BaseActivity extends AppCompatActivity {
    private boolean mIsAddedView;
    /**
     * The drawable resource id used as the overlay background.
     */
    private final int NIGHT_BACKGROUND = R.drawable.right_bg;
    /**
     * Overlay added to the window manager in onCreate, toggled by the show and hide methods and by
     * the receiver, and removed in onDestroy.
     */
    public View mNightView;
    private FinishReceiver receiver; //自定义的receiver


    /**
     * Reads the system airplane-mode setting; a missing setting falls back to 0, and any nonzero
     * value counts as on.
     */
    static boolean isAirplaneModeOn(Context context) {
        return Settings.System.getInt(context.getContentResolver(),
                Settings.System.AIRPLANE_MODE_ON, 0) != 0;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);



        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Overlay view used as a night-mode filter; it takes neither focus nor touches
        WindowManager.LayoutParams mNightViewParam = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.TYPE_APPLICATION,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE|
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE|
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                PixelFormat.TRANSPARENT);


      final  WindowManager mWindowManager = getWindowManager();
       
          mNightView = null;
        if(mNightView==null) {
            mNightView = new android.view.View(this);
        }
        mNightView.setBackgroundResource(NIGHT_BACKGROUND);
        // The overlay must exist before showNightView or hideNightView run, because both dereference
        // mNightView.
        mWindowManager.addView(mNightView,mNightViewParam);

       // Applies the stored flag at once, so a newly created screen matches the current setting
       // without waiting for a broadcast.
       boolean isOpen = SPUtils.getBoolean(this, "isopen");

        if (isOpen) {


            showNightView();

        } else if (!isOpen) {

            hideNightView();
        }


        // An open screen re-applies the flag whenever the "finish" action is broadcast. The
        // receiver stays registered until onDestroy.
        receiver = new FinishReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("finish");
        registerReceiver(receiver, intentFilter);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        }

        // Paired with removeActivity in onDestroy, so the instance is dropped from AppManager when
        // it is destroyed.
        AppManager.getInstance().addActivity(this);
    }


    /**
     * Ignores the intent's contents and re-reads "isopen", calling showNightView when it is true
     * and hideNightView otherwise.
     */
    class FinishReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            boolean isOpen = SPUtils.getBoolean(BaseActivity.this, "isopen");

            if (isOpen) {
                showNightView();

            } else if (!isOpen) {

                hideNightView();
            }

        }
    }


    public void hideNightView() {

        mNightView.setVisibility(View.GONE);

    }

    public void showNightView() {

        mNightView.setVisibility(View.VISIBLE);
    }


    /**
     * Reached only for touches that no child view consumed. When something has focus, it hides the
     * keyboard and returns the result of that call instead of calling super, so the base handling
     * is skipped in that case.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getCurrentFocus() != null) {
            /**点击空白位置 隐藏软键盘*/
            InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            return mInputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }


    @Override
    protected void onResume() {
        super.onResume();
        Log.i("RunningActivityName", getRunningActivityName());

        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.i("RunningActivityName", getRunningActivityName());

        MobclickAgent.onPause(this);

    }

    /**
     * Removes the overlay from the window manager that received it in onCreate. The null check and
     * reset stop unregisterReceiver from running on a receiver that is absent.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        getWindowManager().removeView(mNightView);

        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }

        AppManager.getInstance().removeActivity(this);

    }

    /**
     * Asks for one running task and returns the class name of its top activity. It relies on the
     * returned list having at least one entry, since get(0) throws on an empty list.
     */
    private String getRunningActivityName() {
        return ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(1).get(0).topActivity.getClassName();
    }


}
