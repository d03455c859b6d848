/*
 * Parsed reply with status, msg and a SuperiorResponseData list; only the list has a getter.
 */
package rwj.cn.rwj_mall.bean.superior;

import java.util.List;

/**
 * 作用：上级视察列表的返回实体类
 */
public class SuperiorResponse {
    private String status;
    private String msg;
    private List<SuperiorResponseData> data;

    public List<SuperiorResponseData> getData() {
        return data;
    }
}
