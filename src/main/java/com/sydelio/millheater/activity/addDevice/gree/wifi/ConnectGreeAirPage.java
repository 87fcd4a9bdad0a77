/*
 * Runs one network-provisioning attempt for a Gree device, in Bluetooth or access-point mode
 * depending on the bind type held in GreeInstallPresenter's companion state. onCreate reads the
 * Wi-Fi name and password from the intent, starts the connecting animation and hands them to the
 * presenter with a listener. On success it saves the password, opens CreatDeviceNameActivity with
 * a gree state and finishes the add-device screens, while onFail swaps in the failure panel. From
 * that panel the user can switch the shared bind type to AP mode and leave, go back, or cancel the
 * flow, and onDestroy releases the presenter.
 */
package com.sydelio.millheater.activity.addDevice.gree.wifi;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.talveren.greeplus.sdk.Interface.GreeLinkConfigListener;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.addDevice.CreatDeviceNameActivity;
import com.sydelio.millheater.activity.addDevice.normal.NormalAddDeviceActiveWifiActivity;
import com.sydelio.millheater.activity.addDevice.normal.SelectDeviceTypeActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.ble.BleAddDeviceStepActivity;
import com.sydelio.millheater.base.NoBottomBaseActivity;
import com.sydelio.millheater.utils.AppManager;
import com.sydelio.millheater.utils.DeviceManger;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.WifiPwUtils;

@Deprecated
public class ConnectGreeAirPage extends NoBottomBaseActivity {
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
     * Taken from the connecting image's background in onCreate and stopped when provisioning
     * succeeds.
     */
    AnimationDrawable animationDrawable;
    /**
     * Built in onCreate and destroyed in onDestroy, so its life matches this page.
     */
    private GreeInstallPresenter greeInstallPresenter;
    /**
     * Both credentials are overwritten from intent extras in onCreate and become null if the extra
     * is absent.
     */
    String wifiName = "";
    String wifiPass = "";
    private String TAG = "ConnectGreeAirPage";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_connecting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        wifiName = getIntent().getStringExtra("wifiName");
        wifiPass = getIntent().getStringExtra("wifiPass");
        ILog.p(TAG + " wifiName " + wifiName);
        tv_title.setText(getString(R.string.frontpage_room_add_device));
        img_left.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left_arrow));
        img_right.setVisibility(View.GONE);
        setBottomSelected(4);

        // The img_connect background in the layout must be an AnimationDrawable, or this cast
        // throws ClassCastException.
        animationDrawable = (AnimationDrawable) imgConnect.getBackground();
        animationDrawable.start();
        img_left.setVisibility(View.VISIBLE);
        // The presenter takes two fixed string arguments and must exist before either config call
        // below.
        greeInstallPresenter = new GreeInstallPresenter("sDeOn+xy0PJY2qWUcTJG0JPIUG5xsOty5O5kvd/q9VVD1a7pLhRps4+IPv18JObREdJjVpciyzVDzJFKljfFYxNkykSiSfbz5mO7E3eZYoz9Ive9OBEJRB5XobjCdG8tGabSfxtCnZG5yLpMbVNwnCheD96BvUkqHr0RGU+iMZ2g/hz+IK36m3q+MHoMKWEtye27oz6/I1sFIqfeBq7FCg==",
                "wL0piRBvFn+DSZc+cfNz6jUt+YhsdjQXTw+pKnC3my1C8LCrycxfbYgIlFeLt3f2q/pm9f3CpJH0tGA0031qjBzlwKzTe/Ouaxl09AjJUiYGZ8E4y4XOuas+DO+o7ZUqViBFAgL9jKT8cLObKRaviQ==");
        // The mode is chosen once here from the shared bind type, so a later toAp call affects
        // only a page started afterwards.
        if (isBleConfig()) {
            // The fixed GR-AC_ string is passed to the scan together with the user's Wi-Fi
            // credentials.
            greeInstallPresenter.startBleScan("GR-AC_", wifiName, wifiPass, new GreeLinkConfigListener() {
                @Override
                public void onSuccess(String s) {
                    ILog.p(TAG + " ble cfg success " + s);
                    animationDrawable.stop();
                    imgConnect.setBackground(ContextCompat.getDrawable(ConnectGreeAirPage.this, R.drawable.connect_success));
                    tvConnected.setText(getString(R.string.adddevice_conncetion_successful));
                    // Credentials are stored only after provisioning reports success.
                    WifiPwUtils.SavePassword(ConnectGreeAirPage.this, wifiName, wifiPass);

                    Bundle bundle = new Bundle();
                    // No physical device id is known at this point, so an empty one is passed
                    // along with stateStr gree to the naming screen.
                    bundle.putString("physicalDeviceId", "");
                    bundle.putString("stateStr", "gree");
                    CreatDeviceNameActivity.launch(ConnectGreeAirPage.this, bundle);
                    // closeAddDeviceActivity also lists this class, and finish() then ends this
                    // instance directly.
                    closeAddDeviceActivity();
                    finish();
                }

                @Override
                public void onLinkConfig() {
                    ILog.p(TAG + "onLinkConfig");
                }

                @Override
                public void OnRegister() {
                    ILog.p(TAG + "OnRegister");
                }

                @Override
                public void onFail() {
                    ILog.p(TAG + "onFail");
                    // Only onFail switches to the failure panel; onError below only logs, leaving
                    // the connecting state on screen.
                    showFailed();
                }

                @Override
                public void onError(int i, String s) {
                    ILog.p(TAG + "onError " + i + " s " + s);
                }
            });
        } else {
            String hotSpot = getIntent().getStringExtra("hotSpot");
            // When the previous screen supplied no hotspot name, a fixed default SSID is used for
            // AP configuration.
            if (TextUtils.isEmpty(hotSpot)) {
                hotSpot = "GR-AC_10001_09_6445_EC";
            }
            greeInstallPresenter.apCfg(hotSpot, wifiName, wifiPass, new GreeLinkConfigListener() {
                @Override
                public void onSuccess(String s) {
                    ILog.p(TAG + " ap cfg success " + s);
                    animationDrawable.stop();
                    imgConnect.setBackground(ContextCompat.getDrawable(ConnectGreeAirPage.this, R.drawable.connect_success));
                    tvConnected.setText(getString(R.string.adddevice_conncetion_successful));
                    WifiPwUtils.SavePassword(ConnectGreeAirPage.this, wifiName, wifiPass);

                    Bundle bundle = new Bundle();
                    bundle.putString("physicalDeviceId", "");
                    bundle.putString("stateStr", "gree");
                    CreatDeviceNameActivity.launch(ConnectGreeAirPage.this, bundle);
                    // Here the page is ended only through closeAddDeviceActivity, whose list
                    // includes this class.
                    closeAddDeviceActivity();
                }

                @Override
                public void onLinkConfig() {
                    ILog.p(TAG + "onLinkConfig");
                }

                @Override
                public void OnRegister() {
                    ILog.p(TAG + "OnRegister");
                }

                @Override
                public void onFail() {
                    ILog.p(TAG + "onFail");
                    showFailed();
                }

                @Override
                public void onError(int i, String s) {
                    ILog.p(TAG + "onError " + i + " s " + s);
                }
            });
        }
    }

    /**
     * Returns the KEY_DEVICE_TYPE extra, or null if absent; it is used only in the failure log.
     */
    private String gainDeviceType() {
        return getIntent().getStringExtra("KEY_DEVICE_TYPE");
    }

    /**
     * Returns the subDomainId extra, or null if the intent lacks it.
     */
    private String gainSubdomainStr() {
        return getIntent().getStringExtra("subDomainId");
    }

    /**
     * True only when the shared bind type equals the BLE constant; any other value takes the AP
     * path in onCreate.
     */
    private boolean isBleConfig() {
        return GreeInstallPresenter.Companion.getBindType().equals(GreeInstallPresenter.Companion.getType_ble());
    }

    private void showFailed() {
        System.out.println(TAG + " ~connect=======showFailed=== domainID  deviceType " + gainDeviceType());
        // Visibility of the retry-in-AP button is decided by DeviceManger.is3Device called with an
        // empty string.
        view_normal_failed_to_ap.setVisibility(DeviceManger.is3Device("") || "GL-Panel Heater G1" == "" ? View.INVISIBLE : View.VISIBLE);
        // A hidden button is also disabled so it cannot take clicks while invisible.
        if (view_normal_failed_to_ap.getVisibility() == View.INVISIBLE || view_normal_failed_to_ap.getVisibility() == View.GONE) {
            view_normal_failed_to_ap.setEnabled(false);
        } else {
            view_normal_failed_to_ap.setEnabled(true);
        }
        // The connecting panel is replaced by the failure panel, which holds the retry button.
        lnConnect.setVisibility(View.GONE);
        lnConnectFailue.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.view_normal_failed_to_ap, R.id.img_left, R.id.rl_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_normal_failed_to_ap:
                toAp();
                break;
            case R.id.img_left:
                finish();
                break;
            case R.id.rl_cancel:
                closeAddDeviceActivity();
                setBottomSelected(1);
                break;
        }
    }

    /**
     * Finishes the BLE step screen and sets the shared bind type to AP before leaving, so a page
     * opened afterwards takes the apCfg branch.
     */
    private void toAp() {
        AppManager.getAppManager().finishActivity(BleAddDeviceStepActivity.class);
        GreeInstallPresenter.Companion.setBindType(GreeInstallPresenter.Companion.getType_ap());
        finish();
    }

    /**
     * Asks AppManager to finish each add-device screen, this one included, so the whole flow
     * collapses after success or cancel.
     */
    public void closeAddDeviceActivity() {
        AppManager.getAppManager().finishActivity(SelectDeviceTypeActivity.class);
        AppManager.getAppManager().finishActivity(NormalAddDeviceActiveWifiActivity.class);
        AppManager.getAppManager().finishActivity(BleAddDeviceStepActivity.class);
        AppManager.getAppManager().finishActivity(ConnectGreeAirPage.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter after the base class's teardown, pairing with its construction in
        // onCreate.
        greeInstallPresenter.destroy();
    }
}
