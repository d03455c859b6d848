// Part of the stand-in backend (see StubServer): the user's account, profile and e-mail.
package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

final class AccountRoutes {
    static void register(StubServer server) {
        server.on("/firstpage/resource/anniu.do", r -> r.is("id", "4"), r -> profile(server.user(r.get("usertel"))));
        server.on("/user/login.do", r -> r.is("src", "true"), r -> {
            User user = server.user(r.get("usertel"));
            if (user == null) {
                return StubServer.reply("1", "账号不存在", null);
            }
            user.user_email = r.get("user_email");
            return StubServer.reply("0", "修改成功", null);
        });
    }

    /** The profile reply: the user and the totals beside it, as bean.login.ResponseUser reads them. */
    static Map<String, Object> profile(User user) {
        if (user == null) {
            return StubServer.reply("1", "账号不存在", null);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("user", user);
        data.put("integral", user.integral);
        return StubServer.reply("0", "成功", data);
    }
}
