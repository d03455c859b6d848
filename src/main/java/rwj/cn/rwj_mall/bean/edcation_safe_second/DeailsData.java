/*
 * Holds ten string values describing one video item, with a getter and setter per field and a
 * toString. It is the element type of SecondEdcationData's detailsData list. The toString method
 * is declared above the fields; Java resolves fields regardless of declaration order, so this has
 * no effect. Setters store their arguments unchanged, including null.
 */
package rwj.cn.rwj_mall.bean.edcation_safe_second;

public class DeailsData {
    @Override
    public String toString() {
        // Builds the text in field order, wrapping each value in single quotes and printing null
        // as 'null'.
        return "DeailsData{" +
                "vid_id='" + vid_id + '\'' +
                ", vid_img='" + vid_img + '\'' +
                ", img_w='" + img_w + '\'' +
                ", img_h='" + img_h + '\'' +
                ", vid_title='" + vid_title + '\'' +
                ", teac_id='" + teac_id + '\'' +
                ", vid_url='" + vid_url + '\'' +
                ", vid_gai='" + vid_gai + '\'' +
                ", videolook_num='" + videolook_num + '\'' +
                ", vid_text='" + vid_text + '\'' +
                '}';
    }

    private String vid_id;
    private String vid_img;
    /**
     * Image width and height are strings, so numeric layout code must parse them and cope with
     * null or non-numeric values.
     */
    private String img_w;
    private String img_h;
    private String vid_title;
    private String teac_id;
    private String vid_url;
    private String vid_gai;
    /**
     * videolook_num is stored as text; comparing or summing counts needs parsing first, since
     * string order differs from numeric order ("9" sorts after "10").
     */
    private String videolook_num;
    private String vid_text;

    public String getVid_img() {
        return vid_img;
    }

    public void setVid_img(String vid_img) {
        this.vid_img = vid_img;
    }

    public String getVid_id() {
        return vid_id;
    }

    public void setVid_id(String vid_id) {
        this.vid_id = vid_id;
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

    public String getVid_title() {
        return vid_title;
    }

    public void setVid_title(String vid_title) {
        this.vid_title = vid_title;
    }

    public String getTeac_id() {
        return teac_id;
    }

    public void setTeac_id(String teac_id) {
        this.teac_id = teac_id;
    }

    public String getVid_url() {
        return vid_url;
    }

    public void setVid_url(String vid_url) {
        this.vid_url = vid_url;
    }

    public String getVid_gai() {
        return vid_gai;
    }

    public void setVid_gai(String vid_gai) {
        this.vid_gai = vid_gai;
    }

    public String getVideolook_num() {
        return videolook_num;
    }

    public void setVideolook_num(String videolook_num) {
        this.videolook_num = videolook_num;
    }

    public String getVid_text() {
        return vid_text;
    }

    public void setVid_text(String vid_text) {
        this.vid_text = vid_text;
    }
}
