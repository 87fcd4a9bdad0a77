/*
 * Success page shown after a device is added. Its OK button returns to the home tab, closes this
 * page and then finishes every tracked activity of the add-device and house or room setup flow.
 */
package com.sydelio.millheater.activity.addDevice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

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
import com.sydelio.millheater.activity.addDevice.normal.sensor.ble.BleAddDeviceStepActivity;
import com.sydelio.millheater.activity.creatHouse.ChooseHoseActivity;
import com.sydelio.millheater.activity.creatHouse.CreatHouseActivity;
import com.sydelio.millheater.activity.creatRoom.ChooseRoomActivity;
import com.sydelio.millheater.activity.creatRoom.CreatRoomActivity;
import com.sydelio.millheater.activity.device.common.house.CreateHouseActivity;
import com.sydelio.millheater.base.NoBottomBaseActivity;
import com.sydelio.millheater.utils.AppManager;

public class AddDeviceSuccessActivity extends NoBottomBaseActivity {
    /**
     * 添加设备成功的跳转页面,便于结束外部注册的页面
     */
    public static void launch(Context context){
        Intent  intent  = new Intent(context,AddDeviceSuccessActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both header icons are hidden, so the only way on from this page is the OK button.
        img_left.setVisibility(View.GONE);
        img_right.setVisibility(View.GONE);
        tv_title.setText(getString(R.string.frontpage_room_add_device));
    }


    @OnClick(R.id.bt_ok)
    void onClick(View view){
        switch (view.getId()){
            case R.id.bt_ok:
                clickBottomHome();
                finish();
                closeAddDeviceActivity();
                break;
        }
    }

    /**
     * Finishes 16 flow activity classes through AppManager. Compared with the list in
     * AddDeviceNotAsignRoomActivity, it adds the BLE step, house chooser and room chooser pages.
     * It hides the same-named static method of no parent and is called only from onClick here.
     */
    public static void closeAddDeviceActivity(){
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



    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_device_success;
    }
}
