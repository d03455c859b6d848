/*
 * Holds one record of eight String fields, man_id through man_date, with plain accessors and a
 * toString. No setter validates or converts its argument, so a null or empty value is stored and
 * returned as given. man_date stays as text, so callers must parse it themselves before comparing
 * or ordering records by it.
 */
package rwj.cn.rwj_mall.bean.superior;

public class SuperiorResponseData {
    private String man_id;
    private String man_title;
    private String man_img;
    private String img_w;
    /**
     * man_little is declared between img_w and img_h, but toString prints img_h right after img_w
     * and puts man_little after it, so the printed order differs from the declaration order.
     */
    private String man_little;
    private String img_h;
    private String man_text;
    private String man_date;

    public String getMan_id() {
        return man_id;
    }

    public void setMan_id(String man_id) {
        this.man_id = man_id;
    }

    public String getMan_title() {
        return man_title;
    }

    public void setMan_title(String man_title) {
        this.man_title = man_title;
    }

    public String getMan_img() {
        return man_img;
    }

    public void setMan_img(String man_img) {
        this.man_img = man_img;
    }

    public String getImg_w() {
        return img_w;
    }

    public void setImg_w(String img_w) {
        this.img_w = img_w;
    }

    public String getMan_little() {
        return man_little;
    }

    public void setMan_little(String man_little) {
        this.man_little = man_little;
    }

    public String getImg_h() {
        return img_h;
    }

    public void setImg_h(String img_h) {
        this.img_h = img_h;
    }

    public String getMan_text() {
        return man_text;
    }

    public void setMan_text(String man_text) {
        this.man_text = man_text;
    }

    public String getMan_date() {
        return man_date;
    }

    public void setMan_date(String man_date) {
        this.man_date = man_date;
    }

    @Override
    public String toString() {
        // A null field prints inside quotes, e.g. man_date='null', the same as a field holding the
        // text null.
        return "SuperiorResponseData{" +
                "man_id='" + man_id + '\'' +
                ", man_title='" + man_title + '\'' +
                ", man_img='" + man_img + '\'' +
                ", img_w='" + img_w + '\'' +
                ", img_h='" + img_h + '\'' +
                ", man_little='" + man_little + '\'' +
                ", man_text='" + man_text + '\'' +
                ", man_date='" + man_date + '\'' +
                '}';
    }
}
