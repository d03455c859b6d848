/*
 * Gson target with status, msg and a CommentResponseData list; only the list has a getter.
 */
package rwj.cn.rwj_mall.bean.comment;

import java.util.List;

/**
 * 作用：商品的评价列表
 */
public class CommentResponse {
    private String status;
    private String msg;
    private List<CommentResponseData> data;

    public List<CommentResponseData> getData() {
        return data;
    }
}
