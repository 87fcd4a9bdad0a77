package codec.base64;

import java.util.Base64;

/**
 * Base64 text to bytes; line breaks in the text are ignored.
 */
public class Base64Decoder {
    public byte[] decode(String text) {
        return Base64.getMimeDecoder().decode(text);
    }
}
