/*
 * Holds eleven string values for one entry, each with a getter and setter, plus a toString that
 * prints them all. Field declarations are split into three groups among the accessors; Java
 * ignores declaration order for fields, so the split changes nothing, and toString runs from
 * xiao_id through good_num. Nothing is validated: setters store arguments as given and getters
 * return them unchanged.
 */
package rwj.cn.rwj_mall.bean.escape;

public class EscapeResponseData {
    private String xiao_id;
    private String xiao_title;
    private String xiao_img;
    /**
     * xiao_w and xiao_h are strings; a caller sizing an image must parse them and handle null or
     * malformed text.
     */
    private String xiao_w;

    public String getXiao_id() {
        return xiao_id;
    }

    public void setXiao_id(String xiao_id) {
        this.xiao_id = xiao_id;
    }

    public String getXiao_title() {
        return xiao_title;
    }

    public void setXiao_title(String xiao_title) {
        this.xiao_title = xiao_title;
    }

    public String getXiao_img() {
        return xiao_img;
    }

    public void setXiao_img(String xiao_img) {
        this.xiao_img = xiao_img;
    }

    public String getXiao_w() {
        return xiao_w;
    }

    public void setXiao_w(String xiao_w) {
        this.xiao_w = xiao_w;
    }

    public String getXiao_h() {
        return xiao_h;
    }

    public void setXiao_h(String xiao_h) {
        this.xiao_h = xiao_h;
    }

    private String xiao_h;
    private String xiao_url;
    /**
     * xiao_time is kept as plain text, with no parsing or format check.
     */
    private String xiao_time;
    private String xiao_type;

    public String getXiao_url() {
        return xiao_url;
    }

    public void setXiao_url(String xiao_url) {
        this.xiao_url = xiao_url;
    }

    public String getXiao_time() {
        return xiao_time;
    }

    public void setXiao_time(String xiao_time) {
        this.xiao_time = xiao_time;
    }

    public String getXiao_type() {
        return xiao_type;
    }

    public void setXiao_type(String xiao_type) {
        this.xiao_type = xiao_type;
    }

    public String getXiao_primary() {
        return xiao_primary;
    }

    public void setXiao_primary(String xiao_primary) {
        this.xiao_primary = xiao_primary;
    }

    public String getLook_num() {
        return look_num;
    }

    public void setLook_num(String look_num) {
        this.look_num = look_num;
    }

    public String getGood_num() {
        return good_num;
    }

    public void setGood_num(String good_num) {
        this.good_num = good_num;
    }

    private String xiao_primary;
    /**
     * look_num and good_num are text, so numeric comparison or sorting needs parsing first; as
     * strings, "9" sorts after "10".
     */
    private String look_num;
    private String good_num;

    @Override
    public String toString() {
        // Every value is single-quoted and a null field appears as 'null'.
        return "EscapeResponseData{" +
                "xiao_id='" + xiao_id + '\'' +
                ", xiao_title='" + xiao_title + '\'' +
                ", xiao_img='" + xiao_img + '\'' +
                ", xiao_w='" + xiao_w + '\'' +
                ", xiao_h='" + xiao_h + '\'' +
                ", xiao_url='" + xiao_url + '\'' +
                ", xiao_time='" + xiao_time + '\'' +
                ", xiao_type='" + xiao_type + '\'' +
                ", xiao_primary='" + xiao_primary + '\'' +
                ", look_num='" + look_num + '\'' +
                ", good_num='" + good_num + '\'' +
                '}';
    }
}
