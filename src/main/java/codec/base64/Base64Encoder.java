package codec.base64;

import java.util.Base64;

/**
 * Bytes to Base64 text.
 */
public class Base64Encoder {
    public String encode(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }
}
