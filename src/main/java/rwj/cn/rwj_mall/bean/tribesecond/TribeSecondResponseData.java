/*
 * Holds one record of plain String values: an id, a text, three image slots each paired with its
 * own width and height, and a smaller image with its own width and height. Values are only stored
 * and returned. None are parsed, checked or converted, so sizes stay as text until a caller
 * converts them.
 */
package rwj.cn.rwj_mall.bean.tribesecond;

public class TribeSecondResponseData
{
    /**
     * Identifier of the record; any value, including null, is kept exactly as the setter receives
     * it.
     */
    private String yinjuid;
    private String yinju_text;
    private String yinju_img;
    /**
     * Width and height of yinju_img are strings, so layout code must parse them itself (for
     * example "640" to 640) and deal with null or non-numeric text.
     */
    private String img_w;
    private String img_h;
    /**
     * The second and third image slots follow the same pattern, each image field paired with its
     * own _w and _h fields.
     */
    private String yinju2_img;
    private String img2_w;
    private String img2_h;
    private String yinju3_img;
    private String img3_w;
    private String img3_h;
    /**
     * small_img pairs with sma_w and sma_h, not with img_w or img_h.
     */
    private String small_img;
    private String sma_w;
    private String sma_h;

    public String getYinjuid()
    {
        return yinjuid;
    }

    public void setYinjuid(String yinjuid)
    {
        this.yinjuid = yinjuid;
    }

    public String getYinju_text()
    {
        return yinju_text;
    }

    public void setYinju_text(String yinju_text)
    {
        this.yinju_text = yinju_text;
    }

    public String getYinju_img()
    {
        return yinju_img;
    }

    public void setYinju_img(String yinju_img)
    {
        this.yinju_img = yinju_img;
    }

    public String getImg_w()
    {
        return img_w;
    }

    public void setImg_w(String img_w)
    {
        this.img_w = img_w;
    }

    public String getYinju2_img()
    {
        return yinju2_img;
    }

    public void setYinju2_img(String yinju2_img)
    {
        this.yinju2_img = yinju2_img;
    }

    public String getImg_h()
    {
        return img_h;
    }

    public void setImg_h(String img_h)
    {
        this.img_h = img_h;
    }

    public String getImg2_w()
    {
        return img2_w;
    }

    public void setImg2_w(String img2_w)
    {
        this.img2_w = img2_w;
    }

    public String getImg2_h()
    {
        return img2_h;
    }

    public void setImg2_h(String img2_h)
    {
        this.img2_h = img2_h;
    }

    public String getYinju3_img()
    {
        return yinju3_img;
    }

    public void setYinju3_img(String yinju3_img)
    {
        this.yinju3_img = yinju3_img;
    }

    public String getImg3_w()
    {
        return img3_w;
    }

    public void setImg3_w(String img3_w)
    {
        this.img3_w = img3_w;
    }

    public String getImg3_h()
    {
        return img3_h;
    }

    public void setImg3_h(String img3_h)
    {
        this.img3_h = img3_h;
    }

    public String getSmall_img()
    {
        return small_img;
    }

    public void setSmall_img(String small_img)
    {
        this.small_img = small_img;
    }

    public String getSma_w()
    {
        return sma_w;
    }

    public void setSma_w(String sma_w)
    {
        this.sma_w = sma_w;
    }

    public String getSma_h()
    {
        return sma_h;
    }

    public void setSma_h(String sma_h)
    {
        this.sma_h = sma_h;
    }

    /**
     * Lists all fourteen fields in declaration order, each wrapped in single quotes. A null field
     * prints as 'null' because string concatenation turns null into that text.
     */
    @Override
    public String toString()
    {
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
