// Stand-in for android.gree.nativelib.Greelib (the heat-pump vendor's JNI cipher, not served by any
// registry), in plain Java. The heat-pump device stand-in uses this same class, so both sides agree:
//   strEncrypt(text, key, mode): AES/ECB/PKCS5Padding of the UTF-8 text, Base64 out (no line breaks)
//   strDecrypt(base64, key, mode): the reverse; "" when the input cannot be decrypted
// mode 0 uses the key given; mode 1 ignores it and uses the generic key, which is the default key the pack
// code recognises ("a3K8Bx%2r8Y7GREE") unless the system property greelib.generic.key gives another.
// A key's UTF-8 bytes are cut or zero-padded to 16, 24 or 32 bytes (the AES key sizes).
package android.gree.nativelib;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Greelib {
    public static final String GENERIC_KEY_PROPERTY = "greelib.generic.key";

    private static SecretKeySpec key(String key, int mode) {
        String k = mode == 1 ? System.getProperty(GENERIC_KEY_PROPERTY, "a3K8Bx%2r8Y7GREE") : (key == null ? "" : key);
        byte[] b = k.getBytes(StandardCharsets.UTF_8);
        int size = b.length <= 16 ? 16 : b.length <= 24 ? 24 : 32;
        return new SecretKeySpec(Arrays.copyOf(b, size), "AES");
    }

    public String strEncrypt(String data, String key, int mode) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, key(key, mode));
            return Base64.getEncoder().encodeToString(c.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return "";
        }
    }

    public String strDecrypt(String data, String key, int mode) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, key(key, mode));
            return new String(c.doFinal(Base64.getMimeDecoder().decode(data)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }
}
