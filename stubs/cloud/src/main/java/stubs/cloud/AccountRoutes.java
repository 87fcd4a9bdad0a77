/*
 * Part of the stand-in for the app's cloud API: customer accounts (sign-up with a one-time code,
 * sign-in, refresh, sign-out, details, change of e-mail and password, reset of password, delete),
 * check-setting, news page and flag, and the migration from the old cloud.
 */
package stubs.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import static stubs.cloud.CloudStandIn.fail;
import static stubs.cloud.CloudStandIn.ok;

final class AccountRoutes {
    private AccountRoutes() {
    }

    static final String[] DETAIL_KEYS = {"email", "phoneNumber", "firstName", "lastName", "postalCode", "country",
            "countryCode", "temperatureUnit", "accountType", "companyName", "businessName", "businessEmail",
            "businessPhoneNumber", "newsletterSubscription", "textMessageSubscription", "twentyFourHours"};

    static void register(CloudStandIn s) {
        s.on("GET", "/stub/last-code", false, c -> {
            JsonObject o = new JsonObject();
            o.addProperty("email", Json.lower(c.q.get("email")));
            o.addProperty("code", s.lastCodes.get(Json.lower(c.q.get("email"))));
            return o;
        });

        // Hands out a one-time code for an e-mail: for sign-up and for a change of e-mail it must be free.
        s.on("POST", "/customer/auth/verify-code", false, c -> {
            String email = requireEmail(Json.login(c.body));
            if (byEmail(s, email) != null) {
                throw fail(409, "An account with this e-mail already exists", "CustomerIdentityAlreadyInUseError");
            }
            issueCode(s, email);
            return ok();
        });

        s.on("POST", "/customer/auth/sign-up", false, c -> {
            String email = requireEmail(Json.login(c.body));
            if (byEmail(s, email) != null) {
                throw fail(409, "An account with this e-mail already exists", "CustomerIdentityAlreadyInUseError");
            }
            useCode(s, email, c.str("oneTimeCode"));
            String password = c.str("password");
            if (password == null || password.isEmpty()) throw fail(400, "Password is required", "ValidationError");
            return s.issueTokens(newCustomer(s, email, password));
        });

        s.on("POST", "/customer/auth/sign-in", false, c -> {
            String email = Json.login(c.body);
            JsonObject cu = byEmail(s, email);
            if (cu == null) throw fail(400, "Incorrect login", "CustomerNotFoundError");
            String id = Json.str(cu, "id");
            if (!s.passwords.get(id).equals(c.str("password"))) {
                throw fail(400, "Incorrect password", "IncorrectPasswordError");
            }
            return s.issueTokens(id);
        });

        // The refresh token comes as the bearer; it stays valid until sign-out and comes back with a new idToken.
        s.on("POST", "/customer/auth/refresh", false, c -> {
            String id = c.bearer == null ? null : s.refreshTokens.get(c.bearer);
            if (id == null || !s.customers.containsKey(id)) throw fail(401, "Unauthorized", "UnauthorizedError");
            JsonObject o = s.issueTokens(id);
            s.refreshTokens.remove(Json.str(o, "refreshToken"));
            o.addProperty("refreshToken", c.bearer);
            return o;
        });

        // The refresh token comes as the bearer: it and the customer's idTokens end.
        s.on("DELETE", "/customer/auth/sign-out", false, c -> {
            String id = c.bearer == null ? null : s.refreshTokens.remove(c.bearer);
            if (id == null) {
                Object[] t = c.bearer == null ? null : s.idTokens.get(c.bearer);
                if (t == null) throw fail(401, "Unauthorized", "UnauthorizedError");
                id = (String) t[0];
            }
            dropTokens(s, id, false);
            return ok();
        });

        s.on("POST", "/customer/auth/forgot-password", false, c -> {
            String email = requireEmail(Json.login(c.body));
            if (byEmail(s, email) == null) throw fail(404, "Customer not found", "CustomerNotFoundError");
            issueCode(s, email);
            return ok();
        });

        s.on("POST", "/customer/auth/forgot-password/confirm", false, c -> {
            String email = Json.login(c.body);
            JsonObject cu = byEmail(s, email);
            if (cu == null) throw fail(404, "Customer not found", "CustomerNotFoundError");
            useCode(s, email, c.str("confirmationCode"));
            String pw = c.str("newPassword");
            if (pw == null || pw.isEmpty()) throw fail(400, "Password is required", "ValidationError");
            s.passwords.put(Json.str(cu, "id"), pw);
            dropTokens(s, Json.str(cu, "id"), true);
            return ok();
        });

        s.on("GET", "/customer/details", true, c -> Json.pub(s.customers.get(c.customerId)));

        s.on("PATCH", "/customer/details", true, c -> {
            JsonObject cu = s.customers.get(c.customerId);
            String email = Json.lower(c.str("email"));
            if (email != null && !email.equals(Json.str(cu, "email"))) {
                throw fail(400, "The e-mail is changed with a one-time code", "ValidationError");
            }
            for (String k : DETAIL_KEYS) {
                if (c.body.has(k) && !k.equals("email")) cu.add(k, c.body.get(k).deepCopy());
            }
            if (c.body.has("country") && !c.body.has("countryCode")) {
                cu.addProperty("countryCode", MiscRoutes.countryCode(Json.str(cu, "country")));
            }
            return ok();
        });

        s.on("GET", "/customer/check-setting", true, c -> {
            JsonObject cu = s.customers.get(c.customerId);
            JsonObject o = new JsonObject();
            JsonArray list = new JsonArray();
            boolean need = Json.str(cu, "country", "").isEmpty() || Json.str(cu, "firstName", "").isEmpty();
            for (JsonObject h : s.houses.values()) {
                if (!c.customerId.equals(Json.str(h, "ownerId"))) continue;
                String pc = Json.str(h, "postalCode", "");
                JsonObject e = new JsonObject();
                e.addProperty("houseId", Json.str(h, "id"));
                e.addProperty("houseName", Json.str(h, "name"));
                e.addProperty("postalCode", pc);
                list.add(e);
                if (pc.isEmpty() || pc.matches("0+")) need = true;
            }
            o.addProperty("needEdit", need);
            Json.copy(cu, o, "country", "countryCode", "phoneNumber", "postalCode", "lastName");
            o.addProperty("userNickName", Json.str(cu, "firstName"));
            o.add("houseList", list);
            return o;
        });

        s.on("POST", "/customer/change-password", true, c -> {
            String old = c.str("oldPassword");
            if (old != null && !old.equals(s.passwords.get(c.customerId))) {
                throw fail(400, "Incorrect password", "IncorrectPasswordError");
            }
            String pw = c.str("password");
            if (pw == null || pw.isEmpty()) throw fail(400, "Password is required", "ValidationError");
            s.passwords.put(c.customerId, pw);
            return ok();
        });

        s.on("POST", "/customer/change-identity", true, c -> {
            String email = requireEmail(Json.login(c.body));
            JsonObject other = byEmail(s, email);
            if (other != null && !c.customerId.equals(Json.str(other, "id"))) {
                throw fail(409, "An account with this e-mail already exists", "CustomerIdentityAlreadyInUseError");
            }
            useCode(s, email, c.str("oneTimeCode"));
            s.customers.get(c.customerId).addProperty("email", email);
            return ok();
        });

        s.on("DELETE", "/customer/delete", true, c -> {
            String id = c.customerId;
            List<String> own = new ArrayList<>();
            for (JsonObject h : s.houses.values()) if (id.equals(Json.str(h, "ownerId"))) own.add(Json.str(h, "id"));
            for (String h : own) HouseRoutes.deleteHouse(s, h);
            s.sharings.removeIf(sh -> id.equals(Json.str(sh, "customerId")));
            s.customers.remove(id);
            s.passwords.remove(id);
            dropTokens(s, id, true);
            return ok();
        });

        // The news page that the app's news screen shows in a web view, which sends no token: an HTML page, newest first.
        s.on("GET", "/blog", false, c -> {
            StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>News</title></head><body>");
            for (int i = s.news.size() - 1; i >= 0; i--) {
                b.append("<article><h2>").append(html(s.news.get(i)[0])).append("</h2><p>").append(html(s.news.get(i)[1]))
                        .append("</p></article>");
            }
            return new JsonPrimitive(b.append("</body></html>").toString());
        });
        s.on("GET", "/blog/notification", true, c -> {
            JsonObject o = new JsonObject();
            o.addProperty("isSeen", Json.lng(s.customers.get(c.customerId), "_newsSeen", 0) >= s.newsVersion);
            return o;
        });
        s.on("PATCH", "/blog/notification", true, c -> {
            s.customers.get(c.customerId).addProperty("_newsSeen", s.newsVersion);
            return ok();
        });

        // Old-cloud accounts (addLegacyAccount) need migrating; everyone else is already here.
        s.on("GET", "/cloud-migration/migration-status", false, c -> {
            JsonObject legacy = s.legacyAccounts.get(Json.lower(c.q.get("login")));
            String st = legacy == null ? "ok" : Json.str(legacy, "status");
            JsonObject o = new JsonObject();
            o.addProperty("needSynchronize", legacy != null && "pending".equals(st));
            o.addProperty("customerDetails", "pending".equals(st) ? "" : st);
            for (String part : new String[]{"house", "room", "devices"}) {
                JsonObject m = new JsonObject();
                m.addProperty("status", "pending".equals(st) ? "" : st);
                m.add("left", new JsonArray());
                o.add(part, m);
            }
            return o;
        });

        s.on("POST", "/cloud-migration/migrate-customer", false, c -> {
            String email = Json.login(c.body);
            JsonObject legacy = s.legacyAccounts.get(email);
            if (legacy == null) throw fail(404, "Customer not found", "CustomerNotFoundError");
            if (!Json.str(legacy, "password").equals(c.str("password"))) {
                throw fail(400, "Incorrect password", "IncorrectPasswordError");
            }
            if (byEmail(s, email) == null) newCustomer(s, email, Json.str(legacy, "password"));
            legacy.addProperty("status", "ok");
            return ok();
        });
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String newCustomer(CloudStandIn s, String email, String password) {
        String id = s.newId();
        JsonObject cu = Json.o("id", id, "email", email, "temperatureUnit", "C", "twentyFourHours", true,
                "newsletterSubscription", false, "textMessageSubscription", false, "accountType", "private",
                "apiAccessStatus", "disabled", "createdAt", Instant.now().toString(), "_newsSeen", 0);
        for (String k : new String[]{"firstName", "lastName", "phoneNumber", "postalCode", "country", "countryCode",
                "companyName", "businessName", "businessEmail", "businessPhoneNumber", "phoneNumberInfo", "emailInfo"}) {
            cu.addProperty(k, "");
        }
        s.customers.put(id, cu);
        s.passwords.put(id, password);
        return id;
    }

    static JsonObject byEmail(CloudStandIn s, String email) {
        if (email == null) return null;
        for (JsonObject cu : s.customers.values()) {
            if (email.equals(Json.str(cu, "email"))) return cu;
        }
        return null;
    }

    private static String requireEmail(String email) {
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw fail(400, "Invalid e-mail address", "ValidationError");
        }
        return email;
    }

    private static void issueCode(CloudStandIn s, String email) {
        String code = String.format("%06d", s.random.nextInt(1_000_000));
        s.codes.put(email, code);
        s.lastCodes.put(email, code);
    }

    private static void useCode(CloudStandIn s, String email, String code) {
        String expected = s.codes.get(email);
        if (expected == null || !expected.equals(code == null ? null : code.trim())) {
            throw fail(400, "Incorrect one-time code", "IncorrectOneTimeCodeError");
        }
        s.codes.remove(email);
    }

    private static void dropTokens(CloudStandIn s, String customerId, boolean refreshToo) {
        for (Iterator<Map.Entry<String, Object[]>> it = s.idTokens.entrySet().iterator(); it.hasNext(); ) {
            if (customerId.equals(it.next().getValue()[0])) it.remove();
        }
        if (refreshToo) s.refreshTokens.values().removeIf(customerId::equals);
    }
}
