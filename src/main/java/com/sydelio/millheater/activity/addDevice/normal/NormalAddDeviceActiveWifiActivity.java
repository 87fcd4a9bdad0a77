/*
 * Walks the user through readying the phone before a device joins Wi-Fi, then passes the chosen
 * network name and password to the next setup screen. Five stacked panels are shown one at a time
 * by upDateUI, which stores the visible one in uiIndex. Button clicks, the back key, a return from
 * location settings and a 500 ms handler poll all move between panels by calling it. The static
 * index, set by lunch or lunchForSetting before start, picks the first panel, while the isApMode
 * extra jumps straight to the password panel. connectToWiFi then picks the next screen from
 * deviceType and the mode.
 */
package com.sydelio.millheater.activity.addDevice.normal;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.addDevice.gree.wifi.ConnectGreeAirPage;
import com.sydelio.millheater.activity.addDevice.gree.wifi.GreeInstallPresenter;
import com.sydelio.millheater.activity.addDevice.normal.sensor.ble.BleAddDeviceStepActivity;
import com.sydelio.millheater.base.BaseHandler;
import com.sydelio.millheater.base.NoBottomBaseActivity;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.DeviceManger;
import com.sydelio.millheater.utils.FontUtils;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.Pub;
import com.sydelio.millheater.utils.StringUtils;
import com.sydelio.millheater.utils.ToastHelper;
import com.sydelio.millheater.utils.WifiPwUtils;
import com.sydelio.millheater.view.CustomDialog;
import com.sydelio.millheater.view.InputHotSpotDialog;

/**
 * Implements the handler listener so the delayed messages sent through baseHandler arrive in
 * handlerMessage on this activity.
 */
public class NormalAddDeviceActiveWifiActivity extends NoBottomBaseActivity implements BaseHandler.OnReceiveMessageListener {
    private static final int UI_INDEX_1 = 1;
    /**
     * The panel ids are only tags.
     */
    private static final int UI_INDEX_1_1 = 9;
    private static final int UI_INDEX_2 = 2;
    private static final int UI_INDEX_3 = 3;
    /**
     * Used only as a Message.what code for the panel-2 poll. It shares the value 2 with
     * UI_INDEX_2, but the two are never compared with each other.
     */
    private static final int CHECK_GSP_HAVE_PERMISSION = 2;
    private static final int UI_INDEX_4 = 4;
    /**
     * Panel ids map to views as follows: UI_INDEX_1 to lnStep1, UI_INDEX_1_1 to ln_step1_1,
     * UI_INDEX_2 to lnStep2, UI_INDEX_3 to lnStep3 and UI_INDEX_4 to lnStep4.
     */
    @BindView(R.id.ln_step1)
    LinearLayout lnStep1;
    @BindView(R.id.ln_check_phone_wifi)
    LinearLayout ln_step1_1;
    @BindView(R.id.ln_open_wifi_power)
    LinearLayout lnStep2;
    @BindView(R.id.ln_step3)
    LinearLayout lnStep3;
    @BindView(R.id.ln_step4)
    LinearLayout lnStep4;
    @BindView(R.id.et_pass)
    EditText etPass;
    @BindView(R.id.img_see)
    CheckBox imgSee;
    @BindView(R.id.bt_step4)
    Button btStep4;
    @BindView(R.id.tv_wifi_name)
    TextView tvWifiName;
    @BindView(R.id.tv_device_connect_to_wifi)
    TextView tv_device_connect_to_wifi;

    @BindView(R.id.bt_open_wifi_power_next)
    Button bt_step2;

    /**
     * Never changed in this class; it is passed to every Pub.getSSID and Pub.havePermission call
     * here.
     */
    private boolean needFilterOutMobile = true;

    /**
     * Being static, it is shared by all instances and read by the next onCreate. The shown code
     * only stores 1 or 4 in it.
     */
    private static int index = 1;  //首次进入时进行判断，显示正確的步骤
    /**
     * The panel id currently shown. clickBack and the panel-2 poll both branch on it.
     */
    int uiIndex;

    /**
     * Only the first panelType vararg is used. With none given, the extra is absent and onCreate
     * reads -1.
     */
    public static void lunch(Context ctx, String deviceType, boolean isApMode, String apSSid, boolean isOldApLink, int... panelType) {
        Intent it = new Intent(ctx, NormalAddDeviceActiveWifiActivity.class);
        it.putExtra("deviceType", deviceType);
        if (panelType.length > 0) {
            it.putExtra("panelType", panelType[0]);
        }
        it.putExtra("isApMode", isApMode);
        it.putExtra("apSSid", apSSid);
        it.putExtra("isOldApLink", isOldApLink);

        // Reset before starting so a value of 4 left by an earlier lunchForSetting does not skip
        // the first steps.
        NormalAddDeviceActiveWifiActivity.index = 1;
        ctx.startActivity(it);
    }

    /**
     * Opens directly on the password panel, outside AP mode, with no apSSid extra.
     */
    public static void lunchForSetting(Context ctx, String deviceType, int... panelType) {
        Intent it = new Intent(ctx, NormalAddDeviceActiveWifiActivity.class);
        it.putExtra("deviceType", deviceType);
        if (panelType.length > 0) {
            it.putExtra("panelType", panelType[0]);
        }
        it.putExtra("isApMode", false);
        NormalAddDeviceActiveWifiActivity.index = 4;
        ctx.startActivity(it);
    }


    int panelType = -1;
    String deviceType = "";
    String wifiName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title.setText(getString(R.string.frontpage_room_add_device));
        img_left.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left_arrow));
        img_right.setVisibility(View.GONE);
        setBottomSelected(1);

        // panelType falls back to -1, which connectToWiFi treats as "launch without a panel type".
        deviceType = getIntent().getStringExtra("deviceType");
        panelType = getIntent().getIntExtra("panelType", -1);
        if (isApMode()) {
            wifiName = getIntent().getStringExtra("apSSid");
            // Also sets the shared static index to 4, so a later non-AP instance that is not
            // started through lunch would open on the password panel.
            NormalAddDeviceActiveWifiActivity.index = 4;
            ILog.p("wifiName " + wifiName);
            tvWifiName.setText(wifiName);
            upDateUI(UI_INDEX_4, "isApMode");
        } else {
            if (index == 1) {
                upDateUI(UI_INDEX_1, "normal");
            } else if (index == 4) {
                upDateUI(UI_INDEX_4, "normal");
            }
        }
        img_left.setVisibility(View.VISIBLE);
        tv_device_connect_to_wifi.setTypeface(FontUtils.fontB());


    }

    private boolean isApMode() {
        return getIntent().getBooleanExtra("isApMode", false);
    }

    private boolean isLinkOldAp() {
        return getIntent().getBooleanExtra("isOldApLink", false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_active_wifi_on_device;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the shown SSID each time the screen returns, for example after the user
        // changes networks in settings. An SSID starting with "Mill Device", or an empty one,
        // leaves the previous name in place.
        if (!isApMode()) {
            if (!Pub.getSSID(getApplicationContext(), needFilterOutMobile).startsWith("Mill Device")) {
                wifiName = Pub.getSSID(getApplicationContext(), needFilterOutMobile);
                if (!TextUtils.isEmpty(wifiName)) {
                    tvWifiName.setText(wifiName);
                }
            }
        }
    }

    /**
     * Returns true only when fine location, coarse location and change-Wi-Fi-state are all
     * granted.
     */
    private boolean shouldGetPermission() {
        if (ActivityCompat.checkSelfPermission(NormalAddDeviceActiveWifiActivity.this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(NormalAddDeviceActiveWifiActivity.this,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(NormalAddDeviceActiveWifiActivity.this,
                Manifest.permission.CHANGE_WIFI_STATE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }


    @Override
    public void onBackPressed() {
        clickBack();
    }

    /**
     * Saved password found by upDateUI for wifiName, read later by the dialog's confirm callback.
     * connectToWiFi declares its own local pw and does not use this field.
     */
    private String pw = "";
    /**
     * Request code passed to the location settings screen; onActivityResult reacts only to this
     * value.
     */
    private int requestCodeSetting = 1001;

    @OnClick({R.id.bt_step1, R.id.bt_step3, R.id.img_left, R.id.img_see, R.id.bt_step4, R.id.bt_open_wifi_power_next, R.id.bt_check_phone_wifi_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_step1:
                upDateUI(UI_INDEX_1_1, "bt_step1");
                break;
            case R.id.bt_check_phone_wifi_next:
                // Example: if GPS is on and permission is granted, it goes straight to panel 3.
                // Otherwise it goes to panel 2, which starts the poll.
                if (Pub.isOPenGps(this) && Pub.havePermission(this, needFilterOutMobile)) {
                    upDateUI(UI_INDEX_3, "bt_check_phone_wifi_next");
                } else {
                    upDateUI(UI_INDEX_2, "bt_check_phone_wifi_next");
                }
                break;
            case R.id.bt_open_wifi_power_next:
                // With GPS off, the click only opens location settings, and onActivityResult or
                // the poll takes over on return.
                if (!Pub.isOPenGps(this)) {
                    openGps();
                    break;
                }
                // The SSID must also differ, ignoring case, from the unknown_ssid text. Otherwise
                // the click leaves panel 2 showing.
                if (Pub.havePermission(this, needFilterOutMobile) && !Pub.getSSID(getApplicationContext(),
                        needFilterOutMobile).equalsIgnoreCase(getString(R.string.unknown_ssid))) {
                    upDateUI(UI_INDEX_3, "bt_open_wifi_power_next");
                }

                break;

            case R.id.bt_step3:
                upDateUI(UI_INDEX_4, "bt_step3");
                break;
            case R.id.img_left:
                clickBack();
                break;
            case R.id.img_see:
                // Toggles the password between plain and masked text according to the checkbox
                // state.
                if (imgSee.isChecked()) {
                    etPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.bt_step4:
                connectToWiFi();
                break;
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (shouldGetPermission()) {
            if (!Pub.getSSID(getApplicationContext(), needFilterOutMobile).startsWith("Mill Device")) {
                wifiName = Pub.getSSID(getApplicationContext(), needFilterOutMobile);
            }
        }
    }

    /**
     * Moves one panel back rather than leaving, except from panel 1 or in AP mode, where it
     * finishes. Example: from panel 3 with GPS on it returns to panel 9, and with GPS off to panel
     * 2. No case covers panel 9 in AP mode because AP mode finishes first.
     */
    private void clickBack() {
        if (isApMode()) {
            finish();
        } else {
            switch (uiIndex) {
                case UI_INDEX_1:
                    finish();
                    break;
                case UI_INDEX_1_1:
                    upDateUI(UI_INDEX_1, "clickBack");
                    break;
                case UI_INDEX_2:
                    upDateUI(UI_INDEX_1_1, "clickBack");
                    break;
                case UI_INDEX_3:
                    if (Pub.isOPenGps(this)) {
                        upDateUI(UI_INDEX_1_1, "clickBack");
                    } else {
                        upDateUI(UI_INDEX_2, "clickBack");
                    }

                    break;
                case UI_INDEX_4:
                    upDateUI(UI_INDEX_3, "clickBack");
                    break;

            }
        }


    }

    private void openGps() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(intent, requestCodeSetting);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Advances only if the user came back from settings while panel 2 is still shown and the
        // same conditions as the panel-2 button now hold.
        if (!isApMode()) {
            if (requestCodeSetting == requestCode) {
                if (uiIndex == UI_INDEX_2 && Pub.isOPenGps(this) && Pub.havePermission(this, needFilterOutMobile) && !Pub.getSSID(getApplicationContext(),
                        needFilterOutMobile).equalsIgnoreCase(getString(R.string.unknown_ssid))) {
                    upDateUI(UI_INDEX_3, "onActivityResult");
                }
            }
        }

    }

    /**
     * The parameter index shadows the static index, and the static one is not changed here.
     */
    private void upDateUI(int index, String from) {
        ILog.p(from + " upDateUI wifi page " + index);
        uiIndex = index;
        // Hides all five panels first, so exactly one is visible afterwards; an unknown id leaves
        // none visible.
        lnStep1.setVisibility(View.GONE);
        ln_step1_1.setVisibility(View.GONE);
        lnStep2.setVisibility(View.GONE);
        lnStep3.setVisibility(View.GONE);
        lnStep4.setVisibility(View.GONE);
        if (index == UI_INDEX_1) {
            lnStep1.setVisibility(View.VISIBLE);
        } else if (index == UI_INDEX_1_1) {
            ln_step1_1.setVisibility(View.VISIBLE);
        } else if (index == UI_INDEX_2) {
            lnStep2.setVisibility(View.VISIBLE);
            setBtnStep2Enable();
            // Starts a 500 ms check loop. It ends in handlerMessage, once GPS and permission
            // both hold or this panel is no longer shown.
            baseHandler.removeMessages(CHECK_GSP_HAVE_PERMISSION);
            baseHandler.sendEmptyMessageDelayed(CHECK_GSP_HAVE_PERMISSION, 500);
        } else if (index == UI_INDEX_3) {
            lnStep3.setVisibility(View.VISIBLE);
        } else if (index == UI_INDEX_4) {
            lnStep4.setVisibility(View.VISIBLE);
            // When wifiName is empty the lookup is skipped and pw keeps whatever it held before. A
            // non-empty pw shows a dialog offering to reuse it, and confirming fills the password
            // field.
            if (!TextUtils.isEmpty(wifiName)) {
                pw = WifiPwUtils.getWifiPassword(this, wifiName);
            }
            if (pw != null && !pw.isEmpty()) {
                new CustomDialog(this, getString(R.string.popup_samepassword_question), new CustomDialog.ClickListenerInterface() {
                    @Override
                    public void doConfirm() {
                        etPass.setText(pw);
                    }
                }).show();
            }
        }
    }


    /**
     * Outside AP mode, it requires the active network to be Wi-Fi and GPS to be on. It shows an
     * error toast or opens location settings and returns if not. AP mode skips both checks.
     */
    private void connectToWiFi() {
        ILog.p("connectToWiFi panelType " + panelType + " isApMode " + isApMode());
        if (!isApMode()) {
            if (!isWifi(this)) {
                ToastHelper.showTipError(R.string.devicepage_offline);
                return;
            }

            if (!Pub.isOPenGps(this)) {
                openGps();
                return;
            }
        }


        // The SSID comes from the label text, so whatever onCreate, onResume or the AP extra last
        // set is used. An empty label makes the click do nothing.
        String ssid = AppUtils.getTextTrim(tvWifiName);
        String pw = AppUtils.getTextTrim(etPass);

        if (!TextUtils.isEmpty(ssid)) {
            if (deviceType.equals("gree_air_conditioner")) {
                // The Gree path stores the credentials in DeviceManger first; the AP branch below
                // reads them back from there rather than from ssid and pw.
                DeviceManger.gainInstance().greeSetWifi(ssid, pw);
                // Bind type AP asks for the device hotspot name before starting
                // ConnectGreeAirPage. Any other bind type opens the BLE step screen with only
                // deviceType.
                if (GreeInstallPresenter.Companion.getBindType().equals(GreeInstallPresenter.Companion.getType_ap())) {//ap模式的配网
                    Intent intent = new Intent(NormalAddDeviceActiveWifiActivity.this, ConnectGreeAirPage.class);

                    new InputHotSpotDialog(NormalAddDeviceActiveWifiActivity.this, new InputHotSpotDialog.SpotCallback() {
                        @Override
                        public void clickSure(String name) {
                            intent.putExtra("deviceType", deviceType);
                            intent.putExtra("wifiName", DeviceManger.gainInstance().getGreeSSid());
                            intent.putExtra("wifiPass", DeviceManger.gainInstance().getGreePwd());
                            intent.putExtra("hotSpot", name + "");
                            startActivity(intent);
                        }
                    }).show();
                } else { //直连连接
                    Intent intent = new Intent(NormalAddDeviceActiveWifiActivity.this, BleAddDeviceStepActivity.class);
                    intent.putExtra("deviceType", deviceType);
                    startActivity(intent);
                }
            } else {
                if (isApMode()) {
                    // AP mode forwards wifiName, the AP SSID from the intent, instead of the label
                    // text, together with the trimmed password and panelType.
                    Intent intent = new Intent(this, ApConnectingActivity.class);
                    intent.putExtra("deviceType", deviceType);
                    intent.putExtra("wifiName", wifiName);
                    intent.putExtra("wifiPass", pw);
                    intent.putExtra("panelType", this.panelType);
                    startActivity(intent);
                } else {
                    // -1 means no panelType extra was given, so the overload without a panel type
                    // is used.
                    if (panelType == -1) {
                        ConnectingActivity.launch(this, deviceType, ssid, pw);
                    } else {
                        ConnectingActivity.launch(this, deviceType, ssid, pw, panelType);

                    }
                }
            }
        }
    }

    /**
     * Called after every edit of the password field by the binding's text watcher; the body is
     * empty.
     */
    public void etPassChanged() {
    }

    /**
     * 判断手机是否已连接到wifi
     */
    private static boolean isWifi(Context context) {
        // Checks only the currently active network, so it returns false when no connectivity
        // service or active network exists, or when mobile data is the active network.
        ConnectivityManager conManager = (ConnectivityManager) context.getApplicationContext().
                getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conManager != null) {
            NetworkInfo ni = conManager.getActiveNetworkInfo();
            if (ni != null) {
                if (ni.getType() == ConnectivityManager.TYPE_WIFI) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Created with this activity as listener; its messages are delivered to handlerMessage.
     */
    private BaseHandler baseHandler = new BaseHandler(this);

    @Override
    public void handlerMessage(Message msg) {
        switch (msg.what) {
            case CHECK_GSP_HAVE_PERMISSION:
                // A message left over after leaving panel 2 is dropped without rescheduling, which
                // ends the loop.
                if (uiIndex != UI_INDEX_2) {
                    break;
                }
                if (Pub.isOPenGps(this) && Pub.havePermission(this, needFilterOutMobile)) {
                    baseHandler.removeMessages(CHECK_GSP_HAVE_PERMISSION);
                    upDateUI(UI_INDEX_3, "CHECK_GSP_HAVE_PERMISSION");
                } else {
                    // Still waiting, so it reschedules itself 500 ms later and refreshes the
                    // button state on each tick.
                    baseHandler.sendEmptyMessageDelayed(CHECK_GSP_HAVE_PERMISSION, 500);
                    setBtnStep2Enable();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Removes any pending poll so no message reaches the activity after it is destroyed.
        baseHandler.removeMessages(CHECK_GSP_HAVE_PERMISSION);
        super.onDestroy();
    }

    /**
     * The button is disabled only when GPS is on, havePermission0 holds and no SSID is found.
     * Example: GPS on and permitted but not on Wi-Fi gives disabled; GPS off gives enabled, so the
     * click can open settings.
     */
    private void setBtnStep2Enable() {
        boolean isWifiConnected = !StringUtils.isEmpty(Pub.getSSID(this, needFilterOutMobile));
        if (Pub.isOPenGps(this) && Pub.havePermission0(this) && !isWifiConnected) {
            bt_step2.setEnabled(false);
        } else {
            bt_step2.setEnabled(true);

        }

    }
}
