/*
 * Carries one entry with an id, a text, a status, a date and two images, big and small, each with
 * its own width and height. Every value is a String read and written through plain accessors.
 * toString prints all ten fields in declaration order.
 */
package rwj.cn.rwj_mall.bean.accident;

public class AccidentResponseList {
    private String thing_id;
    private String big_img;
    /**
     * Dimensions of big_img are kept as strings, and nothing here checks that they are numeric.
     */
    private String big_w;
    private String big_h;
    private String thing_text;
    private String s_img;
    /**
     * This width and height are declared with s_img and are set apart from big_w and big_h.
     */
    private String s_w;
    private String s_h;
    /**
     * Status and date stay as raw text; no format or set of allowed values is enforced here.
     */
    private String thing_status;
    private String thing_date;

    public String getThing_id() {
        return thing_id;
    }

    public void setThing_id(String thing_id) {
        this.thing_id = thing_id;
    }

    public String getBig_img() {
        return big_img;
    }

    public void setBig_img(String big_img) {
        this.big_img = big_img;
    }

    public String getBig_w() {
        return big_w;
    }

    public void setBig_w(String big_w) {
        this.big_w = big_w;
    }

    public String getBig_h() {
        return big_h;
    }

    public void setBig_h(String big_h) {
        this.big_h = big_h;
    }

    public String getThing_text() {
        return thing_text;
    }

    public void setThing_text(String thing_text) {
        this.thing_text = thing_text;
    }

    public String getS_img() {
        return s_img;
    }

    public void setS_img(String s_img) {
        this.s_img = s_img;
    }

    public String getS_w() {
        return s_w;
    }

    public void setS_w(String s_w) {
        this.s_w = s_w;
    }

    public String getS_h() {
        return s_h;
    }

    public void setS_h(String s_h) {
        this.s_h = s_h;
    }

    public String getThing_status() {
        return thing_status;
    }

    public void setThing_status(String thing_status) {
        this.thing_status = thing_status;
    }

    public String getThing_date() {
        return thing_date;
    }

    public void setThing_date(String thing_date) {
        this.thing_date = thing_date;
    }

    /**
     * Each value is wrapped in single quotes, so an unset field prints as 'null', for example
     * thing_date='null'.
     */
    @Override
    public String toString() {
        return "AccidentResponseList{" +
                "thing_id='" + thing_id + '\'' +
                ", big_img='" + big_img + '\'' +
                ", big_w='" + big_w + '\'' +
                ", big_h='" + big_h + '\'' +
                ", thing_text='" + thing_text + '\'' +
                ", s_img='" + s_img + '\'' +
                ", s_w='" + s_w + '\'' +
                ", s_h='" + s_h + '\'' +
                ", thing_status='" + thing_status + '\'' +
                ", thing_date='" + thing_date + '\'' +
                '}';
    }
}
