/*
 * Holds one product's fields as plain text: identifiers, an image reference with its width and
 * height, descriptive text, new and old prices, a pair of hui fields, monthnum, product_num and
 * id_num. Every field is a String that the setters store and the getters return with no checks,
 * conversions or defaults. A caller that needs a number must parse it and handle null itself.
 * ShopeData carries a list of these objects.
 */
package rwj.cn.rwj_mall.bean.safe_shop;

public class ProductData {
    private String product_id;
    private String product_img;
    /**
     * Width and height are kept as strings, so layout code must parse them first; a missing or
     * non-numeric value is not caught here.
     */
    private String img_w;
    private String img_h;
    private String product_text;
    /**
     * The price fields are named newprice and oldprice, but their accessors are
     * getNew_price/setNew_price and getOld_price/setOld_price. Renaming only one side leaves the
     * accessors out of step with toString, which prints the field names.
     */
    private String newprice;
    private String oldprice;
    private String hui_img;
    private String hui_text;
    private String monthnum;
    private String product_num;
    private String id_num;

    public String getId_num() {
        return id_num;
    }

    public void setId_num(String id_num) {
        this.id_num = id_num;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getProduct_img() {
        return product_img;
    }

    public String getImg_w() {
        return img_w;
    }

    public String getImg_h() {
        return img_h;
    }

    public String getProduct_text() {
        return product_text;
    }

    public String getNew_price() {
        return newprice;
    }

    public String getOld_price() {
        return oldprice;
    }

    public String getHui_img() {
        return hui_img;
    }

    public String getHui_text() {
        return hui_text;
    }

    public String getMonthnum() {
        return monthnum;
    }

    public String getProduct_num() {
        return product_num;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setProduct_img(String product_img) {
        this.product_img = product_img;
    }

    public void setImg_w(String img_w) {
        this.img_w = img_w;
    }

    public void setImg_h(String img_h) {
        this.img_h = img_h;
    }

    public void setProduct_text(String product_text) {
        this.product_text = product_text;
    }

    public void setNew_price(String new_price) {
        this.newprice = new_price;
    }

    public void setOld_price(String old_price) {
        this.oldprice = old_price;

    }

    public void setHui_img(String hui_img) {
        this.hui_img = hui_img;
    }

    public void setHui_text(String hui_text) {
        this.hui_text = hui_text;
    }

    public void setMonthnum(String monthnum) {
        this.monthnum = monthnum;
    }

    public void setProduct_num(String product_num) {
        this.product_num = product_num;
    }

    /**
     * Dumps every field on one line in declaration order, with id_num last; unset fields show as
     * null. No equals or hashCode is overridden, so two objects holding the same values still
     * compare unequal.
     */
    @Override
    public String toString() {
        return "ProductData{" +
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
                ", id_num='" + id_num + '\'' +
                '}';
    }
}
