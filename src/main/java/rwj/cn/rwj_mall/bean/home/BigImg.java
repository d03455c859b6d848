/*
 * Holds four String values for one entry of HomeData's bigimg list. Buttons and Choose use the
 * same four field names, but the three classes share no supertype.
 */
package rwj.cn.rwj_mall.bean.home;

public class BigImg {

	private String pageid;
	private String pagetext;
	private String pageimgurl;
	private String  textview;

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
	 * Uses square brackets rather than braces, and prints pagetext before pageimgurl, unlike the
	 * getter order above.
	 */
	@Override
	public String toString() {
		return "BigImg[pageid='" + pageid + '\'' +
				", pagetext='" + pagetext + '\'' +
				", pageimgurl='" + pageimgurl + '\'' +
				", textview='" + textview + '\'' +
				']';
	}
}
