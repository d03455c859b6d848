/*
 * Groups the body carried by ResponseHomeData: two Strings, time and mannum, and four lists of
 * Buttons, News, BigImg and Choose entries. The list setters store the caller's list reference
 * directly, so later changes to that list show through the getters. A null list stays null.
 */
package rwj.cn.rwj_mall.bean.home;

import java.util.List;

public class HomeData {
	private String time;
	private List<Buttons> button;
	private List<News> news;
	private String mannum;
	private List<BigImg> bigimg;
	private List<Choose> choose;

    public void setTime(String time) {
        this.time = time;
    }

    public void setButton(List<Buttons> button) {
		this.button = button;
	}
	public void setNews(List<News> news) {
		this.news = news;
	}

    public void setMannum(String mannum) {
		this.mannum = mannum;
	}

    public void setBigimg(List<BigImg> bigimg) {
        this.bigimg = bigimg;
    }

    public void setChoose(List<Choose> choose) {
        this.choose = choose;
    }

    public String getTime() {
        return time;
    }

    public List<Buttons> getButton() {
		return button;
	}
	public List<News> getNews() {
		return news;
	}

    public String getMannum() {
        return mannum;
    }

    public List<Choose> getChoose() {
        return choose;
    }

    public List<BigImg> getBigimg() {
        return bigimg;
    }

    /**
     * Each list prints through List.toString, which calls every element's own toString. One
     * Buttons entry gives button=[Buttons[pageid='1', ...]], and an unset list gives button=null.
     */
    @Override
    public String toString() {
        return "HomeData{" +
                "time='" + time + '\'' +
                ", button=" + button +
                ", news=" + news +
                ", mannum='" + mannum + '\'' +
                ", bigimg=" + bigimg +
                ", choose=" + choose +
                '}';
    }
}
