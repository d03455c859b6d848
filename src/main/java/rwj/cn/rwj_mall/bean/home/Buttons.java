/*
 * Holds the same four String fields as BigImg for one entry of HomeData's button list, with
 * independent accessors and no validation.
 */
package rwj.cn.rwj_mall.bean.home;

public class Buttons {
	private String pageid;
	private String pagetext;
	private String pageimgurl;
	private String textview;

	public void setPageimgurl(String pageimgurl) {
		this.pageimgurl = pageimgurl;
	}

	public void setTextview(String textview) {
		this.textview = textview;
	}

	public String getPageimgurl() {
		return pageimgurl;
	}

	public String getTextview() {
		return textview;
	}

	public String getPageid() {
		return pageid;
	}
	public String getPagetext() {
		return pagetext;
	}
	public void setPageid(String pageid) {
		this.pageid = pageid;
	}
	public void setPagetext(String pagetext) {
		this.pagetext = pagetext;
	}


	/**
	 * Output mirrors BigImg's layout with the Buttons prefix, e.g. Buttons[pageid='1',
	 * pagetext='null', pageimgurl='null', textview='null'] when only pageid is set.
	 */
	@Override
	public String toString() {
		return "Buttons[pageid='" + pageid + '\'' +
				", pagetext='" + pagetext + '\'' +
				", pageimgurl='" + pageimgurl + '\'' +
				", textview='" + textview + '\'' +
				']';
	}
}
