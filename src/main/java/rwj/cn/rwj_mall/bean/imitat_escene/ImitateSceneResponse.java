/*
 * Parsed reply holding status, msg and a list of ImitateSceneResponseData, of which only the list
 * is exposed.
 */
package rwj.cn.rwj_mall.bean.imitat_escene;

import java.util.List;

/**
 * 作用：模拟情景列表的返回实体类
 */
public class ImitateSceneResponse {
    private String status;
    private String msg;
    private List<ImitateSceneResponseData> data;

    public List<ImitateSceneResponseData> getData() {
        return data;
    }
}
