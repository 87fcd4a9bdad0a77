/*
 * Stand-in for a generation-2 Wi-Fi heater or socket on the local network, speaking the JSON-over-UDP
 * exchanges of the app's G2Util, ApBindingPresenter and ApOtaPresenter, on loopback:
 *   access point  :6689  {"wifi":{"ssid","password"}} -> {"wifi":{"result":"OK"|"NOK"}}, then it joins
 *   discovery     :8111  it sends {"MILL_DSC_BRD":"<type>"} each second; on {"MILL_DSC_ACK":1}
 *                        {"MILL_DSC_PROVISIONING":{"thing_name","fw_version"}}; on {"MILL_DSC_FINISH":1}
 *                        the same back, and it is provisioned (known to the cloud stand-in)
 *   scan          :8011  {"scan": 1} -> {"scan":{"device_type","fw_version","mac","device_id"}} to :8012
 *   OTA           :8011  {"ota":{"device_type","fw_version","url"}}: it fetches the url, then runs it
 * Replies go to the sender's address at the port the app listens on. The device binds its own loopback
 * address (default 127.0.0.2, with address reuse, as the app binds 0.0.0.0:8111 and :6689 too) and
 * sends its discovery to the app's host (default 127.0.0.1) instead of the subnet broadcast.
 *
 * Use: G2UdpDevice d = new G2UdpDevice("GL-Panel Heater G2").reaches("HomeNet", "pw").knownTo(cloud);
 *   Its access point: d.startAccessPoint(); System.setProperty("device.ap.host", d.host);
 *   SmartLink: d.smartConfigMode(); it hears the credentials that the phone's radio sends
 *   (stubs.radio.SmartConfigAir) and joins only when they fit a network it reaches
 *   A Gen1 panel ("GL-Panel Heater G1"): d.oldCloudId(ableDeviceId), without knownTo; it answers with the id the
 *   old cloud knows it by (thing_name, device_id), as that cloud and the cloud stand-in's /ableCloud/{id}/customers
 *   list it
 *   close() at the end.
 */
package stubs.devices;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import stubs.cloud.CloudStandIn;
import stubs.radio.SmartConfigAir;

public class G2UdpDevice implements SmartConfigAir.Listener, AutoCloseable {
    public final String type;
    public final String host;
    public String appHost = "127.0.0.1";
    public String deviceId, mac, firmware = "230415";

    public volatile String joinedSsid, otaUrl;
    public volatile boolean acked, provisioned;

    private final Map<String, String> reachable = new LinkedHashMap<>();
    private CloudStandIn cloud;
    private DatagramSocket ap, discovery, scan;
    private ScheduledFuture<?> announcing;
    private final ScheduledExecutorService exec = Executors.newScheduledThreadPool(6, r -> {
        Thread t = new Thread(r, "g2-device");
        t.setDaemon(true);
        return t;
    });

    public G2UdpDevice(String type) {
        this(type, "127.0.0.2");
    }

    public G2UdpDevice(String type, String host) {
        this.type = type;
        this.host = host;
        byte[] h = BleTextDevice.digest(type + "|" + host + "|" + System.nanoTime());
        this.mac = BleTextDevice.hex(h, 0, 6);
        this.deviceId = BleTextDevice.hex(h, 6, 8).toLowerCase();
    }

    public G2UdpDevice reaches(String ssid, String password) {
        reachable.put(ssid, password == null ? "" : password);
        return this;
    }

    public G2UdpDevice knownTo(CloudStandIn cloud) {
        this.cloud = cloud;
        return this;
    }

    /** A Gen1 panel: it goes by its old-cloud device id, under which the cloud stand-in lists it (not by knownTo). */
    public G2UdpDevice oldCloudId(long ableDeviceId) {
        deviceId = String.valueOf(ableDeviceId);
        return this;
    }

    /** Its hotspot ("Mill-..." on the phone's side): it waits for the home network's credentials on :6689. */
    public synchronized G2UdpDevice startAccessPoint() throws SocketException {
        ap = bind(6689);
        serve(ap, this::onAp);
        return this;
    }

    /** Its smart-config mode: it listens for the credentials that the phone's radio sends. */
    public G2UdpDevice smartConfigMode() {
        SmartConfigAir.listen(this);
        return this;
    }

    /** The credentials reached it by SmartLink: it tries to join and, when it could, announces itself. */
    @Override
    public synchronized String heard(String ssid, String password) {
        try {
            if (joinedSsid != null || !join(ssid, password)) return null;
        } catch (SocketException e) {
            return null;
        }
        SmartConfigAir.stopListening(this);
        return mac + "@" + host;
    }

    private void onAp(DatagramPacket p, JsonObject msg) throws Exception {
        if (!msg.has("wifi") || !msg.get("wifi").isJsonObject()) return;
        JsonObject w = msg.getAsJsonObject("wifi");
        if (!w.has("ssid") || !w.has("password")) return; // its own answer, or the app's echo
        String ssid = w.get("ssid").getAsString();
        JsonObject r = new JsonObject();
        r.addProperty("result", ssid.isEmpty() ? "NOK" : "OK");
        JsonObject out = new JsonObject();
        out.add("wifi", r);
        send(ap, out, p.getAddress(), 6689);
        if (!ssid.isEmpty() && !ap.isClosed()) {
            // it leaves its access point to try the network it was given; on failure it opens the hotspot again
            exec.schedule(() -> {
                try {
                    synchronized (this) {
                        if (ap.isClosed()) return;
                        ap.close();
                        if (!join(ssid, w.get("password").getAsString())) startAccessPoint();
                    }
                } catch (SocketException ignored) {
                }
            }, 500, TimeUnit.MILLISECONDS);
        }
    }

    private boolean join(String ssid, String password) throws SocketException {
        String want = reachable.get(ssid);
        if (want == null || !want.equals(password)) return false;
        joinedSsid = ssid;
        acked = false;
        if (announcing != null) announcing.cancel(false);
        if (discovery == null) {
            discovery = bind(8111);
            serve(discovery, this::onDiscovery);
            scan = bind(8011);
            serve(scan, this::onScan);
        }
        announcing = exec.scheduleWithFixedDelay(() -> {
            if (!acked) {
                JsonObject b = new JsonObject();
                b.addProperty("MILL_DSC_BRD", type);
                try {
                    send(discovery, b, InetAddress.getByName(appHost), 8111);
                } catch (Exception ignored) {
                }
            }
        }, 0, 1, TimeUnit.SECONDS);
        return true;
    }

    private void onDiscovery(DatagramPacket p, JsonObject msg) throws Exception {
        if (msg.has("MILL_DSC_ACK")) {
            acked = true;
            JsonObject prov = new JsonObject();
            prov.addProperty("thing_name", deviceId);
            prov.addProperty("fw_version", firmware);
            JsonObject out = new JsonObject();
            out.add("MILL_DSC_PROVISIONING", prov);
            send(discovery, out, p.getAddress(), 8111);
        } else if (msg.has("MILL_DSC_FINISH") && acked) {
            online();
            JsonObject out = new JsonObject();
            out.addProperty("MILL_DSC_FINISH", 1);
            send(discovery, out, p.getAddress(), 8111);
        }
    }

    private void onScan(DatagramPacket p, JsonObject msg) throws Exception {
        if (msg.has("scan") && msg.get("scan").isJsonPrimitive()) {
            JsonObject s = new JsonObject();
            s.addProperty("device_type", type);
            s.addProperty("fw_version", firmware);
            s.addProperty("mac", mac);
            s.addProperty("device_id", deviceId);
            JsonObject out = new JsonObject();
            out.add("scan", s);
            send(scan, out, p.getAddress(), 8012);
        } else if (msg.has("ota") && msg.get("ota").isJsonObject()) {
            JsonObject o = msg.getAsJsonObject("ota");
            if (o.has("device_type") && !type.equals(o.get("device_type").getAsString())) return;
            String url = o.has("url") ? o.get("url").getAsString() : "";
            String version = o.has("fw_version") ? o.get("fw_version").getAsString() : firmware;
            exec.execute(() -> {
                // the device downloads the image itself, then restarts on it and comes online
                try (InputStream in = new URL(url).openStream()) {
                    if (in.readAllBytes().length > 0) {
                        otaUrl = url;
                        firmware = version;
                        online();
                    }
                } catch (Exception ignored) {
                }
            });
        }
    }

    private synchronized void online() {
        if (!provisioned && cloud != null) cloud.registerDevice(deviceId, mac, type);
        provisioned = true;
    }

    private DatagramSocket bind(int port) throws SocketException {
        DatagramSocket s = new DatagramSocket(null);
        s.setReuseAddress(true);
        try {
            s.bind(new InetSocketAddress(InetAddress.getByName(host), port));
        } catch (Exception e) {
            s.close();
            throw e instanceof SocketException ? (SocketException) e : new SocketException(e.toString());
        }
        return s;
    }

    interface Handler {
        void on(DatagramPacket p, JsonObject msg) throws Exception;
    }

    private void serve(DatagramSocket s, Handler h) {
        exec.execute(() -> {
            byte[] buf = new byte[2048];
            while (!s.isClosed()) {
                try {
                    DatagramPacket p = new DatagramPacket(buf, buf.length);
                    s.receive(p);
                    String text = new String(p.getData(), 0, p.getLength(), StandardCharsets.UTF_8);
                    JsonObject msg;
                    try {
                        msg = JsonParser.parseString(text).getAsJsonObject();
                    } catch (RuntimeException notJson) {
                        continue;
                    }
                    h.on(p, msg);
                } catch (Exception e) {
                    if (s.isClosed()) return;
                }
            }
        });
    }

    private static void send(DatagramSocket s, JsonObject msg, InetAddress to, int port) throws Exception {
        byte[] b = msg.toString().getBytes(StandardCharsets.UTF_8);
        s.send(new DatagramPacket(b, b.length, to, port));
    }

    @Override
    public synchronized void close() {
        SmartConfigAir.stopListening(this);
        if (announcing != null) announcing.cancel(true);
        for (DatagramSocket s : new DatagramSocket[]{ap, discovery, scan}) if (s != null) s.close();
        exec.shutdownNow();
    }
}
