/*
 * Gson target with status, msg and a FirstlyResponseData list; only the list is readable.
 */
package rwj.cn.rwj_mall.bean.firstly;

import java.util.List;

/**
 * 作用：狱侦心得图片列表的返回实体类
 */
public class FirstlyResponse {
    private String status;
    private String msg;
    private List<FirstlyResponseData> data;

    public List<FirstlyResponseData> getData() {
        return data;
    }
}
