// Stand-in for the app's backend (the /kx-admin, /work and /location endpoints): a small in-memory server for local runs and tests.
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Cipher;
import java.io.*;
import java.net.*;
import java.security.*;
import java.security.spec.PKCS8EncodedKeySpec;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.stream.Stream;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Answers every endpoint of the app's AuthApi, MissionApi, MapApi and CommandApi from data seeded
 * from the class path resource /backend/seed.json. Replies are {"code","msg","data"}; code 200 is
 * success. The session token travels in the "token" header. Requests are handled one at a time.
 */
public final class BackendServer {
    public static final int PORT = 18080;

    private static final int TOKEN_TIMEOUT = 30 * 24 * 3600; // seconds
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** A failed request: becomes {"code": code, "msg": msg, "data": null}. */
    private static final class Fail extends Exception {
        final int code;
        Fail(int code, String msg) { super(msg, null, false, false); this.code = code; }
    }

    private record Session(String account, long expiresAt) {}
    private record Req(Map<String, String> query, String body, String token) {}
    private interface Handler { Object handle(Req r) throws Fail; }
    private record Route(String method, boolean open, Handler handler) {}

    private final HttpServer http;
    private final PrivateKey key;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, JsonObject> communities = new HashMap<>(), grids = new HashMap<>();
    private final List<JsonObject> users = new ArrayList<>(), orders = new ArrayList<>(), versions = new ArrayList<>();
    private final Map<String, String> codes = new HashMap<>();      // phone -> verify code
    private final Map<String, Session> sessions = new HashMap<>();  // token -> session
    private final List<String> unregistered = new ArrayList<>();
    private final List<String> queries = new ArrayList<>();        // raw query strings received
    private final List<Object> locations = new ArrayList<>();
    private final Map<String, Route> routes = new HashMap<>();

    private BackendServer(int port) throws IOException, GeneralSecurityException {
        key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(
                Base64.getMimeDecoder().decode(resource("/backend/private.key").trim())));
        JsonObject seed = JsonParser.parseString(resource("/backend/seed.json")).getAsJsonObject();
        seed.getAsJsonArray("communities").forEach(e -> communities.put(str(e, "code"), e.getAsJsonObject()));
        seed.getAsJsonArray("grids").forEach(e -> grids.put(str(e, "code"), e.getAsJsonObject()));
        seed.getAsJsonArray("users").forEach(e -> users.add(e.getAsJsonObject()));
        seed.getAsJsonArray("versions").forEach(e -> versions.add(e.getAsJsonObject()));
        LocalDateTime now = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS);
        for (JsonElement e : seed.getAsJsonArray("workOrders")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("createTime", TIME.format(now.minusHours(o.remove("hoursAgo").getAsLong())));
            orders.add(o);
        }
        // newest first (the time format sorts as text), then by code
        orders.sort(Comparator.comparing((JsonObject o) -> str(o, "createTime")).reversed().thenComparing(o -> str(o, "code")));

        String kx = "/kx-admin";
        route("POST", kx + "/login/accountPasswordLogin", true, this::passwordLogin);
        route("GET", kx + "/login/sendVerifyCode", true, this::sendVerifyCode);
        route("GET", kx + "/login/accountSmsLogin", true, this::smsLogin);
        route("GET", kx + "/login/logout", false, r -> sessions.remove(r.token()) != null);
        route("POST", kx + "/login/sendUnregisterApplication", false, this::unregister);
        route("POST", kx + "/password/updatePassword", true, this::updatePassword);
        route("GET", kx + "/version/getVersion", true, r -> versions.stream()
                .max(Comparator.comparingLong(v -> v.get("versionCode").getAsLong())).orElse(null));
        route("GET", kx + "/user/getUser", false, this::getUser);
        route("GET", kx + "/user/list", false, this::userList);
        route("POST", kx + "/user/getUserInfoByUserId", false, this::userInfoById);
        route("GET", kx + "/agora/getSuperManagerList", false, r -> users.stream()
                .filter(u -> positions(u).anyMatch(p -> str(p, "position").equals("超级管理员")))
                .map(u -> obj("userName", str(u, "userName"))).toList());
        route("GET", "/work/order/statistic", false, r -> statistic());
        route("POST", "/work/order/page", false, this::missionPage);
        route("POST", kx + "/workorder/page", false, this::workOrderPage);
        route("POST", "/location/report", false, this::locationReport);
        route("POST", kx + "/location/report", false, this::adminLocationReport);

        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::exchange);
    }

    /** Binds 127.0.0.1:port (0 picks a free port), loads the seed and starts serving. */
    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer(port);
            s.http.start();
            return s;
        } catch (IOException | GeneralSecurityException e) {
            throw new IllegalStateException("backend could not start on port " + port, e);
        }
    }

    public void stop() { http.stop(0); }

    public int port() { return http.getAddress().getPort(); }

    public synchronized String codeFor(String phone) { return codes.get(phone); }

    public synchronized List<String> unregistered() { return List.copyOf(unregistered); }

    public synchronized List<String> queries() { return List.copyOf(queries); }

    public synchronized List<Object> locationReports() { return List.copyOf(locations); }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : PORT);
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + s.port());
    }

    // ---- HTTP plumbing ----

    private void route(String method, String path, boolean open, Handler h) { routes.put(path, new Route(method, open, h)); }

    private void exchange(HttpExchange ex) throws IOException {
        int status = 200;
        Map<String, Object> reply;
        try {
            String path = ex.getRequestURI().getPath().replaceAll("(.)/+$", "$1");
            Route route = routes.get(path);
            if (route == null) { status = 404; throw new Fail(404, "接口不存在: " + path); }
            if (!route.method().equalsIgnoreCase(ex.getRequestMethod())) throw new Fail(405, "不支持的请求方法: " + ex.getRequestMethod());
            String body = new String(ex.getRequestBody().readAllBytes(), UTF_8), token = ex.getRequestHeaders().getFirst("token");
            Object data;
            synchronized (this) {
                if (ex.getRequestURI().getRawQuery() != null) queries.add(ex.getRequestURI().getRawQuery());
                if (!route.open() && account(token) == null) throw new Fail(401, "未登录或登录已过期");
                Map<String, String> params = query(ex.getRequestURI().getRawQuery());
                // Form posts carry their parameters in the body.
                if (String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).startsWith("application/x-www-form-urlencoded")) params.putAll(query(body));
                data = route.handler().handle(new Req(params, body, token));
            }
            reply = obj("code", 200, "msg", "成功", "data", data);
        } catch (Fail f) {
            reply = obj("code", f.code, "msg", f.getMessage(), "data", null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = obj("code", 500, "msg", "服务器内部错误", "data", null);
        }
        byte[] out = GSON.toJson(reply).getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(pair.substring(0, i), UTF_8), URLDecoder.decode(pair.substring(i + 1), UTF_8));
        }
        return q;
    }

    private static Fail fail(String msg) { return new Fail(500, msg); }

    private static String need(Req r, String name) throws Fail {
        String v = r.query().get(name);
        if (v == null || v.isEmpty()) throw fail("缺少参数: " + name);
        return v;
    }

    private static int intParam(Req r, String name, int dflt) throws Fail {
        try { return Integer.parseInt(r.query().getOrDefault(name, "" + dflt)); }
        catch (NumberFormatException e) { throw fail("参数格式错误: " + name); }
    }

    private static JsonObject body(Req r) throws Fail {
        try { return JsonParser.parseString(r.body()).getAsJsonObject(); }
        catch (RuntimeException e) { throw fail("请求参数格式错误"); }
    }

    /** A number field of a request body, or null when absent or null. */
    private static Long num(JsonObject b, String name) throws Fail {
        JsonElement e = b.get(name);
        try { return e == null || e.isJsonNull() ? null : e.getAsLong(); }
        catch (RuntimeException x) { throw fail("参数格式错误: " + name); }
    }

    private static String str(JsonElement o, String name) {
        JsonElement e = o.getAsJsonObject().get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** A JSON object with the given keys and values, in that order. */
    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String resource(String name) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream(name)) {
            if (in == null) throw new IOException("class path resource not found: " + name);
            return new String(in.readAllBytes(), UTF_8);
        }
    }

    // ---- sessions, users, passwords ----

    private String account(String token) {
        Session s = token == null ? null : sessions.get(token);
        if (s != null && s.expiresAt() < System.currentTimeMillis()) { sessions.remove(token); s = null; }
        return s == null ? null : s.account();
    }

    /** The seed user whose field (account, phone, id) equals value, or null. */
    private JsonObject user(String field, String value) {
        return users.stream().filter(u -> str(u, field).equals(value)).findFirst().orElse(null);
    }

    private static Stream<JsonObject> positions(JsonObject u) {
        return u.getAsJsonArray("positions").asList().stream().map(JsonElement::getAsJsonObject);
    }

    /** Decrypts standard (or line-wrapped) Base64 RSA/PKCS#1 cipher text; null when that fails. */
    private String decrypt(String base64) {
        try {
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, key);
            return new String(c.doFinal(Base64.getMimeDecoder().decode(base64.replace(' ', '+'))), UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    private Map<String, Object> login(JsonObject u) {
        String token = UUID.randomUUID().toString(), account = str(u, "account");
        sessions.put(token, new Session(account, System.currentTimeMillis() + TOKEN_TIMEOUT * 1000L));
        Map<String, Object> m = obj("tokenName", "token", "tokenValue", token, "isLogin", true, "loginId", account,
                "loginType", "login", "tokenTimeout", TOKEN_TIMEOUT, "sessionTimeout", TOKEN_TIMEOUT,
                "tokenSessionTimeout", TOKEN_TIMEOUT, "tokenActivityTimeout", -1, "loginDevice", "default-device");
        for (String f : List.of("userName", "phone", "id", "agoraIdM", "sign")) m.put(f, str(u, f));
        return m;
    }

    private Object passwordLogin(Req r) throws Fail {
        JsonObject u = user("account", need(r, "account"));
        String password = decrypt(need(r, "password"));
        if (u == null || password == null || !password.equals(str(u, "password"))) throw fail("账号或密码错误");
        return login(u);
    }

    private Object sendVerifyCode(Req r) throws Fail {
        String phone = need(r, "phone"), code = String.format("%06d", random.nextInt(1_000_000));
        if (user("phone", phone) == null) return false;
        codes.put(phone, code);
        System.out.println("验证码 " + phone + ": " + code);
        return true;
    }

    private void checkCode(String phone, String code) throws Fail {
        if (!code.equals(codes.get(phone))) throw fail("验证码错误");
    }

    private Object smsLogin(Req r) throws Fail {
        String phone = need(r, "phone");
        checkCode(phone, need(r, "verifyCode"));
        codes.remove(phone);
        return login(user("phone", phone)); // codes are only kept for seed users' phones
    }

    private Object updatePassword(Req r) throws Fail {
        String mobile = need(r, "mobile");
        checkCode(mobile, need(r, "verifyCode"));
        String newPassword = decrypt(need(r, "newPassword")), confirm = decrypt(need(r, "confirmPassword"));
        if (newPassword == null || confirm == null) throw fail("密码解密失败");
        if (newPassword.isEmpty()) throw fail("密码不能为空");
        if (!newPassword.equals(confirm)) throw fail("两次输入的密码不一致");
        codes.remove(mobile);
        user("phone", mobile).addProperty("password", newPassword);
        return true;
    }

    private Object unregister(Req r) throws Fail {
        String account = need(r, "account");
        if (user("account", account) == null) throw fail("账号不存在");
        if (!unregistered.contains(account)) unregistered.add(account);
        return true;
    }

    private static List<JsonObject> pick(Map<String, JsonObject> all, JsonElement codes) {
        return codes.getAsJsonArray().asList().stream().map(c -> all.get(c.getAsString())).filter(Objects::nonNull).toList();
    }

    /** One Role row: a user in one of their positions. */
    private Map<String, Object> role(JsonObject u, JsonObject pos) {
        String account = str(u, "account");
        return obj("account", account, "agoraIdM", str(u, "agoraIdM"), "agoraIdP", null, "backlog", null,
                "communityCodes", pos.get("communities"), "communityInfos", pick(communities, pos.get("communities")),
                "gridCodes", pos.get("grids"), "gridRegions", pick(grids, pos.get("grids")), "id", u.get("id").getAsInt(),
                "isOnline", sessions.values().stream().anyMatch(s -> s.account().equals(account)),
                "latitude", null, "longitude", null, "order", null, "phone", str(u, "phone"), "position", str(pos, "position"),
                "roleCodes", List.of(str(pos, "roleCode")), "roles", null, "userName", str(u, "userName"));
    }

    private Object getUser(Req r) throws Fail {
        JsonObject u = user("account", need(r, "account"));
        if (u == null) throw fail("用户不存在");
        Set<JsonObject> cs = new LinkedHashSet<>(), gs = new LinkedHashSet<>();
        positions(u).forEach(p -> { cs.addAll(pick(communities, p.get("communities"))); gs.addAll(pick(grids, p.get("grids"))); });
        return obj("account", str(u, "account"), "communityInfos", cs, "gridRegions", gs, "phone", str(u, "phone"),
                "roles", positions(u).map(p -> role(u, p)).toList(), "userName", str(u, "userName"));
    }

    private Object userList(Req r) throws Fail {
        String cond = r.query().getOrDefault("condition", "");
        int pageNo = Math.max(1, intParam(r, "pageNo", 1)), size = intParam(r, "pageSize", 10);
        if (size <= 0) size = 10;
        List<Object> rows = new ArrayList<>();
        for (JsonObject u : users)
            if (Stream.of("account", "userName", "phone").anyMatch(f -> str(u, f).contains(cond)))
                positions(u).forEach(p -> rows.add(role(u, p)));
        long start = (long) (pageNo - 1) * size;
        return obj("list", rows.subList((int) Math.min(start, rows.size()), (int) Math.min(start + size, rows.size())),
                "pageNum", pageNo, "pageSize", size, "startIndex", start,
                "totalPage", (rows.size() + size - 1) / size, "totalRecord", rows.size());
    }

    private Object userInfoById(Req r) throws Fail {
        return Arrays.stream(need(r, "userIdList").split(",")).map(id -> user("id", id.trim())).filter(Objects::nonNull)
                .map(u -> obj("userId", str(u, "id"), "userName", str(u, "userName"))).toList();
    }

    // ---- work orders ----

    private Object statistic() {
        Map<Integer, Integer> counts = new TreeMap<>();
        for (JsonObject o : orders) counts.merge(o.get("status").getAsInt(), 1, Integer::sum);
        return counts.entrySet().stream().map(e -> obj("num", e.getValue(), "orderStatus", e.getKey())).toList();
    }

    private static boolean same(JsonObject o, String field, Object wanted) {
        return wanted == null || "".equals(wanted) || str(o, field).equals(wanted.toString());
    }

    private Object missionPage(Req r) throws Fail {
        JsonObject b = body(r);
        Long status = num(b, "orderStatus");
        String handler = str(b, "handlerUserCode"), type = str(b, "orderType");
        return page(orders.stream().filter(o -> same(o, "status", status) && same(o, "handler", handler)
                && same(o, "orderType", type)).toList(), num(b, "current"), num(b, "size"));
    }

    private Object workOrderPage(Req r) throws Fail {
        JsonObject b = body(r);
        Long status = num(b, "status"), source = num(b, "source"), days = num(b, "days");
        String community = str(b, "communityCode"), grid = str(b, "gridCode");
        boolean reportedOnly = b.has("querySubmit") && !b.get("querySubmit").isJsonNull() && b.get("querySubmit").getAsBoolean();
        String since = days == null ? "" : TIME.format(LocalDateTime.now().minusDays(days));
        return page(orders.stream().filter(o -> same(o, "status", status) && same(o, "source", source)
                && str(o, "createTime").compareTo(since) >= 0 && same(o, "communityCode", community)
                && same(o, "gridCode", grid) && (!reportedOnly || o.get("reported").getAsBoolean())
        ).toList(), num(b, "current"), num(b, "size"));
    }

    /** A MissionListRes page of records; current is 1-based. */
    private Map<String, Object> page(List<JsonObject> all, Long current, Long size) {
        long c = current == null || current < 1 ? 1 : current, s = size == null || size < 1 ? 10 : size;
        int from = (int) Math.min(all.size(), (c - 1) * s), to = (int) Math.min(all.size(), from + s);
        return obj("countId", null, "current", c, "hitCount", false, "maxLimit", null, "optimizeCountSql", true,
                "orders", List.of(), "pages", (all.size() + s - 1) / s, "records", all.subList(from, to).stream().map(this::record).toList(),
                "searchCount", true, "size", s, "total", all.size());
    }

    /** A RecordX for the app (plus orderType, communityCode and gridCode). */
    private JsonObject record(JsonObject o) {
        JsonObject x = o.deepCopy(), handlers = new JsonObject(), u = user("account", str(o, "handler"));
        x.remove("reported");
        if (u != null) handlers.addProperty(str(u, "phone"), str(u, "userName"));
        x.addProperty("handlerName", u == null ? "" : str(u, "userName"));
        x.add("handlers", handlers);
        x.add("detail", JsonNull.INSTANCE);
        x.add("files", new JsonArray());
        x.addProperty("plate", "");
        x.add("plates", new JsonArray());
        x.addProperty("selfProcess", false);
        return x;
    }

    // ---- locations ----

    private Object locationReport(Req r) throws Fail {
        JsonObject b = body(r);
        Long time = num(b, "locationTime");
        if (str(b, "latitude").isEmpty() || str(b, "longitude").isEmpty() || time == null) throw fail("位置信息不完整");
        Map<String, Object> m = obj("latitude", str(b, "latitude"), "longitude", str(b, "longitude"), "locationTime", time);
        locations.add(m);
        return m;
    }

    private Object adminLocationReport(Req r) throws Fail {
        try {
            locations.add(obj("userCode", need(r, "userCode"), "latitude", need(r, "latitude"), "longitude", need(r, "longitude"),
                    "locationType", Integer.parseInt(need(r, "locationType")), "accuracy", Float.parseFloat(need(r, "accuracy"))));
        } catch (NumberFormatException e) {
            throw fail("参数格式错误");
        }
        return true;
    }
}
