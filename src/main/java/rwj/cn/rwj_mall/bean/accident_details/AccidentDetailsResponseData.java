/*
 * Pairs a single time string with a list of AccidentDetailsResponseDataList entries, exposed
 * through plain accessors.
 */
package rwj.cn.rwj_mall.bean.accident_details;

import java.util.List;

public class AccidentDetailsResponseData {

    private String time;
    /**
     * This field is package-private, unlike time. toString prints the list through each entry's
     * own toString, or prints null when the list is unset.
     */
    List<AccidentDetailsResponseDataList> button;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<AccidentDetailsResponseDataList> getButton() {
        return button;
    }

    public void setButton(List<AccidentDetailsResponseDataList> button) {
        this.button = button;
    }

    @Override
    public String toString() {
        return "AccidentDetailsResponseData{" +
                "time='" + time + '\'' +
                ", button=" + button +
                '}';
    }
}
