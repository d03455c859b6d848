/*
 * DiaoYuListActivity parses its list reply with this type and appends getData to its adapter's
 * list, keeping server order.
 */
package rwj.cn.rwj_mall.bean.tribesecond;

import java.util.List;

/**
 * 作用：隐居部落四个入口（及钓鱼执法数据）的返回，data依次是各个入口
 */
public class TribeSecondResponse {
    private String status;
    private String msg;
    private List<TribeSecondResponseData> data;

    public List<TribeSecondResponseData> getData() {
        return data;
    }
}
