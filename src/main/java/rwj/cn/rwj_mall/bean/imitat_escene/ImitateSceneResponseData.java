/*
 * Carries one record of an id, a main image with width and height, a text value, and a second
 * image with its own width and height, all as Strings behind plain getters and setters with no
 * checks. Unset fields stay null, and toString renders all eight fields on one line.
 */
package rwj.cn.rwj_mall.bean.imitat_escene;

public class ImitateSceneResponseData {

    private String qingjing_id;
    private String qingjing_img;
    /**
     * img_w and img_h go with qingjing_img, and sos_w and sos_h with sos_img, by naming only;
     * nothing here requires a size to be set when its image is.
     */
    private String img_w;
    private String img_h;
    private String qingjing_text;
    private String sos_img;
    private String sos_w;
    private String sos_h;

    public String getQingjing_id() {
        return qingjing_id;
    }

    public void setQingjing_id(String qingjing_id) {
        this.qingjing_id = qingjing_id;
    }

    public String getImg_w() {
        return img_w;
    }

    public void setImg_w(String img_w) {
        this.img_w = img_w;
    }

    public String getQingjing_img() {
        return qingjing_img;
    }

    public void setQingjing_img(String qingjing_img) {
        this.qingjing_img = qingjing_img;
    }

    public String getImg_h() {
        return img_h;
    }

    public void setImg_h(String img_h) {
        this.img_h = img_h;
    }

    public String getQingjing_text() {
        return qingjing_text;
    }

    public void setQingjing_text(String qingjing_text) {
        this.qingjing_text = qingjing_text;
    }

    public String getSos_img() {
        return sos_img;
    }

    public void setSos_img(String sos_img) {
        this.sos_img = sos_img;
    }

    public String getSos_w() {
        return sos_w;
    }

    public void setSos_w(String sos_w) {
        this.sos_w = sos_w;
    }

    public String getSos_h() {
        return sos_h;
    }

    public void setSos_h(String sos_h) {
        this.sos_h = sos_h;
    }

    /**
     * A null field appears as 'null' in quotes; with only qingjing_id set to "7" the output reads
     * qingjing_id='7', qingjing_img='null', and so on.
     */
    @Override
    public String toString() {
        return "ImitateSceneResponseData{" +
                "qingjing_id='" + qingjing_id + '\'' +
                ", qingjing_img='" + qingjing_img + '\'' +
                ", img_w='" + img_w + '\'' +
                ", img_h='" + img_h + '\'' +
                ", qingjing_text='" + qingjing_text + '\'' +
                ", sos_img='" + sos_img + '\'' +
                ", sos_w='" + sos_w + '\'' +
                ", sos_h='" + sos_h + '\'' +
                '}';
    }
}
