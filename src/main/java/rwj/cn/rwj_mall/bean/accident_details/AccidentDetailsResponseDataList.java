/*
 * Holds one entry of four strings: a pageid, a pagetext, a pageimgurl and a textview value. It has
 * only getters, setters and a toString that quotes each value, so it does no parsing or checking
 * of its own.
 */
package rwj.cn.rwj_mall.bean.accident_details;

public class AccidentDetailsResponseDataList {

    private String pageid;
    private String pagetext;
    /**
     * The value is stored exactly as given; nothing checks that it is a well-formed URL.
     */
    private String pageimgurl;
    private String textview;

    public String getPageid() {
        return pageid;
    }

    public void setPageid(String pageid) {
        this.pageid = pageid;
    }

    public String getPagetext() {
        return pagetext;
    }

    public void setPagetext(String pagetext) {
        this.pagetext = pagetext;
    }

    public String getPageimgurl() {
        return pageimgurl;
    }

    public void setPageimgurl(String pageimgurl) {
        this.pageimgurl = pageimgurl;
    }

    public String getTextview() {
        return textview;
    }

    public void setTextview(String textview) {
        this.textview = textview;
    }

    @Override
    public String toString() {
        return "AccidentDetailsResponseDataList{" +
                "pageid='" + pageid + '\'' +
                ", pagetext='" + pagetext + '\'' +
                ", pageimgurl='" + pageimgurl + '\'' +
                ", textview='" + textview + '\'' +
                '}';
    }
}
