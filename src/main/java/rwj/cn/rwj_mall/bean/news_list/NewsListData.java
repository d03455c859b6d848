/*
 * Keeps two lists of BaseNews under the names first and second. Each list is stored and returned
 * by reference, with no copying.
 */
package rwj.cn.rwj_mall.bean.news_list;

import java.util.List;

public class NewsListData {

    /**
     * second is declared before first, and toString prints them in that order.
     */
    private List<BaseNews> second;
    private List<BaseNews> first;

    public List<BaseNews> getSecond() {
        return second;
    }

    public List<BaseNews> getFirst()
    {
        return first;
    }

    /**
     * A null or empty list is stored as given; nothing is checked.
     */
    public void setSecond(List<BaseNews> second)
    {
        this.second = second;
    }

    public void setFirst(List<BaseNews> first) {
        this.first = first;
    }

    @Override
    public String toString()
    {
        return "NewsListData{" +
                "second=" + second +
                ", first=" + first +
                '}';
    }
}
