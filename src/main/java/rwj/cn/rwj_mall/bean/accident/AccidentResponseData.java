/*
 * Holds an array of time strings next to an array of lists of AccidentResponseList. Both are
 * exposed through plain accessors, and toString prints both arrays element by element.
 */
package rwj.cn.rwj_mall.bean.accident;

import java.util.Arrays;
import java.util.List;

public class AccidentResponseData {

    private String[] time;
    /**
     * This field is package-private, unlike time. Arrays.toString prints each list through its own
     * toString.
     */
    List<AccidentResponseList>[] anliData;

    public String[] getTime() {
        return time;
    }

    public void setTime(String[] time) {
        this.time = time;
    }

    public List<AccidentResponseList>[] getAnliData() {
        return anliData;
    }

    public void setAnliData(List<AccidentResponseList>[] anliData) {
        this.anliData = anliData;
    }

    @Override
    public String toString() {
        return "AccidentResponseData{" +
                "time=" + Arrays.toString(time) +
                ", anliData=" + Arrays.toString(anliData) +
                '}';
    }
}
