package rwj.cn.rwj_mall.bean.news_list;

/**
 * 作用：新闻列表一页的返回结果，data 里 first 是视频新闻，second 是图片新闻。
 */
public class News_List_Reponse
{
    private String status ;
    private String msg ;
    private NewsListData data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public NewsListData getData() {
        return data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(NewsListData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "News_List_Reponse{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
