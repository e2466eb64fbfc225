// Stand-in for the app's API server, for running and testing the app here: a small working
// replacement on 127.0.0.1 (JDK HttpServer + Gson) that answers the app's Retrofit endpoints.
package stubs.server;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.Executors;

/** HTTP plumbing, sessions and the public API; the endpoints live in {@link Routes}. */
public final class ApiServer {
    static final String PREFIX = "/picustomer/";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static volatile String lastSms;

    final Store db;
    private final HttpServer http;
    private final Routes routes;

    /** One incoming request, already parsed. */
    static final class Req {
        String method, path;
        final Map<String, String> q = new LinkedHashMap<>();
        JsonElement body;
        final List<Part> parts = new ArrayList<>();
        JsonObject user;
        String token;
        String p(String k) { String v = q.get(k); return v == null || v.isEmpty() ? null : v; }
        String p(String... ks) { for (String k : ks) if (p(k) != null) return p(k); return null; }
        JsonObject obj() { return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(); }
    }
    static final class Part { String name, fileName, type; byte[] data; }
    /** A non-envelope answer (file, page, plain text). */
    record Raw(String type, byte[] data) { }
    /** A success answer with its own message. */
    record Ok(String msg, Object data) { }
    /** An error answer: envelope code and message, plus the HTTP status. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code, http;
        Fail(int code, String msg) { this(code, msg, 200); }
        Fail(int code, String msg, int http) { super(msg); this.code = code; this.http = http; }
    }

    private ApiServer(Store db, HttpServer http) {
        this.db = db;
        this.http = http;
        this.routes = new Routes(this);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4));
    }

    public static ApiServer start(int port) {
        try {
            String seed = System.getProperty("stub.seed", "stubs/server/seed.json");
            Store db = new Store(JsonParser.parseString(Files.readString(Path.of(seed))).getAsJsonObject());
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            ApiServer s = new ApiServer(db, http);
            http.start();
            System.out.println("[stub-server] listening on " + s.baseUrl());
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return http.getAddress().getPort(); }
    public String baseUrl() { return "http://127.0.0.1:" + port() + PREFIX; }
    public void stop() { http.stop(0); ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow(); }
    public static String lastSmsCode() { return lastSms; }

    /** Changes the newest app version that versionConsignor/check reports. */
    public synchronized void setLatestVersion(int versionCode, String versionName, String notes) {
        JsonObject v = db.version;
        v.addProperty("versionCode", versionCode);
        v.addProperty("versionName", versionName);
        v.addProperty("notes", notes);
    }

    static void smsIssued(String phone, String code) {
        lastSms = code;
        System.out.println("[stub-server] SMS code for " + phone + ": " + code);
    }

    public static void main(String[] args) {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
    }

    // ---------------------------------------------------------------- request handling

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object answer = null;
        JsonObject env = null;
        try {
            Req r = parse(ex);
            synchronized (this) { answer = routes.dispatch(r); }
            if (!(answer instanceof Raw)) env = answer instanceof Ok ok ? envelope(20000, ok.msg(), GSON.toJsonTree(ok.data()))
                    : envelope(20000, "操作成功", GSON.toJsonTree(answer));
        } catch (Fail f) {
            status = f.http;
            env = envelope(f.code, f.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            env = envelope(50000, "服务器内部错误：" + e, null);
        }
        byte[] out = env == null ? ((Raw) answer).data() : GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", env == null ? ((Raw) answer).type() : "application/json;charset=UTF-8");
        boolean head = ex.getRequestMethod().equalsIgnoreCase("HEAD");
        if (head) ex.getResponseHeaders().set("Content-Length", String.valueOf(out.length));
        ex.sendResponseHeaders(status, head || out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) { if (!head) os.write(out); }
    }

    static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    private Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        String path = ex.getRequestURI().getRawPath();
        r.path = URLDecoder.decode(path.startsWith(PREFIX) ? path.substring(PREFIX.length()) : path.substring(1),
                StandardCharsets.UTF_8);
        form(ex.getRequestURI().getRawQuery(), r.q);
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null || auth.isBlank()) auth = r.q.get("token");
        if (auth != null) r.token = auth.replaceFirst("(?i)^Bearer\\s+", "").trim();
        byte[] raw = ex.getRequestBody().readAllBytes();
        if (raw.length == 0) return r;
        String ct = Optional.ofNullable(ex.getRequestHeaders().getFirst("Content-Type")).orElse("").toLowerCase(Locale.ROOT);
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        if (ct.contains("multipart/") || text.startsWith("--")) {
            multipart(text, ct, r.parts);
            for (Part p : r.parts) if (p.fileName == null) r.q.putIfAbsent(p.name, new String(p.data, StandardCharsets.UTF_8));
        } else if (ct.contains("x-www-form-urlencoded")) {
            form(new String(raw, StandardCharsets.UTF_8), r.q);
        } else {
            try {
                r.body = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            } catch (JsonParseException e) {
                throw new Fail(40000, "请求数据格式错误", 400);
            }
        }
        return r;
    }

    private static void form(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Minimal multipart/form-data reader (text kept as ISO-8859-1 so bytes survive). */
    private static void multipart(String body, String ct, List<Part> out) {
        int b = ct.indexOf("boundary=");
        String boundary = b >= 0 ? ct.substring(b + 9).replace("\"", "").split(";")[0].trim()
                : body.substring(2, body.indexOf("\r\n"));
        String delim = "--" + boundary;
        int pos = body.indexOf(delim);
        while (pos >= 0) {
            int start = pos + delim.length();
            if (body.startsWith("--", start)) break;
            int headEnd = body.indexOf("\r\n\r\n", start);
            int next = body.indexOf("\r\n" + delim, headEnd);
            if (headEnd < 0 || next < 0) break;
            Part p = new Part();
            for (String line : body.substring(start, headEnd).split("\r\n")) {
                String l = line.toLowerCase(Locale.ROOT);
                if (l.startsWith("content-disposition")) {
                    p.name = attr(line, "name");
                    p.fileName = attr(line, "filename");
                } else if (l.startsWith("content-type:")) p.type = line.substring(13).trim();
            }
            p.data = body.substring(headEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1);
            if (p.fileName != null) p.fileName = new String(p.fileName.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            out.add(p);
            pos = next + 2;
        }
    }

    private static String attr(String header, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?i)[; ]" + name + "=\"([^\"]*)\"").matcher(header);
        return m.find() ? m.group(1) : null;
    }
}
