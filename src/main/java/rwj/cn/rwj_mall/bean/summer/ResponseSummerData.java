/*
 * Wraps a status text, a msg text and a list of SummerData elements, with plain accessors and a
 * toString that delegates to the list's own toString.
 */
package rwj.cn.rwj_mall.bean.summer;

import java.util.List;

public class ResponseSummerData {
    private String status;
    private String msg;
    private List<SummerData> data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<SummerData> getData() {
        return data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * setData keeps the caller's list reference, and getData hands that same reference back, so a
     * change made through either side shows in the other; a null list stays null.
     */
    public void setData(List<SummerData> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ResponseSummerData{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
