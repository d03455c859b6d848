/*
 * Gson target wrapping a single TribePicResponseData object; status and msg are not exposed.
 */
package rwj.cn.rwj_mall.bean.tribepic;

/**
 * 作用：隐居部落一个入口的图片，data是这个入口
 */
public class TribePicResponse {
    private String status;
    private String msg;
    private TribePicResponseData data;

    public TribePicResponseData getData() {
        return data;
    }
}
