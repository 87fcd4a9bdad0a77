/*
 * Walks the user through pairing a device over Bluetooth Low Energy, showing one step panel at a
 * time, then reads the device's Wi-Fi network list and checks its firmware before opening Wi-Fi
 * selection or an update page. A chain of checks decides which panel upDateUI shows: location
 * permissions and GPS first, then Bluetooth permissions, then the Bluetooth radio. The chain runs
 * again after permission grants, returns from settings and button clicks. Connecting runs through
 * the HandlerScan message queue, where a connect message starts the link and a one-second
 * countdown of 60 ticks that fails the attempt at zero. Success passes through listener callbacks
 * in turn (connection, an optional MAC read, the Wi-Fi list, a version read and a hardware-upgrade
 * check), and any failure lands on the retry panel.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.ble;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavan.heater.activity.air_sensor.BLEClient;
import com.tordavan.heater.activity.air_sensor.connect_bluetooth.AirSensorConnectBluetoothViewModel;
import com.tordavan.heater.activity.air_sensor.device_wifi.BleConfigureDeviceWifiViewModel;
import com.tordavan.heater.activity.air_sensor.listener.AirSensorListener;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.addDevice.AddDeviceHelper;
import com.sydelio.millheater.activity.addDevice.gree.wifi.ConnectGreeAirPage;
import com.sydelio.millheater.activity.addDevice.normal.SelectDeviceActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.stepwifi.SelectWifiActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.update.NeedUpdateActivity;
import com.sydelio.millheater.application.MyApplication;
import com.sydelio.millheater.base.NoBottomBaseActivity;
import com.sydelio.millheater.data.AppConstant;
import com.sydelio.millheater.utils.AppManager;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.BlueToothUtils;
import com.sydelio.millheater.utils.DeviceManger;
import com.sydelio.millheater.utils.FontUtils;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.MeasureUtils;
import com.sydelio.millheater.utils.PermissionsUtils;
import com.sydelio.millheater.utils.Pub;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Get the device's wifi list over Bluetooth
 */
public class BleAddDeviceStepActivity extends NoBottomBaseActivity implements ConnectingImpl.ConnectingCallback, PermissionsUtils.IPermissionsResult {

    /**
     * Used only to read the device MAC after connecting, when no sensor is being bound; created
     * lazily in initViewModel and cleaned in clearViewModel.
     */
    private BleConfigureDeviceWifiViewModel bleConfigureDeviceWifiViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sensor_add_device_step3;
    }


    /**
     * Request codes handed to the permission helper: this one for the location and Wi-Fi-state
     * group, the next for the Bluetooth and nearby-Wi-Fi group, so the two requests stay distinct.
     */
    public static final int PERMISSION_CODE_BLUE = 456;
    public static final int PERMISSION_CODE_FIND_DEVICE = 457;
    @BindView(R.id.ln_find_device)
    View ln_find_device;


    @BindView(R.id.ln_connect_to_power)
    View ln_connect_to_power;


    @BindView(R.id.ln_enable_gps)
    LinearLayout lnEnableGps;
    @BindView(R.id.bt_enable_gps)
    Button bt_enable_gps;


    @BindView(R.id.ln_turn_on_blue)
    LinearLayout lnTrunOnBlue;

    @BindView(R.id.ln_open_wifi_power)
    LinearLayout lnOpenWifiPower;
    @BindView(R.id.ln_check_phone_wifi)
    View ln_check_phone_wifi;
    @BindView(R.id.tv_wifi_title)
    TextView tv_wifi_title;
    @BindView(R.id.tv_wifi_content)
    TextView tv_wifi_content;

    @BindView(R.id.bt_open_wifi_power_next)
    Button bt_step2;
    @BindView(R.id.iv_connecting)
    ImageView iv_connecting;
    @BindView(R.id.tv_ble_searching_tip)
    TextView tv_ble_searching_tip;
    @BindView(R.id.ln_connecting)
    LinearLayout ln_connecting;
    @BindView(R.id.img_success)
    ImageView img_success;
    @BindView(R.id.ln_connect_failed)
    View ln_connect_failed;
    @BindView(R.id.bt_bt_failed_try_again)
    Button bt_bt_failed_try_again;

    @BindView(R.id.rl_connect_success)
    View rl_connect_success;
    @BindView(R.id.tv_commend)
    TextView tv_commend;
    @BindView(R.id.tv_mill_device_not_found)
    TextView tv_mill_device_not_found;
    @BindView(R.id.tv_not_found_ble_tip)
    TextView tv_not_found_ble_tip;

    @BindView(R.id.bt_bt_success)
    Button bt_bt_success;
    @BindView(R.id.rl_bt_cancel)
    RelativeLayout bt_bt_cancel;
    private boolean needFilterOutMobile = false;

    /**
     * Read from the launch intent in onCreate and forwarded unchanged to the Wi-Fi selection,
     * update and air-conditioner pages; one specific type string diverts the connect step.
     */
    String deviceType = "";
    /**
     * Stays -1 when launch was called without a panel type.
     */
    int panelType = -1;
    private AirSensorConnectBluetoothViewModel viewModel;
    private ConnectingImpl connectingImpl;
    /**
     * True while a version read is outstanding; the timeout handler uses it with
     * startGetVersionCount to reissue the read.
     */
    private boolean isStartGetVersion = false;
    private OtaViewModel otaViewModel;
    /**
     * Receives the firmware version as a decimal string, which is parsed as an int and compared
     * with a fixed threshold.
     */
    private AirSensorListener<String> versionListener = new AirSensorListener<String>() {
        @Override
        public void onSuccess(String value) {
            ILog.p("versionListener success value " + String.valueOf(value));
            int version = Integer.parseInt(value);
            // Versions below the threshold go straight to the hardware-upgrade check unless the
            // old-device flag is set. All others first switch the cloud provider and continue to
            // the check only if that switch succeeds; otherwise the retry panel appears.
            if (version < 230307 && !AppConstant.USE_OLD_DEVICE) {
                checkUpdate(String.valueOf(value));
            } else {
                otaViewModel.changeCloudProvider(new AirSensorListener<String>() {

                    @Override
                    public void onSuccess(String s) {
                        checkUpdate(String.valueOf(value));
                    }

                    @Override
                    public void onError(Throwable e) {
                        uiErrorCommunicateWithDevice(e.getMessage());
                    }
                });
            }
        }

        @Override
        public void onError(Throwable e) {
            uiErrorCommunicateWithDevice(e.getMessage());
        }
    };

    /**
     * Holds the last version-check answer whose error code was 0 and stays null otherwise, in
     * which case doNext skips the update page.
     */
    private VersionCheckBean tempData = null;
    /**
     * Countdown tick value recorded when the timeout handler first sees a pending version read; 0
     * means nothing is recorded yet.
     */
    private int startGetVersionCount = 0;

    /**
     * Created with the activity on the main thread, so every message here runs on the UI thread.
     * onDestroy sets it to null, which is why each use is null-checked.
     */
    HandlerScan handlerScan = new HandlerScan();
    /**
     * Network names read from the device; refilled in place on every successful read and passed to
     * the next page.
     */
    private ArrayList<String> wifiList = new ArrayList<>();


    @BindView(R.id.toEnableLocation)
    Button toEnableLocation;


    /**
     * Accumulates every raw Wi-Fi payload received, each followed by a separator line, for display
     * in wifiInfo.
     */
    private String wifiWal = "";
    @BindView(R.id.wifiInfo)
    TextView wifiInfo;
    @BindView(R.id.tv_mac)
    TextView tv_mac;

    /**
     * Called for each raw Wi-Fi chunk as it arrives; the text only grows until resetWifiShow
     * empties it.
     */
    private AirSensorListener<String> wifiGetListener = new AirSensorListener<String>() {
        @Override
        public void onSuccess(String s) {
            wifiWal += s;
            wifiWal += "\n===============\n";
            wifiInfo.setText(wifiWal);
        }

        @Override
        public void onError(Throwable e) {

        }
    };
    /**
     * Final listener of the Wi-Fi read: on success the list is stored and the version stage
     * starts, and on failure the retry panel is shown.
     */
    private AirSensorListener<List<String>> communicationListener = new AirSensorListener<List<String>>() {


        @Override
        public void onSuccess(List<String> list) {
            // Cleared and refilled rather than replaced, so the same list object keeps being
            // handed to later pages.
            wifiList.clear();
            wifiList.addAll(list);
            BLEClient.INSTANCE.Log("Step 19", "finally i get wifi count " + String.valueOf(wifiList));
            if ("GL-Sense".equals(BLEClient.INSTANCE.getDeviceDomainId())) {

                uiSuccessCommunicateWithDevice();
            } else {

                uiSuccessCommunicateWithDevice();
            }

        }

        @Override
        public void onError(Throwable e) {
            uiErrorCommunicateWithDevice(e.getMessage());
        }
    };
    /**
     * Reached only for devices that are not a bound sensor, after the MAC read; it then proceeds
     * to reading the Wi-Fi list.
     */
    private AirSensorListener<String> bleMacListener = new AirSensorListener<String>() {
        @Override
        public void onSuccess(String physicalDeviceId) {
            ILog.p("bleMacListener physicalDeviceId " + physicalDeviceId);
            tv_mac.setVisibility(View.GONE);
            if (DeviceManger.isBindSensor()) {
                toGetWifi();
            } else {
                toGetWifi();
            }
        }

        @Override
        public void onError(Throwable e) {
            uiErrorCommunicateWithDevice(e.getMessage());
        }
    };
    /**
     * Result of the BLE connect started by HandlerScan; a failure here shows the retry panel, just
     * as the 60-tick timeout does.
     */
    private AirSensorListener<Unit> connectionListener = new AirSensorListener<Unit>() {
        @Override
        public void onSuccess(Unit unit) {
            BLEClient.INSTANCE.Log("Step 8", " i connect " + "BLEClient.INSTANCE.getBleDevice()=" + BLEClient.INSTANCE.getBleDevice().getMacAddress() + " ; " + BLEClient.INSTANCE.getBleDevice().getName() + " ; " + BLEClient.INSTANCE.getBleDevice().getBluetoothDevice().getAddress() + " ; " + BLEClient.INSTANCE.getBleDevice().getBluetoothDevice().getName() + " ; " + "tostring=" + BLEClient.INSTANCE.getBleDevice().getMacAddress());

            // A bound sensor goes straight to reading Wi-Fi. Other devices first read the MAC
            // through the second view model, whose listener then reads Wi-Fi. If that view model
            // is null, nothing further happens and only the timeout can end the attempt.
            if (DeviceManger.isBindSensor()) {
                toGetWifi();
            } else {
                if (bleConfigureDeviceWifiViewModel != null) {
                    bleConfigureDeviceWifiViewModel.setDeviceMacListener(bleMacListener);
                    bleConfigureDeviceWifiViewModel.getDeviceMac();
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            uiErrorConnectedWithDevice(e.getMessage());
        }
    };


    /**
     * Starts this page. A non-empty subdomain id is recorded with the add-device helper and set as
     * the client's domain before the intent is built; otherwise the client keeps the domain it
     * had. Only the first panel type is forwarded, and when none is given onCreate reads -1.
     */
    public static void launch(Context context, String deviceType, String subdomain_id, int... panelType_s) {
        ILog.p("launch_ mDeviceType=" + deviceType + " subdomain_id " + subdomain_id);
        if (subdomain_id != null && !TextUtils.isEmpty(subdomain_id)) {
            AddDeviceHelper.gainInstance().recordBind(deviceType, subdomain_id, panelType_s);
            BLEClient.INSTANCE.setG3Domain(subdomain_id);
        }
        ILog.p("2 BLEClient.INSTANCE DOMAIN = " + BLEClient.INSTANCE.getDeviceDomainId() + ",DEVICE NAME=" + BLEClient.INSTANCE.getDeviceName());

        Intent intent = new Intent(context, BleAddDeviceStepActivity.class);
        intent.putExtra("deviceType", deviceType);
        if (panelType_s.length > 0) {
            intent.putExtra("panelType", panelType_s[0]);
        }

        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tv_title.setText(getString(R.string.frontpage_room_add_device));
        img_left.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left_arrow));
        img_right.setVisibility(View.GONE);
        setBottomSelected(1);

        deviceType = getIntent().getStringExtra("deviceType");
        ILog.p("SensorAddDeviceStep3Activity Add Device: deviceType=" + deviceType);

        panelType = getIntent().getIntExtra("panelType", -1);
        ILog.p("SensorAddDeviceStep3Activity Add Device: deviceType=" + deviceType + " panelType " + panelType);
        BLEClient.INSTANCE.Log("before step ", "SensorAddDeviceStep3Activity Add Device: deviceType=" + deviceType + " panelType " + panelType);


        img_left.setVisibility(View.VISIBLE);

        // For a G3 device with the open-power-first flag set, the power step is shown first and
        // the permission chain waits for a click. Every other case runs the chain at once without
        // prompting.
        if (DeviceManger.gainInstance().isBindG3Device()) {
            if (AddDeviceHelper.gainInstance().isOpenPowerFirst()) {
                upDateUI(Type.openPower);
            } else {
                checkUpDateUI(false);
            }
        } else {
            checkUpDateUI(false);
        }


        // The view models must exist before any listener runs, so they are built here; HandlerScan
        // rebuilds any missing ones before each connect.
        initViewModel();

        // The connecting image in the layout must be an AnimationDrawable, or this cast throws.
        AnimationDrawable ad = (AnimationDrawable) iv_connecting.getDrawable();
        ad.start();

        // G3 devices get their own searching and not-found texts; onRestoreInstanceState repeats
        // this after recreation.
        if (DeviceManger.gainInstance().isBindG3Device()) {
            tv_ble_searching_tip.setText(getString(R.string.adddevice_searching));
            tv_not_found_ble_tip.setText(getString(R.string.adddevice_ble_failed_content));
        }
        setFontFace(FontUtils.fontB(), tv_commend,tv_mill_device_not_found);
        tv_mac.setVisibility(View.GONE);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.success_bg);
        // Scale factor that makes the success image span the screen width while keeping its aspect
        // ratio. For example, a 720-pixel-wide image on a 1080-pixel screen gives 1.5 on both
        // axes.
        final float density = MeasureUtils.getScreenWidth(MyApplication.Companion.getContext()) * 1.0f / bitmap.getWidth();
        Bitmap scaledBitmap = AppUtils.scaleBitmap(bitmap, density, density);
        img_success.setImageBitmap(scaledBitmap);
    }

    /**
     * Permission helper callback after a grant: the whole check chain runs again without
     * prompting, so the next missing requirement or the device Wi-Fi step is shown.
     */
    @Override
    public void passPermissions() {
        ILog.p("passPermissions");
        checkUpDateUI(false);
    }

    /**
     * On refusal only a log is written, so the current step panel stays visible.
     */
    @Override
    public void forbidPermissions() {
        ILog.p("forbidPermissions");
    }


    /**
     * Step panels of the pre-connection wizard; connect is not a panel but triggers the connection
     * in upDateUI.
     */
    private enum Type {
        openPower,
        check_phone_wifi,
        open_gps,
        open_blue_tooth,
        find_device,
        open_device_wifi,
        connect,
    }

    /**
     * Continuation for the check chain. needRequestPermission decides whether a missing permission
     * raises a system prompt or is only inspected, and it defaults to inspect-only.
     */
    private interface BlePermissionCallBack {
        void doNext();

        default boolean needRequestPermission() {
            return false;
        }

    }

    /**
     * Runs doNext when the Bluetooth-related permissions are held; otherwise it shows the
     * find-device panel and the chain stops.
     */
    private void checkFindDevicePermission(BlePermissionCallBack callBack) {
        boolean openFind = isOpenBlueToothPermissionAllow(BleAddDeviceStepActivity.this, callBack.needRequestPermission());
        if (openFind) {
            BLEClient.INSTANCE.Log("before step ", "check 13 permission ok");
            callBack.doNext();
        } else {
            BLEClient.INSTANCE.Log("before step ", "check 13 permission not ok to permission 13 allow");
            upDateUI(Type.find_device);
        }
    }

    /**
     * Last step of the chain. With Bluetooth on, polling stops and the device Wi-Fi instructions
     * show. With it off, the Bluetooth panel shows and HandlerScan polls once a second, calling
     * this method again as soon as the radio is on.
     */
    private void checkBlueToothOpen() {
        boolean openBlue = BlueToothUtils.isOn();
        if (openBlue) {
            BLEClient.INSTANCE.Log("before step ", "final check ble ok");
            if (handlerScan != null) {
                handlerScan.removeMessages(HANDLER_SCAN_BT);
            }
            upDateUI(Type.open_device_wifi);
        } else {
            BLEClient.INSTANCE.Log("before step ", "check gps ok ble not ok");

            if (handlerScan != null) {
                handlerScan.sendEmptyMessage(HANDLER_SCAN_BT);
            }
            upDateUI(Type.open_blue_tooth);
        }
    }

    /**
     * Needs both location permissions and GPS on before the Bluetooth permission check. The inner
     * callback keeps the default, so that Bluetooth check never prompts, even when the outer
     * callback asked for prompts.
     */
    private void checkGpsAndLocationPermission(final BlePermissionCallBack callBack) {
        boolean openGps = isGpsPermissionAllow(BleAddDeviceStepActivity.this, callBack.needRequestPermission());
        if (openGps) {
            checkFindDevicePermission(new BlePermissionCallBack() {
                @Override
                public void doNext() {
                    callBack.doNext();
                }
            });
        } else {
            BLEClient.INSTANCE.Log("before step ", "check gps not ok");
            upDateUI(Type.open_gps);
        }
    }

    /**
     * Bluetooth-permission check followed by the radio check, with no prompting.
     */
    private void checkFindDeviceUI() {
        checkFindDevicePermission(new BlePermissionCallBack() {
            @Override
            public void doNext() {
                checkBlueToothOpen();
            }
        });
    }

    /**
     * Entry point of the check chain: location and GPS, then Bluetooth permissions, then radio
     * state, each failure showing its own panel. The argument controls prompting only in the
     * location step. For any domain id other than the one compared here, the helper's
     * open-power-first flag is set, and onCreate reads that flag for G3 devices.
     */
    void checkUpDateUI(boolean needRequestPermission) {
        if (!"GL-Sense".equals(BLEClient.INSTANCE.getDeviceDomainId())) {
            AddDeviceHelper.gainInstance().setOpenPowerFirst(true);
        }
        checkGpsAndLocationPermission(new BlePermissionCallBack() {
            @Override
            public void doNext() {
                checkFindDeviceUI();
            }

            @Override
            public boolean needRequestPermission() {
                return needRequestPermission;
            }
        });
    }


    private boolean isAboveAndroid12() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    private boolean isAboveAndroid13() {
        return Build.VERSION.SDK_INT >= 33;

    }

    /**
     * Below Android 12 the list stays empty and the method returns true without asking. From 12
     * the scan, advertise and connect permissions are required, and from 13 nearby Wi-Fi devices
     * as well.
     */
    public boolean isOpenBlueToothPermissionAllow(Activity activity, boolean needRequest) {
        List<String> permissionList = new ArrayList<>();
        if (isAboveAndroid12()) {
            permissionList.add(Manifest.permission.BLUETOOTH_SCAN);
            permissionList.add(Manifest.permission.BLUETOOTH_ADVERTISE);
            permissionList.add(Manifest.permission.BLUETOOTH_CONNECT);
        }
        if (isAboveAndroid13()) {
            permissionList.add(Manifest.permission.NEARBY_WIFI_DEVICES);
        }

        if (permissionList.size() > 0)
            return Pub.hasPermissionCommon(activity, needRequest, PERMISSION_CODE_FIND_DEVICE, permissionList, this);
        else return true;

    }

    /**
     * Both location permissions and Wi-Fi state change are checked, with a prompt when needRequest
     * is true, before GPS state is read. A prompt can therefore appear while GPS is off. The
     * result is true only when both hold.
     */
    public boolean isGpsPermissionAllow(Activity activity, boolean needRequest) {
        List<String> permissionList = new ArrayList<>();

        permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        permissionList.add(Manifest.permission.CHANGE_WIFI_STATE);

        boolean havePermission = Pub.hasPermissionCommon(activity, needRequest, PERMISSION_CODE_BLUE, permissionList, this);
        boolean isOpenGps = Pub.isOPenGps(activity);
        BLEClient.INSTANCE.Log("before step ", "check isOpen gps " + isOpenGps + " havePermission " + havePermission);

        return isOpenGps && havePermission;
    }

    private void openGps() {
        // 转到手机设置界面，用户设置GPS
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(intent, 0); // 设置完成后返回到原来的界面
    }

    /**
     * Any return, including one from the location settings opened by openGps, reruns the chain
     * with prompting allowed, so GPS and permissions are checked again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ILog.p("onActivityResult!!!!!! resultCode = " + resultCode + "requestCode = " + requestCode);
        checkUpDateUI(true);

    }


    /**
     * Button handler. Several buttons rerun the check chain with prompting enabled, so a step that
     * was only inspected on entry can ask for the permission when the user taps.
     */
    @OnClick({R.id.rl_cancel_button, R.id.bt_turn_on_blue, R.id.bt_enable_gps, R.id.toEnableLocation, R.id.bt_open_wifi_power_next, R.id.bt_bt_success, R.id.bt_bt_failed_try_again, R.id.rl_bt_cancel, R.id.img_left, R.id.bt_check_phone_wifi_next, R.id.bt_android_13})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toEnableLocation:
                upDateUI(Type.check_phone_wifi);
                break;
            // Forces a prompt for the Bluetooth permissions, then checks the radio.
            case R.id.bt_android_13:
                checkFindDevicePermission(new BlePermissionCallBack() {
                    @Override
                    public void doNext() {
                        checkBlueToothOpen();
                    }

                    @Override
                    public boolean needRequestPermission() {
                        return true;
                    }
                });
                break;

            case R.id.rl_bt_cancel:
            case R.id.rl_cancel_button:
                cancel();
                break;
            // Only the compared domain id prompts here; all others rerun the chain inspect-only.
            case R.id.bt_check_phone_wifi_next:
                if (!"GL-Sense".equals(BLEClient.INSTANCE.getDeviceDomainId())) {
                    checkUpDateUI(false);
                } else {
                    checkUpDateUI(true);
                }
                break;
            // With GPS off, the settings screen opens and onActivityResult continues the chain;
            // with GPS already on, the chain reruns with prompting.
            case R.id.bt_enable_gps:
                BLEClient.INSTANCE.Log("before step ", "action to open gps");
                if (!Pub.isOPenGps(this)) {
                    openGps();
                } else {
                    checkUpDateUI(true);
                }
                break;
            // Rechecks location and GPS with prompting before connecting, because the state may
            // have changed while the instructions were shown. The inner Bluetooth-permission check
            // still does not prompt.
            case R.id.bt_open_wifi_power_next:
                checkGpsAndLocationPermission(new BlePermissionCallBack() {
                    @Override
                    public void doNext() {
                        if (BlueToothUtils.isOn()) {
                            upDateUI(Type.connect);
                        } else {
                            if (handlerScan != null) {
                                handlerScan.sendEmptyMessage(HANDLER_SCAN_BT);
                            }
                            upDateUI(Type.open_blue_tooth);
                        }
                    }

                    @Override
                    public boolean needRequestPermission() {
                        return true;
                    }
                });


                break;
            // Bluetooth is switched on only after the Bluetooth permissions are granted; the
            // HandlerScan poll then notices the radio and advances.
            case R.id.bt_turn_on_blue:
                BLEClient.INSTANCE.Log("before step ", "action Blue turn on");
                boolean hasPermission = isOpenBlueToothPermissionAllow(BleAddDeviceStepActivity.this, true);
                if (hasPermission) {
                    BLEClient.INSTANCE.Log("before step ", "isOpenBlueToothPermissionAllow ture");
                    BlueToothUtils.turnOn(BleAddDeviceStepActivity.this);
                }
                break;

            case R.id.img_left:
                finish();
                break;
            // Starts a fresh attempt from the failure panel, which also restarts the countdown.
            case R.id.bt_bt_failed_try_again:
                connect();
                break;
            case R.id.bt_bt_success:
                doNext();
                break;

        }
    }


    /**
     * Forwards the system result, with this activity, to the permission helper singleton.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionsUtils.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Closes the device-selection page as well, so cancelling leaves the add-device flow.
     */
    private void cancel() {
        AppManager.getAppManager().finishActivity(SelectDeviceActivity.class);

        finish();
    }

    /**
     * An upgrade is considered only for G3 devices or bound sensors, and only when the stored
     * check answered with needUpgrade 1. Every other case goes to Wi-Fi selection with the list
     * read from the device.
     */
    private void doNext() {
        BLEClient.INSTANCE.Log("after step ", "doNext tempData " + String.valueOf(tempData) + " is new device " + DeviceManger.gainInstance().isBindG3Device());
        if (DeviceManger.gainInstance().isBindG3Device() || DeviceManger.isBindSensor()) {
            if (tempData != null && tempData.getData().getNeedUpgrade() == 1) {//Need to upgrade
                toUpdatePage(tempData);

            } else {   //No upgrade required
                SelectWifiActivity.launch(BleAddDeviceStepActivity.this, wifiList, deviceType, panelType, "", otaViewModel.getContainsUnKnown());
            }
        } else {
            SelectWifiActivity.launch(BleAddDeviceStepActivity.this, wifiList, deviceType, panelType, "", otaViewModel.getContainsUnKnown());
        }
    }

    /**
     * For G3 devices and bound sensors, a version read starts and isStartGetVersion lets the
     * timeout handler repeat it. Other devices skip straight to the success panel.
     */
    private void judgeUpdate() {
        if (DeviceManger.gainInstance().isBindG3Device() || DeviceManger.isBindSensor()) {
            BLEClient.INSTANCE.Log("Step 20", "i start check version ");
            isStartGetVersion = true;
            otaViewModel.getVersion(versionListener);
        } else {
            uiAbleNext();
        }

    }

    /**
     * The answer comes back through getVersionCheckBean.
     */
    private void checkUpdate(String version) {
        BLEClient.INSTANCE.Log("Step checkUpdate", "next check update , now Version " + version + " domain " + BLEClient.INSTANCE.getDeviceDomainId());
        connectingImpl.checkHardwareUpgrade(BLEClient.INSTANCE.getDeviceDomainId(), version);
    }

    /**
     * Hides all six step panels first, so at most one is visible; the connect branch leaves them
     * all hidden and starts the connection.
     */
    private void upDateUI(Type type) {
        ln_find_device.setVisibility(View.GONE);
        ln_connect_to_power.setVisibility(View.GONE);
        lnEnableGps.setVisibility(View.GONE);
        lnTrunOnBlue.setVisibility(View.GONE);
        lnOpenWifiPower.setVisibility(View.GONE);
        ln_check_phone_wifi.setVisibility(View.GONE);

        if (type == Type.find_device) {
            ln_find_device.setVisibility(View.VISIBLE);
        } else if (type == Type.openPower) {
            ln_connect_to_power.setVisibility(View.VISIBLE);
        } else if (type == Type.check_phone_wifi) {
            BLEClient.INSTANCE.Log("step before", "check_phone_wifi");
            ln_check_phone_wifi.setVisibility(View.VISIBLE);
        } else if (type == Type.open_gps) {
            BLEClient.INSTANCE.Log("step before", "open_gps");
            lnEnableGps.setVisibility(View.VISIBLE);
        } else if (type == Type.open_blue_tooth) {
            BLEClient.INSTANCE.Log("step before", "open_blue_tooth");
            lnTrunOnBlue.setVisibility(View.VISIBLE);
        } else if (type == Type.open_device_wifi) {
            BLEClient.INSTANCE.Log("step before", "open_device_wifi");
            Spanned sp;
            if (!"GL-Sense".equals(BLEClient.INSTANCE.getDeviceDomainId())) {
                tv_wifi_title.setText(getString(R.string.adddevice_activatewifi_title));
                sp = Html.fromHtml(getString(R.string.adddevice_activatewifi_content1)
                        + "<br/>" + getString(R.string.adddevice_activatewifi_content2));
                tv_wifi_content.setText(sp);
            } else {
                sp = Html.fromHtml("" + getString(R.string.adddevice_presswifibutton_senseair_text));
                tv_wifi_content.setText(sp);
            }
            lnOpenWifiPower.setVisibility(View.VISIBLE);
            if (handlerScan != null) {
                handlerScan.removeMessages(HANDLER_SCAN_BT);
            }
        } else { //type == Type.connect || else
            BLEClient.INSTANCE.Log("Step 0", "clicked connect");
            // One specific device type is handed to a separate page, with the stored Wi-Fi name
            // and password, instead of connecting over BLE here.
            if (null != deviceType && deviceType.equals("gree_air_conditioner")) {
                Intent intent = new Intent(BleAddDeviceStepActivity.this, ConnectGreeAirPage.class);
                intent.putExtra("deviceType", deviceType);
                intent.putExtra("wifiName", DeviceManger.gainInstance().getGreeSSid());
                intent.putExtra("wifiPass", DeviceManger.gainInstance().getGreePwd());
                startActivity(intent);
            } else {
                connect();
            }
        }
    }

    /**
     * The non-null branch passes the stored path and whether the promotion type equals 0; the null
     * branch passes an empty path and false.
     */
    private void toUpdatePage(VersionCheckBean tempData) {
        if (tempData != null) {
            String url = tempData.getData().getPath();

            NeedUpdateActivity.launch(BleAddDeviceStepActivity.this,
                    wifiList,
                    deviceType,
                    panelType,
                    url,
                    tempData.getData().getPromotionType() == 0, otaViewModel.getContainsUnKnown()
            );
        } else {
            NeedUpdateActivity.launch(BleAddDeviceStepActivity.this,
                    wifiList,
                    deviceType,
                    panelType,
                    "",
                    false, otaViewModel.getContainsUnKnown()
            );
        }
    }

    /**
     * ConnectingImpl callback for checkHardwareUpgrade. Only answers with error code 0 are kept,
     * but the success panel appears in every case, so after an unsuccessful check doNext opens
     * Wi-Fi selection.
     */
    @Override
    public void getVersionCheckBean(VersionCheckBean data) {
        BLEClient.INSTANCE.Log("Step 24", "i get version data " + (data != null ? data.getErrorCode() : "null"));
        if (data != null && data.getErrorCode() == 0) {
            tempData = data;
        }
        uiAbleNext();
    }

    /**
     * Message codes: a one-second Bluetooth poll, the one-second countdown tick and the deferred
     * connect start.
     */
    private static final int HANDLER_SCAN_BT = 1;
    private static final int HANDLER_SCAN_BT_TIMEOUT = 2;
    private static final int HANDLER_SCAN_BT_CONNECT_DELAY = 3;
    /**
     * Zero delay, so the connect message runs on a later pass of the main loop, after connect has
     * returned.
     */
    private static final long TIME_DELAY_CONNECT = 0;

    /**
     * Reads the Wi-Fi list; the result comes back through communicationListener, and raw chunks go
     * to wifiGetListener.
     */
    private void toGetWifi() {
        if (viewModel != null) {
            viewModel.getDeviceWifi(communicationListener, wifiGetListener);
        }
    }

    /**
     * Creates the two BLE view models only if they are missing, but always replaces ConnectingImpl
     * and the OTA view model and rewires the listeners, so each connect attempt starts with fresh
     * version-check objects.
     */
    void initViewModel() {
        if (viewModel == null) {
            viewModel = new AirSensorConnectBluetoothViewModel();
        }
        if (bleConfigureDeviceWifiViewModel == null) {
            bleConfigureDeviceWifiViewModel = new BleConfigureDeviceWifiViewModel();
        }
        viewModel.setCommunicationListener(communicationListener);
        viewModel.setConnectionListener(connectionListener);
        connectingImpl = new ConnectingImpl(this);
        otaViewModel = new OtaViewModel();
        otaViewModel.setVersionListener(versionListener);
    }

    /**
     * Releases all three view models and stops the poll and countdown; onDestroy removes the
     * deferred-connect message separately.
     */
    void clearViewModel() {
        BLEClient.INSTANCE.Log("Step 26", "i remove time out check and clear ble data");
        if (viewModel != null) {
            viewModel.clean();
        }

        if (bleConfigureDeviceWifiViewModel != null) {
            bleConfigureDeviceWifiViewModel.clean();
        }
        if (otaViewModel != null) {
            otaViewModel.clean();
        }
        if (handlerScan != null) {
            handlerScan.removeMessages(HANDLER_SCAN_BT);
            handlerScan.removeMessages(HANDLER_SCAN_BT_TIMEOUT);
        }
    }

    /**
     * Resets version-retry state, disables the instruction step's next button, cancels any running
     * countdown so an earlier one cannot fail this attempt, shows progress, then defers the real
     * connect to HandlerScan.
     */
    protected void connect() {
        isStartGetVersion = false;
        startGetVersionCount = 0;
        bt_step2.setEnabled(false);
        if (handlerScan != null) {
            handlerScan.removeMessages(HANDLER_SCAN_BT_TIMEOUT);
        }
        uiProgressConnectionWithDevice();
        BLEClient.INSTANCE.Log("Step 1", "delay " + TIME_DELAY_CONNECT + " remove time out check and start connect");
        Message msg = new Message();
        msg.what = HANDLER_SCAN_BT_CONNECT_DELAY;
        if (handlerScan != null) {
            handlerScan.sendMessageDelayed(msg, TIME_DELAY_CONNECT);
        }
    }

    /**
     * Connection failure: shows the retry panel and stops the countdown; the message argument is
     * not displayed.
     */
    void uiErrorConnectedWithDevice(String errMsg) {
        BLEClient.INSTANCE.Log("Step 27", "ui error connect stop time check");

        ln_connecting.setVisibility(View.GONE);
        ln_connect_failed.setVisibility(View.VISIBLE);
        rl_connect_success.setVisibility(View.GONE);

        if (handlerScan != null) {
            handlerScan.removeMessages(HANDLER_SCAN_BT_TIMEOUT);
        }
    }

    /**
     * Progress view; also hides the raw Wi-Fi text.
     */
    void uiProgressConnectionWithDevice() {
        lnOpenWifiPower.setVisibility(View.GONE);
        ln_connect_failed.setVisibility(View.GONE);

        ln_connecting.setVisibility(View.VISIBLE);

        rl_connect_success.setVisibility(View.GONE);

        wifiInfo.setVisibility(View.GONE);
    }

    /**
     * Rewires the raw Wi-Fi listener and empties both the accumulated text and its view before
     * showing it.
     */
    private void resetWifiShow() {
        viewModel.setWifiGetListener(wifiGetListener);
        wifiInfo.setText("");
        wifiWal = "";
        wifiInfo.setVisibility(View.VISIBLE);
    }

    /**
     * End of a successful run: clears version-retry state and the countdown, then shows the
     * success panel, whose button calls doNext.
     */
    void uiAbleNext() {
        isStartGetVersion = false;
        startGetVersionCount = 0;
        if (handlerScan != null) {
            handlerScan.removeMessages(HANDLER_SCAN_BT_TIMEOUT);
        }
        BLEClient.INSTANCE.Log("Step 25", "i remove time out check");
        ln_connecting.setVisibility(View.GONE);
        rl_connect_success.setVisibility(View.VISIBLE);
    }

    /**
     * Wi-Fi list received; resets retry state before judgeUpdate may set it again.
     */
    void uiSuccessCommunicateWithDevice() {
        startGetVersionCount = 0;
        isStartGetVersion = false;
        judgeUpdate();
    }

    /**
     * Communication failure after connecting. It shows the same panels as a connection failure,
     * and the message is only logged.
     */
    void uiErrorCommunicateWithDevice(String errMsg) {
        BLEClient.INSTANCE.Log("Step 26", "when error" + errMsg + " i remove time out check");
        ln_connecting.setVisibility(View.GONE);
        ln_connect_failed.setVisibility(View.VISIBLE);
        rl_connect_success.setVisibility(View.GONE);
        if (handlerScan != null) {
            handlerScan.removeMessages(HANDLER_SCAN_BT_TIMEOUT);
        }
    }

    /**
     * All three message kinds are removed before the handler is dropped, so no queued poll, tick
     * or connect runs on a destroyed page.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handlerScan != null) {
            handlerScan.removeMessages(HANDLER_SCAN_BT_CONNECT_DELAY);
            handlerScan.removeMessages(HANDLER_SCAN_BT);
            handlerScan.removeMessages(HANDLER_SCAN_BT_TIMEOUT);
        }
        clearViewModel();

        handlerScan = null;
        BLEClient.INSTANCE.Log("Step 26", "page is close all clear");
    }

    /**
     * Saves the client's domain id so onRestoreInstanceState can set it back on the client after
     * recreation.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("domainId", String.valueOf(BLEClient.INSTANCE.getDeviceDomainId()));
    }

    @Override
    public void onRestoreInstanceState(@Nullable Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        if (savedInstanceState != null) {
            BLEClient.INSTANCE.setG3Domain(savedInstanceState.getString("domainId"));
            if (DeviceManger.gainInstance().isBindG3Device()) {
                tv_ble_searching_tip.setText(getString(R.string.adddevice_searching));
                tv_not_found_ble_tip.setText(getString(R.string.adddevice_ble_failed_content));
            }
        }
    }


    /**
     * Drives the connect start, the 60-tick timeout and the Bluetooth poll on the main thread.
     */
    private class HandlerScan extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {

            switch (msg.what) {
                case HANDLER_SCAN_BT_CONNECT_DELAY:
                    // Rebuilds the view models, clears earlier connection state, starts the
                    // connect and posts the first countdown tick at once.
                    initViewModel();
                    if (viewModel != null) {
                        viewModel.resetOver();
                        BLEClient.INSTANCE.Log("Step 2", "init connect data and reset wifi record ");
                        viewModel.connect(connectionListener);
                        Message msg_time = new Message();
                        // Each tick reposts itself one second later with arg1 one lower, so the
                        // attempt fails about 60 seconds after the start unless uiAbleNext or an
                        // error handler removes the ticks first.
                        msg_time.arg1 = 60;//Connection timed out 60s
                        msg_time.what = HANDLER_SCAN_BT_TIMEOUT;
                        if (handlerScan != null) {
                            handlerScan.sendMessage(msg_time);
                        }
                        BLEClient.INSTANCE.Log("Step 31", "i start check time the sum is" + msg.arg1);
                    }
                    break;
                case HANDLER_SCAN_BT_TIMEOUT:
                    BLEClient.INSTANCE.Log("Step 27", "check time in tick " + msg.arg1);
                    if (msg.arg1 > 0) {
                        Message m = new Message();
                        m.what = HANDLER_SCAN_BT_TIMEOUT;
                        m.arg1 = msg.arg1 - 1;
                        if (handlerScan != null) {
                            handlerScan.sendMessageDelayed(m, 1000);
                        }
                        // Version-read retry: the first tick seen during a read stores the next
                        // tick's count, and once more than five ticks have passed the read is
                        // reissued and the count restarts. For example, with 40 stored, the read
                        // is reissued when the new count is 34, since 40 - 34 = 6.
                        if (isStartGetVersion) {
                            BLEClient.INSTANCE.Log("Step 28", "isStartGetVersion check time " + msg.arg1);
                            if (startGetVersionCount == 0) {
                                startGetVersionCount = m.arg1;
                            } else if (startGetVersionCount - m.arg1 > 5) {
                                BLEClient.INSTANCE.Log("Step 29", "isStartGetVersion and no respond in 5s check time i check version again now time count is " + msg.arg1);
                                startGetVersionCount = m.arg1;
                                judgeUpdate();
                            }
                        }

                    } else {
                        // Countdown reached zero: BLE state is cleaned, the poll and ticks stop,
                        // and the failure panel offers a retry.
                        if (viewModel != null) {
                            viewModel.clean();
                        }
                        BLEClient.INSTANCE.Log("Step 30", "time out time count is " + msg.arg1 + " stop check time");
                        if (handlerScan != null) {
                            handlerScan.removeMessages(HANDLER_SCAN_BT);
                            handlerScan.removeMessages(HANDLER_SCAN_BT_TIMEOUT);
                        }
                        uiErrorConnectedWithDevice("Bluetooth connection timeout");
                    }
                    break;
                // Polls the radio every second until it is on, then hands back to
                // checkBlueToothOpen, which stops the polling.
                case HANDLER_SCAN_BT:
                    if (BlueToothUtils.isOn()) {
                        checkBlueToothOpen();
                    } else {
                        sendEmptyMessageDelayed(HANDLER_SCAN_BT, 1000);
                    }
                    break;
            }
        }
    }
}
