/*
 * Runs Bluetooth LE provisioning of a Wi-Fi module, then registers the module and any sub-devices
 * it reports with the user's home on the server. A caller sets a scan result, a listener and route
 * info, then calls connectBleDevice. Once the link is up, the module gets a bind packet and
 * answers with a private key. It may then list its sub-devices page by page, and it receives the
 * Wi-Fi packet. Its final bleinfo packet triggers the server bind. Every incoming packet enters
 * through ConnectListener.onDataReceive and is routed by its "t" field in parseReceivedData, and
 * state such as privateKey, deviceList, version and packetNumber carries from one step to the
 * next.
 */
package com.talveren.greeplus.sdk.blecfg;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.talveren.greeplus.sdk.Interface.OnAPIRequestListener;
import com.talveren.greeplus.sdk.Interface.OnRequestListener;
import com.talveren.greeplus.sdk.bean.BlePackInfoBean;
import com.talveren.greeplus.sdk.bean.QuerySubDeviceBean;
import com.talveren.greeplus.sdk.bean.SyncHomeDevice;
import com.talveren.greeplus.sdk.bean.SyncHomeDeviceBean;
import com.talveren.greeplus.sdk.bean.UserInfoBean;
import com.talveren.greeplus.sdk.bean.WlanInfoPackBean;
import com.talveren.greeplus.sdk.blecfg.core.BleScanResult;
import com.talveren.greeplus.sdk.blecfg.core.ConnectManager;
import com.talveren.greeplus.sdk.blecfg.core.BleDataManager;
import com.talveren.greeplus.sdk.blecfg.frame.StatusFrame;
import com.talveren.greeplus.sdk.corelib.CoreLib;
import com.talveren.greeplus.sdk.net.JsonUtil;
import com.talveren.greeplus.sdk.request.ApiManagerImpl;
import com.talveren.greeplus.sdk.util.AesCbcHelper;
import com.talveren.greeplus.sdk.util.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Holds one provisioning session whose key, sub-device list and packet counters persist across
 * callbacks; it follows one device at a time, and setBleScanResult moves its listener to a new
 * device.
 */
public class BleConfigManagerImpl implements IBleConfigManager {
    private ConnectListener connectListener;
    private BleDataManager bleManager;
    private Context context;
    private String placeholder = "";
    /**
     * Key used where no private key applies: the whole payload for devices without the new
     * advertisement format, and envelopes whose "i" field is not 0 for the new format.
     */
    private String aesKey = "a3K8Bx%2r8Y7#xDh";
    private String version;
    /**
     * Parsed from the advertisement record; it decides both the packet format and the bound check,
     * so setBleScanResult must run before any data arrives.
     */
    private StatusFrame advertiseInfo;
    private OnRequestListener listener;
    private boolean autoRetry = true;
    private UserInfoBean userInfo;
    private boolean boundFlag = false;
    private List<String> macList = new ArrayList<>();
    private List<String> moduleIdList = new ArrayList<>();
    private String moduleId;
    private String deviceMac;
    private String ssid;
    private String wifiPassword;

    /**
     * Primary and sub-device entries as maps with "mac" and "mid" keys; parseSubList fills it and
     * the multi-device bind reads it, with the primary placed at index 0.
     */
    private final List<Map<String, String>> deviceList = new ArrayList<>();
    /**
     * Count announced in the blekey packet; paging of the sub-device query stops once deviceList
     * reaches it.
     */
    private int subDeviceCount;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * this object, and that thread needs a Looper.
     */
    private Handler handler = new Handler();

    /**
     * Session key from the blekey packet; it encrypts the sub-device queries and the Wi-Fi packet
     * and is sent to the server as the device key.
     */
    private String privateKey;
    private BleScanResult scanResult;
    private String bleMac;
    /**
     * Reset to 1 on each connect and set to one past the last wlanchk number, so a resent Wi-Fi
     * packet carries a fresh number.
     */
    private int packetNumber = 1;     // Recording status frame Number
    /**
     * Starts at 0, so a wlanchk packet with num 0, or with no num at all, is treated as a repeat
     * and ignored.
     */
    private int lastWlanError = 0x00; // Number of the last wlanchk packet received

    public BleConfigManagerImpl(Context context, UserInfoBean userInfo) {
        this.context = context;
        this.userInfo = userInfo;
        // The data manager is a shared singleton, so listeners added to it stay registered until
        // setBleScanResult or destroy removes them.
        bleManager = BleDataManager.getInstance();
    }

    @Override
    public void setBleScanResult(BleScanResult scanResult) {
        // Drops the listener on the previous device first so that device's callbacks stop reaching
        // this session.
        if (this.scanResult != null) {
            String oldMac = this.scanResult.getMac();
            bleManager.removeConnectListener(oldMac, connectListener);
        }
        String mac = scanResult.getMac();
        // A fresh listener each time lets the old one be removed by identity without touching the
        // new registration.
        connectListener = new ConnectListener();
        bleManager.addConnectListener(mac, connectListener);

        this.scanResult = scanResult;
        this.bleMac = scanResult.getMac();
        advertiseInfo = new StatusFrame(scanResult.getScanRecord());
    }

    @Override
    public void setListener(OnRequestListener listener) {
        this.listener = listener;
    }

    @Override
    public void setRouteInfo(String ssid, String wifiPassword) {
        this.ssid = ssid;
        this.wifiPassword = wifiPassword;
    }

    @Override
    public void connectBleDevice() {
        LogUtil.i("BleConfigManager", "BleCfg-----Start connecting device");
        // setListener and setBleScanResult must have been called before this, since both the
        // listener and scanResult are used without null checks.
        listener.onLinkConfig();
        String mac = scanResult.getMac();
        bleManager.connect(context, mac);
        // Arms a 10 second timeout; a successful connection cancels it in onConnectStateChanged.
        handler.postDelayed(connectTimeoutTask, 10 * 1000);
    }

    /**
     * On timeout, disconnects and calls connectBleDevice again after 1.2 seconds, which reconnects
     * and rearms the timeout. Attempts therefore repeat until a connection succeeds or destroy
     * clears the handler.
     */
    private Runnable connectTimeoutTask = new Runnable() {
        @Override
        public void run() {
            bleManager.disconnect(bleMac);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    connectBleDevice();
                }
            }, 1200);
        }
    };

    @Override
    public void destroy() {
        LogUtil.i("BleConfigManager", "onDestroy");
        if (connectListener != null) {
            bleManager.removeConnectListener(bleMac, connectListener);
        }
        if (connectTimeoutTask != null) {
            handler.removeCallbacks(connectTimeoutTask);
        }
        // Also clears the pending 1.2 second reconnect runnable, which removing the timeout task
        // alone would leave queued.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void disconnectBle() {
        LogUtil.i("BleConfigManager", "Disconnect Bluetooth----bleAddressMac：" + bleMac);
        bleManager.disconnect(bleMac);
    }

    @Override
    public boolean isBleDeviceBoundApp() {
        // Reads a flag from the advertisement parsed in setBleScanResult.
        return advertiseInfo.isConnected();
    }

    @Override
    public boolean isNewBleDeviceVersion() {
        // This flag also decides in parseReceivedData whether packets arrive as JSON envelopes or
        // as raw AES-CBC bytes.
        return advertiseInfo.isAvailable();
    }

    @Override
    public void reSendRouteInfo(String ssid, String wifiPassword) {
        LogUtil.d("BleConfigManager", "----reSendRouteInfo----");
        // Uses the arguments rather than the stored route fields; the packet number is whatever
        // the last wlanchk set, so a retry after an error carries the next number.
        sendRouteInfo(bleMac, ssid, wifiPassword);
    }

    /**
     * Receives callbacks for the registered device; both data callbacks drop events whose mac
     * differs from bleMac.
     */
    private class ConnectListener implements ConnectManager.BleDeviceConnectListener {
        /**
         * Called when the status changes
         *
         * @param address address
         * @param status  status
         *                0 not connected
         *                1 in connection
         *                2 connected
         */
        @Override
        public void onConnectStateChanged(String address, int status) {
            long userId = userInfo.getUserId();
            if (status == 2) {
                LogUtil.i("BleConfigManager", "Bluetooth connection status changes-->" + address + "--> connected");
                // Packet numbering restarts with each new link.
                packetNumber = 1;
                LogUtil.w("BleConfigManager", "Send a bind packet to obtain the private key");
                // No private key exists yet, so the bind packet goes out with fourth argument 1
                // and the same fixed string that aesKey holds. The module's blekey reply carries
                // the key used afterwards.
                bleManager.sendData(userId, bleMac, buildBindPacket(address), 1, "a3K8Bx%2r8Y7#xDh");

                // Cancel connection timeout task
                handler.removeCallbacks(connectTimeoutTask);
                return;
            }
            if (status == 0) {
                LogUtil.i("BleConfigManager", "Bluetooth connection status changes-->" + address + "--> disconnected");
                return;
            }
            if (status == 1) {
                LogUtil.i("BleConfigManager", "Bluetooth connection status changes-->" + address + "--> connecting");
            }
        }

        /**
         * Called when receiving data
         *
         * @param mac  mac
         * @param data data
         */
        @Override
        public void onDataReceive(String mac, byte[] data) {
            LogUtil.i("BleConfigManager", "BleCfg-----onDataReceive----mac: " + mac);
            // Filters out data from other devices, since the data manager is shared.
            if (!TextUtils.equals(mac, bleMac)) {
                return;
            }
            parseReceivedData(mac, data);
        }

        @Override
        public void onDataWrite(String mac, byte[] data) {
            LogUtil.i("BleConfigManager", "BleCfg-----onDataWrite----mac: " + mac + "---write config data success");
            if (!TextUtils.equals(mac, bleMac)) {
                return;
            }
        }
    }

    private void parseReceivedData(String mac, byte[] data) {
        // Any exception here, from decryption, a missing field or a null parse result, is caught
        // and printed, so a bad packet is dropped without halting the session.
        try {
            String packedData = "";
            // New-format devices send a JSON envelope whose pack is decrypted with privateKey when
            // i is 0 and with aesKey otherwise. Old-format devices send raw bytes decrypted with
            // AES-CBC under aesKey.
            if (isNewBleDeviceVersion()) {
                String json = new String(data);
                BlePackInfoBean blePackInfoBean = JsonUtil.fromJson2(json, BlePackInfoBean.class);
                // If the envelope fails to parse, packedData stays empty and the later lookups
                // fail inside the try.
                if (blePackInfoBean != null) {
                    String key = (blePackInfoBean.getI() == 0) ? privateKey : aesKey;
                    packedData = CoreLib.getInstance().getDeviceLibInstance().decryptData(blePackInfoBean.getPack(), key);
                }
            } else {
                byte[] decryptData = AesCbcHelper.decrypt(data, aesKey.getBytes());
                packedData = new String(decryptData);
            }
            JsonObject packedJson = JsonUtil.fromJson2(packedData, JsonObject.class);

            // Packets whose serialized text has no letter t at all end here; a "t" value matching
            // no branch below is ignored.
            if (packedJson.isJsonNull() || !packedJson.toString().contains("t")) {
                return; // Early return if conditions are not met
            }
            String type = packedJson.get("t").getAsString();
            if (TextUtils.equals("blekey", type)) {
                privateKey = packedJson.get("key").getAsString();
                // With subCnt above 0, the Wi-Fi packet is held back until every sub-device has
                // been listed, starting with a query for index 0. Otherwise the route info goes
                // out at once.
                if (packedJson.has("subCnt")) {
                    LogUtil.d("BleConfigManager", "parse multi device subCnt");
                    subDeviceCount = packedJson.get("subCnt").getAsInt();
                    // Clears entries from any earlier attempt so the count starts from zero.
                    deviceList.clear(); // Clear the list for fresh data

                    if (subDeviceCount > 0) {
                        querySubDevices(mac, privateKey, 0); // Query for subdevices
                    } else {
                        handlePrivateKey(mac, packedJson); // No subdevices to process
                    }
                } else {
                    handlePrivateKey(mac, packedJson); // No subdevices to process
                }
            } else if (TextUtils.equals("bleinfo", type)) {
                handleBleInfo(mac, packedJson);
            } else if (TextUtils.equals("subBList", type)) {
                parseSubList(packedJson);
            } else if (TextUtils.equals(type, "wlanchk")) {
                LogUtil.d("BleConfigManager", "get wlan pwd error: " + packedData);
                handleWlanCheckError(packedJson);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendRouteInfo(String mac, String ssid, String wifiPassword) {
        sendConfigDataToModule2(mac, ssid, wifiPassword);
    }

    /**
     * The packet carries the dispatch host from ApiManagerImpl, the route credentials and the
     * current packetNumber, serialized to JSON.
     */
    private String buildWlanInfoPack(String ssid, String wifiPassword) {
        String host = ApiManagerImpl.dispatchHost;
        LogUtil.d("BleConfigManager", "BleCfg-----send config data to module---");
        WlanInfoPackBean bean = new WlanInfoPackBean();
        bean.setHost(host);
        bean.setSsid(ssid);
        bean.setPsw(wifiPassword);
        bean.setNum(packetNumber);
        return JsonUtil.toJson2(bean);
    }

    /**
     * Handles the bleinfo packet and binds the reported device(s) to the server
     */
    private void handleBleInfo(String mac, JsonObject packedJson) {
        LogUtil.i("BleConfigManager", "******-BleCfg-----onDataReceive----bleinfo: " + packedJson);
        // mac, mid and wificon are required, and a missing one throws into the caller's catch; ver
        // and the sub-device fields are optional.
        deviceMac = packedJson.get("mac").getAsString();
        moduleId = packedJson.get("mid").getAsString();
        if (packedJson.has("ver")) {
            version = packedJson.get("ver").getAsString();
        }
        String wifiCon = packedJson.get("wificon").getAsString();
        String subModuleId = packedJson.has("submid") ? packedJson.get("submid").getAsString() : "";
        String subMac = packedJson.has("submac") ? packedJson.get("submac").getAsString() : "";
        // The link closes as soon as bleinfo arrives, whatever wificon says; only "1" leads to a
        // server bind.
        disconnectBle();
        if (TextUtils.equals("1", wifiCon)) {
            listener.OnRegister();
            // Module id "60" selects the multi-device bind over the list gathered by parseSubList.
            // The primary map is first removed by value, so an equal entry is not duplicated, then
            // placed at index 0, where the bind treats it as parent.
            if ("60".equals(moduleId)) {
                Map<String, String> macMidData = new HashMap<>();
                macMidData.put("mac", deviceMac);
                macMidData.put("mid", moduleId);
                deviceList.remove(macMidData);
                deviceList.add(0, macMidData); // Add at the top of the list
                bindMultiDeviceToServer(deviceList);
            } else if (TextUtils.equals(subMac, "")) {
                bindDeviceToServer(deviceMac, moduleId);
            } else {
                macList.clear();
                moduleIdList.clear();
                macList.add(deviceMac);
                macList.add(subMac);
                moduleIdList.add(moduleId);
                moduleIdList.add(subModuleId);
                bindDevicesToServer(macList, moduleIdList);
            }
        }
    }

    /**
     * Handle the next step for obtaining the blekey
     */
    private void handlePrivateKey(String mac, JsonObject packedJson) {
        // Re-reads the key that parseReceivedData already stored, then sends the Wi-Fi packet;
        // ssid and wifiPassword come from setRouteInfo.
        privateKey = packedJson.get("key").getAsString();
        LogUtil.i("BleConfigManager", "******-BleCfg-----parseModuleBlePrivateKey");
        sendRouteInfo(mac, ssid, wifiPassword);
    }

    private String buildBindPacket(String deviceMac) {
        // Uses the last four characters of the address as the cid; for example "AA:BB:CC:DD:EE:FF"
        // gives "E:FF", and an address shorter than four characters throws.
        String cid = deviceMac.substring(deviceMac.length() - 4);
        return "{\"t\":\"bind\",\"mac\":\"" + cid + "\",\"IsCP\":1}";
    }

    private void sendConfigDataToModule2(String mac, String ssid, String wifiPassword) {
        LogUtil.w("BleConfigManager", "sendConfigDataToModule(): Send WiFi information packets to the module");
        long userId = userInfo.getUserId();
        String wlanInfoPack = buildWlanInfoPack(ssid, wifiPassword);
        // Encrypted with privateKey and fourth argument 0, unlike the bind packet.
        bleManager.sendData(userId, mac, wlanInfoPack, 0, privateKey);
    }

    /**
     * Parse subBList
     * Keep sending query devices with index in a loop until all subdevices are processed
     */
    private void parseSubList(JsonObject packedJson) {
        if (packedJson.has("list")) {
            // The list is a string of entries joined by "#", each written as "mac|mid"; for
            // example "aa11|10#bb22|11" adds two maps.
            String subListJson = packedJson.get("list").getAsString();
            // If the subdevice entry is empty, restart the query from index 0
            if (TextUtils.isEmpty(subListJson)) {
                // An empty page restarts paging at index 0 and drops whatever was gathered.
                querySubDevices(bleMac, privateKey, 0);
                deviceList.clear();
            } else {
                // Parse subdevice information
                LogUtil.d("BleConfigManager", "[parseSubList]subListJson = " + packedJson.toString());
                LogUtil.d("BleConfigManager", "[parseSubList]current multi device size = " + deviceList.size());
                String[] devices = subListJson.split("#");
                for (String device : devices) {
                    // An entry without "|" throws on parts[1], which parseReceivedData catches,
                    // and no further query is sent for that packet.
                    String[] parts = device.split("\\|");
                    String subMac = parts[0];
                    LogUtil.d("BleConfigManager", "[parseSubList]parse device's mac is " + subMac);
                    String subMid = parts[1];
                    LogUtil.d("BleConfigManager", "[parseSubList]parse device's mid is " + subMid);
                    Map<String, String> macMidData = new HashMap<>();
                    macMidData.put("mac", subMac);
                    macMidData.put("mid", subMid);
                    deviceList.add(macMidData); // Add to deviceList
                }
                LogUtil.d("BleConfigManager", "[parseSubList]after handle multi device size = " + deviceList.size());
                // The next query index is the number gathered so far. For example, subCnt 5 with 3
                // entries on the first page asks for index 3, and after 2 more entries the Wi-Fi
                // packet is sent.
                if (deviceList.size() < subDeviceCount) {
                    querySubDevices(bleMac, privateKey, deviceList.size());
                } else {
                    sendRouteInfo(bleMac, ssid, wifiPassword);
                }
            }
        }
    }

    /**
     * Drops the first four characters to form the device name; for example "f4911e2c3a7b" becomes
     * "1e2c3a7b". Null, empty, or values of up to four characters are returned unchanged.
     */
    private String toDeviceName(String mac) {
        try {
            if (!TextUtils.isEmpty(mac) && mac.length() > 4) {
                return mac.substring(4);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mac;
    }

    /**
     * Sends one sub-device page request encrypted with the given key; replies arrive as subBList
     * packets handled by parseSubList.
     */
    public void querySubDevices(String mac, String privateKey, int index) {
        String packedData = buildSubDeviceQuery(index, mac);
        LogUtil.e("BleConfigManager", "query subDevice list: " + packedData);
        bleManager.sendData(userInfo.getUserId(), mac, packedData, 0, privateKey);
    }


    /**
     * The mac fills both the mac and cid fields, with t set to "subBDev" and i set to the start
     * index.
     */
    protected String buildSubDeviceQuery(int index, String mac) {
        QuerySubDeviceBean bean = new QuerySubDeviceBean();
        bean.setT("subBDev");
        bean.setMac(mac);
        bean.setI(index);
        bean.setCid(mac);
        return JsonUtil.toJson2(bean);
    }

    /**
     * Builds one entry per map in order: the first is the parent, and each later entry gets the
     * first mac as pmac. All entries share privateKey and the version from bleinfo, and an empty
     * list sends nothing, so the listener is never called.
     */
    private void bindMultiDeviceToServer(List<Map<String, String>> deviceList) {
        LogUtil.d("BleConfigManager", "[bindMultiDeviceToServer] deviceList = " + deviceList);
        SyncHomeDeviceBean syncHomeDeviceBean = new SyncHomeDeviceBean();
        syncHomeDeviceBean.setToken(userInfo.getGreeToken());
        syncHomeDeviceBean.setUid(userInfo.getUserId());
        List<SyncHomeDevice> deviceBeans = new LinkedList<SyncHomeDevice>();

        if (!deviceList.isEmpty()) {
            String pmac = deviceList.get(0).get("mac");
            for (int i = 0; i < deviceList.size(); i++) {
                Map<String, String> macMid = deviceList.get(i);
                String mac = macMid.get("mac");
                String mid = macMid.get("mid");
                SyncHomeDevice device = new SyncHomeDevice();
                device.setHomeId(userInfo.getHomeId());
                device.setMac(mac);
                if (i != 0) {
                    device.setPmac(pmac);
                }
                device.setKey(privateKey);
                device.setCatalog("gree");
                device.setBrand("gree");
                device.setVender("1");
                device.setVer(version);
                device.setMid(mid);
                device.setName(toDeviceName(mac));
                deviceBeans.add(device);
            }
            syncHomeDeviceBean.setDevs(deviceBeans);
            // The server result goes straight to the caller's listener, and a failure only reports
            // onFail.
            ApiManagerImpl.getInstance().bindDevHomeDeviceRequest(syncHomeDeviceBean, userInfo, new OnAPIRequestListener() {
                @Override
                public void onOk(String result) {
                    LogUtil.d("BleConfigManager", "[bindMultiDeviceToServer] result = " + result);
                    listener.onOk(result);
                }

                @Override
                public void onFail() {
                    LogUtil.e("BleConfigManager", "[bindMultiDeviceToServer] Failed to bind the device to the server.");
                    listener.onFail();
                }
            });
        }
    }

    /**
     * Binds one device under the user's home, with privateKey as its key and a name derived from
     * its mac.
     */
    private void bindDeviceToServer(String mac, String moduleId) {
        LogUtil.i("BleConfigManager", "BleCfg-----Bind device information to server");
        SyncHomeDevice device = new SyncHomeDevice();
        device.setMac(mac);
        device.setHomeId(userInfo.getHomeId());
        device.setName(toDeviceName(mac));
        LogUtil.i("BleConfigManager", "deviceName： " + toDeviceName(mac));
        device.setMid(moduleId);
        device.setKey(privateKey);
        device.setBrand("gree");
        device.setCatalog("gree");
        device.setVender("1");
        device.setVer(version);

        List<SyncHomeDevice> devices = new ArrayList<>();
        devices.add(device);
        SyncHomeDeviceBean syncHomeDeviceBean = new SyncHomeDeviceBean();
        syncHomeDeviceBean.setUid(userInfo.getUserId());
        syncHomeDeviceBean.setToken(userInfo.getGreeToken());
        syncHomeDeviceBean.setDevs(devices);
        ApiManagerImpl.getInstance().bindDevHomeDeviceRequest(syncHomeDeviceBean, userInfo, new OnAPIRequestListener() {
            @Override
            public void onOk(String result) {
                LogUtil.i("BleConfigManager", "BleCfg-----Bind device information to server---onOk---result:  " + result);
                JsonObject newDev = JsonUtil.fromJson2(result, JsonObject.class);
                listener.onOk(result);
            }

            @Override
            public void onFail() {
                LogUtil.i("BleConfigManager", "BleCfg-----Bind device information to server---onFail");
                listener.onFail();
            }
        });
    }

    /**
     * Every entry, including the first, gets pmac set to the first mac. Entries equal to the first
     * mac take the first module id and a plain name, and others are named "primary@sub"; for
     * example macs "f4911e2c3a7b" and "f4911e2c3a7c" give "1e2c3a7b" and "1e2c3a7b@1e2c3a7c".
     */
    private void bindDevicesToServer(List<String> listMac, List<String> listmid) {
        List<SyncHomeDevice> devices = new ArrayList<>();
        //sync server
        SyncHomeDeviceBean syncHomeDeviceBean = new SyncHomeDeviceBean();
        syncHomeDeviceBean.setToken(userInfo.getGreeToken());
        syncHomeDeviceBean.setUid(userInfo.getUserId());
        for (int i = 0; i < listMac.size(); i++) {
            LogUtil.i("BleConfigManager", "------bindDeviceToServer_2------listMac: " + listMac.toString());
            SyncHomeDevice device = new SyncHomeDevice();
            device.setHomeId(userInfo.getHomeId());
            device.setMac(listMac.get(i));
            device.setPmac(listMac.get(0));
            device.setKey(privateKey);
            device.setCatalog("gree");
            device.setBrand("gree");
            device.setVender("1");
            device.setVer(version);
            if (listMac.get(i).equals(listMac.get(0))) {
                device.setMid(listmid.get(0));
                device.setName(toDeviceName(listMac.get(0)));
                LogUtil.i("BleConfigManager", "deviceName：" + toDeviceName(listMac.get(0)));
            } else {
                device.setMid(listmid.get(i));
                device.setName(toDeviceName(listMac.get(0)) + "@" + toDeviceName(listMac.get(i)));
                LogUtil.i("BleConfigManager", "deviceName：" + toDeviceName(listMac.get(0)) + "@" + toDeviceName(listMac.get(i)));
            }
            devices.add(device);
        }
        syncHomeDeviceBean.setDevs(devices);
        ApiManagerImpl.getInstance().bindDevHomeDeviceRequest(syncHomeDeviceBean, userInfo, new OnAPIRequestListener() {
            @Override
            public void onOk(String result) {
                LogUtil.i("BleConfigManager", "bind data to server-----onOk----result: " + result);
                JsonObject newDev = JsonUtil.fromJson2(result, JsonObject.class);
                listener.onOk(result);
            }

            @Override
            public void onFail() {
                listener.onFail();
            }
        });
    }

    /**
     * Handles a wlanchk packet in which the module reports a Wi-Fi connection error.
     *
     * @param packedJson packedJson
     */
    private void handleWlanCheckError(JsonObject packedJson) {
        if (packedJson == null) {
            return;
        }
        try {
            // Missing fields default to 0 or an empty string, so a packet with no num is skipped
            // as a repeat of the initial 0.
            int code = packedJson.has("code") ? packedJson.get("code").getAsInt() : 0;
            int rssi = packedJson.has("rssi") ? packedJson.get("rssi").getAsInt() : 0;
            String info = packedJson.has("info") ? packedJson.get("info").getAsString() : "";
            int number = packedJson.has("num") ? packedJson.get("num").getAsInt() : 0;
            LogUtil.i("BleConfigManager", "code: " + code + ", rssi: " + rssi + ", info: " + info + ", num:" + number);
            // Repeated reports of the same num are ignored; for example num 3 calls the listener
            // with code and 3 and sets packetNumber to 4, and a second num 3 is skipped.
            if (lastWlanError == number) {
                LogUtil.v("BleConfigManager", "receive the same number of wifi module error");
                return;
            }
            lastWlanError = number;
            if (listener != null) {
                listener.onCheckWlanError(code, number);
            }
            // The next Wi-Fi packet sent through reSendRouteInfo then carries num plus one.
            packetNumber = number + 1;
        } catch (Exception e) {
            LogUtil.e("BleConfigManager", "[parseWlanChkPak] exception: " + e);
        }
    }
}
