/*
 * Carries a status text, a msg text and a String array, with plain accessors and a toString.
 */
package rwj.cn.rwj_mall.bean.teacher;

import java.util.Arrays;

public class TeacherResponse {
    private String status;
    private String msg;
    private String[] data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String[] getData() {
        return data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * The array is stored and returned by reference, so editing the result of getData edits this
     * object's contents.
     */
    public void setData(String[] data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Arrays.toString prints data=null for a null array and data=[a, b] for two elements.
        return "TeacherResponse{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + Arrays.toString(data) +
                '}';
    }

}
