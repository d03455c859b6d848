package rwj.cn.rwj_mall.bean.accid_video;

import java.util.List;

/**
 * 作用：一类安全事故的视频列表
 */
public class AccidentRespone {
    private String status;
    private String msg;
    private List<AccidentData> data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<AccidentData> getData() {
        return data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<AccidentData> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "AccidentRespone{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
