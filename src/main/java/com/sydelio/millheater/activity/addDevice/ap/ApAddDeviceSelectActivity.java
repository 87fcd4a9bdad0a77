/*
 * Shows a screen of device kinds to add; a tap starts PreparationActivity at its "connect_power"
 * step, with extras naming the device's subdomain. The socket, convection and panel cards go
 * through toApMode, which sets the BLE client's domain id, marks AP bind mode and waits for a
 * result. The air-condition card instead sets the Gree bind type to AP and the G3 domain, and
 * starts its screen without waiting for a result. When a waited-for screen returns RESULT_OK, this
 * screen passes RESULT_OK back and closes.
 */
package com.sydelio.millheater.activity.addDevice.ap;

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
import com.sydelio.millheater.segment.SegmentHelper;
import com.sydelio.millheater.utils.AppManager;
import com.sydelio.millheater.utils.AppUtils;

public class ApAddDeviceSelectActivity extends NoBottomBaseActivity {

    /**
     * onActivityResult matches this code to recognise the return from the PreparationActivity that
     * toApMode started.
     */
    private final int REQUEST_CODE_FINISH = 1000;

    public static void launch(Context context) {
        Intent intent = new Intent(context, ApAddDeviceSelectActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.tv_common_back)
    TextView tv_common_back;
    @BindView(R.id.tv_common_cancel)
    TextView tv_common_cancel;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;

    @BindView(R.id.layout_common_title)
    View layout_common_title;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_ap_add_device_step1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SegmentHelper.INSTANCE.analyticsScreenAlternateWifi();
        setPageStatusBarColor(0, true);
        super.onCreate(savedInstanceState);

        hideTop();

        tv_common_title.setText(getString(R.string.frontpage_room_add_device));
        tv_common_back.setText(getString(R.string.air_purifier_back));

        tv_common_cancel.setVisibility(View.GONE);

        // Moves the title bar down by the status bar height plus 9 dp. The cast only works while
        // the title's parent in the layout is a LinearLayout.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) layout_common_title.getLayoutParams();
        lp.topMargin = AppUtils.getStatusBarHeight() + AppUtils.dip2px(getApplicationContext(), 9f);

        setBottomSelected(4);
    }

    @OnClick({R.id.cd_socket, R.id.cd_convection, R.id.cd_panel, R.id.tv_common_back, R.id.cd_air_condition})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cd_air_condition: // G3 设备换热泵
                // This path uses plain startActivity, so its RESULT_OK never reaches
                // onActivityResult and this screen stays open behind it.
                GreeInstallPresenter.Companion.setBindType(GreeInstallPresenter.Companion.getType_ap());
                BLEClient.INSTANCE.setG3Domain("GL-Heat Pump");
                Intent intent = new Intent(this, PreparationActivity.class);
                intent.putExtra("KEY_BLE_STEP", "connect_power");
                intent.putExtra("subDomainId", "GL-Heat Pump");
                intent.putExtra("KEY_DEVICE_TYPE", "gree_air_conditioner");
                startActivity(intent);
                break;
            case R.id.cd_socket:
                toApMode("GL-WIFI Socket G2");
                break;
            case R.id.cd_convection:
                toApMode("GL-Convection Heater G2");
                break;
            case R.id.cd_panel:
                toApMode("GL-Panel Heater G2");
                break;
            case R.id.tv_common_back:
                finish();
                break;
        }
    }


    /**
     * Each of the three AP cards passes a different subdomain string; all other extras are the
     * same.
     */
    private void toApMode(String subDomainId) {
        Intent intent = new Intent(this, PreparationActivity.class);
        BLEClient.INSTANCE.setDeviceDomainId(subDomainId);
        intent.putExtra("KEY_BLE_STEP", "connect_power");
        intent.putExtra("subDomainId", subDomainId);
        intent.putExtra("KEY_BIND_MOD", "bind_mode_ap");
        // Starts the screen for a result so that a finished flow can close this screen too.
        startActivityForResult(intent, REQUEST_CODE_FINISH);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes and cancelled results are ignored, which leaves the user
        // on this list.
        if (requestCode == REQUEST_CODE_FINISH && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            // Also asks AppManager to finish activities of this class, then finishes this one.
            AppManager.getAppManager().finishActivity(ApAddDeviceSelectActivity.class);
            finish();
        }

    }

}
