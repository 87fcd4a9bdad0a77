/*
 * Builds request signatures: the string timestamp + seq + data + stored token is hashed with SHA-1
 * and returned as lowercase hex.
 */
package com.bradalin.common;

import com.bradalin.cloudservice.AC;
import com.bradalin.utils.PreferencesUtils;

import java.security.MessageDigest;

public class ACSigner {

    public static String genSignString(long seq, long timestamp, String data) {
        // With timestamp 1000, seq 7 and data "x", the string starts "10007x"; the token is read
        // from preferences on every call.
        return String.valueOf(timestamp) + String.valueOf(seq) + data + PreferencesUtils.getString(AC.context,ACConfiguration.KEY_TOKEN);
    }

    public static String genRefreshSignString(long seq, long timestamp, String data) {
        return String.valueOf(timestamp) + String.valueOf(seq) + data + PreferencesUtils.getString(AC.context,ACConfiguration.KEY_REFRESH_TOKEN);
    }

    public static String genSignature(String signString) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            md.update(signString.getBytes("UTF-8"));
            byte[] digest = md.digest();
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                int i = (b & 0xFF);
                // Pads values up to 0xF with a leading zero, so each byte gives two digits (0x0a
                // gives "0a") and the digest gives 40 characters.
                if (i <= 0xF) {
                    builder.append(0);
                }
                builder.append(Integer.toHexString(i));
            }
            return builder.toString();
        } catch (Exception e) {
            // Any failure yields an empty signature rather than an exception.
            return "";
        }
    }
}
