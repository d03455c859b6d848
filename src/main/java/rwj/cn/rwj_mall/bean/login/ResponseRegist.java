/*
 * Holds the same status and message pair as ResponseDates, but its payload is a List of
 * ResponseUser, kept as the very list passed to setData, so later changes to that list show
 * through getData.
 */
package rwj.cn.rwj_mall.bean.login;

import java.util.List;

public class ResponseRegist {

    private String status;
    private String msg;
    /**
     * An unset list is null rather than empty, so callers must check before iterating; toString
     * prints it in List's own bracketed format.
     */
    private List<ResponseUser> data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<ResponseUser> getData() {
        return data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<ResponseUser> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ResponseRegist{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

}
