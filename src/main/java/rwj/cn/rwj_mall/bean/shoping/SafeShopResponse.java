package rwj.cn.rwj_mall.bean.shoping;

import java.util.List;

/**
 * 作用：立即购买里选中种类的商品信息
 */
public class SafeShopResponse {
    private String status;
    private String msg;
    private List<SafeShopResponseData> data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<SafeShopResponseData> getData() {
        return data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<SafeShopResponseData> data) {
        this.data = data;
    }
}
