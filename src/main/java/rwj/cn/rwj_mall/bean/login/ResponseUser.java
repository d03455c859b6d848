/*
 * Groups a token, a boolean sign flag, a nested User and five further String values; each is
 * stored and returned unchanged, and toString embeds the User's own output. Unlike the String
 * fields, signStatus is a primitive and defaults to false rather than null, so an unset flag
 * cannot be told apart from an explicit false.
 */
package rwj.cn.rwj_mall.bean.login;

public class ResponseUser {

    private String token;
    /**
     * The getter is named isSignStatus, the JavaBeans form for a primitive boolean, so
     * property-based tools see it as signStatus.
     */
    private boolean signStatus;
    /**
     * user is held by reference; changes made to the returned User are visible through this object
     * too.
     */
    private User user;
    private String course;
    private String system;
    private String save;
    private String buy;
    /**
     * integral here is separate from User.integral; this code never copies one into the other.
     */
    private String integral;

    public String getToken() {
        return token;
    }

    public boolean isSignStatus() {
        return signStatus;
    }

    public User getUser() {
        return user;
    }

    public String getCourse() {
        return course;
    }

    public String getSystem() {
        return system;
    }

    public String getSave() {
        return save;
    }

    public String getBuy() {
        return buy;
    }

    public String getIntegral() {
        return integral;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setSignStatus(boolean signStatus) {
        this.signStatus = signStatus;
    }

    public void setCourse(String course) {
        this.course = course;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public void setBuy(String buy) {
        this.buy = buy;
    }

    public void setSave(String save) {
        this.save = save;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    /**
     * signStatus prints unquoted as true or false, and user prints either as null or as the nested
     * User text.
     */
    @Override
    public String toString() {
        return "ResponseUser{" +
                "token='" + token + '\'' +
                ", signStatus=" + signStatus +
                ", user=" + user +
                ", course='" + course + '\'' +
                ", system='" + system + '\'' +
                ", save='" + save + '\'' +
                ", buy='" + buy + '\'' +
                ", integral='" + integral + '\'' +
                '}';
    }
}
