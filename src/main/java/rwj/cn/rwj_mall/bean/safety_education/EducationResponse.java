/*
 * Parsed by EducationActivity, which reads the chapter list from the EducationData that getData
 * returns.
 */
package rwj.cn.rwj_mall.bean.safety_education;

/**
 * 作用：教育培训章节列表的返回值
 */
public class EducationResponse {
    private String status;
    private String msg;
    private EducationData data;

    public EducationData getData() {
        return data;
    }
}
