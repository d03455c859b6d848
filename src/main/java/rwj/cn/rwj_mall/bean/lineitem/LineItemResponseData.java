/*
 * Stores a single record of 23 String fields, each with one getter and one setter that only read
 * or assign it, plus a toString that prints them all in declaration order. With only the default
 * constructor, a new instance starts with every field null and is filled one setter at a time in
 * any order. Because even the width, height and status fields are text, all interpretation of the
 * values is left to the code that uses the object.
 */
package rwj.cn.rwj_mall.bean.lineitem;

public class LineItemResponseData {

    /**
     * jilu_id and product_id are separate fields; nothing here links them, and duplicate or empty
     * values are accepted as given.
     */
    private String jilu_id;
    private String usertel;
    private String username;
    private String touxiang_url;
    /**
     * touxiang and shangpin each carry an image value with a width and height, and as elsewhere in
     * these records the three parts are never checked against each other.
     */
    private String touxiang_w;
    private String touxiang_h;
    private String shangpin_name;
    private String shangpin_url;
    private String shangpin_w;
    private String shangpin_h;
    private String jianshu;
    private String kuaidi;
    private String dizhi;
    /**
     * Any numeric use of jianshu, zongjia or pay_num needs parsing by the caller;
     * Integer.parseInt("2") gives 2 but throws on null or "".
     */
    private String zongjia;
    private String user_beizhu;
    private String jiaoyi_date;
    /**
     * The status fields are free-form Strings, so their possible values are set by whatever writes
     * them, and comparisons must use equals because == on Strings tests identity.
     */
    private String pay_status;
    private String pay_num;
    /**
     * phone_num and usertel are distinct fields that are set independently; neither is filled from
     * the other.
     */
    private String phone_num;
    private String receice_status;
    private String pingjia_status;
    private String jilu_pingjia;
    private String product_id;

    public String getJilu_id() {
        return jilu_id;
    }

    public void setJilu_id(String jilu_id) {
        this.jilu_id = jilu_id;
    }

    public String getUsertel() {
        return usertel;
    }

    public void setUsertel(String usertel) {
        this.usertel = usertel;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getTouxiang_url() {
        return touxiang_url;
    }

    public void setTouxiang_url(String touxiang_url) {
        this.touxiang_url = touxiang_url;
    }

    public String getTouxiang_w() {
        return touxiang_w;
    }

    public void setTouxiang_w(String touxiang_w) {
        this.touxiang_w = touxiang_w;
    }

    public String getTouxiang_h() {
        return touxiang_h;
    }

    public void setTouxiang_h(String touxiang_h) {
        this.touxiang_h = touxiang_h;
    }

    public String getShangpin_name() {
        return shangpin_name;
    }

    public void setShangpin_name(String shangpin_name) {
        this.shangpin_name = shangpin_name;
    }

    public String getShangpin_url() {
        return shangpin_url;
    }

    public void setShangpin_url(String shangpin_url) {
        this.shangpin_url = shangpin_url;
    }

    public String getShangpin_w() {
        return shangpin_w;
    }

    public void setShangpin_w(String shangpin_w) {
        this.shangpin_w = shangpin_w;
    }

    public String getShangpin_h() {
        return shangpin_h;
    }

    public void setShangpin_h(String shangpin_h) {
        this.shangpin_h = shangpin_h;
    }

    public String getJianshu() {
        return jianshu;
    }

    public void setJianshu(String jianshu) {
        this.jianshu = jianshu;
    }

    public String getKuaidi() {
        return kuaidi;
    }

    public void setKuaidi(String kuaidi) {
        this.kuaidi = kuaidi;
    }

    public String getDizhi() {
        return dizhi;
    }

    public void setDizhi(String dizhi) {
        this.dizhi = dizhi;
    }

    public String getZongjia() {
        return zongjia;
    }

    public void setZongjia(String zongjia) {
        this.zongjia = zongjia;
    }

    public String getUser_beizhu() {
        return user_beizhu;
    }

    public void setUser_beizhu(String user_beizhu) {
        this.user_beizhu = user_beizhu;
    }

    public String getJiaoyi_date() {
        return jiaoyi_date;
    }

    public void setJiaoyi_date(String jiaoyi_date) {
        this.jiaoyi_date = jiaoyi_date;
    }

    public String getPay_status() {
        return pay_status;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public String getPay_num() {
        return pay_num;
    }

    public void setPay_num(String pay_num) {
        this.pay_num = pay_num;
    }

    public String getPhone_num() {
        return phone_num;
    }

    public void setPhone_num(String phone_num) {
        this.phone_num = phone_num;
    }

    public String getReceice_status() {
        return receice_status;
    }

    /**
     * The accessor keeps the field's spelling, so code that reaches this property by name must use
     * receice_status exactly as written.
     */
    public void setReceice_status(String receice_status) {
        this.receice_status = receice_status;
    }

    public String getPingjia_status() {
        return pingjia_status;
    }

    public void setPingjia_status(String pingjia_status) {
        this.pingjia_status = pingjia_status;
    }

    public String getJilu_pingjia() {
        return jilu_pingjia;
    }

    public void setJilu_pingjia(String jilu_pingjia) {
        this.jilu_pingjia = jilu_pingjia;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    /**
     * Each label is literal text matching the current field name, and null prints as 'null'; an
     * instance with only pay_status set to "1" yields pay_status='1', pay_num='null' among the
     * other null entries.
     */
    @Override
    public String toString() {
        return "LineItemResponseData{" +
                "jilu_id='" + jilu_id + '\'' +
                ", usertel='" + usertel + '\'' +
                ", username='" + username + '\'' +
                ", touxiang_url='" + touxiang_url + '\'' +
                ", touxiang_w='" + touxiang_w + '\'' +
                ", touxiang_h='" + touxiang_h + '\'' +
                ", shangpin_name='" + shangpin_name + '\'' +
                ", shangpin_url='" + shangpin_url + '\'' +
                ", shangpin_w='" + shangpin_w + '\'' +
                ", shangpin_h='" + shangpin_h + '\'' +
                ", jianshu='" + jianshu + '\'' +
                ", kuaidi='" + kuaidi + '\'' +
                ", dizhi='" + dizhi + '\'' +
                ", zongjia='" + zongjia + '\'' +
                ", user_beizhu='" + user_beizhu + '\'' +
                ", jiaoyi_date='" + jiaoyi_date + '\'' +
                ", pay_status='" + pay_status + '\'' +
                ", pay_num='" + pay_num + '\'' +
                ", phone_num='" + phone_num + '\'' +
                ", receice_status='" + receice_status + '\'' +
                ", pingjia_status='" + pingjia_status + '\'' +
                ", jilu_pingjia='" + jilu_pingjia + '\'' +
                ", product_id='" + product_id + '\'' +
                '}';
    }
}
