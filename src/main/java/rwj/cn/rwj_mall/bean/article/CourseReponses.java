package rwj.cn.rwj_mall.bean.article;

import java.util.List;

/**
 * 作用：第八个课程的返回值，data是列表，msg同样是图片地址
 */
public class CourseReponses {
    private String status;
    private String msg;
    private List<CourseData> data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<CourseData> getData() {
        return data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<CourseData> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "CourseReponses{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
