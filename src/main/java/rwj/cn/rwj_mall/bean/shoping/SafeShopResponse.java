/*
 * Gson target holding status, msg and a SafeShopResponseData list; callers read only the list
 * through getData.
 */
package rwj.cn.rwj_mall.bean.shoping;

import java.util.List;

/**
 * 作用：立即购买里选中种类的商品信息
 */
public class SafeShopResponse {
    private String status;
    private String msg;
    private List<SafeShopResponseData> data;

    public List<SafeShopResponseData> getData() {
        return data;
    }
}
