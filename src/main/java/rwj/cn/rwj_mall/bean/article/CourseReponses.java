/*
 * Same shape as CourseReponse: status is parsed but hidden, and msg is exposed through getMsg.
 */
package rwj.cn.rwj_mall.bean.article;

/**
 * 作用：第八个课程的返回值，msg同样是图片地址
 */
public class CourseReponses {
    private String status;
    private String msg;

    public String getMsg() {
        return msg;
    }
}
