/*
 * Wraps a single CourseReponse in plain accessors; toString prints that object through its own
 * toString, or prints null when none is set.
 */
package rwj.cn.rwj_mall.bean.article;

public class CoursePage {
    private CourseReponse courseReponse;

    public CourseReponse getCourseReponse() {
        return courseReponse;
    }

    public void setCourseReponse(CourseReponse courseReponse) {
        this.courseReponse = courseReponse;
    }

    @Override
    public String toString() {
        return "CoursePage{" +
                "courseReponse=" + courseReponse +
                '}';
    }
}
