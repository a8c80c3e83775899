// Stand-in for the app's backend: a small HTTP server on the JDK's com.sun.net.httpserver that answers
// POST /proxy/<path as written in app.api.ApiService> with {"code":0,"msg":"...","data":...}, computing
// each answer from the request and its in-memory state (loaded from stubs/server/seed.json).
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class StandInServer {

    /** Seed data, relative to the working directory (the project directory under Maven). */
    public static final String SEED = "stubs/server/seed.json";

    /** One handler per path: takes the parsed request, returns the answer's data (or throws Failure). */
    public interface Handler {
        Object handle(Request request);
    }

    /** A non-zero code and the message the app shows. */
    public static class Failure extends RuntimeException {
        public final int code;

        public Failure(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A parsed request: form fields / multipart text parts (URL-decoded), file parts, headers. */
    public static class Request {
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public final Headers headers;
        /** The answer's msg; a handler may set it. */
        public String msg = "ok";
        /** Fields the answer carries beside code, msg and data (beans that read top-level fields). */
        public final Map<String, Object> top = new LinkedHashMap<>();

        Request(String path, Headers headers) {
            this.path = path;
            this.headers = headers;
        }

        /** The field's value, or "" when it was not sent. */
        public String param(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        /** The token the app sends in the user-token header ("" when none). */
        public String token() {
            String t = headers.getFirst("user-token");
            return t == null ? "" : t;
        }
    }

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Map<String, Handler> handlers = new HashMap<>();
    private final JsonObject state;
    private HttpServer http;

    public StandInServer() throws IOException {
        Path seed = Paths.get(SEED);
        state = JsonParser.parseString(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8)).getAsJsonObject();
        state.add("tokens", new JsonObject());
        state.add("installs", new JsonArray());

        on("/user/login", this::login);
        on("/user/checkUpdates", this::checkUpdates);
        on("/tongji/install", this::install);
        MainHandlers.register(this);
        AccountHandlers.register(this);
        TextbookHandlers.register(this);
        FeedbackHandlers.register(this);
        CourseHandlers.register(this);
        PointsHandlers.register(this);
        ErrorBookHandlers.register(this);
        ClassHandlers.register(this);
    }

    /** Starts a server with fresh seed state on 127.0.0.1:port (0 = a free port). */
    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer();
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.createContext("/", server::serve);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value the app stores under local_server_addr, as LocalServerActivity writes it. */
    public String address() {
        return "http://127.0.0.1:" + port() + "/proxy";
    }

    public void stop() {
        http.stop(0);
    }

    /** The in-memory state (seed data plus what requests have changed), for tests to inspect. */
    public JsonObject state() {
        return state;
    }

    /** Registers the handler for a path as written in ApiService, e.g. "/user/login". */
    public void on(String path, Handler handler) {
        handlers.put(path, handler);
    }

    /** The handler registered for a path, or null. */
    public Handler handler(String path) {
        return handlers.get(path);
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stand-in server at " + server.address());
    }

    // ---- handlers ----

    /** ApiService.login: username, pwd -> LoginBean.DataBean of the user with a new token. */
    private Object login(Request r) {
        JsonObject user = find("users", "username", r.param("username"));
        if (user == null || !user.get("password").getAsString().equals(r.param("pwd"))) {
            throw new Failure(1, "用户名或密码错误");
        }
        r.msg = "登录成功";
        return session(user);
    }

    /** LoginBean.DataBean of the user with a new token; school_id lists the schools of the accounts of its username. */
    public JsonObject session(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        state.getAsJsonObject("tokens").addProperty(token, user.get("user_id").getAsString());
        JsonObject data = user.deepCopy();
        data.remove("username");
        data.remove("password");
        data.addProperty("token", token);
        JsonArray schools = new JsonArray();
        for (JsonElement e : state.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            JsonObject school = find("schools", "name", u.get("school").getAsString());
            if (u.get("username").equals(user.get("username")) && school != null) {
                JsonObject o = school.deepCopy();
                o.add("user_id", u.get("user_id"));
                schools.add(o);
            }
        }
        data.add("school_id", schools);
        return data;
    }

    /** ApiService.checkUpdates: os, version (code), role, appname -> UpdateBean.DataBean. */
    private Object checkUpdates(Request r) {
        JsonObject latest = state.getAsJsonObject("app_version");
        int sent;
        try {
            sent = Integer.parseInt(r.param("version"));
        } catch (NumberFormatException e) {
            sent = 0;
        }
        boolean newer = latest.get("version").getAsInt() > sent;
        JsonObject data = new JsonObject();
        data.addProperty("version", latest.get("version").getAsString());
        data.addProperty("upgrade_text", newer ? latest.get("upgrade_text").getAsString() : "");
        data.addProperty("must_upgrade", newer ? latest.get("must_upgrade").getAsString() : "0");
        data.addProperty("filepath", newer ? latest.get("filepath").getAsString() : "");
        data.addProperty("splashAd", latest.get("splashAd").getAsString());
        r.msg = newer ? "发现新版本" : "已是最新版本";
        return data;
    }

    /** ApiService.reportInstall: package, chan, user_id, version, upgrade -> recorded, no data. */
    private Object install(Request r) {
        state.getAsJsonArray("installs").add(gson.toJsonTree(r.params));
        return null;
    }

    // ---- helpers for handlers ----

    /** The first object in the state's array whose field equals value, or null. */
    public JsonObject find(String array, String field, String value) {
        for (JsonElement e : state.getAsJsonArray(array)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && o.get(field).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    /** The user the request's token belongs to, or null. */
    public JsonObject user(Request r) {
        JsonElement id = state.getAsJsonObject("tokens").get(r.token());
        return id == null ? null : find("users", "user_id", id.getAsString());
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/proxy/")) {
            path = path.substring("/proxy".length());
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        int status = 200;
        Handler handler = handlers.get(path);
        if (handler == null) {
            status = 404;
            answer.put("code", 404);
            answer.put("msg", "no handler for " + path);
            answer.put("data", null);
        } else {
            Request request = new Request(path, ex.getRequestHeaders());
            parse(ex, request);
            try {
                Object data;
                synchronized (this) {
                    data = handler.handle(request);
                }
                answer.put("code", 0);
                answer.put("msg", request.msg);
                answer.put("data", data);
                answer.putAll(request.top);
            } catch (Failure f) {
                answer.put("code", f.code);
                answer.put("msg", f.getMessage());
                answer.put("data", null);
            }
        }
        byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parse(HttpExchange ex, Request r) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            parseForm(query, r);
        }
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            parseMultipart(body, type, r);
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), r);
        }
    }

    private static void parseForm(String form, Request r) {
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            r.params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Text parts go to params; file parts go to files (and their file name to params). */
    private static void parseMultipart(byte[] body, String type, Request r) {
        String boundary = type.substring(type.indexOf("boundary=") + "boundary=".length()).replace("\"", "");
        // ISO-8859-1 maps bytes to chars one to one, so file bytes survive the split.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = attribute(head, "name");
            if (name == null) {
                continue;
            }
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            String fileName = attribute(head, "filename");
            if (fileName != null) {
                r.files.put(name, bytes);
                r.params.put(name, fileName);
            } else {
                r.params.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) {
            i = head.indexOf(";" + key + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int start = i + key.length() + 3;
        return head.substring(start, head.indexOf('"', start));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
