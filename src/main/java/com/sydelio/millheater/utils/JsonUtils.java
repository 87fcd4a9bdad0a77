/*
 * JSON helpers that mix three libraries: Gson converts beans to and from strings, org.json builds
 * generic objects, and fastjson checks whether a string parses. parseArray splits a top-level
 * array and runs each element back through fromJsonToO.
 */
package com.sydelio.millheater.utils;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

    public static <T> T fromJsonToO(String json, Class<T> clz) {
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        // Builds a fresh Gson on every call; pretty printing affects only output, not parsing.
        return gson.fromJson(json, clz);
    }

    public static String toJson(Object obj) {
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        // Produces indented, multi-line JSON, which is the format IndividuallyPrefs stores.
        return gson.toJson(obj);
    }

    /**
     * 字符串转成json对象
     */
    public static JSONObject parseStrToObj(String str) {
        // Stays null when the input is not a valid JSON object, so callers get null after the
        // stack trace is printed.
        JSONObject object = null;

        try {
            object = new JSONObject(str);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    public static <T> List<T> parseArray(String json, Class<T> clazz) {
        JsonParser parser = new JsonParser();
        List<T> list = new ArrayList<>();
        // getAsJsonArray throws if the top-level value is not an array; an empty array yields an
        // empty list.
        JsonArray jsonArray = parser.parse(json).getAsJsonArray();
        for (int i = 0; i < jsonArray.size(); i++) {
            JsonElement jsonElement = jsonArray.get(i);
            T bean = fromJsonToO(jsonElement.toString(), clazz);
            list.add(bean);
        }
        return list;
    }

    public static boolean isJSON2(String str) {
        boolean result = false;
        try {
            // The result is true only when fastjson parses the string without throwing.
            JSON.parse(str);
            result = true;
        } catch (Exception e) {
            result = false;
        }
        return result;
    }
}
