/*
 * Gson fills title and url from one JSON object; both are read-only through getters.
 */
package rwj.cn.rwj_mall.bean.summer;

/**
 * 作用：夏令营的一页：标题和图片地址
 */
public class SummerData {
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
