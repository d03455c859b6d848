/*
 * Gson target wrapping one MySubscribeResponseData object; only data can be read.
 */
package rwj.cn.rwj_mall.bean.mysubscribe;

/**
 * 作用：我的预约的返回，data是一条预约，没有预约时各项为空
 */
public class MySubscribeResponse {
    private String status;
    private String msg;
    private MySubscribeResponseData data;

    public MySubscribeResponseData getData() {
        return data;
    }
}
