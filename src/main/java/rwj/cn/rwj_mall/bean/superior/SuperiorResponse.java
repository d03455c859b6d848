package rwj.cn.rwj_mall.bean.superior;

import java.util.List;

/**
 * 作用：上级视察列表的返回实体类
 */
public class SuperiorResponse {
    private String status;
    private String msg;
    private List<SuperiorResponseData> data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<SuperiorResponseData> getData() {
        return data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<SuperiorResponseData> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "SuperiorResponse{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
