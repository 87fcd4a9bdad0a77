/*
 * Stores named values in insertion order and converts them to and from JSON with Gson. put and the
 * typed getters read and write the one map. The getters convert loosely between numbers, strings
 * and booleans. fromJson rebuilds nested objects as ACObjects and arrays as Lists, so values read
 * from JSON come back through the same getters as values put by hand.
 */
package com.bradalin.service;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A JSON-like object: named values (numbers, strings, booleans, lists, nested ACObjects or plain
 * beans) that travel as JSON text.
 */
public class ACObject {
    /**
     * Without this adapter, a nested ACObject would be written by reflection as {"data":{...}}.
     * With it, the object is written as its map.
     */
    private static final Gson GSON = new GsonBuilder()
            .registerTypeHierarchyAdapter(ACObject.class,
                    (JsonSerializer<ACObject>) (src, type, ctx) -> ctx.serialize(src.data))
            .create();

    private final Map<String, Object> data = new LinkedHashMap<>();

    public ACObject put(String key, Object value) {
        data.put(key, value);
        return this;
    }

    public Object get(String key) {
        return data.get(key);
    }

    public String getString(String key) {
        Object value = data.get(key);
        // Null stays null. Other values are printed, so Long 42 gives "42" and Double 1.5 gives
        // "1.5".
        if (value == null || value instanceof String) {
            return (String) value;
        }
        // Whole numbers read back from JSON are Long, so they print without a fraction.
        return String.valueOf(value);
    }

    public long getLong(String key) {
        Object value = data.get(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        // A missing key gives 0. Text such as "12" is parsed, and text that is not a whole number
        // throws NumberFormatException.
        return value == null ? 0 : Long.parseLong(value.toString());
    }

    public int getInt(String key) {
        // The value is narrowed by a cast, so 2147483648 becomes -2147483648 instead of failing.
        return (int) getLong(key);
    }

    public boolean getBoolean(String key) {
        Object value = data.get(key);
        // Besides a Boolean, the text "true" in any letter case counts as true. Any other value,
        // and a missing key, gives false.
        return value instanceof Boolean ? (Boolean) value : value != null && Boolean.parseBoolean(value.toString());
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getList(String key) {
        Object value = data.get(key);
        // A missing key gives a fresh empty list, which is not stored in data.
        return value == null ? new ArrayList<T>() : (List<T>) value;
    }

    public ACObject getACObject(String key) {
        // A missing key gives null, and a value that is not an ACObject throws ClassCastException.
        return (ACObject) data.get(key);
    }

    public Map<String, Object> getObjectData() {
        return data;
    }

    public String toJson() {
        return GSON.toJson(data);
    }

    /**
     * Reads JSON object text into this object: objects become ACObjects, arrays Lists, whole
     * numbers Long and other numbers Double.
     */
    public void fromJson(String json) {
        // Null or blank text leaves data as it is. Keys absent from the JSON keep their old
        // values.
        if (json == null || json.trim().isEmpty()) {
            return;
        }
        // Top-level JSON that is not an object throws IllegalStateException from getAsJsonObject.
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(json).getAsJsonObject().entrySet()) {
            data.put(e.getKey(), fromElement(e.getValue()));
        }
    }

    private static Object fromElement(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonObject()) {
            ACObject object = new ACObject();
            for (Map.Entry<String, JsonElement> e : ((JsonObject) element).entrySet()) {
                object.data.put(e.getKey(), fromElement(e.getValue()));
            }
            return object;
        }
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : (JsonArray) element) {
                list.add(fromElement(item));
            }
            return list;
        }
        JsonPrimitive p = element.getAsJsonPrimitive();
        if (p.isBoolean()) {
            return p.getAsBoolean();
        }
        if (p.isNumber()) {
            double d = p.getAsDouble();
            // The text "3" gives Long 3 and "1e3" gives Long 1000. "3.0" gives Double 3.0 because
            // its text has a dot, and "2.5" gives Double.
            return d == Math.rint(d) && !p.getAsString().contains(".") ? (Object) p.getAsLong() : (Object) d;
        }
        return p.getAsString();
    }

    @Override
    public String toString() {
        return toJson();
    }
}
