/*
 * Only msg is read by callers; status is parsed but has no getter.
 */
package rwj.cn.rwj_mall.bean.article;

/**
 * 作用：一页课程的返回值，msg是这页的图片地址
 */
public class CourseReponse {
    private String status;
    private String msg;

    public String getMsg() {
        return msg;
    }
}
