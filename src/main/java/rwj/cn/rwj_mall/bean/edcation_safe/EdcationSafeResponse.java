package rwj.cn.rwj_mall.bean.edcation_safe;

/**
 * 作用：安全培训视频集合的返回值，data里有欧美和大陆两个列表
 */
public class EdcationSafeResponse {
    private String status;
    private String msg;
    private EdcationSafeData data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public EdcationSafeData getData() {
        return data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(EdcationSafeData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "EdcationSafeResponse{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
