/*
 * Wraps a reply as status text, message text and a DataPsone payload, each stored and returned
 * exactly as given.
 */
package rwj.cn.rwj_mall.bean.feedback;

public class FeedBack {
    private String status;
    private String msg;
    private DataPsone data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataPsone getData() {
        return data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataPsone data) {
        this.data = data;
    }

    /**
     * data is printed through DataPsone's inherited toString. It therefore appears as the class
     * name and hash code, or as null when unset.
     */
    @Override
    public String toString() {
        return "FeedBack{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
