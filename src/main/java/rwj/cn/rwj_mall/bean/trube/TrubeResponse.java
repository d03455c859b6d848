/*
 * Gson target wrapping one TrubeResponseData object, readable only through getData.
 */
package rwj.cn.rwj_mall.bean.trube;

/**
 * 作用：隐居部落介绍的返回，data是一张图和一段文字
 */
public class TrubeResponse {
    private String status;
    private String msg;
    private TrubeResponseData data;

    public TrubeResponseData getData() {
        return data;
    }
}
