/*
 * Keeps one ConnectManager per MAC address and routes every connection callback through a
 * ListenerDispatcher to that address's registered listeners. connect() creates or reuses the
 * manager, and sendData() encodes outgoing JSON through the device library. When the module
 * supports it, sendData() splits long messages into tagged CP fragments. Incoming data passes
 * through handleCpPacket(), which reassembles fragments by tag into pendingPackets. It then passes
 * through checkCpSupport(), whose IsCP result sets the one shared cpSupported flag that later
 * sendData() calls read. connect() resets that flag, so fragmenting starts only after the module
 * has reported IsCP on the current connection.
 */
package com.talveren.greeplus.sdk.blecfg.core;

import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.gree.nativelib.Greelib;

import com.google.gson.JsonObject;
import com.talveren.greeplus.sdk.bean.BleCPPackBean;
import com.talveren.greeplus.sdk.bean.BlePackInfoBean;
import com.talveren.greeplus.sdk.blecfg.core.ConnectManager.BleDeviceConnectListener;
import com.talveren.greeplus.sdk.blecfg.uuid.ModuleServiceUuids;
import com.talveren.greeplus.sdk.corelib.CoreLib;
import com.talveren.greeplus.sdk.net.JsonUtil;
import com.talveren.greeplus.sdk.util.AesCbcHelper;
import com.talveren.greeplus.sdk.util.LogUtil;
import com.talveren.greeplus.sdk.util.StringUtil;

import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Bluetooth communication module
 */
public class BleDataManager {
    private static final String TAG = "c";
    /**
     * Incoming CP fragments, grouped first by message tag and then by 1-based pin. A tag's entry
     * is removed only when every pin of that tag has arrived.
     */
    private final Map<String, Map<Integer, BleCPPackBean>> packetsByTag = new ConcurrentHashMap<>();
    /**
     * Complete payloads (joined CP messages or non-CP JSON packets) queued by handleCpPacket() for
     * onDataReceive() to poll.
     */
    private final Queue<byte[]> pendingPackets = new LinkedList<>();
    private static final BleDataManager INSTANCE = new BleDataManager();
    /**
     * One flag for all addresses: false after each connect(), set only from the IsCP field in
     * checkCpSupport(), and read by sendData() to decide whether to fragment.
     */
    private boolean cpSupported = false;
    /**
     * Used only in checkCpSupport() to decrypt the "pack" field of module replies.
     */
    private final Greelib nativeLib = new Greelib();

    private BleDataManager() {
        //Create a singleton of the communication module
    }

    /**
     * Communication module singleton
     *
     * @return Module singleton
     */
    public static BleDataManager getInstance() {
        return INSTANCE;
    }

    /**
     * Mapping table of mac addresses and communication objects
     */
    private final Map<String, ConnectManager> connectManagers = new HashMap<>();

    /**
     * Mac addresses and connection status listeners
     */
    private final Map<String, Set<BleDeviceConnectListener>> listenersByMac = new HashMap<>();

    /**
     * Read only in createConnection(), so a key must be here before the first connect() for an
     * address; later connects reuse the existing manager without looking at this map again.
     */
    private final Map<String, byte[]> keysByMac = new HashMap<>();

    /**
     * Create a ConnectManager object for the device
     *
     * @param context Context of the caller
     * @param address mac address of the device
     */
    private void createConnection(Context context, String address) {
        // The same service UUID is passed as both primary and fallback service, so the write and
        // notify characteristics are both looked up in that one service.
        ConnectManager connection = new ConnectManager(context,
                address,
                ModuleServiceUuids.serviceUuid,
                ModuleServiceUuids.serviceUuid,
                ModuleServiceUuids.writeUuid,
                ModuleServiceUuids.notifyUuid);

        //If an encryption key has been set, it is set to the communication module first
        if (keysByMac.containsKey(address)) {
            connection.setEncryptionKey(keysByMac.get(address));
        }

        connectManagers.put(address, connection);
        // The dispatcher finds listeners by the address each callback carries, so listeners added
        // before or after this call are both reached.
        connection.setConnectListener(new ListenerDispatcher());
    }


    /**
     * Start (re)connection
     *
     * @param context Call the context of the page
     * @param mac     The mac address of the device
     */
    public void connect(Context context, String mac) {
        if (mac == null)
            return;
        // Cleared before connecting so that sendData() does not fragment until the module reports
        // IsCP = 1 again on this connection.
        cpSupported = false;
        ConnectManager connection = connectManagers.get(mac);
        if (connection == null) {
            createConnection(context, mac);
            connectManagers.get(mac).connect();
        } else {
            // If there is a connection object, and the node is in an unreachable state, stop continuing to connect
            LogUtil.i(TAG, "mac-->" + mac + "connect state: " + connection.getConnectionState());
            // An existing manager is reconnected only from STATE_DISCONNECTED. It reports
            // CONNECTING from the moment communicator.connect() succeeds and CONNECTED only after
            // the notify descriptor is written, so calls in those states return here.
            if (connection.getConnectionState() != BluetoothProfile.STATE_DISCONNECTED) {
                LogUtil.i(TAG, "device \"" + mac + "\"is in the unreachable state");
                return;
            }
            connection.connect();
        }

    }

    /**
     * Same result as encodePacket(), turned into UTF-8 bytes for ConnectManager.sendData(), which
     * may still AES-encrypt them if the manager holds a key.
     */
    public byte[] encryptAndEncode(long sequence, String receivedData, String key, int i) {
        String encrypted = CoreLib
                .getInstance()
                .getDeviceLibInstance()
                .encryptData(receivedData, key);
        return wrapPack(sequence, encrypted, i).getBytes(StandardCharsets.UTF_8);
    }


    /**
     * Remove listeners for Bluetooth device connection state changes
     *
     * @param macAddress Mac address of the device
     * @param listener   Connect status listener
     */
    public void removeConnectListener(String macAddress, BleDeviceConnectListener listener) {
        if (macAddress == null) {
            LogUtil.i(TAG, "removeBluetoothDeviceListener(): mac is null");
            return;
        }
        if (listenersByMac.containsKey(macAddress)) {
            Set<BleDeviceConnectListener> listeners = listenersByMac.get(macAddress);
            if (listeners != null) {
                listeners.remove(listener);
                // The empty set is dropped so that the dispatcher's containsKey check finds no
                // entry for this address.
                if (listeners.isEmpty()) {
                    listenersByMac.remove(macAddress);
                }
            }

        }
    }

    /**
     * Disconnect Bluetooth connection
     *
     * @param address Mac address of the device
     */
    public void disconnect(String address) {
        // The manager stays in connectManagers after disconnecting, so a later connect() for the
        // same address reuses it through the STATE_DISCONNECTED branch.
        ConnectManager connection = connectManagers.get(address);
        if (connection == null)
            return;
        LogUtil.i(TAG, "disconnect -->" + address);
        connection.disconnect();
    }

    /**
     * Send data to the device
     *
     * @param sequence Data sequence number
     * @param address  The mac address of the device
     * @param data     The data to be sent
     * @param i        Encryption method
     * @param key      Encryption key
     */
    public void sendData(long sequence, String address, String data, int i, String key) {
        if ((address == null) || (data == null)) {
            LogUtil.i(TAG, "sendDataToDeviceByBleConfig(): parameter is incorrect --> mac: "
                    + address
                    + " data: "
                    + data);
            return;
        }
        ConnectManager connection = connectManagers.get(address);
        if (connection == null) {
            LogUtil.i(TAG, "sendDataToDeviceByBleConfig(): The device is not connected and cannot send data");
            return;
        }
        byte[] playLoad = data.getBytes(StandardCharsets.UTF_8);
        //Packets of 200 characters or more are split into packets
        if (cpSupported) {
            String imeiCmd = encodePacket(sequence, data, key, i);
            LogUtil.d(TAG, "The length of the packet to be sent: " + imeiCmd.length());
            LogUtil.d(TAG, "the packet to be sent: " + imeiCmd);

            // The threshold applies to the encoded JSON string's character count, measured before
            // escaping. A 199-character packet goes out whole.
            if (imeiCmd.length() >= 200) {
                // \" to be escaped twice
                String newStr = imeiCmd.replace("\"", "\\\"");
                LogUtil.d(TAG, "The length of the packet after escaping processing: " + newStr.length());
                LogUtil.d(TAG, "the packet after escaping processing: " + newStr);

                // send CP packet
                List<String> sendStrList = StringUtil.splitStringBySpecificLength(newStr, 195 - BleCPPackBean.getBaseLength());
                //one message
                String tag = BleCPPackBean.getRandomForTag();
                // All fragments share one random tag and carry pins = fragment count and pin =
                // 1..n. For example, if the chunk length works out to 150, a 400-character escaped
                // string gives three fragments of 150, 150 and 100 characters.
                for (int index = 0; index < sendStrList.size(); index++) {
                    BleCPPackBean cpPackBean = new BleCPPackBean();
                    cpPackBean.setPins(sendStrList.size());
                    cpPackBean.setPin(index + 1);//1~n
                    cpPackBean.setCP(sendStrList.get(index));
                    cpPackBean.setTag(tag);
                    int pin = index + 1;
                    LogUtil.d(TAG, "Send subpackages " + pin + ", length = " + cpPackBean.toString().length());
                    LogUtil.d(TAG, "Send subpackages " + pin + ", pack = " + cpPackBean);
                    // Each fragment is its own write, and ConnectManager.sendData() AES-encrypts
                    // it when that manager holds a key.
                    connection.sendData(cpPackBean.toString().getBytes(StandardCharsets.UTF_8));
                    // busy-wait 500 ms between packets
                    long startTime = System.currentTimeMillis();
                    // The calling thread blocks for at least 500 ms after every fragment,
                    // including the last, so a three-fragment message holds the caller about 1.5
                    // s.
                    while (System.currentTimeMillis() - startTime <= 500) {
                        // do nothing
                    }
                    LogUtil.d(TAG, "send next pack");
                }
                // Returning here stops the unsplit message from being sent as well.
                return;
            }
            // Short messages take the same path as when fragmenting is unsupported.
            sendEncrypted(connection, sequence, data, key, i);
        } else {
            sendEncrypted(connection, sequence, data, key, i);
        }
    }

    /**
     * Handle subcontracted data
     *
     * @param value Received data
     * @return true: A CP packet was received but the message is not complete yet. false: The message is complete or the data is not fragmented
     */
    private boolean handleCpPacket(byte[] value) {
        // Decoded with the platform default charset, unlike the UTF-8 used for sending.
        String jstr = new String(value);
        JsonObject jsonObject = JsonUtil.fromJson2(jstr, JsonObject.class);
        // Data that is not JSON, or has no "t" field, queues nothing and returns false, so
        // onDataReceive() forwards the original bytes.
        if (jsonObject != null && jsonObject.has("t")) {
            String t = jsonObject.get("t").getAsString();
            if ("CP".equals(t)) {
                LogUtil.d(TAG, "Received CP packet");
                try {
                    BleCPPackBean cpPack = JsonUtil.fromJson2(jstr, BleCPPackBean.class);
                    if (cpPack != null) {
                        int pins = cpPack.getPins();
                        int pin = cpPack.getPin();
                        String tag = cpPack.getTag();
                        LogUtil.i(TAG, "Received CP packet, Total number of packages: "
                                + pins
                                + "，current package sequence number: "
                                + pin
                                + "，tag: "
                                + tag);
                        // A repeated pin overwrites the earlier fragment, so the size counts
                        // distinct pins rather than arrivals.
                        Map<Integer, BleCPPackBean> map = packetsByTag.get(tag);
                        if (map != null) {
                            map.put(pin, cpPack);
                        } else {
                            map = new ConcurrentHashMap<>();
                            map.put(pin, cpPack);
                            packetsByTag.put(tag, map);
                        }
                        int size = map.size();
                        LogUtil.i(TAG, "Received CP packet. The number of packets received under the current tag: " + size);
                        // For example, with pins = 3 and fragments arriving as 2, 3, 1, the third
                        // arrival makes the size 3. The CP parts are then joined in pin order 1,
                        // 2, 3, and any index absent from the map is skipped.
                        if (pins == size) {
                            StringBuilder sb = new StringBuilder();
                            for (int i = 1; i <= pins; i++) {
                                BleCPPackBean bleCPPackBean = map.get(i);
                                if (bleCPPackBean != null) {
                                    sb.append(bleCPPackBean.getCP());
                                }
                            }
                            String combinePack = sb.toString();
                            LogUtil.i(TAG, "Received CP packet, the combined packet:" + combinePack);
                            //Save the data in the CP message
                            pendingPackets.offer(combinePack.getBytes(StandardCharsets.UTF_8));
                            packetsByTag.remove(tag);
                            return false;
                        }
                    }
                } catch (Exception e) {
                    // A fragment that fails to parse is logged and still reported as incomplete
                    // below, so nothing is delivered for it.
                    LogUtil.e(TAG, "[isDataNeedCombine]handle CPPack error:" + e);
                }
                // True means that onDataReceive() must stop and wait for more fragments.
                return true;
            } else {
                LogUtil.d(TAG, "Received a non-CP package");
                //Save data not in CP packets
                pendingPackets.offer(value);
            }
        }
        return false;
    }

    /**
     * Send Bluetooth data; modes 1 and 0 are packed through the device library, other modes are AES encrypted directly
     */
    public void sendEncrypted(ConnectManager connection, long sequence, String data, String key, int i) {
        // Any exception from encoding or encryption is logged and swallowed, and nothing is sent.
        try {
            // Modes 1 and 0 follow the same path: device-library encryption, then the wrapPack
            // JSON with i recorded in it.
            if (i == 1) {
                connection.sendData(encryptAndEncode(sequence, data, key, i));
            } else if (i == 0) {
                connection.sendData(encryptAndEncode(sequence, data, key, i));
            } else {
                // Other modes send AES output of the raw UTF-8 text with no JSON wrapper. The key
                // bytes come from the platform default charset.
                byte[] sentData = AesCbcHelper.encrypt(
                        data.getBytes(StandardCharsets.UTF_8),
                        key.getBytes());
                connection.sendData(sentData);
            }

        } catch (Exception e) {
            LogUtil.e(TAG, "send data error:" + e);
        }
    }

    /**
     * Gives the string form so that sendData() can measure and escape it before deciding whether
     * to fragment.
     */
    public String encodePacket(long sequence, String receivedData, String key, int i) {
        String string = CoreLib
                .getInstance()
                .getDeviceLibInstance()
                .encryptData(receivedData, key);
        return wrapPack(sequence, string, i);
    }

    /**
     * Builds a BlePackInfoBean with the given pack and i and pIn fixed at 0, and serializes it
     * twice: once for the log line and once for the return value.
     */
    public String wrapPack(long sequence, String string, int i) {
        BlePackInfoBean packInfoBean = new BlePackInfoBean();
        packInfoBean.setPack(string);
        packInfoBean.setI(i);
        packInfoBean.setpIn(0);
        LogUtil.d(TAG, "Pack data sent to the module=" + JsonUtil.toJson2(packInfoBean));
        return JsonUtil.toJson2(packInfoBean);
    }

    /**
     * Add Bluetooth connection status listener
     */
    public void addConnectListener(String address, BleDeviceConnectListener listener) {
        // Only a null listener is rejected. A null address is stored as an ordinary HashMap key.
        if (listener == null) {
            LogUtil.i(TAG, "addBleDeviceConnectListener(): listener is null");
            return;
        }
        Set<BleDeviceConnectListener> listeners = listenersByMac.get(address);
        if (listeners == null) {
            // A TreeSet with this comparator treats only the same instance as a duplicate and
            // notifies listeners in hash-code order.
            listeners = new TreeSet<>(new ListenerComparator());
            listenersByMac.put(address, listeners);
        }
        // add() returns false only when this exact instance is already present.
        if (!listeners.add(listener)) {
            LogUtil.i(TAG, "The listener object has already been added, do not add it repeatedly");
        }
    }

    /**
     * Orders listeners by hash code; only the same instance compares equal
     */
    private class ListenerComparator implements Comparator<BleDeviceConnectListener> {
        @Override
        public int compare(BleDeviceConnectListener o1, BleDeviceConnectListener o2) {
            if (o1 == o2)
                return 0;
            // Distinct instances with equal hash codes always compare as 1, so both are kept
            // instead of one replacing the other.
            return o1.hashCode() < o2.hashCode() ? -1 : 1;
        }
    }

    /**
     * Distribute the status or received data to all listeners
     * with the same mac address as the incoming device
     */
    private class ListenerDispatcher implements BleDeviceConnectListener {
        @Override
        public void onConnectStateChanged(String address, int state) {
            // The state is only logged here. Every state, including CONNECTING and DISCONNECTING,
            // is forwarded below.
            if (state == BluetoothProfile.STATE_CONNECTED) {
                LogUtil.i(TAG, "mac-->" + address + "，connected");
            } else if (state == BluetoothProfile.STATE_DISCONNECTED) {
                LogUtil.i(TAG, "mac-->" + address + "，disconnected");
            }
            if (listenersByMac.containsKey(address)) {
                Set<BleDeviceConnectListener> listeners = listenersByMac.get(address);
                if (listeners != null && !listeners.isEmpty()) {
                    for (BleDeviceConnectListener listener : listeners) {
                        listener.onConnectStateChanged(address, state);
                    }
                }
            }
        }

        @Override
        public void onDataReceive(String macAddress, byte[] data) {
            LogUtil.i(TAG, "mac-->" + macAddress + ", receive data");
            //Handle sharding logic
            boolean isCP = handleCpPacket(data);
            if (isCP) {
                //The fragmented message is not received completely yet
                return;
            }
            // Takes one queued payload in place of the raw bytes. This can be the joined CP
            // message or the non-CP packet that was just queued.
            if (!pendingPackets.isEmpty()) {
                data = pendingPackets.poll();
            }
            LogUtil.d(TAG, "onDataReceive: " + new String(data));
            //if the module support packet fragmentation
            checkCpSupport(data);

            // Unlike the other two callbacks, this one skips the containsKey check; get()
            // returning null covers the same case.
            Set<BleDeviceConnectListener> listeners = listenersByMac.get(macAddress);
            if (listeners != null && !listeners.isEmpty()) {
                for (BleDeviceConnectListener listener : listeners) {
                    listener.onDataReceive(macAddress, data);
                }
            }
        }

        @Override
        public void onDataWrite(String macAddress, byte[] data) {
            // Write callbacks are forwarded without any CP handling. The data may be null if
            // ConnectManager's decryption failed.
            LogUtil.i(TAG, "mac-->" + macAddress + ", write data");
            if (listenersByMac.containsKey(macAddress)) {
                Set<BleDeviceConnectListener> listeners = listenersByMac.get(macAddress);
                if (listeners != null && !listeners.isEmpty()) {
                    for (BleDeviceConnectListener listener : listeners) {
                        listener.onDataWrite(macAddress, data);
                    }
                }
            }
        }
    }

    /**
     * Check if the module support packet fragmentation
     *
     * @param data Received data
     */
    private void checkCpSupport(byte[] data) {
        // Any parse or decrypt exception is caught and logged, leaving cpSupported unchanged.
        try {
            String str = new String(data);
            JsonObject jsonObject = JsonUtil.fromJson2(str, JsonObject.class);
            if (jsonObject != null) {
                // Only replies with both "pack" and "i" fields, and with i equal to 1, are checked
                // for the IsCP flag.
                if (jsonObject.has("pack") && jsonObject.has("i")) {
                    int i = jsonObject.get("i").getAsInt();
                    if (i == 1) {
                        String pack = jsonObject.get("pack").getAsString();
                        // The pack text is decrypted by the native library with a fixed key string
                        // and mode 0, and the result is parsed as JSON.
                        String decrypt = nativeLib.strDecrypt(pack, "YOUR_BLE_INFO_KEY", 0);
                        JsonObject packInfo = JsonUtil.fromJson2(decrypt, JsonObject.class);
                        if (packInfo != null && packInfo.has("IsCP")) {
                            // IsCP equal to 1 sets the flag. Any other integer clears it, and a
                            // missing IsCP leaves it as it was.
                            cpSupported = packInfo.get("IsCP").getAsInt() == 1;
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "[checkIfModuleSupportPacketFragmentation]error:" + e);
        }
        LogUtil.d(TAG, "Modules support CP: " + cpSupported);
    }
}
