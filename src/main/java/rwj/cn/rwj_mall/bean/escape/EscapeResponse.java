/*
 * Gson fills status, msg and a list of EscapeResponseData. getData returns that list itself, and
 * toString prints all three fields, the list through its own toString.
 */
package rwj.cn.rwj_mall.bean.escape;

import java.util.List;

/**
 * 作用：超级笑话列表的返回
 */
public class EscapeResponse {
    private String status;
    private String msg;
    private List<EscapeResponseData> data;

    public List<EscapeResponseData> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "EscapeResponse{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
