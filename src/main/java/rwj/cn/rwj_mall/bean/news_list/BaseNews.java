/*
 * Holds one news item as twenty-one String fields plus an int type that starts at 1. Every String
 * field is null until its setter runs, and the getters return the stored values unchanged. The
 * fields come in groups: a t_ image with t_imgw and t_imgh beside it, then three numbered images,
 * each with _w and _h values, then video, text, date, good and look-count fields. No setter checks
 * its input, and no field depends on another. NewsListData groups lists of these objects into
 * first and second.
 */
package rwj.cn.rwj_mall.bean.news_list;

public class BaseNews
{
    /**
     * The only field with a set start value: a new object reports type 1 until setType is called.
     * Being an int, it can never be null.
     */
    private int type = 1;

    public int getType()
    {
        return type;
    }

    /**
     * Takes any int, including zero or negative values, with no range check.
     */
    public void setType(int type) {
        this.type = type;
    }

        /**
         * Each of these fields is a String, even the ones that pair with images under _w and _h
         * names, so any numeric use needs parsing and a null check.
         */
        private String  news_id;
        private String  news_title;
        private String  news_source;
        private String  t_img;
        /**
         * t_imgw and t_imgh sit beside t_img, just as img1_w and img1_h sit beside news_img1.
         * Setting one field of a pair leaves the other unchanged.
         */
        private String  t_imgw;
        private String  t_imgh;
        private String  t_text;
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
        private String  news_good;
        /**
         * newslooknum is also a String, so comparing or adding look counts means parsing it first.
         */
        private String  newslooknum ;

    /**
     * The getters are not in the same order as the fields, but each one returns only its own
     * field.
     */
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

    public String getT_text() {
        return t_text;
    }

    public String getImg1_w() {
        return img1_w;
    }

    public String getNews_video() {
        return news_video;
    }

    public String getNews_good() {
        return news_good;
    }

    public String getNews_date() {
        return news_date;
    }

    public String getNews_text() {
        return news_text;
    }

    public String getImg3_h() {
        return img3_h;
    }

    public String getImg3_w() {
        return img3_w;
    }

    public String getNews_img3() {
        return news_img3;
    }

    public String getImg2_h() {
        return img2_h;
    }

    public String getImg2_w() {
        return img2_w;
    }

    public String getNews_img2() {
        return news_img2;
    }

    public String getImg1_h() {
        return img1_h;
    }

    public String getNews_img1() {
        return news_img1;
    }

    public String getT_imgh() {
        return t_imgh;
    }

    public String getT_imgw() {
        return t_imgw;
    }

    public String getNewslooknum() {
        return newslooknum;
    }

    /**
     * Setters assign directly, so an empty string and null are both stored as given and come back
     * unchanged from the matching getter.
     */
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

    public void setImg1_w(String img1_w) {
        this.img1_w = img1_w;
    }

    public void setImg1_h(String img1_h) {
        this.img1_h = img1_h;
    }

    public void setNews_img2(String news_img2) {
        this.news_img2 = news_img2;
    }

    public void setImg2_w(String img2_w) {
        this.img2_w = img2_w;
    }

    public void setImg2_h(String img2_h) {
        this.img2_h = img2_h;
    }

    /**
     * The third image group works like the first two: news_img3, img3_w and img3_h are set one at
     * a time and kept independently.
     */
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

    public void setNews_good(String news_good) {
        this.news_good = news_good;
    }

    /**
     * No conversion happens here; a value such as "12" stays the text "12".
     */
    public void setNewslooknum(String newslooknum) {
        this.newslooknum = newslooknum;
    }



    /**
     * Lists the twenty-one String fields in declaration order but leaves out type, so two objects
     * that differ only in type print the same. Null fields print as null.
     */
    @Override
    public String toString() {
        return "BaseNews{" +
                "news_id='" + news_id + '\'' +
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
                ", news_good='" + news_good + '\'' +
                ", newslooknum='" + newslooknum + '\'' +
                '}';
    }
}
