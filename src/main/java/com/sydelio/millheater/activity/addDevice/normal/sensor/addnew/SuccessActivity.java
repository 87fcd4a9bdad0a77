/*
 * Final screen of the add-device flow. On creation it drops the BLE link, stops a performance
 * trace and logs an analytics screen, then shows either a video or a connect-success image,
 * depending on the DeviceManger check. Tapping the finish button asks AppManager to close the
 * intermediate setup screens and finishes this one. If AppManager's current activity is not
 * HomeActivity, it then starts HomeActivity. The PlayUtil created on the video path is stopped in
 * onDestroy.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordavan.heater.activity.air_sensor.BLEClient;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.addDevice.ap.ApAddDeviceSelectActivity;
import com.sydelio.millheater.activity.addDevice.normal.SelectDeviceActivity;
import com.sydelio.millheater.activity.addDevice.normal.SelectDeviceTypeActivity;
import com.sydelio.millheater.activity.device.common.house.CreateHouseActivity;
import com.sydelio.millheater.activity.device.fragment.sensor.SensorImportantInfoActivity;
import com.sydelio.millheater.activity.device.fragment.sensor.options.UpdateIntervalActivity;
import com.sydelio.millheater.activity.home.HomeActivity;
import com.sydelio.millheater.base.NoBottomBaseActivity;
import com.sydelio.millheater.performance.PerformanceHelper;
import com.sydelio.millheater.segment.SegmentHelper;
import com.sydelio.millheater.utils.AppManager;
import com.sydelio.millheater.utils.DeviceImageUtil;
import com.sydelio.millheater.utils.DeviceManger;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.PlayUtil;

public class SuccessActivity extends NoBottomBaseActivity {
    @BindView(R.id.success_top)
    VideoView success_top;

    @BindView(R.id.success_top_img)
    ImageView success_top_img;

    @BindView(R.id.success_tip)
    TextView success_tip;

    @BindView(R.id.succcess_finish)
    TextView succcess_finish;
    /**
     * Created only on the video branch of onCreate, so it stays null otherwise and onDestroy has
     * to check it.
     */
    private PlayUtil playUtil;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //断开连接
        BLEClient.INSTANCE.disconnect();
        PerformanceHelper.INSTANCE.stopTrace(" BLEDeviceSuccess");
        SegmentHelper.INSTANCE.analyticsScreenSuccess();
        setPageStatusBarColor(Color.TRANSPARENT,true);
        super.onCreate(savedInstanceState);
        // Both branches below read the bound views, so binding has to happen before them.
        ButterKnife.bind(this);
        hideTop();
        // Exactly one of the video view and the image view is made visible; the video branch also
        // keeps playUtil so it can be stopped later.
        if (DeviceManger.isBindGreenAirCondition()) {
            success_top_img.setVisibility(View.GONE);
            success_top.setVisibility(View.VISIBLE);
            playUtil=new PlayUtil();
            playUtil.playVideo(R.raw.gree_bind_success, success_top, true);
        } else {
            success_top_img.setVisibility(View.VISIBLE);
            success_top.setVisibility(View.GONE);
            success_top_img.setImageBitmap(gainBitMap());
        }
    }

    /**
     * Besides returning the device's connect-success image, this sets the sensor success text, so
     * on the video branch success_tip keeps whatever text the layout gives it.
     */
    private Bitmap gainBitMap() {
        Bitmap successImage = DeviceImageUtil.INSTANCE.getConnectSuccessImage(this);
        success_tip.setText(getString(R.string.sensor_successfully_added));
        return successImage;
    }


    @OnClick({R.id.succcess_finish})
    void clickView(View view){
        if(view.getId()==R.id.succcess_finish){
            // Setup screens are closed first, then this one. AppManager's current activity is
            // checked afterwards to decide whether navigation home is still needed.
            closeAddDeviceActivity();
            finish();
            Activity last = AppManager.getAppManager().currentActivity();
            // Classes are compared by name, so only HomeActivity itself counts, not a subclass of
            // it.
            if(last != null && last.getClass().getName().equals(HomeActivity.class.getName())){
                ILog.p("current is HomeActivity");
            }else {
                ILog.p("current isNot HomeActivity to HomeActivity");
                // HomeActivity gets judgeUserInfoData set to false. After it starts, AppManager is
                // told to finish every tracked activity except HomeActivity, so the user lands on
                // home with nothing from the setup flow behind it.
                Intent intent = new Intent(this, HomeActivity.class);
                intent.putExtra("judgeUserInfoData", false);
                startActivity(intent);
                AppManager.getAppManager().finishExcept(HomeActivity.class);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because playUtil exists only when the video branch ran.
        if(playUtil!=null){
            playUtil.stop();
        }
    }

    /**
     * Static so any screen can end the flow. Each setup step activity is handed to
     * AppManager.finishActivity by class, including sensor options, calibration, wattage, device
     * and type selection, AP selection and house creation.
     */
    public   static void closeAddDeviceActivity(){
        //关闭过程中的页面
        AppManager.getAppManager().finishActivity(UpdateIntervalActivity.class);
        AppManager.getAppManager().finishActivity(SensorImportantInfoActivity.class);
        AppManager.getAppManager().finishActivity(PanelCalibratingActivity.class);
        AppManager.getAppManager().finishActivity(SetWattageActivity.class);
        AppManager.getAppManager().finishActivity(SelectDeviceTypeActivity.class);
        AppManager.getAppManager().finishActivity(SelectDeviceActivity.class);
        AppManager.getAppManager().finishActivity(ApAddDeviceSelectActivity.class);
        AppManager.getAppManager().finishActivity(CreateHouseActivity.class);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_success;
    }
}
