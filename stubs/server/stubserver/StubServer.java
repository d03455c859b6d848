// Stand-in for the app's backend, the "Safety" server that url/Url.java names, which can't be had:
// a small HTTP server on this machine (127.0.0.1) that tests and the start command run in-process.
// It merges query and form parameters, dispatches on path and parameters to the routes that each
// area registers, answers JSON shaped as the app's beans parse, keeps what users do in memory, reads
// its content from the data files in stubs/data, and serves the images its data names (under
// /Safety/img/ and /Safety/images/) as plain one-colour placeholders, PNG or GIF by their names. "{host}" in a reply stands for
// this server's address.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

public class StubServer {
    public static final String HOST_PROPERTY = "safety.host";
    private static StubServer running;

    public final Map<String, User> users = new ConcurrentHashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private final Set<String> servedImages = ConcurrentHashMap.newKeySet();
    private final Gson gson = new Gson();
    private final HttpServer http;

    /** The server's address, host:port, as the app's Url setting names it. */
    public static String host() {
        return System.getProperty(HOST_PROPERTY, "127.0.0.1:18080");
    }

    /** Starts the server once for this JVM on the configured address; later calls return it. */
    public static synchronized StubServer start() throws IOException {
        if (running == null) {
            System.setProperty(HOST_PROPERTY, host());
            running = new StubServer(Integer.parseInt(host().substring(host().lastIndexOf(':') + 1)));
        }
        return running;
    }

    private StubServer(int port) throws IOException {
        AccountRoutes.register(this);
        NewsRoutes.register(this);
        EducationRoutes.register(this);
        ShopRoutes.register(this);
        TribeRoutes.register(this);
        InfoRoutes.register(this);
        HomeRoutes.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Routes a request on this path (below /Safety) whose parameters pass the test to the handler. */
    public void on(String path, Predicate<Request> when, Function<Request, Object> handler) {
        routes.add(new Route("/Safety" + path, when, handler));
    }

    public void on(String path, Function<Request, Object> handler) {
        on(path, r -> true, handler);
    }

    /** The usual reply: status, msg and data. */
    public static Map<String, Object> reply(String status, String msg, Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("status", status);
        reply.put("msg", msg);
        reply.put("data", data);
        return reply;
    }

    /** A data file of stubs/data, by its name without ".json". */
    public static JsonObject data(String name) {
        try (Reader reader = Files.newBufferedReader(Paths.get("stubs", "data", name + ".json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("stubs/data/" + name + ".json", e);
        }
    }

    public static void log(String line) {
        System.out.println("[stub server] " + line);
    }

    /** Whether an image of this path (e.g. /Safety/img/a.png) has been asked for. */
    public boolean served(String path) {
        return servedImages.contains(path);
    }

    public User user(String phone) {
        return phone == null ? null : users.get(phone);
    }

    public User addUser(String phone, String password, String name) {
        User user = new User(phone, password, name);
        users.put(phone, user);
        return user;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/Safety/img/") || path.startsWith("/Safety/images/")) {
                servedImages.add(path);
                String format = path.endsWith(".gif") ? "gif" : "png";
                send(exchange, 200, "image/" + format, placeholder(path, format));
                return;
            }
            Request request = new Request(exchange.getRequestMethod(), path, parameters(exchange));
            for (Route route : routes) {
                if (route.path.equals(path) && route.when.test(request)) {
                    Object answer = route.handler.apply(request);
                    String json = answer instanceof String ? (String) answer : gson.toJson(answer);
                    send(exchange, 200, "application/json; charset=UTF-8",
                            json.replace("{host}", host()).getBytes(StandardCharsets.UTF_8));
                    return;
                }
            }
            send(exchange, 404, "text/plain", ("no route for " + request).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static Map<String, String> parameters(HttpExchange exchange) throws IOException {
        Map<String, String> parameters = new LinkedHashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), parameters);
        try (InputStream body = exchange.getRequestBody()) {
            parse(new String(body.readAllBytes(), StandardCharsets.UTF_8), parameters);
        }
        return parameters;
    }

    private static void parse(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static byte[] placeholder(String path, String format) throws IOException {
        BufferedImage image = new BufferedImage(120, 80, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.5f, 0.8f);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, format, bytes);
        return bytes.toByteArray();
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static final class Route {
        final String path;
        final Predicate<Request> when;
        final Function<Request, Object> handler;

        Route(String path, Predicate<Request> when, Function<Request, Object> handler) {
            this.path = path;
            this.when = when;
            this.handler = handler;
        }
    }
}
