/*
 * Stand-in for the old cloud: the IoT cloud the app's com.bradalin SDK talks to (the router hosts in
 * com.bradalin.common.ACConfiguration). A small in-memory HTTP server on 127.0.0.1 for runs and
 * tests on this machine; it commands no real device, it keeps each device's state so that a
 * control shows in the next query.
 *
 * Start: OldCloudStandIn.start(0) (free port), then System.setProperty("oldcloud.url", baseUrl())
 * (or useForApp()) so the SDK sends here. Alone: java stubs.oldcloud.OldCloudStandIn [port].
 *
 * Wire (as the SDK's ACBaseManager sends it): POST /{service}/v{n}/{name} (zc-account, zc-bind,
 * zc-ota, zc-feedback) or /{subDomain}/{service}/v{n}/{name} (millService of milltype), JSON body,
 * signed with X-Zc-User-Id, X-Zc-Timestamp, X-Zc-Nonce and X-Zc-User-Signature =
 * sha1(timestamp + nonce + body + token). Reply header X-Zc-Msg-Name: X-Zc-Ack (JSON fields) or
 * X-Zc-Err ({"errorCode","error"}).
 *
 * Set-up for tests: addAccount(email, password, nickName); registerGen1Device(ownerEmail, deviceId,
 * mac, name) for a Gen1 panel already bound (use the same deviceId as the device's ableDeviceId in
 * the cloud API stand-in); registerDevice(mac, subDomainId, subDomainName, version) for a device
 * that came online after provisioning and waits to be bound; setFirmware(subDomainName, version);
 * announceDevice(...) sends what such a device sends the app on the local network once it joined
 * the Wi-Fi (UDP 8689).
 */
package stubs.oldcloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

public class OldCloudStandIn {

    /** The sub-domain ids the app knows (DeviceManger.ABLE_SUBDOMAINID_*). */
    public static final int GEN1_PANEL_SUBDOMAIN_ID = 863;
    public static final String GEN1_PANEL_SUBDOMAIN = "GL-Panel Heater G1";

    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private HttpServer server;
    private long nextId = 1000;
    private final Map<String, JsonObject> accounts = new HashMap<>();       // by e-mail
    private final Map<Long, JsonObject> devices = new LinkedHashMap<>();    // by deviceId, bound
    private final Map<String, JsonObject> online = new HashMap<>();         // by physicalDeviceId, not yet bound
    private final Map<String, String> firmwares = new HashMap<>();          // subDomain name -> version
    private final Map<String, JsonObject> programs = new HashMap<>();       // by programId
    private final List<JsonObject> feedbacks = new ArrayList<>();

    // ---- life cycle ----

    public static OldCloudStandIn start(int port) throws IOException {
        OldCloudStandIn s = new OldCloudStandIn();
        s.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.server.createContext("/", s::serve);
        s.server.setExecutor(Executors.newFixedThreadPool(2, r -> {
            Thread t = new Thread(r, "old-cloud-stand-in");
            t.setDaemon(true);
            return t;
        }));
        s.server.start();
        return s;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Points the SDK (system property oldcloud.url) and its local broadcasts at this machine. */
    public void useForApp() {
        System.setProperty("oldcloud.url", baseUrl());
        System.setProperty("oldcloud.lan.broadcast", "127.0.0.1");
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8090).baseUrl());
    }

    // ---- Java side for tests ----

    public synchronized long addAccount(String email, String password, String nickName) {
        JsonObject a = new JsonObject();
        a.addProperty("userId", ++nextId);
        a.addProperty("email", email);
        a.addProperty("password", password);
        a.addProperty("nick_name", nickName);
        accounts.put(email.toLowerCase(), a);
        return nextId;
    }

    /** A Gen1 panel heater bound to the account, online, room 20 °C, set point 21 °C. */
    public synchronized void registerGen1Device(String ownerEmail, long deviceId, String mac, String name) {
        JsonObject d = newDevice(mac, GEN1_PANEL_SUBDOMAIN_ID, GEN1_PANEL_SUBDOMAIN, "1.0");
        d.addProperty("deviceId", deviceId);
        d.addProperty("owner", account(ownerEmail).get("userId").getAsLong());
        d.addProperty("deviceName", name);
        devices.put(deviceId, d);
    }

    /** A device that came online after provisioning and is not bound to anyone yet. */
    public synchronized void registerDevice(String physicalDeviceId, int subDomainId, String subDomainName, String version) {
        online.put(physicalDeviceId, newDevice(physicalDeviceId, subDomainId, subDomainName, version));
    }

    /** Sets one state field of a bound device (e.g. "currentTemp", "deviceStatus" 1 = offline). */
    public synchronized void setDeviceState(long deviceId, String key, Number value) {
        device(deviceId).addProperty(key, value);
    }

    /** A copy of a bound device's state, or null. */
    public synchronized JsonObject deviceState(long deviceId) {
        JsonObject d = devices.get(deviceId);
        return d == null ? null : d.deepCopy();
    }

    public synchronized void setFirmware(String subDomainName, String version) {
        firmwares.put(subDomainName, version);
    }

    public synchronized List<JsonObject> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    /**
     * What a device sends the app on the local network once it joined the Wi-Fi: a local message
     * (8-byte header: version, id, code 0x14, options, length, CRC-16/CCITT) with
     * "subDomainId\nphysicalDeviceId", to host:8689.
     */
    public static void announceDevice(String host, int subDomainId, String physicalDeviceId) throws IOException {
        byte[] payload = (subDomainId + "\n" + physicalDeviceId).getBytes(StandardCharsets.UTF_8);
        int crc = 0xFFFF;
        for (byte b : payload) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        byte[] bytes = ByteBuffer.allocate(8 + payload.length).put((byte) 0).put((byte) 0).put((byte) 0x14).put((byte) 0)
                .putShort((short) payload.length).putShort((short) crc).put(payload).array();
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.send(new DatagramPacket(bytes, bytes.length, InetAddress.getByName(host), 8689));
        }
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject reply;
        boolean ok = true;
        try {
            String[] parts = ex.getRequestURI().getPath().substring(1).split("/");
            if (parts.length < 3 || !"POST".equals(ex.getRequestMethod())) {
                throw new Fail(3001, "unknown request " + ex.getRequestURI());
            }
            String service = parts[parts.length - 3];
            String name = parts[parts.length - 1];
            JsonObject req = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            synchronized (this) {
                JsonObject user = "login".equals(name) || "checkExist".equals(name) ? null : authenticate(ex, body, name);
                String subDomain = ex.getRequestHeaders().getFirst("X-Zc-Sub-Domain");
                reply = handle(service, name, req, user, subDomain);
            }
        } catch (Fail f) {
            ok = false;
            reply = new JsonObject();
            reply.addProperty("errorCode", f.code);
            reply.addProperty("error", f.getMessage());
        } catch (RuntimeException e) {
            ok = false;
            reply = new JsonObject();
            reply.addProperty("errorCode", 3002);
            reply.addProperty("error", "bad request: " + e);
        }
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("X-Zc-Msg-Name", ok ? "X-Zc-Ack" : "X-Zc-Err");
        ex.getResponseHeaders().add("Content-Type", "application/x-zc-object");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Checks the signature with the user's token (the refresh token for updateAccessToken). */
    private JsonObject authenticate(HttpExchange ex, String body, String name) {
        String userId = ex.getRequestHeaders().getFirst("X-Zc-User-Id");
        JsonObject user = null;
        for (JsonObject a : accounts.values()) {
            if (a.get("userId").getAsString().equals(userId)) {
                user = a;
            }
        }
        String key = "updateAccessToken".equals(name) ? "refreshToken" : "token";
        if (user == null || !user.has(key)) {
            throw new Fail(3514, "not logged in");
        }
        String expected = sha1(ex.getRequestHeaders().getFirst("X-Zc-Timestamp") + ex.getRequestHeaders().getFirst("X-Zc-Nonce")
                + body + user.get(key).getAsString());
        if (!expected.equals(ex.getRequestHeaders().getFirst("X-Zc-User-Signature"))) {
            throw new Fail(3516, "bad signature");
        }
        return user;
    }

    private JsonObject handle(String service, String name, JsonObject req, JsonObject user, String subDomain) {
        JsonObject r = new JsonObject();
        switch (service + "/" + name) {
            // ---- account ----
            case "zc-account/login": {
                JsonObject a = accounts.get(str(req, "account").toLowerCase());
                if (a == null) throw new Fail(3501, "account does not exist");
                if (!a.get("password").getAsString().equals(str(req, "password"))) throw new Fail(3504, "wrong password");
                issueTokens(a, r);
                r.addProperty("userId", a.get("userId").getAsLong());
                r.addProperty("nickName", str(a, "nick_name"));
                r.addProperty("email", str(a, "email"));
                return r;
            }
            case "zc-account/updateAccessToken":
                issueTokens(user, r);
                return r;
            case "zc-account/checkExist":
                r.addProperty("exist", accounts.containsKey(str(req, "account").toLowerCase()));
                return r;
            case "zc-account/getUserProfile":
                for (String k : user.keySet()) {
                    if (!k.equals("password") && !k.equals("token") && !k.equals("refreshToken")) r.add(k, user.get(k));
                }
                return r;
            case "zc-feedback/submitFeedback": {
                JsonObject f = req.deepCopy();
                f.addProperty("userId", user.get("userId").getAsLong());
                f.addProperty("subDomain", subDomain);
                feedbacks.add(f);
                return r;
            }
            // ---- binding and OTA ----
            case "zc-bind/isDeviceBound":
                r.addProperty("bound", findByMac(str(req, "physicalDeviceId")) != null);
                return r;
            case "zc-bind/bindDevice": {
                String mac = str(req, "physicalDeviceId");
                JsonObject mine = findByMac(mac);
                if (mine != null && mine.get("owner").getAsLong() == user.get("userId").getAsLong()) {
                    // The owner binds it again (its Wi-Fi was set anew): it keeps its id and takes the name.
                    if (req.has("name")) mine.addProperty("deviceName", str(req, "name"));
                    r.add("device", bindView(mine));
                    return r;
                }
                if (mine != null) throw new Fail(3806, "device already bound");
                JsonObject d = online.remove(mac);
                if (d == null) throw new Fail(3805, "device is not online");
                d.addProperty("deviceId", ++nextId);
                d.addProperty("owner", user.get("userId").getAsLong());
                d.addProperty("deviceName", req.has("name") ? str(req, "name") : mac);
                devices.put(nextId, d);
                r.add("device", bindView(d));
                return r;
            }
            case "zc-bind/listDevicesExt": {
                JsonArray list = new JsonArray();
                for (JsonObject d : owned(user)) list.add(bindView(d));
                r.add("devices", list);
                return r;
            }
            case "zc-bind/modifyDevice":
                owned(user, req.get("deviceId").getAsLong()).addProperty("deviceName", str(req, "name"));
                return r;
            case "zc-bind/unbindDevice":
                unbind(owned(user, req.get("deviceId").getAsLong()));
                return r;
            case "zc-ota/checkUpdate": {
                JsonObject d = owned(user, req.get("deviceId").getAsLong());
                String target = firmwares.get(str(d, "subDomainName"));
                if (target == null || target.equals(str(d, "version"))) throw new Fail(4101, "no newer firmware");
                r.addProperty("currentVersion", str(d, "version"));
                r.addProperty("targetVersion", target);
                r.addProperty("upgradeLog", "firmware " + target);
                r.addProperty("physicalDeviceId", str(d, "mac"));
                r.addProperty("channel", req.get("otaType").getAsInt());
                return r;
            }
            default:
                if ("millService".equals(service)) return millService(name, req, user, r);
                throw new Fail(3001, "unsupported message " + service + "/" + name);
        }
    }

    /** The messages ApiServiceManager.loadAcNetDate sends. */
    private JsonObject millService(String name, JsonObject req, JsonObject user, JsonObject r) {
        switch (name) {
            case "selectGen1DeviceByIds":
            case "gen1DeviceControlByIds": {
                JsonArray list = new JsonArray();
                for (JsonElement id : req.getAsJsonArray("deviceIds")) {
                    JsonObject d = owned(user, id.getAsLong());
                    if (req.has("holdTemp")) {
                        setPoint(d, req.get("holdTemp").getAsDouble());
                    }
                    list.add(d.deepCopy());
                }
                r.add("deviceList", list);
                return r;
            }
            case "deviceControl": {
                JsonObject d = owned(user, req.get("deviceId").getAsLong());
                int operation = req.get("operation").getAsInt();
                if (operation == 0 || operation == 1) d.addProperty("powerStatus", req.get("status").getAsInt());
                if (operation == 1) setPoint(d, req.get("holdTemp").getAsDouble());
                if (operation == 3) d.add("powerLevel", req.get("powerLevel"));
                if (operation == 5) d.add("temperatureSensor", req.get("testStatus"));
                if (operation == 6) d.add("coolingMode", req.get("testStatus"));
                if (operation == 0) heat(d);
                return d.deepCopy();
            }
            case "deviceControlGen3":
            case "deviceControlGen3ForApp":
            case "setDeviceFlagsGen3":
            case "deviceControlAirPurifier":
            case "testDevice1":
            case "testDevice2":
            case "setDeviceGrade":
            case "sendSensorLED": {
                JsonObject d = owned(user, req.get("deviceId").getAsLong());
                for (String k : req.keySet()) {
                    if (!k.equals("deviceId") && !k.equals("subDomain")) d.add(k, req.get(k));
                }
                return d.deepCopy();
            }
            case "selectDevice2020":
            case "selectDeviceTest":
            case "selectAirPurifierDeviceTest":
                return owned(user, req.get("deviceId").getAsLong()).deepCopy();
            case "getDeviceUpgradeInfo": {
                JsonObject d = owned(user, req.get("deviceId").getAsLong());
                r.addProperty("deviceId", d.get("deviceId").getAsLong());
                r.addProperty("currentVersion", str(d, "version"));
                r.addProperty("targetVersion", firmwares.getOrDefault(str(d, "subDomainName"), str(d, "version")));
                return r;
            }
            case "querySensorSetting": {
                JsonObject d = owned(user, req.get("deviceId").getAsLong());
                r.addProperty("success", true);
                r.addProperty("bindFlag", 1);
                r.add("data", d.deepCopy());
                return r;
            }
            case "changeDeviceName":
                owned(user, req.get("deviceId").getAsLong()).addProperty("deviceName", str(req, "value"));
                return owned(user, req.get("deviceId").getAsLong()).deepCopy();
            case "deleteDevice":
                unbind(owned(user, req.get("deviceId").getAsLong()));
                return r;
            case "forceDeleteDevice": {
                JsonObject d = findByMac(str(req, "physicalDeviceId"));
                if (d == null) throw new Fail(3804, "device not found");
                unbind(d);
                return r;
            }
            case "setTemperatureType":
                user.add("tempType", req.get("type"));
                return r;
            case "userInfoSetting":
                user.add(str(req, "key").equals("userNickName") ? "nick_name" : str(req, "key"), req.get("value"));
                return r;
            case "userInfoSetting2020":
            case "userInfoSetting2021":
                for (String k : req.keySet()) user.add(k.equals("userNickName") ? "nick_name" : k, req.get(k));
                return r;
            case "updateProgramAllBlocks":
                programs.put(str(req, "programId"), req.deepCopy());
                return r;
            case "listBlockInfo": {
                JsonObject p = programs.get(str(req, "programId"));
                r.addProperty("programId", str(req, "programId"));
                r.add("blocks", p == null ? new JsonArray() : p.get("blocks"));
                return r;
            }
            default:
                throw new Fail(3001, "unsupported message millService/" + name);
        }
    }

    // ---- state ----

    private static JsonObject newDevice(String mac, int subDomainId, String subDomainName, String version) {
        JsonObject d = new JsonObject();
        d.addProperty("mac", mac);
        d.addProperty("subDomainId", subDomainId);
        d.addProperty("subDomain", subDomainName);
        d.addProperty("subDomainName", subDomainName);
        d.addProperty("version", version);
        d.addProperty("deviceStatus", 0);
        d.addProperty("powerStatus", 1);
        d.addProperty("currentTemp", 20);
        setPoint(d, 21);
        return d;
    }

    /** The set point of a Gen1 panel: the app sends holdTemp and reads holidayTemp. */
    private static void setPoint(JsonObject d, double temp) {
        d.addProperty("holdTemp", temp);
        d.addProperty("holidayTemp", (int) Math.round(temp));
        d.addProperty("targetTemp", (int) Math.round(temp));
        heat(d);
    }

    /** Heats while switched on and the room is below the set point. */
    private static void heat(JsonObject d) {
        boolean on = !d.has("powerStatus") || d.get("powerStatus").getAsInt() == 1;
        d.addProperty("heatStatus", on && d.get("currentTemp").getAsDouble() < d.get("holdTemp").getAsDouble() ? 1 : 0);
    }

    private void issueTokens(JsonObject account, JsonObject r) {
        String token = UUID.randomUUID().toString().replace("-", "");
        account.addProperty("token", token);
        if (!account.has("refreshToken")) account.addProperty("refreshToken", UUID.randomUUID().toString().replace("-", ""));
        r.addProperty("token", token);
        // Both expiry fields go out empty, and authenticate checks only the signature, never the
        // token's age. A token issued here therefore stays valid until the next login replaces it,
        // and the refresh token, once issued, is never replaced.
        r.addProperty("tokenExpire", "");
        r.addProperty("refreshToken", str(account, "refreshToken"));
        r.addProperty("refreshTokenExpire", "");
    }

    private JsonObject account(String email) {
        JsonObject a = accounts.get(email.toLowerCase());
        if (a == null) throw new IllegalArgumentException("no old-cloud account " + email);
        return a;
    }

    private JsonObject device(long deviceId) {
        JsonObject d = devices.get(deviceId);
        if (d == null) throw new IllegalArgumentException("no old-cloud device " + deviceId);
        return d;
    }

    private List<JsonObject> owned(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject d : devices.values()) {
            if (d.get("owner").getAsLong() == user.get("userId").getAsLong()) list.add(d);
        }
        return list;
    }

    private JsonObject owned(JsonObject user, long deviceId) {
        JsonObject d = devices.get(deviceId);
        if (d == null || d.get("owner").getAsLong() != user.get("userId").getAsLong()) {
            throw new Fail(3804, "device " + deviceId + " not found");
        }
        return d;
    }

    private JsonObject findByMac(String mac) {
        for (JsonObject d : devices.values()) {
            if (str(d, "mac").equalsIgnoreCase(mac)) return d;
        }
        return null;
    }

    /** An unbound device stays online, ready to be bound again. */
    private void unbind(JsonObject d) {
        devices.remove(d.get("deviceId").getAsLong());
        JsonObject free = newDevice(str(d, "mac"), d.get("subDomainId").getAsInt(), str(d, "subDomainName"), str(d, "version"));
        online.put(str(d, "mac"), free);
    }

    private static JsonObject bindView(JsonObject d) {
        JsonObject v = new JsonObject();
        v.add("deviceId", d.get("deviceId"));
        v.add("owner", d.get("owner"));
        v.add("name", d.get("deviceName"));
        v.add("subDomainId", d.get("subDomainId"));
        v.add("subDomainName", d.get("subDomainName"));
        v.addProperty("aesKey", sha1(str(d, "mac")).substring(0, 16));
        v.add("physicalDeviceId", d.get("mac"));
        v.addProperty("status", d.get("deviceStatus").getAsInt() == 0 ? 1 : 0);
        return v;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e instanceof JsonPrimitive ? e.getAsString() : e.toString();
    }

    private static String sha1(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.UTF_8))) {
                b.append(String.format("%02x", x & 0xFF));
            }
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
