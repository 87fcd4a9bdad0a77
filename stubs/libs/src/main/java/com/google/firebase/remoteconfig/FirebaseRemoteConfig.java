// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (Firebase Remote Config, an outside
// service, not served by any registry). Values come from this machine instead of the service:
//
//   system property  remoteconfig.values=key=value,key2=value2   e.g. -Dremoteconfig.values=showingPremiumTab=true
//
// The property is read on every get, so a run (or test) may set or change it at any time. A key that is not
// given reads as false, as an unset key does with the real service.
package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    public static final String VALUES_PROPERTY = "remoteconfig.values";
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    private static Map<String, String> values() {
        Map<String, String> map = new HashMap<>();
        String spec = System.getProperty(VALUES_PROPERTY, "");
        for (String pair : spec.split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
        }
        return map;
    }

    /** "true", "1", "yes" and "on" (any case) read as true. */
    public boolean getBoolean(String key) {
        String v = values().get(key);
        return v != null && (v.equalsIgnoreCase("true") || v.equals("1") || v.equalsIgnoreCase("yes") || v.equalsIgnoreCase("on"));
    }
}
