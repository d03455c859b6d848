/*
 * Holds seven string values for one list entry with paired getters and setters and a toString, and
 * is the element type of SecondEdcationData's pageData list. Setters keep values as given without
 * checks.
 */
package rwj.cn.rwj_mall.bean.edcation_safe_second;

public class PageData {
    private String juji_id;
    private String img_url;
    /**
     * Width and height are strings; parse before using them as numbers, and expect null if never
     * set.
     */
    private String img_w;
    private String img_h;
    private String juji_title;
    private String juji_gai;
    /**
     * look_num is text, so sorting entries by it gives string order, not numeric order.
     */
    private String look_num;

    public String getJuji_id() {
        return juji_id;
    }

    public void setJuji_id(String juji_id) {
        this.juji_id = juji_id;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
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

    public String getJuji_title() {
        return juji_title;
    }

    public void setJuji_title(String juji_title) {
        this.juji_title = juji_title;
    }

    public String getJuji_gai() {
        return juji_gai;
    }

    public void setJuji_gai(String juji_gai) {
        this.juji_gai = juji_gai;
    }

    public String getLook_num() {
        return look_num;
    }

    public void setLook_num(String look_num) {
        this.look_num = look_num;
    }

    @Override
    public String toString() {
        // Quotes each value and prints unset ones as 'null'.
        return "PageData{" +
                "juji_id='" + juji_id + '\'' +
                ", img_url='" + img_url + '\'' +
                ", img_w='" + img_w + '\'' +
                ", img_h='" + img_h + '\'' +
                ", juji_title='" + juji_title + '\'' +
                ", juji_gai='" + juji_gai + '\'' +
                ", look_num='" + look_num + '\'' +
                '}';
    }
}
