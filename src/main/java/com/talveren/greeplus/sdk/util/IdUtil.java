package com.talveren.greeplus.sdk.util;

import java.util.UUID;

/**
 * Unique ids for pending requests.
 */
public class IdUtil {
    public static String getUUid() {
        return UUID.randomUUID().toString();
    }
}
