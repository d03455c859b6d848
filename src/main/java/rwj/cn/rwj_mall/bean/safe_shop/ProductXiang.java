/*
 * Holds one entry of the productXiang list in ShopeData, with the same eight String fields as
 * ProductNum and SafetyShang: anquan id, name, data, image with width and height, type and
 * anquan_stu. Setters store whatever they receive, including null, and getters return it as is.
 * The three classes share no parent type, so code that treats them alike has to be written once
 * per class or has to copy the fields across.
 */
package rwj.cn.rwj_mall.bean.safe_shop;

public class ProductXiang {
    private String anquan_id;
    private String anquan_name;
    private String anquan_data;
    private String anquan_img;
    /**
     * Width and height are strings; parsing them is left to callers, and empty or null values are
     * not rejected.
     */
    private String img_w;
    private String img_h;
    private String anquan_type;
    private String anquan_stu;

    public String getAnquan_id() {
        return anquan_id;
    }

    public String getAnquan_name() {
        return anquan_name;
    }

    public String getAnquan_data() {
        return anquan_data;
    }

    public String getAnquan_img() {
        return anquan_img;
    }

    public String getImg_w() {
        return img_w;
    }

    public String getImg_h() {
        return img_h;
    }

    public String getAnquan_type() {
        return anquan_type;
    }

    public String getAnquan_stu() {
        return anquan_stu;
    }

    public void setAnquan_id(String anquan_id) {
        this.anquan_id = anquan_id;
    }

    public void setAnquan_name(String anquan_name) {
        this.anquan_name = anquan_name;
    }

    public void setAnquan_img(String anquan_img) {
        this.anquan_img = anquan_img;
    }

    public void setAnquan_data(String anquan_data) {
        this.anquan_data = anquan_data;
    }

    public void setImg_w(String img_w) {
        this.img_w = img_w;
    }

    public void setImg_h(String img_h) {
        this.img_h = img_h;
    }

    public void setAnquan_type(String anquan_type) {
        this.anquan_type = anquan_type;
    }

    public void setAnquan_stu(String anquan_stu) {
        this.anquan_stu = anquan_stu;
    }

    /**
     * Lists every field in declaration order behind a ProductXiang prefix, printing null for unset
     * values.
     */
    @Override
    public String toString() {
        return "ProductXiang{" +
                "anquan_id='" + anquan_id + '\'' +
                ", anquan_name='" + anquan_name + '\'' +
                ", anquan_data='" + anquan_data + '\'' +
                ", anquan_img='" + anquan_img + '\'' +
                ", img_w='" + img_w + '\'' +
                ", img_h='" + img_h + '\'' +
                ", anquan_type='" + anquan_type + '\'' +
                ", anquan_stu='" + anquan_stu + '\'' +
                '}';
    }
}
