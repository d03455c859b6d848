/*
 * Wraps a status, a message and a list of FirstNews items in one response object. The list is
 * typed to FirstNews, not BaseNews.
 */
package rwj.cn.rwj_mall.bean.news;

import java.util.List;

import rwj.cn.rwj_mall.bean.news_list.FirstNews;

public class NewsResponse
{
    private String status ;
    private String msg ;
    private List<FirstNews> data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up here.
     */
    public List<FirstNews> getData() {
        return data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Keeps the caller's list reference as given, so later changes to that list are visible
     * through getData.
     */
    public void setData(List<FirstNews> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "NewsResponse{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
