/*
 * Holds four independent String values, before_id, before_img, img_w and img_h, with plain
 * accessors and a toString that lists them in declaration order.
 */
package rwj.cn.rwj_mall.bean.firstly;

public class FirstlyResponseData {
   private String before_id;
    private String before_img;
    private String img_w;
    private String img_h;

    public String getBefore_id() {
        return before_id;
    }

    public void setBefore_id(String before_id) {
        this.before_id = before_id;
    }

    public String getBefore_img() {
        return before_img;
    }

    public void setBefore_img(String before_img) {
        this.before_img = before_img;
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

    /**
     * With before_id set to 3 and the rest unset, this yields FirstlyResponseData{before_id='3',
     * before_img='null', img_w='null', img_h='null'}.
     */
    @Override
    public String toString() {
        return "FirstlyResponseData{" +
                "before_id='" + before_id + '\'' +
                ", before_img='" + before_img + '\'' +
                ", img_w='" + img_w + '\'' +
                ", img_h='" + img_h + '\'' +
                '}';
    }
}
