/*
 * Encrypts and decrypts with AES in one call, using a key the caller supplies. The two-argument
 * methods fix the transformation to ECB with PKCS7 padding. The overloads take the key algorithm
 * and transformation names from the caller. Any failure, such as an unknown transformation, a key
 * of unsupported length or bad padding on decrypt, is rethrown unchanged as an undeclared
 * exception rather than returned as null.
 */
package com.talveren.greeplus.sdk.util;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesCbcHelper {
    private final static String KEY_ALGORITHM = "AES";
    private final static String CIPHER_ALGORITHM = "AES/ECB/PKCS7Padding";

    public static byte[] decrypt(byte[] src, byte []keys) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(keys, KEY_ALGORITHM);
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return cipher.doFinal(src);
        } catch (Exception ex) {
            throw sneakyThrow(ex);
        }
    }
    public static byte[] encrypt(byte[] src, byte []keys) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(keys, KEY_ALGORITHM);
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);
            return cipher.doFinal(src);
        } catch (Exception ex) {
            throw sneakyThrow(ex);
        }
    }
    /**
     * Only the key is passed to init, so no IV or other parameters reach the cipher; algorithm
     * must name a key type the transformation accepts, as "AES" does for "AES/ECB/PKCS7Padding".
     */
    public static byte[] decrypt(byte[] data, byte[] key,
            String algorithm, String transformation) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(key, algorithm);
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }
    public static byte[] encrypt(byte[] data, byte[] key,
            String algorithm, String transformation) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(key, algorithm);
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows the original exception unchanged, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
