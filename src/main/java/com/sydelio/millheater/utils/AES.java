package com.sydelio.millheater.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** Encrypts the millToken header: AES/ECB/PKCS5Padding, Base64 without line breaks. */
public class AES {
    // TODO: put the key shared with the statistics server here (16 bytes are used).
    private static final String KEY = "YOUR_MILL_TOKEN_KEY";

    public static String aesEncrypt(String content) {
        try {
            byte[] key = Arrays.copyOf(KEY.getBytes(StandardCharsets.UTF_8), 16);
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            return Base64.encodeToString(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
