/*
 * Holds nine string values for one video entry with getters and setters, and is the element type
 * of both lists in EdcationSafeData. It has the same eight fields as ForeignVideos plus oumei.
 * Accessors are grouped getters first, then setters, except oumei's pair at the top; that order
 * has no effect on behaviour. Setters store values unchecked, nulls included.
 */
package rwj.cn.rwj_mall.bean.edcation_safe;

public class MainlandVideo {
    private String teac_id;
    private String teac_img;
    /**
     * img_w and img_h are strings; callers needing pixel counts must parse them and handle null.
     */
    private String img_w;
    private String img_h;
    private String teac_title;
    private String teac_num;
    private String teac_text;
    private String video_type;
    /**
     * oumei is the one field toString leaves out, so it does not show up in logged output.
     */
    private String oumei;

    public String getOumei() {
        return oumei;
    }

    public void setOumei(String oumei) {
        this.oumei = oumei;
    }

    public String getTeac_id() {
        return teac_id;
    }

    public String getTeac_img() {
        return teac_img;
    }

    public String getImg_w() {
        return img_w;
    }

    public String getTeac_title() {
        return teac_title;
    }

    public String getImg_h() {
        return img_h;
    }

    public String getTeac_num() {
        return teac_num;
    }

    public String getTeac_text() {
        return teac_text;
    }

    public String getVideo_type() {
        return video_type;
    }

    public void setTeac_id(String teac_id) {
        this.teac_id = teac_id;
    }

    public void setTeac_img(String teac_img) {
        this.teac_img = teac_img;
    }

    public void setImg_w(String img_w) {
        this.img_w = img_w;
    }

    public void setImg_h(String img_h) {
        this.img_h = img_h;
    }

    public void setTeac_title(String teac_title) {
        this.teac_title = teac_title;
    }

    public void setTeac_num(String teac_num) {
        this.teac_num = teac_num;
    }

    public void setTeac_text(String teac_text) {
        this.teac_text = teac_text;
    }

    public void setVideo_type(String video_type) {
        this.video_type = video_type;
    }

    @Override
    public String toString() {
        // Lists eight values in declaration order, each quoted, with null printed as 'null'.
        return "MainlandVideo{" +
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
