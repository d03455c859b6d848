package rwj.cn.rwj_mall.bean.article;

/**
 * 作用：一页课程的返回值，msg是这页的图片地址
 */
public class CourseReponse {
    private String status;
    private String msg;
    private CourseData data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public CourseData getData() {
        return data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(CourseData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "CourseReponse{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
