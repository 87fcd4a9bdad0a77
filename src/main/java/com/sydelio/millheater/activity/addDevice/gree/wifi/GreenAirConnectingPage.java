/*
 * Runs the Wi-Fi setup step for a Gree device and shows its progress. onCreate sizes the layout
 * and calls connect, which picks BLE or access-point configuration from GreeInstallPresenter's
 * bind type and hands the network name and password from the Intent extras to the presenter.
 * Listener callbacks, and on the BLE path a timeout timer, move currentState between connecting,
 * success and fail, and setTextByState redraws the screen for each state. On success,
 * whenSuccessReturn keeps the MAC and id of the first devs entry, which whenSuccess forwards to
 * DeviceNameActivity. On failure, the button opens a password dialog whose confirm action calls
 * connect again.
 */
package com.sydelio.millheater.activity.addDevice.gree.wifi;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talveren.greeplus.sdk.Interface.GreeLinkConfigListener;
import com.talveren.greeplus.sdk.blecfg.core.BleScanResult;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.DeviceNameActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble.DialogEnterPwd;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble.PreparationAp1Activity;
import com.sydelio.millheater.base.NoBottomBaseActivity;
import com.sydelio.millheater.segment.SegmentHelper;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.DeviceManger;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.RxTimerUtil;
import com.sydelio.millheater.utils.WifiPwUtils;

import me.jessyan.autosize.utils.ScreenUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class GreenAirConnectingPage extends NoBottomBaseActivity {

    /**
     * Values for currentState that setTextByState and clickView switch on. The initial -1 matches
     * none of them, and clickView acts on the bottom button only in the success and fail states.
     */
    private final int state_connecting = 0;
    private final int state_success = 1;
    private final int state_fail = 2;

    private final String TAG = getClass().getName();

    /**
     * Request code sent with the PreparationAp1Activity launch in toApConnect.
     */
    private final int REQUEST_CODE_FINISH = 1000;

    private int currentState = -1;

    @BindView(R.id.connect_state)
    TextView connect_state;
    @BindView(R.id.connect_tip)
    TextView connect_tip;
    @BindView(R.id.imageConnect)
    ImageView imageConnect;
    @BindView(R.id.ln_bind_bottom)
    View ln_bind_bottom;
    @BindView(R.id.common_btn_layout)
    View common_btn_layout;
    @BindView(R.id.common_btn_text)
    TextView common_btn_text;
    @BindView(R.id.layout_common_title)
    View layout_common_title;
    @BindView(R.id.tv_common_back)
    TextView tv_common_back;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.tv_common_cancel)
    TextView tv_common_cancel;

    AnimationDrawable animationDrawable;
    /**
     * MAC of the configured device, read from the first devs entry of a success result. It stays
     * empty until such a result is parsed and is forwarded as the physicalDeviceId extra.
     */
    String physicalDeviceId = "";
    /**
     * Id from the same devs entry, also stored on the DeviceManger instance and forwarded as the
     * deviceId extra.
     */
    String deviceId;
    /**
     * Built on the first failure and reused afterwards, so the callback registered once also
     * serves later retries.
     */
    private DialogEnterPwd enterPwdDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trans_ble_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SegmentHelper.INSTANCE.analyticsScreenGreeConnecting();
        Timber.e("GREE Connecting screen");
        setPageStatusBarColor(0, true);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        hideTop();
        tv_common_cancel.setText(getString(R.string.sensor_cancel_button));
        tv_common_title.setText("");
        tv_common_back.setText(getString(R.string.air_purifier_back));
        // Moves the custom title bar below the status bar by the bar's height plus 9dp.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layout_common_title.getLayoutParams();
        params.topMargin = AppUtils.getStatusBarHeight() + AppUtils.dip2px(getApplicationContext(), 9.0f);
        ConstraintLayout.LayoutParams imageConnectParams = (ConstraintLayout.LayoutParams) imageConnect.getLayoutParams();
        // Makes the connection image a square as wide as the screen; index 0 of getScreenSize is
        // used for both sides.
        imageConnectParams.height = imageConnectParams.width = ScreenUtils.getScreenSize(this)[0];
        // Starts configuration at once, so the page is in the connecting state as soon as it
        // opens.
        connect();
    }

    /**
     * Redraws the texts, the image and the bottom button for one of the three states; any other
     * value leaves the views unchanged. The fail and success cases stop animationDrawable, which
     * only the connecting case creates, so they rely on connect having run first.
     */
    private void setTextByState(int state) {
        switch (state) {
            case state_connecting:
                // Clears any success or error background left by an earlier attempt so only the
                // animated waves show.
                imageConnect.setBackground(null);
                // The looping three-frame animation, 300 ms per frame, is built once and reused on
                // retries; the isRunning check avoids restarting it.
                if (animationDrawable == null) {
                    animationDrawable = new AnimationDrawable();
                    animationDrawable.addFrame(getResources().getDrawable(R.drawable.anim_connect1_wave), 300);
                    animationDrawable.addFrame(getResources().getDrawable(R.drawable.anim_connect2_wave), 300);
                    animationDrawable.addFrame(getResources().getDrawable(R.drawable.anim_connect3_wave), 300);
                    animationDrawable.setOneShot(false);
                }
                imageConnect.setImageDrawable(animationDrawable);
                if (!animationDrawable.isRunning()) {
                    animationDrawable.start();
                }
                connect_state.setText(getString(com.sydelio.millheater.R.string.heatpump_connecting_device));
                // Shows the target network name from the wifiName extra below the status text.
                connect_tip.setText(gainWifiName());
                ln_bind_bottom.setVisibility(View.GONE);
                break;
            case state_fail:
                connect_state.setText(getString(R.string.heatpump_check_network));
                connect_tip.setText(getString(R.string.heatpump_connection_failed));
                ln_bind_bottom.setVisibility(View.VISIBLE);
                common_btn_layout.setBackground(getResources().getDrawable(R.drawable.shape_brown_btn8));
                common_btn_text.setTextColor(getResources().getColor(R.color.color_default_black));
                common_btn_text.setText(getString(R.string.try_again));
                if (animationDrawable.isRunning()) {
                    animationDrawable.stop();
                }
                // Clears the image drawable so the error picture set as the background can be
                // seen.
                imageConnect.setImageDrawable(null);
                imageConnect.setBackground(ContextCompat.getDrawable(this, R.drawable.connect_error_wave));
                break;
            case state_success:
                connect_state.setText(getString(R.string.heatpump_success));
                connect_tip.setText(getString(R.string.heatpump_device_connected));
                ln_bind_bottom.setVisibility(View.VISIBLE);
                common_btn_layout.setBackground(getResources().getDrawable(R.drawable.shape_black_btn8));
                common_btn_text.setTextColor(getResources().getColor(R.color.white));
                common_btn_text.setText(getString(R.string.adddevice_devicename_next_button));
                imageConnect.setImageDrawable(null);
                imageConnect.setBackground(ContextCompat.getDrawable(this, R.drawable.connect_success_wave));
                if (animationDrawable.isRunning()) {
                    animationDrawable.stop();
                }
                break;
        }
    }

    /**
     * Both getters read the Intent on every call, so a password replaced by the retry dialog is
     * picked up by the next connect.
     */
    private String gainWifiName() {
        return getIntent().getStringExtra("wifiName");
    }

    private String gainWifiPass() {
        return getIntent().getStringExtra("wifiPass");
    }

    /**
     * The bottom button moves on after success or asks for the password after a failure. The back
     * arrow and back text only close the page, while cancel also returns RESULT_OK to the caller.
     */
    @OnClick({R.id.tv_common_back, R.id.common_btn_layout, R.id.image_left_arrow, R.id.tv_common_cancel})
    void clickView(View view) {
        if (view.getId() == R.id.common_btn_layout) {
            if (currentState == state_fail) {
                jumpToWrongWifiPage();
            } else if (currentState == state_success) {
                whenSuccess();
            }
        } else if (view.getId() == R.id.image_left_arrow || view.getId() == R.id.tv_common_back) {
            finish();
        } else if (view.getId() == R.id.tv_common_cancel) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Saves the credentials that worked, then opens DeviceNameActivity with all the original
     * extras plus the ids parsed by whenSuccessReturn, and finishes with RESULT_OK.
     */
    private void whenSuccess() {
        WifiPwUtils.SavePassword(this, gainWifiName(), gainWifiPass());
        Intent intent = new Intent(this, DeviceNameActivity.class);
        intent.putExtras(getIntent().getExtras());
        intent.putExtra("physicalDeviceId", physicalDeviceId);
        intent.putExtra("deviceId", deviceId);
        startActivity(intent);
        closeAddDeviceActivity();
        finish();
    }

    /**
     * Only sets RESULT_OK, which whenSuccess does before calling finish.
     */
    private void closeAddDeviceActivity() {
        setResult(RESULT_OK);
    }

    /**
     * Opens the access-point preparation screen with the current credentials and expects a result
     * under REQUEST_CODE_FINISH.
     */
    private void toApConnect() {
        Intent intent = new Intent(this, PreparationAp1Activity.class);
        intent.putExtra("wifiPass", gainWifiPass());
        intent.putExtra("wifiName", gainWifiName());
        startActivityForResult(intent, REQUEST_CODE_FINISH);
    }

    /**
     * Shows the password dialog, whose isShowErrorTip returns true so the dialog shows its error
     * hint. The isFinishing check keeps the dialog from opening on a closing activity.
     */
    private void jumpToWrongWifiPage() {
        if (enterPwdDialog == null) {
            enterPwdDialog = new DialogEnterPwd(this);
            enterPwdDialog.builder(new DialogEnterPwd.Callback() {
                @Override
                public String gainWifiName() {
                    return GreenAirConnectingPage.this.gainWifiName();
                }

                @Override
                public boolean isShowErrorTip() {
                    return true;
                }

                @Override
                public void clickSure(String pass) {
                    // Writes the new password into this activity's Intent so gainWifiPass returns
                    // it, then runs the whole connection again.
                    getIntent().putExtra("wifiPass", pass);
                    connect();
                }

            });
        }
        if (!isFinishing()) {
            enterPwdDialog.show();
        }
    }

    /**
     * BLE device passed in under KEY_BleScanResult. connect starts no BLE configuration when this
     * is absent.
     */
    private BleScanResult gainBleScanResult() {
        return getIntent().getParcelableExtra("KEY_BleScanResult");

    }

    /**
     * Arms a timer for GreeInstallPresenter's timeout on the BLE path. If it fires before a
     * callback cancels it, BLE configuration is stopped and the page shows failure.
     */
    private void timerStart() {
        // Each call replaces the field with a new RxTimerUtil, so timerStop can cancel only the
        // latest timer.
        rxTimerUtil = new RxTimerUtil();
        rxTimerUtil.timer(GreeInstallPresenter.Companion.getTimeOut(), new RxTimerUtil.IRxNext() {
            @Override
            public void doNext(long number) {
                greeInstallPresenter.stopBleConfig();
                currentState = state_fail;
                setTextByState(currentState);
            }

        });
    }

    /**
     * The null check covers the AP path, and onDestroy before any BLE attempt, where no timer was
     * created.
     */
    private void timerStop() {
        if (rxTimerUtil != null) {
            rxTimerUtil.cancel();
        }
    }

    private RxTimerUtil rxTimerUtil;
    private GreeInstallPresenter greeInstallPresenter;

    /**
     * Parses the configuration result. It counts as success only when it is JSON with a non-empty
     * devs array: for example {"devs":[{"mac":"a1","id":"7"}]} sets physicalDeviceId to a1 and
     * deviceId to 7. Anything else, including invalid JSON, counts as failure, and the screen is
     * redrawn either way.
     */
    private void whenSuccessReturn(String cfgRes) {
        try {
            // Text without the substring devs is treated as failure without being parsed.
            if (cfgRes.contains("devs")) {
                JSONObject jsonObject = new JSONObject(cfgRes);
                JSONArray jsonArray = jsonObject.optJSONArray("devs");
                if (jsonArray != null && jsonArray.length() > 0) {
                    currentState = state_success;
                    // optString returns an empty string for a missing mac or id instead of
                    // throwing, so a success can carry empty ids.
                    physicalDeviceId = jsonArray.optJSONObject(0).optString("mac");
                    deviceId = jsonArray.optJSONObject(0).optString("id");
                    DeviceManger.gainInstance().currentBindDeviceId = deviceId;
                } else {
                    currentState = state_fail;
                }
            } else {
                currentState = state_fail;
            }

        } catch (JSONException e) {
            e.printStackTrace();
            currentState = state_fail;
        }
        setTextByState(currentState);
    }

    /**
     * Each attempt starts in the connecting state. The presenter is created once, with the static
     * tokens from DeviceManger, and reused on retries.
     */
    private void connect() {
        currentState = state_connecting;
        setTextByState(currentState);
        if (greeInstallPresenter == null) {
            greeInstallPresenter = new GreeInstallPresenter(DeviceManger.grHeatPumpToken, DeviceManger.grHeatPumpAccessToken);
        }

        // The BLE path needs a scan result. Without one nothing is started, the state stays
        // connecting, and the method returns without trying AP.
        if (isBleConfig()) {
            BleScanResult bleScanResult = gainBleScanResult();
            if (bleScanResult != null) {
                SegmentHelper.INSTANCE.greeBleConfig(bleScanResult.getName(),gainWifiName());
                Timber.e("GREE ble config");
                greeInstallPresenter.bleConfig(bleScanResult, gainWifiName(), gainWifiPass(), new GreeLinkConfigListener() {
                    @Override
                    public void onError(int code, String message) {
                        // Errors and failures stop the timeout, so it cannot fire after the state
                        // has already become fail.
                        SegmentHelper.INSTANCE.greeBleConfigError(message,code);
                        Timber.e("GREE ble config error");
                        timerStop();
                        ILog.p(TAG + "onError " + code + " s " + message);
                        currentState = state_fail;
                        setTextByState(currentState);
                    }

                    @Override
                    public void onCheckWlanError(int code, int number) {
                        SegmentHelper.INSTANCE.greeBleConfigCheckWlanError(code,number);
                        Timber.e("GREE ble config onCheckWlanError Code "+code+" number "+number);
                    }

                    @Override
                    public void onFail() {
                        SegmentHelper.INSTANCE.greeBleConfigFailure();
                        Timber.e("GREE ble config failure");
                        timerStop();
                        ILog.p(TAG + "onFail");
                        currentState = state_fail;
                        setTextByState(currentState);
                    }

                    @Override
                    public void OnRegister() {
                        SegmentHelper.INSTANCE.greeBleOnRegister();
                        Timber.e("GREE on register");
                        ILog.p(TAG + "OnRegister");
                    }

                    @Override
                    public void onLinkConfig() {
                        ILog.p(TAG + "onLinkConfig");
                        SegmentHelper.INSTANCE.greeBleOnLinkConfig();
                        Timber.e("GREE on link config");
                    }

                    @Override
                    public void onSuccess(String result) {
                        SegmentHelper.INSTANCE.greeBleConfigSuccess();
                        Timber.e("GREE ble config success");
                        // Stops the timer before parsing so a late timeout cannot overwrite the
                        // result.
                        timerStop();
                        ILog.p(TAG + " ble cfg success " + result);
                        whenSuccessReturn(result);
                    }
                });

                // The timer starts after the bleConfig call has been issued.
                timerStart();
            }
            return;
        }
        // for ap
        String modelSsid = getIntent().getStringExtra("hotSpot");
        if (TextUtils.isEmpty(modelSsid) || !modelSsid.startsWith("GR-AC_10001_09")) {
            modelSsid = "GR-AC_10001_09_844f_EC";
        } else {
            ILog.p(TAG + " ap cfg in");
        }


        ILog.p(TAG + " ap cfg modelSsid " + modelSsid + " gainWifiName " + gainWifiName());
        SegmentHelper.INSTANCE.greeApCfg();
        Timber.e("GREE apCfg");
        // The AP path arms no timeout, so the page stays in the connecting state until the
        // presenter calls back.
        greeInstallPresenter.apCfg(modelSsid, gainWifiName(), gainWifiPass(), new GreeLinkConfigListener() {
            @Override
            public void onError(int code, String message) {
                SegmentHelper.INSTANCE.greeApCfgError(message);
                Timber.e("GREE apCfg on onError");
                ILog.p(TAG + " onError " + code + " s " + message);
                currentState = state_fail;
                setTextByState(currentState);
            }

            @Override
            public void onFail() {
                SegmentHelper.INSTANCE.greeApCfgFailure();
                Timber.e("GREE apCfg on fail");
                ILog.p(TAG + " onFail");
                currentState = state_fail;
                setTextByState(currentState);
            }

            @Override
            public void OnRegister() {
                SegmentHelper.INSTANCE.greeApCfgOnRegister();
                Timber.e("GREE apCfg on register");
                ILog.p(TAG + " OnRegister");
            }

            @Override
            public void onLinkConfig() {
                SegmentHelper.INSTANCE.greeApCfgOnLinkConfig();
                Timber.e("GREE apCfg on link config");
                ILog.p(TAG + " onLinkConfig");
            }

            @Override
            public void onSuccess(String result) {
                SegmentHelper.INSTANCE.greeApCfgSuccess();
                Timber.e("GREE apCfg success");
                ILog.p(TAG + " ap cfg success " + result);
                whenSuccessReturn(result);
            }
        });
    }

    /**
     * BLE when GreeInstallPresenter's bind type equals its BLE type; any other value leads to the
     * AP path.
     */
    private boolean isBleConfig() {
        return GreeInstallPresenter.Companion.getBindType().equals(GreeInstallPresenter.Companion.getType_ble());
    }

    @Override
    protected void onDestroy() {
        // After the superclass teardown, cancels the timeout and asks the presenter to stop BLE
        // configuration. The stop is requested even when the AP path was used.
        super.onDestroy();
        timerStop();
        if (greeInstallPresenter != null) {
            greeInstallPresenter.stopBleConfig();
        }
    }
}
