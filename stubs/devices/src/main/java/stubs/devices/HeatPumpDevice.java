/*
 * Stand-in for a heat pump's Wi-Fi module (the vendor SDK in com.talveren.greeplus talks to it), with the
 * SDK's own packs and cipher (android.gree.nativelib.Greelib, the same class the app uses):
 *  - BLE (blecfg): advertises "GR-AC_10001_09_<mac tail>" as idle, offers the GATT service 0000FD06-...
 *    with write 0000FD04 and notify 0000FD03 (+CCCD). {"pack","i":1} bind -> {"t":"blekey","key"};
 *    {"pack","i":0} wlan {ssid,psw,host,num} -> {"t":"bleinfo","mac","mid","ver","wificon":"1"} once it
 *    joined, or {"t":"wlanchk","code","num"} when it could not. BLE packs use the key the SDK names (i=1)
 *    or the device key (i=0), mode 0. Built on Robolectric's Bluetooth shadows: the device is the remote
 *    end of the app's BluetoothGatt (its writes are read off the GATT callback, its notifications are
 *    delivered through that callback).
 *  - its hotspot and the LAN (apcfg, corelib): UDP :7000 on its own loopback address (default 127.0.0.3).
 *    Plain ConfigInfoBean {ssid,psw,host} -> {"t":"ret","r":200,"mac"}, then it joins; {"t":"scan"} ->
 *    pack i=1 {"t":"dev",...}; bind pack i=1 -> {"t":"bindok","mac","key"}; packs i=0 with its key:
 *    status -> dat, cmd -> res. LAN packs i=1 use the generic key (mode 1). Replies go to the sender's port.
 * The vendor cloud stand-in registers the device itself when the app binds it (/App/BindDev), so nothing
 * is announced to the cloud stand-in here.
 *
 * Use: HeatPumpDevice hp = new HeatPumpDevice().reaches("HomeNet", "pw");
 *      System.setProperty("greeplus.module.host", hp.host); System.setProperty("greeplus.broadcast", hp.host);
 *      Hotspot: hp.startHotspot() and the phone joins hp.hotspotSsid();  BLE: hp.advertise(context).
 */
package stubs.devices;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.gree.nativelib.Greelib;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.io.ByteArrayOutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

public class HeatPumpDevice implements AutoCloseable {
    public static final UUID SERVICE = UUID.fromString("0000FD06-173C-93D2-488E-FE144D2E12A2");
    public static final UUID WRITE = UUID.fromString("0000FD04-0000-1000-8000-00805F9B34FB");
    public static final UUID NOTIFY = UUID.fromString("0000FD03-0000-1000-8000-00805F9B34FB");
    public static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /** The key the SDK uses for the BLE bind exchange (i=1). */
    static final String BLE_BIND_KEY = "a3K8Bx%2r8Y7#xDh";

    public final String host;
    public final String mac, bleMac, bleName, privateKey;
    public String mid = "10001", ver = "V3.2.0";
    public volatile String joinedSsid, dispatchHost;
    public volatile boolean boundOverLan;
    /** What a status query reads and a cmd sets (Pow, Mod, SetTem, WdSpd, Lig, SwUpDn, ...). */
    public final Map<String, JsonElement> status = new LinkedHashMap<>();

    private final Greelib lib = new Greelib();
    private final Map<String, String> reachable = new LinkedHashMap<>();
    private DatagramSocket udp;
    private final ScheduledExecutorService exec = Executors.newScheduledThreadPool(3, r -> {
        Thread t = new Thread(r, "heat-pump");
        t.setDaemon(true);
        return t;
    });

    public HeatPumpDevice() {
        this("127.0.0.3");
    }

    public HeatPumpDevice(String host) {
        this.host = host;
        byte[] h = BleTextDevice.digest("gr|" + host + "|" + System.nanoTime());
        mac = BleTextDevice.hex(h, 0, 6).toLowerCase();
        bleMac = BleTextDevice.hex(h, 6, 6).replaceAll("(..)(?!$)", "$1:");
        bleName = "GR-AC_10001_09_" + bleMac.replace(":", "").substring(8).toLowerCase();
        privateKey = BleTextDevice.hex(h, 12, 8).substring(0, 16);
        for (String[] kv : new String[][]{{"Pow", "0"}, {"Mod", "1"}, {"SetTem", "22"}, {"WdSpd", "0"}, {"Lig", "1"},
                {"SwUpDn", "0"}, {"SwingLfRig", "0"}, {"TemUn", "0"}, {"TemSen", "61"}}) {
            status.put(kv[0], JsonParser.parseString(kv[1]));
        }
    }

    public HeatPumpDevice reaches(String ssid, String password) {
        reachable.put(ssid, password == null ? "" : password);
        return this;
    }

    /** The module's own open hotspot while it waits to be configured, named after the tail of its LAN MAC. */
    public String hotspotSsid() {
        return "GR-AC_10001_09_" + mac.substring(8) + "_EC";
    }

    // ---------------------------------------------------------------- hotspot and LAN (UDP 7000)

    public synchronized HeatPumpDevice startHotspot() throws SocketException {
        if (udp != null) return this;
        udp = new DatagramSocket(null);
        udp.setReuseAddress(true);
        try {
            udp.bind(new InetSocketAddress(InetAddress.getByName(host), 7000));
        } catch (java.io.IOException e) {
            udp.close();
            throw new SocketException(e.toString());
        }
        DatagramSocket s = udp;
        exec.execute(() -> {
            byte[] buf = new byte[4096];
            while (!s.isClosed()) {
                try {
                    DatagramPacket p = new DatagramPacket(buf, buf.length);
                    s.receive(p);
                    String reply = onUdp(new String(p.getData(), 0, p.getLength(), StandardCharsets.UTF_8));
                    if (reply != null) {
                        byte[] b = reply.getBytes(StandardCharsets.UTF_8);
                        s.send(new DatagramPacket(b, b.length, p.getAddress(), p.getPort()));
                    }
                } catch (Exception e) {
                    if (s.isClosed()) return;
                }
            }
        });
        return this;
    }

    synchronized String onUdp(String text) {
        JsonObject m;
        try {
            m = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException notJson) {
            return null;
        }
        if (m.has("ssid") && m.has("psw")) {
            // the configuration from the app while the phone is on the hotspot; it then tries the router
            String ssid = m.get("ssid").getAsString(), psw = m.get("psw").getAsString();
            String h = m.has("host") ? m.get("host").getAsString() : null;
            exec.schedule(() -> join(ssid, psw, h), 1, TimeUnit.SECONDS);
            JsonObject r = o("t", "ret", "mac", mac);
            r.addProperty("r", 200);
            return r.toString();
        }
        if (joinedSsid == null) return null;
        String t = str(m, "t");
        if ("scan".equals(t)) {
            JsonObject dev = o("t", "dev", "cid", mac, "mac", mac, "mid", mid, "bc", barcode(), "brand", "gree",
                    "catalog", "gree", "vender", "1", "name", bleName.substring(3), "ver", ver);
            dev.addProperty("lock", 0);
            dev.addProperty("subCnt", 0);
            return lanPack(dev, 1);
        }
        if (!"pack".equals(t) || !m.has("pack")) return null;
        int i = m.has("i") ? m.get("i").getAsInt() : 0;
        JsonObject in = parse(i == 1 ? lib.strDecrypt(str(m, "pack"), "", 1) : lib.strDecrypt(str(m, "pack"), privateKey, 0));
        if (in == null) return null;
        String it = str(in, "t");
        if (i == 1 && ("bind".equals(it) || it.isEmpty()) && mac.equalsIgnoreCase(str(in, "mac"))) {
            boundOverLan = true;
            JsonObject r = o("t", "bindok", "mac", mac, "key", privateKey);
            r.addProperty("r", 200);
            return lanPack(r, 1);
        }
        if (i == 0 && "status".equals(it)) return lanPack(dat(in), 0);
        if (i == 0 && "cmd".equals(it)) return lanPack(cmd(in), 0);
        return null;
    }

    private String lanPack(JsonObject body, int i) {
        JsonObject p = o("t", "pack", "cid", mac, "tcid", "app",
                "pack", i == 1 ? lib.strEncrypt(body.toString(), "", 1) : lib.strEncrypt(body.toString(), privateKey, 0));
        p.addProperty("i", i);
        p.addProperty("uid", 0);
        return p.toString();
    }

    private JsonObject dat(JsonObject q) {
        JsonArray cols = q.has("cols") ? q.getAsJsonArray("cols") : new JsonArray();
        JsonArray vals = new JsonArray();
        for (JsonElement c : cols) {
            String col = c.getAsString();
            vals.add(col.equals("bc") ? JsonParser.parseString("\"" + barcode() + "\"") : status.getOrDefault(col, JsonParser.parseString("0")));
        }
        JsonObject r = o("t", "dat", "mac", mac);
        r.addProperty("r", 200);
        r.add("cols", cols);
        r.add("dat", vals);
        return r;
    }

    private JsonObject cmd(JsonObject c) {
        JsonArray opt = c.has("opt") ? c.getAsJsonArray("opt") : new JsonArray();
        JsonArray p = c.has("p") ? c.getAsJsonArray("p") : new JsonArray();
        for (int k = 0; k < opt.size() && k < p.size(); k++) status.put(opt.get(k).getAsString(), p.get(k));
        JsonObject r = o("t", "res", "mac", mac);
        r.addProperty("r", 200);
        r.add("opt", opt);
        r.add("p", p);
        r.add("val", p);
        return r;
    }

    /** The bar code as the module reports it: 13 hex digits, each written as its two-digit ASCII code. */
    private String barcode() {
        StringBuilder b = new StringBuilder();
        for (char ch : (mac + "0").substring(0, 13).toUpperCase().toCharArray()) b.append(String.format("%02x", (int) ch));
        return b.toString();
    }

    /** Joins the router when it is one it reaches with this password; it then serves the LAN on :7000. */
    synchronized boolean join(String ssid, String password, String host) {
        String want = reachable.get(ssid);
        if (want == null || !want.equals(password)) return false;
        joinedSsid = ssid;
        dispatchHost = host;
        try {
            startHotspot();
        } catch (SocketException ignored) {
        }
        return true;
    }

    // ---------------------------------------------------------------- BLE

    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic notifyChar;
    private BluetoothGattCallback appCallback;

    /** Starts advertising: scans in progress, and scans started later, find it as an idle module. */
    public BluetoothDevice advertise(Context context) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (!adapter.isEnabled()) adapter.enable();
        BluetoothDevice device = adapter.getRemoteDevice(bleMac);
        shadowOf(device).setName(bleName);
        shadowOf(device).setGattConnectionInterceptor(this::onGattConnection);
        ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(advertisement()), -55, System.nanoTime());
        ShadowBluetoothLeScanner scanner = shadowOf(adapter.getBluetoothLeScanner());
        scanner.addScanResult(result);
        for (ScanCallback cb : new ArrayList<>(scanner.getScanCallbacks())) {
            cb.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
        return device;
    }

    /** Flags, then vendor data whose status byte (index 8 of the record) says idle, then the name. */
    private byte[] advertisement() {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        b.writeBytes(new byte[]{0x02, 0x01, 0x06});
        byte[] macBytes = new byte[4];
        String m = bleMac.replace(":", "");
        for (int k = 0; k < 4; k++) macBytes[k] = (byte) Integer.parseInt(m.substring(4 + 2 * k, 6 + 2 * k), 16);
        b.writeBytes(new byte[]{0x0A, (byte) 0xFF, (byte) 0xA0, 0x0A, 0x01, 0x00, 0x01});
        b.writeBytes(macBytes);
        byte[] name = bleName.getBytes(StandardCharsets.UTF_8);
        b.write(name.length + 1);
        b.write(0x09);
        b.writeBytes(name);
        return b.toByteArray();
    }

    private void onGattConnection(BluetoothGatt g) {
        ShadowBluetoothGatt sg = shadowOf(g);
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(NOTIFY,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(CCCD,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(write);
        service.addCharacteristic(notify);
        sg.addDiscoverableService(service);
        sg.allowCharacteristicNotification(notify);
        synchronized (this) {
            gatt = g;
            notifyChar = notify;
            appCallback = sg.getGattCallback();
        }
        sg.setGattCallback(new Remote(appCallback));
        exec.schedule(() -> sg.notifyConnection(bleMac), 100, TimeUnit.MILLISECONDS);
    }

    /** The app's GATT callback, with this device reading what the app wrote to its write characteristic. */
    private final class Remote extends BluetoothGattCallback {
        private final BluetoothGattCallback app;

        Remote(BluetoothGattCallback app) {
            this.app = app;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) { app.onConnectionStateChange(g, status, newState); }
        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) { app.onServicesDiscovered(g, status); }
        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) { app.onDescriptorWrite(g, d, status); }
        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) { app.onMtuChanged(g, mtu, status); }
        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c) { app.onCharacteristicChanged(g, c); }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            byte[] v = c.getValue() == null ? new byte[0] : c.getValue().clone();
            app.onCharacteristicWrite(g, c, status);
            if (WRITE.equals(c.getUuid())) exec.schedule(() -> onBleWrite(v), 20, TimeUnit.MILLISECONDS);
        }
    }

    synchronized void onBleWrite(byte[] value) {
        JsonObject m = parse(new String(value, StandardCharsets.UTF_8));
        if (m == null || !m.has("pack")) return;
        int i = m.has("i") ? m.get("i").getAsInt() : 0;
        JsonObject in = parse(lib.strDecrypt(str(m, "pack"), i == 1 ? BLE_BIND_KEY : privateKey, 0));
        if (in == null) return;
        String t = str(in, "t");
        String tail = bleMac.replace(":", "").toLowerCase();
        if (i == 1 && "bind".equals(t) && tail.endsWith(str(in, "mac").toLowerCase())) {
            notifyApp(blePack(o("t", "blekey", "key", privateKey), 1));
        } else if (i == 0 && "wlan".equals(t)) {
            String ssid = str(in, "ssid");
            int num = in.has("num") && !in.get("num").isJsonNull() ? in.get("num").getAsInt() : 1;
            if (join(ssid, str(in, "psw"), str(in, "host"))) {
                notifyApp(blePack(o("t", "bleinfo", "mac", mac, "mid", mid, "ver", ver, "wificon", "1"), 0));
            } else {
                JsonObject chk = o("t", "wlanchk", "info", reachable.containsKey(ssid) ? "password error" : "no such network");
                chk.addProperty("code", reachable.containsKey(ssid) ? 1 : 2);
                chk.addProperty("rssi", -60);
                chk.addProperty("num", num);
                notifyApp(blePack(chk, 0));
            }
        }
    }

    private String blePack(JsonObject body, int i) {
        JsonObject p = o("t", "pack", "pack", lib.strEncrypt(body.toString(), i == 1 ? BLE_BIND_KEY : privateKey, 0));
        p.addProperty("i", i);
        return p.toString();
    }

    @SuppressWarnings("deprecation")
    private void notifyApp(String text) {
        BluetoothGatt g;
        BluetoothGattCharacteristic c;
        BluetoothGattCallback cb;
        synchronized (this) {
            g = gatt;
            c = notifyChar;
            cb = appCallback;
        }
        if (g == null || cb == null) return;
        c.setValue(text.getBytes(StandardCharsets.UTF_8));
        cb.onCharacteristicChanged(g, c);
    }

    // ---------------------------------------------------------------- helpers

    private static JsonObject o(String... kv) {
        JsonObject j = new JsonObject();
        for (int k = 0; k + 1 < kv.length; k += 2) j.addProperty(kv[k], kv[k + 1]);
        return j;
    }

    private static String str(JsonObject j, String k) {
        return j.has(k) && !j.get(k).isJsonNull() ? j.get(k).getAsString() : "";
    }

    private static JsonObject parse(String s) {
        try {
            JsonElement e = JsonParser.parseString(s);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    @Override
    public synchronized void close() {
        if (udp != null) udp.close();
        exec.shutdownNow();
    }
}
