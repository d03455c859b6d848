/*
 * Wraps one reply as a status string, a msg string and a ShopeData payload, all stored and
 * returned unchanged.
 */
package rwj.cn.rwj_mall.bean.safe_shop;

/**
 * 商品总数据
 */
public class ShopResponse {
    private String status;
    private String msg;
    private ShopeData data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ShopeData getData() {
        return data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(ShopeData data) {
        this.data = data;
    }

    /**
     * Prints status and msg, then the payload's own toString, so the whole nested tree is dumped;
     * a null payload prints as null.
     */
    @Override
    public String toString() {
        return "ShopResponse{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
