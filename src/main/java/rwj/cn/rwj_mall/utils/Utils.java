/*
 * Reads the device's available and total memory, in bytes, from the system ActivityManager. Each
 * call fills a fresh MemoryInfo, so the two values come from separate reads and can disagree
 * slightly.
 */
package rwj.cn.rwj_mall.utils;

import android.app.ActivityManager;
import android.content.Context;

public class Utils {

    /**
     * 获得空闲的内存大小
     */
    public static long getFreeMemory(Context ctx) {

        ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);

        ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();

        // getMemoryInfo fills outInfo in place; before this call its fields are still zero.
        am.getMemoryInfo(outInfo);

        //单位字节b

        return outInfo.availMem;

    }

    /**
     * 获得总内存的大小
     */
    public static long getTotalMemory(Context ctx) {

        ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);

        ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();

        am.getMemoryInfo(outInfo);

        //单位字节

        return outInfo.totalMem;

    }
}
