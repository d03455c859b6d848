package rwj.cn.rwj_mall.bean.article;

import java.util.Arrays;

/**
 * 作用：章节的标题，每个标题是"标题\t状态"
 */
public class ArticleReponse {
    private String status;
    private String msg;
    private String[] data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String[] getData() {
        return data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(String[] data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ArticleReponse{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + Arrays.toString(data) +
                '}';
    }
}
