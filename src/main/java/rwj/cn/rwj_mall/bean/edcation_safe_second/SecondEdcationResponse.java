/*
 * Gson target wrapping one SecondEdcationData object, readable through getData; status and msg
 * stay private.
 */
package rwj.cn.rwj_mall.bean.edcation_safe_second;

/**
 * 作用：一个培训视频系列的返回值，data里有剧集
 */
public class SecondEdcationResponse {
    private String status;
    private String msg;
    private SecondEdcationData data;

    public SecondEdcationData getData() {
        return data;
    }
}
