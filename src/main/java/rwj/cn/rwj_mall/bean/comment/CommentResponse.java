package rwj.cn.rwj_mall.bean.comment;

import java.util.List;

/**
 * 作用：商品的评价列表
 */
public class CommentResponse {
    private String status;
    private String msg;
    private List<CommentResponseData> data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<CommentResponseData> getData() {
        return data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<CommentResponseData> data) {
        this.data = data;
    }
}
