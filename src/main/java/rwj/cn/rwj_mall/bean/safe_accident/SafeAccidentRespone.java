/*
 * Wraps a status, a message and a list of SafeAccidentData records. All three fields are null
 * until set.
 */
package rwj.cn.rwj_mall.bean.safe_accident;

import java.util.List;

public class SafeAccidentRespone
{
    private String status ;
    private String msg ;
    private List<SafeAccidentData> data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the stored list, not a copy, so edits to it change what this object holds.
     */
    public List<SafeAccidentData> getData() {
        return data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up through getData.
     */
    public void setData(List<SafeAccidentData> data) {
        this.data = data;
    }

    @Override
    public String toString()
    {
        return "SafeAccidentRespone{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
