/*
 * Part of the stand-in for the app's cloud API: countries, their time zones and postal codes, and
 * the list of all time zones. The offsets shown are computed from the JDK's zone rules.
 */
package stubs.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static stubs.cloud.CloudStandIn.fail;

final class MiscRoutes {
    private MiscRoutes() {
    }

    /** id (ISO code), code (dialling code, as the app reads countryCode), name, time zones. */
    static final String[][] COUNTRIES = {
            {"NO", "47", "Norway", "Europe/Oslo"},
            {"SE", "46", "Sweden", "Europe/Stockholm"},
            {"DK", "45", "Denmark", "Europe/Copenhagen"},
            {"FI", "358", "Finland", "Europe/Helsinki"},
            {"DE", "49", "Germany", "Europe/Berlin"},
            {"GB", "44", "United Kingdom", "Europe/London"},
            {"PL", "48", "Poland", "Europe/Warsaw"},
            {"EE", "372", "Estonia", "Europe/Tallinn"},
            {"NL", "31", "Netherlands", "Europe/Amsterdam"},
            {"US", "1", "United States", "America/New_York,America/Chicago,America/Denver,America/Los_Angeles"},
    };

    /** postal code, city, state, country id. */
    static final String[][] POSTAL_CODES = {
            {"0150", "Oslo", "Oslo", "NO"}, {"0250", "Oslo", "Oslo", "NO"}, {"1337", "Sandvika", "Akershus", "NO"},
            {"4006", "Stavanger", "Rogaland", "NO"}, {"5003", "Bergen", "Vestland", "NO"},
            {"7010", "Trondheim", "Trøndelag", "NO"}, {"9008", "Tromsø", "Troms", "NO"},
            {"11120", "Stockholm", "Stockholm", "SE"}, {"41103", "Göteborg", "Västra Götaland", "SE"},
            {"1050", "København K", "Hovedstaden", "DK"}, {"00100", "Helsinki", "Uusimaa", "FI"},
            {"10115", "Berlin", "Berlin", "DE"}, {"80331", "München", "Bayern", "DE"},
    };

    static void register(CloudStandIn s) {
        s.on("GET", "/country", true, c -> {
            JsonArray a = new JsonArray();
            for (String[] co : COUNTRIES) {
                JsonObject o = new JsonObject();
                o.addProperty("countryId", co[0]);
                o.addProperty("countryCode", co[1]);
                o.addProperty("countryName", co[2]);
                a.add(o);
            }
            return CloudStandIn.items(a);
        });
        s.on("GET", "/country/timezones", true, c -> {
            String[] co = null;
            for (String[] x : COUNTRIES) if (x[0].equals(c.q.get("countryId"))) co = x;
            if (co == null) throw fail(404, "Country not found", "NotFoundError");
            JsonArray a = new JsonArray();
            for (String z : co[3].split(",")) a.add(zone(z, true));
            return CloudStandIn.items(a);
        });
        s.on("GET", "/country/postal-codes", true, c -> {
            String code = c.q.get("countryCode");
            String id = null;
            // Postal codes come only from the fixed POSTAL_CODES rows, so a known country with no
            // rows (Sweden's code "46" gives two rows, Poland's "48" gives none) answers an empty
            // list rather than 404.
            for (String[] x : COUNTRIES) if (x[1].equalsIgnoreCase(code)) id = x[0];
            if (id == null) throw fail(404, "Country not found", "NotFoundError");
            JsonArray a = new JsonArray();
            for (String[] p : POSTAL_CODES) {
                if (!p[3].equals(id)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("postalCode", p[0]);
                o.addProperty("city", p[1]);
                o.addProperty("stateName", p[2]);
                o.addProperty("stateCode", p[2].substring(0, 2).toUpperCase());
                o.addProperty("countryCode", code);
                o.addProperty("countryId", id);
                a.add(o);
            }
            return CloudStandIn.items(a);
        });
        s.on("GET", "/timezones", true, c -> {
            List<String> ids = new ArrayList<>();
            for (String z : ZoneId.getAvailableZoneIds()) {
                if (z.matches("(Europe|America|Asia|Africa|Australia|Pacific|Atlantic|Indian)/[A-Za-z_]+")) ids.add(z);
            }
            Collections.sort(ids);
            JsonArray a = new JsonArray();
            for (String z : ids) a.add(zone(z, false));
            return CloudStandIn.items(a);
        });
    }

    private static JsonObject zone(String id, boolean withOffset) {
        ZoneOffset off = ZoneId.of(id).getRules().getOffset(Instant.now());
        String text = off.getTotalSeconds() == 0 ? "+00:00" : off.getId();
        JsonObject o = new JsonObject();
        o.addProperty("region", id);
        if (withOffset) o.addProperty("timezoneOffset", text);
        o.addProperty("timeShift", "GMT" + text);
        return o;
    }

    /** The name of the country one of whose time zones is zone ("" when none is). */
    static String countryOfZone(String zone) {
        if (zone == null) return "";
        for (String[] co : COUNTRIES) {
            for (String z : co[3].split(",")) if (z.equals(zone.trim())) return co[2];
        }
        return "";
    }

    /** The dialling code of a country given by name or id ("" when unknown). */
    static String countryCode(String country) {
        if (country == null) return "";
        for (String[] co : COUNTRIES) if (co[2].equalsIgnoreCase(country.trim()) || co[0].equalsIgnoreCase(country.trim())) return co[1];
        return "";
    }
}
