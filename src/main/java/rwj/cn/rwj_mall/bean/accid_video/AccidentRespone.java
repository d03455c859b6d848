/*
 * Gson target holding status, msg and a list of AccidentData; callers reach only the list through
 * getData.
 */
package rwj.cn.rwj_mall.bean.accid_video;

import java.util.List;

/**
 * 作用：一类安全事故的视频列表
 */
public class AccidentRespone {
    private String status;
    private String msg;
    private List<AccidentData> data;

    public List<AccidentData> getData() {
        return data;
    }
}
