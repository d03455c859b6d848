/*
 * Holds one entry of HomeData's news list as nineteen independent String fields, each with a
 * getter and setter, and a toString listing them all. Nothing parses or checks a value, so
 * news_date and the img*_w and img*_h fields keep whatever text was set. Unset fields are null.
 */
package rwj.cn.rwj_mall.bean.home;

 public class News {
	private String  news_id;
	private String  news_title;
	private String  news_source;
	/**
	 * t_img, t_imgw, t_imgh and t_text form a group by name only; no code links them, so any
	 * subset may be set.
	 */
	private String  t_img;
	private String  t_imgw;
	private String  t_imgh;
	private String  t_text;
	/**
	 * The three numbered slots, news_img1 to news_img3, each come with their own _w and _h fields.
	 * Setting an image leaves its companions null unless their setters are called too, and no slot
	 * depends on another.
	 */
	private String  news_img1;
	private String  img1_w;
	private String  img1_h;
	private String  news_img2;
	private String  img2_w;
	private String  img2_h;
	private String  news_img3;
	private String  img3_w;
	private String  img3_h;
	private String  news_video;
	private String  news_text;
	private String  news_date;

	public String getNews_id() {
		return news_id;
	}

	public String getNews_title() {
		return news_title;
	}

	public String getNews_source() {
		return news_source;
	}

	public String getT_img() {
		return t_img;
	}

	public String getT_imgw() {
		return t_imgw;
	}

	public String getT_imgh() {
		return t_imgh;
	}

	public String getT_text() {
		return t_text;
	}

	public String getNews_img1() {
		return news_img1;
	}

	public String getImg1_w() {
		return img1_w;
	}

	public String getImg1_h() {
		return img1_h;
	}

	public String getNews_img2() {
		return news_img2;
	}

	public String getImg2_w() {
		return img2_w;
	}

	public String getImg2_h() {
		return img2_h;
	}

	public String getNews_img3() {
		return news_img3;
	}

	public String getImg3_w() {
		return img3_w;
	}

	public String getImg3_h() {
		return img3_h;
	}

	public String getNews_video() {
		return news_video;
	}

	public String getNews_text() {
		return news_text;
	}

	public String getNews_date() {
		return news_date;
	}

	public void setNews_id(String news_id) {
		this.news_id = news_id;
	}

	public void setNews_title(String news_title) {
		this.news_title = news_title;
	}

	public void setNews_source(String news_source) {
		this.news_source = news_source;
	}

	public void setT_img(String t_img) {
		this.t_img = t_img;
	}

	public void setT_imgw(String t_imgw) {
		this.t_imgw = t_imgw;
	}

	public void setT_imgh(String t_imgh) {
		this.t_imgh = t_imgh;
	}

	public void setT_text(String t_text) {
		this.t_text = t_text;
	}

	public void setNews_img1(String news_img1) {
		this.news_img1 = news_img1;
	}

	/**
	 * Setters for the numbered slots are interleaved (setImg1_w, then setNews_img2, then
	 * setImg1_h), so look each one up by name rather than by position.
	 */
	public void setImg1_w(String img1_w) {
		this.img1_w = img1_w;
	}

	public void setNews_img2(String news_img2) {
		this.news_img2 = news_img2;
	}

	public void setImg1_h(String img1_h) {
		this.img1_h = img1_h;
	}

	public void setImg2_w(String img2_w) {
		this.img2_w = img2_w;
	}

	public void setImg2_h(String img2_h) {
		this.img2_h = img2_h;
	}

	public void setNews_img3(String news_img3) {
		this.news_img3 = news_img3;
	}

	public void setImg3_w(String img3_w) {
		this.img3_w = img3_w;
	}

	public void setImg3_h(String img3_h) {
		this.img3_h = img3_h;
	}

	public void setNews_video(String news_video) {
		this.news_video = news_video;
	}

	public void setNews_text(String news_text) {
		this.news_text = news_text;
	}

	public void setNews_date(String news_date) {
		this.news_date = news_date;
	}

	/**
	 * Prints all nineteen fields in declaration order inside square brackets. With only news_id
	 * set to 5, the output starts News[news_id='5', news_title='null', news_source='null'.
	 */
	@Override
	public String toString() {
		return "News[news_id='" + news_id + '\'' +
				", news_title='" + news_title + '\'' +
				", news_source='" + news_source + '\'' +
				", t_img='" + t_img + '\'' +
				", t_imgw='" + t_imgw + '\'' +
				", t_imgh='" + t_imgh + '\'' +
				", t_text='" + t_text + '\'' +
				", news_img1='" + news_img1 + '\'' +
				", img1_w='" + img1_w + '\'' +
				", img1_h='" + img1_h + '\'' +
				", news_img2='" + news_img2 + '\'' +
				", img2_w='" + img2_w + '\'' +
				", img2_h='" + img2_h + '\'' +
				", news_img3='" + news_img3 + '\'' +
				", img3_w='" + img3_w + '\'' +
				", img3_h='" + img3_h + '\'' +
				", news_video='" + news_video + '\'' +
				", news_text='" + news_text + '\'' +
				", news_date='" + news_date + '\'' +
				']';
	}
}
