/*
 * Pairs a result string with an httpCode string, both null until set; httpCode is text, so numeric
 * checks need parsing, and toString shows both values in quotes.
 */
package rwj.cn.rwj_mall.bean.login;

public class Response {
    private String result;
    private String httpCode;

    public String getResult() {
        return result;
    }

    public String getHttpCode() {
        return httpCode;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setHttpCode(String httpCode) {
        this.httpCode = httpCode;
    }

    @Override
    public String toString() {
        return "Response{" +
                "result='" + result + '\'' +
                ", httpCode='" + httpCode + '\'' +
                '}';
    }
}
