package rwj.cn.rwj_mall.bean.tribesecond;

import java.util.List;

/**
 * 作用：征集钓鱼执法数据列表的返回实体类
 */
public class DiaoYuResponse {
    private String status;
    private String msg;
    private List<TribeSecondResponseData> data;

    public List<TribeSecondResponseData> getData() {
        return data;
    }
}
