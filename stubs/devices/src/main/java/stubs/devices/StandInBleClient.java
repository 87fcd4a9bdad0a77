/*
 * Stand-in for the BLE radio behind rxandroidble2's RxBleClient (RxBleClient / RxBleDevice / RxBleConnection,
 * written here because the library's mock client artifact is not served). It carries the app's writes to
 * stand-in devices (BleTextDevice) and their replies back as notifications, the way the app's BLEClient
 * uses the library: scan with name filters, establishConnection, requestMtu, writeCharacteristic on the
 * TX characteristic, setupNotification on RX, and the long write builder with its ack strategy.
 * Replies arrive on the device's own thread a few milliseconds after the write, cut to the MTU.
 *
 * The app reaches it where it builds its client with RxBleClient.create (BLEClient.init, at the app's start):
 * ShadowRxBleClient hands out a new stand-in there. Devices come in range of it with
 *   StandInBleClient.install(device1, device2...);
 * A device's notifications end with its connection.
 */
package stubs.devices;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import com.polidea.rxandroidble2.ConnectionParameters;
import com.polidea.rxandroidble2.NotificationSetupMode;
import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleCustomOperation;
import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.RxBleDeviceServices;
import com.polidea.rxandroidble2.RxBleScanResult;
import com.polidea.rxandroidble2.Timeout;
import com.polidea.rxandroidble2.internal.Priority;
import com.polidea.rxandroidble2.scan.BackgroundScanner;
import com.polidea.rxandroidble2.scan.IsConnectable;
import com.polidea.rxandroidble2.scan.ScanCallbackType;
import com.polidea.rxandroidble2.scan.ScanFilter;
import com.polidea.rxandroidble2.scan.ScanRecord;
import com.polidea.rxandroidble2.scan.ScanResult;
import com.polidea.rxandroidble2.scan.ScanSettings;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public class StandInBleClient extends RxBleClient {
    /** The UART-style service the devices expose: commands on TX, replies on RX. */
    public static final UUID TX = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID RX = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");
    static final long LATENCY_MS = 30;

    private final List<Link> links = new CopyOnWriteArrayList<>();
    /** The client that RxBleClient.create last handed the app (ShadowRxBleClient). */
    static volatile StandInBleClient created;

    /** These devices come in range of the app's BLE client. */
    public static StandInBleClient install(BleTextDevice... devices) {
        StandInBleClient client = created;
        if (client == null) throw new IllegalStateException("the app built no BLE client (RxBleClient.create)");
        for (BleTextDevice d : devices) client.add(d);
        return client;
    }

    public void add(BleTextDevice device) {
        links.add(new Link(device));
    }

    /** The device is switched off: it stops advertising and drops its link. */
    public void remove(BleTextDevice device) {
        for (Link l : links) {
            if (l.device == device) {
                links.remove(l);
                l.disconnected();
            }
        }
    }

    // ---- RxBleClient ----

    @Override
    public RxBleDevice getBleDevice(String macAddress) {
        // A MAC with no device in range gives null in this stub, whereas the library returns a
        // device object for any valid address and throws IllegalArgumentException on a malformed
        // one.
        for (Link l : links) if (l.device.bleMac.equalsIgnoreCase(macAddress)) return l;
        return null;
    }

    @Override
    public Set<RxBleDevice> getBondedDevices() {
        // Always empty here, where the library lists the adapter's bonded devices.
        return Collections.emptySet();
    }

    @Override
    public Set<RxBleDevice> getConnectedPeripherals() {
        Set<RxBleDevice> s = new HashSet<>();
        for (Link l : links) if (l.getConnectionState() == RxBleConnection.RxBleConnectionState.CONNECTED) s.add(l);
        return s;
    }

    @Override
    public Observable<RxBleScanResult> scanBleDevices(UUID... filterServiceUUIDs) {
        // The service UUID filter is ignored here, and every result carries RSSI -50 and an empty
        // scan record, whereas the library only reports devices advertising the given services.
        return advertising().map(l -> new RxBleScanResult(l, -50, new byte[0]));
    }

    @Override
    public Observable<ScanResult> scanBleDevices(ScanSettings scanSettings, ScanFilter... filters) {
        // The scan settings are ignored, and a ScanFilter is matched only on device name and
        // address; other criteria the library would check, such as service UUIDs or manufacturer
        // data, are not applied.
        return advertising().filter(l -> matches(l, filters)).map(l -> new ScanResult(l, -50, System.nanoTime(),
                ScanCallbackType.CALLBACK_TYPE_ALL_MATCHES, l.record, IsConnectable.CONNECTABLE));
    }

    /** Every device in range advertises about three times a second while the scan runs. */
    private Observable<Link> advertising() {
        return Observable.interval(0, 300, TimeUnit.MILLISECONDS).flatMapIterable(t -> new ArrayList<>(links));
    }

    private static boolean matches(Link l, ScanFilter[] filters) {
        if (filters == null || filters.length == 0) return true;
        for (ScanFilter f : filters) {
            if ((f.getDeviceName() == null || f.getDeviceName().equals(l.device.bleName))
                    && (f.getDeviceAddress() == null || f.getDeviceAddress().equalsIgnoreCase(l.device.bleMac))) return true;
        }
        return false;
    }

    @Override
    public BackgroundScanner getBackgroundScanner() {
        // Null in this stub, where the library hands out a BackgroundScanner.
        return null;
    }

    @Override
    public Observable<State> observeStateChanges() {
        // Never emits here, and getState below is fixed at READY, whereas the library follows
        // adapter power, permissions and location services.
        return Observable.never();
    }

    @Override
    public State getState() {
        return State.READY;
    }

    @Override
    public boolean isScanRuntimePermissionGranted() {
        // Permission checks always pass and the recommended permission lists are empty in this
        // stub, whereas the library checks the runtime permissions the API level needs and names
        // them.
        return true;
    }

    @Override
    public boolean isConnectRuntimePermissionGranted() {
        return true;
    }

    @Override
    public String[] getRecommendedScanRuntimePermissions() {
        return new String[0];
    }

    @Override
    public String[] getRecommendedConnectRuntimePermissions() {
        return new String[0];
    }

    /** One stand-in device as the library shows it, with its link. */
    static final class Link implements RxBleDevice {
        final BleTextDevice device;
        final BehaviorSubject<RxBleConnection.RxBleConnectionState> state =
                BehaviorSubject.createDefault(RxBleConnection.RxBleConnectionState.DISCONNECTED);
        /** The notifications of the current connection; they end with it. */
        volatile PublishSubject<byte[]> rx = PublishSubject.create();
        final ScheduledExecutorService radio = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "ble-device");
            t.setDaemon(true);
            return t;
        });
        final AtomicInteger users = new AtomicInteger();
        volatile int mtu = 23;
        final ScanRecord record;

        Link(BleTextDevice device) {
            this.device = device;
            this.record = new Record(device.bleName);
        }

        /** The device gets one whole command and answers on RX, each reply cut to what one notification holds. */
        void write(byte[] bytes) {
            String text = new String(bytes, StandardCharsets.UTF_8);
            PublishSubject<byte[]> rx = this.rx;
            radio.schedule(() -> {
                long at = 0;
                for (String reply : device.onCommand(text)) {
                    for (String part : cut(reply, mtu - 3)) {
                        radio.schedule(() -> rx.onNext(part.getBytes(StandardCharsets.UTF_8)), at, TimeUnit.MILLISECONDS);
                        at += 10;
                    }
                }
            }, LATENCY_MS, TimeUnit.MILLISECONDS);
        }

        private static List<String> cut(String s, int maxBytes) {
            List<String> parts = new ArrayList<>();
            StringBuilder b = new StringBuilder();
            int n = 0;
            for (int i = 0; i < s.length(); ) {
                int cp = s.codePointAt(i);
                String c = new String(Character.toChars(cp));
                int len = c.getBytes(StandardCharsets.UTF_8).length;
                if (n + len > maxBytes && b.length() > 0) {
                    parts.add(b.toString());
                    b.setLength(0);
                    n = 0;
                }
                b.append(c);
                n += len;
                i += Character.charCount(cp);
            }
            if (b.length() > 0 || parts.isEmpty()) parts.add(b.toString());
            return parts;
        }

        @Override
        public Observable<RxBleConnection.RxBleConnectionState> observeConnectionStateChanges() {
            return state.distinctUntilChanged();
        }

        @Override
        public RxBleConnection.RxBleConnectionState getConnectionState() {
            return state.getValue();
        }

        @Override
        public Observable<RxBleConnection> establishConnection(boolean autoConnect) {
            // The library allows one connection per device and fails a second subscriber with
            // BleAlreadyConnectedException; here subscribers share the link, counted in users,
            // which drops when the last one disposes, and autoConnect is ignored.
            return Observable.create(em -> {
                if (users.getAndIncrement() == 0) {
                    rx = PublishSubject.create();
                    state.onNext(RxBleConnection.RxBleConnectionState.CONNECTING);
                }
                state.onNext(RxBleConnection.RxBleConnectionState.CONNECTED);
                em.setCancellable(() -> {
                    if (users.decrementAndGet() == 0) disconnected();
                });
                em.onNext(new Connection(this));
            });
        }

        /** The link is down: the notifications of its connection end. */
        void disconnected() {
            rx.onComplete();
            state.onNext(RxBleConnection.RxBleConnectionState.DISCONNECTED);
        }

        @Override
        public Observable<RxBleConnection> establishConnection(boolean autoConnect, Timeout timeout) {
            // The timeout is ignored here, unlike the library, which fails the connection when it
            // runs out.
            return establishConnection(autoConnect);
        }

        @Override
        public String getName() {
            return device.bleName;
        }

        @Override
        public String getMacAddress() {
            return device.bleMac;
        }

        @Override
        public BluetoothDevice getBluetoothDevice() {
            try {
                return BluetoothAdapter.getDefaultAdapter().getRemoteDevice(device.bleMac);
            } catch (RuntimeException e) {
                return null;
            }
        }

        @Override
        public String toString() {
            return "StandInBleDevice{" + device.bleName + ", " + device.bleMac + "}";
        }
    }

    /** The advertisement: only the device name is filled in. */
    private static final class Record implements ScanRecord {
        private final String name;

        Record(String name) {
            this.name = name;
        }

        public int getAdvertiseFlags() { return 6; }
        public List<android.os.ParcelUuid> getServiceUuids() { return Collections.emptyList(); }
        public List<android.os.ParcelUuid> getServiceSolicitationUuids() { return Collections.emptyList(); }
        public android.util.SparseArray<byte[]> getManufacturerSpecificData() { return new android.util.SparseArray<>(); }
        public byte[] getManufacturerSpecificData(int id) { return null; }
        public Map<android.os.ParcelUuid, byte[]> getServiceData() { return Collections.emptyMap(); }
        public byte[] getServiceData(android.os.ParcelUuid uuid) { return null; }
        public int getTxPowerLevel() { return 0; }
        public String getDeviceName() { return name; }
        public byte[] getBytes() { return new byte[0]; }
    }

    /** An open link; only what the app's BLE client uses is carried, the rest reports unsupported. */
    static final class Connection implements RxBleConnection {
        private final Link link;
        private final PublishSubject<byte[]> rx;

        Connection(Link link) {
            this.link = link;
            this.rx = link.rx;
        }

        private boolean open() {
            return link.getConnectionState() == RxBleConnectionState.CONNECTED;
        }

        @Override
        public Observable<Observable<byte[]>> setupNotification(UUID uuid) {
            if (!RX.equals(uuid)) return Observable.error(new IllegalArgumentException("No notify characteristic " + uuid));
            if (!open()) return Observable.error(new IllegalStateException("Disconnected"));
            // When the link drops, the inner observable completes and the outer one never ends,
            // whereas the library fails the notification stream with BleDisconnectedException.
            return Observable.just(rx.hide()).concatWith(Observable.never());
        }

        @Override
        public Observable<Observable<byte[]>> setupNotification(UUID uuid, NotificationSetupMode mode) {
            return setupNotification(uuid);
        }

        @Override
        public Single<byte[]> writeCharacteristic(UUID uuid, byte[] data) {
            if (!TX.equals(uuid)) return Single.error(new IllegalArgumentException("No write characteristic " + uuid));
            return Single.fromCallable(() -> {
                if (!open()) throw new IllegalStateException("Disconnected");
                link.write(data);
                return data;
            });
        }

        @Override
        public LongWriteOperationBuilder createNewLongWriteBuilder() {
            return new LongWrite(link);
        }

        @Override
        public Single<Integer> requestMtu(int mtu) {
            return Single.fromCallable(() -> {
                // No MTU exchange happens: the request is only clamped to 23..517, whereas the
                // library reports the value negotiated with the peripheral.
                link.mtu = Math.max(23, Math.min(mtu, 517));
                return link.mtu;
            });
        }

        @Override
        public int getMtu() {
            return link.mtu;
        }

        private static <T> Single<T> noSingle() {
            return Single.error(new UnsupportedOperationException("not carried by the stand-in"));
        }

        private static <T> Observable<T> noObservable() {
            return Observable.error(new UnsupportedOperationException("not carried by the stand-in"));
        }

        /**
         * Service discovery, reads, descriptor writes and custom operations fail with
         * UnsupportedOperationException in this stub; readRssi is fixed at -50 and a connection
         * priority request completes at once.
         */
        public Single<RxBleDeviceServices> discoverServices() { return noSingle(); }
        public Single<RxBleDeviceServices> discoverServices(long t, TimeUnit u) { return noSingle(); }
        public Observable<Observable<byte[]>> setupNotification(BluetoothGattCharacteristic c) { return setupNotification(c.getUuid()); }
        public Observable<Observable<byte[]>> setupNotification(BluetoothGattCharacteristic c, NotificationSetupMode m) { return setupNotification(c.getUuid()); }
        /**
         * Indications are served as notifications on RX, with no check of the characteristic's
         * properties as the library makes.
         */
        public Observable<Observable<byte[]>> setupIndication(UUID u) { return setupNotification(u); }
        public Observable<Observable<byte[]>> setupIndication(BluetoothGattCharacteristic c) { return setupNotification(c.getUuid()); }
        public Observable<Observable<byte[]>> setupIndication(UUID u, NotificationSetupMode m) { return setupNotification(u); }
        public Observable<Observable<byte[]>> setupIndication(BluetoothGattCharacteristic c, NotificationSetupMode m) { return setupNotification(c.getUuid()); }
        public Single<BluetoothGattCharacteristic> getCharacteristic(UUID u) { return noSingle(); }
        public Single<byte[]> readCharacteristic(UUID u) { return noSingle(); }
        public Single<byte[]> readCharacteristic(BluetoothGattCharacteristic c) { return noSingle(); }
        public Single<byte[]> writeCharacteristic(BluetoothGattCharacteristic c, byte[] d) { return writeCharacteristic(c.getUuid(), d); }
        public Single<byte[]> readDescriptor(UUID s, UUID c, UUID d) { return noSingle(); }
        public Single<byte[]> readDescriptor(BluetoothGattDescriptor d) { return noSingle(); }
        public Completable writeDescriptor(UUID s, UUID c, UUID d, byte[] v) { return Completable.error(new UnsupportedOperationException()); }
        public Completable writeDescriptor(BluetoothGattDescriptor d, byte[] v) { return Completable.error(new UnsupportedOperationException()); }
        public Completable requestConnectionPriority(int p, long d, TimeUnit u) { return Completable.complete(); }
        public Observable<ConnectionParameters> observeConnectionParametersUpdates() { return Observable.never(); }
        public Single<Integer> readRssi() { return Single.just(-50); }
        public <T> Observable<T> queue(RxBleCustomOperation<T> op) { return noObservable(); }
        public <T> Observable<T> queue(RxBleCustomOperation<T> op, Priority p) { return noObservable(); }
    }

    /**
     * The long write: the bytes go out in batches of the max batch size; after each batch the ack strategy
     * decides when the next one goes. The device gets the whole command with the last batch (every command
     * the app writes fits one 128-byte batch). Emits the bytes once when all batches are out.
     */
    static final class LongWrite implements RxBleConnection.LongWriteOperationBuilder {
        private final Link link;
        private byte[] bytes;
        private UUID uuid;
        /**
         * Fixed at 20 here, whereas the library's default batch size is the current MTU minus 3.
         */
        private int batch = 20;
        private RxBleConnection.WriteOperationAckStrategy ack;

        LongWrite(Link link) {
            this.link = link;
        }

        public RxBleConnection.LongWriteOperationBuilder setBytes(byte[] b) { bytes = b; return this; }
        public RxBleConnection.LongWriteOperationBuilder setCharacteristicUuid(UUID u) { uuid = u; return this; }
        public RxBleConnection.LongWriteOperationBuilder setCharacteristic(BluetoothGattCharacteristic c) { uuid = c.getUuid(); return this; }
        public RxBleConnection.LongWriteOperationBuilder setMaxBatchSize(int n) { batch = Math.max(1, n); return this; }
        /**
         * The retry strategy is ignored, so a failed batch is never retried as the library would.
         */
        public RxBleConnection.LongWriteOperationBuilder setWriteOperationRetryStrategy(RxBleConnection.WriteOperationRetryStrategy s) { return this; }
        public RxBleConnection.LongWriteOperationBuilder setWriteOperationAckStrategy(RxBleConnection.WriteOperationAckStrategy s) { ack = s; return this; }

        @Override
        public Observable<byte[]> build() {
            return Observable.defer(() -> {
                if (!TX.equals(uuid) || bytes == null) return Observable.error(new IllegalArgumentException("No write characteristic " + uuid));
                int batches = Math.max(1, (bytes.length + batch - 1) / batch);
                PublishSubject<Boolean> written = PublishSubject.create();
                AtomicInteger sent = new AtomicInteger();
                Observable<Boolean> acked = ack == null ? written : written.compose(ack);
                Runnable next = () -> {
                    int i = sent.getAndIncrement();
                    // The device receives the whole array once, with the last batch, rather than
                    // one write per batch as the library sends them.
                    if (i == batches - 1) link.write(bytes);
                    written.onNext(i < batches - 1);
                };
                return Observable.<byte[]>create(em -> {
                    em.setDisposable(acked.subscribe(b -> {
                        if (sent.get() < batches) next.run();
                        else {
                            em.onNext(bytes);
                            em.onComplete();
                        }
                    }, em::onError));
                    next.run();
                });
            });
        }
    }
}
