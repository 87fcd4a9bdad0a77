/*
 * Discovers devices by UDP broadcast, binds each one to get its private key, and keeps their
 * addresses, keys, barcodes and status in one concurrent map. StartScan raises the scanning flag
 * and runs ScanLoopTask on a cached pool. Every background task goes through submitTask, which
 * drops work once scanning stops or the pool is shut down. SocketHelper delivers replies to
 * ReceiveData, which decrypts them and dispatches on their t field to the scan, bind, status and
 * sub-device parsers that update the map. SendDataToDeviceSync sends one encrypted command and, if
 * no reply comes back at once, polls pendingResponses while ResendTask retries.
 */
package com.talveren.greeplus.sdk.corelib;

import android.content.Context;
import android.gree.nativelib.Greelib;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talveren.greeplus.sdk.Interface.IDeviceManager;
import com.talveren.greeplus.sdk.Interface.LinkConfigListener;
import com.talveren.greeplus.sdk.Interface.OnScanDeviceListener;
import com.talveren.greeplus.sdk.Interface.OnShortScanListener;
import com.talveren.greeplus.sdk.Interface.OnSocketListener;
import com.talveren.greeplus.sdk.autoconfig.AutoConfigHelper;
import com.talveren.greeplus.sdk.bean.BindDeviceResultBean;
import com.talveren.greeplus.sdk.bean.ChildPackinfoResultBaean;
import com.talveren.greeplus.sdk.bean.DeviceBean;
import com.talveren.greeplus.sdk.bean.PackInfoBean;
import com.talveren.greeplus.sdk.bean.QueryStateResultBean;
import com.talveren.greeplus.sdk.bean.QuerySubDeviceResultBean;
import com.talveren.greeplus.sdk.bean.ScanDeviceBean;
import com.talveren.greeplus.sdk.bean.SubDeviceBean;
import com.talveren.greeplus.sdk.net.JsonUtil;
import com.talveren.greeplus.sdk.util.IdUtil;
import com.talveren.greeplus.sdk.util.LogUtil;
import com.talveren.greeplus.sdk.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

/**
 * 设备管理类
 */
public class DeviceManager implements IDeviceManager, OnSocketListener {

    private static String TAG = "GR_DeviceManage";
    /**
     * Keyed by MAC for devices found directly, and by sub MAC + "@" + gateway MAC for sub-devices;
     * several loops skip keys containing "@" so they reach only top-level devices.
     */
    private ConcurrentHashMap<String, DeviceBean> deviceList; //设备列表

    private Greelib greeLib; //加密解密类
    private CommandBuilder packetBuilder; //打包类库


    private ExecutorService executor; //线程池


    /**
     * Receives the whole device map after each rebind and on every eighth tick of the scan loop,
     * so StartScan must set it before any of those paths run.
     */
    private OnScanDeviceListener scanListener;


    //是否正在扫描
    private boolean scanning = false;
    /**
     * While true, ScanLoopTask only sleeps one second per pass and its tick counter stops
     * advancing, so scans and status queries are held back.
     */
    private boolean paused = false;
    /**
     * Passed as-is into every pack the builder creates; QueryOnlineTask is only scheduled while it
     * is positive.
     */
    private long sequence = 0;


    SocketHelper socketClient; //socket相关
    /**
     * Maps a request id to its reply, with the empty string meaning still waiting; ResendAttempt
     * only writes while the id is present, so removing an id discards late replies.
     */
    ConcurrentHashMap<String, String> pendingResponses;//等待中的同步响应


    /**
     * When set, it is told about each device record built or refreshed from a scan reply.
     */
    private OnShortScanListener shortScanListener;

    /**
     * Created on the first startAutoConfig and dropped by stopAutoConfig, so the next start builds
     * a fresh helper.
     */
    private AutoConfigHelper autoConfigTask;

    public DeviceManager() {
        //初始化相关变量
        init();
    }

    @Override
    public String DecryptData(String data) {

        // Uses mode 1 with no device key, the same path ReceiveData takes for packets flagged i =
        // 1.
        return greeLib.strDecrypt(data, "", 1);
    }

    /**
     * 接收处理广播或udp&tcp  发现  绑定  控制的返回值
     * @param data
     * @param ip
     * @param port
     */
    @Override
    public void ReceiveData(String data, String ip, int port) {
        // Packets are processed only while scanning and while the pool is alive; anything received
        // after StopScan is logged and dropped.
        LogUtil.i(TAG, "Receive data: " + data + "   Ip:" + ip + "  port:" + port);
        //判断当前线程运行状态
        if (scanning) {
            //判断当前线程池
            if (executor != null && !executor.isShutdown()) {
                try {
                    DeviceBean deviceBean = null;
                    //获取当前数据构建成PackinfoBean 对象
                    PackInfoBean packInfoBean = JsonUtil.fromJson2(data, PackInfoBean.class);
                    if (packInfoBean != null) {
                        //获取pack的值
                        String s = "";
                        //i为1时用通用秘钥解密
                        if (packInfoBean.getI() == 1) {
                            // Packets flagged i = 1 are decrypted in mode 1 without a device key;
                            // all others need the private key of a device already in the map.
                            s = greeLib.strDecrypt(packInfoBean.getPack(), "", 1);
                        } else {
                            //判断当前接受的数据CID
                            if ("".equals(packInfoBean.getCid())) {
                                //根据ip和port查找带子设备的网关设备
                                for (Map.Entry<String, DeviceBean> item : deviceList.entrySet()) {
                                    DeviceBean device = item.getValue();
                                    // With an empty cid the sender is matched by ip and port among
                                    // devices that report sub-devices; if several match, the last
                                    // one iterated wins.
                                    if (ip.equals(device.getIP()) && port == device.getPort() && device.getSubCnt() > 0) {
                                        deviceBean = device;
                                    }
                                }
                            } else {
                                // Otherwise the cid is used directly as the map key, so only
                                // top-level entries keyed by MAC can match.
                                deviceBean = deviceList.get(packInfoBean.getCid());
                            }
                            if (deviceBean == null) {
                                //在设备列表中找不到对应设备
                                LogUtil.w(TAG, "Parse the packet but can't find the device list: " + data);
                                // Caught just below, so a packet from an unknown device is logged
                                // and ignored.
                                throw new Exception("The device list could not be found.");
                            }

                            //获取构建的当前设备的秘钥 将pack里加密的数据信息解析成明文信息
                            s = greeLib.strDecrypt(packInfoBean.getPack(), deviceBean.getPrivateKey(), 0);
                        }
                        //生成pack中的字段对应的明文信息的对象

                        ChildPackinfoResultBaean childPackinfoResultBaean = JsonUtil.fromJson2(s, ChildPackinfoResultBaean.class);
                        if (childPackinfoResultBaean != null) {
                            //根据数据包的类型执行相应操作
                            int recyype=-1;
                            // Both the bindok and bindOk spellings go to the bind handler; any
                            // other t leaves the code at -1 and the packet is ignored.
                            switch (childPackinfoResultBaean.getT()) {
                                case "dev":
                                    recyype=0;
                                    break;
                                case "bindok":
                                    recyype=1;
                                    break;
                                case "bindOk":
                                    recyype=2;
                                    break;
                                case "dat":
                                    recyype=3;
                                    break;
                                case "subList":
                                    recyype=4;
                                    break;
                            }
                            switch (recyype) {
                                case 0:
                                    //扫描应答
                                    parseScanPacket(s, ip);
                                    break;
                                case 1:
                                case 2:
                                    //绑定应答
                                    handleBindPacket(s);
                                    break;
                                case 3:
                                    //状态数据
                                    parseStatusPacket(s, ip,deviceBean);
                                    break;
                                // For a sub-device list, the device resolved above is the gateway
                                // whose ip, port, cid and key the sub-devices inherit.
                                case 4:
                                    //子设备列表
                                    parseSubDeviceList(deviceBean, s);
                                    break;
                            }
                        }
                    }
                } catch (Exception e) {
                    // Parse, lookup and decryption failures all end here, so one bad packet does
                    // not stop the receive path.
                    LogUtil.e(TAG, e.toString());
                }

            }
        }
    }

    /**
     * 发送同步Ip  广播数据&数据信息
     * @param ip
     * @param port
     * @param data
     * @return
     */
    @Override
    public String SendDataSync(String ip, int port, String data) {
        LogUtil.i(TAG, "SendDataSync:"+ip+":"+port+" data:"+data);
        // Sends the caller's data as given and blocks up to 8000 ms for a reply.
        return socketClient.sendUdpStringAndWait(ip, port, data, 8000);
    }


    /**
     * 本地控制设备时 参数为 (设备mac地址+同步发送data信息
     * @param mac
     * @param data
     * @return
     */
    @Override
    public String SendDataToDeviceSync(String mac, String data) {
        LogUtil.i(TAG, "SendDataToDeviceSync:"+mac+" data:"+data);
        //通过获取到的设备mac地址找到设备
        DeviceBean deviceBean = deviceList.get(mac);
        // Returns null when the socket, the device or the data is missing, but the empty string
        // when the device has no key yet, so callers can tell the two apart.
        if (socketClient == null || deviceBean == null || TextUtils.isEmpty(data)) {
            return null;
        }
        String privateKey = deviceBean.getPrivateKey();
        if (StringUtil.isEmpty(privateKey))
        {
            LogUtil.e(TAG, "SendDataToDeviceSync:"+mac+" key is null:"+data);
            return "";
        }
        String messageEncrypt = this.greeLib.strEncrypt(data, privateKey, 0);
        String pack = this.packetBuilder.buildPack(sequence, deviceBean, messageEncrypt, 0);
        String result="";
        String uuid = IdUtil.getUUid();
        // Registers the request with an empty placeholder before sending, because ResendAttempt
        // only fills ids already present and waitForResponse reads them from here.
        pendingResponses.put(uuid, "");

        // The UDP miss counter chooses the route: under two unanswered status queries the device
        // is reached on the LAN with a 2000 ms wait, otherwise over TCP at its remote address with
        // 3500 ms; a count of 3, for example, goes remote.
        if (deviceBean.queryUdpCount < 2) {
            LogUtil.e(TAG, "SendDataToDeviceSync:local Mac "+mac+" ip:"+deviceBean.getIP() +" port" + deviceBean.getPort());
            result = socketClient.sendUdpStringAndWait(deviceBean.getIP(), deviceBean.getPort(), pack,2000);
            LogUtil.e(TAG, "UDP_sendData_Sync:"+result);
        } else {
            LogUtil.e(TAG, "SendDataToDeviceSync:remote Mac "+mac+"  ip:"+ deviceBean.getRemoteIP()+" port" +deviceBean.getRemotePort());
            result = socketClient.sendTcpAndWait(deviceBean.getRemoteIP(), deviceBean.getRemotePort(), pack, 3500,deviceBean);
            LogUtil.e(TAG, "TCP_sendData_Sync:"+result);
        }
        // An immediate reply is decoded here, and the placeholder is removed so no later resend
        // result gets stored.
        if (!TextUtils.isEmpty(result)) {
            pendingResponses.remove(uuid);
            return decodeResponse(data, result, privateKey);
        }
        // With no immediate reply, waitForResponse starts ResendTask and polls for up to about
        // nine seconds.
        result = waitForResponse(uuid, data, pack, deviceBean, 0);

        return result;
    }

    /**
     * 开始搜索设备
     */
    @Override
    public boolean StartScan(OnScanDeviceListener listener) {
        // scanning must be true before submitTask is called, because submitTask refuses work
        // otherwise.
        this.scanning = true;
        this.scanListener = listener;

        socketClient.start2();

        if (executor == null) {
            // StopScan nulls the pool, so a restart needs a new one; init already creates one for
            // the first start.
            executor = Executors.newCachedThreadPool();
        }
        this.submitTask(new ScanLoopTask());
        return false;
    }

    /**
     * 停止搜索设备
     */
    @Override
    public boolean StopScan() {
        // Clearing the flag first makes ScanLoopTask and submitTask stop; shutdownNow then
        // interrupts running tasks, which can cut short sleeps and waits in progress.
        scanning = false;
        socketClient.stop();

        if (executor != null) {
            executor.shutdownNow();
            executor=null;
        }
        return false;
    }

    /**
     * 关闭socket
     */
    @Override
    public void closeSocket() {
        // Stops the socket without touching the scan flag or the pool.
        socketClient.stop();
    }

    /**
     * 获取设备列表
     *
     * @return 设备列表
     */
    @Override
    public ConcurrentHashMap<String, DeviceBean> getAllDeviceList() {
        // Returns the live map itself, so callers see later updates and any change they make
        // affects the manager.
        return this.deviceList;
    }

    /**
     * 加解密
     *
     * @param data 内容
     * @param key  秘钥
     * @return
     */
    @Override
    public String encryptData(String data, String key) {
        // Both of these helpers use mode 0, the mode used with device private keys throughout this
        // class.
        return greeLib.strEncrypt(data, key, 0);
    }

    @Override
    public String decryptData(String data, String key) {
        return greeLib.strDecrypt(data, key, 0);
    }

    /**
     * 重绑设备
     */
    @Override
    public void reBindDevices() {
        if (scanning) {
            try {
                LogUtil.d(TAG, "scan isRun reBindDevices" + scanning);
                socketClient.sendUdpString(System.getProperty("greeplus.broadcast", "255.255.255.255"), 7000, packetBuilder.buildScanPack());
                Thread.sleep(1000);
                // 2.重新发送绑定请求
                if (deviceList.size() != 0) {
                    for (Map.Entry<String, DeviceBean> item : deviceList.entrySet()) {
                        DeviceBean device = item.getValue();
                        socketClient.sendUdpString(device.getIP(), device.getPort(), packetBuilder.buildBindPack(this.sequence, device));
                    }
                }
                Thread.sleep(1000);
                scanListener.OnScanDevice(deviceList);
            } catch (Exception ex) {
                LogUtil.e(TAG, "reBindDevices: " + ex.toString());
                // Restores the interrupt flag so an executor shutdown is not lost.
                if (ex instanceof InterruptedException) Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * 刷新设备
     */
    @Override
    public void refreshDeviceList() {
        if (scanning) {
            this.reBindDevices();
            // Runs only while scanning, because rebinding and status work both depend on the scan
            // state.
            this.queryStatuesAll();
        }
    }

    /**
     * 查询设备条形码
     *
     * @param mac 设备mac地址
     */
    @Override
    public void queryBarCode(String mac) {

        // Submits the same barcode query twice; each run writes its own result, so whichever
        // finishes last decides the stored barcode.
        for (int length = 0; length < 2; length++) {

            this.submitTask(new Runnable() {

                @Override
                public void run() {

                    DeviceBean device = deviceList.get(mac);
                    if (device != null) {

                        String privateKey = device.getPrivateKey();
                        if (privateKey != null) {

                            // Requests only the bc column, in a status message encrypted with the
                            // device key.
                            String json = "{\"cols\":[\"bc\"],\"mac\":\"" + mac + "\",\"t\":\"status\"}";
                            String messageEncrypt = greeLib.strEncrypt(json, privateKey, 0);
                            String pack = packetBuilder.buildPack(sequence, device, messageEncrypt, 0);
                            // Waits up to 5000 ms on the LAN address; a missing reply leaves the
                            // barcode unchanged.
                            String result = socketClient.sendUdpStringAndWait(device.getIP(), device.getPort(), pack, 5000);

                            if (!TextUtils.isEmpty(result)) {

                                result = decodeResponse(json, result, privateKey);
                                JsonArray jsonArray = JsonUtil.fromJson2(result, JsonArray.class);
                                if (jsonArray != null && jsonArray.size() > 0) {

                                    String barCode = jsonArray.get(0).getAsString();
                                    if (barCode != null) {

                                        // The raw value must hold at least 26 hex digits; shorter
                                        // input is replaced by the thirteen-character zero
                                        // barcode.
                                        if (barCode.length() < 26) {

                                            device.setBarCode("0000000000000");
                                            LogUtil.v(TAG, "barcode.length()<26");
                                            return;
                                        }

                                        StringBuilder sb = new StringBuilder();
                                        int i = 0;

                                        // Reads hex pairs at offsets 0-2 through 24-26, thirteen
                                        // characters in all; for example the pair 30 becomes the
                                        // character 0.
                                        while (i < 25) {
                                            i += 2;
                                            sb.append((char) Integer.parseInt(barCode.substring(i - 2, i), 16));
                                        }

                                        String str = sb.toString();

                                        // The decoded text is accepted only if every character is
                                        // a hex digit; otherwise the zero barcode is stored.
                                        if (str.matches("[0-9A-Fa-f]+$")) {

                                            device.setBarCode(str);
                                            LogUtil.v(TAG, "barcode:" + str);
                                        } else {

                                            device.setBarCode("0000000000000");
                                            LogUtil.v(TAG, "barcode not match 16");
                                        }
                                    } else {

                                        device.setBarCode("0000000000000");
                                        LogUtil.v(TAG, "barcode == null");
                                    }
                                }
                            }
                        }
                    }

                    return;
                }
            });
        }
    }


    /**
     * 删除设备
     *
     * @param mac
     */
    @Override
    public void removeDevice(String mac) {
        // Removes only this key; sub-device entries that carry this MAC after the @ remain.
        deviceList.remove(mac);
    }

    /**
     * 设置设备在线状态
     *
     * @param mac
     * @param deviceState
     */
    @Override
    public void setDeviceStates(String mac, int deviceState) {
        DeviceBean device = deviceList.get(mac);
        if (device != null) {
            device.setDeviceState(deviceState);
        }
    }

    @Override
    public void queryStatuesAll() {

    }

    /**
     * 查询单个设备状态
     *
     * @param mac
     */
    @Override
    public void queryStatuesSingle(String mac) {

        // Runs on the pool, so nothing happens unless scanning is active, and an unknown MAC is
        // ignored.
        this.submitTask(new Runnable() {
            @Override
            public void run() {

                DeviceBean device = deviceList.get(mac);
                if (device != null) {

                    queryDeviceState(device);
                }

                return;
            }
        });
    }

    /**
     * 重新绑定指定mac的设备
     *
     * @param mac
     */
    @Override
    public void reBindDeviceByMac(String mac) {
        // Follows the same broadcast-then-bind sequence as reBindDevices but binds only this MAC;
        // errors are printed and swallowed.
        if (scanning) {
            try {
                LogUtil.d(TAG, "scan isRun reBindDeviceByMac" + scanning);
                socketClient.sendUdpString(System.getProperty("greeplus.broadcast", "255.255.255.255"), 7000, packetBuilder.buildScanPack());
                Thread.sleep(1000);

                DeviceBean device = deviceList.get(mac);

                // 2.重新发送绑定请求
                if (device != null) {
                    socketClient.sendUdpString(device.getIP(), device.getPort(), packetBuilder.buildBindPack(this.sequence, device));
                }
                Thread.sleep(1000);
                scanListener.OnScanDevice(deviceList);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void reBindDeviceByLikeMac(String mac) {
        if(scanning){
            try{
                LogUtil.d(TAG, "scan isRun reBindDeviceByLikeMac");
                socketClient.sendUdpString(System.getProperty("greeplus.broadcast", "255.255.255.255"), 7000, packetBuilder.buildScanPack());
                Thread.sleep(1000);

                for (Map.Entry<String, DeviceBean> item : deviceList.entrySet()) {

                    // Sub-device keys are skipped, and only the first device whose MAC contains
                    // the given text is rebound; when several match, the iteration order of the
                    // concurrent map decides which one.
                    if (item.getKey().contains("@")) {
                        continue;
                    }

                    DeviceBean device = item.getValue();
                    if (device != null&&device.getMac().contains(mac)){
                        socketClient.sendUdpString(device.getIP(), device.getPort(), packetBuilder.buildBindPack(this.sequence, device));
                        break;
                    }
                }
                Thread.sleep(1000);
                scanListener.OnScanDevice(deviceList);
            }catch(Exception ex){
                LogUtil.e(TAG, "reBindDeviceByLikeMac: " + ex.toString());
                if (ex instanceof InterruptedException) Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * 停止配网
     */
    @Override
    public void stopAutoConfig() {
        if (autoConfigTask != null) {

           autoConfigTask.stopAutoConfig();
           autoConfigTask=null;
        }


    }

    /**
     * 开始配网
     * @param context
     * @param ssid
     * @param pwd
     * @param isSetAllChannel
     * @param listener
     */
    @Override
    public void startAutoConfig(Context context,String ssid, String pwd, boolean isSetAllChannel, LinkConfigListener listener) {

            // On the first call a helper is created; in either branch a failing start is retried
            // once, and a second failure propagates to the caller.
            if(autoConfigTask==null){
                autoConfigTask = new AutoConfigHelper();
                try{
                    autoConfigTask.startAutoConfig(context,ssid, pwd, isSetAllChannel, listener);
                }catch(Exception ex){
                    autoConfigTask.startAutoConfig(context,ssid, pwd, isSetAllChannel, listener);
                }
            }else{
                try{
                    autoConfigTask.startAutoConfig(context,ssid, pwd, isSetAllChannel, listener);
                }catch(Exception ex){
                    autoConfigTask.startAutoConfig(context,ssid, pwd, isSetAllChannel, listener);
                }
            }
    }


    private void queryLongList() {
        List<String> macs = new ArrayList<>();
        // Collects the MACs of top-level devices added to a home, skipping sub-device keys and
        // entries flagged as sub-devices, and logs them.
        for (Map.Entry<String, DeviceBean> item : deviceList.entrySet()) {
            DeviceBean device = item.getValue();
            if (item.getKey().contains("@") || !device.isAddHome()||device.getIsSubDev()) {
                continue;
            }
            macs.add(device.getMac());
        }
        LogUtil.d(TAG, "QueryLongList:" + JsonUtil.toJson2(macs));
        if (macs.size() == 0) {
            macs.add("1234567890");
        }
    }


    public void init() {

        // Order matters: the command builder needs the native library instance, and registering
        // this object as socket listener routes every received packet to ReceiveData.
        this.greeLib = new Greelib();
        this.deviceList = new ConcurrentHashMap<String, DeviceBean>();
        this.pendingResponses = new ConcurrentHashMap<String, String>();
        this.socketClient = new SocketHelper();
        packetBuilder = new CommandBuilder(greeLib);
        socketClient.addListener(this);
        this.executor = Executors.newCachedThreadPool();
    }

    //region ..........ScanLoop....................
    private class ScanLoopTask implements Runnable {

        /**
         * Counts one-second passes and is reset to 0 at 60, so the scan repeats about every
         * minute.
         */
        int tickCount = 0;

        @Override
        public void run() {

            // Exits once StopScan clears the flag, or shuts down and nulls the pool.
            while (scanning && executor != null && !executor.isShutdown()) {

                try {
                    if (paused) {
                        Thread.sleep(1000);
                    } else {
                        // At tick 0, and again when the count reaches 60, a broadcast scan is
                        // queued, plus an online query when sequence is positive; the reset makes
                        // the status round below fall on the same pass.
                        if (tickCount == 0 || tickCount >= 60) {
                            //扫描设备
                            submitTask( new ScanTask());
                            //在线查询
                            if (sequence > 0)
                                submitTask( new QueryOnlineTask());
                            tickCount = 0;
                        }
                        // Every eighth tick queues a non-regular status pass and a listener
                        // report: ticks 0, 8, ... 56, then 0 again after the reset, so eight
                        // reports per minute.
                        if (tickCount % 8 == 0) {

                            //查询设备状态
                            submitTask( new QueryStatusTask(false));

                            submitTask(new Runnable() {
                                @Override
                                public void run() {

                                    // Reports the full map, which holds both top-level and
                                    // sub-device entries.
                                    scanListener.OnScanDevice(deviceList);
                                }
                            });
                        }
                        Thread.sleep(1000);
                        tickCount++;
                    }
                } catch (Exception ex) {

                    ex.printStackTrace();
                }
            }
        }
    }
    //endregion

    void submitTask(Runnable task) {
        // Reads the pool into a local once, so a concurrent StopScan nulling the field cannot hit
        // between the check and the call. Tasks are dropped silently when not scanning, and a
        // rejection after shutdown is only logged.
        ExecutorService current = executor;
        if (scanning && current != null && !current.isShutdown()) {
            try {
                current.execute(task);
            } catch (RejectedExecutionException ex) {
                LogUtil.w(TAG, "submitTask rejected: " + ex.toString());
            }
        }
    }

    private class ScanTask implements Runnable {

        @Override
        public void run() {

            LogUtil.d(TAG, "scan isRun " + scanning);
            // Broadcasts the scan pack to port 7000; replies are handled in ReceiveData.
            socketClient.sendUdpString(System.getProperty("greeplus.broadcast", "255.255.255.255"), 7000, packetBuilder.buildScanPack());

        }
    }

    private class QueryOnlineTask implements Runnable {

        @Override
        public void run() {

            LogUtil.d(TAG, "QueryOnlineTask isRun " + scanning);
            queryLongList();

        }
    }

    private class QueryStatusTask implements Runnable {

        /**
         * When true, the per-device miss counters are not incremented; the scan loop always passes
         * false.
         */
        boolean regular;

        QueryStatusTask(boolean isRegular) {
            this.regular = isRegular;
        }

        @Override
        public void run() {

            LogUtil.d(TAG, "isRun" + scanning);
            queryDeviceStatuses(this.regular);
        }
    }


    /**
     * Walks every device that has status columns and is added to a home, querying each with a 150
     * ms gap. Each non-regular pass counts one more unanswered TCP and UDP query, capped at 6, and
     * a scan reply resets the UDP count.
     */
    private void queryDeviceStatuses(boolean regularQuery) {
        LogUtil.d(TAG, "queryDeviceStatues count:" + deviceList.size()+"mDeviceList"+deviceList);
        for (Map.Entry<String, DeviceBean> item : deviceList.entrySet()) {

            DeviceBean device = item.getValue();
            String cols = device.getStatusJsonParameter();
            if (TextUtils.isEmpty(cols) || !device.isAddHome())
            {
                continue;
            }
            LogUtil.i(TAG, "Query status: " + device.getMac()+" col:"+ cols + " queryUdpCount:" + device.queryUdpCount + " queryTcpCount:" + device.queryTcpCount);

            // After six counted misses on both routes the device is marked -1 and skipped until a
            // counter is reset; parseStatusPacket turns -1 into 2 when a status arrives.
            if (device.queryTcpCount >= 6 && device.queryUdpCount >= 6) {
                device.setDeviceState(-1);
                continue;
            }

            queryDeviceState(device);

            if (!regularQuery) {
                device.queryTcpCount++;
                device.queryUdpCount++;
            }
            if (device.queryTcpCount > 6) {
                device.queryTcpCount = 6;
            }
            if (device.queryUdpCount > 6) {
                device.queryUdpCount = 6;
            }
            try {
                // The pause spaces out sends; an interrupt here is printed and the loop moves on
                // to the next device.
                Thread.sleep(150);
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * A gateway, one with a sub count above zero, pushes its current ip and port to every entry
     * whose main MAC matches and resets that entry's UDP miss count, so sub-devices follow the
     * gateway's address.
     */
    private void refreshSubDevices(DeviceBean device) {
        if (device.getSubCnt() > 0) {
            for (Map.Entry<String, DeviceBean> item : deviceList.entrySet()) {
                DeviceBean sub = item.getValue();
                if (device.getMac().equals(sub.getMainMac())) {
                    sub.setIP(device.getIP());
                    sub.setPort(device.getPort());
                    sub.queryUdpCount = 0;
                }
            }
        }
    }

    /**
     * The resend runs on the pool, so it only happens while scanning.
     */
    private void scheduleResend(String key, String pack, DeviceBean deviceBean) {
        submitTask(new ResendTask(this, key, deviceBean, pack));
    }

    /**
     * Builds one entry per listed sub-device, inheriting ip, port, cid and private key from the
     * gateway, then queues a status query for each.
     */
    private void parseSubDeviceList(DeviceBean device, String result) {
        QuerySubDeviceResultBean statusResult = JsonUtil.fromJson2(result, QuerySubDeviceResultBean.class);
        List<SubDeviceBean> list = statusResult.getList();
        for (SubDeviceBean sub : list) {
            DeviceBean subDevice = new DeviceBean();
            subDevice.queryUdpCount = 0;
            subDevice.setDeviceName(sub.getName());
            subDevice.setSubCnt(0);
            subDevice.setMac(sub.getMac());
            subDevice.setMid(sub.getMid());
            LogUtil.d(TAG, "Sub-devices: " + subDevice.getMid());
            {
                String mid = subDevice.getMid();
                // Any mid other than 60 that starts with 60 (except 605d) or ends with 60 becomes
                // 6000; for example 6012 and 1260 become 6000, while 60 and 605d stay as they are.
                if (!"60".equals(mid) && ((mid.startsWith("60") && !mid.equals("605d")) || mid.endsWith("60"))) {
                    subDevice.setMid("6000");
                }
            }
            subDevice.setDeviceLock(sub.getLock());
            subDevice.setIsSubDev(true);
            subDevice.setIP(device.getIP());
            subDevice.setPort(device.getPort());
            subDevice.setCid(device.getCid());
            subDevice.setModel(sub.getModel());
            subDevice.setMainMac(device.getMac());
            subDevice.setPrivateKey(device.getPrivateKey());
            // The key is the sub MAC, @, then the gateway MAC; an existing entry is updated in
            // place and keeps its other fields, and the key is then passed to queryStatuesSingle.
            String key = subDevice.getMac() + "@" + subDevice.getMainMac();
            DeviceBean tmp = deviceList.get(key);
            if (tmp == null) {
                deviceList.put(key, subDevice);
            } else {
                String mid = sub.getMid();
                if (!"60".equals(mid) && ((mid.startsWith("60") && !mid.equals("605d")) || mid.endsWith("60"))) {
                    tmp.setMid("6000");
                } else {
                    // A mid of 0000 does not overwrite a known one.
                    if(!"0000".equals(mid)){
                        tmp.setMid(mid);
                    }
                }
                tmp.setDeviceName(sub.getName());
                tmp.setPrivateKey(subDevice.getPrivateKey());
                tmp.setIP(subDevice.getIP());
                tmp.setIsSubDev(true);
                tmp.setMainMac(device.getMac());
                tmp.queryUdpCount = 0;
            }
            //查询子设备状态
            queryStatuesSingle(key);
        }
    }

    /**
     * Handles a scan reply: creates a top-level entry keyed by MAC or refreshes the known one,
     * then pushes the address to sub-devices and notifies the short-scan listener; exceptions are
     * logged and the packet is dropped.
     */
    private void parseScanPacket(String pack, String ip) {
        LogUtil.d(TAG, ip+"dev pack:" + pack);
        try {
            ScanDeviceBean scanResult = JsonUtil.fromJson2(pack, ScanDeviceBean.class);
            if (scanResult != null) {
                //判断当前设备是否已在设备列表中

                DeviceBean deviceBean = deviceList.get(scanResult.getMac());
                if (deviceBean == null) {
                    // A new device is added only when the reported lock differs from
                    // LibDefaults.defaultValue.
                    if (scanResult.getLock() != LibDefaults.defaultValue) {
                        deviceBean = new DeviceBean();
                        // cid is set to the MAC, which lets ReceiveData look devices up by the cid
                        // of incoming packets.
                        deviceBean.setCid(scanResult.getMac());
                        deviceBean.setMac(scanResult.getMac());
                        deviceBean.setDeviceLock(scanResult.getLock());
                        deviceBean.setIP(ip);
                        // The port is fixed at 7000 rather than taken from the reply's source
                        // port.
                        deviceBean.setPort(7000);
                        // Any mid beginning with 90 is stored as 9000.
                        if(scanResult.getMid().startsWith("90")) {
                            scanResult.setMid("9000");
                        }
                        deviceBean.setMid(scanResult.getMid());
                        deviceBean.setDeviceLock(scanResult.getLock());
                        deviceBean.setMainMac("");
                        deviceBean.setBrand(scanResult.getBrand());
                        deviceBean.setCatalog(scanResult.getCatalog());
                        deviceBean.setVender(scanResult.getVender());
                        deviceBean.queryUdpCount = 0;
                        deviceBean.setSubCnt(scanResult.getSubCnt());
                        deviceBean.setIsSubDev(false);
                        String barCode = scanResult.getBc();

                        if (barCode != null) {

                            if (barCode.length() < 26) {
                                deviceBean.setBarCode("0000000000000");
                            } else {

                                StringBuilder sb = new StringBuilder();
                                int i = 0;

                                while (i < 25) {
                                    i += 2;
                                    sb.append((char) Integer.parseInt(barCode.substring(i - 2, i), 16));
                                }

                                String str = sb.toString();

                                if (str.matches("[0-9A-Fa-f]+$")) {
                                    deviceBean.setBarCode(str);
                                } else {
                                    deviceBean.setBarCode("0000000000000");
                                }
                            }
                        } else {
                            deviceBean.setBarCode("0000000000000");
                        }

                        deviceList.put(deviceBean.getMac(), deviceBean);
                    }
                } else {
                    // For a known device only lock, ip, port, sub count, role and barcode are
                    // refreshed; the normalized mid, brand, catalog and vendor are not written
                    // back.
                    if(scanResult.getMid().startsWith("90")) {
                        scanResult.setMid("9000");
                    }
                    deviceBean.setDeviceLock(scanResult.getLock());
                    deviceBean.setIP(ip);
                    deviceBean.setPort(7000);
                    deviceBean.setMainMac("");
                    deviceBean.setSubCnt(scanResult.getSubCnt());
                    deviceBean.setIsSubDev(false);
                    String barCode =scanResult.getBc();
                    if (barCode != null) {

                        if (barCode.length() < 26) {
                            deviceBean.setBarCode("0000000000000");
                        } else {

                            StringBuilder sb = new StringBuilder();
                            int i = 0;
                            while (i < 25) {
                                i += 2;
                                sb.append((char) Integer.parseInt(barCode.substring(i - 2, i), 16));
                            }
                            String str = sb.toString();
                            if (str.matches("[0-9A-Fa-f]+$")) {
                                deviceBean.setBarCode(str);
                            } else {
                                deviceBean.setBarCode("0000000000000");
                            }
                        }
                    } else {
                        deviceBean.setBarCode("0000000000000");
                    }

                    // A scan reply counts as an answer, so the UDP miss counter restarts and
                    // synchronous control goes back to the LAN route.
                    deviceBean.queryUdpCount = 0;
                }
                refreshSubDevices(deviceBean);
                if (shortScanListener != null) {
                    shortScanListener.onScanDevice(deviceBean);
                }
            }
        } catch (Exception ex) {
            Log.e(TAG, ex.toString());

        }
    }

    private void parseStatusPacket(String pack, String ip,DeviceBean deviceBean) {
        LogUtil.d(TAG, ip+"prase status pack:" + pack);
        QueryStateResultBean statusResult = JsonUtil.fromJson2(pack, QueryStateResultBean.class);
        String mac = statusResult.getMac();
        String sub_mac = deviceBean.getMac();
        LogUtil.e(TAG, "prase status pack"+deviceList);

        // Counts map entries whose main MAC is the sender's MAC; if any exist and the status names
        // a different MAC, the status belongs to a sub-device and the key becomes
        // statusMac@senderMac.
        int cnt = 0;
        for (Map.Entry<String, DeviceBean> item : deviceList.entrySet()) {
            if(sub_mac.equals(item.getValue().getMainMac())){
                cnt++;
            }
        }
        if (cnt>0 && !sub_mac.equals(statusResult.getMac())){
            mac = statusResult.getMac() + "@" + sub_mac;
        } else {
            mac = statusResult.getMac();
        }
        DeviceBean device = deviceList.get(mac);
        if (device != null) {
                try{
                    // MasSub is reset on every status and set only when the MasSub column carries
                    // 1.0, the Double a JSON number becomes in an Object list.
                    device.setMasSub(false);
                    List<String> cols = statusResult.getCols();
                    List<Object> dats = statusResult.getDat();
                    for(int i=0;i<cols.size();i++){
                        if("MasSub".equals(cols.get(i))){
                            if(dats.get(i).equals(1.0)){
                                device.setMasSub(true);
                            }
                        }
                    }

                    //过滤多联机的指令集
                    String statusParameter = device.getStatusJsonParameter();
                    JsonObject jsonObject = JsonUtil.fromJson2(statusParameter, JsonObject.class);
                    JsonArray jsonArray = jsonObject.getAsJsonArray("cols");

                    // Pads the reply so the values line up with the requested columns: requesting
                    // Pow, Mod, SetTem and getting cols Pow, SetTem with dat 1, 25 yields 1,
                    // empty, 25. Failures here are logged, and the state update below still runs.
                    for(int i=0;i<jsonArray.size();i++){
                        if(!cols.contains(jsonArray.get(i).getAsString())){
                            dats.add(i,"");
                        }
                    }
                }catch (Exception ex){
                    LogUtil.w(TAG,"An error occurred in the resolution of the status of the commercial multi-online data: "+ex.toString());
                }
            // Any status reply clears queryCount and stores the dat list, as padded above, as
            // JSON.
            device.queryCount=0;
            device.setStatusJsonForH5(JsonUtil.toJson2(statusResult.getDat()));
            // State changes 0 to 2, 1 to 3 and -1 to 2; other values are left alone.
            if (device.getDeviceState() == 0) {
                device.setDeviceState(2);
            } else if (device.getDeviceState() == 1) {
                    device.setDeviceState(3);
            } else if (device.getDeviceState() == -1) {
                device.setDeviceState(2);
            }
        }
    }

    private void handleBindPacket(String pack) {
        LogUtil.d(TAG, "bindok pack:" + pack);
        BindDeviceResultBean bindResult = JsonUtil.fromJson2(pack, BindDeviceResultBean.class);
        LogUtil.d(TAG, "deviceList.size:" + deviceList.size() + " mac:"
                + bindResult.getMac());
        // Looks up by the MAC in the bind reply, so binds only reach top-level entries.
        DeviceBean device = deviceList.get(bindResult.getMac());
        if (device != null) {
            // The key is stored before it is checked, so an empty key or the fixed default key
            // still replaces any earlier one.
            device.setPrivateKey(bindResult.getKey());
            if (StringUtil.isEmpty(bindResult.getKey())) {
                return;
            }
            // A reply carrying the fixed default key literal does not trigger a status query.
            if ("a3K8Bx%2r8Y7GREE".equals(bindResult.getKey())) {
                LogUtil.i(TAG, "The default key for the bind packet is received.");
                return;
            } else {
                LogUtil.d(TAG, "Bind packet received. now querying status. mac = " + bindResult.getMac());
                queryStatuesSingle(bindResult.getMac());
                // A gateway also gets its sub-device list requested, page by page.
                if (device.getSubCnt() > 0) {
                    queryBatchStates(device,device.getSubCnt());
                }
            }
        }
    }

    /**
     * 查询设备状态
     */
    private void queryDeviceState(DeviceBean device){
        // Without a key the device cannot be queried, so a bind request is sent instead; the state
        // is read on a later pass, after the bind reply arrives.
        if (device.getPrivateKey() == null) {
            String data =  packetBuilder.buildBindPack(this.sequence, device);
            socketClient.sendUdpString(device.getIP(), device.getPort(), data);
            LogUtil.d(TAG,device.getIP()+"mac:"+device.getMac()+"mid:"+device.getMid()+" key is null not get state: mac"+device.getMac() );
        } else {
            String pack = packetBuilder.buildStatusPack(this.sequence, device);
            // With a remote address the query also goes over TCP with an 8000 ms limit; the LAN
            // UDP query is always sent.
            if (device.getRemoteIP() != null) {
                LogUtil.i(TAG, "Query the status on a regular basis. to  Wan IP:" + device.getRemoteIP() + " port:" + device.getRemotePort()
                        + " data:" + pack);
                socketClient.sendTcp(device.getRemoteIP(), device.getRemotePort(), pack, 8000, device);
            }
            LogUtil.i(TAG, "Query the status on a regular basis. to  Lan IP:" + device.getIP() + " port:" + device.getPort() + " data:" + pack);
            socketClient.sendUdpString(device.getIP(), device.getPort(), pack);
        }
    }


    /**
     * 分页向网关请求子设备列表，每页5个
     * @param device
     */
    private void queryBatchStates(DeviceBean device,int subCnt) {
        // The page count rounds up: 12 sub-devices give 12 / 5 = 2 with remainder 2, so 3 requests
        // starting at 0, 5 and 10.
        int subMod = subCnt / 5;
        int remainder = subCnt % 5;
        if (remainder != 0) {
            subMod += 1;
        }
        for (int i = 0; i < subMod; i++) {
            String pack = packetBuilder.buildSubDevicePack(sequence, i * 5, device);
            socketClient.sendUdpString(device.getIP(), device.getPort(), pack);
        }
    }



    /**
     * Decrypts a device reply with the given key. A dat reply is padded against the cols in the
     * request json and returned as a JSON array of values, and any other type returns the
     * decrypted text. An empty reply, or one without pack, gives the empty string.
     */
    private String decodeResponse(String json, String result, String privateKey) {

        if (!TextUtils.isEmpty(result)) {

            PackInfoBean resultMessage = JsonUtil.fromJson2(result, PackInfoBean.class);

            if (resultMessage.getPack() != null) {

                String msg = this.greeLib.strDecrypt(resultMessage.getPack(), privateKey, 0);
                LogUtil.i(TAG, "SendDataToDeviceSync result:"+msg);
                ChildPackinfoResultBaean childPackinfoResultBaean = JsonUtil.fromJson2(msg, ChildPackinfoResultBaean.class);
                if(childPackinfoResultBaean!=null&&"dat".equals(childPackinfoResultBaean.getT())) {
                    QueryStateResultBean statusResult = JsonUtil.fromJson2(msg, QueryStateResultBean.class);
                    JsonObject jsonObject = JsonUtil.fromJson2(json, JsonObject.class);
                    JsonArray jsonArray = jsonObject.getAsJsonArray("cols");
                    List<String> cols = statusResult.getCols();
                    List<Object> dats = statusResult.getDat();
                    for (int i = 0; i < jsonArray.size(); i++) {
                        if (!cols.contains(jsonArray.get(i).getAsString())) {
                            dats.add(i, "");
                        }
                    }
                    return JsonUtil.toJson2(dats);
                }else{
                    return msg;
                }
            }
        }
        return "";
    }

    /**
     * Polls pendingResponses once a second through recursion; count 0 starts ResendTask, and
     * counts 0 through 8 give at most nine polls, about nine seconds.
     */
    private String waitForResponse(String uuid, String json, String pack, DeviceBean deviceBean,int count) {
        if(count==0){
            scheduleResend(uuid, pack, deviceBean);
        }
        try {
            Thread.sleep(1000);
            String result = pendingResponses.get(uuid);
            // Any value other than the empty placeholder is a reply stored by ResendAttempt; it is
            // removed and decoded with the device's current key.
            if (!"".equals(result)) {
                pendingResponses.remove(uuid);
                return decodeResponse(json, result, deviceBean.getPrivateKey());
            }
            int c = count+1;
            if (c > 8) {//(10-1)秒
                return "";
            } else {
                return waitForResponse(uuid, json, pack, deviceBean,c);
            }
        } catch (InterruptedException e) {
            // An interrupt ends the wait with the empty string.
            e.printStackTrace();
        }
        return "";
    }

}
