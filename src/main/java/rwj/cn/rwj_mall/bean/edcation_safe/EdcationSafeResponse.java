/*
 * Wraps one EdcationSafeData object; status and msg are parsed, but callers can read only data.
 */
package rwj.cn.rwj_mall.bean.edcation_safe;

/**
 * 作用：安全培训视频集合的返回值，data里有欧美和大陆两个列表
 */
public class EdcationSafeResponse {
    private String status;
    private String msg;
    private EdcationSafeData data;

    public EdcationSafeData getData() {
        return data;
    }
}
