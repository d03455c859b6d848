/*
 * Hands out one Handler bound to the main looper. Work posted to it from any thread runs on the UI
 * thread.
 */
package rwj.cn.rwj_mall.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * 作用：公共工具，主线程的Handler
 */
public class CommenUtils {

    private static Handler handler;

    public static Handler getHandler() {
        // Created on the first call and reused afterwards.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
