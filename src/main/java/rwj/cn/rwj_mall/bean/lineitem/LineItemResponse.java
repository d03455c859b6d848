/*
 * PayDemoActivity also parses the order-submission reply with this type, showing msg in a toast
 * and treating status "0" as success.
 */
package rwj.cn.rwj_mall.bean.lineitem;

import java.util.List;

/**
 * 作用：我的订单列表
 */
public class LineItemResponse {
    private String status;
    private String msg;
    private List<LineItemResponseData> data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<LineItemResponseData> getData() {
        return data;
    }
}
