/*
 * Gson target with status, msg and a list of SimulationResponsData, which is the only part
 * exposed.
 */
package rwj.cn.rwj_mall.bean.scene_simulation;

import java.util.List;

/**
 * 作用：单个模拟情景资源的返回实体类
 */
public class SimulationRespons {
    private String status;
    private String msg;
    private List<SimulationResponsData> data;

    public List<SimulationResponsData> getData() {
        return data;
    }
}
