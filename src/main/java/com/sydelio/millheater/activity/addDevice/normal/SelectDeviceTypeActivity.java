/*
 * Shows the first step of adding a device: a list of product cards, where tapping a card either
 * starts a Bluetooth setup flow in PreparationActivity or opens SelectDeviceActivity for a product
 * category. launch records an analytics screen event and starts the screen. onCreate styles the
 * title bar and, through checkRemoteConfig, shows either a floor heater subtitle or a coming soon
 * label depending on a remote flag. onClick reads that same flag again before starting the floor
 * heater flow. For the BLE flows it writes shared state into BLEClient and GreeInstallPresenter,
 * then passes the next screen its step, domain id and device type as intent extras.
 */
package com.sydelio.millheater.activity.addDevice.normal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavan.heater.activity.air_sensor.BLEClient;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.addDevice.gree.wifi.GreeInstallPresenter;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble.PreparationActivity;
import com.sydelio.millheater.base.NoBottomBaseActivity;
import com.sydelio.millheater.data.AppConstant;
import com.sydelio.millheater.segment.SegmentHelper;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.RemoteConfigUtil;

public class SelectDeviceTypeActivity extends NoBottomBaseActivity {

    @BindView(R.id.tv_common_back)
    TextView tv_common_back;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.layout_common_title)
    View layout_common_title;
    @BindView(R.id.tv_common_cancel)
    TextView tv_common_cancel;
    /**
     * Gree heat pump card, made visible in onCreate whatever its default in the layout.
     */
    @BindView(R.id.cd_gree_air_conditioner)
    View cd_gree_air_conditioner;

    @BindView(R.id.product_socket)
    TextView product_socket;
    @BindView(R.id.product_panel)
    TextView product_panel;
    @BindView(R.id.product_oil)
    TextView product_oil;
    @BindView(R.id.product_convection)
    TextView product_convection;
    @BindView(R.id.product_se)
    TextView product_se;
    @BindView(R.id.floor_heater_subtitle)
    TextView floor_heater_subtitle;
    @BindView(R.id.floor_coming_soon)
    TextView floor_coming_soon;
    @BindView(R.id.product_heatpump)
    TextView product_heatpump;
    /**
     * Air purifier card, shown or hidden in onResume according to AppConstant.TEST_AIR_PURIFIER.
     */
    @BindView(R.id.cd_air_purifier)
    View cd_air_purifier;
    @BindView(R.id.product_air_purifier)
    TextView product_air_purifier;

    /**
     * The add-new-device screen event is sent here rather than in onCreate, so it is recorded once
     * per launch call and not again when the activity is recreated.
     */
    public static void launch(Context context) {
        SegmentHelper.INSTANCE.analyticsScreenAddNewDevice();
        Intent intent = new Intent(context, SelectDeviceTypeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_normal_add_device_step1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setPageStatusBarColor(0,true);
        super.onCreate(savedInstanceState);
        hideTop();
        setBottomSelected(1);
        checkRemoteConfig();
        img_left.setVisibility(View.VISIBLE);
        cd_gree_air_conditioner.setVisibility(View.VISIBLE);
        // The cancel button stays hidden, but its text is still set, so showing it later needs
        // only a visibility change.
        tv_common_cancel.setVisibility(View.GONE);
        tv_common_cancel.setText(getString(R.string.sensor_cancel_button));
        tv_common_title.setText(getString(R.string.frontpage_room_add_device));
        tv_common_back.setText(getString(R.string.air_purifier_back));
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layout_common_title.getLayoutParams();
        // Pushes the title bar below the status bar by the status bar height plus AppUtils.dip2px
        // of 9.0. For example, if the status bar is 72 px and dip2px returns 27 px, the top margin
        // is 99 px.
        layoutParams.topMargin = AppUtils.getStatusBarHeight() + AppUtils.dip2px(getApplicationContext(), 9.0f);
    }

    /**
     * Shows exactly one of the two floor heater labels. onClick checks the same flag, so the card
     * does nothing when tapped while the coming soon label is showing.
     */
    private void checkRemoteConfig(){
        if(RemoteConfigUtil.INSTANCE.showFloorHeater()) {
            floor_heater_subtitle.setVisibility(View.VISIBLE);
            floor_coming_soon.setVisibility(View.GONE);
        } else {
            floor_heater_subtitle.setVisibility(View.GONE);
            floor_coming_soon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rechecked on every resume rather than once in onCreate.
        cd_air_purifier.setVisibility(AppConstant.TEST_AIR_PURIFIER ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.tv_common_back, R.id.tv_common_cancel, R.id.cd_socket, R.id.cd_panel
            , R.id.cd_convection, R.id.cd_oil, R.id.cd_se,R.id.cd_gree_air_conditioner,R.id.cd_floor_heater,
            R.id.cd_air_purifier
    })
    public void onClick(View view) {
        // Back and cancel share a case, and both simply close this screen.
        switch (view.getId()) {
            case R.id.tv_common_back:
            case R.id.tv_common_cancel:
                finish();
                break;
            // Sends the analytics event, writes the domain id into both BLEClient fields and sets
            // the bind type to BLE, all before PreparationActivity is started. This flow begins at
            // the location service step rather than the connect power step.
            case R.id.cd_se:
                SegmentHelper.INSTANCE.selectDevice("GL-Sense", "se", "3");
                BLEClient.INSTANCE.setDeviceDomainId("GL-Sense");
                BLEClient.INSTANCE.setG3Domain("GL-Sense");
                GreeInstallPresenter.Companion.setBindType(GreeInstallPresenter.Companion.getType_ble());
                // This intent variable is in scope for the rest of the switch, and the floor
                // heater case assigns it a fresh value before using it.
                Intent intent = new Intent(this, PreparationActivity.class);
                intent.putExtra("KEY_BLE_STEP", "enable_location_service");
                intent.putExtra("subDomainId", "GL-Sense");
                intent.putExtra("KEY_DEVICE_TYPE", "se");
                startActivity(intent);
                break;
            case R.id.cd_floor_heater:
                // Without the remote flag the case goes straight to break and nothing happens.
                // Unlike the other BLE cases, this one sends no analytics event and leaves the
                // bind type as it was.
                if(RemoteConfigUtil.INSTANCE.showFloorHeater()) {
                    intent = new Intent(this, PreparationActivity.class);
                    BLEClient.INSTANCE.setDeviceDomainId("GL-WIFI Floor G4");
                    BLEClient.INSTANCE.setG3Domain("GL-WIFI Floor G4");
                    intent.putExtra("KEY_BLE_STEP", "connect_power");
                    intent.putExtra("subDomainId", "GL-WIFI Floor G4");
                    intent.putExtra("KEY_DEVICE_TYPE", "floor");
                    startActivity(intent);
                }
                break;
            case R.id.cd_gree_air_conditioner:
                SegmentHelper.INSTANCE.selectDevice("GL-Heat Pump","gree_air_conditioner","3");
                GreeInstallPresenter.Companion.setBindType(GreeInstallPresenter.Companion.getType_ble());
                BLEClient.INSTANCE.setG3Domain("GL-Heat Pump");
                // Passes the device type first and the subDomainId second, matching
                // toAddDeviceNewPage's parameter order.
                toAddDeviceNewPage("gree_air_conditioner", "GL-Heat Pump");
                break;
            case R.id.cd_air_purifier:
                // Each remaining card passes only a category key to SelectDeviceActivity and sets
                // no BLE state here.
                SelectDeviceActivity.launch(SelectDeviceTypeActivity.this, "air_purifier");
                break;
            case R.id.cd_convection:
                SelectDeviceActivity.launch(SelectDeviceTypeActivity.this, "convection");
                break;
            case R.id.cd_oil:
                SelectDeviceActivity.launch(SelectDeviceTypeActivity.this, "oil");
                break;
            case R.id.cd_panel:
                SelectDeviceActivity.launch(SelectDeviceTypeActivity.this, "panel");
                break;
            case R.id.cd_socket:
                SelectDeviceActivity.launch(SelectDeviceTypeActivity.this, "socket");
                break;

        }

    }

    /**
     * Starts the BLE setup at the connect power step. It is used for the heat pump card, while the
     * floor heater case builds the same three extras inline.
     */
    private void toAddDeviceNewPage(String deviceType, String subDomainId) {
        Intent intent = new Intent(this, PreparationActivity.class);
        intent.putExtra("KEY_BLE_STEP", "connect_power");
        intent.putExtra("subDomainId", subDomainId);
        intent.putExtra("KEY_DEVICE_TYPE", deviceType);
        startActivity(intent);
    }
}
