package rwj.cn.rwj_mall.bean.edcation_safe_second;

/**
 * 作用：一个培训视频系列的返回值，data里有剧集
 */
public class SecondEdcationResponse {
    private String status;
    private String msg;
    private SecondEdcationData data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public SecondEdcationData getData() {
        return data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(SecondEdcationData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "SecondEdcationResponse{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
