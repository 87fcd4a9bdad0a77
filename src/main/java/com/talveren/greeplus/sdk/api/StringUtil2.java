package com.talveren.greeplus.sdk.api;

/**
 * Joins a base URL and a path.
 */
public class StringUtil2 {
    public static String concat(String base, String path) {
        return base + path;
    }
}
