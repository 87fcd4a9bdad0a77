/*
 * Part of the stand-in for the app's cloud API: small JSON helpers over Gson's tree classes.
 */
package stubs.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Locale;
import java.util.Map;

final class Json {
    private Json() {
    }

    /** An object from key/value pairs: o("id", 1, "name", "x"). */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return new JsonPrimitive(String.valueOf(v));
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String str(JsonObject o, String k, String def) {
        String s = str(o, k);
        return s == null ? def : s;
    }

    static boolean has(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull();
    }

    static double num(JsonObject o, String k, double def) {
        try {
            return has(o, k) ? o.get(k).getAsDouble() : def;
        } catch (RuntimeException e) {
            return def;
        }
    }

    static long lng(JsonObject o, String k, long def) {
        return (long) num(o, k, def);
    }

    static boolean bool(JsonObject o, String k, boolean def) {
        if (!has(o, k)) return def;
        JsonElement e = o.get(k);
        return e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : "true".equalsIgnoreCase(e.getAsString());
    }

    static JsonObject obj(JsonObject o, String k) {
        return has(o, k) && o.get(k).isJsonObject() ? o.getAsJsonObject(k) : null;
    }

    static JsonArray arr(JsonObject o, String k) {
        return has(o, k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
    }

    static String lower(String email) {
        return email == null ? null : email.trim().toLowerCase(Locale.ROOT);
    }

    /** The e-mail of a login given either as a plain string or as {type, value}. */
    static String login(JsonObject body) {
        JsonElement l = body.get("login");
        if (l == null || l.isJsonNull()) return lower(str(body, "email"));
        return lower(l.isJsonObject() ? str(l.getAsJsonObject(), "value") : l.getAsString());
    }

    /** A copy without the stand-in's own bookkeeping keys (those starting with "_"). */
    static JsonObject pub(JsonObject o) {
        JsonObject c = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (!e.getKey().startsWith("_")) c.add(e.getKey(), e.getValue().deepCopy());
        }
        return c;
    }

    /** Copies the given keys of src that are present into dst. */
    static void copy(JsonObject src, JsonObject dst, String... keys) {
        for (String k : keys) {
            if (src.has(k)) dst.add(k, src.get(k).deepCopy());
        }
    }

    static void mergeInto(JsonObject dst, JsonObject src) {
        for (Map.Entry<String, JsonElement> e : src.entrySet()) {
            JsonElement cur = dst.get(e.getKey());
            if (cur != null && cur.isJsonObject() && e.getValue().isJsonObject()) {
                mergeInto(cur.getAsJsonObject(), e.getValue().getAsJsonObject());
            } else {
                dst.add(e.getKey(), e.getValue().deepCopy());
            }
        }
    }

    static JsonArray strings(Iterable<String> values) {
        JsonArray a = new JsonArray();
        for (String v : values) a.add(v);
        return a;
    }

    static boolean contains(JsonArray a, String v) {
        for (JsonElement e : a) {
            if (!e.isJsonNull() && v.equals(e.getAsString())) return true;
        }
        return false;
    }
}
