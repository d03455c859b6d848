/*
 * Holds one entry of HomeData's choose list as four String fields, the same shape as BigImg and
 * Buttons.
 */
package rwj.cn.rwj_mall.bean.home;

public class Choose {
	private String pageid;
	private String pageimgurl;
	private String pagetext;
	private String textview;

	public String getPageid() {
		return pageid;
	}
	public String getPageimgurl() {
		return pageimgurl;
	}
	public String getPagetext() {
		return pagetext;
	}
	public void setPageid(String pageid) {
		this.pageid = pageid;
	}
	public void setPageimgurl(String pageimgurl) {
		this.pageimgurl = pageimgurl;
	}
	public void setPagetext(String pagetext) {
		this.pagetext = pagetext;
	}

    public String getTextview() {
        return textview;
    }

    public void setTextview(String textview) {
        this.textview = textview;
    }

    /**
     * Fields are declared with pageimgurl before pagetext, but the output prints pagetext first,
     * so the printed order does not follow declaration order here.
     */
    @Override
    public String toString() {
        return "Choose[pageid='" + pageid + '\'' +
                ", pagetext='" + pagetext + '\'' +
                ", pageimgurl='" + pageimgurl + '\'' +
                ", textview='" + textview + '\'' +
                ']';
    }
}
