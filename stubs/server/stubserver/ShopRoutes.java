// Part of the stand-in backend (see StubServer): the endpoints of the shop screens: the product list
// and detail, the buy options, the paid orders (created only after a paid answer), receipt, reviews,
// and making a user VIP.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

final class ShopRoutes {
    private static final String[] ORDER_FIELDS = {"usertel", "username", "product_id", "shangpin_name", "jianshu",
            "phone_num", "dizhi", "zongjia", "user_beizhu", "kuaidi"};

    static void register(StubServer server) {
        JsonObject data = StubServer.data("shop");
        JsonArray products = data.getAsJsonArray("products");
        List<Map<String, String>> orders = Collections.synchronizedList(new ArrayList<>());
        AtomicInteger next = new AtomicInteger(1);
        for (JsonElement seed : data.getAsJsonArray("orders")) {
            Map<String, String> given = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> field : seed.getAsJsonObject().entrySet()) {
                given.put(field.getKey(), field.getValue().getAsString());
            }
            orders.add(order(server, products, next.getAndIncrement(), given));
        }

        // Product list (ExclusiveShopActivity) and one product's page (SafeShopActivity).
        server.on("/firstpage/resource/anniu.do", r -> r.is("id", "1") && !r.has("product_id"), r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement product : products) {
                JsonObject item = product.getAsJsonObject().deepCopy();
                item.remove("types");
                list.add(item);
            }
            return StubServer.reply("0", "成功", list);
        });
        server.on("/firstpage/resource/anniu.do", r -> r.is("id", "1") && r.has("product_id"), r -> {
            JsonObject product = find(products, "product_id", r.get("product_id"));
            if (product == null) {
                return StubServer.reply("1", "商品不存在", null);
            }
            String id = r.get("product_id");
            JsonObject productData = product.deepCopy();
            productData.remove("types");
            List<Map<String, String>> reviews = reviews(orders, id);
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("monthNum", product.get("monthnum").getAsString());
            detail.put("subNum", String.valueOf(reviews.size()));
            detail.put("productData", Collections.singletonList(productData));
            detail.put("productXiang", Collections.singletonList(picture("图文详情", "http://{host}/Safety/img/shop_xiang_" + id + ".png")));
            detail.put("productNum", Collections.singletonList(picture("产品参数", "http://{host}/Safety/img/shop_canshu_" + id + ".png")));
            detail.put("safetyShang", data.getAsJsonArray("safetyShang"));
            detail.put("recentlyPing", reviews.isEmpty() ? review(null, id) : reviews.get(reviews.size() - 1));
            return StubServer.reply("0", "成功", detail);
        });

        // Buy now: idnum -> [[idnum], [small picture, minus, plus], [type names]]; with type -> that type.
        server.on("/shangcheng/bynow.do", r -> !r.has("type"), r -> {
            JsonObject product = find(products, "id_num", r.get("idnum"));
            if (product == null) {
                return StubServer.reply("1", "商品不存在", null);
            }
            JsonArray types = product.getAsJsonArray("types");
            String[] names = new String[types.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = types.get(i).getAsJsonObject().get("product_text").getAsString();
            }
            JsonArray icons = data.getAsJsonArray("icons");
            String[][] options = {{r.get("idnum")},
                    {littleImg(product, 0), icons.get(0).getAsString(), icons.get(1).getAsString()}, names};
            return StubServer.reply("0", "成功", options);
        });
        server.on("/shangcheng/bynow.do", r -> r.has("type"), r -> {
            JsonObject product = find(products, "id_num", r.get("idnum"));
            int type = Integer.parseInt(r.get("type"));
            if (product == null || type < 0 || type >= product.getAsJsonArray("types").size()) {
                return StubServer.reply("1", "没有这个种类", null);
            }
            JsonObject chosen = product.getAsJsonArray("types").get(type).getAsJsonObject().deepCopy();
            chosen.addProperty("product_id", product.get("product_id").getAsString());
            chosen.addProperty("id_num", product.get("id_num").getAsString());
            chosen.addProperty("product_type", String.valueOf(type));
            chosen.addProperty("product_title", product.get("product_text").getAsString());
            chosen.addProperty("product_img", product.get("product_img").getAsString());
            chosen.addProperty("little_img", littleImg(product, type));
            return StubServer.reply("0", "成功", Collections.singletonList(chosen));
        });

        // Reached by PayDemoActivity only after the payment stand-in answered paid.
        server.on("/firstpage/pay.do", r -> {
            if (server.user(r.get("usertel")) == null || find(products, "product_id", r.get("product_id")) == null) {
                return StubServer.reply("1", "下单失败", null);
            }
            Map<String, String> given = new LinkedHashMap<>();
            for (String field : ORDER_FIELDS) {
                given.put(field, r.get(field) == null ? "" : r.get(field));
            }
            Map<String, String> order = order(server, products, next.getAndIncrement(), given);
            orders.add(order);
            StubServer.log("order " + order.get("pay_num") + " for " + order.get("usertel"));
            return StubServer.reply("0", "支付成功", Collections.singletonList(order));
        });
        server.on("/firstpage/qusi.do", r -> {
            User user = server.user(r.get("usertel"));
            if (user == null) {
                return StubServer.reply("1", "账号不存在", null);
            }
            user.user_vip = "true";
            return StubServer.reply("0", "会员开通成功", null);
        });

        // My orders by state: 0 待收货, 1 已收货, 2 待评价, 3 已评价.
        server.on("/productPay/resourcepay.do", r -> {
            List<Map<String, String>> list = new ArrayList<>();
            synchronized (orders) {
                for (Map<String, String> order : orders) {
                    boolean received = "true".equals(order.get("receice_status"));
                    boolean reviewed = "true".equals(order.get("pingjia_status"));
                    boolean[] states = {!received, received, received && !reviewed, reviewed};
                    if (order.get("usertel").equals(r.get("usertel")) && states[Integer.parseInt(r.get("status_id"))]) {
                        list.add(order);
                    }
                }
            }
            return StubServer.reply("0", "成功", list);
        });
        server.on("/productPay/updatepay.do", r -> {
            Map<String, String> order = byPayNum(orders, r.get("pay_num"));
            if (order == null || !r.is("receice_status", "true")) {
                return StubServer.reply("1", "订单不存在", null);
            }
            order.put("receice_status", "true");
            return StubServer.reply("0", "确认收货成功", null);
        });
        server.on("/productPay/addPingjia.do", r -> {
            Map<String, String> order = byPayNum(orders, r.get("pay_num"));
            if (order == null) {
                return StubServer.reply("1", "订单不存在", null);
            }
            order.put("jilu_pingjia", r.get("jilu_pingjia"));
            order.put("pingjia_date", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            order.put("pingjia_status", "true");
            return StubServer.reply("0", "评价成功", null);
        });
        // Url.commentUrl: one product's reviews, from the reviews stored on its orders.
        server.on("/productPay/pingjia.do", r -> StubServer.reply("0", "成功", reviews(orders, r.get("product_id"))));
    }

    /** A paid order, not received and not reviewed unless given; its picture and name from its product. */
    private static Map<String, String> order(StubServer server, JsonArray products, int number, Map<String, String> given) {
        Map<String, String> order = new LinkedHashMap<>();
        order.put("jilu_id", String.valueOf(number));
        order.put("pay_num", String.format("P%08d", number));
        order.put("pay_status", "true");
        order.put("receice_status", "false");
        order.put("pingjia_status", "false");
        order.put("jilu_pingjia", "");
        order.put("jiaoyi_date", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        order.putAll(given);
        JsonObject product = find(products, "product_id", order.get("product_id"));
        order.put("shangpin_name", product.get("product_text").getAsString() + " " + order.get("shangpin_name"));
        order.put("shangpin_url", product.get("product_img").getAsString());
        order.put("shangpin_w", "200");
        order.put("shangpin_h", "200");
        User user = server.user(order.get("usertel"));
        order.put("touxiang_url", user == null ? "http://{host}/Safety/img/touxiang.png" : user.touxiang_img);
        order.put("touxiang_w", "80");
        order.put("touxiang_h", "80");
        return order;
    }

    private static List<Map<String, String>> reviews(List<Map<String, String>> orders, String productId) {
        List<Map<String, String>> list = new ArrayList<>();
        synchronized (orders) {
            for (Map<String, String> order : orders) {
                if (order.get("product_id").equals(productId) && "true".equals(order.get("pingjia_status"))) {
                    list.add(review(order, productId));
                }
            }
        }
        return list;
    }

    /** A review as bean.comment.CommentResponseData reads it; without an order, the "no review yet" one. */
    private static Map<String, String> review(Map<String, String> order, String productId) {
        Map<String, String> review = new LinkedHashMap<>();
        review.put("ping_id", order == null ? "0" : order.get("jilu_id"));
        review.put("ping_name", order == null ? "暂无评价" : order.get("username"));
        review.put("touxiang_url", order == null ? "http://{host}/Safety/img/touxiang.png" : order.get("touxiang_url"));
        review.put("img_w", "80");
        review.put("img_h", "80");
        review.put("ping_text", order == null ? "" : order.get("jilu_pingjia"));
        review.put("ping_date", order == null ? "" : order.get("pingjia_date"));
        review.put("product_id", productId);
        return review;
    }

    private static Map<String, String> picture(String name, String img) {
        Map<String, String> picture = new LinkedHashMap<>();
        picture.put("anquan_name", name);
        picture.put("anquan_img", img);
        picture.put("img_w", "750");
        picture.put("img_h", "2000");
        return picture;
    }

    private static String littleImg(JsonObject product, int type) {
        return "http://{host}/Safety/img/shop_" + product.get("product_id").getAsString() + "_" + type + ".png";
    }

    private static JsonObject find(JsonArray products, String key, String value) {
        for (JsonElement product : products) {
            if (product.getAsJsonObject().get(key).getAsString().equals(value)) {
                return product.getAsJsonObject();
            }
        }
        return null;
    }

    private static Map<String, String> byPayNum(List<Map<String, String>> orders, String payNum) {
        synchronized (orders) {
            for (Map<String, String> order : orders) {
                if (order.get("pay_num").equals(payNum)) {
                    return order;
                }
            }
        }
        return null;
    }
}
