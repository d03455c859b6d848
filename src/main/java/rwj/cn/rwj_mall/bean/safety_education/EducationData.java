/*
 * Holds a list of EducationPage objects behind one getter and setter, and prints it through
 * toString. The setter stores the reference it is given, so the list is shared with whoever passed
 * it in.
 */
package rwj.cn.rwj_mall.bean.safety_education;

import java.util.List;

public class EducationData {

    private List<EducationPage> safety_edcation_page;

    public List<EducationPage> getSafety_edcation_page() {
        return safety_edcation_page;
    }

    public void setSafety_edcation_page(List<EducationPage> safety_edcation_page) {
        this.safety_edcation_page = safety_edcation_page;
    }

    @Override
    public String toString() {
        return "EducationData{" +
                "safety_edcation_page=" + safety_edcation_page +
                '}';
    }
}
