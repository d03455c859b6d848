/*
 * Wraps a reply as status and msg Strings plus a HomeData body, each stored and returned exactly
 * as given.
 */
package rwj.cn.rwj_mall.bean.home;

public class ResponseHomeData {

	private String status;
	private String msg;
	private HomeData data;

	public String getStatus() {
		return status;
	}

	public String getMsg() {
		return msg;
	}

	public HomeData getData() {
		return data;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setData(HomeData data) {
		this.data = data;
	}

    /**
     * data is printed through HomeData.toString, so the output nests its lists and their entries;
     * an unset body prints as data=null.
     */
    @Override
    public String toString() {
        return "ResponseHomeData{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
