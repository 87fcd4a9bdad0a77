/*
 * Runs one provisioning attempt: ACDeviceActivator's AbleLink gets the Wi-Fi credentials while a
 * UDP listener waits on 8111, or, when useAWS is false, a scan command is polled on 8011.
 * Whichever channel answers first sets stateStr, which stopCheckState reads to pick the timers and
 * sockets to tear down, and then a scan exchange on 8011 feeds ConnectingPresenter's firmware
 * check. An offered upgrade pauses the flow on Device2OtaTipActivity until onActivityResult.
 * Otherwise a finish message repeats on 8111 until the device replies, and the device goes on to
 * CreatDeviceNameActivity. Failures and the overall timeout end in showFailed.
 */
package com.sydelio.millheater.activity.addDevice.normal;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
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

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradalin.cloudservice.AC;
import com.bradalin.cloudservice.ACDeviceActivator;
import com.bradalin.cloudservice.PayloadCallback;
import com.bradalin.service.ACDeviceBind;
import com.bradalin.service.ACException;
import com.hiflying.smartlink.SmartLinkedModule;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.addDevice.CreatDeviceNameActivity;
import com.sydelio.millheater.activity.addDevice.ap.ApAddDeviceSelectActivity;
import com.sydelio.millheater.activity.addDevice.ap.ApAddDeviceSelectGenActivity;
import com.sydelio.millheater.activity.addDevice.ap.ApAddDeviceSelectWifiActivity;
import com.sydelio.millheater.activity.addDevice.ap.ApAddDeviceStepActivity;
import com.sydelio.millheater.activity.addDevice.ap.DatagramSocketUtil;
import com.sydelio.millheater.activity.addDevice.ap.wifi.AddWiFiActivity;
import com.sydelio.millheater.activity.bean.DeviceOtaBean;
import com.sydelio.millheater.activity.bean.OtaBean;
import com.sydelio.millheater.activity.bean.ScanResponseBean;
import com.sydelio.millheater.base.NoBottomBaseActivity;
import com.sydelio.millheater.http.impl.MigrateImpl;
import com.sydelio.millheater.utils.AppManager;
import com.sydelio.millheater.utils.DeviceManger;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.JsonUtils;
import com.sydelio.millheater.utils.WifiPwUtils;
import com.sydelio.millheater.utils.WifiUtil;
import com.tordavan.heater.activity.air_sensor.BLEClient;

import java.net.DatagramPacket;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Transition screen while the device is connected to the network.
 * Handles AWS network configuration, the following upgrade checks and binding.
 */
@Deprecated
public class ConnectingActivity extends NoBottomBaseActivity {
    private final String TAG = ConnectingActivity.class.getSimpleName();
    @BindView(R.id.img_connect)
    ImageView imgConnect;
    @BindView(R.id.tv_connected)
    TextView tvConnected;
    @BindView(R.id.view_normal_failed_to_ap)
    Button view_normal_failed_to_ap;
    @BindView(R.id.ln_connect)
    LinearLayout lnConnect;
    @BindView(R.id.ln_connect_failue)
    LinearLayout lnConnectFailue;
    /**
     * Chosen in smartAbleLink from panelType. It is stopped once a device has answered, on failure
     * and in closeAll, so the AbleLink run ends when the flow has decided.
     */
    private ACDeviceActivator deviceActivator;
    /**
     * Selects the 8111 listener in startCheckState and gates the whole success branch of
     * smartAbleLink. When false, startCheckState uses deviceTo0421Ac and the AbleLink success
     * callback does nothing.
     */
    private boolean useAWS = true;

    /**
     * Assigned in the post from onCreate, so it stays null until that post has run.
     */
    AnimationDrawable animationDrawable;
    /**
     * Main-thread handler for view work posted from network callbacks and for the one-second delay
     * before the naming screen opens.
     */
    Handler handler;
    private boolean isSpecialTime = false;
    /**
     * Main-thread retry timer driven by messages 0, 1 and 2. removeCallbacksAndMessages(null)
     * cancels every pending resend at once.
     */
    Handler acOtaCheckHandler;
    /**
     * Mac of the device being provisioned, learned from AbleLink or from a scan response.
     * judgeEqual compares against it, so while it is empty no tip page opens for a non-empty mac.
     */
    private String targetMac = "";

    /**
     * -1 when launch got no extra int. Values 1 and 2 pick the activator in smartAbleLink and the
     * panel domain in getDomain.
     */
    int panelType = -1;
    /**
     * Written as a side effect of getDomain. smartAbleLink clears it first, so a deviceType that
     * matches no case leaves it empty and the success checks fail.
     */
    String domainName;
    String deviceType = "";
    String wifiName = "";
    String wifiPass = "";

    /**
     * Request codes told apart in onActivityResult: this one for the upgrade tip page, the next
     * one for the migration tip page.
     */
    private final int requestCodeUpdateTip = 101;
    private final int requestCodeTip = 100;


    /**
     * Current provisioning stage: either its start value or one of the three strings below.
     * stopCheckState reads it to decide what to tear down, and connectSuccess passes it on to the
     * naming screen.
     */
    private String stateStr = "startAbleLink";
    private String stateAbleOld = "stateAbleOld";
    private String stateAC = "stateAC";
    private String stateAws = "stateAws";
    /**
     * Scan command sent on 8011. Receivers compare against this exact text to skip a packet
     * identical to it.
     */
    private String updOrderScan = "{\"scan\": 1}";


    /**
     * Starts the screen with the device type and Wi-Fi credentials. Only the first of params is
     * read, as panelType; without it, onCreate falls back to -1.
     */
    public static void launch(Context context, String type, String name, String pass, int... params) {
        Intent intent = new Intent(context, ConnectingActivity.class);
        intent.putExtra("deviceType", type);
        intent.putExtra("wifiName", name);
        intent.putExtra("wifiPass", pass);
        if (params.length > 0) {
            intent.putExtra("panelType", params[0]);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_connecting;
    }

    /**
     * Reads the launch extras, sets up the two handlers and the connecting animation, then calls
     * smartAbleLink, which starts both AbleLink and the listener that reports results.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One-shot guards are reset so a fresh attempt can enter each of these once:
        // beforeSendFinish, the finish reply handling and the first update check.
        toSendFinish = false;
        i_get_finish = false;
        startJudgeUpdate = false;
        deviceType = getIntent().getStringExtra("deviceType");
        wifiName = getIntent().getStringExtra("wifiName");
        wifiPass = getIntent().getStringExtra("wifiPass");
        panelType = getIntent().getIntExtra("panelType", -1);
        // The screens after this one (DeviceManger.isBindG1Device) read the device's domain from BLEClient.
        BLEClient.INSTANCE.setDeviceDomainId(getDomain(BLEClient.INSTANCE.getDeviceDomainId()));
        tv_title.setText(getString(R.string.frontpage_room_add_device));
        img_left.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left_arrow));
        img_right.setVisibility(View.GONE);
        setBottomSelected(4);
        handler = new Handler(Looper.getMainLooper());
        acOtaCheckHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    // Message 0 counts attempts while judgeScan holds and an AbleLink device is
                    // pending. startACListen queues the first tick at 5 s. The ticks at 5, 10 and
                    // 15 s resend the scan (scanTimes 1 to 3). The tick at 20 s (scanTimes 4 > 3)
                    // gives up and calls showOldTipDialog.
                    if (judgeScan && tempSmartLink != null) {
                        ILog.p("ConnectingActivityOld device detection, whether the ac scan command responds");
                        scanTimes++;
                        if (scanTimes > MAX_SCAN_TIME) {
                            ILog.p("ConnectingActivity  show tip Dialog ");
                            showOldTipDialog(tempSmartLink.getPhysicalDeviceId());
                        } else {
                            datagramSocketAc.sendUdpMsg(updOrderScan, false, "");
                            sendEmptyMessageDelayed(0, 5000);
                        }
                    } else {
                        // Without that pair, the scan is resent every 5 seconds with no limit
                        // until a stop clears the handler.
                        ILog.p("ConnectingActivityac  Device Upgrade   Detect version");
                        datagramSocketAc.sendUdpMsg(updOrderScan, false, "");
                        sendEmptyMessageDelayed(0, 5000);
                    }
                } else if (msg.what == 1) {
                    // obj holds what startSendFinish put there, the device IP. The finish message
                    // goes to it every 2 seconds until toBindDevice clears the handler.
                    String mac = String.valueOf(msg.obj);
                    datagramSocketFinish.sendUdpMsg(finishCode, false, mac);
                    sendEmptyMessageDelayed(1, 2000);
                } else if (msg.what == 2) {
                    // Message 2, queued by beforeSendFinish, keeps asking the device for its scan
                    // response every 5 seconds.
                    datagramSocketAc.sendUdpMsg(updOrderScan, false, "");
                    sendEmptyMessageDelayed(2, 5000);
                }
            }
        };
        // Posting defers start() until after onCreate, when the view holding the animation is
        // attached to a window.
        handler.post(new Runnable() {
            @Override
            public void run() {
                animationDrawable = (AnimationDrawable) imgConnect.getBackground();
                animationDrawable.start();
            }
        });
        smartAbleLink();
        img_left.setVisibility(View.VISIBLE);
    }

    /**
     * Reached when the AbleLink device has not answered the scan within the retry limit. Both
     * timers are stopped and the presenter migrates the device by its mac. Success opens
     * MigrationTipActivity for a result; failure shows the failure view.
     */
    private void showOldTipDialog(String mac) {
        acOtaCheckHandler.removeCallbacksAndMessages(null);
        checkStateHandler.removeCallbacksAndMessages(null);
        ConnectingPresenter.getInstance().migrationDeviceByMac(mac, getDomain(""), new MigrateImpl.CommonCallback() {
            @Override
            public void onFailure(String code, String msg) {
                showFailed();
            }

            @Override
            public void onSuccess(String data, String msg) {
                HashMap maps = new HashMap<>();
                pageJump(MigrationTipActivity.class, maps, requestCodeTip);
            }
        }, useAWS, "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other result codes leave the flow waiting.
        if (resultCode == RESULT_OK) {
            // The migration tip closes the whole add-device flow. For the upgrade tip, the action
            // extra decides between upgrading now and carrying on where the flow paused.
            if (requestCode == requestCodeTip) {
                closeAddDeviceActivity();
            } else if (requestCode == requestCodeUpdateTip) {
                // Clears the guard so a later toOtaTipPage call can open the tip again.
                isToOtaTip = false;
                String status = data.getStringExtra("action");
                // toUpdate closes the pre-upgrade screens, this one included, and leaves the
                // device to the upgrade.
                if (status.equals("toUpdate")) {
                    toOtaCloseActivity();
                    finish();
                } else {
                    ILog.p("Skip upgrading isScan2Update" + isScan2Update);
                    // isScan2Update is true when the tip came from a scan on 8011 (startACListen
                    // or deviceTo0421Ac), so the device is bound at once. Otherwise the tip came
                    // from awsCheckDeviceUpdate, and the finish exchange resumes with the
                    // arguments it saved.
                    if (isScan2Update) {
                        toBindDevice();
                        closeAll();
                    } else {
                        startSendFinish(checkUpdate_deviceIpStr, checkUpdate_fw_version, checkUpdate_mac, checkUpdate_scanResponseBean);
                    }
                }
            }
        }
    }

    /**
     * Ends the provisioning work and moves to success. Clearing acOtaCheckHandler stops every
     * pending scan or finish resend. connectSuccess then gets the mac from the last scan response,
     * or an empty string when none arrived, plus the domain from getDomain.
     */
    private void toBindDevice() {
        if (acOtaCheckHandler != null) {
            acOtaCheckHandler.removeCallbacksAndMessages(null);
        }

        ILog.p("ConnectingActivity toBindDevice");
        if (deviceActivator != null) {
            deviceActivator.stopAbleLink();
        }
        if (scanResponseBean != null)
            connectSuccess(scanResponseBean.getScan().getMac(), getDomain(""));
        else {
            connectSuccess("", getDomain(""));
        }
    }

    /**
     * Decodes only the first getLength() bytes, because the packet buffer can be longer than the
     * datagram. Uses the platform default charset.
     */
    private String gainDataPackageString(DatagramPacket packet) {
        return new String(packet.getData(), 0, packet.getLength());
    }

    /**
     * Scan-only path, taken by startCheckState when useAWS is false. It listens on 8011 and sends
     * the scan command every 5 seconds through message 0. A response of the expected type whose
     * mac equals targetMac opens the upgrade tip.
     */
    private void deviceTo0421Ac() {
        ILog.p("ConnectingActivity deviceTo0421Ac");
        if (datagramSocketAc == null) datagramSocketAc = new DatagramSocketUtil();
        // With judgeScan false, message 0 resends without counting, so this path has no retry
        // limit of its own. The checkStateHandler timeout armed in startCheckState still runs.
        judgeScan = false;
        datagramSocketAc.config(WifiUtil.gainPhoneIpStr(), false, 8011, 8012, new DatagramSocketUtil.DatagramCallback() {
            @Override
            public void receiveMsg(DatagramPacket packet) {
                String scanStr = gainDataPackageString(packet);
                ILog.p("ConnectingActivity deviceTo0421Ac receiveMsg " + scanStr);
                if (scanStr.contains("scan")) {
                    stateStr = stateAC;
                    stopCheckState();
                    scanResponseBean = JsonUtils.fromJsonToO(scanStr, ScanResponseBean.class);
                    // The type check uses the domain string from getDomain, so a scan from another
                    // device type is ignored.
                    if (scanResponseBean != null && scanStr.contains("scan") && ConnectingPresenter.getInstance().judgeSameType(scanResponseBean, getDomain(""))) {
                        if (judgeEqual(scanResponseBean.getScan().getMac())) {
                            String acOtaPath = ConnectingPresenter.getInstance().gainOldOtaPath(scanResponseBean);
                            OtaBean otaBean = new OtaBean(scanResponseBean.getScan().getDevice_type(), ConnectingPresenter.getInstance().getVersionCheck(), acOtaPath);
                            gainDataPackageString(packet);
                            String acOtaMsgStr = JsonUtils.toJson(new DeviceOtaBean(otaBean));
                            // The IP is recorded against the mac before the tip opens, because
                            // toOtaTipPage reads it back through gainMacIP.
                            ConnectingPresenter.getInstance().updateDeviceIp(scanResponseBean.getScan().getMac(), gainDeviceAddress(packet));
                            //Jump to upgrade reminder
                            isScan2Update = true;
                            toOtaTipPage(acOtaMsgStr, scanResponseBean.getScan().getMac());
                        }
                    }
                }
            }
        });
        datagramSocketAc.startReceive();
        ILog.p("ConnectingActivity acOtaCheckHandler sendEmptyMessageDelayed 0 ");
        acOtaCheckHandler.sendEmptyMessageDelayed(0, 5000);
    }

    /**
     * Start listening to 8011
     */
    private void startACListen(String from) {
        // Resets the retry count and turns counting on, so message 0 gives up after MAX_SCAN_TIME
        // resends while an AbleLink device is pending.
        scanTimes = 0;
        judgeScan = true;
        ILog.p("ConnectingActivity_" + from + " startACListen ");
        if (datagramSocketAc == null) datagramSocketAc = new DatagramSocketUtil();
        datagramSocketAc.config(WifiUtil.gainPhoneIpStr(), false, 8011, 8012, new DatagramSocketUtil.DatagramCallback() {
            @Override
            public void receiveMsg(DatagramPacket packet) {
                String scanStr = gainDataPackageString(packet);
                ILog.p("ConnectingActivity datagramSocketAc receiveMsg " + scanStr);
                // Skips a packet identical to the scan command and keeps only scan responses.
                if (scanStr.contains("scan") && !scanStr.equals(updOrderScan)) {
                    // With stateStr at stateAC, stopCheckState only stops AbleLink. The failure
                    // timer and the sockets stay alive for the update check.
                    stateStr = stateAC;
                    if (!isSpecialTime) {
                        stopCheckState();
                    }
                    scanResponseBean = JsonUtils.fromJsonToO(scanStr, ScanResponseBean.class);
                    if (scanResponseBean != null) {
                        // tempSmartLink is set when AbleLink reported an unbound device of the
                        // right subdomain. In that case the response must come from that exact
                        // device (case-sensitive mac compare) before targetMac is fixed. Without
                        // it, any response of the right type starts the update check.
                        if (tempSmartLink != null) {
                            ILog.p("ConnectingActivity datagramSocketAc tempSmartLink mac " + tempSmartLink.getPhysicalDeviceId());
                            if (scanStr.contains("scan") && ConnectingPresenter.getInstance().judgeSameType(scanResponseBean, getDomain(""))) {
                                ILog.p("ConnectingActivity datagramSocketAc tempSmartLink same device");
                                ScanResponseBean tempResponseBean = scanResponseBean;
                                if (scanResponseBean.getScan().getMac().equals(tempSmartLink.getPhysicalDeviceId())) {
                                    targetMac = tempSmartLink.getPhysicalDeviceId();
                                    ConnectingPresenter.getInstance().updateDeviceIp(targetMac, gainDeviceAddress(packet));
                                    ILog.p("ConnectingActivity mac equal mac is " + tempSmartLink.getPhysicalDeviceId() + " ip adddress " + gainDeviceAddress(packet) + " startJudgeUpdate " + startJudgeUpdate);
                                    if (!isSpecialTime) {
                                        // Only the first matching response starts an update check;
                                        // later responses return here.
                                        if (startJudgeUpdate) return;
                                        startJudgeUpdate = true;
                                        // Stops the retry count so message 0 no longer leads to
                                        // showOldTipDialog. The scan still repeats every 5
                                        // seconds.
                                        judgeScan = false;
                                        ConnectingPresenter.getInstance().judgeNeedUpdate(tempResponseBean, new ConnectingPresenter.OtaCheck() {
                                            @Override
                                            public void needUpdate(DeviceOtaBean bean, String mac, String from) {
                                                // from echoes the tag passed to judgeNeedUpdate, so
                                                // each callback acts only for its own request.
                                                if (from.equals("startACListen")) {
                                                    String acOtaMsgStr = JsonUtils.toJson(bean);
                                                    ILog.p("ConnectingActivitySmartLink link successfully pre migrated, upgraded, and redirected");
                                                    //Jump to upgrade reminder
                                                    isScan2Update = true;
                                                    toOtaTipPage(acOtaMsgStr, mac);
                                                }
                                            }


                                            @Override
                                            public void doNotNeedUpdate(String mac, String from) {
                                                if (from.equals("startACListen")) {
                                                    // No upgrade needed. stateAws makes stopCheckState
                                                    // clear both timers and close the 8011 socket.
                                                    // Listening then moves to 8111, where the device's
                                                    // provisioning packet drives beforeSendFinish.
                                                    stateStr = stateAws;
                                                    stopCheckState();
                                                    startAwsListen();
                                                }
                                            }
                                        }, "startACListen");
                                    }
                                }
                            }
                        } else {
                            ILog.p("ConnectingActivitySmartLink link link failure response 8011: Determine whether to upgrade old device. No response 8011: startJudgeUpdate " + startJudgeUpdate);
                            if (scanStr.contains("scan") && ConnectingPresenter.getInstance().judgeSameType(scanResponseBean, getDomain(""))) {
                                // In this branch targetMac is learned only in needUpdate.
                                // doNotNeedUpdate moves to 8111 without changing stateStr or
                                // stopping the timers.
                                judgeScan = false;
                                if (startJudgeUpdate) return;
                                startJudgeUpdate = true;
                                ConnectingPresenter.getInstance().judgeNeedUpdate(scanResponseBean, new ConnectingPresenter.OtaCheck() {
                                    @Override
                                    public void needUpdate(DeviceOtaBean bean, String mac, String from) {
                                        if (from.equals("startACListen")) {
                                            String acOtaMsgStr = JsonUtils.toJson(bean);
                                            targetMac = mac;
                                            ConnectingPresenter.getInstance().updateDeviceIp(targetMac, gainDeviceAddress(packet));
                                            //Jump to upgrade reminder
                                            isScan2Update = true;
                                            toOtaTipPage(acOtaMsgStr, mac);
                                        }
                                    }


                                    @Override
                                    public void doNotNeedUpdate(String mac, String from) {
                                        if (from.equals("startACListen")) {
                                            startAwsListen();
                                        }
                                    }
                                }, "startACListen");
                            }
                        }
                    }
                }
            }
        });
        datagramSocketAc.startReceive();
        ILog.p("ConnectingActivity acOtaCheckHandler sendEmptyMessageDelayed 1 ");
        acOtaCheckHandler.sendEmptyMessageDelayed(0, 5000);
    }

    /**
     * Returning to this screen makes the tip page openable again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isToOtaTip = false;
    }

    /**
     * Opens Device2OtaTipActivity for a result, at most once at a time. isToOtaTip blocks repeat
     * opens from scan responses that keep arriving, and the mac must match targetMac. The JSON is
     * parsed back here only to log the device type.
     */
    private void toOtaTipPage(String acOtaMsgStr, String mac) {
        OtaBean otaBean = JsonUtils.fromJsonToO(acOtaMsgStr, DeviceOtaBean.class).getOta();
        ILog.p("otaBean " + otaBean.getDevice_type() + " " + gainDomainId());
        if (judgeEqual(mac) && !isToOtaTip) {
            isToOtaTip = true;
            Intent intent = new Intent(this, Device2OtaTipActivity.class);
            intent.putExtra("otaUrl", acOtaMsgStr);
            intent.putExtra("mac", mac);
            intent.putExtra("deviceIp", ConnectingPresenter.getInstance().gainMacIP(mac));
            // The cancel option is offered only on the awsCheckDeviceUpdate path, where
            // isScan2Update is false.
            intent.putExtra("showCancel", !isScan2Update ? true : false);
            startActivityForResult(intent, requestCodeUpdateTip);
        }
    }


    /**
     * Case-insensitive compare with targetMac, so "AABB" matches "aabb". mac must not be null.
     */
    private boolean judgeEqual(String mac) {
        ILog.p("ConnectingActivity judgeEqual mac " + mac + " " + mac.equalsIgnoreCase(targetMac));
        return mac.equalsIgnoreCase(targetMac);
    }

    /**
     * Tears down according to stateStr, after stopping AbleLink. At stateAC nothing else happens,
     * since the 8011 exchange is still running. At stateAws the timers and the 8011 socket go, but
     * the 8111 socket stays so the ACK can still be sent on it. At any other stage the timers and
     * both sockets go, and the 8111 field is nulled so startAwsListen can build a new one.
     */
    private void stopCheckState() {
        ILog.p("ConnectingActivity stopCheckState stateStr " + stateStr);
        if (deviceActivator != null)
            deviceActivator.stopAbleLink();
        if (!stateStr.equals(stateAC)) {
            if (stateStr.equals(stateAws)) {
                checkStateHandler.removeCallbacksAndMessages(null);
                if (acOtaCheckHandler != null)
                    acOtaCheckHandler.removeCallbacksAndMessages(null);
                if (datagramSocketAc != null) {
                    datagramSocketAc.close("datagramSocketAc");
                }
            } else {
                checkStateHandler.removeCallbacksAndMessages(null);
                if (acOtaCheckHandler != null)
                    acOtaCheckHandler.removeCallbacksAndMessages(null);
                if (datagramSocketAws != null) {
                    datagramSocketAws.close("datagramSocketAws");
                    datagramSocketAws = null;
                }
                if (datagramSocketAc != null) {
                    datagramSocketAc.close("datagramSocketAc");
                }
            }
        }
    }

    /**
     * what value of the failure-timeout message.
     */
    int fail = 2;
    /**
     * Overall timeout. Unless a stage removes it, it fires after twice the activator's default
     * timeout and shows the failure view.
     */
    private Handler checkStateHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == fail) {
                showFailed();
            }
        }
    };

    /**
     * Arms the timeout, then starts the listener that runs beside AbleLink, so whichever channel
     * the device answers on first drives the flow.
     */
    private void startCheckState() {
        checkStateHandler.sendEmptyMessageDelayed(fail, AC.DEVICE_ACTIVATOR_DEFAULT_TIMEOUT * 2);
        if (useAWS)
            startAwsListen();
        else {
            deviceTo0421Ac();
        }
    }

    /**
     * One-shot guard: the device may send its provisioning packet more than once, but only the
     * first starts the 8011 exchange.
     */
    private boolean toSendFinish = false;

    /**
     * After AWS network distribution is successful, send the scan command on 8011
     */
    private void beforeSendFinish(String awsStr, String deviceIpStr) {
        if (toSendFinish) return;
        toSendFinish = true;
        // Any 8011 socket left from scan listening is closed and replaced by one aimed at the
        // device IP taken from the 8111 packet.
        if (datagramSocketAc != null) {
            datagramSocketAc.close("datagramSocketAc");
            datagramSocketAc = null;
        }
        if (datagramSocketAc == null) datagramSocketAc = new DatagramSocketUtil();
        datagramSocketAc.config(deviceIpStr, true, 8011, 8012, new DatagramSocketUtil.DatagramCallback() {
            @Override
            public void receiveMsg(DatagramPacket packet) {
                String scanStr = gainDataPackageString(packet);
                ILog.p("ConnectingActivity beforeSendFinish receiveMsg " + scanStr);
                if (scanStr.contains("scan") && !scanStr.equals(updOrderScan)) {
                    ScanResponseBean scanResponseBean = JsonUtils.fromJsonToO(scanStr, ScanResponseBean.class);
                    if (scanResponseBean != null) {
                        // Both fields feed later steps: toBindDevice reads scanResponseBean, and
                        // the tip page checks targetMac.
                        ConnectingActivity.this.scanResponseBean = scanResponseBean;
                        targetMac = scanResponseBean.getScan().getMac();
                        ConnectingPresenter.getInstance().updateDeviceIp(targetMac, gainDeviceAddress(packet));
                        // When the provisioning packet carries MILL_DSC_PROVISIONING, the version
                        // comes from it, and so does thing_name, stored as the bind id. Otherwise
                        // the version comes from the scan response. A packet that is not JSON
                        // stops here.
                        if (JsonUtils.isJSON2(awsStr)) {
                            try {
                                JSONObject jsonObject = new JSONObject(awsStr);
                                if (jsonObject.has("MILL_DSC_PROVISIONING")) {
                                    ILog.p("thing_name " + jsonObject.optJSONObject("MILL_DSC_PROVISIONING").optString("thing_name"));
                                    DeviceManger.gainInstance().currentBindDeviceId = jsonObject.optJSONObject("MILL_DSC_PROVISIONING").optString("thing_name");
                                    String aws_fw_version = jsonObject.optJSONObject("MILL_DSC_PROVISIONING").optString("fw_version");
                                    awsCheckDeviceUpdate(gainDeviceAddress(packet), aws_fw_version, targetMac, scanResponseBean);
                                } else {
                                    ConnectingPresenter.getInstance().updateDeviceIp(targetMac, gainDeviceAddress(packet));
                                    awsCheckDeviceUpdate(gainDeviceAddress(packet), scanResponseBean.getScan().getFw_version(), targetMac, scanResponseBean);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        });
        datagramSocketAc.startReceive();
        ILog.p("ConnectingActivity acOtaCheckHandler sendEmptyMessageDelayed what 2 ");
        // Message 2 repeats the scan every 5 seconds until acOtaCheckHandler is cleared.
        acOtaCheckHandler.sendEmptyMessageDelayed(2, 5000);
    }

    /**
     * Socket on 8111. startAwsListen creates it on demand, and stopCheckState nulls it in the
     * early stages so listening can restart.
     */
    private DatagramSocketUtil datagramSocketAws;

    /**
     * Listens on 8111. A MILL_DSC_BRD packet is acknowledged after moving to stateAws if it names
     * this domain, has the value "1", or is not JSON. A later packet with thing_name hands over to
     * beforeSendFinish. The null check stops a second call from opening another socket.
     */
    private void startAwsListen() {
        if (datagramSocketAws == null) {
            ILog.p("ConnectingActivity startAwsListen");
            datagramSocketAws = new DatagramSocketUtil();
            datagramSocketAws.config(WifiUtil.gainPhoneIpStr(), false, 8111, 8111, new DatagramSocketUtil.DatagramCallback() {
                @Override
                public void receiveMsg(DatagramPacket packet) {
                    String awsStr = gainDataPackageString(packet);
                    String deviceIpStr = gainDeviceAddress(packet);
                    ILog.p("ConnectingActivity datagramSocketAws receiveMsg " + awsStr + " address " + packet.getAddress());
                    if (awsStr.contains("MILL_DSC_BRD")) {
                        try {
                            if (JsonUtils.isJSON2(awsStr)) {
                                JSONObject jsonObject = new JSONObject(awsStr);
                                // Compared with the domain string from getDomain. The ACK goes
                                // back to the sender's IP: as JSON here, and as plain text for a
                                // broadcast that is not JSON.
                                if (jsonObject.optString("MILL_DSC_BRD").equals(gainDomainId())) {
                                    stateStr = stateAws;
                                    stopCheckState();
                                    datagramSocketAws.sendUdpMsg("{\"MILL_DSC_ACK\":1}", false, deviceIpStr);
                                } else if (jsonObject.optString("MILL_DSC_BRD").equals("1")) {
                                    stateStr = stateAws;
                                    stopCheckState();
                                    datagramSocketAws.sendUdpMsg("{\"MILL_DSC_ACK\":1}", false, deviceIpStr);
                                }
                            } else {
                                stateStr = stateAws;
                                stopCheckState();
                                datagramSocketAws.sendUdpMsg("MILL_DSC_ACK", false, deviceIpStr);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if (awsStr.contains("thing_name")) {
                        beforeSendFinish(awsStr, gainDeviceAddress(packet));
                    }
                }
            });
            datagramSocketAws.startReceive();
        }
    }

    private String gainDeviceAddress(DatagramPacket packet) {
        return packet.getAddress().toString().split("/")[1];
    }

    /**
     * Set while the upgrade tip page is open; cleared in onResume and onActivityResult.
     */
    private boolean isToOtaTip = false;
    /**
     * Arguments of the last awsCheckDeviceUpdate call, kept so onActivityResult can resume
     * startSendFinish after the user skips the upgrade.
     */
    private String checkUpdate_deviceIpStr;
    private String checkUpdate_fw_version;
    private String checkUpdate_mac;
    private ScanResponseBean checkUpdate_scanResponseBean;

    /**
     * There are two cases:
     * 1.Aws One-Network Distribution - Inspection Equipment Updates
     * 2.Network Distribution - Inspection Equipment Updates
     *
     * @param deviceIpStr:                Current device IP
     * @param fw_version： Device version, which may be empty at this time
     * @param checkUpdate_mac:            mac
     * @param scanResponseBean:           scan response received on 8011
     */
    private void awsCheckDeviceUpdate(String deviceIpStr, String fw_version, String checkUpdate_mac, ScanResponseBean scanResponseBean) {
        ILog.p("ConnectingActivity start checkDeviceUpdate");
        // Saved first because the tip page can interrupt before startSendFinish is reached.
        checkUpdate_deviceIpStr = deviceIpStr;
        checkUpdate_fw_version = fw_version;
        this.checkUpdate_mac = checkUpdate_mac;
        checkUpdate_scanResponseBean = scanResponseBean;
        // Without a version there is nothing to compare, so the finish exchange starts at once.
        if (TextUtils.isEmpty(fw_version)) {
            startSendFinish(deviceIpStr, fw_version, checkUpdate_mac, scanResponseBean);
        } else {
            ConnectingPresenter.getInstance().judgeAwsUpdate(getDomain(""), fw_version, new ConnectingPresenter.OtaCheck() {
                @Override
                public void needUpdate(DeviceOtaBean otaBean, String mac, String from) {
                    if (from.equals("checkDeviceUpdate")) {
                        String acOtaMsgStr = JsonUtils.toJson(otaBean);
                        ILog.p("ConnectingActivity needUpdate acOtaMsgStr " + acOtaMsgStr);
                        // The mac must come from a scan response. closeAll stops every socket
                        // while the tip page is shown, and isScan2Update false makes a skip resume
                        // the finish exchange.
                        if (scanResponseBean != null) {
                            closeAll();
                            targetMac = scanResponseBean.getScan().getMac();
                            ConnectingPresenter.getInstance().updateDeviceIp(targetMac, deviceIpStr);
                            isScan2Update = false;
                            toOtaTipPage(acOtaMsgStr, targetMac);
                        } else {
                            ILog.p("ConnectingActivity!!!!!!!!!!!!!!!!!!!!!!");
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
    }

    /**
     * True while startACListen counts scan retries toward showOldTipDialog.
     */
    private boolean judgeScan = true;
    /**
     * Makes sure the update check in startACListen starts only once.
     */
    private boolean startJudgeUpdate = false;
    /**
     * Records which path opened the tip: true for the scan-driven paths, false for
     * awsCheckDeviceUpdate. Read by onActivityResult and toOtaTipPage.
     */
    private boolean isScan2Update = false;
    /**
     * Last parsed scan response; toBindDevice binds the mac it carries.
     */
    private ScanResponseBean scanResponseBean;

    /**
     * Final handshake on 8111 with the device IP. The finish message is sent at once and then
     * every 2 seconds through message 1, and the first reply containing MILL_DSC_FINISH binds the
     * device. closeAll at the start stops the other sockets before the new listener is configured.
     */
    private void startSendFinish(String deviceIpStr, String fw_version, String mac, ScanResponseBean scanResponseBean) {
        closeAll();
        if (datagramSocketFinish == null) datagramSocketFinish = new DatagramSocketUtil();
        datagramSocketFinish.config(deviceIpStr, false, 8111, 8111, new DatagramSocketUtil.DatagramCallback() {
            @Override
            public void receiveMsg(DatagramPacket packet) {
                String resp = gainDataPackageString(packet);
                ILog.p("ConnectingActivity datagramSocketFinish receiveMsg " + resp + " i_get_finish " + i_get_finish);
                if (resp.contains("MILL_DSC_FINISH")) {
                    // Replies after the first are ignored, so binding runs once.
                    if (i_get_finish) return;
                    i_get_finish = true;
                    toBindDevice();
                    closeAll();
                }
            }
        });
        datagramSocketFinish.sendUdpMsg(finishCode, false, deviceIpStr);
        ILog.p("ConnectingActivity acOtaCheckHandler sendEmptyMessageDelayed what =1 ");
        Message message = acOtaCheckHandler.obtainMessage();
        message.what = 1;
        message.obj = deviceIpStr;
        acOtaCheckHandler.sendMessageDelayed(message, 2000);
        datagramSocketFinish.startReceive();
    }

    /**
     * Closes all three sockets and stops AbleLink, but does not null the fields or clear the
     * handlers; onDestroy does both afterwards.
     */
    private void closeAll() {
        if (datagramSocketFinish != null) {
            datagramSocketFinish.close("datagramSocketFinish");
        }
        if (datagramSocketAws != null) {
            datagramSocketAws.close("datagramSocketAws");
        }
        if (datagramSocketAc != null) {
            datagramSocketAc.close("datagramSocketAc");
        }
        if (deviceActivator != null) {
            deviceActivator.stopAbleLink();
        }
    }

    private DatagramSocketUtil datagramSocketAc;
    private DatagramSocketUtil datagramSocketFinish;

    /**
     * Scan resends allowed before message 0 gives up; see the trace at message 0 in
     * acOtaCheckHandler.
     */
    private final int MAX_SCAN_TIME = 3;
    /**
     * Sent to the device in startSendFinish. Its reply must contain MILL_DSC_FINISH.
     */
    String finishCode = "{\"MILL_DSC_FINISH\":1}";
    private boolean i_get_finish = false;
    private int scanTimes = 0;

    /**
     * Starts AbleLink with the Wi-Fi credentials, then the failure timer and its listener. The
     * activator is picked from panelType: 1 uses 12, while 2 and the default -1 use 1.
     */
    private void smartAbleLink() {
        if (panelType != -1) {
            if (panelType == 1) {
                deviceActivator = AC.deviceActivator(12);
            } else if (panelType == 2) {
                deviceActivator = AC.deviceActivator(1);
            }
        } else {
            deviceActivator = AC.deviceActivator(1);
        }
        deviceActivator.startAbleLink(wifiName, wifiPass, AC.DEVICE_ACTIVATOR_DEFAULT_TIMEOUT, new PayloadCallback<ACDeviceBind>() {
            @Override
            public void success(ACDeviceBind deviceBinds) {
                if (useAWS) {
                    // Cleared before getDomain so only a known deviceType fills it. For example,
                    // deviceType "oil" gives domainName "oilheater" and domainID "GL-Oil Heater
                    // G2", while "panel" with panelType -1 leaves both empty.
                    domainName = "";
                    String domainID = getDomain("");
                    System.out.println("ConnectingActivity ~connect" + "=======success===" + " domainID " + domainID + " domainName " + domainName + " deviceBinds.getPhysicalDeviceId " + deviceBinds.getPhysicalDeviceId() + " deviceBinds.getSubDomainId " + deviceBinds.getSubDomainId() + " equal " + (deviceBinds.getSubDomainId() == DeviceManger.gainAbleSubdomainIntBySubDomainStr(gainDomainId())));
                    // In this branch the device goes straight to the bind check once its reported
                    // subdomain matches the domain's and domainName is set.
                    if (DeviceManger.isBindG1Device()) {
                        stateStr = stateAbleOld;
                        if (deviceBinds != null && !domainID.equals("-1") && String.valueOf(DeviceManger.gainAbleSubdomainIntBySubDomainStr(domainID)).equals(String.valueOf(deviceBinds.getSubDomainId()))
                                && !TextUtils.isEmpty(domainName)) {
                            isDeviceBound(domainName, deviceBinds.getPhysicalDeviceId(), domainID);
                        }
                        if (deviceBinds == null || domainID.equals("-1")) {
                            System.out.println("~connect" + "=======success===" + " infail " + "domainID " + domainID + " domainName " + domainName);
                            showFailed();
                        }
                    } else {
                        // Otherwise the device must have the expected subdomain and be unbound
                        // before the scan exchange on 8011 begins. A bound device fails, and a
                        // subdomain mismatch is left to the timeout.
                        if (deviceBinds != null && !TextUtils.isEmpty(domainName)) {
                            if (deviceBinds.getSubDomainId() == DeviceManger.gainAbleSubdomainIntBySubDomainStr(gainDomainId())) {
                                AC.bindMgr().isDeviceBound(domainName, deviceBinds.getPhysicalDeviceId(), new PayloadCallback<Boolean>() {
                                    @Override
                                    public void success(Boolean aBoolean) {
                                        ILog.p("ConnectingActivity isDeviceBound success stopAbleLink " + aBoolean);
                                        if (!aBoolean) {
                                            ILog.p("ConnectingActivity I get smartLink targetMac " + targetMac);
                                            // Once a mac is known, a report for a different device
                                            // is dropped.
                                            if (!TextUtils.isEmpty(targetMac)) {
                                                if (!deviceBinds.getPhysicalDeviceId().equals(targetMac)) {
                                                    return;
                                                }
                                            }
                                            // Kept so startACListen can require a scan from this
                                            // exact device and showOldTipDialog can migrate it.
                                            tempSmartLink = deviceBinds;
                                            stateStr = stateAbleOld;
                                            startACListen("startAbleLink");
                                        } else {
                                            showFailed();
                                        }
                                    }

                                    @Override
                                    public void error(ACException e) {
                                        ILog.p("ConnectingActivity isDeviceBound error " + e);
                                        showFailed();
                                    }
                                });
                            }
                        } else {
                            showFailed();
                        }
                    }
                }
            }

            // A failed AbleLink run only stops AbleLink and logs. The failure view is left to the
            // checkStateHandler timeout or another stage.
            @Override
            public void error(ACException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (deviceActivator != null) {
                            deviceActivator.stopAbleLink();
                        }
                        ILog.p("ConnectingActivity connect" + "=======failure=== " + "1111111 " + String.valueOf(e));
                    }
                });
            }
        });
        System.out.println("ConnectingActivity startAbleLink wifiName " + wifiName + "   AC.DEVICE_ACTIVATOR_DEFAULT_TIMEOUT " + AC.DEVICE_ACTIVATOR_DEFAULT_TIMEOUT);
        // Runs right after startAbleLink, so the 8111 listener and AbleLink work side by side.
        startCheckState();
    }

    /**
     * Device reported by AbleLink; null until the success branch that checks binding finds it
     * unbound.
     */
    private ACDeviceBind tempSmartLink;

    /**
     * Sets stage stateAbleOld, stops AbleLink, the timers and both sockets, then moves to the bind
     * check for the module's mac.
     */
    private void bindOld(SmartLinkedModule smartLinkedModule) {
        ILog.p("ConnectingActivity bindOld");
        ILog.p("");
        String domainID = getDomain("");
        stateStr = stateAbleOld;
        stopCheckState();
        isDeviceBound(domainName, smartLinkedModule.getMac(), domainID);
    }

    /**
     * Maps deviceType, and for panels panelType, to a domain string, and sets domainName as a side
     * effect. For any other input the argument comes back unchanged and domainName keeps its
     * value. For example, "panel" with panelType 2 gives "GL-Panel Heater G2" and domainName
     * "panelheater".
     */
    private String getDomain(String domainStr) {
        ILog.p("ConnectingActivity ~getDomain " + domainStr + " panelType " + panelType + " deviceType " + deviceType);
        if (deviceType != null) {
            if (deviceType.equals("oil")) {
                domainName = "oilheater";
                domainStr = "GL-Oil Heater G2";
            } else if (deviceType.equals("convection")) {
                domainName = "convectionheater";
                domainStr = "GL-Convection Heater G2";
            } else if (deviceType.equals("socket")) {
                domainName = "smartsocket";
                domainStr = "GL-WIFI Socket G2";
            } else if (deviceType.equals("panel")) {
                if (panelType != -1) {
                    if (panelType == 1) {
                        domainName = "panelheater";
                        domainStr = "GL-Panel Heater G1";
                    } else if (panelType == 2) {
                        domainName = "panelheater";
                        domainStr = "GL-Panel Heater G2";
                    }
                }
            }
        }
        return domainStr;
    }

    /**
     * The view work is posted to the main looper. This also closes every socket and stops
     * AbleLink, which ends the attempt.
     */
    private void showFailed() {
        String domainID = getDomain("");
        System.out.println("ConnectingActivity ~connect" + "=======showFailed===" + " domainID " + domainID + " domainName " + domainName + " deviceType " + deviceType);
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The button to the AP flow is hidden when DeviceManger.is3Device accepts the
                // domain or the comparison with the panel G1 string holds; otherwise it is shown.
                view_normal_failed_to_ap.setVisibility(DeviceManger.is3Device(domainID) || "GL-Panel Heater G1" == domainID ? View.INVISIBLE : View.VISIBLE);
                // Only a visible button is clickable.
                if (view_normal_failed_to_ap.getVisibility() != View.GONE && view_normal_failed_to_ap.getVisibility() != View.INVISIBLE) {
                    view_normal_failed_to_ap.setEnabled(true);
                } else {
                    view_normal_failed_to_ap.setEnabled(false);
                }
                closeAll();
                if (deviceActivator != null) {
                    deviceActivator.stopAbleLink();
                }
                if (animationDrawable != null) {
                    animationDrawable.stop();
                }
                lnConnect.setVisibility(View.GONE);
                lnConnectFailue.setVisibility(View.VISIBLE);
            }
        });
    }

    private String gainDomainId() {
        return getDomain("");
    }


    /**
     * Asks the bind manager about the mac. Any successful reply, true or false, stops AbleLink and
     * goes on to bindDevice; an error shows the failure view.
     */
    private void isDeviceBound(String domainStr, String mac, String domainId) {
        AC.bindMgr().isDeviceBound(domainStr, mac, new PayloadCallback<Boolean>() {
            @Override
            public void success(Boolean aBoolean) {
                ILog.p("ConnectingActivity isDeviceBound success stopAbleLink");
                if (deviceActivator != null)
                    deviceActivator.stopAbleLink();
                bindDevice(mac, domainId);
            }

            @Override
            public void error(ACException e) {
                ILog.p("ConnectingActivity isDeviceBound error " + e);
                showFailed();
            }
        });
    }

    private void bindDevice(String physicalDeviceId, String domainId) {
        connectSuccess(physicalDeviceId, domainId);
    }

    /**
     * Switches the view to success and saves the Wi-Fi password for this network. After one second
     * it opens the naming screen with the device, domain, panelType and stage, and closes the
     * add-device flow.
     */
    private void connectSuccess(String physicalDeviceId, String domainId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                animationDrawable.stop();
                imgConnect.setBackground(ContextCompat.getDrawable(ConnectingActivity.this, R.drawable.connect_success));
                tvConnected.setText(getString(R.string.adddevice_conncetion_successful));
                WifiPwUtils.SavePassword(ConnectingActivity.this, wifiName, wifiPass);
            }
        });
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Bundle bundle = new Bundle();
                bundle.putString("physicalDeviceId", physicalDeviceId);
                bundle.putString("domainId", domainId + "");
                bundle.putString("domainName", domainName);
                bundle.putInt("panelType", panelType);
                bundle.putString("stateStr", stateStr);
                CreatDeviceNameActivity.launch(ConnectingActivity.this, bundle);
                closeAddDeviceActivity();
            }
        }, 1000);
    }

    /**
     * Cancel closes the flow and selects bottom tab 1. The failure button restarts the process
     * through the AP flow. The back arrow only finishes this screen, so the earlier screens stay
     * open.
     */
    @OnClick({R.id.rl_cancel, R.id.view_normal_failed_to_ap, R.id.img_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_cancel:
                closeAddDeviceActivity();
                setBottomSelected(1);
                break;
            case R.id.view_normal_failed_to_ap:
                closeAddDeviceActivity();
                ApAddDeviceSelectActivity.launch(this);
                break;
            case R.id.img_left:
                finish();
                break;
        }
    }

    /**
     * Closes the sockets, drops their references, clears the presenter and removes every pending
     * timeout and resend, so no delayed message runs after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        closeAll();
        datagramSocketFinish = null;
        datagramSocketAws = null;
        datagramSocketAc = null;
        ConnectingPresenter.getInstance().clean();
        if (checkStateHandler != null) checkStateHandler.removeCallbacksAndMessages(null);
        if (acOtaCheckHandler != null) acOtaCheckHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Close all screens of the add-device flow before the upgrade
     */
    public static void toOtaCloseActivity() {
        // Finishes five screens. SelectDeviceTypeActivity, SelectDeviceActivity,
        // ApAddDeviceSelectActivity and ApAddDeviceSelectGenActivity stay open, unlike in
        // closeAddDeviceActivity.
        AppManager.getAppManager().finishActivity(NormalAddDeviceActiveWifiActivity.class);
        AppManager.getAppManager().finishActivity(ApAddDeviceStepActivity.class);
        AppManager.getAppManager().finishActivity(ApAddDeviceSelectWifiActivity.class);
        AppManager.getAppManager().finishActivity(AddWiFiActivity.class);
        AppManager.getAppManager().finishActivity(ConnectingActivity.class);
    }

    /**
     * Finishes each add-device screen listed here, this one included. Used on success, on cancel
     * and before the AP fallback.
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
        AppManager.getAppManager().finishActivity(ConnectingActivity.class);
    }


    private String gainAcVersion() {
        return "230403";
    }
}
