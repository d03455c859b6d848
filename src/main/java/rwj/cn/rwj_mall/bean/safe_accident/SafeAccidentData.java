/*
 * Holds one record of six String fields, from acc_id to acc_num, with a getter and setter each.
 * Values are kept as given, with no checks, and every field is null until set.
 */
package rwj.cn.rwj_mall.bean.safe_accident;

public class SafeAccidentData {
    private String acc_id ;
    private String acc_img ;
    /**
     * img_w and img_h pair with acc_img and are Strings, so any numeric use must parse them and
     * handle null.
     */
    private String img_w ;
    private String img_h ;
    private String acc_title ;
    /**
     * acc_num is also a String, so comparing it as a number needs a parse step first.
     */
    private String acc_num ;

    public String getAcc_title() {
        return acc_title;
    }

    public String getAcc_num() {
        return acc_num;
    }

    public String getImg_h() {
        return img_h;
    }

    public String getImg_w() {
        return img_w;
    }

    public String getAcc_img() {
        return acc_img;
    }

    public String getAcc_id() {
        return acc_id;
    }

    public void setAcc_id(String acc_id) {
        this.acc_id = acc_id;
    }

    public void setAcc_img(String acc_img) {
        this.acc_img = acc_img;
    }

    public void setImg_w(String img_w) {
        this.img_w = img_w;
    }

    public void setImg_h(String img_h) {
        this.img_h = img_h;
    }

    /**
     * Like the other setters, this stores the value directly, so null and empty text are both
     * kept.
     */
    public void setAcc_title(String acc_title)
    {
        this.acc_title = acc_title;
    }

    public void setAcc_num(String acc_num)
    {
        this.acc_num = acc_num;
    }

    @Override
    public String toString()
    {
        // Prints the six fields in declaration order, each in quotes; unset ones show as null.
        return "SafeAccidentData{" +
                "acc_id='" + acc_id + '\'' +
                ", acc_img='" + acc_img + '\'' +
                ", img_w='" + img_w + '\'' +
                ", img_h='" + img_h + '\'' +
                ", acc_title='" + acc_title + '\'' +
                ", acc_num='" + acc_num + '\'' +
                '}';
    }
}
