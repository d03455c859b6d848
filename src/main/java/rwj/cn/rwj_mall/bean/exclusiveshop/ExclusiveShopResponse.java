package rwj.cn.rwj_mall.bean.exclusiveshop;

import java.util.List;

/**
 * 作用：安全商城的商品列表
 */
public class ExclusiveShopResponse {
    private String status;
    private String msg;
    private List<ExclusiveShopResponseData> data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<ExclusiveShopResponseData> getData() {
        return data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<ExclusiveShopResponseData> data) {
        this.data = data;
    }
}
