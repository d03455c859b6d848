package rwj.cn.rwj_mall.bean.firstly;

import java.util.List;

/**
 * 作用：狱侦心得图片列表的返回实体类
 */
public class FirstlyResponse {
    private String status;
    private String msg;
    private List<FirstlyResponseData> data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<FirstlyResponseData> getData() {
        return data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<FirstlyResponseData> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "FirstlyResponse{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
