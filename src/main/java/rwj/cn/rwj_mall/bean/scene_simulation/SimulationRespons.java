package rwj.cn.rwj_mall.bean.scene_simulation;

import java.util.List;

/**
 * 作用：单个模拟情景资源的返回实体类
 */
public class SimulationRespons {
    private String status;
    private String msg;
    private List<SimulationResponsData> data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<SimulationResponsData> getData() {
        return data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<SimulationResponsData> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "SimulationRespons{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
