/*
 * Holds eight string values for one video entry, each with a field-named getter and setter and a
 * quoted-value toString. The fields match MainlandVideo except that this type has no oumei, and
 * EdcationSafeData's lists use MainlandVideo rather than this type. Setters store values as given,
 * with no checks or conversion.
 */
package rwj.cn.rwj_mall.bean.edcation_safe;

public class ForeignVideos {
    private String teac_id;
    private String teac_img;
    /**
     * Width and height stay as strings; numeric use needs parsing by the caller, which must handle
     * null or malformed text.
     */
    private String img_w;
    private String img_h;
    private String teac_title;
    /**
     * teac_num is a string too, so it keeps whatever text was set and is never checked as a
     * number.
     */
    private String teac_num;
    private String teac_text;
    private String video_type;

    public String getTeac_id() {
        return teac_id;
    }

    public void setTeac_id(String teac_id) {
        this.teac_id = teac_id;
    }

    public String getTeac_img() {
        return teac_img;
    }

    public void setTeac_img(String teac_img) {
        this.teac_img = teac_img;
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

    public String getTeac_title() {
        return teac_title;
    }

    public void setTeac_title(String teac_title) {
        this.teac_title = teac_title;
    }

    public String getTeac_num() {
        return teac_num;
    }

    public void setTeac_num(String teac_num) {
        this.teac_num = teac_num;
    }

    public String getTeac_text() {
        return teac_text;
    }

    public void setTeac_text(String teac_text) {
        this.teac_text = teac_text;
    }

    public String getVideo_type() {
        return video_type;
    }

    public void setVideo_type(String video_type) {
        this.video_type = video_type;
    }

    @Override
    public String toString() {
        // Values print in declaration order, null ones as 'null'.
        return "ForeignVideos{" +
                "teac_id='" + teac_id + '\'' +
                ", teac_img='" + teac_img + '\'' +
                ", img_w='" + img_w + '\'' +
                ", img_h='" + img_h + '\'' +
                ", teac_title='" + teac_title + '\'' +
                ", teac_num='" + teac_num + '\'' +
                ", teac_text='" + teac_text + '\'' +
                ", video_type='" + video_type + '\'' +
                '}';
    }
}
