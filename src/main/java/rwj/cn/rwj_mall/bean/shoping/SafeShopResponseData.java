/*
 * Holds one product record as twenty-one String fields, each with a plain getter and setter, plus
 * a toString that prints them all. No field is computed from another, and no setter checks its
 * input, so every value, including null or empty text, is kept exactly as given. Each instance
 * owns its own fields and shares no state. Values such as newprice, oldprice, img_w and img_h stay
 * as text, so any caller that compares or calculates with them must parse them first and handle
 * text that does not parse.
 */
package rwj.cn.rwj_mall.bean.shoping;

public class SafeShopResponseData {

    /**
     * toString prints the fields in this declaration order, and nothing generates that text, so a
     * new field must also be added to toString by hand.
     */
    private String product_id;
    private String product_img;
    /**
     * img_w and img_h are separate strings with no link enforced between them; setting one leaves
     * the other unchanged.
     */
    private String img_w;
    private String img_h;
    private String product_text;
    /**
     * newprice and oldprice are independent text values: nothing here keeps one above or below the
     * other, and neither is parsed.
     */
    private String newprice;
    private String oldprice;
    private String hui_img;
    private String hui_text;
    private String monthnum;
    private String product_num;
    private String post_way;
    private String ourAddress;
    /**
     * jiaoyiNum and jiaoyi_num are two distinct fields with their own accessors. Writing through
     * setJiaoyiNum does not change what getJiaoyi_num returns, which stays null until its own
     * setter runs.
     */
    private String jiaoyiNum;
    private String choose_img;
    private String jiaoyi_num;
    private String buy_num;
    private String product_type;
    private String id_num;
    private String little_img;
    private String product_title;

    /**
     * Each getter returns the stored reference unchanged, so a field that was never set returns
     * null rather than an empty string.
     */
    public String getProduct_title() {
        return product_title;
    }

    public void setProduct_title(String product_title) {
        this.product_title = product_title;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProduct_img() {
        return product_img;
    }

    public void setProduct_img(String product_img) {
        this.product_img = product_img;
    }

    public String getImg_h() {
        return img_h;
    }

    public void setImg_h(String img_h) {
        this.img_h = img_h;
    }

    public String getImg_w() {
        return img_w;
    }

    public void setImg_w(String img_w) {
        this.img_w = img_w;
    }
    public String getProduct_text() {
        return product_text;
    }

    public void setProduct_text(String product_text) {
        this.product_text = product_text;
    }

    public String getNewprice() {
        return newprice;
    }

    public void setNewprice(String newprice) {
        this.newprice = newprice;
    }

    public String getOldprice() {
        return oldprice;
    }

    public void setOldprice(String oldprice) {
        this.oldprice = oldprice;
    }

    public String getHui_img() {
        return hui_img;
    }

    public void setHui_img(String hui_img) {
        this.hui_img = hui_img;
    }

    public String getHui_text() {
        return hui_text;
    }

    public void setHui_text(String hui_text) {
        this.hui_text = hui_text;
    }

    public String getMonthnum() {
        return monthnum;
    }

    public void setMonthnum(String monthnum) {
        this.monthnum = monthnum;
    }

    public String getProduct_num() {
        return product_num;
    }

    public void setProduct_num(String product_num) {
        this.product_num = product_num;
    }

    public String getPost_way() {
        return post_way;
    }

    public void setPost_way(String post_way) {
        this.post_way = post_way;
    }

    public String getOurAddress() {
        return ourAddress;
    }

    public void setOurAddress(String ourAddress) {
        this.ourAddress = ourAddress;
    }

    public String getJiaoyiNum() {
        return jiaoyiNum;
    }

    public void setJiaoyiNum(String jiaoyiNum) {
        this.jiaoyiNum = jiaoyiNum;
    }

    public String getChoose_img() {
        return choose_img;
    }

    public void setChoose_img(String choose_img) {
        this.choose_img = choose_img;
    }

    public String getBuy_num() {
        return buy_num;
    }

    public void setBuy_num(String buy_num) {
        this.buy_num = buy_num;
    }

    /**
     * This accessor pair belongs to jiaoyi_num, not jiaoyiNum; the two names differ only by the
     * underscore and the letter case, so callers must match the spelling exactly.
     */
    public String getJiaoyi_num() {
        return jiaoyi_num;
    }

    public void setJiaoyi_num(String jiaoyi_num) {
        this.jiaoyi_num = jiaoyi_num;
    }

    public String getProduct_type() {
        return product_type;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public String getId_num() {
        return id_num;
    }

    public void setId_num(String id_num) {
        this.id_num = id_num;
    }

    public String getLittle_img() {
        return little_img;
    }

    public void setLittle_img(String little_img) {
        this.little_img = little_img;
    }

    @Override
    public String toString() {
        // Builds one line by string concatenation, wrapping every value in single quotes. A null
        // field prints as product_id='null', the same as a field that holds the four-letter text
        // null, so this output cannot tell the two apart.
        return "SafeShopResponseData{" +
                "product_id='" + product_id + '\'' +
                ", product_img='" + product_img + '\'' +
                ", img_w='" + img_w + '\'' +
                ", img_h='" + img_h + '\'' +
                ", product_text='" + product_text + '\'' +
                ", newprice='" + newprice + '\'' +
                ", oldprice='" + oldprice + '\'' +
                ", hui_img='" + hui_img + '\'' +
                ", hui_text='" + hui_text + '\'' +
                ", monthnum='" + monthnum + '\'' +
                ", product_num='" + product_num + '\'' +
                ", post_way='" + post_way + '\'' +
                ", ourAddress='" + ourAddress + '\'' +
                ", jiaoyiNum='" + jiaoyiNum + '\'' +
                ", choose_img='" + choose_img + '\'' +
                ", jiaoyi_num='" + jiaoyi_num + '\'' +
                ", buy_num='" + buy_num + '\'' +
                ", product_type='" + product_type + '\'' +
                ", id_num='" + id_num + '\'' +
                ", little_img='" + little_img + '\'' +
                ", product_title='" + product_title + '\'' +
                '}';
    }
}
