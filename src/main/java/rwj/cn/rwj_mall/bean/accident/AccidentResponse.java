/*
 * Gson fills status, msg and the AccidentResponseData object from the reply. getData exposes the
 * payload, and toString prints all three fields for logging.
 */
package rwj.cn.rwj_mall.bean.accident;

/**
 * 作用：事故案例列表的返回实体类
 */
public class AccidentResponse {
    private String status;
    private String msg;
    private AccidentResponseData data;

    public AccidentResponseData getData() {
        return data;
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
