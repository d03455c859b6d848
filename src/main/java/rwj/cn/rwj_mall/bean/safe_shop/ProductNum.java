/*
 * Holds one entry of the productNum list in ShopeData: an anquan id, name, data and type, an image
 * reference with width and height, and anquan_stu. All fields are Strings stored and returned
 * unchanged, with no validation, so null or non-numeric values pass straight through. ProductXiang
 * and SafetyShang declare the same eight fields yet are separate types. Converting between them
 * means copying each field by hand.
 */
package rwj.cn.rwj_mall.bean.safe_shop;

public class ProductNum {
    private String anquan_id;
    private String anquan_name;
    private String anquan_data;
    private String anquan_img;
    /**
     * Image width and height stay as text; callers parse them before any arithmetic and must cope
     * with null.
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

    public String getAnquan_type() {
        return anquan_type;
    }

    public String getImg_h() {
        return img_h;
    }

    public String getAnquan_stu() {
        return anquan_stu;
    }

    public void setImg_h(String img_h) {
        this.img_h = img_h;
    }

    public void setImg_w(String img_w) {
        this.img_w = img_w;
    }

    public void setAnquan_img(String anquan_img) {
        this.anquan_img = anquan_img;
    }

    public void setAnquan_name(String anquan_name) {
        this.anquan_name = anquan_name;
    }

    public void setAnquan_data(String anquan_data) {
        this.anquan_data = anquan_data;
    }

    public void setAnquan_id(String anquan_id) {
        this.anquan_id = anquan_id;
    }

    public void setAnquan_type(String anquan_type) {
        this.anquan_type = anquan_type;
    }

    public void setAnquan_stu(String anquan_stu) {
        this.anquan_stu = anquan_stu;

    }

    /**
     * Prints all eight fields in declaration order. Only the ProductNum prefix tells this output
     * apart from that of the two look-alike classes.
     */
    @Override
    public String toString() {
        return "ProductNum{" +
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
