/*
 * Part of the stand-in for the app's cloud API: houses, sharing, rooms, weekly programs, house and
 * room overrides, vacation mode and sort order. Views are computed from the stored records on each call.
 */
package stubs.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static stubs.cloud.CloudStandIn.fail;
import static stubs.cloud.CloudStandIn.notFound;
import static stubs.cloud.CloudStandIn.ok;

final class HouseRoutes {
    private HouseRoutes() {
    }

    static final String[] PERMISSIONS = {"changeTemperature", "renameDevices", "renameHouse", "updateHousePostalCode",
            "updateHouseTimezone", "renameRooms", "managePrograms", "manageVacationMode", "overrideWeeklyProgram",
            "deleteHouse", "deleteRoom", "createRoom", "addDevices", "deleteDevices", "moveDevices", "sortRooms"};
    static final String[] DAYS = {"monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday"};

    static void register(CloudStandIn s) {
        s.on("GET", "/houses", true, c -> {
            JsonObject o = new JsonObject();
            JsonArray own = new JsonArray();
            JsonArray shared = new JsonArray();
            for (JsonObject h : s.houses.values()) {
                if (c.customerId.equals(Json.str(h, "ownerId"))) own.add(houseView(s, h));
            }
            for (JsonObject sh : s.sharings) {
                if (!c.customerId.equals(Json.str(sh, "customerId"))) continue;
                JsonObject e = new JsonObject();
                e.add("permissions", sh.get("permissions").deepCopy());
                e.add("house", houseView(s, s.houses.get(Json.str(sh, "houseId"))));
                shared.add(e);
            }
            o.add("ownHouses", own);
            o.add("sharedHouses", shared);
            return o;
        });

        s.on("POST", "/houses", true, c -> {
            String name = c.str("name");
            if (name == null || name.trim().isEmpty()) throw fail(400, "House name is required", "ValidationError");
            String id = s.newId();
            String tz = c.str("timezone");
            String country = c.str("country") == null ? "" : c.str("country");
            // The older house screens send the region alone: the country is the one whose time zones hold it.
            if (country.isEmpty()) country = MiscRoutes.countryOfZone(tz);
            JsonObject h = Json.o("id", id, "name", name.trim(), "postalCode", c.str("postalCode") == null ? "" : c.str("postalCode"),
                    "timezone", tz == null || tz.isEmpty() ? "Europe/Oslo" : tz, "country", country,
                    "countryCode", MiscRoutes.countryCode(country), "ownerId", c.customerId, "mode", "weekly_program",
                    "overrideModeType", null, "overrideEndDate", null, "isVacationModeActive", false, "vacationStartDate", 0,
                    "vacationEndDate", 0, "vacationTemperature", 10, "vacationModeType", "vacation_off",
                    "houseComfortTemperature", 21, "houseSleepTemperature", 17, "houseAwayTemperature", 12,
                    "roomSortType", "asc", "deviceSortType", "asc", "_roomOrder", new JsonArray(),
                    "_deviceOrder", new JsonArray(), "createdAt", Instant.now().toString());
            s.houses.put(id, h);
            JsonObject p = newProgram(s, id, "Default program", true);
            h.addProperty("_defaultProgramId", Json.str(p, "id"));
            return houseView(s, h);
        });

        s.on("GET", "/houses/sharedHouses/customers", true, c -> {
            JsonArray list = new JsonArray();
            for (JsonObject h : s.houses.values()) {
                String hid = Json.str(h, "id");
                if (!c.customerId.equals(Json.str(h, "ownerId")) && sharing(s, hid, c.customerId) == null) continue;
                JsonObject e = Json.o("house", Json.o("houseId", hid, "houseName", Json.str(h, "name"), "ownerId", Json.str(h, "ownerId"),
                        "timezone", Json.str(h, "timezone")));
                JsonArray cs = new JsonArray();
                cs.add(customerEntry(s, hid, Json.str(h, "ownerId"), false, true));
                for (JsonObject sh : s.sharings) {
                    if (hid.equals(Json.str(sh, "houseId"))) {
                        cs.add(customerEntry(s, hid, Json.str(sh, "customerId"), true,
                                c.customerId.equals(Json.str(h, "ownerId"))));
                    }
                }
                e.add("customers", cs);
                list.add(e);
            }
            JsonObject o = new JsonObject();
            o.add("houses", list);
            return o;
        });

        s.on("GET", "/houses/{houseId}", true, c -> {
            JsonObject h = house(s, c, c.p("houseId"));
            JsonObject o = new JsonObject();
            o.add("houseDetails", houseView(s, h));
            o.add("permissions", permissions(s, h, c.customerId, true));
            return o;
        });

        s.on("DELETE", "/houses/{homeId}", true, c -> {
            JsonObject h = house(s, c, c.p("homeId"));
            need(s, h, c.customerId, "deleteHouse");
            deleteHouse(s, Json.str(h, "id"));
            return ok();
        });

        s.on("PATCH", "/houses/{houseId}/name", true, c -> {
            JsonObject h = house(s, c, c.p("houseId"));
            need(s, h, c.customerId, "renameHouse");
            String name = c.str("name");
            if (name == null || name.trim().isEmpty()) throw fail(400, "House name is required", "ValidationError");
            h.addProperty("name", name.trim());
            return ok();
        });
        s.on("PATCH", "/houses/{houseId}/postalCode", true, c -> {
            JsonObject h = house(s, c, c.p("houseId"));
            need(s, h, c.customerId, "updateHousePostalCode");
            h.addProperty("postalCode", c.str("postalCode") == null ? "" : c.str("postalCode"));
            return ok();
        });
        s.on("PATCH", "/houses/{houseId}/timezone", true, c -> {
            JsonObject h = house(s, c, c.p("houseId"));
            need(s, h, c.customerId, "updateHouseTimezone");
            String tz = c.str("timezoneRegion");
            try {
                ZoneId.of(tz);
            } catch (RuntimeException e) {
                throw fail(400, "Unknown time zone", "ValidationError");
            }
            h.addProperty("timezone", tz);
            return ok();
        });
        s.on("PATCH", "/houses/{houseId}/country", true, c -> {
            JsonObject h = house(s, c, c.p("houseId"));
            need(s, h, c.customerId, "updateHousePostalCode");
            h.addProperty("country", c.str("country") == null ? "" : c.str("country"));
            h.addProperty("countryCode", MiscRoutes.countryCode(Json.str(h, "country")));
            return ok();
        });

        s.on("PATCH", "/houses/{houseId}/mode/vacation", true, c -> {
            JsonObject h = house(s, c, c.p("houseId"));
            need(s, h, c.customerId, "manageVacationMode");
            if (c.body.has("startDate")) h.addProperty("vacationStartDate", Json.lng(c.body, "startDate", 0));
            if (c.body.has("endDate")) h.addProperty("vacationEndDate", Json.lng(c.body, "endDate", 0));
            if (c.body.has("vacationTemperature")) {
                h.addProperty("vacationTemperature", Json.num(c.body, "vacationTemperature", 10));
            }
            if (c.body.has("vacationModeType")) h.addProperty("vacationModeType", c.str("vacationModeType"));
            boolean active = Json.bool(c.body, "isVacationModeActive", Json.bool(h, "isVacationModeActive", false));
            if ("vacation_off".equals(Json.str(h, "vacationModeType"))) active = false;
            if (active && Json.lng(h, "vacationEndDate", 0) <= Json.lng(h, "vacationStartDate", 0)) {
                throw fail(400, "The vacation must end after it starts", "ValidationError");
            }
            h.addProperty("isVacationModeActive", active);
            return ok();
        });

        s.on("POST", "/houses/{homeId}/mode/override", true, c -> {
            JsonObject h = house(s, c, c.p("homeId"));
            need(s, h, c.customerId, "overrideWeeklyProgram");
            String mode = c.str("houseMode") != null ? c.str("houseMode") : c.str("mode");
            JsonArray listed = Json.arr(c.body, "rooms");
            // no list, or every room of the house listed (as the app sends it), overrides the house itself
            if (listed.size() == 0 || listed.size() >= roomsOf(s, Json.str(h, "id")).size()) setOverride(h, mode, c.body);
            for (JsonObject r : roomsOf(s, Json.str(h, "id"))) {
                if (listed.size() == 0 || Json.contains(listed, Json.str(r, "id"))) setOverride(r, mode, c.body);
            }
            return ok();
        });
        s.on("DELETE", "/houses/{houseId}/mode/override", true, c -> {
            JsonObject h = house(s, c, c.p("houseId"));
            need(s, h, c.customerId, "overrideWeeklyProgram");
            clearOverride(h);
            for (JsonObject r : roomsOf(s, Json.str(h, "id"))) clearOverride(r);
            return ok();
        });

        s.on("PATCH", "/houses/{houseId}/sort", true, c -> {
            JsonObject h = house(s, c, c.p("houseId"));
            need(s, h, c.customerId, "sortRooms");
            boolean rooms = !"device".equals(c.str("sortTargetType"));
            h.addProperty(rooms ? "roomSortType" : "deviceSortType", c.str("sortType"));
            JsonArray given = Json.arr(c.body, rooms ? "rooms" : "devices");
            if (given.size() > 0) {
                JsonArray order = new JsonArray();
                for (JsonElement e : given) {
                    order.add(e.isJsonObject() ? Json.str(e.getAsJsonObject(), "id") : e.getAsString());
                }
                h.add(rooms ? "_roomOrder" : "_deviceOrder", order);
            }
            return ok();
        });

        // ---- sharing ----
        s.on("POST", "/houses/{houseId}/share", true, c -> {
            JsonObject h = house(s, c, c.p("houseId"));
            String hid = Json.str(h, "id");
            if (!c.customerId.equals(Json.str(h, "ownerId"))) throw fail(403, "Only the owner shares a house", "ForbiddenError");
            JsonObject who = AccountRoutes.byEmail(s, Json.lower(c.str("customerEmail")));
            if (who == null) throw fail(404, "Customer not found", "CustomerNotFoundError");
            String cid = Json.str(who, "id");
            if (cid.equals(c.customerId)) throw fail(400, "A house cannot be shared with its owner", "ValidationError");
            if (sharing(s, hid, cid) != null) throw fail(409, "The house is already shared with this customer", "HouseAlreadySharedError");
            s.sharings.add(Json.o("houseId", hid, "customerId", cid, "permissions", normPermissions(Json.obj(c.body, "permissions")),
                    "roomIds", Json.arr(c.body, "roomIds")));
            return ok();
        });
        s.on("GET", "/houses/{houseId}/customers", true, c -> {
            JsonObject h = house(s, c, c.p("houseId"));
            String hid = Json.str(h, "id");
            boolean owner = c.customerId.equals(Json.str(h, "ownerId"));
            JsonObject o = new JsonObject();
            o.add("owner", Json.pub(s.customers.get(Json.str(h, "ownerId"))));
            JsonArray list = new JsonArray();
            for (JsonObject sh : s.sharings) {
                if (!hid.equals(Json.str(sh, "houseId"))) continue;
                if (!owner && !c.customerId.equals(Json.str(sh, "customerId"))) continue;
                JsonObject e = new JsonObject();
                e.add("customer", Json.pub(s.customers.get(Json.str(sh, "customerId"))));
                e.add("permissions", sh.get("permissions").deepCopy());
                JsonArray rs = new JsonArray();
                for (JsonObject r : roomsOf(s, hid)) {
                    if (Json.arr(sh, "roomIds").size() == 0 || Json.contains(Json.arr(sh, "roomIds"), Json.str(r, "id"))) {
                        JsonObject v = new JsonObject();
                        Json.copy(r, v, "id", "name", "houseId", "mode", "overrideEndDate", "overrideModeType",
                                "roomAwayTemperature", "roomComfortTemperature", "roomSleepTemperature", "roomProgramId");
                        v.addProperty("roomPermissionToControlDeviceExternally", !"mobile_api".equals(Json.str(r, "roomControlSource")));
                        rs.add(v);
                    }
                }
                e.add("sharedRooms", rs);
                list.add(e);
            }
            o.add("houseSharings", list);
            return o;
        });
        s.on("PATCH", "/houses/{houseId}/customers/{customerSharedWithId}", true, c -> {
            JsonObject h = house(s, c, c.p("houseId"));
            if (!c.customerId.equals(Json.str(h, "ownerId"))) throw fail(403, "Only the owner edits sharing", "ForbiddenError");
            JsonObject sh = sharing(s, Json.str(h, "id"), c.p("customerSharedWithId"));
            if (sh == null) throw notFound("Sharing");
            if (c.body.has("roomIds")) sh.add("roomIds", Json.arr(c.body, "roomIds"));
            if (c.body.has("permissions")) sh.add("permissions", normPermissions(Json.obj(c.body, "permissions")));
            return ok();
        });
        s.on("DELETE", "/houses/{houseId}/customers/{customerSharedWithId}", true, c -> {
            JsonObject h = house(s, c, c.p("houseId"));
            if (!c.customerId.equals(Json.str(h, "ownerId"))) throw fail(403, "Only the owner edits sharing", "ForbiddenError");
            JsonObject sh = sharing(s, Json.str(h, "id"), c.p("customerSharedWithId"));
            if (sh == null) throw notFound("Sharing");
            s.sharings.remove(sh);
            return ok();
        });
        s.on("DELETE", "/houses/{houseId}/leave", true, c -> {
            JsonObject sh = sharing(s, c.p("houseId"), c.customerId);
            if (sh == null) throw notFound("Sharing");
            s.sharings.remove(sh);
            return ok();
        });

        // ---- rooms ----
        s.on("GET", "/houses/{homeId}/rooms", true, c -> {
            JsonObject h = house(s, c, c.p("homeId"));
            JsonObject o = new JsonObject();
            JsonArray list = new JsonArray();
            for (JsonObject r : visibleRooms(s, h, c.customerId)) list.add(roomView(s, r, c.customerId));
            o.add("rooms", list);
            JsonArray ind = new JsonArray();
            for (JsonObject d : DeviceRoutes.devicesOf(s, Json.str(h, "id"), null)) ind.add(Json.str(d, "deviceId"));
            o.add("independentDeviceIds", ind);
            return o;
        });
        s.on("GET", "/houses/{houseId}/devices", true, c -> {
            JsonObject h = house(s, c, c.p("houseId"));
            JsonArray groups = new JsonArray();
            for (JsonObject r : visibleRooms(s, h, c.customerId)) {
                groups.add(Json.o("roomId", Json.str(r, "id"), "roomName", Json.str(r, "name"),
                        "devices", roomView(s, r, c.customerId).get("devices")));
            }
            return groups;
        });
        s.on("GET", "/houses/{houseId}/devices/independent", true, c -> {
            JsonObject h = house(s, c, c.p("houseId"));
            String filter = c.q.getOrDefault("filterDevices", "allDevice");
            List<JsonObject> devs = DeviceRoutes.devicesOf(s, Json.str(h, "id"), null);
            sort(devs, Json.str(h, "deviceSortType", "asc"), Json.arr(h, "_deviceOrder"), "deviceId", "customName");
            JsonArray a = new JsonArray();
            for (JsonObject d : devs) {
                String p = DeviceRoutes.parentType(d);
                boolean heaterOrSocket = "Heaters".equals(p) || "Sockets".equals(p);
                if ("heatersAndSockets".equals(filter) && !heaterOrSocket) continue;
                if ("heatersAndSocketsAndPump".equals(filter) && !heaterOrSocket && !"Heat Pumps".equals(p)) continue;
                a.add(DeviceRoutes.view(s, d, c.customerId));
            }
            return CloudStandIn.items(a);
        });
        s.on("POST", "/houses/{houseId}/rooms", true, c -> {
            JsonObject h = house(s, c, c.p("houseId"));
            need(s, h, c.customerId, "createRoom");
            String name = c.str("name");
            if (name == null || name.trim().isEmpty()) throw fail(400, "Room name is required", "ValidationError");
            String id = s.newId();
            JsonObject r = Json.o("id", id, "name", name.trim(), "houseId", Json.str(h, "id"),
                    "roomComfortTemperature", Json.num(h, "houseComfortTemperature", 21),
                    "roomSleepTemperature", Json.num(h, "houseSleepTemperature", 17),
                    "roomAwayTemperature", Json.num(h, "houseAwayTemperature", 12),
                    "roomProgramId", Json.str(h, "_defaultProgramId"), "mode", "weekly_program", "overrideModeType", null,
                    "overrideEndDate", null, "roomControlSource", "mobile_api", "roomHeatPumpMode", "heating",
                    "isRoomHeatPumpModeDisabled", false, "createdAt", Instant.now().toString());
            s.rooms.put(id, r);
            return roomView(s, r, c.customerId);
        });
        s.on("GET", "/rooms/{roomId}/devices", true, c -> roomView(s, room(s, c, c.p("roomId")), c.customerId));
        s.on("PATCH", "/rooms/{roomId}", true, c -> {
            JsonObject r = room(s, c, c.p("roomId"));
            need(s, s.houses.get(Json.str(r, "houseId")), c.customerId, "renameRooms");
            String name = c.str("name");
            if (name == null || name.trim().isEmpty()) throw fail(400, "Room name is required", "ValidationError");
            r.addProperty("name", name.trim());
            return ok();
        });
        s.on("DELETE", "/rooms/{roomId}", true, c -> {
            JsonObject r = room(s, c, c.p("roomId"));
            need(s, s.houses.get(Json.str(r, "houseId")), c.customerId, "deleteRoom");
            String rid = Json.str(r, "id");
            for (JsonObject d : s.devices.values()) {
                if (rid.equals(Json.str(d, "roomId"))) DeviceRoutes.place(d, Json.str(r, "houseId"), null);
            }
            for (java.util.Map<String, JsonObject> links : s.sensorLinks.values()) links.remove(rid);
            s.rooms.remove(rid);
            return ok();
        });
        s.on("POST", "/rooms/{roomId}/mode/override", true, c -> {
            JsonObject r = room(s, c, c.p("roomId"));
            need(s, s.houses.get(Json.str(r, "houseId")), c.customerId, "overrideWeeklyProgram");
            setOverride(r, c.str("mode"), c.body);
            return ok();
        });
        s.on("DELETE", "/rooms/{roomId}/mode/override", true, c -> {
            clearOverride(room(s, c, c.p("roomId")));
            return ok();
        });
        s.on("POST", "/rooms/{roomId}/temperature", true, c -> {
            JsonObject r = room(s, c, c.p("roomId"));
            JsonObject h = s.houses.get(Json.str(r, "houseId"));
            need(s, h, c.customerId, "changeTemperature");
            int max = permissions(s, h, c.customerId, true).get("maxTemperature").getAsInt();
            for (String k : new String[]{"roomAwayTemperature", "roomComfortTemperature", "roomSleepTemperature"}) {
                if (!c.body.has(k)) continue;
                double t = Json.num(c.body, k, 0);
                if (t < 5 || t > max) throw fail(400, "Temperature out of range", "ValidationError");
                r.addProperty(k, t);
            }
            return ok();
        });
        s.on("POST", "/rooms/{roomId}/program", true, c -> {
            JsonObject r = room(s, c, c.p("roomId"));
            JsonObject p = s.programs.get(c.str("roomProgramId"));
            if (p == null || !Json.str(r, "houseId").equals(Json.str(p, "houseId"))) throw notFound("Room program");
            r.addProperty("roomProgramId", Json.str(p, "id"));
            return ok();
        });
        s.on("POST", "/rooms/{roomId}/heat-pump-mode", true, c -> {
            JsonObject r = room(s, c, c.p("roomId"));
            if (c.body.has("roomHeatPumpMode")) r.addProperty("roomHeatPumpMode", c.str("roomHeatPumpMode"));
            if (c.body.has("isRoomHeatPumpModeDisabled")) {
                r.addProperty("isRoomHeatPumpModeDisabled", Json.bool(c.body, "isRoomHeatPumpModeDisabled", false));
            }
            return ok();
        });
        s.on("PATCH", "/rooms/{roomId}/external-control", true, c -> {
            JsonObject r = room(s, c, c.p("roomId"));
            r.addProperty("roomControlSource", c.str("controlSource") == null ? "mobile_api" : c.str("controlSource"));
            return ok();
        });
        s.on("PATCH", "/rooms/{roomId}/disable/individually", true, c -> {
            JsonObject r = room(s, c, c.p("roomId"));
            for (JsonObject d : DeviceRoutes.devicesOf(s, Json.str(r, "houseId"), Json.str(r, "id"))) {
                if (DeviceRoutes.individual(d)) DeviceRoutes.setSetting(d, "operation_mode", "weekly_program");
            }
            return ok();
        });

        // ---- weekly programs ----
        s.on("GET", "/houses/{houseId}/roomPrograms", true, c -> {
            JsonObject h = house(s, c, c.p("houseId"));
            JsonArray a = new JsonArray();
            for (JsonObject p : s.programs.values()) if (Json.str(h, "id").equals(Json.str(p, "houseId"))) a.add(Json.pub(p));
            return CloudStandIn.items(a);
        });
        s.on("GET", "/roomPrograms/{roomProgramId}", true, c -> {
            JsonObject p = s.programs.get(c.p("roomProgramId"));
            if (p == null) throw notFound("Room program");
            house(s, c, Json.str(p, "houseId"));
            return Json.pub(p);
        });
        s.on("POST", "/houses/{houseId}/roomPrograms", true, c -> {
            JsonObject h = house(s, c, c.p("houseId"));
            need(s, h, c.customerId, "managePrograms");
            String name = c.str("name");
            if (name == null || name.trim().isEmpty()) throw fail(400, "Program name is required", "ValidationError");
            return Json.pub(newProgram(s, Json.str(h, "id"), name.trim(), false));
        });
        s.on("PATCH", "/houses/{houseId}/roomPrograms/{roomProgramId}", true, c -> {
            JsonObject h = house(s, c, c.p("houseId"));
            need(s, h, c.customerId, "managePrograms");
            JsonObject p = s.programs.get(c.p("roomProgramId"));
            if (p == null || !Json.str(h, "id").equals(Json.str(p, "houseId"))) throw notFound("Room program");
            if (c.str("name") != null && !c.str("name").trim().isEmpty()) p.addProperty("name", c.str("name").trim());
            JsonObject data = Json.obj(c.body, "data");
            if (data != null) {
                for (String day : DAYS) {
                    if (!data.has(day)) continue;
                    List<JsonObject> slots = new ArrayList<>();
                    for (JsonElement e : data.getAsJsonArray(day)) {
                        JsonObject slot = e.getAsJsonObject();
                        minutes(Json.str(slot, "startTime"));
                        slots.add(slot);
                    }
                    slots.sort(Comparator.comparingInt(o -> minutes(Json.str(o, "startTime"))));
                    JsonArray a = new JsonArray();
                    for (JsonObject o : slots) a.add(o);
                    p.getAsJsonObject("data").add(day, a);
                }
            }
            return ok();
        });
        s.on("DELETE", "/houses/{houseId}/roomPrograms/{roomProgramId}", true, c -> {
            JsonObject h = house(s, c, c.p("houseId"));
            need(s, h, c.customerId, "managePrograms");
            JsonObject p = s.programs.get(c.p("roomProgramId"));
            if (p == null || !Json.str(h, "id").equals(Json.str(p, "houseId"))) throw notFound("Room program");
            if (Json.bool(p, "isDefault", false)) throw fail(400, "The default program cannot be deleted", "ValidationError");
            s.programs.remove(Json.str(p, "id"));
            for (JsonObject r : roomsOf(s, Json.str(h, "id"))) {
                if (Json.str(p, "id").equals(Json.str(r, "roomProgramId"))) r.addProperty("roomProgramId", Json.str(h, "_defaultProgramId"));
            }
            return ok();
        });
    }

    // ---- helpers shared with the other route groups ----

    /** The house if the caller owns it or it is shared with them; 404 otherwise. */
    static JsonObject house(CloudStandIn s, CloudStandIn.Call c, String houseId) {
        JsonObject h = houseId == null ? null : s.houses.get(houseId);
        if (h == null || !(c.customerId.equals(Json.str(h, "ownerId")) || sharing(s, houseId, c.customerId) != null)) {
            throw notFound("House");
        }
        return h;
    }

    static JsonObject room(CloudStandIn s, CloudStandIn.Call c, String roomId) {
        JsonObject r = roomId == null ? null : s.rooms.get(roomId);
        if (r == null) throw notFound("Room");
        JsonObject h = house(s, c, Json.str(r, "houseId"));
        JsonObject sh = sharing(s, Json.str(h, "id"), c.customerId);
        if (sh != null && Json.arr(sh, "roomIds").size() > 0 && !Json.contains(Json.arr(sh, "roomIds"), roomId)) {
            throw notFound("Room");
        }
        return r;
    }

    static JsonObject sharing(CloudStandIn s, String houseId, String customerId) {
        for (JsonObject sh : s.sharings) {
            if (houseId.equals(Json.str(sh, "houseId")) && customerId.equals(Json.str(sh, "customerId"))) return sh;
        }
        return null;
    }

    /** The caller's permissions on a house; maxTemperature is an int (the house details bean reads an int). */
    static JsonObject permissions(CloudStandIn s, JsonObject h, String customerId, boolean intMax) {
        JsonObject p;
        if (customerId == null || customerId.equals(Json.str(h, "ownerId"))) {
            p = new JsonObject();
            p.addProperty("maxTemperature", 35);
            for (String k : PERMISSIONS) p.addProperty(k, true);
        } else {
            JsonObject sh = sharing(s, Json.str(h, "id"), customerId);
            p = sh == null ? normPermissions(null) : sh.getAsJsonObject("permissions").deepCopy();
        }
        if (intMax) p.addProperty("maxTemperature", (int) Math.round(Json.num(p, "maxTemperature", 35)));
        return p;
    }

    static void need(CloudStandIn s, JsonObject h, String customerId, String permission) {
        if (!Json.bool(permissions(s, h, customerId, true), permission, false)) {
            throw fail(403, "You have no permission to do this", "ForbiddenError");
        }
    }

    private static JsonObject normPermissions(JsonObject given) {
        JsonObject p = new JsonObject();
        p.addProperty("maxTemperature", (int) Math.round(Json.num(given, "maxTemperature", 35)));
        for (String k : PERMISSIONS) p.addProperty(k, Json.bool(given, k, false));
        return p;
    }

    private static JsonObject customerEntry(CloudStandIn s, String houseId, String customerId, boolean shared, boolean canChange) {
        JsonObject cu = s.customers.get(customerId);
        String name = cu == null ? "" : (Json.str(cu, "firstName", "") + " " + Json.str(cu, "lastName", "")).trim();
        return Json.o("houseId", houseId, "isSharedCustomer", shared, "changePermission", canChange, "customerId", customerId,
                "customerName", name.isEmpty() && cu != null ? Json.str(cu, "email") : name,
                "email", cu == null ? "" : Json.str(cu, "email"));
    }

    static void deleteHouse(CloudStandIn s, String houseId) {
        s.rooms.values().removeIf(r -> houseId.equals(Json.str(r, "houseId")));
        s.programs.values().removeIf(p -> houseId.equals(Json.str(p, "houseId")));
        s.sharings.removeIf(sh -> houseId.equals(Json.str(sh, "houseId")));
        s.priceOptimisations.remove(houseId);
        for (JsonObject d : s.devices.values()) {
            if (houseId.equals(Json.str(d, "houseId"))) DeviceRoutes.unbind(s, d);
        }
        s.houses.remove(houseId);
    }

    static List<JsonObject> roomsOf(CloudStandIn s, String houseId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : s.rooms.values()) if (houseId.equals(Json.str(r, "houseId"))) list.add(r);
        return list;
    }

    static List<JsonObject> visibleRooms(CloudStandIn s, JsonObject h, String customerId) {
        List<JsonObject> list = roomsOf(s, Json.str(h, "id"));
        JsonObject sh = customerId == null ? null : sharing(s, Json.str(h, "id"), customerId);
        if (sh != null && Json.arr(sh, "roomIds").size() > 0) list.removeIf(r -> !Json.contains(Json.arr(sh, "roomIds"), Json.str(r, "id")));
        sort(list, Json.str(h, "roomSortType", "asc"), Json.arr(h, "_roomOrder"), "id", "name");
        return list;
    }

    static void sort(List<JsonObject> list, String type, JsonArray order, String idKey, String nameKey) {
        Comparator<JsonObject> byName = Comparator.comparing(o -> Json.str(o, nameKey, "").toLowerCase(Locale.ROOT));
        if (type != null && type.contains("custom")) {
            List<String> ids = new ArrayList<>();
            for (JsonElement e : order) ids.add(e.getAsString());
            Comparator<JsonObject> byOrder = Comparator.comparingInt(o -> {
                int i = ids.indexOf(Json.str(o, idKey));
                return i < 0 ? Integer.MAX_VALUE : i;
            });
            list.sort(type.startsWith("desc") ? byOrder.reversed() : byOrder);
        } else {
            list.sort("desc".equals(type) ? byName.reversed() : byName);
        }
    }

    static JsonObject houseView(CloudStandIn s, JsonObject h) {
        JsonObject v = Json.pub(h);
        v.addProperty("mode", effectiveMode(h, h));
        return v;
    }

    /** A vacation in progress wins over an override, which wins over the weekly program. */
    static String effectiveMode(JsonObject house, JsonObject target) {
        long now = System.currentTimeMillis() / 1000;
        if (Json.bool(house, "isVacationModeActive", false) && Json.lng(house, "vacationStartDate", 0) <= now
                && now < Json.lng(house, "vacationEndDate", 0)) {
            return "vacation";
        }
        return Json.str(target, "mode", "weekly_program");
    }

    private static void setOverride(JsonObject target, String mode, JsonObject body) {
        if (mode == null || mode.isEmpty()) throw fail(400, "Mode is required", "ValidationError");
        String type = Json.str(body, "overrideModeType", "continuous");
        target.addProperty("mode", mode);
        target.addProperty("overrideModeType", type);
        if ("not_continuous".equals(type)) {
            long end = Json.lng(body, "overrideEndDate", 0);
            if (end <= System.currentTimeMillis() / 1000) throw fail(400, "The override must end in the future", "ValidationError");
            target.addProperty("overrideEndDate", end);
        } else {
            target.add("overrideEndDate", JsonNull.INSTANCE);
        }
    }

    private static void clearOverride(JsonObject target) {
        target.addProperty("mode", "weekly_program");
        target.add("overrideModeType", JsonNull.INSTANCE);
        target.add("overrideEndDate", JsonNull.INSTANCE);
    }

    /** Ends overrides and vacations whose end time has passed (run before each request). */
    static void expireModes(CloudStandIn s) {
        long now = System.currentTimeMillis() / 1000;
        List<JsonObject> all = new ArrayList<>(s.houses.values());
        all.addAll(s.rooms.values());
        for (JsonObject o : all) {
            if ("not_continuous".equals(Json.str(o, "overrideModeType")) && Json.lng(o, "overrideEndDate", 0) <= now) clearOverride(o);
        }
        for (JsonObject h : s.houses.values()) {
            if (Json.bool(h, "isVacationModeActive", false) && Json.lng(h, "vacationEndDate", 0) <= now) {
                h.addProperty("isVacationModeActive", false);
            }
        }
    }

    private static JsonObject newProgram(CloudStandIn s, String houseId, String name, boolean isDefault) {
        JsonObject p = Json.o("id", s.newId(), "name", name, "houseId", houseId, "isDefault", isDefault);
        JsonObject data = new JsonObject();
        for (int i = 0; i < DAYS.length; i++) {
            JsonArray a = new JsonArray();
            boolean weekend = i >= 5;
            a.add(slot("sleep", "0:00"));
            a.add(slot("comfort", weekend ? "8:00" : "6:00"));
            if (!weekend) {
                a.add(slot("away", "8:00"));
                a.add(slot("comfort", "16:00"));
            }
            a.add(slot("sleep", "22:00"));
            data.add(DAYS[i], a);
        }
        p.add("data", data);
        s.programs.put(Json.str(p, "id"), p);
        return p;
    }

    private static JsonObject slot(String type, String start) {
        return Json.o("temperatureType", type, "startTime", start);
    }

    static int minutes(String hm) {
        try {
            String[] p = hm.split(":");
            int m = Integer.parseInt(p[0].trim()) * 60 + Integer.parseInt(p[1].trim());
            if (m < 0 || m > 24 * 60) throw new NumberFormatException();
            return m;
        } catch (RuntimeException e) {
            throw fail(400, "Invalid start time " + hm, "ValidationError");
        }
    }

    /** The temperature type the room's weekly program asks for now, in the house's time zone. */
    static String programTypeNow(CloudStandIn s, JsonObject room, JsonObject house) {
        JsonObject p = s.programs.get(Json.str(room, "roomProgramId"));
        if (p == null) p = s.programs.get(Json.str(house, "_defaultProgramId"));
        if (p == null) return "comfort";
        ZonedDateTime now = ZonedDateTime.now(zone(house));
        int minute = now.getHour() * 60 + now.getMinute();
        DayOfWeek day = now.getDayOfWeek();
        for (int back = 0; back < 7; back++) {
            JsonArray slots = Json.arr(p.getAsJsonObject("data"), DAYS[(day.getValue() - 1 - back + 7) % 7]);
            String found = null;
            for (JsonElement e : slots) {
                if (back > 0 || minutes(Json.str(e.getAsJsonObject(), "startTime")) <= minute) {
                    found = Json.str(e.getAsJsonObject(), "temperatureType");
                }
            }
            if (found != null) return found;
        }
        return "comfort";
    }

    static ZoneId zone(JsonObject house) {
        try {
            return ZoneId.of(Json.str(house, "timezone", "Europe/Oslo"));
        } catch (RuntimeException e) {
            return ZoneId.of("Europe/Oslo");
        }
    }

    /** The room as the app's Room bean reads it, with figures computed from its devices. */
    static JsonObject roomView(CloudStandIn s, JsonObject r, String viewerId) {
        JsonObject h = s.houses.get(Json.str(r, "houseId"));
        JsonObject v = Json.pub(r);
        String mode = effectiveMode(h, r);
        v.addProperty("mode", mode);
        String active = programTypeNow(s, r, h);
        v.addProperty("activeModeFromWeeklyProgram", active);
        JsonObject p = s.programs.get(Json.str(r, "roomProgramId"));
        v.addProperty("roomProgramName", p == null ? "" : Json.str(p, "name"));
        Json.copy(h, v, "vacationTemperature", "vacationStartDate", "vacationEndDate", "vacationModeType");
        JsonObject cs = new JsonObject();
        for (String k : new String[]{"tibber", "open_api", "mobile_api"}) cs.addProperty(k, k.equals(Json.str(r, "roomControlSource")) ? 1 : 0);
        v.add("controlSource", cs);
        JsonObject perm = permissions(s, h, viewerId, true);
        v.addProperty("roomMaxTemperature", perm.get("maxTemperature").getAsInt());
        v.addProperty("changeTemperature", Json.bool(perm, "changeTemperature", false));

        List<JsonObject> devs = DeviceRoutes.devicesOf(s, Json.str(r, "houseId"), Json.str(r, "id"));
        sort(devs, Json.str(h, "deviceSortType", "asc"), Json.arr(h, "_deviceOrder"), "deviceId", "customName");
        List<JsonObject> sensors = new ArrayList<>();
        for (java.util.Map.Entry<String, java.util.Map<String, JsonObject>> e : s.sensorLinks.entrySet()) {
            JsonObject link = e.getValue().get(Json.str(r, "id"));
            JsonObject sd = s.devices.get(e.getKey());
            if (link != null && sd != null && Json.bool(link, "tempFlag", false) && !devs.contains(sd)) sensors.add(sd);
        }
        JsonArray list = new JsonArray();
        JsonArray individual = new JsonArray();
        int online = 0, offline = 0, onlineSensors = 0;
        boolean heat = false, window = false, predictive = false, business = false, child = false, cooling = false;
        double tSum = 0, sSum = 0, hSum = 0, fSum = 0, eco2 = 0, tvoc = 0, energy = 0;
        int tN = 0, sN = 0, hN = 0, fN = 0, aN = 0, charging = 0;
        String sensorId = null;
        for (JsonObject d : devs) list.add(DeviceRoutes.view(s, d, viewerId));
        List<JsonObject> measuring = new ArrayList<>(devs);
        measuring.addAll(sensors);
        for (JsonObject d : measuring) {
            boolean con = Json.bool(d, "isConnected", false);
            boolean sensor = "Sensors".equals(DeviceRoutes.parentType(d));
            JsonObject m = StatsRoutes.lastMetrics(s, Json.str(d, "deviceId"));
            JsonObject want = d.getAsJsonObject("deviceSettings").getAsJsonObject("desired");
            if (devs.contains(d)) {
                if (con) online++;
                else offline++;
                if (con && sensor) onlineSensors++;
                if (DeviceRoutes.individual(d)) individual.add(Json.str(d, "deviceId"));
                energy += StatsRoutes.energyToday(s, d);
                heat |= Json.num(m, "heaterFlag", 0) > 0;
                window |= Json.num(m, "openWindowsStatus", 0) > 0;
                predictive |= !"off".equals(Json.str(want, "predictive_heating_type", "off"));
                business |= "commercial".equals(Json.str(want, "lock_status"));
                child |= "child".equals(Json.str(want, "lock_status"));
                cooling |= "cooling".equals(Json.str(want, "additional_socket_mode"));
            }
            if (sensor && sensorId == null) sensorId = Json.str(d, "deviceId");
            if (!con) continue;
            if (Json.has(m, "temperatureAmbient")) {
                double t = Json.num(m, "temperatureAmbient", 0);
                if (sensor) {
                    sSum += t;
                    sN++;
                }
                tSum += t;
                tN++;
            }
            if (Json.has(m, "humidity")) {
                hSum += Json.num(m, "humidity", 0);
                hN++;
            }
            if (Json.num(m, "floorTemperature", 0) != 0) {
                fSum += Json.num(m, "floorTemperature", 0);
                fN++;
            }
            if (sensor) {
                eco2 += Json.num(m, "eco2", 0);
                tvoc += Json.num(m, "tvoc", 0);
                aN++;
                charging = Math.max(charging, (int) Json.num(m, "chargingStatus", 0));
            }
        }
        if (sN > 0) {
            tSum = sSum;
            tN = sN;
        }
        v.add("devices", list);
        v.addProperty("roomTotalDevicesNumber", devs.size());
        v.addProperty("roomOnlineDevicesNumber", online);
        v.addProperty("roomOfflineDevicesNumber", offline);
        v.addProperty("roomOnlineSensorDevicesNumber", onlineSensors);
        v.addProperty("isRoomOnline", online > 0);
        v.addProperty("roomSensorId", sensorId);
        v.addProperty("averageTemperature", tN == 0 ? null : fmt(tSum / tN));
        v.addProperty("averageFloorTemperature", fN == 0 ? null : fmt(fSum / fN));
        v.addProperty("roomHumidity", hN == 0 ? null : fmt(hSum / hN));
        v.addProperty("roomEco2", aN == 0 ? "" : String.valueOf(Math.round(eco2 / aN)));
        v.addProperty("roomTvoc", aN == 0 ? "" : String.valueOf(Math.round(tvoc / aN)));
        v.addProperty("roomChargingStatus", charging);
        v.addProperty("roomEnergyUsage", String.format(Locale.ROOT, "%.2f", energy));
        v.addProperty("roomHeatStatus", heat);
        v.addProperty("roomOpenWindowStatus", window);
        v.addProperty("roomPredictiveHeatStatus", predictive);
        v.addProperty("roomBusinessLockStatus", business);
        v.addProperty("roomChildLockStatus", child);
        v.addProperty("roomCoolingStatus", cooling);
        v.addProperty("roomTotalIndividualControlledDevices", individual.size());
        v.add("roomTotalIndividualControlledDeviceIds", individual);
        v.add("colors", Json.o("tempColor", tN == 0 ? 3 : level(tSum / tN, 18, 24, 26),
                "floorTempColor", fN == 0 ? 3 : level(fSum / fN, 18, 28, 32),
                "humidityColor", hN == 0 ? 3 : level(hSum / hN, 30, 60, 70),
                "tvocColor", aN == 0 ? 3 : level(tvoc / aN, 0, 660, 2200),
                "eco2Color", aN == 0 ? 3 : level(eco2 / aN, 0, 1000, 1500)));
        return v;
    }

    /** 1 red (above veryHigh), 2 orange (above high), 3 green, 4 blue (below low). */
    private static int level(double x, double low, double high, double veryHigh) {
        return x > veryHigh ? 1 : x > high ? 2 : x >= low ? 3 : 4;
    }

    static String fmt(double d) {
        return String.format(Locale.ROOT, "%.1f", d);
    }
}
