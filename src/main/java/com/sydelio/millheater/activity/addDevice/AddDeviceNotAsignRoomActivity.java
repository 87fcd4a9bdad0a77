/*
 * Final step of adding a device. The device data arrives in a static bundle, and pressing OK posts
 * the device to the server through DeviceImpl. On success it picks a power setup path from the
 * device's domain. Each path ends in one of four places: the add-device success page, a sensor
 * options page, a socket power page or a calibration page. doFinish and the isToCs flag keep
 * repeated presenter callbacks from opening the same page twice. Static helpers close the
 * activities of the add-device flow and send a gear and power setting to the cloud.
 */
package com.sydelio.millheater.activity.addDevice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.OnClick;

import com.bradalin.service.ACMsg;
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
import com.sydelio.millheater.activity.creatHouse.CreatHouseActivity;
import com.sydelio.millheater.activity.creatHouse.HosePresenter;
import com.sydelio.millheater.activity.creatHouse.PowerPresenter;
import com.sydelio.millheater.activity.creatHouse.SocketPowerActivity;
import com.sydelio.millheater.activity.creatRoom.CreatRoomActivity;
import com.sydelio.millheater.activity.device.common.house.CreateHouseActivity;
import com.sydelio.millheater.activity.device.fragment.panelHeater.CalibrationSettingActivity;
import com.sydelio.millheater.activity.device.fragment.sensor.options.Opt2Activity;
import com.sydelio.millheater.api.ApiServiceManager;
import com.sydelio.millheater.api.LoadAcNetDateInterFace;
import com.sydelio.millheater.base.NoBottomBaseActivity;
import com.sydelio.millheater.http.impl.DeviceImpl;
import com.sydelio.millheater.utils.AppManager;
import com.sydelio.millheater.utils.DeviceManger;
import com.sydelio.millheater.utils.ToastHelper;

/**
 * 用于post添加设备到服务器,部分MVP写在该类中
 */
@Deprecated
public class AddDeviceNotAsignRoomActivity extends NoBottomBaseActivity   {



    /**
     * Shared by every instance of this activity. It is set by launch, restored from saved state,
     * and read by reqAddDevice and doFinishSensor.
     */
    static   Bundle bundleDevice ;
    /**
     * Client used by reqAddDevice to post the device to the server; created in onCreate.
     */
    private DeviceImpl deviceImpl;
    /**
     * Guards the calibration launch in the multi-gear path so it starts at most once per
     * setDevicePower run.
     */
    private boolean isToCs = false;


    /**
     * The bundle travels in a static field, not in the intent. startActivity only schedules the
     * launch, so assigning the bundle after the call still happens before onCreate or the OK click
     * reads it.
     */
    public static void launch(Context context,Bundle bundle){
        Intent intent   = new Intent(context, AddDeviceNotAsignRoomActivity.class);
        context.startActivity(intent);
        bundleDevice=bundle;
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_device_not_asign_room;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title.setText(getString(R.string.adddevice_notassignroom_title));
        img_left.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.left_arrow));
        img_right.setVisibility(View.GONE);
        setBottomSelected(4);
        img_left.setVisibility(View.VISIBLE);

        deviceImpl = new DeviceImpl();

        // The static field is null only when the process was recreated, so the copy saved by
        // onSaveInstanceState is put back. An existing static value wins over the saved one.
        if (bundleDevice == null && savedInstanceState != null) {
            bundleDevice = savedInstanceState.getBundle("bundleDevice");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the static bundle so it survives process death; this pairs with the restore in
        // onCreate.
        outState.putBundle("bundleDevice", bundleDevice);
    }




    @OnClick({R.id.img_left,R.id.bt_ok})
    public void onClick(View view){
        // The back arrow only closes this page. OK starts the add request.
        switch (view.getId()){
            case R.id.img_left:
                finish();
                break;
            case R.id.bt_ok:
                reqAddDevice();
                break;
        }
    }


    /**
     *  添加设备请求
     */
    protected void reqAddDevice(){
        progressDialog.show();
        String physicalDeviceId = bundleDevice .getString("physicalDeviceId" );
        final String domainId = bundleDevice .getString("domainId" );
        String deviceName = bundleDevice .getString("deviceName" );
        String houseName = bundleDevice .getString("houseName");
        final String deviceId = bundleDevice .getString("deviceId" );
        String homeType = bundleDevice .getString("homeType" );
        String homeId = bundleDevice .getString("homeId" );
       // The progress dialog is dismissed on both outcomes. A failure shows the error code as a
       // toast and the page stays open. A success moves on to setDevicePower.
       deviceImpl.addDevice(deviceId, deviceName, homeId, "", new DeviceImpl.CommonCallback() {
           @Override
           public void onFailure(String errorCode, String errorMsg) {
                progressDialog.dismiss();
               ToastHelper.showTipError(errorCode);
           }

           @Override
           public void onSuccess(String code, String msg) {
               progressDialog.dismiss();
               setDevicePower(domainId,deviceId);
           }
       });

    }


    /**
     * 关闭添加设备相关窗口
     */
    public static void closeAddDeviceActivity(){
        AppManager.getAppManager().finishActivity(SelectDeviceTypeActivity.class);
        AppManager.getAppManager().finishActivity(SelectDeviceActivity.class);
        AppManager.getAppManager().finishActivity(NormalAddDeviceActiveWifiActivity.class);
        AppManager.getAppManager().finishActivity(ApAddDeviceSelectActivity.class);
        AppManager.getAppManager().finishActivity(ApAddDeviceSelectGenActivity.class);
        AppManager.getAppManager().finishActivity(ApAddDeviceStepActivity.class);
        AppManager.getAppManager().finishActivity(ApAddDeviceSelectWifiActivity.class);
        AppManager.getAppManager().finishActivity(AddWiFiActivity.class);
        AppManager.getAppManager().finishActivity(ConnectingActivity.class);
        AppManager.getAppManager().finishActivity(CreatDeviceNameActivity.class);
        AppManager.getAppManager().finishActivity(CreatHouseActivity.class);
        AppManager.getAppManager().finishActivity(CreateHouseActivity.class);
        AppManager.getAppManager().finishActivity(CreatRoomActivity.class);
    }


    //始终只有一次击发主动关闭的
    private boolean doFinish =false;
    /**
     * Opens the success page through DeviceManger only on the first call. The flag is set either
     * way, so each later call does nothing.
     */
    void doFinish(){
        if(!doFinish){
            DeviceManger.gainInstance().toSuccessPage(this);
        }
        doFinish=true;
    }

    /**
     * Opens the sensor options page in add-device mode for the device id in the static bundle. It
     * neither sets doFinish nor finishes this page.
     */
    void doFinishSensor(){

        Intent  intent  = new Intent(this, Opt2Activity.class);
        intent.putExtra("isAddDevice",true);
        intent.putExtra("deviceId",bundleDevice .getString("deviceId"));
        startActivity(intent);
    }

    /**
     * 设置功率档位
     */
    public void setDevicePower(final String domainId, final String deviceId){
        PowerPresenter powerPresenter   =new PowerPresenter();
        int  powerSet   = new HosePresenter().needSetPower(domainId);
        if(powerSet==0){
            //不设置功率
            DeviceManger.gainInstance();
            // domainId comes from the bundle and must be non-null here, since equals is called on
            // it.
            if(domainId.equals("GL-WIFI Convection MAX 1500W G3")){
                    powerPresenter.convectionMax1500SetPower(deviceId, domainId, new PowerPresenter.PanelSetPowerListener() {
                        // The result is ignored: success, failure and cancel all end in doFinish.
                        @Override
                        public void setPower(boolean isSuccess, String deviceId, int gears, String power) {
                            //联网成功 跳转联网成功页面
                            doFinish();
                        }

                        @Override
                        public void setPowerCancel() {
                            doFinish();
                        }
                    } );



            }else{
                DeviceManger.gainInstance();
                if(domainId.equals("GL-Sense")){
                    doFinishSensor();
                }else{
                    doFinish();
                }
            }
        }else  if(powerSet==1){
            //由用户自行设置功率
            Intent intent =new Intent(AddDeviceNotAsignRoomActivity.this, SocketPowerActivity.class);
            intent.putExtra("deviceId",deviceId);
            startActivity(intent);
        }else  if(powerSet==2){
            // Reset before each run so that a new multi-gear setup can open calibration again.
            isToCs=false;
            //有多档功率
            powerPresenter.panelSetPower(this, deviceId, domainId, new PowerPresenter.PanelSetPowerListener() {
                @Override
                public void setPower(boolean isSuccess, String deviceId, int gears, String power) {
                    //联网成功 跳转联网成功页面
                    if(isSuccess){
                        // Only for is3Device domains on success: it opens calibration once, marked
                        // as not coming from settings, with the chosen gear and power. Other
                        // domains, failures and cancels end in doFinish.
                        if(DeviceManger.gainInstance().is3Device(domainId)){
                            if(!isToCs){
                                isToCs=true;
                                Intent  intent  = new Intent(AddDeviceNotAsignRoomActivity.this,CalibrationSettingActivity.class);
                                intent.putExtra("domainId",domainId);
                                intent.putExtra("isFromSetting",false);
                                intent.putExtra("deviceId",deviceId);
                                intent.putExtra("grade",gears);
                                intent.putExtra("power",power);
                                startActivity(intent);
                            }
                        }else{
                            doFinish();
                        }
                    }else{
                        doFinish();
                    }
                }

                @Override
                public void setPowerCancel() {
                    doFinish();
                }
            });
        }
    }


    /**
     * Static request that sends one gear and power setting for a device as a "setDeviceGrade"
     * message. The caller's callback receives the outcome through ApiServiceManager.
     */
    public static void reqPower(String deviceId,int gear,String power,final  LoadAcNetDateInterFace loadAcNetDateInterFace){
        ACMsg acMsg= ACMsg.getACMsg("seanywell");
        acMsg.setName("setDeviceGrade");
        acMsg.put("deviceId",deviceId);
        acMsg.put("grade",gear);
        acMsg.put("power",power);
        ApiServiceManager.getInstance().loadAcNetDate(acMsg, loadAcNetDateInterFace);
    }
}
