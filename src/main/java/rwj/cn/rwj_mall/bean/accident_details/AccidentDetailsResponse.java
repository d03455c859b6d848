package rwj.cn.rwj_mall.bean.accident_details;

/**
 * 作用：单个事故案例详情的返回实体类
 */
public class AccidentDetailsResponse {
    private String status;
    private String msg;
    private AccidentDetailsResponseData data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public AccidentDetailsResponseData getData() {
        return data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(AccidentDetailsResponseData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "AccidentDetailsResponse{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
