/*
 * Carries eight text values for one record, read and written only through plain accessors.
 * toString is the one method that reads all of them together. Every field, including the size pair
 * img_w and img_h, is a String that starts as null and is stored exactly as passed. Any number
 * parsing or defaulting is therefore left to the caller.
 */
package rwj.cn.rwj_mall.bean.scene;

public class SceneResponseData {

    private String qingjing_id;
    private String qingjing_name;
    private String qingjing_title;
    private String qingjing_text;
    private String qingjing_url;
    /**
     * Width and height are kept as text, not as int, so values such as "640" and "640px" are both
     * accepted unchanged. A caller that does arithmetic must parse them and handle null or
     * non-numeric values itself.
     */
    private String img_w;
    private String img_h;
    private String qingjing_juji;

    public String getQingjing_id() {
        return qingjing_id;
    }

    public void setQingjing_id(String qingjing_id) {
        this.qingjing_id = qingjing_id;
    }

    public String getQingjing_name() {
        return qingjing_name;
    }

    public void setQingjing_name(String qingjing_name) {
        this.qingjing_name = qingjing_name;
    }

    public String getQingjing_title() {
        return qingjing_title;
    }

    public void setQingjing_title(String qingjing_title) {
        this.qingjing_title = qingjing_title;
    }

    public String getQingjing_text() {
        return qingjing_text;
    }

    public void setQingjing_text(String qingjing_text) {
        this.qingjing_text = qingjing_text;
    }

    public String getQingjing_url() {
        return qingjing_url;
    }

    public void setQingjing_url(String qingjing_url) {
        this.qingjing_url = qingjing_url;
    }

    public String getImg_w() {
        return img_w;
    }

    public void setImg_w(String img_w) {
        this.img_w = img_w;
    }

    public String getImg_h() {
        return img_h;
    }

    public void setImg_h(String img_h) {
        this.img_h = img_h;
    }

    public String getQingjing_juji() {
        return qingjing_juji;
    }

    public void setQingjing_juji(String qingjing_juji) {
        this.qingjing_juji = qingjing_juji;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so an unset field prints as 'null'. That output
        // looks the same as a field holding the four-character string "null".
        return "SceneResponseData{" +
                "qingjing_id='" + qingjing_id + '\'' +
                ", qingjing_name='" + qingjing_name + '\'' +
                ", qingjing_title='" + qingjing_title + '\'' +
                ", qingjing_text='" + qingjing_text + '\'' +
                ", qingjing_url='" + qingjing_url + '\'' +
                ", img_w='" + img_w + '\'' +
                ", img_h='" + img_h + '\'' +
                ", qingjing_juji='" + qingjing_juji + '\'' +
                '}';
    }
}
