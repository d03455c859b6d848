/*
 * Holds one product record as twenty-one independent String fields, each reached through a plain
 * getter and setter pair, plus a toString that prints every field. No method reads or changes more
 * than one field. Nothing validates, parses or defaults a value, so each field stays null until
 * its setter runs. Only the implicit no-argument constructor exists, so instances start empty and
 * are filled one field at a time.
 */
package rwj.cn.rwj_mall.bean.exclusiveshop;

public class ExclusiveShopResponseData {
    private String product_id;
    private String product_img;
    private String img_w;
    private String img_h;
    private String product_text;
    /**
     * Both price fields are plain Strings with no numeric check, so a caller comparing newprice
     * with oldprice must parse them first. Any text, including an empty string, is stored exactly
     * as given.
     */
    private String newprice;
    private String oldprice;
    private String hui_img;
    private String hui_w;
    private String hui_h;
    private String hui_text;
    private String monthnum;
    private String product_num;
    private String post_way;
    private String ourAddress;
    /**
     * jiaoyiNum and jiaoyi_num, declared below, are separate fields with separate accessors.
     * Setting one leaves the other untouched, and toString prints both, so code must pick the one
     * it means.
     */
    private String jiaoyiNum;
    private String choose_img;
    private String choose_w;
    private String choose_h;
    private String jiaoyi_num;
    private String buy_num;

    public String getChoose_h() {
        return choose_h;
    }

    public void setChoose_h(String choose_h) {
        this.choose_h = choose_h;
    }

    public String getJiaoyi_num() {
        return jiaoyi_num;
    }

    public void setJiaoyi_num(String jiaoyi_num) {
        this.jiaoyi_num = jiaoyi_num;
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

    public String getHui_w() {
        return hui_w;
    }

    public void setHui_w(String hui_w) {
        this.hui_w = hui_w;
    }

    public String getHui_h() {
        return hui_h;
    }

    public void setHui_h(String hui_h) {
        this.hui_h = hui_h;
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

    /**
     * Returns only the camel-case field; the underscore variant is read through getJiaoyi_num.
     */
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

    public String getChoose_w() {
        return choose_w;
    }

    public void setChoose_w(String choose_w) {
        this.choose_w = choose_w;
    }

    public String getBuy_num() {
        return buy_num;
    }

    public void setBuy_num(String buy_num) {
        this.buy_num = buy_num;
    }

    /**
     * Prints fields in declaration order as name='value'. A null field prints as 'null' inside the
     * quotes, so it looks the same as a stored text null. For example, with only product_id set to
     * 7, the output begins ExclusiveShopResponseData{product_id='7', product_img='null',
     * img_w='null'. The labels are string literals, so renaming a field does not change them
     * unless they are edited too.
     */
    @Override
    public String toString() {
        return "ExclusiveShopResponseData{" +
                "product_id='" + product_id + '\'' +
                ", product_img='" + product_img + '\'' +
                ", img_w='" + img_w + '\'' +
                ", img_h='" + img_h + '\'' +
                ", product_text='" + product_text + '\'' +
                ", newprice='" + newprice + '\'' +
                ", oldprice='" + oldprice + '\'' +
                ", hui_img='" + hui_img + '\'' +
                ", hui_w='" + hui_w + '\'' +
                ", hui_h='" + hui_h + '\'' +
                ", hui_text='" + hui_text + '\'' +
                ", monthnum='" + monthnum + '\'' +
                ", product_num='" + product_num + '\'' +
                ", post_way='" + post_way + '\'' +
                ", ourAddress='" + ourAddress + '\'' +
                ", jiaoyiNum='" + jiaoyiNum + '\'' +
                ", choose_img='" + choose_img + '\'' +
                ", choose_w='" + choose_w + '\'' +
                ", choose_h='" + choose_h + '\'' +
                ", jiaoyi_num='" + jiaoyi_num + '\'' +
                ", buy_num='" + buy_num + '\'' +
                '}';
    }
}
