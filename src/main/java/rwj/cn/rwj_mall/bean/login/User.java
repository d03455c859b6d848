/*
 * Stores one account's details as thirteen String fields, each exposed through a plain getter and
 * setter with no validation, formatting or derived state. Every field starts null and the class
 * has only the default constructor, so callers fill it one setter at a time in any order. toString
 * lists every field by name for a single-line dump.
 */
package rwj.cn.rwj_mall.bean.login;

public class User {

    private String username;
    private String usertel;
    private String userpassword;
    /**
     * sign, signm and signdate are three independent Strings; nothing here derives one from
     * another or checks that a value is well formed.
     */
    private String sign;
    private String signm;
    private String signdate;
    /**
     * integral has a namesake in ResponseUser but is its own field and must be set on its own.
     */
    private String integral;
    /**
     * login_status and user_vip are text values; compare them with equals, since == on Strings
     * checks identity.
     */
    private String login_status;
    private String touxiang_img;
    /**
     * img_w and img_h go with touxiang_img by naming only and are not checked when it is set.
     */
    private String img_w;
    private String img_h;
    private String user_email;
    private String user_vip;

    /**
     * Accessors are declared in an order unrelated to the fields, starting with user_vip, while
     * toString follows field order.
     */
    public String getUser_vip() {
        return user_vip;
    }

    public void setUser_vip(String user_vip) {
        this.user_vip = user_vip;
    }

    public String getUser_email() {
        return user_email;
    }

    public String getSign() {
        return sign;
    }

    public String getIntegral() {
        return integral;
    }

    public String getUsertel() {
        return usertel;
    }

    public String getUserpassword() {
        return userpassword;
    }

    public String getUsername() {
        return username;
    }

    public String getSignm() {
        return signm;
    }

    public String getLogin_status() {
        return login_status;
    }

    public String getImg_w() {
        return img_w;
    }

    public String getTouxiang_img() {
        return touxiang_img;
    }

    public String getSigndate() {
        return signdate;
    }

    public String getImg_h() {
        return img_h;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public void setLogin_status(String login_status) {
        this.login_status = login_status;
    }

    public void setSignm(String signm) {
        this.signm = signm;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUserpassword(String userpassword) {
        this.userpassword = userpassword;
    }

    public void setUsertel(String usertel) {
        this.usertel = usertel;
    }

    public void setSigndate(String signdate) {
        this.signdate = signdate;
    }

    public void setImg_w(String img_w) {
        this.img_w = img_w;
    }

    public void setImg_h(String img_h) {
        this.img_h = img_h;
    }

    public void setTouxiang_img(String touxiang_img) {
        this.touxiang_img = touxiang_img;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setUser_email(String user_email) {
        this.user_email = user_email;
    }

    /**
     * Every value is quoted, so a null field shows as 'null'; with only username set to "a" the
     * output begins User{username='a', usertel='null', and so on.
     */
    @Override
    public String toString() {
        return "User{" +
                "username='" + username + '\'' +
                ", usertel='" + usertel + '\'' +
                ", userpassword='" + userpassword + '\'' +
                ", sign='" + sign + '\'' +
                ", signm='" + signm + '\'' +
                ", signdate='" + signdate + '\'' +
                ", integral='" + integral + '\'' +
                ", login_status='" + login_status + '\'' +
                ", touxiang_img='" + touxiang_img + '\'' +
                ", img_w='" + img_w + '\'' +
                ", img_h='" + img_h + '\'' +
                ", user_email='" + user_email + '\'' +
                ", user_vip='" + user_vip + '\'' +
                '}';
    }
}
