/*
 * Holds a single ping record: its id, ping_name, a touxiang_url image reference with width and
 * height, the ping text and date, and the product_id it refers to. ShopeData keeps exactly one of
 * these rather than a list. Each field is a String that the setters store unchanged. Nothing
 * checks product_id against any ProductData entry, and nothing parses the date.
 */
package rwj.cn.rwj_mall.bean.safe_shop;

public class RecentlyPing {
    private String ping_id;
    private String ping_name;
    private String touxiang_url;
    private String img_w;
    private String img_h;
    private String ping_text;
    /**
     * The date is text, not a date type; any sorting or formatting must parse it first, and its
     * format is not fixed here.
     */
    private String ping_date;
    private String product_id;

    public String getPing_id() {
        return ping_id;
    }

    public String getPing_name() {
        return ping_name;
    }

    public String getTouxiang_url() {
        return touxiang_url;
    }

    public String getImg_w() {
        return img_w;
    }

    public String getImg_h() {
        return img_h;
    }

    public String getPing_text() {
        return ping_text;
    }

    public String getPing_date() {
        return ping_date;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setPing_id(String ping_id) {
        this.ping_id = ping_id;
    }

    public void setPing_name(String ping_name) {
        this.ping_name = ping_name;
    }

    public void setTouxiang_url(String touxiang_url) {
        this.touxiang_url = touxiang_url;
    }

    public void setImg_w(String img_w) {
        this.img_w = img_w;
    }

    public void setImg_h(String img_h) {
        this.img_h = img_h;
    }

    public void setPing_text(String ping_text) {
        this.ping_text = ping_text;

    }

    public void setPing_date(String ping_date) {
        this.ping_date = ping_date;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    /**
     * Prints all eight fields in declaration order, with null for any that are unset.
     */
    @Override
    public String toString() {
        return "RecentlyPing{" +
                "ping_id='" + ping_id + '\'' +
                ", ping_name='" + ping_name + '\'' +
                ", touxiang_url='" + touxiang_url + '\'' +
                ", img_w='" + img_w + '\'' +
                ", img_h='" + img_h + '\'' +
                ", ping_text='" + ping_text + '\'' +
                ", ping_date='" + ping_date + '\'' +
                ", product_id='" + product_id + '\'' +
                '}';
    }
}
