// Part of the stand-in backend (see StubServer): the user's account (login, code, registration,
// password reset), profile and e-mail. No SMS service can be had, so the code is "sent" by writing
// it to the server's log; code(phone) reads it back.
package stubserver;

import java.time.LocalDate;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

public final class AccountRoutes {
    /** How long a code stays valid. */
    static final long CODE_LIFE_MILLIS = 5 * 60 * 1000;
    private static final Map<String, String> codes = new ConcurrentHashMap<>();
    private static final Map<String, Long> codeTimes = new ConcurrentHashMap<>();
    private static final Random random = new Random();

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
        server.on("/user/login.do", r -> !r.has("src"), r -> login(server.user(r.get("usertel")), r.get("userpassword")));
        server.on("/user/yang.do", r -> {
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(r.get("usertel"), code);
            codeTimes.put(r.get("usertel"), System.currentTimeMillis());
            StubServer.log("验证码 " + r.get("usertel") + ": " + code);
            return StubServer.reply("0", "验证码已发送", Collections.emptyMap());
        });
        server.on("/user/regist.do", r -> {
            String phone = r.get("usertel");
            String status = server.user(phone) != null ? "1" : check(phone, r.get("userpassword"), r.get("check_num"));
            if (status == null) {
                codes.remove(phone);
                server.addUser(phone, r.get("userpassword"), r.get("username"));
                status = "0";
            }
            return StubServer.reply(status, status.equals("0") ? "注册成功" : "注册失败", Collections.emptyList());
        });
        server.on("/user/updatepassword.do", r -> {
            User user = server.user(r.get("usertel"));
            String status = user == null ? "1" : check(user.usertel, r.get("userpassword"), r.get("check_num"));
            if (status == null) {
                codes.remove(user.usertel);
                user.userpassword = r.get("userpassword");
                status = "0";
            }
            return StubServer.reply(status, status.equals("0") ? "修改成功" : "修改失败", Collections.emptyMap());
        });
    }

    /** The code last "sent" to this phone, as the log shows it; null if none is waiting. */
    public static String code(String phone) {
        return codes.get(phone);
    }

    /** The login reply: "0" with the user and whether it signed in today, "1" unknown, "2" wrong password. */
    static Map<String, Object> login(User user, String password) {
        if (user == null) {
            return StubServer.reply("1", "账号不存在", null);
        }
        if (!user.userpassword.equals(password)) {
            return StubServer.reply("2", "密码错误", null);
        }
        Map<String, Object> data = totals(user);
        data.put("token", Long.toHexString(random.nextLong()));
        data.put("signStatus", LocalDate.now().toString().equals(user.signdate));
        for (String count : new String[]{"course", "system", "save", "buy"}) {
            data.put(count, "0");
        }
        return StubServer.reply("0", "登录成功", data);
    }

    /** The status refusing a phone, password and code for registration or reset; null if they pass. */
    private static String check(String phone, String password, String code) {
        if (phone == null || !phone.matches("[1][34578]\\d{9}")) {
            return "2";
        }
        if (password == null || !password.matches("[0-9A-Za-z]{6,20}")) {
            return "3";
        }
        if (!codes.containsKey(phone)) {
            return "6";
        }
        if (System.currentTimeMillis() - codeTimes.get(phone) > CODE_LIFE_MILLIS) {
            return "4";
        }
        return codes.get(phone).equals(code) ? null : "5";
    }

    /** The profile reply: the user and the totals beside it, as bean.login.ResponseUser reads them. */
    static Map<String, Object> profile(User user) {
        if (user == null) {
            return StubServer.reply("1", "账号不存在", null);
        }
        return StubServer.reply("0", "成功", totals(user));
    }

    private static Map<String, Object> totals(User user) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("user", user);
        data.put("integral", user.integral);
        return data;
    }
}
