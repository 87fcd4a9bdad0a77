/*
 * Part of the stand-in for the app's cloud API: the Matter credentials POST /matter/info hands out
 * for a device. Passcode, discriminator, salt and the onboarding codes (11-digit manual code with its
 * Verhoeff check digit, "MT:" base-38 QR payload) are generated; the certificate fields are opaque
 * stand-in strings bound to the device's MAC address and CSR, since no attestation authority exists here.
 * They are one line of Base64 each: the app writes them to the device in its line-based BLE protocol
 * (one field a line), so they carry no line breaks. otaUrl is the path of the firmware the cloud offers
 * for "Matter <vendorId>/<productId>" (CloudStandIn.setFirmware), empty when none is offered.
 */
package stubs.cloud;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

final class MatterCodes {
    private MatterCodes() {
    }

    private static final String B38 = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-.";

    static JsonObject info(CloudStandIn s, String mac, String csr, int vendorId, int productId) {
        int passcode;
        do {
            passcode = 1 + s.random.nextInt(99_999_998);
        } while (passcode == 11111111 || passcode == 22222222 || passcode == 33333333 || passcode == 44444444
                || passcode == 55555555 || passcode == 66666666 || passcode == 77777777 || passcode == 88888888
                || passcode == 12345678 || passcode == 87654321);
        int discriminator = s.random.nextInt(4096);
        byte[] salt = new byte[32];
        s.random.nextBytes(salt);
        int iteration = 1000;
        JsonObject m = new JsonObject();
        m.addProperty("dac", cert("DAC", mac + "|" + csr));
        m.addProperty("pai", cert("PAI", String.valueOf(vendorId)));
        m.addProperty("paa", cert("PAA", "stand-in"));
        m.addProperty("iteration", iteration);
        m.addProperty("salt", Base64.getEncoder().encodeToString(salt));
        m.addProperty("spake2p", Base64.getEncoder().encodeToString(sha256((passcode + ":" + Base64.getEncoder().encodeToString(salt) + ":" + iteration).getBytes(StandardCharsets.UTF_8))));
        JsonObject firmware = s.firmwares.get("Matter " + vendorId + "/" + productId);
        m.addProperty("otaUrl", firmware == null ? "" : Json.str(firmware, "path", ""));
        JsonObject q = new JsonObject();
        q.addProperty("discriminator", discriminator);
        q.addProperty("manual_code", manualCode(discriminator, passcode));
        q.addProperty("qr_code", qrCode(vendorId, productId, discriminator, passcode));
        m.add("qrCodePayload", q);
        return m;
    }

    /** The subject and a digest over it, as one line of Base64. */
    private static String cert(String kind, String subject) {
        byte[] tbs = (kind + ":" + subject).getBytes(StandardCharsets.UTF_8);
        byte[] sig = sha256(tbs);
        byte[] der = new byte[tbs.length + sig.length];
        System.arraycopy(tbs, 0, der, 0, tbs.length);
        System.arraycopy(sig, 0, der, tbs.length, sig.length);
        return Base64.getEncoder().encodeToString(der);
    }

    private static byte[] sha256(byte[] b) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(b);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** 10 digits from the short discriminator and passcode, then a Verhoeff check digit. */
    static String manualCode(int discriminator, int passcode) {
        int shortD = discriminator >> 8;
        int chunk1 = shortD >> 2;
        int chunk2 = ((shortD & 3) << 14) | (passcode & 0x3FFF);
        int chunk3 = passcode >> 14;
        String digits = String.format("%01d%05d%04d", chunk1, chunk2, chunk3);
        return digits + verhoeff(digits);
    }

    private static final int[][] D = {
            {0, 1, 2, 3, 4, 5, 6, 7, 8, 9}, {1, 2, 3, 4, 0, 6, 7, 8, 9, 5}, {2, 3, 4, 0, 1, 7, 8, 9, 5, 6},
            {3, 4, 0, 1, 2, 8, 9, 5, 6, 7}, {4, 0, 1, 2, 3, 9, 5, 6, 7, 8}, {5, 9, 8, 7, 6, 0, 4, 3, 2, 1},
            {6, 5, 9, 8, 7, 1, 0, 4, 3, 2}, {7, 6, 5, 9, 8, 2, 1, 0, 4, 3}, {8, 7, 6, 5, 9, 3, 2, 1, 0, 4},
            {9, 8, 7, 6, 5, 4, 3, 2, 1, 0}};
    private static final int[][] P = {
            {0, 1, 2, 3, 4, 5, 6, 7, 8, 9}, {1, 5, 7, 6, 2, 8, 3, 0, 9, 4}, {5, 8, 0, 3, 7, 9, 6, 1, 4, 2},
            {8, 9, 1, 6, 0, 4, 3, 5, 2, 7}, {9, 4, 5, 3, 1, 2, 6, 8, 7, 0}, {4, 2, 8, 6, 5, 7, 3, 9, 0, 1},
            {2, 7, 9, 3, 8, 0, 6, 4, 1, 5}, {7, 0, 4, 6, 9, 1, 3, 2, 5, 8}};
    private static final int[] INV = {0, 4, 3, 2, 1, 5, 6, 7, 8, 9};

    private static int verhoeff(String digits) {
        int c = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            c = D[c][P[(i + 1) % 8][d]];
        }
        return INV[c];
    }

    /** 88-bit payload (version, vendor, product, flow, discovery, discriminator, passcode), LSB first, in base 38. */
    static String qrCode(int vendorId, int productId, int discriminator, int passcode) {
        BigInteger bits = BigInteger.ZERO;
        int[][] fields = {{0, 3}, {vendorId, 16}, {productId, 16}, {0, 2}, {2, 8}, {discriminator, 12}, {passcode, 27}, {0, 4}};
        int shift = 0;
        for (int[] f : fields) {
            bits = bits.or(BigInteger.valueOf(f[0] & ((1L << f[1]) - 1)).shiftLeft(shift));
            shift += f[1];
        }
        byte[] bytes = new byte[11];
        for (int i = 0; i < 11; i++) bytes[i] = bits.shiftRight(8 * i).byteValue();
        StringBuilder sb = new StringBuilder("MT:");
        for (int i = 0; i < bytes.length; i += 3) {
            int n = Math.min(3, bytes.length - i);
            long v = 0;
            for (int j = n - 1; j >= 0; j--) v = (v << 8) | (bytes[i + j] & 0xFF);
            int chars = n == 3 ? 5 : n == 2 ? 4 : 2;
            for (int k = 0; k < chars; k++) {
                sb.append(B38.charAt((int) (v % 38)));
                v /= 38;
            }
        }
        return sb.toString();
    }
}
