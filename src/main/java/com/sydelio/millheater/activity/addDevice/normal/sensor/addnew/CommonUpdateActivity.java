/*
 * Runs the firmware update step of device setup and shows its progress as a fixed countdown, not
 * as progress reported by the update. onCreate picks the countdown length from the BLE device
 * domain. startUpdate then either sends a fresh update through ota or resumes the count from saved
 * state. ota uses ApOtaPresenter when neither a G3 device nor a sensor is bound, and otherwise
 * OtaViewModel, whose listener switches to the failure screen on error. A one-second tick on the
 * shared TimerUtil advances current up to maxTime, when whenOnTimeFinish shows the finished text;
 * the done button then picks the next screen from the bind state and the matter flag.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordavan.heater.activity.air_sensor.BLEClient;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.addDevice.AddDeviceHelper;
import com.sydelio.millheater.activity.addDevice.ap.ApAddDeviceSelectActivity;
import com.sydelio.millheater.activity.addDevice.matter.ActivateWiFiOnDeviceActivity;
import com.sydelio.millheater.activity.addDevice.normal.SelectDeviceActivity;
import com.sydelio.millheater.activity.addDevice.normal.SelectDeviceTypeActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble.ChooseNetWorkActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble.FindBleDeviceActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble.FirmUpdateActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble.PreparationActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble.TransBleInfoActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.g2.ApWIFITipActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.g2.WIFIActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.ble.OtaViewModel;
import com.sydelio.millheater.activity.addDevice.normal.sensor.listener.OtaListener;
import com.sydelio.millheater.base.NoBottomBaseActivity;
import com.sydelio.millheater.segment.SegmentHelper;
import com.sydelio.millheater.utils.AppManager;
import com.sydelio.millheater.utils.DeviceManger;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.TimerUtil;
import com.sydelio.millheater.utils.WifiPwUtils;
import com.sydelio.millheater.view.ProgressView;

import kotlin.Unit;

public class CommonUpdateActivity extends NoBottomBaseActivity {
    /**
     * Bundle keys written by onSaveInstanceState and read back by startUpdate.
     */
    private final String INSTANCE_KEY_CURRENT = "currentProgress";
    private final String INSTANCE_KEY_PAUSE_TIME = "pauseTime";
    private final String TAG = "CommonUpdateActivity";

    @BindView(R.id.progress_view)
    ProgressView progress_view;
    @BindView(R.id.text_progress)
    TextView text_progress;
    @BindView(R.id.container_main)
    ConstraintLayout mainContainer;

    @BindView(R.id.container_failure)
    ConstraintLayout failureContainer;

    @BindView(R.id.common_btn_text)
    TextView common_btn_text;
    @BindView(R.id.tv_cancel)
    TextView cancelBtn;

    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.tv_tip2)
    TextView tv_tip2;
    @BindView(R.id.update_bottom)
    View update_bottom;

    /**
     * current counts elapsed seconds of the countdown and maxTime is its length in seconds; the
     * shown percentage is current over maxTime.
     */
    private int current = 0;
    private int maxTime = 180;
    /**
     * apOtaPresenter is set only by ota on the presenter path and otaViewModel only on the G3 or
     * sensor path, so either may stay null, and later code checks both before use.
     */
    private ApOtaPresenter apOtaPresenter;
    private OtaViewModel otaViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_update;
    }

    /**
     * Read from the is_matter_connection extra; it picks the button label, and on every done route
     * it sends the user to the activate-WiFi screen instead of the usual next step.
     */
    Boolean isMatter = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SegmentHelper.INSTANCE.analyticsScreenUpdatingFirmware();
        isMatter = getIntent().getBooleanExtra("is_matter_connection", false);
        // maxTime is fixed before startUpdate sizes the progress view from it: the three oil
        // heater domains named here get 240 seconds, and every other domain keeps 180.
        if (BLEClient.INSTANCE.getDeviceDomainId().equals("GL-Oil Heater G2") ||
                BLEClient.INSTANCE.getDeviceDomainId().equals("GL-Oil Heater G3 V2") ||
                BLEClient.INSTANCE.getDeviceDomainId().equals("GL-Oil Heater G3")) {
            maxTime = 240;
        }
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        img_left.setVisibility(View.GONE);
        img_right.setVisibility(View.GONE);
        hideTop();
        hideBottom();

        if (isMatter)
            common_btn_text.setText(getResources().getString(R.string.sensor_next_button));
        else
            common_btn_text.setText(getResources().getString(R.string.frontpage_room_add_device_button));

        SegmentHelper.INSTANCE.updateFirmware(AddDeviceHelper.gainInstance().getCurrentVersion(), AddDeviceHelper.gainInstance().getLatestVersion());
        SegmentHelper.INSTANCE.firmwareUpdateStart();
        // startUpdate runs last, after ButterKnife has bound the views, because it draws into
        // progress_view and text_progress straight away.
        startUpdate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen is kept on only while the activity is in front; onPause clears the flag
        // again.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onPause() {
        super.onPause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(INSTANCE_KEY_CURRENT, current);
        // A wall-clock stamp is saved beside the count so that startUpdate can add the seconds
        // spent away when it restores.
        outState.putLong(INSTANCE_KEY_PAUSE_TIME, System.currentTimeMillis());
    }

    /**
     * Both WiFi values come straight from the launching intent and are null when those extras are
     * absent.
     */
    public String gainWifiName() {
        return getIntent().getStringExtra("wifiName");
    }

    public String gainWifiPwd() {

        return getIntent().getStringExtra("wifiPass");
    }

    private boolean isBindG3Device() {
        return DeviceManger.gainInstance().isBindG3Device();
    }

    private boolean isBindSensor() {
        return DeviceManger.isBindSensor();
    }

    @OnClick({R.id.common_btn_layout, R.id.btn_try_again, R.id.tv_cancel})
    void clickView(View v) {
        // The done button has three routes: a G3 bind returns the WiFi credentials to the caller;
        // a presenter whose getToNameDevice is true leads to device naming; anything else restarts
        // at the preparation screen in its connect_power step.
        if (v.getId() == R.id.common_btn_layout) {//完成
            //绑定到哪台设备上的
            if (!isBindG3Device()) {
                if (apOtaPresenter != null) {
                    SegmentHelper.INSTANCE.analyticsScreenUpdateFirmwareSuccess();

                    // The naming route closes the setup screens and returns early, so the
                    // preparation screen further down is not started.
                    if (apOtaPresenter.getToNameDevice()) {
                        if (isMatter) {
                            showActivateWiFi();
                        } else {
                            WifiPwUtils.SavePassword(this, gainWifiName(), gainWifiPwd());

                            Intent last = new Intent(this, DeviceNameActivity.class);
                            last.putExtras(getIntent().getExtras());
                            // DeviceNameActivity opens only when the presenter holds a scanned
                            // device; without one the setup screens still close and no next screen
                            // opens.
                            if (apOtaPresenter.getTempScanBean() != null) {
                                // The naming screen gets the scanned MAC and device id, plus fixed
                                // panel and state values, on top of the original extras.
                                last.putExtra("physicalDeviceId", apOtaPresenter.getTempScanBean().getScan().getMac());
                                last.putExtra("deviceId", apOtaPresenter.getTempScanBean().getScan().getDevice_id());
                                last.putExtra("domainId", BLEClient.INSTANCE.getDeviceDomainId());
                                last.putExtra("domainName", "");
                                last.putExtra("panelType", 2);
                                last.putExtra("stateStr", "stateAC");

                                startActivity(last);
                            }
                        }
                        finishActivities();
                        AppManager.getAppManager().finishActivity(FirmUpdateActivity.class);
                        finish();
                        return;
                    } else if (apOtaPresenter.isApDeviceBind()) {
                        finishActivities();
                    }
                }
                // Reached when the presenter is null, when it reports neither naming nor an AP
                // bind, or after the AP-bind case has already closed the setup screens.
                finishActivities();
                AppManager.getAppManager().finishActivity(FirmUpdateActivity.class);
                if (isMatter){
                    showActivateWiFi();
                }else {
                    Intent intent = new Intent(CommonUpdateActivity.this, PreparationActivity.class);
                    intent.putExtra("KEY_BLE_STEP", "connect_power");
                    intent.putExtra("subDomainId", BLEClient.INSTANCE.getDeviceDomainId());
                    intent.putExtra("KEY_BIND_MOD", "bind_mode_normal");
                    intent.putExtra("is_matter_connection", isMatter);
                    startActivity(intent);
                }
                finish();
            } else {
                if (isMatter) {
                    showActivateWiFi();
                } else {
                    // For a G3 bind the caller gets RESULT_OK with the WiFi name and password and
                    // continues the flow itself.
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("wifiName", gainWifiName());
                    resultIntent.putExtra("wifiPass", gainWifiPwd());
                    setResult(RESULT_OK, resultIntent);
                    finish();
                }
            }
        } else if (v.getId() == R.id.btn_try_again) {//try again
            // Try again and cancel behave the same: both close the BLE setup screens and this one,
            // leaving whatever screen lies beneath them.
            finishPreviousActivities();
        } else if (v.getId() == R.id.tv_cancel) {//cancel
            finishPreviousActivities();
        }
    }

    /**
     * Passes the WiFi credentials and the matter flag on to the activate-WiFi screen, then
     * finishes this one.
     */
    private void showActivateWiFi() {
        Intent intent = new Intent(this, ActivateWiFiOnDeviceActivity.class);
        intent.putExtra("nextScreen", "matter");
        intent.putExtra("wifiName", gainWifiName());
        intent.putExtra("wifiPass", gainWifiPwd());
        intent.putExtra("is_matter_connection", isMatter);
        startActivity(intent);
        finish();
    }

    private void finishActivities() {
        //清空activity堆栈
        AppManager.getAppManager().finishActivity(SelectDeviceTypeActivity.class);
        AppManager.getAppManager().finishActivity(SelectDeviceActivity.class);
        AppManager.getAppManager().finishActivity(ApAddDeviceSelectActivity.class);
        AppManager.getAppManager().finishActivity(PreparationActivity.class);
        //g2
        AppManager.getAppManager().finishActivity(ApWIFITipActivity.class);
        AppManager.getAppManager().finishActivity(WIFIActivity.class);
        AppManager.getAppManager().finishActivity(Device2BindingActivity.class);

    }

    /**
     * Unlike finishActivities, this also closes CommonUpdateActivity itself, through AppManager
     * rather than finish().
     */
    private void finishPreviousActivities() {
        AppManager.getAppManager().finishActivity(FindBleDeviceActivity.class);
        AppManager.getAppManager().finishActivity(ChooseNetWorkActivity.class);
        AppManager.getAppManager().finishActivity(TransBleInfoActivity.class);
        AppManager.getAppManager().finishActivity(FirmUpdateActivity.class);
        AppManager.getAppManager().finishActivity(CommonUpdateActivity.class);
    }

    private void setUpdatingTxt() {
        tv_tip.setText(getResources().getString(R.string.firmware_updating));
        tv_tip2.setText(getResources().getString(R.string.firmware_updating_text1) + " " + getResources().getString(R.string.firmware_updating_text2));
        tv_tip2.setTextColor(Color.parseColor("#BB551C"));
        // update_bottom stays hidden while the count runs and is shown again by setCompleteTxt.
        update_bottom.setVisibility(View.GONE);
    }

    private void setCompleteTxt() {
        tv_tip.setText(getResources().getString(R.string.firmware_updating_finished));
        tv_tip2.setText(getResources().getString(R.string.firmware_updating_finished_text));
        tv_tip2.setTextColor(Color.parseColor("#757575"));
        update_bottom.setVisibility(View.VISIBLE);
    }

    protected void startUpdate(Bundle savedInstanceState) {
        ILog.p("CommonUpdateActivity startUpdate");
        // On restore no new update is sent; the count resumes from the saved value plus the whole
        // seconds since saving. Example: a saved 100 with 20 s away gives 120, and a result at or
        // above maxTime runs the finish step at once.
        if (savedInstanceState != null) {
            current = savedInstanceState.getInt(INSTANCE_KEY_CURRENT);
            long pausedTime = savedInstanceState.getLong(INSTANCE_KEY_PAUSE_TIME);
            long diff = System.currentTimeMillis() - pausedTime;
            current += (diff / 1000);
            ILog.p("CommonUpdateActivity inUpdating current " + current);
        } else {
            current = 0;
            // setMaxCount is called only on a fresh start; on the restore path showTimer resets a
            // maximum of 100 to maxTime instead.
            progress_view.setMaxCount(maxTime);
            ota(gainOtaUrl());
        }
        showTimer(current);
        if (current < maxTime) startTimer();
        else whenOnTimeFinish();
    }

    private String gainOtaUrl() {
        return getIntent().getStringExtra("otaUrl");
    }

    private void ota(String otaUrl) {
        if (!isBindG3Device() && !isBindSensor()) {
            // The callback lets the presenter read this activity's intent and stop the countdown.
            apOtaPresenter = new ApOtaPresenter(new ApOtaPresenter.CallBack() {
                @Override
                public Intent gainIntent() {
                    return getIntent();
                }

                @Override
                public void stopTimer() {
                    CommonUpdateActivity.this.stopTimer();
                }
            });
            apOtaPresenter.ota(otaUrl);
        } else {
            ILog.p("ota d3 " + otaUrl);
            // The view model is created once and reused if ota runs again.
            if (otaViewModel == null) {
                otaViewModel = new OtaViewModel();
                otaViewModel.setOtaListener(otaListener);
            }
            otaViewModel.ota(otaUrl, otaListener, false);
        }
    }

    /**
     * Stopping the timer first keeps the tick from moving the hidden progress on or reaching the
     * finished text after a failure.
     */
    private void somethingWentWrong() {
        stopTimer();
        mainContainer.setVisibility(View.GONE);
        failureContainer.setVisibility(View.VISIBLE);
        SegmentHelper.INSTANCE.analyticsScreenUpdateFirmwareFail();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared TimerUtil is stopped here so that its tick stops updating this activity's
        // views after it is destroyed.
        stopTimer();
        if (!isBindG3Device()) {
            if (apOtaPresenter != null)
                apOtaPresenter.destroy();
        }
        if (otaViewModel != null) {
            otaViewModel.clean();
            otaViewModel = null;
        }
    }

    private void stopTimer() {
        // Stops the timer only while it is running, so callers such as startTimer,
        // whenOnTimeFinish, somethingWentWrong and onDestroy may call this repeatedly.
        if (TimerUtil.gainInstance().isStart()) TimerUtil.gainInstance().stop();
    }

    private void startTimer() {
        setUpdatingTxt();
        // Any timer already running on the singleton is stopped first, so only one tick loop ever
        // drives current.
        stopTimer();
        TimerUtil.gainInstance().timer(1000, new TimerUtil.TimerCallBack() {
            @Override
            public void whenTick() {
                ILog.p("CommonUpdateActivity whenTick " + current);
                // Each tick adds one second, and reaching maxTime runs whenOnTimeFinish, which
                // stops the timer, so ticking ends there.
                current++;
                showTimer(current);
                if (current >= maxTime) {
                    whenOnTimeFinish();
                }
            }
        });
    }

    /**
     * Completion comes from the countdown ending, not from an update success; on the presenter
     * path the presenter is then destroyed and judgeDeviceBind is called on it.
     */
    private void whenOnTimeFinish() {
        stopTimer();
        setCompleteTxt();
        if (!isBindG3Device()) {
            if (apOtaPresenter != null) {
                apOtaPresenter.destroy();
                apOtaPresenter.judgeDeviceBind();
            }
        }
    }

    private void showTimer(int current) {
        // current is clamped so that the bar and the percentage never go past full.
        if (current >= maxTime)
            current = maxTime;
        if (progress_view.getMaxCount() == 100) {
            ILog.p("CommonUpdateActivity ==100");
            progress_view.setMaxCount(maxTime);
        }
        progress_view.setCurrentCount(current);
        // Integer division rounds down: with maxTime 180, a current of 90 shows 50 and 179 shows
        // 99, so 100 appears only when current reaches maxTime.
        int percent = current * 100 / maxTime;
        text_progress.setText(String.valueOf(percent));
    }

    /**
     * Success only records analytics. A failure also stops the countdown and shows the failure
     * screen.
     */
    private OtaListener<Unit> otaListener = new OtaListener<Unit>() {
        @Override
        public void onSuccess(Unit data) {//升级完毕回调
            SegmentHelper.INSTANCE.firmwareUpdateSuccess();
        }

        @Override
        public void onError(String msg) {
            SegmentHelper.INSTANCE.firmwareUpdateFail();
            ILog.p("otaListener errorStr : " + msg);
            somethingWentWrong();
        }

        @Override
        public void onError(Throwable e) {
            SegmentHelper.INSTANCE.firmwareUpdateFail();
            ILog.p("otaListener error : " + e.toString());
            somethingWentWrong();
        }
    };
}
