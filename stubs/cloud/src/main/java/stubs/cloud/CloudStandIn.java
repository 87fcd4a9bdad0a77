/*
 * Stand-in for the app's cloud API (the REST server behind HttpMethods.gainBaseServerUrl, plus the
 * heat-pump vendor's /App/BindDev, /App/ModDev and /App/UnbindHomeDev). It is a small in-memory HTTP
 * server on 127.0.0.1 for runs and tests on this machine; it commands no real heater.
 *
 * Start: CloudStandIn.start(0) (free port) -> baseUrl() "http://127.0.0.1:<port>"; stop(). Routes are
 * answered at the host root, exactly at the paths the app's Retrofit interfaces declare.
 * Alone: java stubs.cloud.CloudStandIn [port] (default 8089), prints the base URL.
 *
 * No e-mail can be read here, so the one-time codes it hands out (sign-up, change of e-mail, reset
 * of password) are exposed by lastCode(email) and by GET /stub/last-code?email=... (stand-in only).
 * Device stand-ins register a provisioned device with registerDevice(id, mac, type) (or
 * POST /stub/devices {deviceId, macAddress, type}) and report readings with addReading(...)
 * (or POST /stub/devices/{id}/metrics); statistics are computed from those readings.
 */
package stubs.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.BiConsumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CloudStandIn {

    /** A failure answered with the app's error body {"error":{"message","type"}}. */
    static final class ApiError extends RuntimeException {
        final int status;
        final String type;

        ApiError(int status, String message, String type) {
            super(message);
            this.status = status;
            this.type = type;
        }
    }

    /** One request as the handlers see it. */
    static final class Call {
        String method;
        String path;
        final Map<String, String> p = new HashMap<>();
        final Map<String, String> q = new HashMap<>();
        JsonObject body = new JsonObject();
        String bearer;
        String millToken;
        String customerId;

        String p(String k) {
            return p.get(k);
        }

        String str(String k) {
            return Json.str(body, k);
        }
    }

    interface Handler {
        JsonElement handle(Call c);
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final boolean auth;
        final Handler handler;

        Route(String method, String template, boolean auth, Handler handler) {
            this.method = method;
            this.auth = auth;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(template);
            StringBuffer sb = new StringBuffer();
            while (m.find()) {
                names.add(m.group(1));
                m.appendReplacement(sb, "([^/]+)");
            }
            m.appendTail(sb);
            pattern = Pattern.compile(sb.toString());
        }
    }

    // ---- in-memory store (guarded by this) ----
    final Map<String, JsonObject> customers = new LinkedHashMap<>();
    final Map<String, String> passwords = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();          // email -> pending one-time code
    final Map<String, String> lastCodes = new HashMap<>();      // email -> last code handed out
    final Map<String, Object[]> idTokens = new HashMap<>();     // idToken -> {customerId, expiresAtMs}
    final Map<String, String> refreshTokens = new HashMap<>();  // refreshToken -> customerId
    final Map<String, JsonObject> houses = new LinkedHashMap<>();
    final List<JsonObject> sharings = new ArrayList<>();       // {houseId, customerId, permissions, roomIds}
    final Map<String, JsonObject> rooms = new LinkedHashMap<>();
    final Map<String, JsonObject> devices = new LinkedHashMap<>();
    final Map<String, List<JsonObject>> readings = new HashMap<>();
    final Map<String, Map<String, JsonObject>> timers = new HashMap<>();
    final Map<String, JsonObject> programs = new LinkedHashMap<>();
    final Map<String, JsonObject> priceOptimisations = new HashMap<>();   // houseId -> settings
    final Map<String, Map<String, JsonObject>> sensorLinks = new HashMap<>(); // sensorId -> roomId -> flags
    final Map<String, Map<String, Double>> prices = new HashMap<>();   // region -> "yyyy-MM-dd HH" -> price/MWh
    final Map<String, JsonObject> legacyAccounts = new HashMap<>();    // email -> {password, status}
    final Map<String, JsonObject> matterInfos = new HashMap<>();       // mac -> MatterInfo
    final Map<String, JsonObject> firmwares = new HashMap<>();         // deviceTypeName -> {firmwareVersion, path}
    final Map<String, JsonObject> greeBindings = new HashMap<>();      // mac -> {uid, homeId, id, name}
    final List<JsonObject> mails = new ArrayList<>();
    final List<String[]> news = new ArrayList<>();             // {title, text}, oldest first
    long newsVersion = 1;

    long tokenLifetimeMs = 3600_000L;
    final SecureRandom random = new SecureRandom();
    BiConsumer<String, JsonObject> settingsListener;

    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;

    CloudStandIn() {
        AccountRoutes.register(this);
        HouseRoutes.register(this);
        DeviceRoutes.register(this);
        StatsRoutes.register(this);
        MiscRoutes.register(this);
    }

    // ---- life cycle ----

    /** Starts a stand-in on 127.0.0.1:port (0 = a free port). */
    public static CloudStandIn start(int port) throws IOException {
        CloudStandIn s = new CloudStandIn();
        s.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.server.createContext("/", s::serve);
        s.server.setExecutor(java.util.concurrent.Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "cloud-stand-in");
            t.setDaemon(true);
            return t;
        }));
        s.server.start();
        return s;
    }

    /** "http://127.0.0.1:<port>" with no path and no trailing slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static void main(String[] args) throws IOException {
        CloudStandIn s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println(s.baseUrl());
    }

    // ---- Java side for tests and device stand-ins ----

    /** The last one-time code handed out for this e-mail (null when none was). */
    public synchronized String lastCode(String email) {
        return lastCodes.get(Json.lower(email));
    }

    /** A device that finished provisioning and is known to the cloud, not yet bound to anyone. */
    public synchronized void registerDevice(String deviceId, String mac, String type) {
        DeviceRoutes.register(this, deviceId, mac, type);
    }

    /** Records one reading of a device (keys as in lastMetrics: temperatureAmbient, currentPower (W), humidity...). */
    public synchronized void addReading(String deviceId, long timeMs, Map<String, ?> values) {
        JsonObject r = new JsonObject();
        for (Map.Entry<String, ?> e : values.entrySet()) {
            Object v = e.getValue();
            r.add(e.getKey(), v instanceof Number ? new JsonPrimitive((Number) v)
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(String.valueOf(v)));
        }
        StatsRoutes.addReading(this, deviceId, timeMs, r);
    }

    /** The device record as GET /devices/{id}/data shows it to its owner, or null. */
    public synchronized JsonObject device(String deviceId) {
        JsonObject d = devices.get(deviceId);
        return d == null ? null : DeviceRoutes.view(this, d, null);
    }

    public synchronized void setConnected(String deviceId, boolean connected) {
        JsonObject d = devices.get(deviceId);
        if (d != null) d.addProperty("isConnected", connected);
    }

    /** Called with (deviceId, settings) after each settings change the app makes, so a device stand-in can apply it. */
    public synchronized void onSettings(BiConsumer<String, JsonObject> listener) {
        settingsListener = listener;
    }

    /** Sets the hourly prices (per MWh) of a power region for one day "yyyy-MM-dd" (24 values, UTC hours). */
    public synchronized void setPrices(String region, String day, double[] perMwh) {
        Map<String, Double> m = prices.computeIfAbsent(region, k -> new HashMap<>());
        for (int h = 0; h < perMwh.length; h++) m.put(day + " " + (h < 10 ? "0" : "") + h, perMwh[h]);
    }

    /** An account of the old cloud that the migration routes move over. */
    public synchronized void addLegacyAccount(String email, String password) {
        JsonObject a = new JsonObject();
        a.addProperty("password", password);
        a.addProperty("status", "pending");
        legacyAccounts.put(Json.lower(email), a);
    }

    /** The newest firmware the cloud offers for a device type name (POST /firmwares/ble-ota). */
    public synchronized void setFirmware(String deviceTypeName, String version, String path) {
        JsonObject f = new JsonObject();
        f.addProperty("firmwareVersion", version);
        f.addProperty("path", path);
        firmwares.put(deviceTypeName, f);
    }

    /** New news on the news page (GET /blog): every account sees the red dot again. */
    public synchronized void publishNews(String title, String text) {
        news.add(new String[]{title, text});
        newsVersion++;
    }

    /** Lifetime of issued idTokens; a short one lets a test exercise the refresh-on-401 path. */
    public synchronized void setTokenLifetime(long ms) {
        tokenLifetimeMs = ms;
    }

    /** Every idToken issued so far stops being valid (the refresh tokens stay valid). */
    public synchronized void expireIdTokens() {
        idTokens.clear();
    }

    // ---- routing ----

    void on(String method, String template, boolean auth, Handler h) {
        routes.add(new Route(method, template, auth, h));
    }

    static ApiError fail(int status, String message, String type) {
        return new ApiError(status, message, type);
    }

    static ApiError notFound(String what) {
        return new ApiError(404, what + " not found", "NotFoundError");
    }

    String newId() {
        return UUID.randomUUID().toString();
    }

    String newToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        String out;
        String type = "application/json; charset=utf-8";
        try {
            Call c = new Call();
            c.method = ex.getRequestMethod().toUpperCase();
            c.path = ex.getRequestURI().getRawPath().replaceAll("/+$", "");
            if (c.path.isEmpty()) c.path = "/";
            String rq = ex.getRequestURI().getRawQuery();
            if (rq != null) {
                for (String kv : rq.split("&")) {
                    if (kv.isEmpty()) continue;
                    int i = kv.indexOf('=');
                    String k = dec(i < 0 ? kv : kv.substring(0, i));
                    c.q.put(k, i < 0 ? "" : dec(kv.substring(i + 1).replace("+", "%2B")));
                }
            }
            String text = readAll(ex.getRequestBody()).trim();
            if (text.startsWith("{")) {
                try {
                    c.body = new JsonParser().parse(text).getAsJsonObject();
                } catch (RuntimeException e) {
                    throw fail(400, "Malformed JSON body", "ValidationError");
                }
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null && auth.startsWith("Bearer ")) c.bearer = auth.substring(7).trim();
            c.millToken = ex.getRequestHeaders().getFirst("millToken");
            JsonElement result = dispatch(c);
            out = result == null ? "{}" : result.toString();
            if (result != null && result.isJsonPrimitive()) {
                out = result.getAsString();
                type = "text/html; charset=utf-8";
            }
        } catch (ApiError e) {
            status = e.status;
            JsonObject err = new JsonObject();
            err.addProperty("message", e.getMessage());
            err.addProperty("type", e.type);
            JsonObject body = new JsonObject();
            body.add("error", err);
            out = body.toString();
        } catch (RuntimeException e) {
            status = 500;
            out = "{\"error\":{\"message\":\"" + String.valueOf(e).replace("\"", "'") + "\",\"type\":\"InternalError\"}}";
            e.printStackTrace();
        }
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private synchronized JsonElement dispatch(Call c) {
        boolean pathKnown = false;
        for (Route r : routes) {
            Matcher m = r.pattern.matcher(c.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!r.method.equals(c.method)) continue;
            for (int i = 0; i < r.names.size(); i++) {
                c.p.put(r.names.get(i), dec(m.group(i + 1).replace("+", "%2B")));
            }
            if (r.auth) authenticate(c);
            HouseRoutes.expireModes(this);
            return r.handler.handle(c);
        }
        throw pathKnown ? fail(405, "Method Not Allowed", "MethodNotAllowedError") : fail(404, "Not Found", "NotFoundError");
    }

    private void authenticate(Call c) {
        Object[] t = c.bearer == null ? null : idTokens.get(c.bearer);
        if (t == null || (Long) t[1] < System.currentTimeMillis() || !customers.containsKey((String) t[0])) {
            throw fail(401, "Unauthorized", "UnauthorizedError");
        }
        c.customerId = (String) t[0];
    }

    /** Issues a fresh idToken + refreshToken pair for a customer (the body the app reads back). */
    JsonObject issueTokens(String customerId) {
        String id = newToken();
        String refresh = newToken();
        idTokens.put(id, new Object[]{customerId, System.currentTimeMillis() + tokenLifetimeMs});
        refreshTokens.put(refresh, customerId);
        JsonObject o = new JsonObject();
        o.addProperty("idToken", id);
        o.addProperty("refreshToken", refresh);
        return o;
    }

    private static String dec(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) bo.write(buf, 0, n);
        return new String(bo.toByteArray(), StandardCharsets.UTF_8);
    }

    static JsonObject ok() {
        return new JsonObject();
    }

    static JsonElement nul() {
        return JsonNull.INSTANCE;
    }

    static JsonObject items(JsonArray a) {
        JsonObject o = new JsonObject();
        o.add("items", a);
        return o;
    }
}
