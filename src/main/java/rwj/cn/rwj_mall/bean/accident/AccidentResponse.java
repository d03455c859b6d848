package rwj.cn.rwj_mall.bean.accident;

/**
 * 作用：事故案例列表的返回实体类
 */
public class AccidentResponse {
    private String status;
    private String msg;
    private AccidentResponseData data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public AccidentResponseData getData() {
        return data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(AccidentResponseData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "AccidentResponse{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
