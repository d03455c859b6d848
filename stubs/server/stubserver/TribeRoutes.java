// Part of the stand-in backend (see StubServer): the endpoints of the tribe screens: the
// introduction, the four entries and their pictures, the appointment form's banner (all on
// anniu.do?id=1020, from stubs/data/tribe.json), and the appointments users make, kept in memory.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

final class TribeRoutes {
    /** What the form sends, with the name the refusal gives it. */
    private static final String[][] FIELDS = {{"city_type", "朝代类型"}, {"yinju_time", "居住期限"},
            {"man_num", "预订人数"}, {"user_name", "姓名"}, {"phone_num", "电话号码"}};

    static void register(StubServer server) {
        JsonObject data = StubServer.data("tribe");
        JsonArray entries = data.getAsJsonArray("entries");
        Map<String, Map<String, String>> appointments = new ConcurrentHashMap<>();
        AtomicInteger ids = new AtomicInteger();
        String anniu = "/firstpage/resource/anniu.do";

        server.on(anniu, r -> r.is("id", "1020") && !r.has("yinjuid"),
                r -> StubServer.reply("0", "成功", data.get("intro")));
        server.on(anniu, r -> r.is("id", "1020") && r.is("yinjuid", "true"),
                r -> StubServer.reply("0", "成功", entries));
        server.on(anniu, r -> r.is("id", "1020") && r.is("yinjuid", "4") && r.is("queren", "true"),
                r -> StubServer.reply("0", "成功", data.get("banner")));
        server.on(anniu, r -> r.is("id", "1020") && r.has("yinjuid"), r -> {
            for (JsonElement entry : entries) {
                if (r.is("yinjuid", entry.getAsJsonObject().get("yinjuid").getAsString())) {
                    return StubServer.reply("0", "成功", entry);
                }
            }
            return StubServer.reply("1", "没有这个入口", new JsonObject());
        });

        server.on("/firstpage/yinju.do", r -> {
            String usertel = r.get("usertel");
            if (server.user(usertel) == null) {
                return StubServer.reply("1", "请先登录", null);
            }
            for (String[] field : FIELDS) {
                if (r.get(field[0]) == null || r.get(field[0]).isEmpty()) {
                    return StubServer.reply("1", "请填写" + field[1], null);
                }
            }
            appointments.put(usertel, appointment(String.valueOf(ids.incrementAndGet()), usertel, r.get("user_name"),
                    r.get("yinju_time"), r.get("man_num"), r.get("children_num"), r.get("phone_num"), r.get("city_type")));
            StubServer.log("appointment " + appointments.get(usertel));
            return StubServer.reply("0", "预约成功", null);
        });
        server.on("/firstpage/my.do", r -> r.is("yuyue", "true"), r -> {
            Map<String, String> appointment = appointments.get(String.valueOf(r.get("usertel")));
            return StubServer.reply("0", "成功",
                    appointment != null ? appointment : appointment("", "", "", "", "", "", "", ""));
        });
    }

    /** An appointment as bean.mysubscribe.MySubscribeResponseData reads it. */
    private static Map<String, String> appointment(String id, String usertel, String name, String time,
                                                   String men, String children, String phone, String city) {
        Map<String, String> appointment = new LinkedHashMap<>();
        appointment.put("yinju_id", id);
        appointment.put("yinju_usertel", usertel);
        appointment.put("user_name", name);
        appointment.put("yinju_time", time);
        appointment.put("man_num", men);
        appointment.put("children_num", children);
        appointment.put("phone_num", phone);
        appointment.put("city_type", city);
        return appointment;
    }
}
