package rwj.cn.rwj_mall.bean.imitat_escene;

import java.util.List;

/**
 * 作用：模拟情景列表的返回实体类
 */
public class ImitateSceneResponse {
    private String status;
    private String msg;
    private List<ImitateSceneResponseData> data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<ImitateSceneResponseData> getData() {
        return data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<ImitateSceneResponseData> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ImitateSceneResponse{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
