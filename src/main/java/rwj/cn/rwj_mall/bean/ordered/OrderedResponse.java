/*
 * Gson target whose status, msg and OrderedResponseData are all readable, so callers can branch on
 * status, show msg and load the images in data.
 */
package rwj.cn.rwj_mall.bean.ordered;

/**
 * 作用：预约报名的返回，status是"0"成功、"1"失败，msg是提示，data是报名页的图片
 */
public class OrderedResponse {
    private String status;
    private String msg;
    private OrderedResponseData data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public OrderedResponseData getData() {
        return data;
    }
}
