/*
 * Each byte becomes two uppercase hex digits, high nibble first, so three bytes give six
 * characters. null gives an empty string.
 */
package com.talveren.greeplus.sdk.util;

/**
 * Bytes as hex text for the logs.
 */
public class BytesHexStringTranslate {
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    public static String bytesToHexFun1(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The & 0xF after the shift drops sign extension, so byte -1 gives "FF" rather than a
            // negative index.
            out[i * 2] = HEX[(bytes[i] >> 4) & 0xF];
            out[i * 2 + 1] = HEX[bytes[i] & 0xF];
        }
        return new String(out);
    }
}
