package rwj.cn.rwj_mall.bean.safety_education;

/**
 * 作用：教育培训章节列表的返回值
 */
public class EducationResponse {
    private String status;
    private String msg;
    private EducationData data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public EducationData getData() {
        return data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(EducationData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "EducationResponse{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
