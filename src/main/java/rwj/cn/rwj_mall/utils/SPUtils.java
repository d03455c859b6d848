/*
 * Wraps one private preferences file named "config" for string and boolean values. Reads give ""
 * or false for a missing key.
 */
package rwj.cn.rwj_mall.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 作用：SharedPreferences工具，全部保存在一个文件里
 */
public class SPUtils {

    private static final String FILE_NAME = "config";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, String value) {
        // apply updates the in-memory copy at once and writes to disk in the background, so a read
        // right after sees the new value.
        sp(context).edit().putString(key, value).apply();
    }

    public static void put(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static String getString(Context context, String key) {
        // A missing key reads as "", which callers treat as nothing stored.
        return sp(context).getString(key, "");
    }

    public static boolean getBoolean(Context context, String key) {
        // A missing key reads as false.
        return sp(context).getBoolean(key, false);
    }
}
