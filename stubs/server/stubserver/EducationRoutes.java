// Part of the stand-in backend (see StubServer): the endpoints of the education screens, the
// safety-training videos and the accident videos. Content comes from stubs/data/education.json.
package stubserver;

import com.google.gson.JsonObject;

import java.util.Collections;

final class EducationRoutes {
    static void register(StubServer server) {
        JsonObject data = StubServer.data("education");
        String education = "/firstpage/resource/shuju.do";
        // A course page: its image, named by chapter and the course's place in the chapter.
        server.on(education, r -> r.is("id", "8") && r.has("src"), r -> StubServer.reply("0",
                "http://{host}/Safety/img/course_" + r.get("src") + "_" + r.get("data_id") + ".png", null));
        // A chapter's children, one array per group title.
        server.on(education, r -> r.is("id", "8") && r.has("chaptername") && r.has("pageid"),
                r -> StubServer.reply("0", "ok", data.getAsJsonObject("children").get(r.get("chaptername"))));
        // A chapter's group titles, each "title\tstate".
        server.on(education, r -> r.is("id", "8") && r.has("chaptername"),
                r -> StubServer.reply("0", "ok", data.getAsJsonObject("titles").get(r.get("chaptername"))));
        // The chapter list.
        server.on(education, r -> r.is("id", "8"), r -> StubServer.reply("0", "ok",
                Collections.singletonMap("safety_edcation_page", data.get("chapters"))));

        String teaching = "/safetyvideo/teaching.do";
        server.on(teaching, r -> r.has("teac_id"),
                r -> StubServer.reply("0", "ok", data.getAsJsonObject("series").get(r.get("teac_id"))));
        server.on(teaching, r -> r.method.equals("GET"), r -> StubServer.reply("0", "ok", data.get("teaching")));

        String accident = "/safetyvideo/accident.do";
        server.on(accident, r -> r.has("acc_id"),
                r -> StubServer.reply("0", "ok", data.getAsJsonObject("accidentVideos").get(r.get("acc_id"))));
        server.on(accident, r -> r.method.equals("GET"), r -> StubServer.reply("0", "ok", data.get("accidents")));
    }
}
