/*
 * Part of the stand-in for the app's cloud API: device readings, the statistics series computed
 * from them (device, room, house), electricity prices (per power region and the postcode chart) and
 * the house's price optimisation settings.
 */
package stubs.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubs.cloud.CloudStandIn.fail;
import static stubs.cloud.CloudStandIn.notFound;
import static stubs.cloud.CloudStandIn.ok;

final class StatsRoutes {
    private StatsRoutes() {
    }

    static final String[] SETTINGS = {"maxTemperatureOverheatAway", "maxTemperatureOverheatSleep",
            "maxTemperatureUnderheatAway", "maxTemperatureUnderheatSleep", "maxTemperatureOverheatComfort",
            "maxTemperatureUnderheatComfort", "maxTemperatureOverheatIndividual", "maxTemperatureUnderheatIndividual"};
    static final String[] REGIONS = {"NO1", "NO2", "NO3", "NO4", "NO5"};
    private static final DateTimeFormatter PERIOD = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final DateTimeFormatter UTC_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(CloudStandIn s) {
        s.on("POST", "/devices/{deviceId}/statistics", true, c -> {
            JsonObject d = DeviceRoutes.device(s, c, c.p("deviceId"));
            JsonObject h = s.houses.get(Json.str(d, "houseId"));
            List<long[]> b = buckets(c.body, HouseRoutes.zone(h));
            JsonObject o = new JsonObject();
            o.addProperty("timezone", HouseRoutes.zone(h).getId());
            List<JsonObject> one = Collections.singletonList(d);
            for (String k : new String[]{"temperature", "floorTemperature", "humidity", "eco2", "tvoc", "numberPm_05",
                    "numberPm_10", "numberPm_25", "numberPm_50", "numberPm_100"}) {
                o.add(k, series(s, one, k, b, HouseRoutes.zone(h)));
            }
            JsonObject energy = series(s, one, "energyUsage", b, HouseRoutes.zone(h));
            o.add("energyUsage", energy);
            JsonObject info = deviceInfo(d, total(energy), total(energy), allData(energy));
            info.addProperty("isArchived", Json.bool(d, "isArchived", false));
            o.add("deviceInfo", info);
            return o;
        });

        s.on("POST", "/rooms/{roomId}/statistics", true, c -> {
            JsonObject r = HouseRoutes.room(s, c, c.p("roomId"));
            JsonObject h = s.houses.get(Json.str(r, "houseId"));
            ZoneId z = HouseRoutes.zone(h);
            List<long[]> b = buckets(c.body, z);
            JsonObject o = roomStats(s, r, b, z, houseTotal(s, h, b, z));
            o.addProperty("roomId", Json.str(r, "id"));
            o.addProperty("roomName", Json.str(r, "name"));
            o.addProperty("timezone", z.getId());
            o.add("floorTemperature", series(s, DeviceRoutes.devicesOf(s, Json.str(h, "id"), Json.str(r, "id")), "floorTemperature", b, z));
            JsonArray list = new JsonArray();
            double roomTotal = Json.num(o, "valueTotal", 0);
            for (JsonObject d : DeviceRoutes.devicesOf(s, Json.str(h, "id"), Json.str(r, "id"))) {
                JsonObject e = new JsonObject();
                JsonObject energy = series(s, Collections.singletonList(d), "energyUsage", b, z);
                e.add("deviceInfo", deviceInfo(d, total(energy), roomTotal, allData(energy)));
                e.add("temperature", series(s, Collections.singletonList(d), "temperature", b, z));
                e.add("energyUsage", energy);
                list.add(e);
            }
            o.add("deviceList", list);
            return o;
        });

        s.on("POST", "/houses/{houseId}/statistics", true, c -> {
            JsonObject h = HouseRoutes.house(s, c, c.p("houseId"));
            ZoneId z = HouseRoutes.zone(h);
            List<long[]> b = buckets(c.body, z);
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject d : s.devices.values()) if (Json.str(h, "id").equals(Json.str(d, "houseId"))) all.add(d);
            JsonObject o = new JsonObject();
            o.addProperty("houseId", Json.str(h, "id"));
            o.addProperty("houseName", Json.str(h, "name"));
            o.addProperty("timezone", z.getId());
            JsonObject energy = series(s, all, "energyUsage", b, z);
            double total = total(energy);
            o.addProperty("valueTotal", total);
            o.addProperty("allDataFlag", allData(energy));
            o.add("energyUsage", energy);
            JsonArray rooms = new JsonArray();
            for (JsonObject r : HouseRoutes.visibleRooms(s, h, c.customerId)) {
                JsonObject e = roomStats(s, r, b, z, total);
                e.addProperty("roomId", Json.str(r, "id"));
                e.addProperty("roomName", Json.str(r, "name"));
                rooms.add(e);
            }
            o.add("roomList", rooms);
            JsonArray devs = new JsonArray();
            for (JsonObject d : all) {
                JsonObject e = new JsonObject();
                JsonObject de = series(s, Collections.singletonList(d), "energyUsage", b, z);
                JsonObject info = deviceInfo(d, total(de), total, allData(de));
                info.addProperty("isIndependent", Json.str(d, "roomId") == null);
                info.addProperty("roomId", Json.str(d, "roomId"));
                info.addProperty("totalPower", fmt2(total(de)));
                e.add("deviceInfo", info);
                e.add("temperature", series(s, Collections.singletonList(d), "temperature", b, z));
                e.add("energyUsage", de);
                devs.add(e);
            }
            o.add("deviceList", devs);
            return o;
        });

        // ---- prices ----
        s.on("GET", "/price-optimisation/{region}", true, c -> {
            String region = c.p("region");
            if (!java.util.Arrays.asList(REGIONS).contains(region)) throw notFound("Power region");
            LocalDate day;
            try {
                String q = c.q.get("date");
                day = q == null ? LocalDate.now(ZoneId.of("Europe/Oslo"))
                        : OffsetDateTime.parse(q, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ"))
                        .atZoneSameInstant(ZoneId.of("Europe/Oslo")).toLocalDate();
            } catch (RuntimeException e) {
                throw fail(400, "Invalid date", "ValidationError");
            }
            JsonArray a = new JsonArray();
            ZonedDateTime start = day.atStartOfDay(ZoneId.of("Europe/Oslo"));
            for (int i = 0; i < 24; i++) {
                Instant from = start.plusHours(i).toInstant();
                // The hourly prices are generated by price(), or taken from s.prices where a test
                // set one, not read from any market data.
                a.add(Json.o("powerRegion", region, "price", fmt2(price(s, region, from)), "currency", "NOK",
                        "startAt", UTC_TIME.format(from.atOffset(ZoneOffset.UTC)),
                        "endAt", UTC_TIME.format(from.plus(1, ChronoUnit.HOURS).atOffset(ZoneOffset.UTC)),
                        "createdAt", UTC_TIME.format(start.minusHours(11).toInstant().atOffset(ZoneOffset.UTC))));
            }
            return a;
        });

        // Raw OkHttp route of the statistics chart: answers {errorCode:0,data:{...}} and needs the millToken header.
        s.on("POST", "/statistics/getElectricityPriceFromTibber", false, c -> {
            JsonObject o = new JsonObject();
            // Only the header's presence is checked. Any non-empty millToken is accepted and is
            // never matched against a login.
            if (c.millToken == null || c.millToken.isEmpty()) {
                o.addProperty("errorCode", 401);
                o.addProperty("message", "millToken is required");
                return o;
            }
            // Only a four-digit Norwegian postcode maps to a region here. Any other postcode, such
            // as a five-digit German one, gets errorCode 1 with no prices.
            String region = regionOf(c.str("postcode"));
            if (region == null) {
                o.addProperty("errorCode", 1);
                o.addProperty("message", "No prices for this postcode");
                return o;
            }
            ZoneId z;
            try {
                z = ZoneId.of(Json.str(c.body, "timeZone", "Europe/Berlin"));
            } catch (RuntimeException e) {
                z = ZoneId.of("Europe/Berlin");
            }
            ZonedDateTime start = LocalDate.now(z).atStartOfDay(z);
            JsonArray inc = new JsonArray();
            JsonArray exc = new JsonArray();
            for (int i = 0; i < 24; i++) {
                Instant from = start.plusHours(i).toInstant();
                // price() is per MWh, so dividing by 1000 gives per kWh. VAT is a fixed 25%, so
                // 500 per MWh gives 0.5 excluding and 0.625 including VAT.
                double perKwh = price(s, region, from) / 1000;
                inc.add(point(from, perKwh * 1.25));
                exc.add(point(from, perKwh));
            }
            JsonObject data = new JsonObject();
            data.add("chartListIncludingVat", inc);
            data.add("chartListExcludingVat", exc);
            o.addProperty("errorCode", 0);
            o.addProperty("message", "success");
            o.add("data", data);
            return o;
        });

        // ---- price optimisation ----
        s.on("GET", "/houses/{houseId}/price-optimisation", true, c -> {
            JsonObject h = HouseRoutes.house(s, c, c.p("houseId"));
            JsonObject po = s.priceOptimisations.get(Json.str(h, "id"));
            if (po == null) throw fail(404, "Energy price optimisation settings not found", "NotFoundError");
            return insight(s, h, po, c.customerId);
        });
        s.on("POST", "/houses/{houseId}/price-optimisation", true, c -> {
            JsonObject h = HouseRoutes.house(s, c, c.p("houseId"));
            if (s.priceOptimisations.containsKey(Json.str(h, "id"))) throw fail(409, "Price optimisation already exists", "ValidationError");
            String region = region(c.str("powerRegion"));
            JsonObject set = new JsonObject();
            // how far a mode may go above (overheat, degrees up) or below (underheat, degrees down, so negative) its temperature
            for (String k : SETTINGS) set.addProperty(k, k.contains("Overheat") ? 1 : -2);
            JsonObject po = Json.o("id", s.newId(), "houseId", Json.str(h, "id"), "isEnabled", true, "isAIEnabled", false,
                    "powerRegion", region, "settings", set, "_devices", new JsonObject());
            s.priceOptimisations.put(Json.str(h, "id"), po);
            return ok();
        });
        s.on("PATCH", "/houses/{houseId}/price-optimisation", true, c -> {
            JsonObject po = optimisation(s, c);
            if (c.body.has("powerRegion")) po.addProperty("powerRegion", region(c.str("powerRegion")));
            JsonObject set = Json.obj(c.body, "settings");
            if (set != null) {
                for (String k : SETTINGS) {
                    if (!set.has(k)) continue;
                    long v = Json.lng(set, k, 0);
                    if (k.contains("Overheat") ? v < 0 || v > 10 : v > 0 || v < -10) throw fail(400, k + " out of range", "ValidationError");
                    po.getAsJsonObject("settings").addProperty(k, v);
                }
            }
            return ok();
        });
        s.on("PUT", "/houses/{houseId}/price-optimisation/status", true, c -> {
            JsonObject po = optimisation(s, c);
            if (c.body.has("isEnabled")) po.addProperty("isEnabled", Json.bool(c.body, "isEnabled", true));
            if (c.body.has("isAIEnabled")) po.addProperty("isAIEnabled", Json.bool(c.body, "isAIEnabled", false));
            return ok();
        });
        s.on("PUT", "/houses/{houseId}/price-optimisation/devices", true, c -> {
            JsonObject po = optimisation(s, c);
            JsonObject map = Json.obj(c.body, "deviceMap");
            if (map == null) throw fail(400, "deviceMap is required", "ValidationError");
            for (Map.Entry<String, JsonElement> e : map.entrySet()) {
                JsonObject d = s.devices.get(e.getKey());
                if (d == null || !Json.str(po, "houseId").equals(Json.str(d, "houseId"))) throw notFound("Device");
                po.getAsJsonObject("_devices").addProperty(e.getKey(), e.getValue().getAsBoolean());
            }
            return ok();
        });
    }

    // ---- readings ----

    static void addReading(CloudStandIn s, String deviceId, long timeMs, JsonObject values) {
        JsonObject d = s.devices.get(deviceId);
        if (d == null) throw notFound("Device");
        JsonObject r = values.deepCopy();
        r.remove("deviceId");
        r.addProperty("time", timeMs);
        List<JsonObject> list = s.readings.computeIfAbsent(deviceId, k -> new ArrayList<>());
        int i = list.size();
        while (i > 0 && Json.lng(list.get(i - 1), "time", 0) > timeMs) i--;
        list.add(i, r);
        // Every stored reading marks the device connected, and no code shown here ever sets it
        // back to false.
        d.addProperty("isConnected", true);
    }

    static JsonObject latest(CloudStandIn s, String deviceId) {
        List<JsonObject> list = s.readings.get(deviceId);
        return list == null || list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** The newest value of every key the device reported, ambient temperature with the calibration offset. */
    static JsonObject lastMetrics(CloudStandIn s, String deviceId) {
        JsonObject m = new JsonObject();
        List<JsonObject> list = s.readings.get(deviceId);
        if (list != null) for (JsonObject r : list) Json.mergeInto(m, r);
        JsonObject d = s.devices.get(deviceId);
        if (d != null && m.has("temperatureAmbient")) {
            double off = Json.num(d.getAsJsonObject("deviceSettings").getAsJsonObject("reported"), "temperature_calibration_offset", 0);
            m.addProperty("temperatureAmbient", Math.round((Json.num(m, "temperatureAmbient", 0) + off) * 10) / 10.0);
        }
        if (d != null) m.addProperty("deviceId", deviceId);
        return m;
    }

    /** Wh used between two instants: each reading's currentPower (W) holds until the next reading. */
    static double energy(CloudStandIn s, String deviceId, long from, long to) {
        List<JsonObject> list = s.readings.get(deviceId);
        if (list == null) return 0;
        long now = System.currentTimeMillis();
        double wh = 0;
        for (int i = 0; i < list.size(); i++) {
            long a = Json.lng(list.get(i), "time", 0);
            long b = i + 1 < list.size() ? Json.lng(list.get(i + 1), "time", 0) : Math.max(now, a);
            long x = Math.max(a, from), y = Math.min(b, to);
            if (y > x) wh += Json.num(list.get(i), "currentPower", 0) * (y - x) / 3_600_000.0;
        }
        return wh;
    }

    static double energyToday(CloudStandIn s, JsonObject d) {
        JsonObject h = Json.str(d, "houseId") == null ? null : s.houses.get(Json.str(d, "houseId"));
        ZoneId z = h == null ? ZoneId.of("Europe/Oslo") : HouseRoutes.zone(h);
        long from = LocalDate.now(z).atStartOfDay(z).toInstant().toEpochMilli();
        return energy(s, Json.str(d, "deviceId"), from, System.currentTimeMillis());
    }

    // ---- statistics ----

    /** Time slots for {period, year, month, day}: hourly = the day's hours, daily = the month's days, monthly = the year's months, else the week's days. */
    static List<long[]> buckets(JsonObject body, ZoneId z) {
        String period = Json.str(body, "period", "");
        LocalDate now = LocalDate.now(z);
        int y = (int) Json.lng(body, "year", now.getYear());
        int m = (int) Json.lng(body, "month", now.getMonthValue());
        int d = (int) Json.lng(body, "day", now.getDayOfMonth());
        List<long[]> b = new ArrayList<>();
        try {
            if ("hourly".equals(period)) {
                ZonedDateTime t = LocalDate.of(y, m, d).atStartOfDay(z);
                for (int i = 0; i < 24; i++) b.add(new long[]{ms(t.plusHours(i)), ms(t.plusHours(i + 1))});
            } else if ("daily".equals(period)) {
                LocalDate first = LocalDate.of(y, m, 1);
                for (int i = 0; i < first.lengthOfMonth(); i++) b.add(new long[]{ms(first.plusDays(i).atStartOfDay(z)), ms(first.plusDays(i + 1).atStartOfDay(z))});
            } else if ("monthly".equals(period)) {
                for (int i = 1; i <= 12; i++) b.add(new long[]{ms(LocalDate.of(y, i, 1).atStartOfDay(z)), ms(LocalDate.of(y, i, 1).plusMonths(1).atStartOfDay(z))});
            } else {
                LocalDate monday = LocalDate.of(y, m, d).minusDays(LocalDate.of(y, m, d).getDayOfWeek().getValue() - 1);
                for (int i = 0; i < 7; i++) b.add(new long[]{ms(monday.plusDays(i).atStartOfDay(z)), ms(monday.plusDays(i + 1).atStartOfDay(z))});
            }
        } catch (java.time.DateTimeException e) {
            throw fail(400, "Invalid date", "ValidationError");
        }
        return b;
    }

    private static long ms(ZonedDateTime t) {
        return t.toInstant().toEpochMilli();
    }

    /** One series over the slots: energyUsage is the Wh sum of the devices, other keys the mean of their readings. */
    static JsonObject series(CloudStandIn s, List<JsonObject> devs, String key, List<long[]> slots, ZoneId z) {
        boolean sum = "energyUsage".equals(key);
        String field = "temperature".equals(key) ? "temperatureAmbient" : key;
        long now = System.currentTimeMillis();
        JsonArray items = new JsonArray();
        JsonObject min = null, max = null, cur = null;
        for (long[] slot : slots) {
            double total = 0;
            int n = 0;
            boolean any = false;
            for (JsonObject d : devs) {
                String id = Json.str(d, "deviceId");
                List<JsonObject> list = s.readings.get(id);
                if (list == null) continue;
                if (sum) {
                    boolean covered = !list.isEmpty() && Json.lng(list.get(0), "time", 0) < slot[1] && slot[0] < now;
                    if (covered) {
                        total += energy(s, id, slot[0], slot[1]);
                        any = true;
                    }
                } else {
                    for (JsonObject r : list) {
                        long t = Json.lng(r, "time", 0);
                        if (t >= slot[0] && t < slot[1] && Json.has(r, field)) {
                            total += Json.num(r, field, 0);
                            n++;
                            any = true;
                        }
                    }
                }
            }
            double value = sum ? Math.round(total * 1000) / 1000.0 : n == 0 ? 0 : Math.round(total / n * 10) / 10.0;
            JsonObject it = Json.o("startTimestamp", slot[0], "endTimestamp", slot[1],
                    "startPeriod", PERIOD.format(Instant.ofEpochMilli(slot[0]).atZone(z)),
                    "endPeriod", PERIOD.format(Instant.ofEpochMilli(slot[1]).atZone(z)), "value", value,
                    "lostStatisticData", !any, "level", sum || !any ? 0 : level(key, value));
            items.add(it);
            if (any) {
                if (min == null || value < Json.num(min, "value", 0)) min = it;
                if (max == null || value > Json.num(max, "value", 0)) max = it;
                if (slot[0] <= now) cur = it;
            }
        }
        JsonObject o = new JsonObject();
        o.add("items", items);
        JsonObject empty = items.size() == 0 ? new JsonObject() : items.get(0).getAsJsonObject();
        o.add("min", (min == null ? empty : min).deepCopy());
        o.add("max", (max == null ? empty : max).deepCopy());
        o.add("now", (cur == null ? empty : cur).deepCopy());
        o.add("levelMin", (min == null ? empty : min).deepCopy());
        o.add("levelMax", (max == null ? empty : max).deepCopy());
        return o;
    }

    /** 1 red, 2 orange, 3 green, 4 blue. */
    private static int level(String key, double v) {
        switch (key) {
            case "temperature":
            case "floorTemperature":
                return v > 26 ? 1 : v > 24 ? 2 : v >= 18 ? 3 : 4;
            case "humidity":
                return v > 70 || v < 20 ? 1 : v > 60 || v < 30 ? 2 : 3;
            case "eco2":
                return v > 1500 ? 1 : v > 1000 ? 2 : 3;
            case "tvoc":
                return v > 2200 ? 1 : v > 660 ? 2 : 3;
            default:
                return 0;
        }
    }

    static double total(JsonObject series) {
        double t = 0;
        for (JsonElement e : series.getAsJsonArray("items")) t += Json.num(e.getAsJsonObject(), "value", 0);
        return Math.round(t * 1000) / 1000.0;
    }

    /** 1 when every slot that has begun has data, else 0. */
    static int allData(JsonObject series) {
        long now = System.currentTimeMillis();
        for (JsonElement e : series.getAsJsonArray("items")) {
            JsonObject it = e.getAsJsonObject();
            if (Json.lng(it, "startTimestamp", 0) <= now && Json.bool(it, "lostStatisticData", true)) return 0;
        }
        return 1;
    }

    private static JsonObject deviceInfo(JsonObject d, double wh, double of, int allData) {
        JsonObject t = Json.o("childType", DeviceRoutes.childType(d),
                "parentType", DeviceRoutes.parentType(d));
        return Json.o("deviceId", Json.str(d, "deviceId"), "deviceName", Json.str(d, "customName"), "deviceType", t,
                "totalPower", wh, "percentage", percent(wh, of), "allDataFlag", allData);
    }

    private static double houseTotal(CloudStandIn s, JsonObject h, List<long[]> b, ZoneId z) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject d : s.devices.values()) if (Json.str(h, "id").equals(Json.str(d, "houseId"))) all.add(d);
        return total(series(s, all, "energyUsage", b, z));
    }

    private static JsonObject roomStats(CloudStandIn s, JsonObject r, List<long[]> b, ZoneId z, double houseTotal) {
        List<JsonObject> devs = DeviceRoutes.devicesOf(s, Json.str(r, "houseId"), Json.str(r, "id"));
        List<JsonObject> measuring = new ArrayList<>(devs);
        boolean sensor = false;
        for (Map.Entry<String, Map<String, JsonObject>> e : s.sensorLinks.entrySet()) {
            JsonObject d = s.devices.get(e.getKey());
            if (d != null && e.getValue().containsKey(Json.str(r, "id"))) {
                sensor = true;
                if (!measuring.contains(d)) measuring.add(d);
            }
        }
        for (JsonObject d : devs) sensor |= "Sensors".equals(DeviceRoutes.parentType(d));
        JsonObject o = new JsonObject();
        JsonObject energy = series(s, devs, "energyUsage", b, z);
        o.addProperty("valueTotal", total(energy));
        o.addProperty("percent", percent(total(energy), houseTotal));
        o.addProperty("allDataFlag", allData(energy));
        o.addProperty("isSensorAttached", sensor);
        o.add("energyUsage", energy);
        for (String k : new String[]{"temperature", "humidity", "eco2", "tvoc"}) o.add(k, series(s, measuring, k, b, z));
        return o;
    }

    private static String percent(double part, double whole) {
        return whole <= 0 ? "0" : String.valueOf(Math.round(part / whole * 100));
    }

    static String fmt2(double d) {
        return String.format(Locale.ROOT, "%.2f", d);
    }

    // ---- prices ----

    /** Price per MWh: a set price, else one computed from the region's level and the hour's demand. */
    static double price(CloudStandIn s, String region, Instant hour) {
        LocalDateTime t = LocalDateTime.ofInstant(hour, ZoneOffset.UTC);
        // A set price is keyed by the UTC date and two-digit UTC hour, such as "2024-01-05 07" for
        // 08:00 Oslo winter time. A price set for an Oslo hour under that hour's number therefore
        // lands one or two hours off.
        String key = t.toLocalDate() + " " + (t.getHour() < 10 ? "0" : "") + t.getHour();
        Map<String, Double> set = s.prices.get(region);
        if (set != null && set.containsKey(key)) return set.get(key);
        int local = hour.atZone(ZoneId.of("Europe/Oslo")).getHour();
        // With no set price, the value is synthetic. The base grows by 90 per region index (NO1
        // 300, NO3 480), the Oslo hour picks a demand factor (1.45 at 07 to 09, 1.6 at 16 to 20,
        // 0.7 before 06, else 1.0), and a sine keeps the day factor within 0.92 to 1.08. So NO3 at
        // 08:00 is 480 × 1.45 = 696 before the day factor.
        double base = 300 + 90 * java.util.Arrays.asList(REGIONS).indexOf(region);
        double demand = local >= 7 && local <= 9 ? 1.45 : local >= 16 && local <= 20 ? 1.6 : local < 6 ? 0.7 : 1.0;
        double day = 1 + 0.08 * Math.sin(t.toLocalDate().toEpochDay() * 0.9 + region.hashCode());
        return Math.round(base * demand * day * 100) / 100.0;
    }

    private static JsonObject point(Instant t, double value) {
        return Json.o("lostStatisticData", 0, "mode", 0, "value", Math.round(value * 100000) / 100000.0, "time", t.toEpochMilli());
    }

    /** Norwegian postcode -> power region (first digits): east NO1, south-west NO2, mid NO3, north NO4, west NO5. */
    static String regionOf(String postcode) {
        // Regions are guessed from the postcode's numeric range alone, with no lookup table, so
        // for example 4006 gives NO2 and 5003 gives NO5.
        if (postcode == null || !postcode.trim().matches("\\d{4}")) return null;
        int p = Integer.parseInt(postcode.trim());
        if (p < 4000) return "NO1";
        if (p < 5000) return "NO2";
        if (p < 6000) return "NO5";
        if (p < 8000) return "NO3";
        return "NO4";
    }

    private static String region(String r) {
        if (r == null || !java.util.Arrays.asList(REGIONS).contains(r)) throw fail(400, "Unknown power region", "ValidationError");
        return r;
    }

    private static JsonObject optimisation(CloudStandIn s, CloudStandIn.Call c) {
        JsonObject h = HouseRoutes.house(s, c, c.p("houseId"));
        JsonObject po = s.priceOptimisations.get(Json.str(h, "id"));
        if (po == null) throw fail(404, "Energy price optimisation settings not found", "NotFoundError");
        return po;
    }

    private static boolean optimisable(JsonObject d) {
        String p = DeviceRoutes.parentType(d);
        return "Heaters".equals(p) || "Sockets".equals(p);
    }

    private static JsonObject insight(CloudStandIn s, JsonObject h, JsonObject po, String viewerId) {
        JsonObject o = new JsonObject();
        JsonObject epo = Json.pub(po);
        JsonArray enabled = new JsonArray();
        JsonArray independent = new JsonArray();
        JsonArray rooms = new JsonArray();
        String hid = Json.str(h, "id");
        for (JsonObject d : s.devices.values()) {
            if (!hid.equals(Json.str(d, "houseId")) || !optimisable(d)) continue;
            if (optimisedFlag(po, d)) enabled.add(DeviceRoutes.view(s, d, viewerId));
            if (Json.str(d, "roomId") == null) {
                JsonObject e = new JsonObject();
                e.add("device", insightDevice(d));
                e.add("deviceOptimisations", deviceOpt(po, d));
                independent.add(e);
            }
        }
        for (JsonObject r : HouseRoutes.visibleRooms(s, h, viewerId)) {
            JsonObject e = new JsonObject();
            JsonObject room = new JsonObject();
            Json.copy(r, room, "id", "name", "houseId", "roomAwayTemperature", "roomComfortTemperature", "roomSleepTemperature",
                    "overrideEndDate", "overrideModeType", "roomProgramId", "roomHeatPumpMode", "roomControlSource",
                    "isRoomHeatPumpModeDisabled");
            room.addProperty("mode", HouseRoutes.effectiveMode(h, r));
            e.add("room", room);
            JsonArray devs = new JsonArray();
            JsonArray opts = new JsonArray();
            for (JsonObject d : DeviceRoutes.devicesOf(s, hid, Json.str(r, "id"))) {
                if (!optimisable(d)) continue;
                devs.add(insightDevice(d));
                opts.add(deviceOpt(po, d));
            }
            e.add("devices", devs);
            e.add("deviceOptimisations", opts);
            rooms.add(e);
        }
        epo.add("devices", enabled);
        o.add("energyPriceOptimisation", epo);
        String region = Json.str(po, "powerRegion");
        Instant first = Instant.now().truncatedTo(ChronoUnit.HOURS);
        JsonArray p = new JsonArray();
        for (int i = 0; i < 24; i++) p.add(fmt2(price(s, region, first.plus(i, ChronoUnit.HOURS))));
        o.add("next24Prices", Json.o("powerRegion", region, "next24hPrices", p, "pricesFirstHourTimestamp", String.valueOf(first.toEpochMilli())));
        o.add("independentDevices", independent);
        o.add("rooms", rooms);
        return o;
    }

    private static boolean optimisedFlag(JsonObject po, JsonObject d) {
        return Json.bool(po.getAsJsonObject("_devices"), Json.str(d, "deviceId"), true);
    }

    private static JsonObject insightDevice(JsonObject d) {
        JsonObject v = new JsonObject();
        Json.copy(d, v, "deviceId", "macAddress", "isConnected", "customName", "houseId", "roomId", "isArchived", "controlSource", "isEnabled");
        v.addProperty("deviceType", DeviceRoutes.childType(d));
        return v;
    }

    private static JsonObject deviceOpt(JsonObject po, JsonObject d) {
        return Json.o("id", Json.str(po, "id") + ":" + Json.str(d, "deviceId"), "deviceId", Json.str(d, "deviceId"),
                "priceOptimisationId", Json.str(po, "id"), "isEnabled", optimisedFlag(po, d));
    }
}
