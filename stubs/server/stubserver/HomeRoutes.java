// Part of the stand-in backend (see StubServer): the endpoints of the main tabs: sign-in, the home
// page and its news card, the jokes with their likes, and the about-us pages.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

final class HomeRoutes {
    static void register(StubServer server) {
        JsonObject data = StubServer.data("home");
        JsonArray jokes = data.getAsJsonArray("jokes");
        server.on("/user/sign.do", r -> {
            User user = server.user(r.get("usertel"));
            if (user == null) {
                return StubServer.reply("2", "账号不存在", null);
            }
            String today = LocalDate.now().toString();
            if (today.equals(user.signdate)) {
                return StubServer.reply("1", "今天已经签到过", new JsonObject());
            }
            user.signdate = today;
            user.integral = String.valueOf(Integer.parseInt(user.integral) + 1);
            return StubServer.reply("0", "签到成功", new JsonObject());
        });
        server.on("/firstpage/resource.do", r -> r.is("pageid", "all") && !r.has("id"),
                r -> StubServer.reply("0", "ok", data.get("home")));
        server.on("/firstpage/resource.do", r -> r.is("pageid", "all") && r.is("id", "1007"),
                r -> StubServer.reply("0", "ok", data.get("news")));
        server.on("/firstpage/resource/xiao.do", r -> {
            synchronized (jokes) {
                return StubServer.reply("0", "ok", r.is("page", "1") ? jokes.deepCopy() : new JsonArray());
            }
        });
        // A like (good=1) or unlike (good=-1) of one joke, told by its xiao_id.
        server.on("/firstpage/resource.do", r -> r.has("xiao_id") && r.has("good"), r -> {
            synchronized (jokes) {
                for (JsonElement joke : jokes) {
                    JsonObject item = joke.getAsJsonObject();
                    if (item.get("xiao_id").getAsString().equals(r.get("xiao_id"))) {
                        int count = item.get("good_num").getAsInt() + Integer.parseInt(r.get("good"));
                        item.addProperty("good_num", String.valueOf(count));
                        return StubServer.reply("0", "ok", null);
                    }
                }
            }
            return StubServer.reply("1", "没有这个笑话", null);
        });
        server.on("/firstpage/resource/shuju.do", r -> r.is("guan_id", "4"),
                r -> StubServer.reply("0", "ok", data.get("about")));
    }
}
