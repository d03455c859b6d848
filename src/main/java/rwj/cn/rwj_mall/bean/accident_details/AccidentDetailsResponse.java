/*
 * Parsed reply for one case; AccidentDetailsActivity reads getData for the date and the list of
 * text-and-image entries.
 */
package rwj.cn.rwj_mall.bean.accident_details;

/**
 * 作用：单个事故案例详情的返回实体类
 */
public class AccidentDetailsResponse {
    private String status;
    private String msg;
    private AccidentDetailsResponseData data;

    public AccidentDetailsResponseData getData() {
        return data;
    }
}
