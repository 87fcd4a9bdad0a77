/*
 * Lets the user pick which generation of a chosen product type to add, then opens
 * PreparationActivity for setup. launch stores the type in static fields and seeds a default
 * subdomain id. initUIByDeviceType then shapes the rows, labels and default selection for that
 * type. Each row tap goes through doCheck, which checks one box and has checkAirSubDomainId turn
 * the type and position into a subdomain id and generation, pushing the id to BLEClient. doNext
 * then starts the setup screen with that id; the static state is shared by every instance and must
 * be set by launch before the activity is created.
 */
package com.sydelio.millheater.activity.addDevice.normal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavan.heater.activity.air_sensor.BLEClient;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble.PreparationActivity;
import com.sydelio.millheater.base.NoBottomBaseActivity;
import com.sydelio.millheater.segment.SegmentHelper;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.FontUtils;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.PermissionsUtils;
import com.sydelio.millheater.utils.RemoteConfigUtil;
import com.sydelio.millheater.view.PanelSerialNumberDialog;

public class SelectDeviceActivity extends NoBottomBaseActivity {

    /**
     * Static, so launch can set them before the activity exists and every instance sees the same
     * values; only these two go into the saved-state bundle, generation does not.
     */
    private static String deviceType;
    private static String deviceSubdomainId;

    /**
     * Written only by checkAirSubDomainId; when a type and position match no branch it keeps its
     * previous value, which may come from an earlier selection or still be null.
     */
    private static String generation;

    /**
     * The bound views come in parallel sets per option, suffixed 2, 3, 4, 3_max and 3_max_v2;
     * doCheck's pos codes 2, 3, 4, 6 and 5 pick among them.
     */
    @BindView(R.id.layout_common_title)
    View layout_common_title;

    @BindView(R.id.rl_panel2)
    View rl_panel2;

    @BindView(R.id.rl_panel4)
    View rl_panel4;

    @BindView(R.id.rl_panel3_max)
    View rl_panel3_max;

    @BindView(R.id.rl_panel3_max_v2)
    View rl_panel3_max_v2;

    @BindView(R.id.bt_blue_2)
    View bt_blue_2;

    @BindView(R.id.bt_wifi_2)
    View bt_wifi_2;

    @BindView(R.id.bt_blue_3)
    View bt_blue_3;

    @BindView(R.id.bt_wifi_3)
    View bt_wifi_3;

    @BindView(R.id.bt_blue_4)
    View bt_blue_4;

    @BindView(R.id.bt_wifi_4)
    View bt_wifi_4;

    @BindView(R.id.bt_blue_3_max_v2)
    View bt_blue_3_max_v2;

    @BindView(R.id.bt_wifi_3_max_v2)
    View bt_wifi_3_max_v2;


    @BindView(R.id.device_icon_2)
    ImageView device_icon_2;

    @BindView(R.id.device_icon_3)
    ImageView device_icon_3;

    @BindView(R.id.device_icon_4)
    ImageView device_icon_4;

    @BindView(R.id.device_icon_3_max)
    ImageView device_icon_3_max;

    @BindView(R.id.device_icon_3_max_v2)
    ImageView device_icon_3_max_v2;

    @BindView(R.id.tv_g2_name)
    TextView tv_g2_name;

    @BindView(R.id.tv_g3_name)
    TextView tv_g3_name;

    @BindView(R.id.tv_g4_name)
    TextView tv_g4_name;

    @BindView(R.id.tv_g3_name_max)
    TextView tv_g3_name_max;

    @BindView(R.id.tv_g3_name_max_v2)
    TextView tv_g3_name_max_v2;

    @BindView(R.id.tv_sn_2)
    TextView tv_sn_2;

    @BindView(R.id.tv_sn_3)
    TextView tv_sn_3;

    @BindView(R.id.tv_sn_4)
    TextView tv_sn_4;

    @BindView(R.id.tv_sn_3_max)
    TextView tv_sn_3_max;

    @BindView(R.id.tv_sn_3_max_v2)
    TextView tv_sn_3_max_v2;

    @BindView(R.id.tv_common_back)
    TextView tv_common_back;

    @BindView(R.id.tv_common_cancel)
    TextView tv_common_cancel;

    @BindView(R.id.tv_common_title)
    TextView tv_common_title;

    @BindView(R.id.img_common_right)
    ImageView img_common_right;

    @BindView(R.id.ck_panel2)
    CheckBox ckPanel2;

    @BindView(R.id.ck_panel3)
    CheckBox ckPanel3;

    @BindView(R.id.ck_panel4)
    CheckBox ckPanel4;

    @BindView(R.id.ck_panel3_max)
    CheckBox ck_panel3_max;

    @BindView(R.id.ck_panel3_max_v2)
    CheckBox ck_panel3_max_v2;

    @BindView(value = R.id.tv_coming_soon)
    TextView tv_coming_soon;

    /**
     * One dialog instance is reused for every info tap; showBlueTip checks whether it is already
     * up before showing it.
     */
    private PanelSerialNumberDialog panelSerialNumberDialog = new PanelSerialNumberDialog();

    /**
     * Static values can be reset when the process is recreated, so type and subdomain id are
     * copied here and read back in onRestoreInstanceState.
     */
    protected void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            outState.putString("deviceType", deviceType);
            outState.putString("deviceSubdomainId", deviceSubdomainId);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Re-running initUIByDeviceType calls doCheck for the default row, which recomputes the
        // subdomain id and generation for most types, replacing the restored id, and pushes the id
        // to BLEClient again.
        if (savedInstanceState != null) {
            deviceType = savedInstanceState.getString("deviceType");
            deviceSubdomainId = savedInstanceState.getString("deviceSubdomainId");
            initUIByDeviceType();
        }
    }

    /**
     * Records an analytics screen event, sets the static type and starts the screen with no
     * extras; the type travels only through the static field.
     */
    public static void launch(Context context, String deviceType) {
        SegmentHelper.INSTANCE.analyticsScreenDeviceVersion();
        setDeviceType(deviceType);
        Intent intent = new Intent(context, SelectDeviceActivity.class);
        context.startActivity(intent);
    }

    /**
     * type must not be null, since a switch on a null String throws NullPointerException. Any type
     * not listed keeps the default id; for example 'oil' gives 'GL-Oil Heater G3'. The id is
     * handed to BLEClient at once.
     */
    private static void setDeviceType(String type) {
        deviceType = type;
        deviceSubdomainId = "GL-Sense";
        switch (type) {
            case "panel":
                deviceSubdomainId = "GL-Panel Heater G3";
                break;
            case "convection":
                deviceSubdomainId = "GL-Convection Heater G3";
                break;
            case "oil":
                deviceSubdomainId = "GL-Oil Heater G3";
                break;
            case "socket":
                deviceSubdomainId = "GL-WIFI Socket G4";
                break;
            case "air_purifier":
                deviceSubdomainId = "GL-Air Purifier L";
                break;
            default:
                break;
        }
        BLEClient.INSTANCE.setG3Domain(deviceSubdomainId);
        ILog.p("1 BLEClient.INSTANCE DOMAIN = " + BLEClient.INSTANCE.getDeviceDomainId() + ",DEVICE BLE NAME=" + BLEClient.INSTANCE.getDeviceName());
    }

    private void initUIByDeviceType() {
        if (tv_sn_2 != null) {
            tv_sn_2.setText("SN:SKAH-SKAI-SKAJ-SKAK");
        }
        // Starts with the G3 box checked and all three boxes disabled, so the selection changes
        // only through row taps that call doCheck.
        ckPanel2.setChecked(false);
        ckPanel3.setChecked(true);
        ckPanel4.setChecked(false);
        ckPanel2.setEnabled(false);
        ckPanel3.setEnabled(false);
        ckPanel4.setEnabled(false);
        if (deviceType != null) {
            // Only the air purifier shows this element; every other type hides it.
            bt_blue_2.setVisibility(deviceType.equals("air_purifier") ? View.VISIBLE : View.GONE);
            if (deviceType.equals("air_purifier")) {
                if (tv_sn_2 != null) {
                    tv_sn_2.setVisibility(View.GONE);
                }
                tv_sn_3.setVisibility(View.GONE);
            } else {
                if (tv_sn_2 != null) {
                    tv_sn_2.setVisibility(View.VISIBLE);
                }
                tv_sn_3.setVisibility(View.VISIBLE);
            }
            // For oil, convection and socket both G3 and G4 serial labels are hidden; the G4 row
            // is shown only for socket when remote config allows it, otherwise hidden.
            if (deviceType.equals("oil") || deviceType.equals("convection") || deviceType.equals("socket")) {
                tv_sn_3.setVisibility(View.GONE);
                tv_sn_4.setVisibility(View.GONE);
                if (deviceType.equals("socket") && RemoteConfigUtil.INSTANCE.showG4Socket()) {
                    doCheck(3, false);
                    rl_panel4.setVisibility(View.VISIBLE);
                } else {
                    rl_panel4.setVisibility(View.GONE);
                }
            }

            // Sets the initial selection: panel and convection default to the G3 max row (pos 6),
            // every other type to G3 (pos 3); for socket with G4 enabled pos 3 is applied twice
            // with the same result. For panel, doCheck(6) gives 'GL-Panel Heater G3 M' with
            // generation '3M'.
            if (deviceType.equals("panel")) {
                doCheck(6, false);
                rl_panel4.setVisibility(View.VISIBLE);
                rl_panel3_max.setVisibility(View.VISIBLE);
            } else if (deviceType.equals("convection")) {
                rl_panel3_max.setVisibility(View.VISIBLE);
                doCheck(6, false);
            } else {
                rl_panel3_max.setVisibility(View.GONE);
                doCheck(3, false);
            }
            // Both max-row serial labels end up hidden in either branch; for panel the G3 label is
            // hidden too, while other types keep the G3 visibility set above. Texts are set even
            // on hidden labels.
            if (deviceType.equals("panel")) {
                tv_sn_3_max_v2.setVisibility(View.GONE);
                tv_sn_3_max.setVisibility(View.GONE);
                tv_sn_3.setText("SN:SKAL-SKAN");
                tv_sn_3.setVisibility(View.GONE);
                tv_sn_3_max.setText("SN:SKAL-SKAN");
            } else {
                tv_sn_3_max_v2.setVisibility(View.GONE);
                tv_sn_3_max.setVisibility(View.GONE);
                tv_sn_3.setText("SN:SKAG");
                tv_sn_4.setText("SN:SKAG");
            }

            // Fills in icons and names per type; views not touched in a case keep what the layout
            // gives them, and a type not listed leaves all of them as laid out.
            switch (deviceType) {
                case "panel":
                    tv_g3_name_max_v2.setText(getString(R.string.mill_panel_g3m_v2));
                    tv_g3_name_max.setText(getString(R.string.mill_panel_g3m));
                    device_icon_4.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.panel_s));


                    tv_g4_name.setText(getString(R.string.mill_panel_g4));

                    break;

                case "convection":
                    device_icon_2.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.convection_s));
                    device_icon_3.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.convection_s));
                    device_icon_3_max.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.convertion_max));
                    tv_g2_name.setText(R.string.adddevice_convection_g2);
                    tv_g3_name.setText(R.string.adddevice_convection_g3);
                    tv_g3_name_max.setText(R.string.mill_convection_maxg3);


                    break;
                case "air_purifier":
                    device_icon_2.setImageResource(R.drawable.air_purifier_m);
                    device_icon_3.setImageResource(R.drawable.air_purifier_b);
                    tv_g2_name.setText("Mill Silent Pro Compact");
                    tv_g3_name.setText("Mill Silent Pro");

                    break;
                case "oil":
                    device_icon_2.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.oil_s));
                    device_icon_3.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.oil_s));

                    tv_g2_name.setText(R.string.adddevice_oil_g2);
                    tv_g3_name.setText(R.string.adddevice_oil_g3);


                    break;
                case "socket":
                    device_icon_2.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.socket_s));
                    device_icon_3.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.socket_s));
                    device_icon_4.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_smart_plug_gen_4));

                    tv_g2_name.setText(R.string.adddevice_socket_g2);
                    tv_g3_name.setText(R.string.adddevice_socket_g3);
                    tv_g4_name.setText(R.string.smart_plug_no_translated);

                    break;
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The status bar color is set before super.onCreate, and the bound views are used right
        // after it, so this relies on the base onCreate having bound them.
        setPageStatusBarColor(0, true);
        super.onCreate(savedInstanceState);
        hideTop();

        tv_common_title.setText(getString(R.string.frontpage_room_add_device));
        tv_common_back.setText(getString(R.string.air_purifier_back));
        tv_common_cancel.setVisibility(View.GONE);
        // Places the title bar below the status bar, at its height plus 9 dp converted to pixels;
        // the cast requires the title's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layout_common_title.getLayoutParams();
        layoutParams.topMargin = AppUtils.getStatusBarHeight() + AppUtils.dip2px(getApplicationContext(), 9);
        // The info icon, which opens the serial number dialog, appears only for panels.
        if ("panel".equals(deviceType)) {
            img_common_right.setVisibility(View.VISIBLE);
            img_common_right.setImageResource(R.drawable.info_icon);
        } else {
            img_common_right.setVisibility(View.GONE);
        }
        setBottomSelected(1);
        // Reads the static type, so launch must have run before this activity was created.
        initUIByDeviceType();
        setFontFace(FontUtils.fontB(), tv_common_title);
        checkRemoteConfig();
    }


    private void checkRemoteConfig(){
        // Only panels touch the coming-soon label: it shows when remote config disables the panel
        // G4, matching the tap gate in onClick; for other types it keeps the layout's visibility.
        if("panel".equals(deviceType)){
            if(RemoteConfigUtil.INSTANCE.showPanelG4()){
                tv_coming_soon.setVisibility(View.GONE);
            }else{
                tv_coming_soon.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_normal_add_device_step2;
    }


    /**
     * Each row passes a pos code to doCheck with next true, so one tap both selects and moves on:
     * G2 is 2, G3 is 3, G3 max is 6, G3 max v2 is 5 and G4 is 4.
     */
    @OnClick({R.id.rl_panel2, R.id.rl_panel3, R.id.rl_panel3_max, R.id.tv_common_back, R.id.img_common_right, R.id.rl_panel3_max_v2, R.id.rl_panel4})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_panel2:
                doCheck(2, true);
                break;
            case R.id.rl_panel3:
                doCheck(3, true);
                break;
            case R.id.rl_panel3_max:
                doCheck(6, true);
                break;

            case R.id.rl_panel3_max_v2:
                doCheck(5, true);
                break;
            case R.id.rl_panel4:
                // For panels the G4 row ignores taps unless remote config enables it; for every
                // other type the tap always proceeds.
                if("panel".equals(deviceType)){
                    if(RemoteConfigUtil.INSTANCE.showPanelG4()){
                        doCheck(4, true);
                    }
                }else{
                    doCheck(4, true);
                }
                break;
            case R.id.tv_common_back:
                finish();
                break;
            case R.id.img_common_right:
                showBlueTip();
                break;
        }
    }

    private void showBlueTip() {

        // Returning early while the dialog is showing keeps repeated taps from adding the fragment
        // twice.
        if (panelSerialNumberDialog.getDialog() != null && panelSerialNumberDialog.getDialog().isShowing()) {
            return;
        }
        panelSerialNumberDialog.show(getSupportFragmentManager(),null);
    }

    /**
     * Clears all five boxes, then checks one and updates the subdomain id. A pos outside 2 to 6
     * leaves every box unchecked and the id unchanged, and with next true doNext then falls
     * through to the G3 branch. For panel, doCheck(5, true) checks the max v2 box and sets
     * 'GL-Panel Heater G3 MV2'.
     */
    private void doCheck(int pos, boolean next) {
        ck_panel3_max_v2.setChecked(false);
        ck_panel3_max.setChecked(false);
        ckPanel2.setChecked(false);
        ckPanel3.setChecked(false);
        ckPanel4.setChecked(false);
        if (pos == 2) {
            checkAirSubDomainId(2);
            ckPanel2.setChecked(true);
        } else if (pos == 4) {
            checkAirSubDomainId(4);
            ckPanel4.setChecked(true);
        } else if (pos == 3) {
            checkAirSubDomainId(3);
            ckPanel3.setChecked(true);
        } else if (pos == 6) {
            checkAirSubDomainId(6);
            ck_panel3_max.setChecked(true);
        } else if (pos == 5) {
            checkAirSubDomainId(5);
            ck_panel3_max_v2.setChecked(true);
        }

        if (next) {
            doNext();
        }
    }

    /**
     * Socket, convection and panel change the id and generation only for listed positions, so
     * socket with 6 keeps the old values; oil and air purifier treat any position other than 2 as
     * their G3 or L model. Types not listed change nothing, yet the id, changed or not, is always
     * pushed to BLEClient.
     */
    private void checkAirSubDomainId(int check_pos) {
        if ("socket".equals(deviceType)) {
            if (check_pos == 2) {
                deviceSubdomainId = "GL-WIFI Socket G2";
                generation = "2";
            } else if (check_pos == 3) {
                deviceSubdomainId = "GL-WIFI Socket G3";
                generation = "3";
            } else if (check_pos == 4) {
                deviceSubdomainId = "GL-WIFI Socket G4";
                generation = "4";
            }
        } else if ("oil".equals(deviceType)) {
            if (check_pos == 2) {
                deviceSubdomainId = "GL-Oil Heater G2";
                generation = "2";
            } else {
                deviceSubdomainId = "GL-Oil Heater G3";
                generation = "3";
            }
        } else if ("air_purifier".equals(deviceType)) {
            if (check_pos == 2) {
                deviceSubdomainId = "GL-Air Purifier M";
                generation = "2";
            } else {
                deviceSubdomainId = "GL-Air Purifier L";
                generation = "3";
            }
        } else if ("convection".equals(deviceType)) {
            if (check_pos == 2) {
                deviceSubdomainId = "GL-Convection Heater G2";
                generation = "2";
            } else if (check_pos == 3) {
                deviceSubdomainId = "GL-Convection Heater G3";
                generation = "3";
            } else if (check_pos == 6) {
                deviceSubdomainId = "GL-WIFI Convection MAX 1500W G3";
                generation = "3M";
            }
        } else if ("panel".equals(deviceType)) {
            if (check_pos == 2) {
                deviceSubdomainId = "GL-Panel Heater G2";
                generation = "2";
            } else if (check_pos == 3) {
                deviceSubdomainId = "GL-Panel Heater G3";
                generation = "3";
            } else if (check_pos == 4) {
                deviceSubdomainId = "GL-Panel Heater G4";
                generation = "4";
            } else if (check_pos == 5) {
                deviceSubdomainId = "GL-Panel Heater G3 MV2";
                generation = "3M";
            } else if (check_pos == 6) {
                deviceSubdomainId = "GL-Panel Heater G3 M";
                generation = "3M";
            }
        }
        BLEClient.INSTANCE.setG3Domain(deviceSubdomainId);
        ILog.p("check_pos " + check_pos + " deviceSubdomainId " + deviceSubdomainId);
    }

    /**
     * Reads the checkboxes, not the tapped position, so it depends on doCheck having just set
     * them; the G2 branch also requires a non-null deviceType.
     */
    private void doNext() {
        // The G2 path sends analytics before any recompute and passes a normal bind mode; only the
        // non-air-purifier case also sets the BLE device domain.
        if (ckPanel2.isChecked()) {
            SegmentHelper.INSTANCE.selectDevice(deviceSubdomainId, deviceType, generation);
            if (deviceType.equals("air_purifier")) {
                checkAirSubDomainId(2);
                Intent intent = new Intent(this, PreparationActivity.class);
                intent.putExtra("KEY_BLE_STEP", "connect_power");
                intent.putExtra("subDomainId", deviceSubdomainId);
                intent.putExtra("KEY_BIND_MOD", "bind_mode_normal");
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, PreparationActivity.class);
                BLEClient.INSTANCE.setDeviceDomainId(deviceSubdomainId);
                intent.putExtra("KEY_BLE_STEP", "connect_power");
                intent.putExtra("subDomainId", deviceSubdomainId);
                intent.putExtra("KEY_BIND_MOD", "bind_mode_normal");
                startActivity(intent);
            }
        } else {
            // Other selections recompute the id in a fixed order: max v2, then G4, then max,
            // otherwise G3, which also covers the case where nothing is checked.
            if (ck_panel3_max_v2.isChecked()) {
                checkAirSubDomainId(5);
            } else if (ckPanel4.isChecked()) {
                checkAirSubDomainId(4);
            } else if (ck_panel3_max.isChecked()) {
                checkAirSubDomainId(6);
            } else {
                checkAirSubDomainId(3);
            }
            toAddDeviceNewPage();
        }
    }

    /**
     * Unlike the G2 path, this passes the device type instead of a bind mode and always sets the
     * BLE device domain before starting.
     */
    private void toAddDeviceNewPage() {
        SegmentHelper.INSTANCE.selectDevice(deviceSubdomainId, deviceType, generation);
        Intent intent = new Intent(this, PreparationActivity.class);
        intent.putExtra("KEY_BLE_STEP", "connect_power");
        intent.putExtra("subDomainId", deviceSubdomainId);
        BLEClient.INSTANCE.setDeviceDomainId(deviceSubdomainId);
        intent.putExtra("KEY_DEVICE_TYPE", deviceType);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionsUtils.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
