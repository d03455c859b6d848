// Part of the stand-in backend (see StubServer): a user record, its fields named as the app's
// bean.login.User reads them.
package stubserver;

public class User {
    public String username;
    public String usertel;
    public transient String userpassword;
    public String user_email = "";
    public String integral = "0";
    public String signdate = "";
    public String user_vip = "false";
    public String touxiang_img = "http://{host}/Safety/img/touxiang.png";

    User(String usertel, String userpassword, String username) {
        this.usertel = usertel;
        this.userpassword = userpassword;
        this.username = username;
    }
}
