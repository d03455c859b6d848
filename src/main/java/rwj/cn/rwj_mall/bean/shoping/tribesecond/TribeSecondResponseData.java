/*
 * Holds one record of fourteen String fields: yinjuid, yinju_text, three numbered image groups
 * (yinju_img with img_w and img_h, yinju2_img with img2_w and img2_h, yinju3_img with img3_w and
 * img3_h), and small_img with sma_w and sma_h. Every accessor stores or returns its field as is,
 * with no check, so null and empty text pass through unchanged. TribePicResponseData has the same
 * fields, accessors and toString layout, yet the two types are unrelated, so one cannot be
 * assigned to the other without copying each field.
 */
package rwj.cn.rwj_mall.bean.shoping.tribesecond;

public class TribeSecondResponseData {
    private String yinjuid;
    private String yinju_text;
    private String yinju_img;
    /**
     * Nothing ties the values within a numbered group together; each must be set on its own, and
     * one left unset reads back as null.
     */
    private String img_w;
    private String img_h;
    private String yinju2_img;
    private String img2_w;
    private String img2_h;
    private String yinju3_img;
    private String img3_w;
    private String img3_h;
    /**
     * small_img, sma_w and sma_h follow the same pattern under shorter names, which callers must
     * spell exactly as written, for example getSma_w.
     */
    private String small_img;
    private String sma_w;
    private String sma_h;

    public String getYinjuid() {
        return yinjuid;
    }

    public void setYinjuid(String yinjuid) {
        this.yinjuid = yinjuid;
    }

    public String getYinju_text() {
        return yinju_text;
    }

    public void setYinju_text(String yinju_text) {
        this.yinju_text = yinju_text;
    }

    public String getYinju_img() {
        return yinju_img;
    }

    public void setYinju_img(String yinju_img) {
        this.yinju_img = yinju_img;
    }

    public String getImg_w() {
        return img_w;
    }

    public void setImg_w(String img_w) {
        this.img_w = img_w;
    }

    /**
     * The accessors are not in declaration order (the yinju2_img pair comes before the img_h
     * pair). This has no effect on behaviour, but it matters when checking that every field has
     * both a getter and a setter.
     */
    public String getYinju2_img() {
        return yinju2_img;
    }

    public void setYinju2_img(String yinju2_img) {
        this.yinju2_img = yinju2_img;
    }

    public String getImg_h() {
        return img_h;
    }

    public void setImg_h(String img_h) {
        this.img_h = img_h;
    }

    public String getImg2_w() {
        return img2_w;
    }

    public void setImg2_w(String img2_w) {
        this.img2_w = img2_w;
    }

    public String getImg2_h() {
        return img2_h;
    }

    public void setImg2_h(String img2_h) {
        this.img2_h = img2_h;
    }

    public String getYinju3_img() {
        return yinju3_img;
    }

    public void setYinju3_img(String yinju3_img) {
        this.yinju3_img = yinju3_img;
    }

    public String getImg3_w() {
        return img3_w;
    }

    public void setImg3_w(String img3_w) {
        this.img3_w = img3_w;
    }

    public String getImg3_h() {
        return img3_h;
    }

    public void setImg3_h(String img3_h) {
        this.img3_h = img3_h;
    }

    public String getSmall_img() {
        return small_img;
    }

    public void setSmall_img(String small_img) {
        this.small_img = small_img;
    }

    public String getSma_w() {
        return sma_w;
    }

    public void setSma_w(String sma_w) {
        this.sma_w = sma_w;
    }

    public String getSma_h() {
        return sma_h;
    }

    public void setSma_h(String sma_h) {
        this.sma_h = sma_h;
    }

    @Override
    public String toString() {
        // Prints the fields in declaration order. An unset field shows as quoted null, e.g.
        // yinju3_img='null', which looks the same as a field holding the literal text null.
        return "TribeSecondResponseData{" +
                "yinjuid='" + yinjuid + '\'' +
                ", yinju_text='" + yinju_text + '\'' +
                ", yinju_img='" + yinju_img + '\'' +
                ", img_w='" + img_w + '\'' +
                ", img_h='" + img_h + '\'' +
                ", yinju2_img='" + yinju2_img + '\'' +
                ", img2_w='" + img2_w + '\'' +
                ", img2_h='" + img2_h + '\'' +
                ", yinju3_img='" + yinju3_img + '\'' +
                ", img3_w='" + img3_w + '\'' +
                ", img3_h='" + img3_h + '\'' +
                ", small_img='" + small_img + '\'' +
                ", sma_w='" + sma_w + '\'' +
                ", sma_h='" + sma_h + '\'' +
                '}';
    }
}
