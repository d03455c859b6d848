/*
 * Formats milliseconds as hours:minutes:seconds, e.g. 3723000 gives 1:02:03.
 */
package rwj.cn.rwj_mall.utils;

public class MyFormatter {

    public static String formatTimeForHMS(long ms) {
        return String.format("%d:%02d:%02d", ms/1000/60/60, ms/1000/60%60, ms/1000%60);
    }
}
