/*
 * Gson target holding a list of NewsData; status and msg are parsed but have no getters.
 */
package rwj.cn.rwj_mall.bean.home_news;

import java.util.List;

/**
 * 作用：首页新闻卡片的返回，data 的第一条显示在首页
 */
public class NewRespone {
    private String status;
    private String msg;
    private List<NewsData> data;

    public List<NewsData> getData() {
        return data;
    }
}
