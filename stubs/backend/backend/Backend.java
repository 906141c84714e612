// Stand-in for the app's backend: HTTP and WebSocket plumbing, JSON helpers and the in-memory state.
package backend;

import backend.Model.*;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Backend {
    public final Map<Integer, User> users = new LinkedHashMap<>();
    public final Map<String, Integer> tokens = new HashMap<>(), refreshTokens = new HashMap<>();
    /** SMS codes by "SMS_CODE_TYPE:mobile", e.g. "MOBILE_CODE:13800000000"; a code is used up on success. */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** WeChat login keys waiting for a phone binding: key -> WeChat account. */
    public final Map<String, String> wxKeys = new HashMap<>();
    public final Map<Integer, Order> orders = new LinkedHashMap<>();
    public final Map<Integer, Child> childOrders = new LinkedHashMap<>();
    public final Map<String, Payment> payments = new LinkedHashMap<>();
    /** Stored files by their name (the last segment of their url). */
    public final Map<String, StoredFile> files = new LinkedHashMap<>();
    public final List<Txn> txns = new ArrayList<>();
    public final Map<Integer, Card> cards = new LinkedHashMap<>();
    public final List<Apply> applies = new ArrayList<>();
    public final List<Commission> commissions = new ArrayList<>();
    public final Map<Integer, Header> headers = new LinkedHashMap<>();
    public final Map<Integer, Invoice> invoices = new LinkedHashMap<>();
    public final Map<Integer, Rating> ratings = new LinkedHashMap<>();
    public final List<Feedback> feedbacks = new ArrayList<>();
    public final List<Appeal> appeals = new ArrayList<>();
    public final List<Video> videos = new ArrayList<>();
    public final List<Away> aways = new ArrayList<>();
    /** The release the server offers: a version same as or newer than the app's, and its download. */
    public String versionName = "1.0.0", versionTitle = "发现新版本", versionRemark = "修复已知问题，提升稳定性";
    public int versionForce = 0;
    public StoredFile release;
    /** The server's clock; a test may replace it. */
    public Clock clock = Clock.systemDefaultZone();

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    /** Writes the reply envelope with "data": null kept; the data tree itself has no null members. */
    private final Gson envelopeGson = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    final SecureRandom random = new SecureRandom();
    private final List<Route> routes = new ArrayList<>();
    private final Map<WebSocket, double[]> sockets = new ConcurrentHashMap<>();
    private int seq = 1000;
    private HttpServer http;
    private ExecutorService pool;
    private Ws ws;

    public static void main(String[] args) {
        Backend b = start(8080, 8081);
        System.out.println("backend on " + b.baseUrl() + " and " + b.wsBase());
    }

    public static Backend start(int httpPort, int wsPort) {
        Backend b = new Backend();
        try {
            b.http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
            b.pool = Executors.newFixedThreadPool(4);
            b.http.setExecutor(b.pool);
            b.http.createContext("/", b::serve);
            Accounts.register(b);
            Orders.register(b);
            b.http.start();
            b.ws = b.new Ws(new InetSocketAddress("127.0.0.1", wsPort));
            b.ws.setReuseAddr(true);
            b.ws.start();
            b.ws.started.await();
            if (b.ws.failure != null) {
                b.http.stop(0);
                b.pool.shutdownNow();
                throw new IllegalStateException("WebSocket port " + wsPort + ": " + b.ws.failure, b.ws.failure);
            }
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
        b.release = b.store(-1, "workers-" + b.versionName + ".apk", "application/vnd.android.package-archive",
                "RELEASE", Docs.releasePackage(b.versionName));
        return b;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public String wsBase() {
        return "ws://127.0.0.1:" + ws.getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        try {
            ws.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    // ---- routing ----

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private record Route(String method, String[] parts, boolean open, Handler h) {
    }

    /** A reply that is not JSON: a stored file. */
    record Raw(byte[] bytes, String contentType) {
    }

    static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final int BAD_INPUT = 1001, ACCOUNT = 1002, NOT_FOUND = 1003, NOT_ALLOWED = 1004, STATE = 1005, MONEY = 1006;

    static ApiError err(int code, String msg) {
        return new ApiError(code, msg);
    }

    void on(String method, String path, Handler h) {
        routes.add(new Route(method, path.split("/"), false, h));
    }

    void open(String method, String path, Handler h) {
        routes.add(new Route(method, path.split("/"), true, h));
    }

    /** A request: query and JSON body fields, path variables and the user its token names. */
    final class Req {
        final String method;
        final Map<String, String> q = new HashMap<>(), pv = new HashMap<>();
        JsonObject body = new JsonObject();
        byte[] raw;
        String contentType;
        User user;

        Req(String method) {
            this.method = method;
        }

        JsonElement el(String k) {
            JsonElement e = body.get(k);
            if (e != null && !e.isJsonNull()) return e;
            return q.containsKey(k) ? new com.google.gson.JsonPrimitive(q.get(k)) : null;
        }

        String s(String k) {
            JsonElement e = el(k);
            if (e == null) return null;
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        String need(String k, String msg) {
            String v = s(k);
            if (v == null || v.trim().isEmpty()) throw err(BAD_INPUT, msg);
            return v.trim();
        }

        double num(String k, String msg) {
            try {
                return Double.parseDouble(need(k, msg));
            } catch (NumberFormatException e) {
                throw err(BAD_INPUT, msg);
            }
        }

        int integer(String k, String msg) {
            double d = num(k, msg);
            if (d != Math.rint(d)) throw err(BAD_INPUT, msg);
            return (int) d;
        }

        int id(String k) {
            try {
                return Integer.parseInt(pv.get(k));
            } catch (NumberFormatException e) {
                throw err(BAD_INPUT, "参数错误: " + k);
            }
        }

        boolean flag(String k) {
            String v = s(k);
            return v != null && (v.equals("true") || v.equals("1"));
        }

        List<Integer> ids(String k) {
            List<Integer> out = new ArrayList<>();
            JsonElement e = el(k);
            if (e == null) return out;
            if (e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) out.add((int) x.getAsDouble());
            } else {
                for (String x : e.getAsString().split(",")) if (!x.isBlank()) out.add((int) Double.parseDouble(x.trim()));
            }
            return out;
        }

        List<Att> atts(String k) {
            JsonElement e = el(k);
            List<Att> out = new ArrayList<>();
            if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(att(x));
            return out;
        }

        int page() {
            String p = s("current") != null ? s("current") : s("page");
            return p == null ? 1 : Math.max(1, (int) Double.parseDouble(p));
        }

        int size() {
            return s("size") == null ? 20 : Math.max(1, (int) Double.parseDouble(s("size")));
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        Object reply;
        int code = 0;
        String msg = "success";
        try {
            Req r = new Req(ex.getRequestMethod());
            String path = ex.getRequestURI().getRawPath().replaceAll("^/+", "");
            parseQuery(ex.getRequestURI().getRawQuery(), r.q);
            r.raw = readAll(ex.getRequestBody());
            r.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            if (r.raw.length > 0 && (r.contentType == null || r.contentType.contains("json"))) {
                try {
                    JsonElement e = JsonParser.parseString(new String(r.raw, StandardCharsets.UTF_8));
                    if (e.isJsonObject()) r.body = e.getAsJsonObject();
                } catch (JsonParseException e) {
                    throw err(BAD_INPUT, "请求体不是合法的JSON");
                }
            }
            Route route = match(r.method, path.split("/"), r.pv);
            if (route == null) throw err(404, "接口不存在: " + r.method + " " + path);
            synchronized (this) {
                settle();
                if (!route.open) {
                    String auth = ex.getRequestHeaders().getFirst("Authorization");
                    Integer uid = auth != null && auth.startsWith("Bearer ") ? tokens.get(auth.substring(7).trim()) : null;
                    r.user = uid == null ? null : users.get(uid);
                    if (r.user == null) throw err(401, "未登录或登录已过期");
                }
                reply = route.h.handle(r);
            }
        } catch (ApiError e) {
            code = e.code;
            msg = e.getMessage();
            reply = null;
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            msg = "服务器错误: " + e;
            reply = null;
        }
        if (reply instanceof Raw raw) {
            ex.getResponseHeaders().set("Content-Type", raw.contentType());
            send(ex, raw.bytes());
            return;
        }
        JsonObject env = new JsonObject();
        env.addProperty("code", code);
        env.addProperty("msg", msg);
        env.add("data", gson.toJsonTree(reply));
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(ex, envelopeGson.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    private Route match(String method, String[] parts, Map<String, String> pv) {
        Route best = null;
        int bestVars = Integer.MAX_VALUE;
        for (Route rt : routes) {
            if (!rt.method.equals(method) || rt.parts.length != parts.length) continue;
            int vars = 0;
            boolean ok = true;
            for (int i = 0; i < parts.length && ok; i++) {
                if (rt.parts[i].startsWith("{")) vars++;
                else ok = rt.parts[i].equals(parts[i]);
            }
            if (ok && vars < bestVars) {
                best = rt;
                bestVars = vars;
            }
        }
        if (best != null) {
            for (int i = 0; i < parts.length; i++)
                if (best.parts[i].startsWith("{")) pv.put(best.parts[i].replaceAll("[{}]", ""), dec(parts[i]));
        }
        return best;
    }

    private static void send(HttpExchange ex, byte[] b) throws IOException {
        ex.sendResponseHeaders(200, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i < 0) into.put(dec(kv), "");
            else into.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
        }
    }

    /** The "file" part of a multipart body: {filename, content type, bytes}. */
    static Object[] multipartFile(Req r) {
        if (r.contentType == null || !r.contentType.contains("boundary=")) throw err(BAD_INPUT, "请上传文件");
        String boundary = r.contentType.substring(r.contentType.indexOf("boundary=") + 9).replace("\"", "").split(";")[0];
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] b = r.raw;
        int pos = indexOf(b, delim, 0);
        while (pos >= 0) {
            int headStart = pos + delim.length + 2;
            int headEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            int next = indexOf(b, delim, headStart);
            if (headEnd < 0 || next < 0) break;
            String head = new String(b, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            if (head.contains("name=\"file\"")) {
                String fn = head.contains("filename=\"") ? head.split("filename=\"")[1].split("\"")[0] : "file";
                String ct = "application/octet-stream";
                for (String line : head.split("\r\n"))
                    if (line.toLowerCase(Locale.ROOT).startsWith("content-type:")) ct = line.substring(13).trim();
                return new Object[]{fn, ct, Arrays.copyOfRange(b, headEnd + 4, next - 2)};
            }
            pos = next;
        }
        throw err(BAD_INPUT, "请上传文件");
    }

    private static int indexOf(byte[] b, byte[] p, int from) {
        outer:
        for (int i = Math.max(0, from); i <= b.length - p.length; i++) {
            for (int j = 0; j < p.length; j++) if (b[i + j] != p[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- helpers shared by the handlers ----

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    LocalDateTime now() {
        return LocalDateTime.now(clock).withNano(0);
    }

    static String fmt(LocalDateTime t) {
        return t == null ? null : t.format(TIME);
    }

    /** Parses "yyyy-MM-dd HH:mm[:ss]" or "yyyy/MM/dd HH:mm[:ss]". */
    static LocalDateTime parseTime(String s, String msg) {
        try {
            String t = s.trim().replace('/', '-').replace('T', ' ');
            if (t.length() == 16) t += ":00";
            return LocalDateTime.parse(t.substring(0, 19), TIME);
        } catch (RuntimeException e) {
            throw err(BAD_INPUT, msg);
        }
    }

    /** Money as a two-decimal number. */
    static BigDecimal money(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP);
    }

    static double round2(double v) {
        return money(v).doubleValue();
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> page(List<?> all, int page, int size) {
        int from = Math.min(all.size(), (page - 1) * size), to = Math.min(all.size(), from + size);
        return obj("records", new ArrayList<>(all.subList(from, to)), "total", all.size(), "size", size,
                "current", page, "pages", (all.size() + size - 1) / size);
    }

    int nextId() {
        return ++seq;
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    /** Stores a file and serves it at its url (tests may use it to add, e.g., teaching videos). */
    public StoredFile store(int userId, String oldName, String contentType, String subjectType, byte[] bytes) {
        StoredFile f = new StoredFile();
        f.id = nextId();
        String ext = oldName.contains(".") ? oldName.substring(oldName.lastIndexOf('.')).toLowerCase(Locale.ROOT) : "";
        f.name = randomHex(8) + ext;
        f.oldName = oldName;
        f.contentType = contentType;
        f.subjectType = subjectType;
        f.createBy = userId;
        f.createTime = now();
        f.bytes = bytes;
        f.url = baseUrl() + "mobile/static/files/" + f.name;
        files.put(f.name, f);
        return f;
    }

    Map<String, Object> attOf(StoredFile f) {
        return f == null ? null : obj("id", f.id, "name", f.name, "oldName", f.oldName, "url", f.url,
                "type", f.subjectType, "createBy", String.valueOf(f.createBy), "createTime", fmt(f.createTime));
    }

    /** The stored file an attachment's url names, or null. */
    StoredFile fileOf(Att a) {
        if (a == null || a.url == null) return null;
        return files.get(a.url.substring(a.url.lastIndexOf('/') + 1));
    }

    Att att(JsonElement e) {
        return e == null || !e.isJsonObject() ? null : gson.fromJson(e, Att.class);
    }

    Att toAtt(StoredFile f) {
        return gson.fromJson(gson.toJsonTree(attOf(f)), Att.class);
    }

    // ---- payments: only test code marks one paid; this applies the paid ones ----

    /** Applies every payment whose trxstatus a test set to "0000"; runs before each request. */
    public synchronized void settle() {
        // In this stub no payment service is contacted: a payment counts as paid only once test
        // code sets its trxstatus to "0000", and it is then applied at the start of the next
        // request.
        for (Payment p : payments.values()) {
            if (!"0000".equals(p.trxstatus) || p.applied || p.childIds.isEmpty()) continue;
            p.applied = true;
            if (p.fintime == null) p.fintime = fmt(now());
            Orders.applyPayment(this, p);
        }
    }

    // ---- WebSocket ----

    /** Sends {"type":[...],"content":"<json>"} to every open socket of the user. */
    void push(int userId, Object content, String... types) {
        String msg = gson.toJson(obj("type", List.of(types), "content", gson.toJson(content)));
        sockets.forEach((c, s) -> {
            if ((int) s[0] == userId && c.isOpen()) c.send(msg);
        });
    }

    /** The users with an open socket, with the position they connected from: {userId, lon, lat}. */
    List<double[]> online() {
        return new ArrayList<>(sockets.values());
    }

    private final class Ws extends WebSocketServer {
        final CountDownLatch started = new CountDownLatch(1);
        volatile Exception failure;

        Ws(InetSocketAddress a) {
            super(a);
        }

        @Override
        public void onOpen(WebSocket c, ClientHandshake h) {
            String d = h.getResourceDescriptor();
            String path = d.contains("?") ? d.substring(0, d.indexOf('?')) : d;
            Map<String, String> q = new HashMap<>();
            parseQuery(d.contains("?") ? d.substring(d.indexOf('?') + 1) : null, q);
            String prefix = "/wss/webSocketServer/";
            Integer uid;
            synchronized (Backend.this) {
                uid = tokens.get(q.getOrDefault("token", ""));
            }
            if (!path.startsWith(prefix) || uid == null || !path.substring(prefix.length()).equals(String.valueOf(uid))) {
                c.close(1008, "unauthorized");
                return;
            }
            sockets.put(c, new double[]{uid, parseD(q.get("longitude")), parseD(q.get("latitude"))});
        }

        @Override
        public void onClose(WebSocket c, int code, String reason, boolean remote) {
            sockets.remove(c);
        }

        @Override
        public void onMessage(WebSocket c, String message) {
            if (!"heartbeat".equals(message)) System.out.println("[ws] ignored message: " + message);
        }

        @Override
        public void onError(WebSocket c, Exception e) {
            if (c != null) {
                sockets.remove(c);
            } else {
                failure = e;
                started.countDown();
            }
        }

        @Override
        public void onStart() {
            started.countDown();
        }
    }

    static double parseD(String s) {
        try {
            return s == null ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonArray arr(JsonElement e) {
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }
}
