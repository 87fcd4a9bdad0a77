/*
 * Drives the Bluetooth provisioning of a newly added heater or sensor as a chain of asynchronous
 * view-model calls, each started from the previous step's success listener. onCreate registers the
 * listeners and sends the Wi-Fi credentials. Success leads to reading the device id, then the MAC,
 * then either sensor report rates and alarm thresholds or a heater power setting. After that comes
 * a cloud-configuration pull with up to three attempts, and finally a finish command before MAC
 * and domain go to the naming screen. A step's error shows the failure layout, and a one-minute
 * timer started with the Wi-Fi step tears the view model down and shows failure if it fires.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.connecting;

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

import com.tordavan.heater.activity.air_sensor.BLEClient;
import com.tordavan.heater.activity.air_sensor.device_wifi.BleConfigureDeviceWifiViewModel;
import com.tordavan.heater.activity.air_sensor.listener.AirSensorListener;
import com.tordavan.heater.activity.air_sensor.listener.BleCommonListener;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.addDevice.AddDeviceHelper;
import com.sydelio.millheater.activity.addDevice.ap.ApAddDeviceSelectActivity;
import com.sydelio.millheater.activity.addDevice.ap.ApAddDeviceSelectGenActivity;
import com.sydelio.millheater.activity.addDevice.ap.ApAddDeviceSelectWifiActivity;
import com.sydelio.millheater.activity.addDevice.ap.ApAddDeviceStepActivity;
import com.sydelio.millheater.activity.addDevice.ap.wifi.AddWiFiActivity;
import com.sydelio.millheater.activity.addDevice.normal.NormalAddDeviceActiveWifiActivity;
import com.sydelio.millheater.activity.addDevice.normal.SelectDeviceActivity;
import com.sydelio.millheater.activity.addDevice.normal.SelectDeviceTypeActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.BleCreateDeviceNameActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.ble.BleAddDeviceStepActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.ble.ConnectingImpl;
import com.sydelio.millheater.activity.addDevice.normal.sensor.stepwifi.SelectWifiActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.update.UpdateDeviceActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.util.MeasurementsInvoke;
import com.sydelio.millheater.base.NoBottomBaseActivity;
import com.sydelio.millheater.utils.AppManager;
import com.sydelio.millheater.utils.DeviceManger;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.WifiPwUtils;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;

public class BleConnectingActivity extends NoBottomBaseActivity {

    /**
     * Default alarm thresholds that seed the separator fields below, which the measurements step
     * sends to GL-Sense sensors.
     */
    public static final int TVOC_DEFAULT_MIN = 250;
    public static final int TVOC_DEFAULT_MAX = 2000;
    public static final int ECO2_DEFAULT_MIN = 800;
    public static final int ECO2_DEFAULT_MAX = 1000;
    public static final int TEMP_DEFAULT_MIN = 19;
    public static final int TEMP_DEFAULT_MAX = 25;
    public static final int HUMI_DEFAULT_MIN = 25;
    public static final int HUMI_DEFAULT_MAX = 70;
    public static final int HUMI_DEFAULT_LOW = 30;
    public static final int HUMI_DEFAULT_HIGH = 60;
    String deviceType = "";
    String wifiName = "";
    String wifiPass = "";
    private static final boolean DO_RESET_ESP = true;
    /**
     * When true, the next MAC reply only shows the MAC and then starts the Wi-Fi step instead of
     * continuing the post-Wi-Fi chain; each path that starts the Wi-Fi step clears it first.
     */
    private boolean onlyGetMac = false;
    private static final boolean DO_PULL_CLOUD_CONFIG = true;
    String domainName = "sensor";
    /**
     * One minute in milliseconds: the whole-flow timeout, and divided by 20 (3000 ms) the delay
     * between cloud-config retries.
     */
    private static final long ONE_MINUE = 60000;
    /**
     * Failed cloud-config pulls so far; reset in onCreate and compared against three in
     * pullCloudConfigListener.
     */
    int countRetryPullCloudConfig;
    private ConnectingImpl connectingImpl;
    /**
     * Puts the credentials and options into the intent as extras; returns without launching when
     * the network name is null or empty. Only the first panelType value, if any, is stored.
     */
    public static void launch(Context context,  String deviceType,String wifiName,String wifiPass, String connectType, boolean isOldSensor, int... panelType) {
        if (TextUtils.isEmpty(wifiName)) return;
        Intent intent = new Intent(context, BleConnectingActivity.class);
        ILog.p("SensorConnectingActivity mDeviceType "+ deviceType+" connectType "+connectType);
        intent.putExtra("deviceType", deviceType);
        intent.putExtra("wifiName", wifiName);
        intent.putExtra("wifiPass", wifiPass);
        intent.putExtra("connectType", connectType);
        intent.putExtra("isOldSensor", isOldSensor);
        if (panelType.length > 0) {
            intent.putExtra("panelType", panelType[0]);
        }
        context.startActivity(intent);
    }

    @BindView(R.id.img_connect)
    ImageView imgConnect;
    @BindView(R.id.ln_connect)
    LinearLayout lnConnect;
    @BindView(R.id.ln_connect_failue)
    LinearLayout lnConnectFailue;
    AnimationDrawable animationDrawable;
    @BindView(R.id.tv_connected)
    TextView tvConnected;
    @BindView(R.id.connect_error_tip_2)
    TextView connect_error_tip_2;
    @BindView(R.id.bt_bt_failed_try_again)
    Button bt_bt_failed_try_again;
    @BindView(R.id.bt_close)
    Button bt_close;
    @BindView(R.id.mac_address)
    TextView mac_address;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_connecting_sensor;
    }


    BleConfigureDeviceWifiViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deviceType = getIntent().getStringExtra("deviceType");
        wifiName = getIntent().getStringExtra("wifiName");
        wifiPass = getIntent().getStringExtra("wifiPass");
        tv_title.setText(getString(R.string.frontpage_room_add_device));
        img_left.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left_arrow));
        img_right.setVisibility(View.GONE);
        setBottomSelected(4);
        // Created here on the main thread, so the no-argument Handler constructor binds it to the
        // main looper and delayed retries run there.
        handlerRetry = new HandlerRetry(this);
        // ADD_NEW makes afterSet only pull cloud config and leaves the finish step to the pull's
        // listener.
        invokedBy = MeasurementsInvoke.ADD_NEW;
        viewModel = new BleConfigureDeviceWifiViewModel();
        // Every listener is registered before setConnOption sends the first command, so the first
        // reply already has a target; only the device-id listener is attached later, in
        // getDeviceID.
        viewModel.setDeviceWifiListener(setDeviceWifiListener);
        viewModel.setDeviceMacListener(deviceMacListener);
        viewModel.setDeviceReadsListener(deviceReadsListener);
        viewModel.setDeviceMeasurementsListener(setDeviceMeasurementsListener);
        viewModel.setSetPowerListener(setPowerListener);
        viewModel.setPullCloudConfigListener(pullCloudConfigListener);
        viewModel.setFinishConfigurationListener(finishConfigurationListener);
        setConnOption(getIntent().getStringExtra("connectType"));
        img_left.setVisibility(View.VISIBLE);
        countRetryPullCloudConfig = 0;


    }

    /**
     * UI 显示配网失败
     */
    private void showFailed() {
       // A bound G3 heater gets a different second error tip; other devices keep the layout's
       // text.
       if(DeviceManger.gainInstance().isBindG3Device()){
           connect_error_tip_2.setText(getString(R.string.sensor_conncetion_failed1));
       }

        lnConnect.setVisibility(View.GONE);
        lnConnectFailue.setVisibility(View.VISIBLE);
    }


    @OnClick({R.id.bt_bt_failed_try_again, R.id.bt_close, R.id.img_left})
    public void onClick(View view) {

        // Back and Try again both finish this screen; Close finishes every add-device screen
        // listed in closeAddDeviceActivity and then switches to home through the base class.
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.bt_bt_failed_try_again:

                finish();
                break;
            case R.id.bt_close:
                closeAddDeviceActivity();
                clickBottomHome();
                break;
            default:
                break;
        }

    }

    /**
     * Finishes each add-device wizard screen, this one included, through the app-wide activity
     * tracker; goToNextScreen also calls it after success so the naming screen replaces the whole
     * flow.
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
        AppManager.getAppManager().finishActivity(SelectWifiActivity.class);
        AppManager.getAppManager().finishActivity(BleAddDeviceStepActivity.class);
        AppManager.getAppManager().finishActivity(BleConnectingActivity.class);
    }

    /**
     * Releases what could call back later: pending retry messages, the view model and the timeout.
     * Handler and view model are set to null, so no step that uses them may run afterwards.
     */
    private void destory() {
        if (handlerRetry != null) {
            handlerRetry.removeCallbacksAndMessages(null);
            handlerRetry = null;
        }
        if (null != viewModel) {
            viewModel.clean();
            viewModel = null;
        }
        stopTimer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        destory();

    }

    private AirSensorListener<String> deviceIdListener = new AirSensorListener<String>() {
        @Override
        public void onSuccess(String value) {
            ILog.p("value " + value);

            // The reply must hold at least two newline-separated lines: the second becomes the id
            // being bound, e.g. "x\nABC123" gives ABC123, and a reply without a newline throws
            // here.
            DeviceManger.gainInstance().currentBindDeviceId = value.split("\n")[1];
            ILog.p("deviceIdListener  onSuccess " + DeviceManger.gainInstance().currentBindDeviceId);
            // NOT OK on that line fails the flow; otherwise a pending firmware update takes
            // priority over reading the MAC.
            if (DeviceManger.gainInstance().currentBindDeviceId.contains("NOT OK")) {
                uiErrorConfigurationProcess();
                ILog.p("deviceIdListener success error : " + value);
            } else {
                if(AddDeviceHelper.gainInstance().needUpdate()){
                    toUpdatePage();
                }else {
                    getDeviceMac();
                }
            }
        }

        @Override
        public void onError(Throwable error) {
            uiErrorConfigurationProcess();
            ILog.p("deviceIdListener error : " + error.toString());
        }
    };

    private BleCommonListener<Unit> setDeviceWifiListener = new BleCommonListener<Unit>() {
        @Override
        public void onError(Throwable error, String errorMessage) {
            ILog.p("setDeviceWifiListener error : " + errorMessage);

            whenError(errorMessage);

        }

        @Override
        public void onSuccess(Unit aVoid) {
            // Success means the device accepted the credentials, so the helper's wrong-password
            // flag is cleared.
            AddDeviceHelper.gainInstance().setWifiPassError(false);
            // Old sensors check for a pending update right after the Wi-Fi step; newer ones read
            // the device id first, whose listener checks the same flag.
            if (getIntent().getBooleanExtra("isOldSensor", false)) {//老版本sensor
                if(AddDeviceHelper.gainInstance().needUpdate()){
                    toUpdatePage();
                }else {
                    getDeviceID();
                }
            } else {

                getDeviceID();
            }

        }
    };
    /**
     * MAC from the last successful read; goToNextScreen sends it as physicalDeviceId.
     */
    String deviceMac;

    private AirSensorListener<String> deviceMacListener = new AirSensorListener<String>() {
        @Override
        public void onSuccess(String value) {
            ILog.p("get deviceMac " + value + " deviceDomain " + BLEClient.INSTANCE.getDeviceDomainId());
            deviceMac = value;
            if (onlyGetMac) {
                mac_address.setText("device mac address \n" + value);
                onlyGetMac = false;
                sendConfigurationToDeviceWIFI();
            } else {
                // GL-Sense sensors get report rates and alarm thresholds; every other domain goes
                // through the heater power step.
                if ("GL-Sense".equals(BLEClient.INSTANCE.getDeviceDomainId())) {
                    goToSetReads();
                } else {
                    goToSetPower();
                }
            }
        }

        @Override
        public void onError(Throwable error) {
            uiErrorConfigurationProcess();
            ILog.p("deviceMacListener error : " + error.toString());
        }
    };

    private AirSensorListener<Unit> setPowerListener = new AirSensorListener<Unit>() {
        @Override
        public void onSuccess(Unit unit) {
            afterSet();
        }

        @Override
        public void onError(Throwable error) {
            uiErrorConfigurationProcess();
            ILog.p("deviceReadsListener error : " + error.toString());
        }
    };
    /**
     * Rates were accepted, so the alarm thresholds are sent next.
     */
    private AirSensorListener<Unit> deviceReadsListener = new AirSensorListener<Unit>() {
        @Override
        public void onSuccess(Unit unit) {
            goToSetMeasurements();
        }

        @Override
        public void onError(Throwable error) {
            uiErrorConfigurationProcess();
            ILog.p("deviceReadsListener error : " + error.toString());
        }
    };

    private AirSensorListener<Unit> setDeviceMeasurementsListener = new AirSensorListener<Unit>() {
        @Override
        public void onSuccess(Unit unit) {
            afterSet();
        }

        @Override
        public void onError(Throwable error) {
            uiErrorConfigurationProcess();
            ILog.p("setDeviceMeasurementsListener error : " + error.toString());
        }
    };
    /**
     * Gates the finish listener: while true, its success opens the naming screen and its error
     * shows failure.
     */
    boolean isWaitForFinishConfig = true;

    private AirSensorListener<Unit> finishConfigurationListener = new AirSensorListener<Unit>() {
        @Override
        public void onSuccess(Unit unit) {
            if (isWaitForFinishConfig) {
                goToNextScreen();
            }
        }

        @Override
        public void onError(Throwable error) {
            if (isWaitForFinishConfig) {
                uiErrorConfigurationProcess();
            }
            ILog.p("finishConfigurationListener error : " + error.toString());
        }
    };

    /**
     * Alarm thresholds sent by sendConfigurationToDeviceMeasurements, starting from the defaults
     * above.
     */
    private Integer tvocYellowSeparator = TVOC_DEFAULT_MIN;
    private Integer tvocRedSeparator = TVOC_DEFAULT_MAX;
    private Integer eco2YellowSeparator = ECO2_DEFAULT_MIN;
    private Integer eco2RedSeparator = ECO2_DEFAULT_MAX;
    private Integer tempGreenSeparator = TEMP_DEFAULT_MIN;
    private Integer tempRedSeparator = TEMP_DEFAULT_MAX;
    private Integer humiRedSeparatorLow = tempRedSeparator;
    private Integer humiRedSeparatorHigh = HUMI_DEFAULT_MAX;
    private Integer humiYellowSeparatorLow = HUMI_DEFAULT_LOW;
    private Integer humiYellowSeparatorHigh = HUMI_DEFAULT_HIGH;
    HandlerRetry handlerRetry;

    private AirSensorListener<String> pullCloudConfigListener = new AirSensorListener<String>() {
        @Override
        public void onSuccess(String s) {
            goToFinishConfig();
        }

        @Override
        public void onError(Throwable error) {
            // Errors one and two schedule another pull after 3000 ms through handlerRetry's
            // message 1; the third error goes on to the finish step anyway, so pull failures never
            // stop the finish command from being sent.
            countRetryPullCloudConfig++;
            if (countRetryPullCloudConfig >= 3) {
                goToFinishConfig();
            } else {
                handlerRetry.sendEmptyMessageDelayed(1, ONE_MINUE / 20);
            }
            ILog.p("pullCloudConfigListener countRetryPullCloudConfig = " + countRetryPullCloudConfig + "  error : " + error.toString());
        }
    };

    void goToPullCloudConfig() {
        ILog.p("pullCloudConfig");
        viewModel.pullCloudConfig();
    }

    /**
     * GL-Sense sensors finish with resetesp and all other domains with finish; the reply goes to
     * finishConfigurationListener.
     */
    void goToFinishConfig() {
        String finishStep;
        if ("GL-Sense".equals(BLEClient.INSTANCE.getDeviceDomainId())) {
            finishStep = "resetesp";
        } else {
            finishStep = "finish";
        }
        ILog.p("goToFinishConfig finishConfig " + finishStep);
        viewModel.connectAndFinishConfiguration(finishStep);
    }

    /**
     * Only GL-Convection Heater G3 receives a power value, 1200, and continues from
     * setPowerListener; the two oil heater G3 domains and every other domain go straight to
     * afterSet.
     */
    void goToSetPower() {
        if (BLEClient.INSTANCE.getDeviceDomainId().equals("GL-Oil Heater G3") ||
                BLEClient.INSTANCE.getDeviceDomainId().equals("GL-Oil Heater G3 V2")) {
            ILog.p(" goToSetPower set Oil 1500 ");
            afterSet();
        } else if (BLEClient.INSTANCE.getDeviceDomainId().equals("GL-Convection Heater G3")) {
            ILog.p(" goToSetPower set Convection 1200 ");
            String powerArg = "1200";
            viewModel.setPower(powerArg);
        } else {
            ILog.p(" goToSetPower othters to afterSet");
            afterSet();
        }
    }

    /**
     * Sends two rate values to the sensor; deviceReadsListener continues with the thresholds.
     */
    void goToSetReads() {
        ILog.p(" sensor goToSetReads");
        viewModel.connectAndSetRates(900000, 3600000);
    }

    void goToSetMeasurements() {
        ILog.p(" sensor goToSetMeasurements");
        sendConfigurationToDeviceMeasurements();
    }

    void goToNextScreen() {//传mac+ domainId + 设备名
        // Saves the Wi-Fi password for reuse, publishes MAC, domain id and domain name both in the
        // static DeviceManger.bundleDevice and to the naming screen, then finishes the wizard.
        uiSuccessConfigurationProcess();
        WifiPwUtils.SavePassword(this, wifiName, wifiPass);
        Bundle bundle = new Bundle();
        bundle.putString("physicalDeviceId", deviceMac);
        // Concatenation with an empty string turns a null domain id into the text null instead of
        // a null extra.
        bundle.putString("domainId", "" + BLEClient.INSTANCE.getDeviceDomainId());
        bundle.putString("domainName", domainName);
        DeviceManger.bundleDevice = bundle;
        BleCreateDeviceNameActivity.launch(this, bundle, deviceType);
        closeAddDeviceActivity();
    }

    /**
     * 配网失败情况
     */
    private void whenError(String errorMessage) {
        // Only bound G3 heaters and sensors are sent back to the Wi-Fi page, and only when the
        // message contains Wrong Password; everything else, including a null or empty message,
        // shows failure.
        if (DeviceManger.gainInstance().isBindG3Device() || DeviceManger.gainInstance().isBindSensor()) {
            if (!TextUtils.isEmpty(errorMessage) && (errorMessage.contains("Wrong Password"))) {
                AddDeviceHelper.gainInstance().toWifiPage();
            } else {
                uiErrorConfigurationProcess();

            }

        } else {
            uiErrorConfigurationProcess();

        }
    }

    /**
     * Saves the credentials, opens the update screen with the helper's URL and finishes this
     * screen, so the rest of the chain does not run here.
     */
    private void toUpdatePage(){
        WifiPwUtils.SavePassword(this, wifiName, wifiPass);
        Intent intent = new Intent(this,UpdateDeviceActivity.class);
        intent.putExtra("updateUrl",AddDeviceHelper.gainInstance().getUpdateUrl());
        ILog.p("toUpdatePage \n"+AddDeviceHelper.gainInstance().getUpdateUrl());
        startActivity(intent);
        finish();
    }

    /**
     * Chooses afterSet's branch; onCreate sets ADD_NEW.
     */
    private MeasurementsInvoke invokedBy;

    private void getDeviceMac() {
        ILog.p("getDeviceMac");
        viewModel.getDeviceMac();
    }

    /**
     * Shows the MAC label and requests the MAC with onlyGetMac set, so deviceMacListener displays
     * it and then starts the Wi-Fi step.
     */
    private void onlyGetMac() {
        onlyGetMac = true;
        mac_address.setVisibility(View.VISIBLE);
        viewModel.getDeviceMac();
    }

    /**
     * On success starts the Wi-Fi step in normal mode; the error's text goes through whenError, so
     * a Wrong Password message can lead to the Wi-Fi page.
     */
    private AirSensorListener<Unit> connectTypeListener = new AirSensorListener<Unit>() {
        @Override
        public void onSuccess(Unit unit) {

            ILog.p("connectTypeListener onSuccess ");
            mac_address.setVisibility(View.GONE);
            onlyGetMac = false;
            sendConfigurationToDeviceWIFI();
        }

        @Override
        public void onError(Throwable error) {
            ILog.p("connectTypeListener error : " + error.toString());
            whenError(error.toString());

        }
    };

    protected void sendConfigurationToDeviceWIFI() {
        ILog.p("sendConfigurationToDeviceWIFI");
        String password = wifiPass;
        // The animation and the timeout start before the credentials are sent, so a device that
        // never answers still ends in the failure layout.
        uiStartConfigurationProcess();
        String wifiSSID = wifiName;
        // a pending update uses the local API without cloud
        if(AddDeviceHelper.gainInstance().needUpdate()){
            viewModel.connectAndSetDeviceWifi(wifiSSID, password, "sta_local_api_without_cloud");
        }else {

            // Without a pending update, the connect type from the launch extras is passed through
            // unchanged.
            viewModel.connectAndSetDeviceWifi(wifiSSID, password, getIntent().getStringExtra("connectType"));
        }


    }

    private Timer timer;
    private TimerTask timerTask;
    private TimerHandler timerHandler;

    /**
     * Schedules a single one-shot timeout 60000 ms ahead; while a task exists later calls do
     * nothing, so repeated Wi-Fi attempts do not stack timeouts.
     */
    private void startTimer() {
        if (timerHandler == null)
            timerHandler = new TimerHandler(Looper.getMainLooper());
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // The handler is read before destory because stopTimer inside it nulls the
                    // field. The message is sent after destory because stopTimer also removes that
                    // handler's pending messages and would drop an earlier one. This runs on the
                    // Timer thread; TimerHandler carries the failure UI to the main looper.
                    final TimerHandler handler = timerHandler;
                    destory();
                    if (handler != null) {
                        handler.sendEmptyMessage(1);
                    }
                }
            };
            timer = new Timer();
            timer.schedule(timerTask, ONE_MINUE);
        }
    }


    void uiStartConfigurationProcess() {
        // The image's background must be an AnimationDrawable; it is kept so
        // uiSuccessConfigurationProcess can stop it, which requires this method to have run first.
        animationDrawable = (AnimationDrawable) imgConnect.getBackground();
        animationDrawable.start();
        startTimer();
    }

    /**
     * Each part is null-checked and then nulled, so a second call does nothing more; clearing
     * timerTask also lets startTimer schedule again.
     */
    private void stopTimer() {
        if (timerHandler != null) {
            timerHandler.removeCallbacksAndMessages(null);
            timerHandler = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    void uiSuccessConfigurationProcess() {
        animationDrawable.stop();
        imgConnect.setBackground(ContextCompat.getDrawable(this, R.drawable.connect_success));
    }

    void uiErrorConfigurationProcess() {
        showFailed();
    }


    /**
     * Both the power path and the measurements path end here.
     */
    private void afterSet() {
        ILog.p("afterSet invokedBy " + invokedBy);
        // ADD_NEW only pulls; CONFIGURATION issues the pull and the finish at once without waiting
        // for the pull's reply; any other value, null included, throws.
        if (invokedBy == MeasurementsInvoke.ADD_NEW) {
            goToPullCloudConfig();
        } else if (invokedBy == MeasurementsInvoke.CONFIGURATION) {
            goToPullCloudConfig();
            goToFinishConfig();
        } else {
            throw new UnsupportedOperationException();
        }
    }

    protected void sendConfigurationToDeviceMeasurements() {
        // Sends red and yellow bounds for TVOC and eCO2, red and green for temperature, and high
        // and low red and yellow bounds for humidity.
        viewModel.connectAndSetMeasurements(tvocRedSeparator, tvocYellowSeparator, eco2RedSeparator, eco2YellowSeparator,
                tempRedSeparator, tempGreenSeparator,
                humiRedSeparatorHigh, humiRedSeparatorLow, humiYellowSeparatorHigh, humiYellowSeparatorLow);
    }


    protected void getDeviceID() {
        // The id listener is attached right before the request, unlike the others registered in
        // onCreate.
        viewModel.setDeviceIdListener(deviceIdListener);
        viewModel.getDeviceId();
    }

    private void setConnOption(String connection) {
        // Both branches hide the MAC label, clear onlyGetMac and start the Wi-Fi step; only the
        // log line differs, and the connection argument is not read.
        if(DeviceManger.isBindSensor()){
            ILog.p("bind sensor not setConnectionType");
            mac_address.setVisibility(View.GONE);
            onlyGetMac = false;
            sendConfigurationToDeviceWIFI();
        }else {
            ILog.p("not bind sensor setConnectionType");
            mac_address.setVisibility(View.GONE);
            onlyGetMac = false;
            sendConfigurationToDeviceWIFI();
        }
    }


    /**
     * Main-thread handler whose message 1 re-runs the cloud-config pull after the delay chosen in
     * pullCloudConfigListener, using the activity's viewModel field directly.
     */
    private class HandlerRetry extends Handler {
        WeakReference<Context> activityWeakReference;

        public HandlerRetry(Context activity) {
            setContext(activity);
        }

        public void setContext(Context activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // 判断消息
            if (msg.what == 1) {

                viewModel.pullCloudConfig();
            }
        }
    }

    /**
     * Built on the main looper so the timeout, fired on a Timer thread, shows the failure layout
     * on the UI thread.
     */
    private class TimerHandler extends Handler {
        public TimerHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            uiErrorConfigurationProcess();
        }
    }

}
