/*
 * Converts MAC addresses between the colon-free lowercase form handed to callers and the
 * colon-separated uppercase form Android expects.
 */
package com.talveren.greeplus.sdk.blecfg.frame;

public class MacAddressUtil {
    public static String stripColons(String macValue) {
        if (macValue == null) return null;
        return macValue.replace(":", "").toLowerCase();
    }

    /**
     * The input needs an even length of at least 2, e.g. "aabbccddeeff" gives "AA:BB:CC:DD:EE:FF";
     * an empty string throws StringIndexOutOfBoundsException.
     */
    public static String addColons(String mac) {
        if (mac == null) {
            return null;
        } else {
            StringBuilder sb = new StringBuilder(mac.length() * 2);
            for (int i = 0; i < mac.length() - 2; i += 2) {
                sb.append(mac.charAt(i));
                sb.append(mac.charAt(i + 1));
                sb.append(":");
            }
            sb.append(mac.charAt(mac.length() - 2));
            sb.append(mac.charAt(mac.length() - 1));
            return sb.toString().toUpperCase();
        }
    }
}
