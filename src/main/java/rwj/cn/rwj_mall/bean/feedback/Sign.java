/*
 * Only status is exposed; msg and the DataPsone payload are parsed but not read here.
 */
package rwj.cn.rwj_mall.bean.feedback;

/**
 * 作用：签到的返回，status "0" 签到成功，"1" 今天已经签到过
 */
public class Sign {
    private String status;
    private String msg;
    private DataPsone data;

    public String getStatus() {
        return status;
    }
}
