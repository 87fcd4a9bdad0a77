/*
 * Shared parent for add-device success pages. It sets the same header in onCreate: both icons
 * hidden and the add-device title shown. It also offers one static method that finishes every
 * tracked page of the add-device, BLE and house or room setup flow. Subclasses supply their own
 * layout and OK handling and call that method once they have finished themselves.
 */
package com.sydelio.millheater.activity.addDevice;

import android.os.Bundle;
import android.view.View;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.addDevice.ap.ApAddDeviceSelectActivity;
import com.sydelio.millheater.activity.addDevice.ap.ApAddDeviceSelectGenActivity;
import com.sydelio.millheater.activity.addDevice.ap.ApAddDeviceSelectWifiActivity;
import com.sydelio.millheater.activity.addDevice.ap.ApAddDeviceStepActivity;
import com.sydelio.millheater.activity.addDevice.ap.wifi.AddWiFiActivity;
import com.sydelio.millheater.activity.addDevice.normal.ConnectingActivity;
import com.sydelio.millheater.activity.addDevice.normal.NormalAddDeviceActiveWifiActivity;
import com.sydelio.millheater.activity.addDevice.normal.SelectDeviceActivity;
import com.sydelio.millheater.activity.addDevice.normal.SelectDeviceTypeActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble.FindBleDeviceActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble.PreparationActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.ble.BleAddDeviceStepActivity;
import com.sydelio.millheater.activity.creatHouse.ChooseHoseActivity;
import com.sydelio.millheater.activity.creatHouse.CreatHouseActivity;
import com.sydelio.millheater.activity.creatRoom.ChooseRoomActivity;
import com.sydelio.millheater.activity.creatRoom.CreatRoomActivity;
import com.sydelio.millheater.activity.device.common.house.CreateHouseActivity;
import com.sydelio.millheater.base.NoBottomBaseActivity;
import com.sydelio.millheater.utils.AppManager;

/**
 * Abstract, so each success page extends it instead of being started directly.
 */
public abstract class AddDeviceSuccessBaseActivity extends NoBottomBaseActivity {


    /**
     * Hiding both icons removes the back arrow, so subclasses must offer their own way forward.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        img_left.setVisibility(View.GONE);
        img_right.setVisibility(View.GONE);
        tv_title.setText(getString(R.string.frontpage_room_add_device));
    }


    /**
     * Finishes 18 activity classes through AppManager. Beyond the list in
     * AddDeviceSuccessActivity, it adds the BLE preparation and BLE search pages. Each entry is a
     * class, so every tracked instance of these classes is finished. Subclasses call it after
     * finishing themselves.
     */
    public static void closeAddDeviceActivity(){
        AppManager.getAppManager().finishActivity(PreparationActivity.class);
        AppManager.getAppManager().finishActivity(FindBleDeviceActivity.class);
        AppManager.getAppManager().finishActivity(SelectDeviceTypeActivity.class);
        AppManager.getAppManager().finishActivity(SelectDeviceActivity.class);
        AppManager.getAppManager().finishActivity(NormalAddDeviceActiveWifiActivity.class);
        AppManager.getAppManager().finishActivity(BleAddDeviceStepActivity.class);
        AppManager.getAppManager().finishActivity(ApAddDeviceSelectActivity.class);
        AppManager.getAppManager().finishActivity(ApAddDeviceSelectGenActivity.class);
        AppManager.getAppManager().finishActivity(ApAddDeviceStepActivity.class);
        AppManager.getAppManager().finishActivity(ApAddDeviceSelectWifiActivity.class);
        AppManager.getAppManager().finishActivity(AddWiFiActivity.class);
        AppManager.getAppManager().finishActivity(ConnectingActivity.class);
        AppManager.getAppManager().finishActivity(CreatDeviceNameActivity.class);
        AppManager.getAppManager().finishActivity(ChooseHoseActivity.class);
        AppManager.getAppManager().finishActivity(CreatHouseActivity.class);
        AppManager.getAppManager().finishActivity(CreateHouseActivity.class);
        AppManager.getAppManager().finishActivity(ChooseRoomActivity.class);
        AppManager.getAppManager().finishActivity(CreatRoomActivity.class);

    }
}
