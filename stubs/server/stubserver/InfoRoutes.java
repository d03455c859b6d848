// Part of the stand-in backend (see StubServer): the endpoints of the info screens (accident cases,
// summer camp, superior visits, firstly pictures, scenes, diaoyu entries and the feedback form).
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class InfoRoutes {
    /** The feedback texts each phone has sent, in order. */
    public static final Map<String, List<String>> opinions = new ConcurrentHashMap<>();

    static void register(StubServer server) {
        JsonObject data = StubServer.data("info");
        String anniu = "/firstpage/resource/anniu.do";
        server.on("/firstpage/thing.do", r -> !r.has("thing_id"), r -> StubServer.reply("0", "ok", data.get("accident")));
        server.on("/firstpage/thing.do", r -> r.has("thing_id"), r -> found(data.getAsJsonObject("accidentDetails").get(r.get("thing_id"))));
        server.on(anniu, r -> r.is("id", "2"), r -> StubServer.reply("0", "ok", data.get("summer")));
        server.on(anniu, r -> r.is("id", "21"), r -> StubServer.reply("0", data.get("image").getAsString(), Collections.emptyList()));
        server.on(anniu, r -> r.is("id", "3"), r -> StubServer.reply("0", "ok", data.get("superior")));
        server.on(anniu, r -> r.is("id", "1022"), r -> StubServer.reply("0", "ok", data.get("diaoyu")));
        server.on("/firstpage/aiguo.do", r -> r.has("diaoyu"), r -> {
            JsonObject answers = data.getAsJsonObject("diaoyuAnswers");
            return answers.has(r.get("diaoyu"))
                    ? StubServer.reply("0", answers.get(r.get("diaoyu")).getAsString(), new JsonObject())
                    : StubServer.reply("1", "没有查到这条信息", new JsonObject());
        });
        server.on("/firstpage/resource/shuju.do", r -> r.is("id", "10"), r -> StubServer.reply("0", "ok", data.get("firstly")));
        server.on("/qingjing/data.do", r -> {
            String id = r.get("qingjing_id");
            if (id == null || id.isEmpty()) {
                return StubServer.reply("0", "ok", data.get("scenes"));
            }
            Object scene = data.getAsJsonObject("sceneDetails").get(id);
            return StubServer.reply(scene == null ? "1" : "0", "ok", scene == null ? Collections.emptyList() : Collections.singletonList(scene));
        });
        server.on("/function/opinion.do", r -> {
            String text = r.get("opinion");
            opinions.computeIfAbsent(String.valueOf(r.get("usertel")), k -> Collections.synchronizedList(new ArrayList<>())).add(text);
            StubServer.log("feedback from " + r.get("usertel") + ": " + text);
            return StubServer.reply("0", "提交成功，感谢您的反馈", new JsonObject());
        });
    }

    private static Object found(Object details) {
        return StubServer.reply(details == null ? "1" : "0", details == null ? "没有这个案例" : "ok", details);
    }
}
