/*
 * Parsed by ExclusiveShopActivity, which passes getData straight to its adapter; a missing data
 * field leaves the list null.
 */
package rwj.cn.rwj_mall.bean.exclusiveshop;

import java.util.List;

/**
 * 作用：安全商城的商品列表
 */
public class ExclusiveShopResponse {
    private String status;
    private String msg;
    private List<ExclusiveShopResponseData> data;

    public List<ExclusiveShopResponseData> getData() {
        return data;
    }
}
