package rwj.cn.rwj_mall.bean.tribesecond;

import java.util.List;

/**
 * 作用：征集钓鱼执法数据列表的返回实体类
 */
public class DiaoYuResponse {
    private String status;
    private String msg;
    private List<TribeSecondResponseData> data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<TribeSecondResponseData> getData() {
        return data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<TribeSecondResponseData> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "DiaoYuResponse{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
