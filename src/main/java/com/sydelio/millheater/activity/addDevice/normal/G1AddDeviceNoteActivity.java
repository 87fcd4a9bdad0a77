/*
 * Shows a full-width instruction image near the end of adding a G1 device, and its single button
 * moves on to the success page. Leaving takes three steps in order. First the success activity is
 * started, then each listed setup-flow activity class is asked to finish through AppManager, and
 * finally this page finishes. This way the setup screens are closed behind the success page.
 */
package com.sydelio.millheater.activity.addDevice.normal;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.addDevice.CreatDeviceNameActivity;
import com.sydelio.millheater.activity.addDevice.ap.ApAddDeviceSelectActivity;
import com.sydelio.millheater.activity.addDevice.ap.ApAddDeviceSelectGenActivity;
import com.sydelio.millheater.activity.addDevice.ap.ApAddDeviceSelectWifiActivity;
import com.sydelio.millheater.activity.addDevice.ap.ApAddDeviceStepActivity;
import com.sydelio.millheater.activity.addDevice.ap.wifi.AddWiFiActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.ble.BleAddDeviceStepActivity;
import com.sydelio.millheater.activity.creatHouse.ChooseHoseActivity;
import com.sydelio.millheater.activity.creatHouse.CreatHouseActivity;
import com.sydelio.millheater.activity.creatRoom.ChooseRoomActivity;
import com.sydelio.millheater.activity.creatRoom.CreatRoomActivity;
import com.sydelio.millheater.activity.device.common.house.CreateHouseActivity;
import com.sydelio.millheater.application.MyApplication;
import com.sydelio.millheater.base.NoBottomBaseActivity;
import com.sydelio.millheater.utils.AppManager;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.MeasureUtils;

public class G1AddDeviceNoteActivity extends NoBottomBaseActivity {
    @BindView(R.id.image_add_device1_tip)
    ImageView image_add_device1_tip;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_g1_add_device_note;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Status bar colour is set before super.onCreate; this order is kept on both G1 pages.
        setPageStatusBarColor(0, true);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        hideTop();
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.g1_add_device_note);
        // Scales the bitmap to the screen width less 40 dp. For example, if the screen is 1080 px
        // and dip2px returns 120 px, an image 480 px wide gets (1080 - 120) / 480 = 2.0. The 1f
        // forces float division.
        float scale = (MeasureUtils.getScreenWidth(MyApplication.Companion.getContext()) - AppUtils.dip2px(getApplicationContext(), 40)) * 1f / bmp.getWidth();
        // The same factor is used on both axes, so the image keeps its aspect ratio.
        Bitmap newbmp = AppUtils.scaleBitmap(bmp, scale, scale);
        image_add_device1_tip.setImageBitmap(newbmp);
    }


    @OnClick({R.id.g1_add_sucess_tip_btn})
    void clickView(View view) {
        int i = view.getId();
        if (i == R.id.g1_add_sucess_tip_btn) {
            // 前往成功页面
            toSuccessPage();
        }
    }

    /**
     * Closes setup activities by class; a setup activity that is not listed here is not closed by
     * this method.
     */
    private void closeAddDeviceActivity() {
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
    private void toSuccessPage() {
        // The success page is started before the setup activities and this one finish, so a screen
        // is already on its way when the others close.
        startActivity(new Intent(this, G1AddDeviceSuccessActivity.class));
        closeAddDeviceActivity();
        finish();
    }
}
