/*
 * Pairs a Wi-Fi device through its own access point in four UDP phases. First it resends the home
 * network credentials to the device's AP every 5 s until the device answers OK or NOK. On OK it
 * moves the phone back to the home Wi-Fi, answers the device's discovery broadcast on port 8111
 * and waits for a thing_name packet. Then it scans the device every 2 s, checks for a firmware
 * update, and resends a finish message every 2 s until the device echoes it, which leads to
 * binding. curentStep tells the connectivity listener which phase to resume, and a timeout handler
 * ends any phase in showFailed.
 */
package com.sydelio.millheater.activity.addDevice.normal;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradalin.cloudservice.AC;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.addDevice.CreatDeviceNameActivity;
import com.sydelio.millheater.activity.addDevice.ap.ApAddDeviceSelectActivity;
import com.sydelio.millheater.activity.addDevice.ap.ApAddDeviceSelectGenActivity;
import com.sydelio.millheater.activity.addDevice.ap.ApAddDeviceSelectWifiActivity;
import com.sydelio.millheater.activity.addDevice.ap.ApAddDeviceStepActivity;
import com.sydelio.millheater.activity.addDevice.ap.DatagramSocketUtil;
import com.sydelio.millheater.activity.addDevice.ap.wifi.AddWiFiActivity;
import com.sydelio.millheater.activity.bean.DeviceOtaBean;
import com.sydelio.millheater.activity.bean.ScanResponseBean;
import com.sydelio.millheater.base.NoBottomBaseActivity;
import com.sydelio.millheater.utils.AppManager;
import com.sydelio.millheater.utils.DeviceManger;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.JsonUtils;
import com.sydelio.millheater.utils.Pub;
import com.sydelio.millheater.utils.StringUtils;
import com.sydelio.millheater.utils.WifiCallBack;
import com.sydelio.millheater.utils.WifiPwUtils;
import com.sydelio.millheater.utils.WifiUtil;

import java.net.DatagramPacket;

import org.json.JSONObject;

/**
 * Implements NetChangeListener so that connectivity broadcasts can start the AP phase or the
 * thing-name phase, depending on the phase recorded in curentStep.
 */
@Deprecated
public class ApConnectingActivity extends NoBottomBaseActivity implements NetBroadcastReceiver.NetChangeListener {
    //tag标签
    private final String TAG = ApConnectingActivity.class.getSimpleName();

    //按钮
    @BindView(R.id.view_normal_failed_to_ap)
    Button view_normal_failed_to_ap;

    //连接中的图片
    @BindView(R.id.img_connect)
    ImageView imgConnect;
    /**
     * Taken from the connecting image's background the first time startApLink builds the AP
     * socket; showFailed checks it for null because failure can be reported before that.
     */
    private AnimationDrawable animationDrawable;

    //连接网络的布局和连接失败的布局
    @BindView(R.id.ln_connect)
    LinearLayout lnConnect;
    @BindView(R.id.ln_connect_failue)
    LinearLayout lnConnectFailue;

    //连接中的文字
    @BindView(R.id.tv_connected)
    TextView tvConnected;

    //APLink的状态
    int panelType = -1;
    /**
     * Set as a side effect of getDomain and passed on in the bind bundle; it keeps its previous
     * value when deviceType matches no known type.
     */
    String domainName;
    /**
     * Replaced in onCreate by the intent extra, which may be null; getDomain checks for null
     * before matching it.
     */
    String deviceType = "";
    /**
     * Home network name from the intent; it is sent to the device in gainWifiJson, reconnected to
     * in toChangeWifi, compared with the current SSID in onChangeListener and saved with the
     * password on bind.
     */
    String wifiName = "";
    String wifiPass = "";
    /**
     * Device address taken from the sender of the thing_name packet; every scan request goes to
     * it.
     */
    private String deviceIp;
    /**
     * Set true only when the device answers the credentials with OK; startApLink resets it.
     */
    boolean getWifiInfo;
    /**
     * The four checkUpdate_ fields keep the arguments of checkDeviceUpdate so that
     * onActivityResult can resume startSendFinish after the user skips the update on the tip
     * screen.
     */
    private String checkUpdate_fw_version;
    private String checkUpdate_mac;
    private String checkUpdate_deviceIpStr;
    private ScanResponseBean checkUpdate_scanResponseBean;

    //发送和接收消息的句柄
    private static SendFinishHandler sendFinishHandler;
    /**
     * Static, so it is shared across instances; startApLink replaces it on every call and
     * startGainThingName sends stopSend through it to end the credential loop.
     */
    private static SendWifiInfoHandler sendWifiInfoHandler;
    private static TimeOutHandler timeOutHandler;
    /**
     * Created lazily in beforeSendFinish and reused afterwards; as an inner class it reads
     * datagramSocketScan and deviceIp from this activity.
     */
    private ScanHandler scanHandler;
    /**
     * Message codes shared by all repeating handlers: startSend sends a datagram and reposts
     * itself, while stopSend cancels the repeats and closes that handler's socket.
     */
    private static int startSend = 1;
    private static int stopSend = 2;

    //当前处在哪一步了
    private String curentStep = "";

    //超时时间
    private int TIMEOUT = AC.DEVICE_ACTIVATOR_DEFAULT_TIMEOUT * 2;
    //是否处于APLink状态
    private boolean isStartApLink = false;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The extras are read first because getDomain and gainWifiJson, which run later in the
        // flow, depend on them.
        deviceType = getIntent().getStringExtra("deviceType");
        wifiName = getIntent().getStringExtra("wifiName");
        wifiPass = getIntent().getStringExtra("wifiPass");
        panelType = getIntent().getIntExtra("panelType", -1);

        tv_title.setText(getString(R.string.frontpage_room_add_device));
        img_left.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left_arrow));
        img_left.setVisibility(View.VISIBLE);
        img_right.setVisibility(View.GONE);


        setBottomSelected(4);//设置底部条

        // Must exist before toApLink, which posts the timeout message on it.
        timeOutHandler = new TimeOutHandler(Looper.getMainLooper());
        // Registered before toApLink so that, if the phone is not yet on the device AP, joining it
        // later can still start the AP phase through onChangeListener.
        registerNetWorkListener();

        toApLink();


    }

    private boolean isNetRegister;
    private NetBroadcastReceiver netBroadcastReceiver;

    /**
     * Listens for CONNECTIVITY_ACTION only on API 24 and up; on older systems no receiver is
     * registered, and the AP phase starts only if toApLink finds the phone already on the AP.
     * isNetRegister guards unregistering.
     */
    private void registerNetWorkListener() {
        if (Build.VERSION.SDK_INT >= 24) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            netBroadcastReceiver = new NetBroadcastReceiver();
            netBroadcastReceiver.setNetChangeListener(this);
            registerReceiver(netBroadcastReceiver, filter);
            isNetRegister = true;
        }
    }

    private void unregisterNetWorkListener() {
        if (netBroadcastReceiver != null && isNetRegister == true) {
            unregisterReceiver(netBroadcastReceiver);
            isNetRegister = false;
        }
    }


    /**
     * Decides from the current SSID whether the phone is on a device access point. It accepts an
     * SSID with "Mill-" at offset 0, 1 or 2, or the fixed name with or without quotes. For
     * example, "\"Mill-AB12\"" (11 characters) matches at offset 1.
     */
    private boolean judgeApWifi() {
        String currentSsid = Pub.getSSID(getApplicationContext(), true);
        boolean isApDevice = false;
        if (!StringUtils.isEmpty(currentSsid)) {
            // The length check keeps substring(i, i + 5) in range for i up to 2, which needs at
            // least 7 characters.
            if (currentSsid.length() > 8) {
                // Trying offsets 0 to 2 lets a prefix such as a leading quote still match.
                for (int i = 0; i < 3; i++) {
                    if (currentSsid.substring(i, i + 5).equalsIgnoreCase("Mill-")) {
                        isApDevice = true;
                        break;
                    }
                }
            }
            if (currentSsid.equalsIgnoreCase("Mill Device G2")) {
                isApDevice = true;
            }
            // The fixed name is also accepted wrapped in quotes, as some SSID lookups return it
            // that way.
            if (currentSsid.equalsIgnoreCase("\"Mill Device G2\"")) {
                isApDevice = true;
            }
        }

        ILog.p("isApDevice " + isApDevice + " " + isStartApLink);
        return isApDevice;
    }


    /**
     * Resets the phase flags and cancels every queued resend. It also closes and nulls all four
     * sockets, so each attempt starts without leftovers.
     */
    private void toApLink() {
        curentStep = "toApLink";
        toSendFinish = false;
        isStartApLink = false;
        isStartGainThingName = false;

        // The handlers are static fields, so messages queued by an earlier run of this screen are
        // also cleared here.
        if (sendFinishHandler != null) {
            sendFinishHandler.removeCallbacksAndMessages(null);
        }
        if (sendWifiInfoHandler != null) {
            sendWifiInfoHandler.removeCallbacksAndMessages(null);
        }
        if (scanHandler != null) {
            scanHandler.removeCallbacksAndMessages(null);
        }

        if (null != datagramSocketUtil) {
            datagramSocketUtil.close("datagramSocketUtil");
            datagramSocketUtil = null;
        }
        if (null != datagramSocketThingName) {
            datagramSocketThingName.close("datagramSocketThingName");
            datagramSocketThingName = null;
        }
        if (null != datagramSocketScan) {
            datagramSocketScan.close("datagramSocketScan");
            datagramSocketScan = null;
        }
        if (null != datagramSocketSendFinish) {
            datagramSocketSendFinish.close("datagramSocketSendFinish");
            datagramSocketSendFinish = null;
        }

        ILog.p("toApLink " + Pub.getSSID(getApplicationContext(), true));


        // If the phone is not on the AP yet, nothing is sent here; onChangeListener starts the AP
        // phase when the SSID changes.
        if (judgeApWifi() == true) {
            if (isStartApLink == false) {
                startApLink();
            }

        }

        // Armed even when startApLink did not run, so waiting too long for the user to join the AP
        // also ends in showFailed after TIMEOUT, which is twice the library's default activator
        // timeout.
        timeOutHandler.sendEmptyMessageDelayed(0, TIMEOUT);
    }


    @Override
    public void onChangeListener(int netState) {

        // Acts only when the receiver reports state 1. Each such report creates its own one-off
        // handler that re-reads the SSID 5000 ms later rather than at once.
        if (netState == 1) {

            Handler mHandler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    String currentSsid = Pub.getSSID(getApplicationContext(), true);
                    ILog.p("onChangeListener currentSsid " + currentSsid);

                    String s = "";
                    if (null != curentStep) {
                        s = curentStep;
                    }
                    // While in the toApLink step it starts the AP phase once the phone is on the
                    // AP. In any other step, reaching the home SSID starts the thing-name phase,
                    // and isStartGainThingName stops this and the WifiUtil callback from both
                    // starting it.
                    if (s.equals("toApLink")) {
                        if (isStartApLink == false) {
                            if (judgeApWifi() == true) {
                                startApLink();

                            }
                        }
                    } else {

                        if (currentSsid.equals(wifiName)) {
                            if (isStartGainThingName == false) {
                                startGainThingName();
                            }
                        }

                    }
                }
            };
            mHandler.sendEmptyMessageDelayed(0, 5000);


        }
    }

    /**
     * Decodes only the received length, not the whole buffer, using the platform default charset.
     */
    private String gainDataPackageString(DatagramPacket packet) {
        return new String(packet.getData(), 0, packet.getLength());
    }

    private boolean isStartGainThingName;

    /**
     * Opens the credential socket once and reuses it on later calls, then shows the connecting
     * animation and starts a fresh resend loop. The socket's callback ends the loop on the
     * device's reply.
     */
    private void startApLink() {


        ILog.p("startApLink");
        getWifiInfo = false;

        DatagramSocketUtil.DatagramCallback datagramWifiInfoCallback = new DatagramSocketUtil.DatagramCallback() {

            @Override
            public void receiveMsg(DatagramPacket packet) {

                String resultStr = gainDataPackageString(packet);
                //自己发出的wifi信息含有密码，不打印
                ILog.p("resultStr ：" + (resultStr.equals(gainWifiJson()) ? "wifi info" : resultStr));

                // Packets equal to the credentials JSON just sent are skipped, so only a differing
                // reply containing "wifi" is treated as the device's answer.
                if (resultStr.contains("wifi") && !resultStr.equals(gainWifiJson())) {
                    JSONObject jsonObject = JsonUtils.parseStrToObj(resultStr);
                    String result = jsonObject.optJSONObject("wifi").optString("result");
                    // Resending stops on any wifi reply, including a result other than OK or NOK,
                    // which leads to neither branch below.
                    sendWifiInfoHandler.sendEmptyMessage(stopSend);//停止发送
                    if (result.equals("OK")) {
                        getWifiInfo = true;
                        datagramSocketUtil.close("datagramSocketUtil");
                        curentStep = "startGainThingName";
                        // On OK the AP socket is closed before the phone leaves the AP network,
                        // and the step changes so that onChangeListener takes the home-SSID
                        // branch.
                        toChangeWifi();

                    } else if (result.equals("NOK")) {
                        showFailed();
                    }
                }
            }

        };

        if (datagramSocketUtil == null) {
            datagramSocketUtil = new DatagramSocketUtil();

            animationDrawable = (AnimationDrawable) imgConnect.getBackground();

            datagramSocketUtil.config(System.getProperty("device.ap.host", "10.10.100.254"), true, 6689, 6689, datagramWifiInfoCallback);
            datagramSocketUtil.startReceive();
        }
        isStartApLink = true;


        //给远程的6689端口发送wifi信息
        lnConnect.setVisibility(View.VISIBLE);
        lnConnectFailue.setVisibility(View.GONE);
        animationDrawable.start();
        // A new handler is bound to the current socket on each call; the first message is handled
        // at once, and each later resend follows 5 s after the one before.
        sendWifiInfoHandler = new SendWifiInfoHandler(Looper.getMainLooper(), datagramSocketUtil);
        Message msg = sendWifiInfoHandler.obtainMessage();
        msg.what = startSend;
        // The JSON travels in msg.obj, so every resend copies and reuses the same text.
        msg.obj = gainWifiJson();
        sendWifiInfoHandler.sendMessage(msg);

    }

    /**
     * One socket per phase: AP credentials, discovery and thing_name, scan, and finish.
     */
    private DatagramSocketUtil datagramSocketUtil;
    private DatagramSocketUtil datagramSocketThingName;
    private DatagramSocketUtil datagramSocketScan;
    private DatagramSocketUtil datagramSocketSendFinish;

    /**
     * The scan request. The scan callback also uses it to skip packets equal to the request
     * itself.
     */
    private String updOrderScan = "{\"scan\": 1}";

    /**
     * Drops any connection WifiUtil manages, re-initialises it and joins the home network. The
     * callback starts the thing-name phase once connected unless onChangeListener has already
     * started it.
     */
    private void toChangeWifi() {
        curentStep = "startGainThingName";
        ILog.p("startGainThingName0 ");

        Pub.getSSID(getApplicationContext(), true);


        WifiUtil.getIns().disConnect();
        WifiUtil.getIns().init(getApplicationContext());
        WifiUtil.getIns().changeToWifi(wifiName, wifiPass, new WifiCallBack() {
            @Override
            public void connected(Boolean isConnected) {
                ILog.p("WifiUtil  connected " + isConnected);


                if (isConnected == true && isStartGainThingName == false) {
                    startGainThingName();
                }
            }
        });
    }

    /**
     * Takes a multicast lock, stops the credential loop and opens a socket on the phone's own IP
     * at port 8111. The callback acknowledges a discovery broadcast naming this device type's
     * domain id, and hands the first thing_name packet to beforeSendFinish.
     */
    private void startGainThingName() {
        ILog.p("real startGainThingName " + WifiUtil.gainPhoneIpStr());

        allowMulticast();


        sendWifiInfoHandler.sendEmptyMessage(stopSend);//停止发送

        isStartGainThingName = true;
        datagramSocketThingName = new DatagramSocketUtil();
        datagramSocketThingName.config(WifiUtil.gainPhoneIpStr(), false, 8111, 8111, new DatagramSocketUtil.DatagramCallback() {


            @Override
            public void receiveMsg(DatagramPacket packet) {

                String resultStr = gainDataPackageString(packet);
                String deviceAddress = gainDeviceAddress(packet);
                // For example, with deviceType "oil" a packet {"MILL_DSC_BRD":"GL-Oil Heater G2"}
                // equals gainDomainId(), so {"MILL_DSC_ACK":1} goes back to the sender's address.
                if (resultStr.contains("MILL_DSC_BRD") && JsonUtils.isJSON2(resultStr)) {
                    ILog.p("jsonObject opt  MILL_DSC_BRD stopSend wifi");
                    JSONObject jsonObject = JsonUtils.parseStrToObj(resultStr);

                    // Once toSendFinish is set by the first thing_name packet, later broadcasts
                    // are no longer acknowledged.
                    if (toSendFinish == false && jsonObject.optString("MILL_DSC_BRD").equals(gainDomainId())) {

                        ILog.p("jsonObject opt  MILL_DSC_BRD sendUdpMsg MILL_DSC_ACK ");
                        datagramSocketThingName.sendUdpMsg("{\"MILL_DSC_ACK\":1}", false, deviceAddress);
                    }
                } else if (resultStr.contains("thing_name")) {
                    beforeSendFinish(resultStr, gainDeviceAddress(packet));

                }

            }


        });
        datagramSocketThingName.startReceive();

    }

    private String gainDeviceAddress(DatagramPacket packet) {
        String deviceAddress = packet.getAddress().toString();
        String deviceIpAddress[] = deviceAddress.split("/");
        deviceAddress = deviceIpAddress[1];
        return deviceAddress;
    }

    /**
     * Builds a new scan socket aimed at deviceIp with the port pair 8011 and 8012, so deviceIp
     * must be set first. It only configures the socket; callers start receiving.
     */
    private void initScanDatagram() {

        datagramSocketScan = new DatagramSocketUtil();

        DatagramSocketUtil.DatagramCallback datagramCallback = new DatagramSocketUtil.DatagramCallback() {
            @Override
            public void receiveMsg(DatagramPacket packet) {
                String result2Scan = gainDataPackageString(packet);
                ILog.p("ApConnectingActivity beforeSendFinish receiveMsg " + result2Scan);
                // The reply must mention "scan" and differ from the request text. Each parsed
                // reply records the device IP against its MAC through ConnectingPresenter.
                if (result2Scan.contains("scan") && !result2Scan.equals(updOrderScan)) {

                    ScanResponseBean scanResponseBean = JsonUtils.fromJsonToO(result2Scan, ScanResponseBean.class);
                    if (scanResponseBean != null) {
                        ConnectingPresenter.getInstance().updateDeviceIp(scanResponseBean.getScan().getMac(), gainDeviceAddress(packet));

                        // If the saved thing_name packet is not JSON, scanning keeps repeating and
                        // each reply only refreshes the IP.
                        if (JsonUtils.isJSON2(awsPackageString)) {
                            scanHandler.sendEmptyMessage(stopSend);//停止发送
                            JSONObject jsonObject = JsonUtils.parseStrToObj(awsPackageString);
                            // A provisioning object supplies the bind device id and firmware
                            // version. Without one, the firmware version comes from the scan
                            // reply. Either way the result goes to checkDeviceUpdate.
                            if (jsonObject.has("MILL_DSC_PROVISIONING")) {

                                ILog.p("thing_name " + jsonObject.optJSONObject("MILL_DSC_PROVISIONING").optString("thing_name"));

                                DeviceManger.gainInstance().currentBindDeviceId = jsonObject.optJSONObject("MILL_DSC_PROVISIONING").optString("thing_name");

                                String fw_version = jsonObject.optJSONObject("MILL_DSC_PROVISIONING").optString("fw_version");

                                checkDeviceUpdate(gainDeviceAddress(packet), fw_version, scanResponseBean.getScan().getMac(), scanResponseBean);


                            } else {

                                ConnectingPresenter.getInstance().updateDeviceIp(scanResponseBean.getScan().getMac(), gainDeviceAddress(packet));
                                checkDeviceUpdate(gainDeviceAddress(packet), scanResponseBean.getScan().getFw_version(), scanResponseBean.getScan().getMac(), scanResponseBean);

                            }
                        }
                    }
                }
            }
        };
        datagramSocketScan.config(deviceIp, true, 8011, 8012, datagramCallback);

    }


    /**
     * Set by the first thing_name packet; it stops later packets from restarting the scan phase
     * and stops the discovery acknowledgements.
     */
    private boolean toSendFinish;

    /**
     * Raw thing_name packet, kept until a scan reply arrives and it can be read.
     */
    private String awsPackageString;

    /**
     * Only the first call acts. It closes the discovery socket, stores the sender IP and packet,
     * opens the scan socket and schedules the first scan request after 2 s, and the handler
     * repeats it every 2 s until a matching reply stops it.
     */
    private void beforeSendFinish(String resultStr, String deviceIp) {
        if (toSendFinish == false) {
            //1.scan
            curentStep = "checkOta";
            toSendFinish = true;


            if (datagramSocketThingName != null) {
                datagramSocketThingName.close("datagramSocketThingName");
            }
            this.deviceIp = deviceIp;

            this.awsPackageString = resultStr;

            initScanDatagram();
            datagramSocketScan.startReceive();
            ILog.p("ApConnectingActivity acOtaCheckHandler sendEmptyMessageDelayed what 2  deviceIp " + deviceIp);

            if (scanHandler == null) {
                scanHandler = new ScanHandler(Looper.getMainLooper());
            }

            scanHandler.sendEmptyMessageDelayed(startSend, 2000);//scan返回了字符串后结束发送scan消息
        }
    }

    /**
     * startSend rebuilds the scan socket if it is missing or getInit() reports false, sends the
     * scan request to deviceIp and reposts itself after 2 s. stopSend cancels the repeats and
     * closes the socket without nulling it.
     */
    private class ScanHandler extends Handler {
        ScanHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);


            if (msg.what == startSend) {
                ILog.p("null != datagramSocketScan " + (null != datagramSocketScan));
                if (null == datagramSocketScan) {
                    initScanDatagram();
                }
                if (null != datagramSocketScan) {
                    if (!datagramSocketScan.getInit()) {
                        initScanDatagram();
                    }
                    ILog.p("I send scan");

                    datagramSocketScan.sendUdpMsg(updOrderScan, false, deviceIp);
                    sendEmptyMessageDelayed(startSend, 2000);
                }
            } else if (msg.what == stopSend) {
                ILog.p("ScanHandler stop send");
                this.removeMessages(startSend);
                this.removeCallbacksAndMessages(null);
                if (null != datagramSocketScan) {
                    datagramSocketScan.close("datagramSocketUtil");
                }
            }

        }
    }

    /**
     * Reuses or creates the finish socket and points it at the device on port 8111. The finish
     * message is sent once right away, then every 2 s from the handler after a 2 s delay.
     * Receiving starts after the first send.
     */
    private void startSendFinish(String deviceIpStr, String fw_version, String mac, ScanResponseBean scanResponseBean) {
        curentStep = "startSendFinish";
        if (null == datagramSocketSendFinish) {
            datagramSocketSendFinish = new DatagramSocketUtil();
        }
        datagramSocketSendFinish.config(deviceIpStr, false, 8111, 8111, new DatagramSocketUtil.DatagramCallback() {
            @Override
            public void receiveMsg(DatagramPacket packet) {


                String resultString = gainDataPackageString(packet);


                ILog.p("ApConnectingActivity datagramSocketFinish receiveMsg " + resultString + " i_get_finish " + i_get_finish);
                // i_get_finish makes only the first MILL_DSC_FINISH echo lead to binding, even
                // though the resend loop may draw several echoes.
                if (resultString.contains("MILL_DSC_FINISH")) {
                    if (i_get_finish == true) {
                        return;
                    }
                    i_get_finish = true;

                    toBindDevice(mac, gainDomainId(), "stateAws");
                }

            }


        });

        datagramSocketSendFinish.sendUdpMsg(finishCode, false, deviceIpStr);
        sendFinishHandler = new SendFinishHandler(Looper.getMainLooper(), datagramSocketSendFinish);
        ILog.p("ApConnectingActivity acOtaCheckHandler sendEmptyMessageDelayed what =1 ");
        Message msg = sendFinishHandler.obtainMessage();
        msg.what = startSend;
        msg.obj = deviceIpStr;
        sendFinishHandler.sendMessageDelayed(msg, 2000);
        datagramSocketSendFinish.startReceive();
    }

    /**
     * Finish message sent repeatedly to the device; the device's reply must contain the same key.
     */
    String finishCode = "{\"MILL_DSC_FINISH\":1}";

    /**
     * Returns "" when deviceType is null or unmatched, or when a panel has a panelType other than
     * 1 or 2; for example, "socket" gives "GL-WIFI Socket G2".
     */
    private String gainDomainId() {

        return getDomain("");
    }

    /**
     * Cancels the timeout first, so showFailed cannot fire after success. It then closes every
     * socket, stops every resend loop, shows success, saves the Wi-Fi password and opens the
     * naming screen with the device data.
     */
    private void toBindDevice(String physicalDeviceId, String domainId, String stateStr) {

        if (timeOutHandler != null) {
            timeOutHandler.removeCallbacksAndMessages(null);
        }

        curentStep = "toBindDevice";
        ILog.p("ApConnectingActivity toBindDevice");
        if (datagramSocketThingName != null) {
            datagramSocketThingName.close("datagramSocketThingName");
        }
        if (datagramSocketUtil != null) {
            datagramSocketUtil.close("datagramSocketUtil");
        }
        if (null != datagramSocketScan) {
            datagramSocketScan.close("datagramSocketScan");
            datagramSocketScan = null;
        }
        if (null != datagramSocketSendFinish) {
            datagramSocketSendFinish.close("datagramSocketSendFinish");
            datagramSocketSendFinish = null;
        }
        if (sendFinishHandler != null) {
            sendFinishHandler.removeCallbacksAndMessages(null);
        }
        if (sendWifiInfoHandler != null) {
            sendWifiInfoHandler.removeCallbacksAndMessages(null);
        }
        if (scanHandler != null) {
            scanHandler.removeCallbacksAndMessages(null);
        }
        //显示绑定设备
        WifiUtil.getIns().disConnect();

        animationDrawable.stop();
        imgConnect.setBackground(ContextCompat.getDrawable(this, R.drawable.connect_success));
        tvConnected.setText(getString(R.string.adddevice_conncetion_successful));


        WifiPwUtils.SavePassword(this, wifiName, wifiPass);

        Bundle bundle = new Bundle();
        bundle.putString("physicalDeviceId", physicalDeviceId);
        bundle.putString("domainId", domainId + "");
        bundle.putString("domainName", domainName);
        bundle.putInt("panelType", panelType);
        bundle.putString("stateStr", stateStr);
        // The bundle carries the MAC as physicalDeviceId, the domain id and the domainName set by
        // getDomain, the panel type and the state string "stateAws".
        CreatDeviceNameActivity.launch(this, bundle);
        // Finishes the earlier add-device screens and this activity through AppManager.
        closeAddDeviceActivity();

    }

    /**
     * Keeps the socket it was created with, so a later startSendFinish that reconfigures the
     * activity field does not change which socket this loop closes.
     */
    private class SendFinishHandler extends Handler {

        private DatagramSocketUtil datagramSocketSendFinishTemp;

        SendFinishHandler(Looper looper, DatagramSocketUtil datagramSocketSendFinishTemp) {
            super(looper);
            this.datagramSocketSendFinishTemp = datagramSocketSendFinishTemp;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);


            if (msg.what == startSend) {

                if (datagramSocketSendFinishTemp != null) {
                    String deviceIpStr = String.valueOf(msg.obj);
                    datagramSocketSendFinishTemp.sendUdpMsg(finishCode, false, deviceIpStr);
                    // A new Message is posted because the Looper recycles the handled one after
                    // dispatch; the target IP is carried along in obj.
                    Message msgTemp = new Message();
                    msgTemp.what = startSend;
                    msgTemp.obj = msg.obj;
                    sendMessageDelayed(msgTemp, 2 * 1000);
                }
            } else if (msg.what == stopSend) {
                ILog.p("SendFinishHandler stop send");
                this.removeMessages(startSend);
                this.removeCallbacksAndMessages(null);
                if (datagramSocketSendFinishTemp != null) {
                    datagramSocketSendFinishTemp.close("datagramSocketUtil");
                }
            }

        }
    }

    /**
     * Guards toBindDevice against repeated MILL_DSC_FINISH echoes; nothing in the shown code
     * resets it.
     */
    private boolean i_get_finish = false;

    /**
     * Same resend pattern as SendFinishHandler, every 5 s to the AP host. Its field shadows the
     * activity field, so it always works on the socket it was given.
     */
    private class SendWifiInfoHandler extends Handler {

        private DatagramSocketUtil datagramSocketUtil;

        SendWifiInfoHandler(Looper looper, DatagramSocketUtil datagramSocketUtil) {
            super(looper);
            this.datagramSocketUtil = datagramSocketUtil;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);


            if (msg.what == startSend) {
                if (datagramSocketUtil != null) {
                    datagramSocketUtil.sendUdpMsg(String.valueOf(msg.obj), false, System.getProperty("device.ap.host", "10.10.100.254"));
                    Message msgTemp = new Message();
                    msgTemp.what = startSend;
                    msgTemp.obj = msg.obj;
                    sendMessageDelayed(msgTemp, 5 * 1000);
                }
            } else if (msg.what == stopSend) {
                ILog.p("SendWifiInfoHandler stop send");
                this.removeMessages(startSend);
                this.removeCallbacksAndMessages(null);
                if (datagramSocketUtil != null) {
                    datagramSocketUtil.close("datagramSocketUtil");
                }
            }

        }
    }

    /**
     * Message 0, posted by toApLink after TIMEOUT, ends the attempt in showFailed; toBindDevice,
     * showFailed and onDestroy clear it.
     */
    private class TimeOutHandler extends Handler {
        TimeOutHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                showFailed();
            }
        }
    }


    private WifiManager.MulticastLock multicastLock;

    //允许组播
    private void allowMulticast() {
        // Holds a Wi-Fi multicast lock while the discovery socket waits for device packets. Each
        // call creates a new lock and overwrites the field, and releaseMulticast releases the lock
        // in the field.
        WifiManager wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
        multicastLock = wifiManager.createMulticastLock("multicast.test");
        multicastLock.acquire();
    }

    //解锁组播
    private void releaseMulticast() {
        // Exceptions are swallowed so that releasing a lock that is no longer held does not break
        // onDestroy.
        try {
            if (multicastLock != null) {
                multicastLock.release();
            }
        } catch (Exception e) {

        }
    }

    /**
     * The credentials JSON built from wifiName and wifiPass. The AP callback compares packets with
     * a fresh call, so that check works only while this returns the same text each time.
     */
    private String gainWifiJson() {
        WifiIn wifiIn = new WifiIn(wifiName, wifiPass);
        WifiBean wifiBean = new WifiBean(wifiIn);
        return JsonUtils.toJson(wifiBean);
    }


    /**
     * Cancels the timeout, closes the sockets, stops all loops and shows the failure layout with
     * its button enabled. The step returns to toApLink, so the connectivity listener no longer
     * takes the thing-name branch.
     */
    private void showFailed() {
        if (null != timeOutHandler) {
            timeOutHandler.removeCallbacksAndMessages(null);
        }
        curentStep = "toApLink";
        ILog.p("ApConnectingActivity toApLink");
        if (datagramSocketThingName != null) {
            datagramSocketThingName.close("datagramSocketThingName");
        }
        if (datagramSocketUtil != null) {
            datagramSocketUtil.close("datagramSocketUtil");
        }
        if (null != datagramSocketScan) {
            datagramSocketScan.close("datagramSocketScan");
            datagramSocketScan = null;
        }
        if (null != datagramSocketSendFinish) {
            datagramSocketSendFinish.close("datagramSocketSendFinish");
            datagramSocketSendFinish = null;
        }
        if (sendFinishHandler != null) {
            sendFinishHandler.removeCallbacksAndMessages(null);
        }
        if (sendWifiInfoHandler != null) {
            sendWifiInfoHandler.removeCallbacksAndMessages(null);
        }
        if (scanHandler != null) {
            scanHandler.removeCallbacksAndMessages(null);
        }
        WifiUtil.getIns().disConnect();


        view_normal_failed_to_ap.setVisibility(View.VISIBLE);
        view_normal_failed_to_ap.setEnabled(true);
        if (animationDrawable != null) {
            animationDrawable.stop();
        }

        lnConnect.setVisibility(View.GONE);
        lnConnectFailue.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_connecting;
    }

    /**
     * Identifies the OTA tip screen's result in onActivityResult.
     */
    private final int requestCodeUpdateTip = 101;

    /**
     * Stores its arguments for onActivityResult. An empty firmware version skips the check and
     * goes straight to the finish phase; otherwise the presenter's answer either opens the update
     * tip or starts the finish phase.
     */
    private void checkDeviceUpdate(String deviceIpStr, String fw_version, String checkUpdate_mac, ScanResponseBean scanResponseBean) {

        checkUpdate_scanResponseBean = scanResponseBean;
        checkUpdate_deviceIpStr = deviceIpStr;
        checkUpdate_fw_version = fw_version;
        this.checkUpdate_mac = checkUpdate_mac;

        ILog.p("ApConnectingActivity start checkDeviceUpdate");


        if (TextUtils.isEmpty(fw_version)) {
            startSendFinish(deviceIpStr, fw_version, checkUpdate_mac, scanResponseBean);
            return;
        }


        ConnectingPresenter.Companion.getInstance().judgeAwsUpdate(getDomain(""), fw_version, new ConnectingPresenter.OtaCheck() {
            @Override
            public void needUpdate(DeviceOtaBean otaBean, String mac, String from) {

                // The presenter is reached through a shared instance, so results tagged with
                // another origin are ignored here.
                if (from.equals("checkDeviceUpdate")) {

                    String acOtaMsgStr = JsonUtils.toJson(otaBean);
                    ILog.p("ApConnectingActivity needUpdate acOtaMsgStr " + acOtaMsgStr);

                    // With a scan reply, every socket and the credential loop are stopped before
                    // the tip screen opens. Without one, the update is passed over and the finish
                    // phase starts.
                    if (scanResponseBean != null) {
                        if (null != sendWifiInfoHandler) {
                            sendWifiInfoHandler.removeCallbacksAndMessages(null);
                        }

                        if (null != datagramSocketUtil) {
                            datagramSocketUtil.close("datagramSocketUtil");
                        }
                        if (null != datagramSocketThingName) {
                            datagramSocketThingName.close("datagramSocketThingName");
                        }
                        if (null != datagramSocketScan) {
                            datagramSocketScan.close("datagramSocketScan");
                            datagramSocketScan = null;
                        }
                        if (null != datagramSocketSendFinish) {
                            datagramSocketSendFinish.close("datagramSocketSendFinish");
                            datagramSocketSendFinish = null;
                        }


                        // Records the IP so that toOtaTipPage can look it up again with gainMacIP.
                        ConnectingPresenter.getInstance().updateDeviceIp(scanResponseBean.getScan().getMac(), deviceIpStr);
                        toOtaTipPage(acOtaMsgStr, scanResponseBean.getScan().getMac());
                    } else {
                        ILog.p("ApConnectingActivity!!!!!!!!!!!!!!!!!!!!!!");
                        startSendFinish(deviceIpStr, fw_version, mac, scanResponseBean);
                    }

                }
            }

            @Override
            public void doNotNeedUpdate(String mac, String from) {
                if (from.equals("checkDeviceUpdate")) {
                    startSendFinish(deviceIpStr, fw_version, mac, scanResponseBean);
                }
            }
        }, checkUpdate_mac, "checkDeviceUpdate");

    }

    /**
     * Passes the OTA JSON, MAC and looked-up IP to the tip screen with a cancel option; its result
     * comes back in onActivityResult under requestCodeUpdateTip.
     */
    private void toOtaTipPage(String acOtaMsgStr, String mac) {
        DeviceOtaBean otaBean = JsonUtils.fromJsonToO(acOtaMsgStr, DeviceOtaBean.class);
        ILog.p("otaBean " + otaBean.getOta().getDevice_type() + " " + gainDomainId());
        ILog.p("ApConnectingActivity jumpToUpdatePage real " + acOtaMsgStr);

        Intent intent = new Intent(this, Device2OtaTipActivity.class);
        intent.putExtra("otaUrl", acOtaMsgStr);
        intent.putExtra("mac", mac);
        intent.putExtra("deviceIp", ConnectingPresenter.getInstance().gainMacIP(mac));
        intent.putExtra("showCancel", true);
        startActivityForResult(intent, requestCodeUpdateTip);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK with this request code is handled. "toUpdate" closes part of the flow and
        // this screen, and any other action resumes the finish phase with the saved values. The
        // finish socket was nulled when the tip opened, so startSendFinish creates a new one.
        if (resultCode == RESULT_OK) {
            if (requestCode == requestCodeUpdateTip) {
                String action = data.getStringExtra("action");
                if (action.equals("toUpdate")) {
                    toOtaCloseActivity();
                    ApConnectingActivity.this.finish();
                } else {
                    ILog.p("Skip upgrade");
                    startSendFinish(checkUpdate_deviceIpStr, checkUpdate_fw_version, checkUpdate_mac, checkUpdate_scanResponseBean);
                }
            }
        }


    }

    /**
     * Maps deviceType, and panelType for panels, to a domain id and sets domainName. Unmatched
     * input returns the argument unchanged. For example, "panel" with panelType 2 returns
     * "GL-Panel Heater G2" and sets domainName to "panelheater".
     */
    private String getDomain(String domain) {
        ILog.p("ApConnectingActivity ~getDomain " + domain + " panelType " + panelType + " deviceType " + deviceType);

        if (deviceType != null) {
            if (deviceType.equals("oil")) {

                domainName = "oilheater";
                domain = "GL-Oil Heater G2";


            } else if (deviceType.equals("convection")) {
                domainName = "convectionheater";
                domain = "GL-Convection Heater G2";
            } else if (deviceType.equals("socket")) {
                domainName = "smartsocket";
                domain = "GL-WIFI Socket G2";
            } else if (deviceType.equals("panel")) {
                if (panelType != -1) {

                    if (panelType == 1) {
                        domainName = "panelheater";
                        domain = "GL-Panel Heater G1";

                    } else if (panelType == 2) {
                        domainName = "panelheater";
                        domain = "GL-Panel Heater G2";

                    }
                }
            }


        }

        return domain;


    }


    /**
     * Back finishes only this screen. Cancel closes the whole add-device flow and selects bottom
     * tab 1. The failure button closes the flow through closeFailActivity.
     */
    @OnClick({R.id.img_left, R.id.rl_cancel, R.id.view_normal_failed_to_ap})
    void clickView(View view) {
        int i = view.getId();
        if (i == R.id.img_left) {
            finish();

        } else if (i == R.id.rl_cancel) {

            closeAddDeviceActivity();
            setBottomSelected(1);
        } else if (i == R.id.view_normal_failed_to_ap) {

            closeFailActivity();


        }
    }

    /**
     * Releases the multicast lock and the receiver and drops the WifiUtil connection. It then
     * clears all handlers, including the static ones, and closes every socket, so no resend loop
     * outlives the screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 释放多播锁
        releaseMulticast();
        unregisterNetWorkListener();
        WifiUtil.getIns().disConnect();


        if (timeOutHandler != null) {
            timeOutHandler.removeCallbacksAndMessages(null);
        }
        if (null != sendFinishHandler) {
            sendFinishHandler.removeCallbacksAndMessages(null);
        }

        if (null != sendWifiInfoHandler) {
            sendWifiInfoHandler.removeCallbacksAndMessages(null);
        }

        if (null != scanHandler) {
            scanHandler.removeCallbacksAndMessages(null);
        }

        if (null != datagramSocketUtil) {
            datagramSocketUtil.close("datagramSocketUtil");
        }
        if (null != datagramSocketThingName) {
            datagramSocketThingName.close("datagramSocketThingName");
        }
        if (null != datagramSocketScan) {
            datagramSocketScan.close("datagramSocketScan");
            datagramSocketScan = null;
        }
        if (null != datagramSocketSendFinish) {
            datagramSocketSendFinish.close("datagramSocketSendFinish");
            datagramSocketSendFinish = null;
        }


    }


    /**
     * Like closeAddDeviceActivity but leaves ApAddDeviceSelectActivity open.
     */
    public void closeFailActivity() {
        AppManager.getAppManager().finishActivity(SelectDeviceTypeActivity.class);
        AppManager.getAppManager().finishActivity(SelectDeviceActivity.class);
        AppManager.getAppManager().finishActivity(NormalAddDeviceActiveWifiActivity.class);
        AppManager.getAppManager().finishActivity(ApAddDeviceSelectGenActivity.class);
        AppManager.getAppManager().finishActivity(ApAddDeviceStepActivity.class);
        AppManager.getAppManager().finishActivity(ApAddDeviceSelectWifiActivity.class);
        AppManager.getAppManager().finishActivity(AddWiFiActivity.class);
        AppManager.getAppManager().finishActivity(ApConnectingActivity.class);
    }

    /**
     * Static so other screens can close this flow; it finishes every listed add-device screen,
     * including this one.
     */
    public static void closeAddDeviceActivity() {
        AppManager.getAppManager().finishActivity(SelectDeviceTypeActivity.class);
        AppManager.getAppManager().finishActivity(SelectDeviceActivity.class);
        AppManager.getAppManager().finishActivity(NormalAddDeviceActiveWifiActivity.class);
        AppManager.getAppManager().finishActivity(ApAddDeviceSelectActivity.class);
        AppManager.getAppManager().finishActivity(ApAddDeviceSelectGenActivity.class);
        AppManager.getAppManager().finishActivity(ApAddDeviceStepActivity.class);
        AppManager.getAppManager().finishActivity(ApAddDeviceSelectWifiActivity.class);
        AppManager.getAppManager().finishActivity(AddWiFiActivity.class);
        AppManager.getAppManager().finishActivity(ApConnectingActivity.class);
    }

    /**
     * Closes only the later steps of the flow before the update, leaving the device type, device,
     * generation and AP select screens open.
     */
    public static void toOtaCloseActivity() {
        AppManager.getAppManager().finishActivity(NormalAddDeviceActiveWifiActivity.class);
        AppManager.getAppManager().finishActivity(ApAddDeviceStepActivity.class);
        AppManager.getAppManager().finishActivity(ApAddDeviceSelectWifiActivity.class);
        AppManager.getAppManager().finishActivity(AddWiFiActivity.class);
        AppManager.getAppManager().finishActivity(ApConnectingActivity.class);
    }
}
