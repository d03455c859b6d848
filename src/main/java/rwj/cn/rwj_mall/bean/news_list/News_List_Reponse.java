/*
 * One parsed page of the news list; only the NewsListData payload has a getter.
 */
package rwj.cn.rwj_mall.bean.news_list;

/**
 * 作用：新闻列表一页的返回结果，data 里 first 是视频新闻，second 是图片新闻。
 */
public class News_List_Reponse
{
    private String status ;
    private String msg ;
    private NewsListData data;

    public NewsListData getData() {
        return data;
    }
}
