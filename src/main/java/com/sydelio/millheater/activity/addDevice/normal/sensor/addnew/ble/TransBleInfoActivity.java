/*
 * Drives the step that sends Wi-Fi credentials to a device over BLE. Credentials come from intent
 * extras and are handed to `AddDevicePresenter`, with a connection mode chosen from the update and
 * Matter flags. The presenter reports back through `connectError`, `toUpdatePage` and
 * `goToNextScreen`, which switch the screen between a connecting animation, success, failure and a
 * timeout panel. The `success` flag decides what the main button does: move on to naming or Matter
 * activation, or ask for the password again and retry. An update page runs for a result, and its
 * answer either re-queries the device MAC or closes this screen.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordavan.heater.activity.air_sensor.BLEClient;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.addDevice.AddDeviceHelper;
import com.sydelio.millheater.activity.addDevice.matter.ActivatingMatterActivity;
import com.sydelio.millheater.activity.addDevice.matter.ConnectingToDevice;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.AddDevicePresenter;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.CommonUpdateActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.DeviceNameActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble.adapter.SuggestionAdapter;
import com.sydelio.millheater.activity.diagnosticsTool.DiagnosticsToolActivity;
import com.sydelio.millheater.base.NoBottomBaseActivity;
import com.sydelio.millheater.segment.SegmentHelper;
import com.sydelio.millheater.utils.AppManager;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.DeviceManger;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.WifiPwUtils;
import com.sydelio.millheater.view.btn.GoldButton;

import me.jessyan.autosize.utils.ScreenUtils;

public class TransBleInfoActivity extends NoBottomBaseActivity implements AddDevicePresenter.BleConnectCallback, AddDevicePresenter.BleTransCallBack {
    private AddDevicePresenter addDevicePresenter;
    @BindView(R.id.tv_common_back)
    TextView tv_common_back;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.tv_common_cancel)
    TextView tv_common_cancel;
    @BindView(R.id.layout_common_title)
    View layout_common_title;
    @BindView(R.id.ln_bind_bottom)
    View ln_bind_bottom;
    @BindView(R.id.common_btn_layout)
    View common_btn_layout;
    @BindView(R.id.common_btn_text)
    TextView common_btn_text;
    @BindView(R.id.imageConnect)
    ImageView imageConnect;
    @BindView(R.id.connect_state)
    TextView connect_state;
    @BindView(R.id.connect_tip)
    TextView connect_tip;
    @BindView(R.id.rv_suggestions)
    RecyclerView rv_suggestions;
    @BindView(R.id.btn_try_again_unable_to_connect)
    GoldButton btn_try_again_unable_to_connect;
    @BindView(R.id.tv_diagnostics_tool)
    TextView tv_diagnostics_tool;
    @BindView(R.id.cl_timeout)
    ConstraintLayout cl_timeout;

    private SuggestionAdapter suggestionAdapter;
    private AnimationDrawable animationDrawable;

    private String deviceMac;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trans_ble_info;
    }

    /**
     * Created on the first retry and reused after that.
     */
    private DialogEnterPwd enterPwdDialog;
    Boolean isMatter = false;
    private final int REQUEST_CODE_FINISH = 1000;
    private boolean success = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before `super.onCreate`, so the Matter flag is known before the presenter is set
        // up.
        isMatter = getIntent().getBooleanExtra("is_matter_connection", false);
        setPageStatusBarColor(Color.TRANSPARENT, true);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        addDevicePresenter = new AddDevicePresenter();
        addDevicePresenter.setIsMatter(isMatter);
        hideTop();

        tv_common_cancel.setText(getString(R.string.sensor_cancel_button));
        tv_common_title.setText("");
        tv_common_back.setText(getString(R.string.air_purifier_back));

        ConstraintLayout.LayoutParams toolBarLayoutParams = (ConstraintLayout.LayoutParams) layout_common_title.getLayoutParams();
        toolBarLayoutParams.topMargin = AppUtils.getStatusBarHeight() + AppUtils.dip2px(getApplicationContext(), 9);

        ConstraintLayout.LayoutParams imageLayoutParams = (ConstraintLayout.LayoutParams) imageConnect.getLayoutParams();
        // Sets width first and then copies it to height, which makes the animation a square as
        // wide as the screen.
        imageLayoutParams.height = imageLayoutParams.width = ScreenUtils.getScreenSize(this)[0];

        setConnectingUI();
        SegmentHelper.INSTANCE.analyticsScreenConnectingWifi(gainConnectWifi(), AddDeviceHelper.gainInstance().needUpdate());
        // Selects the connection mode. With both `needUpdate` and the `choiceUpdate` extra set,
        // the mode is cloud plus local and the last argument is true, even for Matter. Otherwise
        // Matter uses local without cloud, and everything else uses cloud plus local with false.
        // For example, Matter with `needUpdate` but no `choiceUpdate` gives
        // "sta_local_api_without_cloud".
        if (AddDeviceHelper.gainInstance().needUpdate()) {
            if (getIntent().getBooleanExtra("choiceUpdate", false)) {
                addDevicePresenter.setConnection(gainConnectWifi(), gainConnectWifiPwd(), "sta_cloud_and_local_api", this, this, this, true);
            } else if (isMatter) {
                addDevicePresenter.setConnection(gainConnectWifi(), gainConnectWifiPwd(), "sta_local_api_without_cloud", this, this, this, false);
            } else {
                addDevicePresenter.setConnection(gainConnectWifi(), gainConnectWifiPwd(), "sta_cloud_and_local_api", this, this, this, false);
            }
        } else {
            if (isMatter) {
                addDevicePresenter.setConnection(gainConnectWifi(), gainConnectWifiPwd(), "sta_local_api_without_cloud", this, this, this, false);
            } else {
                addDevicePresenter.setConnection(gainConnectWifi(), gainConnectWifiPwd(), "sta_cloud_and_local_api", this, this, this, false);
            }
        }
        ILog.p("current bind " + BLEClient.INSTANCE.getDeviceDomainId());
    }

    /**
     * Also used when a password is entered again. The three-frame animation, 300ms per frame for a
     * 900ms loop, is built once and reused. `onCreate` calls this before any presenter callback,
     * so the success and fail paths can rely on `animationDrawable` being set.
     */
    private void setConnectingUI() {
        tv_diagnostics_tool.setVisibility(View.GONE);
        ln_bind_bottom.setVisibility(View.GONE);
        imageConnect.setBackground(null);
        if (animationDrawable == null) {
            animationDrawable = new AnimationDrawable();
            animationDrawable.addFrame(getResources().getDrawable(R.drawable.anim_connect1_wave), 300);
            animationDrawable.addFrame(getResources().getDrawable(R.drawable.anim_connect2_wave), 300);
            animationDrawable.addFrame(getResources().getDrawable(R.drawable.anim_connect3_wave), 300);
            animationDrawable.setOneShot(false);
        }
        imageConnect.setImageDrawable(animationDrawable);
        // Avoids restarting an animation that is already running after a retry.
        if (!animationDrawable.isRunning()) {
            animationDrawable.start();
        }
        // Shows the network name while connecting.
        connect_tip.setText(gainConnectWifi());
        connect_state.setText(getResources().getString(R.string.heatpump_connecting_device));
    }

    private void showSuccessUI() {
        tv_diagnostics_tool.setVisibility(View.GONE);
        addDevicePresenter.stopTimer();
        // Stores the password that worked for this network. It reads the current `wifiPwd` extra,
        // so a password entered again is the one that gets saved.
        WifiPwUtils.SavePassword(this, gainConnectWifi(), gainConnectWifiPwd());
        // Read by `clickView`: the main button moves on only after this point.
        success = true;
        imageConnect.setImageDrawable(null);
        imageConnect.setBackground(ContextCompat.getDrawable(this, R.drawable.connect_success_wave));
        if (animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
        connect_tip.setText(getResources().getString(R.string.heatpump_success));
        connect_state.setText(getResources().getString(R.string.heatpump_device_connected));
        ln_bind_bottom.setVisibility(View.VISIBLE);
        common_btn_layout.setBackground(getResources().getDrawable(R.drawable.shape_black_btn8));
        common_btn_text.setText(getString(R.string.adddevice_next_button));
        common_btn_text.setTextColor(getResources().getColor(R.color.white));
    }

    private void showFailUI(Boolean ifTimeOut) {
        tv_diagnostics_tool.setVisibility(View.VISIBLE);
        addDevicePresenter.stopTimer();
        if (animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
        // A timeout opens the suggestions panel. Any other error shows the error image and asks
        // the user to check the network.
        if (ifTimeOut) {
            SegmentHelper.INSTANCE.deviceUnresponsive();
            onTimeout();
        } else {
            imageConnect.setImageDrawable(null);
            imageConnect.setBackground(ContextCompat.getDrawable(this, R.drawable.connect_error_wave));
            connect_tip.setText(getResources().getString(R.string.heatpump_connection_failed));
            connect_state.setText(getResources().getString(R.string.heatpump_check_network));
        }
    }

    private void onTimeout() {
        cl_timeout.setVisibility(View.VISIBLE);
        btn_try_again_unable_to_connect.setText(getString(R.string.try_again));
        btn_try_again_unable_to_connect.setEnabled();
        initSuggestionAdapter();
        // Try again closes this screen and the connecting, find-device and network-choice screens,
        // sending the user back before those steps.
        btn_try_again_unable_to_connect.setOnBtnClick(() -> {
            finishActivities();
            return null;
        });
    }

    private void finishActivities() {
        AppManager.getAppManager().finishActivity(ConnectingToDevice.class);
        AppManager.getAppManager().finishActivity(FindBleDeviceActivity.class);
        AppManager.getAppManager().finishActivity(ChooseNetWorkActivity.class);
        this.finish();
    }

    /**
     * A new adapter is created each time the timeout panel opens, filled with the presenter's
     * suggestions list.
     */
    private void initSuggestionAdapter() {
        suggestionAdapter = new SuggestionAdapter();
        rv_suggestions.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv_suggestions.setAdapter(suggestionAdapter);
        suggestionAdapter.updateData(addDevicePresenter.getWifiSuggestionsList());
    }

    /**
     * Network name and password are always read from the intent. `clickSure` writes a new
     * `wifiPwd` into it, so later reads, such as saving and forwarding, see the password entered
     * again.
     */
    public String gainConnectWifi() {
        return getIntent().getStringExtra("wifi");
    }

    public String gainConnectWifiPwd() {
        return getIntent().getStringExtra("wifiPwd");
    }

    @OnClick({R.id.tv_common_back, R.id.common_btn_layout, R.id.tv_common_cancel, R.id.tv_diagnostics_tool})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.common_btn_layout: {
                // Before success the same button retries, by asking for the password again.
                if (success) {
                    toNextPage();
                } else {
                    showReInputWifiDialog();
                }
                break;
            }
            // `RESULT_OK` on cancel lets the caller close as well. Back finishes with the default
            // `RESULT_CANCELED`.
            case R.id.tv_common_cancel:
                setResult(RESULT_OK);
                this.finish();
                break;
            case R.id.tv_common_back:
                this.finish();
                break;
            case R.id.tv_diagnostics_tool:
                startActivity(new Intent(this, DiagnosticsToolActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the update page's answer. An `action` extra of "cancelUpdate" makes the
        // presenter query the device MAC, and the screen stays open. Other actions are ignored.
        // With no `action` extra, the result data is passed up and this screen closes.
        if (requestCode == REQUEST_CODE_FINISH && resultCode == RESULT_OK) {
            if (data.hasExtra("action")) {
                String action = data.getStringExtra("action");
                if (action.equals("cancelUpdate")) {
                    addDevicePresenter.queryDeviceMac();
                }
            } else {
                setResult(RESULT_OK, data);
                this.finish();
            }
        }
    }

    /**
     * Left empty: the success UI is shown from `goToNextScreen` instead.
     */
    @Override
    public void connectSuccess() {
    }

    @Override
    public void connectError(String error) {
        success = false;
        // Any error text containing "timeOut" chooses the timeout panel.
        showFailUI(error.contains("timeOut"));
        // Turns the main button into a try again button. With `success` false, a tap opens the
        // password dialog.
        ln_bind_bottom.setVisibility(View.VISIBLE);
        common_btn_layout.setBackground(getResources().getDrawable(R.drawable.shape_brown_btn8));
        common_btn_text.setText(getString(R.string.try_again));
        common_btn_text.setTextColor(getResources().getColor(R.color.color_default_black));
    }

    // 显示重新输入密码的弹窗
    private void showReInputWifiDialog() {
        if (enterPwdDialog == null) {
            enterPwdDialog = new DialogEnterPwd(this);
            enterPwdDialog.builder(new DialogEnterPwd.Callback() {
                @Override
                public boolean isShowErrorTip() {
                    return true;
                }

                @Override
                public void clickSure(String password) {
                    setConnectingUI();
                    addDevicePresenter.stopTimer();
                    getIntent().putExtra("wifiPwd", password);
                    // The update flag and mode are chosen as in `onCreate`: cloud plus local
                    // unless the device is Matter and no chosen update is due.
                    boolean update = AddDeviceHelper.gainInstance().needUpdate() && getIntent().getBooleanExtra("choiceUpdate", false);
                    addDevicePresenter.setConnection(gainConnectWifi(), password, (isMatter && !update) ? "sta_local_api_without_cloud" : "sta_cloud_and_local_api", TransBleInfoActivity.this, TransBleInfoActivity.this, TransBleInfoActivity.this, update);
                }

                @Override
                public String gainWifiName() {
                    return gainConnectWifi();
                }
            });
        }
        // Skips showing the dialog while the activity is closing.
        if (!isFinishing()) {
            enterPwdDialog.show();
        }
    }

    @Override
    public void toUpdatePage() {
        // Opens the update page for a result, passing every original extra plus the credentials,
        // the OTA URL from `AddDeviceHelper` and the Matter flag.
        addDevicePresenter.whenToUpdatePage();
        Intent intent = new Intent(TransBleInfoActivity.this, CommonUpdateActivity.class);
        intent.putExtras(getIntent().getExtras());
        intent.putExtra("wifiName", gainConnectWifi());
        intent.putExtra("wifiPass", gainConnectWifiPwd());
        intent.putExtra("otaUrl", AddDeviceHelper.gainInstance().getUpdateUrl());
        intent.putExtra("is_matter_connection", isMatter);
        startActivityForResult(intent, REQUEST_CODE_FINISH);
    }

    @Override
    public void goToNextScreen(String deviceMac) {
        // Stored so `toNextPage` can pass it on as `physicalDeviceId`.
        this.deviceMac = deviceMac;
        showSuccessUI();
    }

    private void toNextPage() {
        // The Matter path passes only the credentials and finishes without setting a result. The
        // other path forwards every extra plus the MAC and the current bind device id, then
        // returns `RESULT_OK`.
        if (isMatter) {
            Intent intent = new Intent(TransBleInfoActivity.this, ActivatingMatterActivity.class);
            intent.putExtra("wifiName", gainConnectWifi());
            intent.putExtra("wifiPass", gainConnectWifiPwd());
            startActivity(intent);
            this.finish();
        } else {
            Intent intent = new Intent(TransBleInfoActivity.this, DeviceNameActivity.class);
            intent.putExtras(getIntent().getExtras());
            intent.putExtra("physicalDeviceId", deviceMac);
            intent.putExtra("deviceId", DeviceManger.gainInstance().currentBindDeviceId);
            startActivity(intent);
            setResult(RESULT_OK);
            this.finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the presenter's timer when the screen goes away, as the success and fail paths
        // also do.
        addDevicePresenter.stopTimer();
    }
}
