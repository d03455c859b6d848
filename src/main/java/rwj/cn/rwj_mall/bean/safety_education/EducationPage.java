/*
 * One entry of the chapter list; EducationActivity shows c_name in each row and passes both fields
 * on a tap.
 */
package rwj.cn.rwj_mall.bean.safety_education;

/**
 * 作用：教育培训的一个章节，c_id是章节的key，c_name是章节名
 */
public class EducationPage {
    private String c_id;
    private String c_name;

    public String getC_id() {
        return c_id;
    }

    public String getC_name() {
        return c_name;
    }
}
