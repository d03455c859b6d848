/*
 * Holds one first string and an array of second strings, and toString prints the array element by
 * element with Arrays.toString.
 */
package rwj.cn.rwj_mall.bean.aswe;

import java.util.Arrays;

public class AsWeData {

    /**
     * The array is stored and returned as the same reference, so a caller's later changes to it
     * show up here.
     */
    private String[] second;
    private String first;

    public String[] getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }

    public void setSecond(String[] second) {
        this.second = second;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    @Override
    public String toString() {
        return "AsWeData{" +
                "second=" + Arrays.toString(second) +
                ", first='" + first + '\'' +
                '}';
    }
}
