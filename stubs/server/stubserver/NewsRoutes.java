// Part of the stand-in backend (see StubServer): the endpoints of the news screens. The news items
// come from stubs/data/news.json ("video" and "picture"); likes and views are counted in memory.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class NewsRoutes {
    /** Items of each kind on one page of the list. */
    static final int PAGE_SIZE = 2;
    private static final Map<String, JsonObject> byId = new LinkedHashMap<>();

    static void register(StubServer server) {
        JsonObject data = StubServer.data("news");
        List<JsonObject> videos = items(data, "video");
        List<JsonObject> pictures = items(data, "picture");
        String path = "/firstpage/resource.do";
        // like good=1 / unlike good=-1; the unlike also sends pageid, so this is tested first
        server.on(path, r -> r.is("news", "true") && r.has("good") && r.has("news_id"), r -> {
            JsonObject item = byId.get(r.get("news_id"));
            if (item == null) {
                return StubServer.reply("1", "没有这条新闻", null);
            }
            add(item, "news_good", Integer.parseInt(r.get("good")));
            return StubServer.reply("0", "成功", null);
        });
        // detail: that one item in an array; counts a view
        server.on(path, r -> r.is("news", "true") && r.has("news_id"), r -> {
            JsonObject item = byId.get(r.get("news_id"));
            if (item == null) {
                return StubServer.reply("1", "没有这条新闻", Collections.emptyList());
            }
            add(item, "newslooknum", 1);
            return StubServer.reply("0", "成功", Collections.singletonList(item));
        });
        // a reply with an empty body, for tests that point the app's news address here
        server.on("/firstpage/empty.do", r -> "");
        // list page N: first = video news, second = picture news
        server.on(path, r -> r.is("news", "true") && r.has("pageid") && !r.has("good"), r -> {
            int page = Integer.parseInt(r.get("pageid"));
            Map<String, Object> lists = new LinkedHashMap<>();
            lists.put("first", page(videos, page));
            lists.put("second", page(pictures, page));
            return StubServer.reply("0", "成功", lists);
        });
    }

    /** The like count the server holds for a news item now. */
    public static synchronized int likes(String newsId) {
        return Integer.parseInt(byId.get(newsId).get("news_good").getAsString());
    }

    private static List<JsonObject> items(JsonObject data, String kind) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray(kind)) {
            JsonObject item = element.getAsJsonObject();
            items.add(item);
            byId.put(item.get("news_id").getAsString(), item);
        }
        return items;
    }

    private static List<JsonObject> page(List<JsonObject> items, int page) {
        int from = Math.min(items.size(), Math.max(0, (page - 1) * PAGE_SIZE));
        return new ArrayList<>(items.subList(from, Math.min(items.size(), from + PAGE_SIZE)));
    }

    private static synchronized void add(JsonObject item, String count, int by) {
        item.addProperty(count, String.valueOf(Integer.parseInt(item.get(count).getAsString()) + by));
    }
}
