/*
 * Holds one video entry: an id, a title, an image with its width and height, an acc_id, a video
 * URL, a vid_gai text and a view count. Every field is a String with a plain getter and setter,
 * and nothing is converted or checked here. So dimensions and counts stay as text, and callers
 * must parse them.
 */
package rwj.cn.rwj_mall.bean.accid_video;

public class AccidentData {
    private String vid_id;
    private String vid_img;
    /**
     * Width and height of vid_img are kept as text; a null or non-numeric value is not caught
     * here.
     */
    private String img_w;
    private String img_h;
    private String vid_title;
    private String acc_id;
    private String vid_url;
    private String vid_gai;
    /**
     * Like every other field, this is a String, so a numeric count must be parsed by whoever reads
     * it.
     */
    private String videolook_num;

    public String getVid_id() {
        return vid_id;
    }

    public String getVid_img() {
        return vid_img;
    }

    public String getImg_w() {
        return img_w;
    }

    public String getImg_h() {
        return img_h;
    }

    public String getVid_title() {
        return vid_title;
    }

    public String getAcc_id() {
        return acc_id;
    }

    public String getVid_url() {
        return vid_url;
    }

    public String getVid_gai() {
        return vid_gai;
    }

    public String getVideolook_num() {
        return videolook_num;
    }

    public void setVid_id(String vid_id) {
        this.vid_id = vid_id;
    }

    public void setVid_img(String vid_img) {
        this.vid_img = vid_img;
    }

    public void setImg_w(String img_w) {
        this.img_w = img_w;
    }

    public void setImg_h(String img_h) {
        this.img_h = img_h;
    }

    public void setVid_title(String vid_title) {
        this.vid_title = vid_title;
    }

    public void setAcc_id(String acc_id) {
        this.acc_id = acc_id;
    }

    public void setVid_url(String vid_url) {
        this.vid_url = vid_url;
    }

    public void setVid_gai(String vid_gai) {
        this.vid_gai = vid_gai;
    }

    public void setVideolook_num(String videolook_num) {
        this.videolook_num = videolook_num;
    }

    /**
     * Each field is wrapped in single quotes, so an unset field still prints inside them, for
     * example vid_title='null'.
     */
    @Override
    public String toString() {
        return "AccidentData{" +
                "vid_id='" + vid_id + '\'' +
                ", vid_img='" + vid_img + '\'' +
                ", img_w='" + img_w + '\'' +
                ", img_h='" + img_h + '\'' +
                ", vid_title='" + vid_title + '\'' +
                ", acc_id='" + acc_id + '\'' +
                ", vid_url='" + vid_url + '\'' +
                ", vid_gai='" + vid_gai + '\'' +
                ", videolook_num='" + videolook_num + '\'' +
                '}';
    }
}
