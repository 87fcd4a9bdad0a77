/*
 * Walks the user through a checklist of preparation steps before adding a device, then hands off
 * to the pairing screen that fits the bind type. The current step is kept as the "KEY_BLE_STEP"
 * extra on this activity's own intent. changUIByStep redraws the step rows from that value, and
 * clickView reads it to either advance in place through jumpSelf or open the next activity with
 * REQUEST_CODE_FINISH. Bluetooth-state and connectivity receivers registered here re-render the
 * Bluetooth step or re-enable the button as conditions change. onActivityResult either keeps Wi-Fi
 * credentials a child returns or closes this screen, passing RESULT_OK back up the chain.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordavan.heater.activity.air_sensor.BLEClient;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.addDevice.AddDeviceHelper;
import com.sydelio.millheater.activity.addDevice.ap.ApAddDeviceSelectActivity;
import com.sydelio.millheater.activity.addDevice.gree.wifi.BleScanPage;
import com.sydelio.millheater.activity.addDevice.gree.wifi.GreeInstallPresenter;
import com.sydelio.millheater.activity.addDevice.matter.ActivateWiFiOnDeviceActivity;
import com.sydelio.millheater.activity.addDevice.normal.NetBroadcastReceiver;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.AddDevicePresenter;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.g2.ApWIFITipActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.g2.WIFIActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.ble.BluetoothStateReceiver;
import com.sydelio.millheater.base.NoBottomBaseActivity;
import com.sydelio.millheater.data.AppConstant;
import com.sydelio.millheater.http.impl.GreeImpl;
import com.sydelio.millheater.performance.PerformanceHelper;
import com.sydelio.millheater.segment.SegmentHelper;
import com.sydelio.millheater.utils.AppManager;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.BlueToothUtils;
import com.sydelio.millheater.utils.ConnectivityReceiver;
import com.sydelio.millheater.utils.DeviceImageUtil;
import com.sydelio.millheater.utils.DeviceManger;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.InternetUtil;
import com.sydelio.millheater.utils.PermissionsUtils;
import com.sydelio.millheater.utils.Pub;
import com.sydelio.millheater.utils.StringUtils;
import com.sydelio.millheater.utils.ToastHelper;

/**
 * The three listener interfaces let the receivers registered by this activity call back into it;
 * turnBlueOn and onNetworkChange are the callbacks that react to state changes.
 */
public class PreparationActivity extends NoBottomBaseActivity implements BluetoothStateReceiver.BluetoothCallBack, NetBroadcastReceiver.NetChangeListener, ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Scrolled to the bottom after every step redraw so the newest visible step is in view.
     */
    @BindView(R.id.nestScrollView)
    NestedScrollView nestScrollView;

    /**
     * Each preparation step is drawn as an icon, a title and a tip; the matching show helper
     * toggles all three together.
     */
    @BindView(R.id.icon_connect_to_power)
    ImageView icon_connect_to_power;

    @BindView(R.id.connect_power)
    TextView connect_power;

    @BindView(R.id.connect_power_tip)
    TextView connect_power_tip;


    @BindView(R.id.icon_connect_internet)
    ImageView icon_connect_internet;

    @BindView(R.id.connect_internet)
    TextView connect_internet;

    @BindView(R.id.connect_internet_tip)
    TextView connect_internet_tip;

    /**
     * Shown only by the connect_internet step; other step redraws leave it alone, so the code that
     * leaves that step hides it explicitly.
     */
    @BindView(R.id.connect_internet_tip1)
    TextView connect_internet_tip1;


    @BindView(R.id.icon_enable_location_service)
    ImageView icon_enable_location_service;

    @BindView(R.id.enable_location_service)
    TextView enable_location_service;

    @BindView(R.id.enable_location_service_tip)
    TextView enable_location_service_tip;

    @BindView(R.id.icon_near_by_device)
    ImageView icon_near_by_device;

    @BindView(R.id.enable_nearby_device)
    TextView enable_nearby_device;

    @BindView(R.id.enable_nearby_device_tip)
    TextView enable_nearby_device_tip;

    @BindView(R.id.icon_turn_on_bluetooth)
    ImageView icon_turn_on_bluetooth;

    @BindView(R.id.turn_on_bluetooth)
    TextView turn_on_bluetooth;

    @BindView(R.id.turn_on_bluetooth_tip)
    TextView turn_on_bluetooth_tip;

    @BindView(R.id.icon_active_device_wifi)
    ImageView icon_active_device_wifi;

    @BindView(R.id.active_device_wifi)
    TextView active_device_wifi;

    @BindView(R.id.active_device_wifi_tip)
    TextView active_device_wifi_tip;

    @BindView(R.id.icon_active_device_wifi_ap)
    ImageView icon_active_device_wifi_ap;

    @BindView(R.id.active_device_wifi_ap)
    TextView active_device_wifi_ap;

    @BindView(R.id.active_device_wifi_tip_ap)
    TextView active_device_wifi_tip_ap;


    /**
     * Created in onCreate through registerBlueToothReceiver and unregistered without a null check
     * in onDestroy, so it must be set for the whole lifetime.
     */
    private BluetoothStateReceiver receiver;

    /**
     * Supplies device texts, step icon states and the location and Bluetooth permission checks
     * used throughout.
     */
    AddDevicePresenter addDevicePresenter;

    @BindView(R.id.common_btn_text)
    TextView common_btn_text;

    @BindView(R.id.common_btn_layout)
    ConstraintLayout commonBntLayout;

    @BindView(R.id.text_sn)
    TextView text_sn;

    @BindView(R.id.layout_common_title)
    View layout_common_title;
    @BindView(R.id.tv_common_cancel)
    TextView tv_common_cancel;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.tv_common_back)
    TextView tv_common_back;

    @BindView(R.id.text_device_type)
    TextView text_device_type;
    @BindView(R.id.device_img)
    ImageView device_img;
    @BindView(R.id.ln_step)
    LinearLayout ln_step;
    /**
     * isNetRegister keeps unregisterNetWorkListener from unregistering the same receiver twice.
     */
    private NetBroadcastReceiver netBroadcastReceiver;
    private boolean isNetRegister;
    /**
     * Only created when enableWiFi runs, which is why onDestroy null-checks it before
     * unregistering.
     */
    private  ConnectivityReceiver connectivityReceiver;

    /**
     * Shared request code for every child screen; onActivityResult reacts only to this code
     * combined with RESULT_OK.
     */
    final int REQUEST_CODE_FINISH = 1000;
    /**
     * Read from the intent in onCreate and forwarded to ActivateWiFiOnDeviceActivity and
     * WIFIActivity.
     */
    Boolean isMatter = false;
    /**
     * Filled by onActivityResult when a child returns both "wifiName" and "wifiPass";
     * showActivateWifi forwards them only when both are non-null.
     */
    String wifiName = null;
    String wifiPassword = null;

    /**
     * Set just before the location settings are opened, so onResume knows it is returning from
     * there; onResume clears it on every resume.
     */
    private boolean isToOpenGps  = false;
    /**
     * Holds the SSID captured when the AP step is drawn, or the value from
     * AppConstant.updateApSsid picked up in onResume; it goes to ApWIFITipActivity only when
     * non-empty.
     */
    private String currentWifi = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_ble_connect_power;
    }

    @Override
    public void onChangeListener(int status) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // isMatter and the status bar colour are set before super.onCreate, and ButterKnife.bind
        // must run before any bound view is touched. The "KEY_BLE_STEP" extra must be present,
        // since the step string is dereferenced directly. A sensor bind overrides the initial step
        // because its check runs after the connect_power one.
        PerformanceHelper.INSTANCE.startTrace(" BLEDeviceSuccess");
        SegmentHelper.INSTANCE.analyticsScreenPreparation();
        isMatter = getIntent().getBooleanExtra("is_matter_connection", false);
        setPageStatusBarColor(0,  true);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        addDevicePresenter = new AddDevicePresenter();
        hideTop();
        // The image, type label and serial text are all derived from the "subDomainId" extra
        // through DeviceImageUtil and the presenter.
        device_img.setImageDrawable(DeviceImageUtil.INSTANCE.gainBleConnectPowerImage(gainSubdomainStr()));
        AppConstant.deviceNameToConnect = addDevicePresenter.gainTypeStr(gainSubdomainStr());
        text_device_type.setText(addDevicePresenter.gainTypeStr(gainSubdomainStr()));
        text_sn.setText(addDevicePresenter.gainPanelSN(gainSubdomainStr()));
        // The serial-number label is visible only for these two subdomain values and hidden for
        // every other device.
        if(gainSubdomainStr().equals("GL-Panel Heater G1") || gainSubdomainStr().equals("GL-Panel Heater G2")  ){
            text_sn.setVisibility(View.VISIBLE);
        }else{
            text_sn.setVisibility(View.GONE);
        }
        tv_common_cancel.setText(getString(R.string.sensor_cancel_button));
        tv_common_title.setText(getString(R.string.heatpump_preparation));
        tv_common_back.setText(getString(R.string.air_purifier_back));

        // Marks the first indicator in the step strip as selected.
        ln_step.getChildAt(0).setSelected(true);


        registerBlueToothReceiver();

        // The title bar's top margin is set to the status bar height plus 9dp in pixels; for
        // example, a 72px status bar at density 3 gives 72 + 27 = 99px.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) layout_common_title.getLayoutParams();
        layoutParams.topMargin = AppUtils.getStatusBarHeight() + AppUtils.dip2px(getApplicationContext(), 9);




        // Registered here and undone in onDestroy, so network callbacks can reach this screen for
        // its whole life.
        registerNetWorkListener();

        // For connect_power the same value is written back into the intent before drawing, so the
        // intent stays the one source of the current step.
        if(gainCurrentStep().equals("connect_power")){
            getIntent().putExtra("KEY_BLE_STEP", "connect_power");
            changUIByStep("connect_power");
        }

        // Sensor binds start at the location step and never draw the power and internet rows,
        // because those rows use !isBindSensor() in every later step.
        if(isBindSensor()){
            getIntent().putExtra("KEY_BLE_STEP", "enable_location_service");
            changUIByStep("enable_location_service");
        }


        ILog.p("is ap use aws observe " );
        // Cleared so a value left over from an earlier flow is not copied into currentWifi by
        // onResume.
        AppConstant.updateApSsid = "";

        // Records the bind using the device type and subdomain extras taken from the launching
        // intent.
        AddDeviceHelper.gainInstance().recordBind(gainDeviceType(), gainSubdomainStr());




    }

    /**
     * Re-evaluated on every call, so the answer follows DeviceManger's current bind state rather
     * than a value cached at creation.
     */
    private boolean isBindSensor() {
        return DeviceManger.isBindSensor() ;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Every resume disconnects BLEClient and stops its scan, so returning from a child screen
        // starts without a leftover connection or scan.
        BLEClient.INSTANCE.disconnect();
        BLEClient.INSTANCE.stopScan();



        // Continues automatically only on a return from location settings that left location on
        // while the location step is still current; otherwise the user must press the button
        // again.
        if(isToOpenGps && isOpenGps() && gainCurrentStep().equals("enable_location_service")){
            judgeDeviceFound();
        }
        isToOpenGps  = false ;

        // A non-empty AP SSID published through AppConstant replaces the SSID captured when the AP
        // step was drawn.
        if(!TextUtils.isEmpty(AppConstant.updateApSsid)){
            currentWifi = AppConstant.updateApSsid;
            ILog.p("is ap use aws get " + currentWifi);
        }

    }


    /**
     * 注销网络状态receiver
     */
    private void unregisterNetWorkListener() {
        // The flag check makes this safe to call even when registration never happened or was
        // already undone.
        if (netBroadcastReceiver != null && isNetRegister) {
            unregisterReceiver(netBroadcastReceiver);
            isNetRegister = false;
        }
    }

    /**
     * Listens for connectivity changes through NetBroadcastReceiver and sets isNetRegister so the
     * single unregister in onDestroy matches.
     */
    private void registerNetWorkListener() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        netBroadcastReceiver = new NetBroadcastReceiver();
        netBroadcastReceiver.setNetChangeListener(this);
        registerReceiver(netBroadcastReceiver, intentFilter);
        isNetRegister = true;
    }


    /**
     * dot is passed to changeIcon only while the row is visible; changUIByStep passes true for
     * rows of steps already passed and false for the current one.
     */
    private void connectPowerShow(boolean show, boolean dot) {
        connect_power.setVisibility(show ? View.VISIBLE : View.GONE);
        connect_power_tip.setVisibility(show ? View.VISIBLE : View.GONE);
        icon_connect_to_power.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            addDevicePresenter.changeIcon(icon_connect_to_power, dot);
        }
    }


    private void connectInternetShow(boolean show, boolean dot) {
        connect_internet.setVisibility(show ? View.VISIBLE : View.GONE);
        connect_internet_tip.setVisibility(show ? View.VISIBLE : View.GONE);
        icon_connect_internet.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            addDevicePresenter.changeIcon(icon_connect_internet, dot);
        }
    }


    private void enableLocationShow(boolean show, boolean dot) {
        enable_location_service.setVisibility(show ? View.VISIBLE : View.GONE);
        enable_location_service_tip.setVisibility(show ? View.VISIBLE : View.GONE);
        icon_enable_location_service.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            addDevicePresenter.changeIcon(icon_enable_location_service, dot);
        }
    }

    /**
     * Below the level that addDevicePresenter.isAboveAndroid13 checks, show is forced to false, so
     * the nearby-devices row never appears there whatever the step.
     */
    private void enableNearByDevice(boolean show, boolean dot) {
        show = addDevicePresenter.isAboveAndroid13() && show;
        enable_nearby_device.setVisibility(show ? View.VISIBLE : View.GONE);
        enable_nearby_device_tip.setVisibility(show ? View.VISIBLE : View.GONE);
        icon_near_by_device.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            addDevicePresenter.changeIcon(icon_near_by_device, dot);
        }
    }

    private void turnOnBlueTooth(boolean show, boolean dot) {
        turn_on_bluetooth.setVisibility(show ? View.VISIBLE : View.GONE);
        turn_on_bluetooth_tip.setVisibility(show ? View.VISIBLE : View.GONE);
        icon_turn_on_bluetooth.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            addDevicePresenter.changeIcon(icon_turn_on_bluetooth, dot);
        }
    }

    private void activeDeviceWifi(boolean show, boolean dot) {
        active_device_wifi.setVisibility(show ? View.VISIBLE : View.GONE);
        active_device_wifi_tip.setVisibility(show ? View.VISIBLE : View.GONE);
        icon_active_device_wifi.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            addDevicePresenter.changeIcon(icon_active_device_wifi, dot);
        }
    }

    /**
     * True only when "KEY_BIND_MOD" is present and equals "bind_mode_ap"; a missing extra yields
     * false.
     */
    private boolean isG2ApMod() {
        boolean isApMod = false;
        if(getIntent().hasExtra("KEY_BIND_MOD")){
            String mod = getIntent().getStringExtra("KEY_BIND_MOD");
            isApMod = mod.equals("bind_mode_ap");
        }
        return isApMod;
    }

    /**
     * Compares the bind type held in GreeInstallPresenter's companion with its BLE type;
     * getBindType must not return null here.
     */
    private boolean isGreeBleMode(){
        return GreeInstallPresenter.Companion.getBindType().equals(GreeInstallPresenter.Companion.getType_ble());
    }


    /**
     * Every case sets all seven rows so nothing from the previous step stays visible. An unknown
     * step string changes no rows but still scrolls. For example, "enable_near_by_devices" shows
     * power and internet as passed (unless binding a sensor), location as passed, and the nearby
     * row as current.
     */
    private void changUIByStep(String step) {
        switch (step) {
            case "connect_power":
                connectPowerShow(true, false);
                connectInternetShow(false, false);
                enableLocationShow(false, false);
                enableNearByDevice(false, false);
                turnOnBlueTooth(false, false);
                activeDeviceWifi(false, false);
                activeDeviceWifiAp(false, false);
                common_btn_text.setText(getString(R.string.adddevice_next_button));
                break;
            case "connect_internet":
                connectPowerShow(true, true);
                connectInternetShow(true, false);
                connect_internet_tip1.setVisibility(View.VISIBLE);
                enableLocationShow(false, false);
                enableNearByDevice(false, false);
                turnOnBlueTooth(false, false);
                activeDeviceWifi(false, false);
                activeDeviceWifiAp(false, false);
                common_btn_text.setText(getString(R.string.adddevice_next_button));
                break;
            case "step_active_device_2_wifi_normal":
                connectPowerShow(!isBindSensor(), true);
                connectInternetShow(!isBindSensor(), true);
                enableLocationShow(true, true);
                enableNearByDevice(true, true);
                turnOnBlueTooth(false, false);
                activeDeviceWifi(true, false);
                activeDeviceWifiAp(false, false);
                common_btn_text.setText(getString(R.string.adddevice_next_button));
                break;
            case "turn_on_bluetooth":

                connectPowerShow(!isBindSensor(), true);
                connectInternetShow(!isBindSensor(), true);
                enableLocationShow(true, true);
                enableNearByDevice(true, true);
                // Both the button label and the row's done mark follow Bluetooth state, so the
                // redraw from turnBlueOn after Bluetooth comes on flips both together.
                if (isOpenBlue()) {
                    common_btn_text.setText(getString(R.string.adddevice_next_button));
                } else {
                    common_btn_text.setText(getString(R.string.heatpump_preparation_enable_bluetooth));
                }
                turnOnBlueTooth(true, isOpenBlue());
                activeDeviceWifi(false, false);
                activeDeviceWifiAp(false, false);
                break;
            case "enable_location_service":
                connectPowerShow(!isBindSensor(), true);
                connectInternetShow(!isBindSensor(), true);
                // In isGreeBleMode the location row is never drawn as done here; otherwise it is
                // done only when location is on and the permission is held.
                if(isGreeBleMode()){
                    enableLocationShow(true, false);
                }else{
                    enableLocationShow(true, isOpenGps() && isGpsPermissionAllow());
                }
                enableNearByDevice(false, false);
                turnOnBlueTooth(false, false);
                activeDeviceWifi(false, false);
                activeDeviceWifiAp(false, false);
                common_btn_text.setText(getString(R.string.heatpump_preparation_enable_location));
                break;
            case "enable_near_by_devices":
                connectPowerShow(!isBindSensor(), true);
                connectInternetShow(!isBindSensor(), true);
                enableLocationShow(true, true);
                // The nearby row counts as done only outside isGreeBleMode; in that mode it stays
                // current until permission is granted.
                enableNearByDevice(true,  !isGreeBleMode() );
                turnOnBlueTooth(false, false);
                activeDeviceWifi(false, false);
                activeDeviceWifiAp(false, false);
                common_btn_text.setText(getString(R.string.adddevice_next_button));
                break;
            case "active_device_wifi":
                connectPowerShow(!isBindSensor(), true);
                connectInternetShow(!isBindSensor(), true);
                enableLocationShow(true, true);
                enableNearByDevice(true, true);
                turnOnBlueTooth(true, true);
                activeDeviceWifi(true, false);
                activeDeviceWifiAp(false, false);
                common_btn_text.setText(getString(R.string.adddevice_next_button));
                break;
            // Unlike the other later steps, the AP step shows the power and internet rows even
            // when binding a sensor.
            case "step_active_device_wifi_ap":
                connectPowerShow(true, true);
                connectInternetShow(true, true);
                enableLocationShow(true, true);
                enableNearByDevice(false, false);
                turnOnBlueTooth(false, false);
                activeDeviceWifi(false, false);
                activeDeviceWifiAp(true, false);
                common_btn_text.setText(getString(R.string.adddevice_next_button));
                break;
        }
        // Posting to the main looper delays the scroll until after the visibility changes are laid
        // out, so it reaches the new bottom.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                nestScrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
            }
        });
    }

    /**
     * Showing the AP row also records the phone's current SSID into currentWifi for
     * ApWIFITipActivity.
     */
    private void activeDeviceWifiAp(boolean show, boolean dot) {
        active_device_wifi_ap.setVisibility(show ? View.VISIBLE : View.GONE);
        active_device_wifi_tip_ap.setVisibility(show ? View.VISIBLE : View.GONE);
        icon_active_device_wifi_ap.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            currentWifi = gainCurrentSsid();
            ILog.p("I get wifi " + currentWifi);
            addDevicePresenter.changeIcon(icon_active_device_wifi_ap, dot);
        }
    }


    /**
     * The step lives in intent extras, so jumpSelf and the click handler update it with putExtra;
     * it returns null if the extra was never set.
     */
    private String gainCurrentStep() {
        ILog.p("gainCurrentStep " + getIntent().getStringExtra("KEY_BLE_STEP"));
        return getIntent().getStringExtra("KEY_BLE_STEP");
    }

    private String gainDeviceType() {
        return getIntent().getStringExtra("KEY_DEVICE_TYPE");
    }

    private String gainSubdomainStr() {
        return getIntent().getStringExtra("subDomainId");
    }

    /**
     * An SSID that is empty or equal to the unknown_ssid string counts as unreadable, which
     * jumpJudge treats as no Wi-Fi connection.
     */
    private boolean canGetSsid(){
        String  ssid   = Pub.getSSID(this, true);
        if(TextUtils.isEmpty(ssid)){
            return false;
        }
        if(ssid.equals(getString(R.string.unknown_ssid))){
            return false;
        }
        return true;
    }


    /**
     * Queries with the request flag false and no callback, unlike clickView, which passes true
     * together with a result callback.
     */
    private boolean isGpsPermissionAllow() {
        return addDevicePresenter.isGpsPermissionAllow(this, false,  null);
    }


    private boolean isOpenGps() {
        return Pub.isOPenGps(this);
    }

    private boolean isOpenBlueToothPermissionAllow() {
        return addDevicePresenter.isOpenBlueToothPermissionAllow(this,false,null);
    }

    private boolean isOpenBlue() {
        return BlueToothUtils.isOn();
    }



    /**
     * Back and the arrow finish without a result, while cancel sets RESULT_OK. A child returning
     * RESULT_OK without Wi-Fi extras makes onActivityResult finish this screen too, so a cancel
     * deeper in the flow unwinds through here.
     */
    @OnClick({R.id.tv_common_back, R.id.tv_common_cancel, R.id.common_btn_layout, R.id.image_left_arrow})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.image_left_arrow:
            case R.id.tv_common_back:
                finish();
                break;
            case R.id.tv_common_cancel:
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.common_btn_layout:
                // The step is moved to connect_internet before checking. Non-G2, non-heat-pump
                // binds accept any internet connection, while the others need Wi-Fi. On success it
                // advances, otherwise enableWiFi draws the connect_internet step with the button
                // greyed.
                if (gainCurrentStep().equals("connect_power")) {
                    getIntent().putExtra("KEY_BLE_STEP", "connect_internet");
                    if(!DeviceManger.isBindG2Device() && !DeviceManger.isHeatPump(BLEClient.INSTANCE.getDeviceDomainId())    ){
                        boolean canNet  =  InternetUtil.INSTANCE.isInternetEnabled(this );
                        if(canNet) {
                            onInternetStepNextClick();
                        }else{
                            enableWiFi();
                        }
                    }else{
                        boolean canNet  =  InternetUtil.INSTANCE.isWIFIEnabled(this );
                        if(canNet) {
                            onInternetStepNextClick();
                        }else{
                            enableWiFi();
                        }
                    }
                } else if (gainCurrentStep().equals("connect_internet")) {
                    // The button does nothing until the same network check passes; onNetworkChange
                    // restores the dark button once it does.
                    if(!DeviceManger.isBindG2Device() && !DeviceManger.isHeatPump(BLEClient.INSTANCE.getDeviceDomainId())    ){
                        boolean canNet  =  InternetUtil.INSTANCE.isInternetEnabled(this );
                        if(canNet){
                            onInternetStepNextClick();
                        }
                    }else{
                        boolean canNet  =  InternetUtil.INSTANCE.isWIFIEnabled(this );
                        if(canNet){
                            onInternetStepNextClick();
                        }
                    }
                } else if (gainCurrentStep().equals("turn_on_bluetooth")) {
                    // With Bluetooth on, sensor binds and the default case go to the activation
                    // screen and isBindGreenAirCondition binds go to toPreparationHeatPage. With
                    // it off, BlueToothUtils.turnOn is called and the state receiver later redraws
                    // the step through turnBlueOn.
                    if (isOpenBlue() ) {
                        if(DeviceManger.isBindSensor()){
                            showActivateWifi("deviceWifi");
                            return;
                        }

                        if(DeviceManger.isBindGreenAirCondition()){
                            toPreparationHeatPage();
                            return;
                        }
                        showActivateWifi("deviceWifi");
                    } else {
                        BlueToothUtils.turnOn(this);
                    }
                } else if (gainCurrentStep().equals("enable_location_service")) {
                    // When location is on, the permission check may prompt. If the permission is
                    // already held it continues at once, and a later grant continues through
                    // passPermissions, while a denial leaves the step as it is. When location is
                    // off, it flags isToOpenGps and opens settings, and onResume picks up from
                    // there.
                    if(isOpenGps()){
                        boolean isAllow =  addDevicePresenter.isGpsPermissionAllow(this, true,  new PermissionsUtils.IPermissionsResult() {
                            @Override
                            public void passPermissions() {
                                judgeDeviceFound();
                            }

                            @Override
                            public void forbidPermissions() {

                            }
                        });

                        if(isAllow){
                            if(DeviceManger.isBindGreenAirCondition() && !isGreeBleMode()){
                                toPreparationHeatPage();
                                return;
                            }
                            judgeDeviceFound();
                        }
                    }else{
                        isToOpenGps  = true;
                        addDevicePresenter.openGps(this);
                    }
                }else if (gainCurrentStep().equals("enable_near_by_devices")) {
                    // isBindGreenAirCondition binds outside isGreeBleMode skip the nearby
                    // permission. Otherwise the permission is requested, and jumpJudge runs either
                    // immediately or from the grant callback.
                    if(DeviceManger.isBindGreenAirCondition() && !isGreeBleMode()){
                        toPreparationHeatPage();
                        return;
                    }
                    boolean isAllow =  addDevicePresenter.isOpenBlueToothPermissionAllow(this,true,new PermissionsUtils.IPermissionsResult() {
                        @Override
                        public void passPermissions() {
                            jumpJudge();
                        }

                        @Override
                        public void forbidPermissions() {

                        }
                    });
                    if(isAllow){
                        jumpJudge();
                    }
                }else if (gainCurrentStep().equals("active_device_wifi")) {
                    // isBindGreenAirCondition binds first fetch a cloud token through
                    // gainGreToken; every other bind opens FindBleDeviceActivity with all of this
                    // screen's extras.
                    if(DeviceManger.isBindGreenAirCondition()){
                        gainGreToken();
                        return;
                    }
                    Intent intent = new Intent(this, FindBleDeviceActivity.class);
                    intent.putExtras(getIntent().getExtras());
                    startActivityForResult(intent,REQUEST_CODE_FINISH);
                } else if (gainCurrentStep().equals("step_active_device_wifi_ap")) {
                    toG2ChangeWifiTipPage();
                } else if (gainCurrentStep().equals("step_active_device_2_wifi_normal")) {
                    g2Jump2WifiPage();
                }
                break;
        }
    }

    /**
     * Registers a new ConnectivityReceiver on each call, greys the button with the silver
     * background and redraws the connect_internet step; onNetworkChange puts the dark background
     * back.
     */
    private void enableWiFi() {

        connectivityReceiver = new ConnectivityReceiver(this);
        IntentFilter deviceIntentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(connectivityReceiver, deviceIntentFilter);
        commonBntLayout.setBackgroundResource(R.drawable.shape_silver_btn);
        changUIByStep("connect_internet");
    }


    /**
     * In isGreeBleMode the location step comes first, then the nearby step, and only then
     * jumpJudge. Otherwise only the location step is checked, and the presenter decides whether
     * each step is needed at all.
     */
    private void onInternetStepNextClick() {
        if (isGreeBleMode()){
            if (addDevicePresenter.needShowLocationServiceUi(this)) {
                connect_internet_tip1.setVisibility(View.GONE);
                jumpSelf("enable_location_service");
            } else if(addDevicePresenter.needShowNearbyUi(this)){
                connect_internet_tip1.setVisibility(View.GONE);
                jumpSelf("enable_near_by_devices");
            }else {
                jumpJudge();
            }
        }else {
            if (addDevicePresenter.needShowLocationServiceUi(this)) {
                connect_internet_tip1.setVisibility(View.GONE);
                jumpSelf("enable_location_service");
            } else {
                jumpJudge();
            }
        }
    }

    /**
     * Forwards all current extras and adds "wifiName" only when an SSID was captured, leaving any
     * inherited "wifiName" in place otherwise.
     */
    private void toG2ChangeWifiTipPage() {
        Intent intent = new Intent(this, ApWIFITipActivity.class);
        intent.putExtras(getIntent().getExtras());
        if (!TextUtils.isEmpty(currentWifi)) {
            intent.putExtra("wifiName", currentWifi);
        }
        startActivityForResult(intent, REQUEST_CODE_FINISH);
    }

    private String gainCurrentSsid() {
        return Pub.getSSID(getApplicationContext(), true);
    }

    /**
     * An SSID of 8 characters or fewer never matches. Longer ones are checked for the fixed prefix
     * in the 5-character windows at offsets 0, 1 and 2, ignoring case, or for an exact fixed name
     * with or without quotes. A minimum length of 9 keeps substring(2, 7) in bounds.
     */
    private boolean judgeApWifi() {
        String ssid = gainCurrentSsid();
        boolean contains = false;
        if (StringUtils.isEmpty(ssid) || ssid.length() <= 8) {

        } else {


            for (int i = 0; i < 3; i++) {
                String pre = ssid.substring(i, i + 5);
                if (pre.equalsIgnoreCase("Mill-")
                        || ssid.equalsIgnoreCase("Mill Device G2")
                        || ssid.equalsIgnoreCase("\"Mill Device G2\"")

                ) {
                    contains = true;
                    break;
                }

            }

        }

        ILog.p("isApDevice " + contains);
        return contains;
    }

    /**
     * A child returning both Wi-Fi extras only stores them for a later showActivateWifi. Any other
     * RESULT_OK also closes ApAddDeviceSelectActivity and finishes this screen with RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_FINISH && resultCode == RESULT_OK) {
            if (data != null && data.hasExtra("wifiName") && data.hasExtra("wifiPass")) {
                String wifiName1 = data.getStringExtra("wifiName");
                String wifiPass = data.getStringExtra("wifiPass");
                wifiName = wifiName1;
                wifiPassword = wifiPass;
            } else {
                setResult(RESULT_OK);
                AppManager.getAppManager().finishActivity(ApAddDeviceSelectActivity.class);
                finish();
            }
        }
    }

    /**
     * In isGreeBleMode, moves on only once location permission is held, then checks the
     * nearby-device permission. Outside that mode it moves on once location is on and permission
     * is held; otherwise it redraws the location step, which refreshes its done mark.
     */
    private void judgeDeviceFound() {

        if(isGreeBleMode()){
            if (isGpsPermissionAllow()){
                if (isOpenBlueToothPermissionAllow()) {
                    jumpJudge();
                }else {
                    jumpSelf("enable_near_by_devices");
                }
            }
        }else {
            if (isOpenGps() && isGpsPermissionAllow()) {
                jumpJudge();
            } else {
                jumpSelf("enable_location_service");
            }
        }


    }

    /**
     * The BLE bind type opens PreparationHeatActivity; any other bind type goes straight to
     * WIFIActivity through g2Jump2WifiPage.
     */
    private void toPreparationHeatPage(){
        if(GreeInstallPresenter.Companion.getBindType().equals(GreeInstallPresenter.Companion.getType_ble())){
            Intent intent = new Intent(this, PreparationHeatActivity.class);
            intent.putExtras(getIntent().getExtras());
            startActivityForResult(intent,REQUEST_CODE_FINISH);
        }else{
            g2Jump2WifiPage();
        }
    }


    /**
     * G3, sensor and isBindGreenAirCondition binds are routed by Bluetooth state: with Bluetooth
     * off they go to the turn_on_bluetooth step, and G3 or sensor binds with it on go to the
     * activation screen. An isBindGreenAirCondition bind outside isGreeBleMode returns to the
     * location step. Other binds need a readable SSID: G2 picks the AP step or "wifi2Normal"
     * activation, non-G2 opens WIFIActivity, and without an SSID the flow falls back to
     * connect_internet.
     */
    private void jumpJudge() {
        DeviceManger.gainInstance() ;
        if (DeviceManger.isBindG3Device() || DeviceManger.isBindSensor() || DeviceManger.isBindGreenAirCondition() ) {
            connect_internet_tip1.setVisibility(View.GONE);
            if(DeviceManger.isBindGreenAirCondition()){
                if(isGreeBleMode()){
                    if(isOpenBlue()){
                        if(DeviceManger.isBindSensor()){
                            return;
                        }
                        if(DeviceManger.isBindGreenAirCondition()){
                            jumpSelf("turn_on_bluetooth");
                            return;
                        }
                        showActivateWifi("deviceWifi");
                    }else{
                        jumpSelf("turn_on_bluetooth");
                    }
                }else{
                    jumpSelf("enable_location_service");
                }
            }else {
                if(isOpenBlue()){
                    if(DeviceManger.isBindSensor()){
                        showActivateWifi("deviceWifi");
                        return;
                    }
                    if(DeviceManger.isBindGreenAirCondition()){
                        jumpSelf("turn_on_bluetooth");
                        return;
                    }
                    showActivateWifi("deviceWifi");
                }else{
                    jumpSelf("turn_on_bluetooth");
                }
            }
            return;
        }
        if(canGetSsid()) {
            connect_internet_tip1.setVisibility(View.GONE);
            if (DeviceManger.isBindG2Device()) {
                if (isG2ApMod()) {
                    jumpSelf("step_active_device_wifi_ap");
                } else {
                    showActivateWifi("wifi2Normal");
                }
            } else {
                g2Jump2WifiPage();
            }
        }else{
            jumpSelf("connect_internet");
        }
    }




    /**
     * The inherited extras are merged last, so any same-named extra already on this intent, such
     * as "is_matter_connection" or "wifiName", overrides the values put above it.
     */
    private void showActivateWifi(String nextScreen) {
        Intent intent = new Intent(PreparationActivity.this, ActivateWiFiOnDeviceActivity.class);
        intent.putExtra("nextScreen", nextScreen);
        intent.putExtra("is_matter_connection", isMatter);
        if (wifiName != null && wifiPassword != null) {
            intent.putExtra("wifiName", wifiName);
            intent.putExtra("wifiPass", wifiPassword);
        }
        intent.putExtras(getIntent().getExtras());
        startActivityForResult(intent, REQUEST_CODE_FINISH);
    }



    /**
     * The progress dialog is dismissed in both callbacks. A failure shows the error code as a
     * toast and stays on this step, while a success routes by bind type, just as
     * toPreparationHeatPage does.
     */
    private void gainGreToken(){
        progressDialog.show();
         GreeImpl   gree  = new GreeImpl();
        gree.greeCloudGetToken(new GreeImpl.CommonCallback() {
            @Override
            public void onFailure(@org.jetbrains.annotations.Nullable String code, @org.jetbrains.annotations.Nullable String msg) {
                progressDialog.dismiss();
                ToastHelper.showTipError(code);

            }

            @Override
            public void onSuccess(@org.jetbrains.annotations.Nullable String result, @org.jetbrains.annotations.Nullable String msg) {
                progressDialog.dismiss();
                if(GreeInstallPresenter.Companion.getBindType().equals(GreeInstallPresenter.Companion.getType_ble())){
                    jump2GreBleScanPage();
                }else {
                    g2Jump2WifiPage();
                }
            }
        } );
    }

    /**
     * Passes all current extras to BleScanPage under the shared request code, so its RESULT_OK is
     * handled by onActivityResult.
     */
    private void jump2GreBleScanPage(){
        Intent intent = new Intent(this, BleScanPage.class);
        intent.putExtras(getIntent().getExtras());
        startActivityForResult(intent,REQUEST_CODE_FINISH);
    }

    /**
     * The extras are copied first and "wifiName" and "is_matter_connection" are set afterwards, so
     * here the current SSID and isMatter override any inherited values, the reverse of
     * showActivateWifi.
     */
    private void g2Jump2WifiPage() {
        Intent intent = new Intent(PreparationActivity.this, WIFIActivity.class);
        intent.putExtras(getIntent().getExtras());
        intent.putExtra("wifiName", Pub.getSSID(this, true));
        intent.putExtra("is_matter_connection",isMatter);
        startActivityForResult(intent, REQUEST_CODE_FINISH);
    }

    /**
     * Writing the step before redrawing means later clicks and callbacks that read gainCurrentStep
     * see the new step.
     */
    private void jumpSelf(String step) {
        getIntent().putExtra("KEY_BLE_STEP", step);
        changUIByStep(step);
    }

    /**
     * Forwards results to the PermissionsUtils singleton, which is what lets the callbacks passed
     * from clickView fire after the user answers a prompt.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionsUtils.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * The method reference routes every Bluetooth state change to turnBlueOn, which filters for
     * the relevant step itself.
     */
    private void registerBlueToothReceiver() {
        receiver = new BluetoothStateReceiver();
        receiver.setBluetoothCallBack(this::turnBlueOn);
        IntentFilter intentFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(receiver, intentFilter);
    }

    private void unRegisterBlueToothReceiver() {
        unregisterReceiver(receiver);
    }

    /**
     * Undoes the three registrations: the network receiver guarded by its flag, the Bluetooth one
     * unconditionally and the connectivity one only if enableWiFi created it. It also clears
     * AppConstant.updateApSsid.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterNetWorkListener();
        unRegisterBlueToothReceiver();
        if(connectivityReceiver != null){
            unregisterReceiver(connectivityReceiver);
        }

        ILog.p("is ap use aws removeObserver "    );
        AppConstant.updateApSsid = "";

    }

    /**
     * Reacts only to Bluetooth turning on while the turn_on_bluetooth step is current; the redraw
     * updates the button label and the row's done mark.
     */
    @Override
    public void turnBlueOn(boolean status) {
        if (status && gainCurrentStep().equals("turn_on_bluetooth")) {
            getIntent().putExtra("KEY_BLE_STEP", "turn_on_bluetooth");
            changUIByStep("turn_on_bluetooth");
        }
    }

    /**
     * Uses the same test as clickView, any network for non-G2, non-heat-pump binds and Wi-Fi for
     * the others, to restore the button greyed by enableWiFi. It does not advance; the user still
     * has to press the button.
     */
    @Override
    public void onNetworkChange(boolean hasNetwork, boolean isWifi) {
        if(!DeviceManger.isBindG2Device() && !DeviceManger.isHeatPump(BLEClient.INSTANCE.getDeviceDomainId())){
            if (hasNetwork && gainCurrentStep().equals("connect_internet")) {
                commonBntLayout.setBackgroundResource(R.drawable.shape_black_btn8);
            }
        }else{
            if (isWifi && gainCurrentStep().equals("connect_internet")) {
                commonBntLayout.setBackgroundResource(R.drawable.shape_black_btn8);
            }
        }
    }
}
