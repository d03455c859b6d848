package rwj.cn.rwj_mall.bean.article;

import java.util.Arrays;

/**
 * 作用：章节每个标题下的课程名，一个标题一行
 */
public class ArticleListReponse {
    private String status;
    private String msg;
    private String[][] data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String[][] getData() {
        return data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(String[][] data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ArticleListReponse{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + Arrays.deepToString(data) +
                '}';
    }
}
