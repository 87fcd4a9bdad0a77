/*
 * Stand-in for a gen-3/4 heater, socket, purifier, floor heater or sensor as seen over its BLE
 * link: it advertises its BLE name and answers the text commands the app writes to the TX characteristic
 * (one field a line, ending "\n") with notifications on the RX characteristic, as BLEClient and
 * AirSensorBluetoothCommunication build and parse them. No radio: StandInBleClient carries the bytes.
 *
 * The device keeps what it was told (cloud provider, connection option, joined network, power, sensor
 * settings, Matter credentials) and answers from that state. It joins a network only when the SSID is one
 * of the networks it can reach and the password matches; once it joined with a cloud option it is made
 * known to the cloud stand-in (CloudStandIn.registerDevice) with its id, type and MAC.
 *
 * Use: new BleTextDevice("Mill Panel G3", "GL-Panel Heater G3").reaches("HomeNet", "secret")
 *      .knownTo(cloud); then StandInBleClient.install(device) (see there).
 */
package stubs.devices;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubs.cloud.CloudStandIn;

public class BleTextDevice {
    private static final String OK = "OK\n", NOT_OK = "NOT OK\n";

    public final String bleName;
    public final String type;
    public final String bleMac;
    public String deviceId;
    /** Wi-Fi MAC, 12 hex digits; this is what getmac reports and the cloud knows. */
    public String mac;
    public volatile String firmware = "230415";
    public int matterVendorId = 0x1234, matterProductId = 0x5678;
    /** Whether matterready answers "OK 2" (Matter firmware present). */
    public boolean matterCapable = true;

    private final Map<String, String> reachable = new LinkedHashMap<>();
    private final Map<String, String> visible = new LinkedHashMap<>();
    private CloudStandIn cloud;

    // what the device was told
    public volatile String cloudProvider = "AWS", connOption = "sta_cloud_and_local_api";
    public volatile String joinedSsid, apSsid, power, otaUrl;
    public volatile boolean finished, restarted;
    public volatile int[] sensorConfig, sensorLevels;
    public volatile long otaBytes;
    public final Map<String, String> matter = new LinkedHashMap<>();
    private String transfer;
    private int transferSize;
    private final StringBuilder transferData = new StringBuilder();
    private int nextChunk;

    public BleTextDevice(String bleName, String type) {
        this.bleName = bleName;
        this.type = type;
        byte[] h = digest(bleName + "|" + type + "|" + System.nanoTime());
        this.mac = hex(h, 0, 6);
        this.bleMac = hex(h, 6, 6).replaceAll("(..)(?!$)", "$1:");
        this.deviceId = hex(h, 12, 8).toLowerCase(Locale.ROOT);
    }

    /** A network the device can join (shown in its scan, joined when the password matches). */
    public BleTextDevice reaches(String ssid, String password) {
        reachable.put(ssid, password == null ? "" : password);
        visible.put(ssid, "");
        return this;
    }

    /** A network the device sees in its scan but cannot join. */
    public BleTextDevice sees(String ssid) {
        visible.put(ssid, "");
        return this;
    }

    public BleTextDevice knownTo(CloudStandIn cloud) {
        this.cloud = cloud;
        return this;
    }

    public boolean isSensor() {
        return type.startsWith("GL-Sense");
    }

    /** One command written to the TX characteristic -> the notifications it answers with, in order. */
    synchronized List<String> onCommand(String text) {
        List<String> out = new ArrayList<>();
        String[] f = text.split("\n", -1);
        String cmd = f[0].trim();
        switch (cmd) {
            case "scanwifi": {
                StringBuilder b = new StringBuilder("scanwifi\n");
                for (String ssid : visible.keySet()) b.append(ssid).append('\n');
                // gen-3/4 firmware ends the list with an empty line, the sensor with the last SSID's newline
                if (!isSensor()) b.append('\n');
                out.add(b.toString());
                return out;
            }
            case "version":
                out.add("OK\nv:" + firmware + "\n");
                return out;
            case "changecloudprovider":
                if (!arg(f, 1).equals("AWS") && !arg(f, 1).equals("AC")) return reply(out, NOT_OK);
                cloudProvider = arg(f, 1);
                return reply(out, OK);
            case "setconnoption":
                if (arg(f, 1).isEmpty()) return reply(out, NOT_OK);
                connOption = arg(f, 1);
                return reply(out, OK);
            case "setwifi":
            case "wifi":
            case "configureAP":
                return reply(out, setWifi(cmd, arg(f, 1), arg(f, 2)));
            case "getdeviceid":
                return reply(out, "getdeviceid\n" + deviceId + "\n");
            case "getmac":
                return reply(out, "getmac\n" + mac.replaceAll("(..)(?!$)", "$1:") + "\n");
            case "setpower":
                if (!isInt(arg(f, 1))) return reply(out, NOT_OK);
                power = arg(f, 1);
                return reply(out, OK);
            case "setsensorconfig":
                return reply(out, (sensorConfig = ints(f, 2)) == null ? NOT_OK : OK);
            case "setsensorlevels":
                return reply(out, (sensorLevels = ints(f, 10)) == null ? NOT_OK : OK);
            case "pullcloudconfig":
                return reply(out, joinedSsid != null && cloudOn() ? OK : NOT_OK);
            case "finish":
            case "resetesp":
                finished = true;
                restarted = cmd.equals("resetesp");
                return reply(out, OK);
            case "ota":
                return reply(out, ota(arg(f, 1)));
            case "matterready":
                return reply(out, matterCapable ? "OK 2\n" : "OK 1\n");
            case "clearmatter":
                matter.clear();
                return reply(out, OK);
            case "getCSR":
                return csr(out);
            case "getmatterdeviceinfo":
                return reply(out, "getmatterdeviceinfo\n" + matterVendorId + "\n" + matterProductId + "\n");
            case "setDACStart":
            case "setPAIStart":
            case "setVerifierStart":
                if (!isInt(arg(f, 1))) return reply(out, NOT_OK);
                transfer = cmd.substring(3, cmd.length() - 5);
                transferSize = Integer.parseInt(arg(f, 1));
                transferData.setLength(0);
                nextChunk = 0;
                return reply(out, OK);
            case "setDAC":
            case "setPAI":
            case "setVerifier":
                if (!cmd.substring(3).equals(transfer) || !String.valueOf(nextChunk).equals(arg(f, 2))) return reply(out, NOT_OK);
                transferData.append(arg(f, 1));
                nextChunk++;
                return reply(out, OK);
            case "setDACEnd":
            case "setPAIEnd":
            case "setVerifierEnd": {
                String what = cmd.substring(3, cmd.length() - 3);
                boolean whole = what.equals(transfer) && transferData.toString().getBytes(StandardCharsets.UTF_8).length == transferSize;
                if (whole) matter.put(what, transferData.toString());
                transfer = null;
                return reply(out, whole ? OK : NOT_OK);
            }
            case "setcommissionableparams":
                if (!isInt(arg(f, 1)) || arg(f, 2).isEmpty() || !isInt(arg(f, 3))) return reply(out, NOT_OK);
                matter.put("discriminator", arg(f, 1));
                matter.put("salt", arg(f, 2));
                matter.put("iterations", arg(f, 3));
                return reply(out, OK);
            case "matterdone":
                boolean all = matter.keySet().containsAll(List.of("DAC", "PAI", "Verifier", "discriminator"));
                if (all) matter.put("done", "1");
                return reply(out, all ? OK : NOT_OK);
            default:
                return reply(out, NOT_OK);
        }
    }

    private String setWifi(String mode, String ssid, String password) {
        if (ssid.isEmpty()) return NOT_OK;
        if (mode.equals("configureAP")) {
            // the device opens its own access point with these credentials, local API only
            apSsid = ssid;
            connOption = "Ap_local_api_without_cloud";
            return OK;
        }
        String want = reachable.get(ssid);
        if (want == null || !want.equals(password)) return NOT_OK;
        joinedSsid = ssid;
        if (cloudOn() && cloud != null) cloud.registerDevice(deviceId, mac, type);
        return OK;
    }

    private boolean cloudOn() {
        return !connOption.contains("without_cloud");
    }

    /** The device fetches its new firmware itself from the URL it is given (an image starts with a line holding its version). */
    private String ota(String url) {
        if (joinedSsid == null || url.isEmpty()) return NOT_OK;
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setConnectTimeout(5000);
            c.setReadTimeout(10000);
            if (c.getResponseCode() != 200) return NOT_OK;
            long n = 0;
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                byte[] buf = new byte[8192];
                for (int r; (r = in.read(buf)) > 0; n += r) head.write(buf, 0, (int) Math.max(0, Math.min(r, 64 - n)));
            }
            if (n == 0) return NOT_OK;
            otaUrl = url;
            otaBytes = n;
            // the image's first line is the version it carries; the device runs it once it restarts
            String version = head.toString(StandardCharsets.ISO_8859_1).split("\n", 2)[0].trim();
            if (isInt(version)) firmware = version;
            return OK;
        } catch (Exception e) {
            return NOT_OK;
        }
    }

    /** A certificate request bound to this device's key (a stand-in body: no Matter PKI exists here). */
    private List<String> csr(List<String> out) {
        byte[] key = digest("key|" + mac + "|" + deviceId);
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        b.writeBytes(("CN=" + deviceId + ",O=" + matterVendorId + "/" + matterProductId + ";").getBytes(StandardCharsets.UTF_8));
        b.writeBytes(key);
        String body = "getCSR\n-----BEGIN CERTIFICATE REQUEST-----\n"
                + Base64.getMimeEncoder(64, "\n".getBytes()).encodeToString(b.toByteArray())
                + "\n-----END CERTIFICATE REQUEST-----";
        out.add(body);
        return out;
    }

    private static List<String> reply(List<String> out, String s) {
        out.add(s);
        return out;
    }

    private static String arg(String[] f, int i) {
        return i < f.length ? f[i].trim() : "";
    }

    private static boolean isInt(String s) {
        return s.matches("-?\\d+");
    }

    private static int[] ints(String[] f, int n) {
        int[] v = new int[n];
        for (int i = 0; i < n; i++) {
            if (!isInt(arg(f, i + 1))) return null;
            v[i] = Integer.parseInt(arg(f, i + 1));
        }
        return v;
    }

    static byte[] digest(String s) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(byte[] b, int from, int n) {
        StringBuilder s = new StringBuilder();
        for (int i = from; i < from + n; i++) s.append(String.format("%02X", b[i]));
        return s.toString();
    }
}
