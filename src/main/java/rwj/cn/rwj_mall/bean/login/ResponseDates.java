/*
 * Wraps a status, a message and one ResponseUser payload; the payload is held by reference and
 * printed through its own toString, so nested User fields appear inside this object's output.
 */
package rwj.cn.rwj_mall.bean.login;

public class ResponseDates {

    private String status;
    private String msg;
    /**
     * An unset payload stays null, which toString prints as data=null without quotes.
     */
    private ResponseUser data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ResponseUser getData() {
        return data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(ResponseUser data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ResponseDates{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
