/*
 * Part of the stand-in for the app's cloud API: devices (bind, settings, rename, move, calibration,
 * sensors), Gen1 devices of the old cloud (/ableCloud/...), device timers, the heat-pump routes (/greeCloud/... and the vendor's /App/BindDev,
 * /App/ModDev, /App/UnbindHomeDev), Matter credentials and the BLE firmware offer.
 */
package stubs.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import static stubs.cloud.CloudStandIn.fail;
import static stubs.cloud.CloudStandIn.notFound;
import static stubs.cloud.CloudStandIn.ok;

final class DeviceRoutes {
    private DeviceRoutes() {
    }

    /** Parent type -> child types the app knows (utils/DeviceTypeUtil.kt and the add-device screens). */
    static final Map<String, List<String>> TYPES = new LinkedHashMap<>();

    static {
        TYPES.put("Heaters", Arrays.asList("GL-Panel Heater G1", "GL-Panel Heater G2", "GL-Panel Heater G3",
                "GL-Panel Heater G3 M", "GL-Panel Heater G3 MV2", "GL-Panel Heater G4", "GL-Oil Heater G2",
                "GL-Oil Heater G3", "GL-Oil Heater G3 V2", "GL-Convection Heater G2", "GL-Convection Heater G3",
                "GL-WIFI Convection MAX 1500W G3", "GL-WIFI Floor G4"));
        TYPES.put("Sockets", Arrays.asList("GL-WIFI Socket G2", "GL-WIFI Socket G3", "GL-WIFI Socket G4"));
        TYPES.put("Sensors", Arrays.asList("GL-Sense", "GL-Sense Pro"));
        TYPES.put("Air Purifiers", Arrays.asList("GL-Air Purifier M", "GL-Air Purifier L"));
        TYPES.put("Heat Pumps", Arrays.asList("GL-Heat Pump"));
    }

    static final String[] DAY_NAMES = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"};

    static void register(CloudStandIn s) {
        // Stand-in only: device stand-ins announce a provisioned device and report readings.
        s.on("POST", "/stub/devices", false, c -> {
            register(s, c.str("deviceId"), c.str("macAddress"), c.str("type"));
            return view(s, s.devices.get(c.str("deviceId")), null);
        });
        s.on("POST", "/stub/devices/{deviceId}/metrics", false, c -> {
            StatsRoutes.addReading(s, c.p("deviceId"), Json.lng(c.body, "time", System.currentTimeMillis()), c.body);
            return ok();
        });

        s.on("POST", "/devices/{deviceId}/customers/current", true, c -> {
            JsonObject d = s.devices.get(c.p("deviceId"));
            if (d == null) throw notFound("Device");
            String owner = Json.str(d, "_ownerId");
            if (owner != null && !owner.equals(c.customerId)) throw fail(409, "The device belongs to another account", "DeviceAlreadyBoundError");
            bindTo(s, c, d, c.str("houseId"), c.str("roomId"));
            String name = c.str("customName");
            if (name != null && !name.trim().isEmpty()) d.addProperty("customName", name.trim());
            return view(s, d, c.customerId);
        });
        s.on("DELETE", "/devices/{deviceId}/customers/current", true, c -> {
            JsonObject d = device(s, c, c.p("deviceId"));
            HouseRoutes.need(s, s.houses.get(Json.str(d, "houseId")), c.customerId, "deleteDevices");
            unbind(s, d);
            return ok();
        });
        // Gen1 devices: bound on the old cloud first, then listed here under their old-cloud id (ableDeviceId).
        s.on("POST", "/ableCloud/{ableDeviceId}/customers", true, c -> {
            JsonObject d = null;
            for (JsonObject x : s.devices.values()) {
                if (c.p("ableDeviceId").equals(Json.str(x, "ableDeviceId")) && mac(c.str("physicalDeviceId")).equals(mac(Json.str(x, "macAddress")))) d = x;
            }
            if (d == null) {
                String id = s.newId();
                register(s, id, c.str("physicalDeviceId"), "GL-Panel Heater G1");
                d = s.devices.get(id);
                d.addProperty("ableDeviceId", Long.parseLong(c.p("ableDeviceId")));
            }
            String owner = Json.str(d, "_ownerId");
            if (owner != null && !owner.equals(c.customerId)) throw fail(409, "The device belongs to another account", "DeviceAlreadyBoundError");
            // A re-bind names no room: in the same house the device keeps its room.
            bindTo(s, c, d, c.str("houseId"), Objects.equals(c.str("houseId"), Json.str(d, "houseId")) ? Json.str(d, "roomId") : null);
            if (c.str("customName") != null && !c.str("customName").isEmpty()) d.addProperty("customName", c.str("customName"));
            return view(s, d, c.customerId);
        });
        s.on("PATCH", "/ableCloud/{ableDeviceId}/renameDevice", true, c -> {
            able(s, c, c.p("ableDeviceId")).addProperty("customName", c.str("newName"));
            return ok();
        });
        s.on("PATCH", "/ableCloud/{ableDeviceId}/changeLocation", true, c -> {
            bindTo(s, c, able(s, c, c.p("ableDeviceId")), c.str("houseId"), null);
            return ok();
        });
        s.on("DELETE", "/ableCloud/{ableDeviceId}", true, c -> {
            unbind(s, able(s, c, c.p("ableDeviceId")));
            return ok();
        });
        s.on("GET", "/devices/{deviceId}/data", true, c -> view(s, device(s, c, c.p("deviceId")), c.customerId));
        CloudStandIn.Handler settings = c -> {
            JsonObject d = device(s, c, c.p("deviceId"));
            JsonObject h = s.houses.get(Json.str(d, "houseId"));
            JsonObject set = Json.obj(c.body, "settings");
            if (set == null && Json.has(c.body, "settings")) set = new JsonParser().parse(c.str("settings")).getAsJsonObject();
            if (set == null) set = new JsonObject();
            if (set.has("temperature_normal") || set.has("temperature_in_independent_mode")) {
                HouseRoutes.need(s, h, c.customerId, "changeTemperature");
                int max = HouseRoutes.permissions(s, h, c.customerId, true).get("maxTemperature").getAsInt();
                for (String k : new String[]{"temperature_normal", "temperature_in_independent_mode"}) {
                    double t = Json.num(set, k, 20);
                    if (set.has(k) && (t < 0 || t > max)) throw fail(400, "Temperature out of range", "ValidationError");
                }
            }
            if (c.body.has("enabled")) d.addProperty("isEnabled", Json.bool(c.body, "enabled", true));
            for (Map.Entry<String, JsonElement> e : set.entrySet()) {
                if (e.getKey().equals("resetSettings")) continue;
                if (e.getKey().equals("socketTemperatureSensor")) d.add("socketTemperatureSensor", e.getValue().deepCopy());
                setSetting(d, e.getKey(), e.getValue());
            }
            if (set.has("operation_mode")) d.addProperty("lastOperationMode", Json.str(set, "operation_mode"));
            // a purifier told to reset goes back to its factory fan levels and triggers
            if (Json.bool(set, "resetSettings", false) && "Air Purifiers".equals(parentType(d))) {
                for (Map.Entry<String, JsonElement> e : fanDefaults(childType(d)).entrySet()) setSetting(d, e.getKey(), e.getValue());
            }
            if (s.settingsListener != null) s.settingsListener.accept(Json.str(d, "deviceId"), set.deepCopy());
            return ok();
        };
        s.on("PATCH", "/devices/{deviceId}/settings", true, settings);
        s.on("POST", "/devices/{deviceId}/rename", true, c -> {
            JsonObject d = device(s, c, c.p("deviceId"));
            HouseRoutes.need(s, s.houses.get(Json.str(d, "houseId")), c.customerId, "renameDevices");
            String name = c.str("newName");
            if (name == null || name.trim().isEmpty()) throw fail(400, "Device name is required", "ValidationError");
            d.addProperty("customName", name.trim());
            return ok();
        });
        s.on("POST", "/devices/{deviceId}/attach", true, c -> {
            JsonObject d = device(s, c, c.p("deviceId"));
            HouseRoutes.need(s, s.houses.get(Json.str(d, "houseId")), c.customerId, "moveDevices");
            bindTo(s, c, d, c.str("houseId") != null ? c.str("houseId") : Json.str(d, "houseId"), c.str("roomId"));
            return ok();
        });
        s.on("POST", "/devices/move", true, c -> {
            for (JsonElement e : Json.arr(c.body, "devices")) {
                JsonObject d = device(s, c, Json.str(e.getAsJsonObject(), "deviceId"));
                HouseRoutes.need(s, s.houses.get(Json.str(d, "houseId")), c.customerId, "moveDevices");
                bindTo(s, c, d, c.str("houseId") != null ? c.str("houseId") : Json.str(d, "houseId"), c.str("roomId"));
            }
            return ok();
        });
        s.on("GET", "/devices/types", true, c -> {
            JsonArray a = new JsonArray();
            int pid = 1, cid = 1;
            for (Map.Entry<String, List<String>> e : TYPES.entrySet()) {
                JsonArray children = new JsonArray();
                for (String ch : e.getValue()) children.add(Json.o("id", String.valueOf(100 + cid++), "name", ch));
                a.add(Json.o("id", String.valueOf(pid++), "name", e.getKey(), "childTypes", children));
            }
            return CloudStandIn.items(a);
        });
        s.on("POST", "/devices/{deviceId}/calibration", true, c -> {
            JsonObject d = device(s, c, c.p("deviceId"));
            JsonObject raw = StatsRoutes.latest(s, Json.str(d, "deviceId"));
            if (raw == null || !Json.has(raw, "temperatureAmbient")) throw fail(409, "The device has reported no temperature yet", "ValidationError");
            double target = Json.num(c.body, "targetAmbientTemperature", Double.NaN);
            if (Double.isNaN(target)) throw fail(400, "targetAmbientTemperature is required", "ValidationError");
            double offset = Math.round((target - Json.num(raw, "temperatureAmbient", 0)) * 10) / 10.0;
            setSetting(d, "temperature_calibration_offset", new com.google.gson.JsonPrimitive(offset));
            return ok();
        });

        // ---- sensors and the rooms they serve ----
        s.on("POST", "/devices/sensors/{sensorId}/assign", true, c -> {
            JsonObject d = device(s, c, c.p("sensorId"));
            Map<String, JsonObject> links = new LinkedHashMap<>();
            for (JsonElement e : Json.arr(c.body, "assignmentParameters")) {
                JsonObject a = e.getAsJsonObject();
                JsonObject r = HouseRoutes.room(s, c, Json.str(a, "roomId"));
                if (!Json.str(r, "houseId").equals(Json.str(d, "houseId"))) throw fail(400, "The room is in another house", "ValidationError");
                links.put(Json.str(r, "id"), flags(Json.bool(a, "bindFlag", true), Json.bool(a, "tempFlag", true)));
            }
            s.sensorLinks.put(Json.str(d, "deviceId"), links);
            return ok();
        });
        s.on("GET", "/devices/sensor/{deviceId}/rooms", true, c -> {
            JsonObject d = device(s, c, c.p("deviceId"));
            Map<String, JsonObject> links = s.sensorLinks.getOrDefault(Json.str(d, "deviceId"), new HashMap<>());
            JsonArray a = new JsonArray();
            JsonObject h = s.houses.get(Json.str(d, "houseId"));
            if (h != null) {
                for (JsonObject r : HouseRoutes.visibleRooms(s, h, c.customerId)) {
                    JsonObject v = new JsonObject();
                    Json.copy(r, v, "id", "name", "houseId", "roomComfortTemperature", "roomSleepTemperature", "roomAwayTemperature",
                            "roomProgramId", "overrideModeType", "overrideEndDate", "roomControlSource");
                    v.addProperty("mode", HouseRoutes.effectiveMode(h, r));
                    JsonObject l = links.get(Json.str(r, "id"));
                    v.addProperty("assignable", true);
                    v.addProperty("assigned", l != null);
                    v.addProperty("bindFlag", l != null && Json.bool(l, "bindFlag", false));
                    v.addProperty("tempFlag", l != null && Json.bool(l, "tempFlag", false));
                    JsonArray devs = new JsonArray();
                    for (JsonObject rd : devicesOf(s, Json.str(h, "id"), Json.str(r, "id"))) devs.add(view(s, rd, c.customerId));
                    v.add("devices", devs);
                    a.add(v);
                }
            }
            return CloudStandIn.items(a);
        });
        s.on("PATCH", "/devices/sensor/{deviceId}/rooms/{roomId}", true, c -> {
            JsonObject d = device(s, c, c.p("deviceId"));
            JsonObject r = HouseRoutes.room(s, c, c.p("roomId"));
            Map<String, JsonObject> links = s.sensorLinks.computeIfAbsent(Json.str(d, "deviceId"), k -> new LinkedHashMap<>());
            JsonObject l = links.computeIfAbsent(Json.str(r, "id"), k -> flags(false, false));
            if (c.body.has("tempFlag")) l.addProperty("tempFlag", Json.bool(c.body, "tempFlag", false));
            if (c.body.has("bindFlag")) l.addProperty("bindFlag", Json.bool(c.body, "bindFlag", false));
            return ok();
        });
        s.on("DELETE", "/devices/sensor/{deviceId}/rooms/{roomId}", true, c -> {
            JsonObject d = device(s, c, c.p("deviceId"));
            Map<String, JsonObject> links = s.sensorLinks.get(Json.str(d, "deviceId"));
            if (links == null || links.remove(c.p("roomId")) == null) throw notFound("Sensor room");
            return ok();
        });

        // ---- timers ----
        s.on("GET", "/devices/{deviceId}/timers", true, c -> {
            JsonObject d = device(s, c, c.p("deviceId"));
            JsonArray a = new JsonArray();
            List<JsonObject> list = new ArrayList<>(timersOf(s, d).values());
            list.sort((x, y) -> Long.compare(Json.lng(x, "activationTime", 0), Json.lng(y, "activationTime", 0)));
            for (JsonObject t : list) a.add(t.deepCopy());
            return CloudStandIn.items(a);
        });
        s.on("POST", "/devices/{deviceId}/timers", true, c -> {
            JsonObject d = device(s, c, c.p("deviceId"));
            JsonObject t = timer(c.body, new JsonObject());
            t.addProperty("id", s.newId());
            timersOf(s, d).put(Json.str(t, "id"), t);
            return t.deepCopy();
        });
        s.on("PATCH", "/devices/{deviceId}/timers/{timerId}", true, c -> {
            JsonObject d = device(s, c, c.p("deviceId"));
            JsonObject t = timersOf(s, d).get(c.p("timerId"));
            if (t == null) throw notFound("Timer");
            timer(c.body, t);
            return ok();
        });
        s.on("DELETE", "/devices/{deviceId}/timers/{timerId}", true, c -> {
            JsonObject d = device(s, c, c.p("deviceId"));
            if (timersOf(s, d).remove(c.p("timerId")) == null) throw notFound("Timer");
            return ok();
        });

        registerGree(s);
        registerMatter(s);
    }

    // ---- heat pumps ----

    private static void registerGree(CloudStandIn s) {
        // The vendor SDK's appInfo/userInfo pair, AES-encrypted as GreePlusSdk.init reads it.
        s.on("GET", "/greeCloud/token", true, c -> {
            JsonObject cu = s.customers.get(c.customerId);
            if (!Json.has(cu, "_greeUid")) {
                cu.addProperty("_greeUid", 100000 + s.customers.size() * 7 + s.random.nextInt(7));
                cu.addProperty("_greeToken", s.newToken());
            }
            String secret = s.newToken().substring(0, 16);
            JsonObject app = Json.o("appId", "YOUR_APP_ID", "appKey", "YOUR_APP_KEY", "thirdId", "stand-in", "secretKey", secret);
            JsonObject user = Json.o("userId", Json.lng(cu, "_greeUid", 0), "homeId", Json.lng(cu, "_greeUid", 0),
                    "greeToken", Json.str(cu, "_greeToken"), "timestamp", System.currentTimeMillis());
            return Json.o("token", aes(app.toString(), "YOUR_16_BYTE_KEY"), "accessToken", aes(user.toString(), secret));
        });
        s.on("POST", "/App/BindDev", false, c -> {
            JsonArray out = new JsonArray();
            JsonArray macs = new JsonArray();
            for (JsonElement e : Json.arr(c.body, "devs")) {
                JsonObject dev = e.getAsJsonObject();
                String mac = Json.str(dev, "mac");
                if (mac == null) continue;
                JsonObject b = s.greeBindings.get(mac);
                if (b == null) {
                    b = new JsonObject();
                    b.addProperty("id", String.valueOf(Math.abs(mac.hashCode() % 90_000_000L) + 10_000_000L));
                    s.greeBindings.put(mac, b);
                }
                b.addProperty("uid", Json.lng(c.body, "uid", 0));
                b.addProperty("homeId", Json.lng(dev, "homeId", 0));
                b.addProperty("name", Json.str(dev, "name"));
                if (!s.devices.containsKey(Json.str(b, "id"))) register(s, Json.str(b, "id"), mac, "GL-Heat Pump");
                out.add(Json.o("mac", mac, "id", Json.str(b, "id")));
                macs.add(mac);
            }
            return Json.o("r", 200, "devs", out, "macs", macs);
        });
        s.on("POST", "/App/ModDev", false, c -> {
            JsonObject b = s.greeBindings.get(c.str("mac"));
            if (b == null || Json.lng(b, "uid", -1) != Json.lng(c.body, "uid", -2)) return Json.o("r", 404);
            b.addProperty("name", c.str("name"));
            return Json.o("r", 200);
        });
        s.on("POST", "/App/UnbindHomeDev", false, c -> {
            JsonArray done = new JsonArray();
            for (JsonElement e : Json.arr(c.body, "macs")) {
                JsonObject b = s.greeBindings.get(e.getAsString());
                if (b != null && Json.lng(b, "uid", -1) == Json.lng(c.body, "uid", -2)) {
                    s.greeBindings.remove(e.getAsString());
                    done.add(e.getAsString());
                }
            }
            return Json.o("r", 200, "macs", done);
        });

        s.on("POST", "/greeCloud/{greeDeviceId}/customers", true, c -> {
            JsonObject d = s.devices.get(c.p("greeDeviceId"));
            if (d == null) {
                String mac = c.str("macAddress");
                if (mac == null || !s.greeBindings.containsKey(mac)) throw notFound("Device");
                register(s, c.p("greeDeviceId"), mac, "GL-Heat Pump");
                d = s.devices.get(c.p("greeDeviceId"));
            }
            String owner = Json.str(d, "_ownerId");
            if (owner != null && !owner.equals(c.customerId)) throw fail(409, "The device belongs to another account", "DeviceAlreadyBoundError");
            bindTo(s, c, d, c.str("houseId"), c.str("roomId"));
            if (c.str("customName") != null && !c.str("customName").isEmpty()) d.addProperty("customName", c.str("customName"));
            pumpRoomMode(s, c, d);
            return ok();
        });
        s.on("PATCH", "/greeCloud/{greeDeviceId}/changeLocation", true, c -> {
            JsonObject d = device(s, c, c.p("greeDeviceId"));
            bindTo(s, c, d, c.str("houseId") != null ? c.str("houseId") : Json.str(d, "houseId"), c.str("roomId"));
            pumpRoomMode(s, c, d);
            return ok();
        });
        s.on("POST", "/greeCloud/{greeDeviceId}/mode", true, c -> {
            JsonObject d = device(s, c, c.p("greeDeviceId"));
            d.addProperty("_pumpIndependent", Json.bool(c.body, "isIndependent", false));
            return ok();
        });
        s.on("PATCH", "/greeCloud/{greeDeviceId}/control", true, c -> {
            JsonObject main = device(s, c, c.p("greeDeviceId"));
            String payload = c.str("payload");
            JsonObject p = payload == null ? new JsonObject() : new JsonParser().parse(payload).getAsJsonObject();
            JsonObject cmd = Json.obj(p, "cmd");
            if (cmd == null) throw fail(400, "cmd is required", "ValidationError");
            List<JsonObject> targets = new ArrayList<>();
            for (JsonElement e : Json.arr(p, "devices")) targets.add(device(s, c, Json.str(e.getAsJsonObject(), "id")));
            if (targets.isEmpty()) targets.add(main);
            JsonArray actions = Json.arr(cmd, "actions");
            for (JsonObject d : targets) {
                JsonObject state = d.getAsJsonObject("_pumpState");
                for (Map.Entry<String, JsonElement> e : cmd.entrySet()) {
                    if (e.getKey().equals("actions") || !state.has(e.getKey())) continue;
                    // The app lists its control names in actions ("powControl" for pow, "swingUdControl" for swingUd...).
                    if (actions.size() > 0 && !Json.contains(actions, e.getKey()) && !Json.contains(actions, e.getKey() + "Control")) continue;
                    if (state.get(e.getKey()).getAsJsonPrimitive().isString()) state.addProperty(e.getKey(), e.getValue().getAsString());
                    else state.add(e.getKey(), e.getValue().deepCopy());
                }
                d.addProperty("isEnabled", !"0".equals(Json.str(state, "pow")) && !"off".equals(Json.str(state, "pow")));
            }
            return ok();
        });
        s.on("PATCH", "/greeCloud/{greeDeviceId}/renameDevice", true, c -> {
            JsonObject d = device(s, c, c.p("greeDeviceId"));
            String name = c.str("newName");
            if (name == null || name.trim().isEmpty()) throw fail(400, "Device name is required", "ValidationError");
            d.addProperty("customName", name.trim());
            return ok();
        });
        s.on("DELETE", "/greeCloud/{greeDeviceId}", true, c -> {
            unbind(s, device(s, c, c.p("greeDeviceId")));
            return ok();
        });
        s.on("GET", "/greeCloud/{greeDeviceId}/deviceStatus", true, c -> {
            JsonObject d = device(s, c, c.p("greeDeviceId"));
            JsonObject v = view(s, d, c.customerId);
            JsonObject g = new JsonObject();
            Json.copy(v, g, "deviceId", "customName", "macAddress", "houseId", "houseName", "roomId", "roomName", "createdAt",
                    "deviceType", "isEnabled", "isConnected", "isArchived", "controlSource", "pumpAdditionalItems");
            g.addProperty("isIndependent", Json.bool(d, "_pumpIndependent", Json.str(d, "roomId") == null));
            g.addProperty("energyUsageForCurrentDay", (int) Math.round(StatsRoutes.energyToday(s, d)));
            return g;
        });
        s.on("POST", "/cloud-migration/migrate-device-by-mac", true, c -> {
            JsonObject d = null;
            for (JsonObject x : s.devices.values()) if (mac(Json.str(x, "macAddress")).equals(mac(c.str("macAddress")))) d = x;
            if (d == null) throw notFound("Device");
            String owner = Json.str(d, "_ownerId");
            if (owner != null && !owner.equals(c.customerId)) throw fail(409, "The device belongs to another account", "DeviceAlreadyBoundError");
            bindTo(s, c, d, c.str("houseId"), null);
            if (c.str("customName") != null && !c.str("customName").isEmpty()) d.addProperty("customName", c.str("customName"));
            return ok();
        });
    }

    private static void pumpRoomMode(CloudStandIn s, CloudStandIn.Call c, JsonObject d) {
        if (c.str("roomHeatPumpMode") != null && Json.str(d, "roomId") != null) {
            s.rooms.get(Json.str(d, "roomId")).addProperty("roomHeatPumpMode", c.str("roomHeatPumpMode"));
        }
    }

    private static String aes(String text, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- Matter and firmware ----

    private static void registerMatter(CloudStandIn s) {
        s.on("GET", "/matter/info", true, c -> {
            JsonObject m = s.matterInfos.get(mac(c.q.get("mac")));
            if (m == null) throw fail(404, "Not Found", "NotFoundError");
            return m.deepCopy();
        });
        s.on("POST", "/matter/info", true, c -> {
            String mac = mac(c.str("mac"));
            String csr = c.str("csr");
            if (mac.isEmpty() || csr == null || csr.isEmpty()) throw fail(400, "csr and mac are required", "ValidationError");
            JsonObject m = MatterCodes.info(s, mac, csr, (int) Json.lng(c.body, "vendorId", 0xFFF1), (int) Json.lng(c.body, "productId", 0x8000));
            s.matterInfos.put(mac, m);
            return m.deepCopy();
        });
        s.on("POST", "/matter/mail", true, c -> {
            JsonObject m = c.body.deepCopy();
            m.addProperty("customerId", c.customerId);
            m.addProperty("sentAt", Instant.now().toString());
            s.mails.add(m);
            return ok();
        });
        s.on("POST", "/firmwares/ble-ota", true, c -> {
            JsonObject f = s.firmwares.get(c.str("deviceTypeName"));
            if (f == null) throw fail(404, "Not Found", "NotFoundError");
            return f.deepCopy();
        });
    }

    // ---- helpers ----

    static String mac(String m) {
        return m == null ? "" : m.replaceAll("[^0-9A-Fa-f]", "").toUpperCase();
    }

    static String parentType(JsonObject d) {
        return d.getAsJsonObject("deviceType").getAsJsonObject("parentType").get("name").getAsString();
    }

    static String childType(JsonObject d) {
        return d.getAsJsonObject("deviceType").getAsJsonObject("childType").get("name").getAsString();
    }

    static boolean individual(JsonObject d) {
        String m = Json.str(d.getAsJsonObject("deviceSettings").getAsJsonObject("desired"), "operation_mode");
        return "control_individually".equals(m) || "independent_device".equals(m);
    }

    /** Creates (or refreshes) a provisioned device: type is a child type name, or "Parent/Child". */
    static void register(CloudStandIn s, String deviceId, String mac, String type) {
        if (deviceId == null || deviceId.isEmpty()) throw fail(400, "deviceId is required", "ValidationError");
        String parent = null, child = type == null ? "GL-Panel Heater G3" : type;
        if (child.contains("/")) {
            parent = child.substring(0, child.indexOf('/'));
            child = child.substring(child.indexOf('/') + 1);
        }
        for (Map.Entry<String, List<String>> e : TYPES.entrySet()) {
            if (parent == null && (e.getValue().contains(child) || e.getKey().equals(child))) parent = e.getKey();
        }
        if (parent == null) parent = "Heaters";
        JsonObject d = s.devices.get(deviceId);
        if (d == null) {
            d = Json.o("deviceId", deviceId, "houseId", null, "roomId", null, "isEnabled", true, "isArchived", false,
                    "isBanner", false, "controlSource", "mobile_api", "lastOperationMode", "weekly_program",
                    "createdAt", Instant.now().toString(),
                    "deviceSettings", Json.o("desired", defaults(parent, child), "reported", defaults(parent, child), "delta", new JsonObject()));
            if ("Heat Pumps".equals(parent)) d.add("_pumpState", pumpState());
            s.devices.put(deviceId, d);
        }
        d.addProperty("macAddress", mac == null ? "" : mac);
        d.addProperty("isConnected", true);
        d.add("deviceType", Json.o("parentType", Json.o("name", parent), "childType", Json.o("name", child)));
        d.addProperty("deviceName", child);
        d.addProperty("assignable", "Sensors".equals(parent));
        if (!Json.has(d, "customName")) d.addProperty("customName", child);
    }

    private static JsonObject defaults(String parent, String child) {
        JsonObject o = Json.o("operation_mode", "weekly_program", "display_unit", "celsius", "lock_status", "no_lock", "timezone", "Europe/Oslo");
        if ("Heaters".equals(parent) || "Sockets".equals(parent)) {
            Json.mergeInto(o, Json.o("temperature_normal", 20, "temperature_comfort", 21, "temperature_sleep", 17,
                    "temperature_away", 12, "temperature_vacation", 10, "temperature_in_independent_mode", 20,
                    "temperature_calibration_offset", 0, "predictive_heating_type", "off", "regulator_type", "hysteresis_or_slow_pid",
                    "max_heater_power", 1000, "limited_heating_power", 100, "oil_heater_power_level", 100,
                    "additional_socket_mode", "heating", "frost_protection_active", false, "frost_protection_setpoint", 7,
                    "night_saving_mode_active", false, "night_saving_temperature_decrement", 3,
                    "floor_heating_temperature_sensor", 0, "max_floor_temperature_setpoint", 27, "fan_state", "off",
                    "open_window", Json.o("enabled", true, "activated", false, "drop_temperature_threshold", 5, "drop_time_range", 15,
                            "increase_temperature_threshold", 3, "increase_time_range", 15, "max_time", 90)));
        } else if ("Sensors".equals(parent)) {
            // A sensor reports the limits of its light colours (the app reads them as text).
            Json.mergeInto(o, Json.o("sampling_period", "900000", "display_brightness", 50,
                    "ccs811_ranges", Json.o("tvoc_yellow", "250", "tvoc_red", "2000", "eco2_yellow", "1000", "eco2_red", "1500"),
                    "ens210_ranges", Json.o("temperature_green", "18", "temperature_red", "26", "humidity_red_low", "20",
                            "humidity_yellow_low", "30", "humidity_yellow_high", "60", "humidity_red_high", "70")));
        } else if ("Air Purifiers".equals(parent)) {
            // brightness runs 1..8; the large model also has a TVOC sensor and an eighth fan level
            boolean big = largePurifier(child);
            Json.mergeInto(o, Json.o("fan_speed_mode", "AUTO", "filter_state", "OK", "aiq_displaying_mode", true, "display_brightness", 5,
                    "sensor_type", big ? "both" : "particles"));
            JsonObject states = new JsonObject();
            for (int i = 1; i <= (big ? 8 : 7); i++) states.addProperty("auto_mode_fan_state_level" + i, true);
            o.add("auto_mode_fan_levels_states", states);
            Json.mergeInto(o, fanDefaults(child));
        }
        return o;
    }

    private static boolean largePurifier(String child) {
        return "GL-Air Purifier L".equals(child);
    }

    /**
     * A purifier's factory fan speeds (rpm; M: 7 levels up to 2150, L: 8 up to 1800) and the particle (ug/m3) and,
     * on L, TVOC (ppb) readings at which auto mode steps up to each level.
     */
    static JsonObject fanDefaults(String child) {
        boolean big = largePurifier(child);
        int[] rpm = big ? new int[]{400, 600, 800, 1000, 1200, 1400, 1600, 1800} : new int[]{400, 700, 1000, 1300, 1600, 1900, 2150};
        int[] particles = {5, 10, 15, 25, 35, 55, 75};
        int[] tvoc = {100, 200, 300, 400, 600, 800, 1000};
        JsonObject manual = new JsonObject(), auto = new JsonObject(), pt = new JsonObject(), tt = new JsonObject();
        for (int i = 1; i <= rpm.length; i++) {
            manual.addProperty("manual_mode_fan_rpm_level" + i, rpm[i - 1]);
            auto.addProperty("auto_mode_fan_rpm_level" + i, rpm[i - 1]);
        }
        manual.addProperty("sleep_mode_fan_rpm", 400);
        manual.addProperty("boost_mode_fan_rpm", rpm[rpm.length - 1]);
        for (int i = 1; i <= 7; i++) {
            pt.addProperty("particles_trigger_values_threshold_for_level" + i, particles[i - 1]);
            tt.addProperty("tvoc_trigger_values_threshold_for_level" + i, tvoc[i - 1]);
        }
        JsonObject o = Json.o("manual_sleep_boost_fan_rpm", manual, "auto_mode_fan_rpm", auto, "particles_trigger_values_threshold", pt);
        if (big) o.add("tvoc_trigger_values_threshold", tt);
        return o;
    }

    private static JsonObject pumpState() {
        return Json.o("pow", "0", "speed", "0", "temperature", "22", "mode", "4", "light", "1", "airMode", "0", "swingLr", "0",
                "swingUd", "0", "indoorTem", "20", "strong", "0", "quiet", "0", "faultDisplayInfo", "", "heatCoolType", "0",
                "modeList", "0,1,2,3,4", "addPointFiveValue", 0.0, "addPointOneValue", 0.0, "autoModelSetTemp", 25.0,
                "supportEightToThirtyDC", 1, "supportPointFive", 0, "supportPointOne", 0);
    }

    static void setSetting(JsonObject d, String key, Object value) {
        JsonObject ds = d.getAsJsonObject("deviceSettings");
        JsonElement v = value instanceof JsonElement ? (JsonElement) value : new com.google.gson.JsonPrimitive(String.valueOf(value));
        for (String side : new String[]{"desired", "reported"}) {
            JsonObject o = ds.getAsJsonObject(side);
            if (v.isJsonObject() && o.has(key) && o.get(key).isJsonObject()) Json.mergeInto(o.getAsJsonObject(key), v.getAsJsonObject());
            else o.add(key, v.deepCopy());
        }
    }

    /** The device if it is in a house the caller may see; 404 otherwise. */
    static JsonObject device(CloudStandIn s, CloudStandIn.Call c, String deviceId) {
        JsonObject d = deviceId == null ? null : s.devices.get(deviceId);
        if (d == null || Json.str(d, "houseId") == null) throw notFound("Device");
        HouseRoutes.house(s, c, Json.str(d, "houseId"));
        if (Json.str(d, "roomId") != null) HouseRoutes.room(s, c, Json.str(d, "roomId"));
        return d;
    }

    /** The caller's Gen1 device with this old-cloud id; 404 otherwise. */
    private static JsonObject able(CloudStandIn s, CloudStandIn.Call c, String ableDeviceId) {
        for (JsonObject d : s.devices.values()) {
            if (ableDeviceId.equals(Json.str(d, "ableDeviceId")) && Json.str(d, "houseId") != null) return device(s, c, Json.str(d, "deviceId"));
        }
        throw notFound("Device");
    }

    /** Puts a device in a house (and room) the caller may add devices to; the house owner becomes its owner. */
    private static void bindTo(CloudStandIn s, CloudStandIn.Call c, JsonObject d, String houseId, String roomId) {
        if (houseId == null || houseId.isEmpty()) {
            if (roomId != null && s.rooms.containsKey(roomId)) houseId = Json.str(s.rooms.get(roomId), "houseId");
            else throw fail(400, "houseId is required", "ValidationError");
        }
        JsonObject h = HouseRoutes.house(s, c, houseId);
        if (!houseId.equals(Json.str(d, "houseId"))) HouseRoutes.need(s, h, c.customerId, "addDevices");
        if (roomId != null && roomId.isEmpty()) roomId = null;
        if (roomId != null && !houseId.equals(Json.str(HouseRoutes.room(s, c, roomId), "houseId"))) {
            throw fail(400, "The room is in another house", "ValidationError");
        }
        if (!houseId.equals(Json.str(d, "houseId"))) {
            s.sensorLinks.remove(Json.str(d, "deviceId"));
        }
        d.addProperty("_ownerId", Json.str(h, "ownerId"));
        place(d, houseId, roomId);
    }

    /** Moves a device; a device without a room is controlled on its own, one in a room follows the program. */
    static void place(JsonObject d, String houseId, String roomId) {
        d.addProperty("houseId", houseId);
        if (roomId == null) d.add("roomId", JsonNull.INSTANCE);
        else d.addProperty("roomId", roomId);
        boolean individual = individual(d);
        if (roomId == null && !individual) setSetting(d, "operation_mode", new com.google.gson.JsonPrimitive("independent_device"));
        if (roomId != null && "independent_device".equals(Json.str(d.getAsJsonObject("deviceSettings").getAsJsonObject("desired"), "operation_mode"))) {
            setSetting(d, "operation_mode", new com.google.gson.JsonPrimitive("weekly_program"));
        }
    }

    static void unbind(CloudStandIn s, JsonObject d) {
        d.add("houseId", JsonNull.INSTANCE);
        d.add("roomId", JsonNull.INSTANCE);
        d.remove("_ownerId");
        s.timers.remove(Json.str(d, "deviceId"));
        s.sensorLinks.remove(Json.str(d, "deviceId"));
        for (Map<String, JsonObject> links : s.sensorLinks.values()) links.remove(Json.str(d, "deviceId"));
    }

    /** Devices of a house: in the given room, or (roomId null) those in no room. */
    static List<JsonObject> devicesOf(CloudStandIn s, String houseId, String roomId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject d : s.devices.values()) {
            if (houseId.equals(Json.str(d, "houseId")) && (roomId == null ? Json.str(d, "roomId") == null : roomId.equals(Json.str(d, "roomId")))) {
                list.add(d);
            }
        }
        return list;
    }

    /** The device as the app's Device bean reads it. */
    static JsonObject view(CloudStandIn s, JsonObject d, String viewerId) {
        JsonObject v = Json.pub(d);
        JsonObject h = Json.str(d, "houseId") == null ? null : s.houses.get(Json.str(d, "houseId"));
        JsonObject r = Json.str(d, "roomId") == null ? null : s.rooms.get(Json.str(d, "roomId"));
        v.addProperty("houseName", h == null ? "" : Json.str(h, "name"));
        // a device in no room carries no room name
        if (r != null) v.addProperty("roomName", Json.str(r, "name"));
        v.addProperty("isIndependent", r == null ? 1.0 : 0.0);
        v.addProperty("energyUsageForCurrentDay", Math.round(StatsRoutes.energyToday(s, d) * 10) / 10.0);
        JsonObject metrics = StatsRoutes.lastMetrics(s, Json.str(d, "deviceId"));
        // the cloud's record always holds humidity as text: "0" until the device has measured it
        if (!metrics.has("humidity")) metrics.addProperty("humidity", "0");
        v.add("lastMetrics", metrics);
        if (h != null) v.add("permissions", HouseRoutes.permissions(s, h, viewerId, true));
        JsonObject next = nearestTimer(s, d, h);
        if (next != null) v.add("nearestTimer", next);
        if ("Sensors".equals(parentType(d))) {
            JsonObject m = StatsRoutes.lastMetrics(s, Json.str(d, "deviceId"));
            v.add("airSensorAdditionalItems", Json.o("changePeriod", true, "maxTvoc", 5500,
                    "tempColor", (int) Json.num(m, "temperatureLevel", 3), "tvocColor", (int) Json.num(m, "tvocLevel", 3),
                    "eco2Color", (int) Json.num(m, "eco2Level", 3), "humidityColor", (int) Json.num(m, "humidityLevel", 3)));
        }
        if ("Air Purifiers".equals(parentType(d))) v.add("airPurifierDefaultSettings", fanDefaults(childType(d)));
        if (d.has("_pumpState")) {
            JsonObject p = new JsonObject();
            p.addProperty("greeDeviceId", Json.str(d, "deviceId"));
            p.addProperty("online", Json.bool(d, "isConnected", false));
            JsonObject st = d.getAsJsonObject("_pumpState").deepCopy();
            JsonObject m = StatsRoutes.lastMetrics(s, Json.str(d, "deviceId"));
            if (Json.has(m, "temperatureAmbient")) st.addProperty("indoorTem", String.valueOf(Math.round(Json.num(m, "temperatureAmbient", 20))));
            p.add("state", st);
            v.add("pumpAdditionalItems", p);
        }
        return v;
    }

    /**
     * The device's next timer as the app's NearestTimer reads it: the minutes until the soonest of its enabled timers
     * fires (as text) and the setting that timer switches to; null while none is enabled. A timer fires at its
     * activationTime (minutes since midnight in the house's zone) on its repeatOn days, or, naming no day, at the
     * next time the clock shows it.
     */
    static JsonObject nearestTimer(CloudStandIn s, JsonObject d, JsonObject house) {
        Map<String, JsonObject> timers = s.timers.get(Json.str(d, "deviceId"));
        if (timers == null) return null;
        ZonedDateTime now = ZonedDateTime.now(HouseRoutes.zone(house)).truncatedTo(ChronoUnit.MINUTES);
        JsonObject next = null;
        long soonest = Long.MAX_VALUE;
        for (JsonObject t : timers.values()) {
            if (!Json.bool(t, "isActive", true)) continue;
            JsonArray days = Json.arr(t, "repeatOn");
            long at = Json.lng(t, "activationTime", 0);
            for (int ahead = 0; ahead <= 7; ahead++) {
                ZonedDateTime fire = now.toLocalDate().plusDays(ahead).atTime((int) (at / 60), (int) (at % 60)).atZone(now.getZone());
                if (!fire.isAfter(now) || days.size() > 0 && !Json.contains(days, DAY_NAMES[fire.getDayOfWeek().getValue() - 1])) continue;
                long gap = Duration.between(now, fire).toMinutes();
                if (gap < soonest) {
                    soonest = gap;
                    next = Json.o("time", String.valueOf(gap), "setting", Json.str(t, "setting"));
                }
                break;
            }
        }
        return next;
    }

    private static JsonObject flags(boolean bind, boolean temp) {
        return Json.o("bindFlag", bind, "tempFlag", temp);
    }

    private static Map<String, JsonObject> timersOf(CloudStandIn s, JsonObject d) {
        return s.timers.computeIfAbsent(Json.str(d, "deviceId"), k -> new LinkedHashMap<>());
    }

    private static JsonObject timer(JsonObject body, JsonObject t) {
        if (body.has("name")) t.addProperty("name", Json.str(body, "name"));
        if (body.has("activationTime") || !t.has("activationTime")) {
            long at = Json.lng(body, "activationTime", -1);
            if (at < 0 || at >= 24 * 60) throw fail(400, "activationTime must be minutes since midnight", "ValidationError");
            t.addProperty("activationTime", at);
        }
        if (body.has("setting") || !t.has("setting")) {
            String set = Json.str(body, "setting");
            if (set == null || set.isEmpty()) throw fail(400, "setting is required", "ValidationError");
            t.addProperty("setting", set);
        }
        if (body.has("isActive") || !t.has("isActive")) t.addProperty("isActive", Json.bool(body, "isActive", true));
        if (body.has("repeatOn") || !t.has("repeatOn")) {
            JsonArray days = new JsonArray();
            for (JsonElement e : Json.arr(body, "repeatOn")) {
                String day = e.getAsString();
                if (!Arrays.asList(DAY_NAMES).contains(day)) throw fail(400, "Unknown day " + day, "ValidationError");
                days.add(day);
            }
            t.add("repeatOn", days);
        }
        if (!t.has("name")) t.addProperty("name", "");
        return t;
    }
}
