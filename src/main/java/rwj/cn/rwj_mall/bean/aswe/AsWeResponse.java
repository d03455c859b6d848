/*
 * Holds a status and a msg string together with a list of AsWeData entries, with plain accessors
 * and a toString that prints each entry through its own toString.
 */
package rwj.cn.rwj_mall.bean.aswe;

import java.util.List;

public class AsWeResponse {
    /**
     * status is kept as text, so any check against it compares strings rather than numbers.
     */
    private String status;
    private String msg;
    private List<AsWeData> data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<AsWeData> getData() {
        return data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<AsWeData> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "AsWeResponse{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
