/*
 * Shows a heat pump's settings (device name, house and room) read from the AirCondtionConstant
 * cache, and starts the screens that change them. The labels are refilled in every onResume, so
 * any change made to the cache while another screen was on top appears on return without a result
 * callback. Deleting goes through a confirmation dialog, then the server call, the local database
 * and the room cache in that order, and only then closes with RESULT_OK.
 */
package com.sydelio.millheater.activity.device.aircondition;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.SelectRoomActivity;
import com.sydelio.millheater.activity.device.common.house.DeviceSelectHouseActivity;
import com.sydelio.millheater.activity.rename.ReNameDeviceActivity;
import com.sydelio.millheater.base.TransTopBaseActivity;
import com.sydelio.millheater.http.impl.GreeImpl;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.Permissions;
import com.sydelio.millheater.utils.ToastHelper;
import com.sydelio.millheater.view.DeleteDeviceDialog;
import com.sydelio.millheater.view.individually.IndividuallyDialog;

public class AirConditionSettingActivity extends TransTopBaseActivity {

    @BindView(R.id.tv_device_name_val)
    TextView tv_device_name_val;

    @BindView(R.id.tv_air_house_val)
    TextView tv_air_house_val;

    @BindView(R.id.tv_air_room_val)
    TextView tv_air_room_val;
    @BindView(R.id.tv_common_back)
    TextView tv_common_back;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.tv_common_right)
    View tv_common_right;

    /**
     * Both come from intent extras of the same names. The delete request, the local database and
     * the room cache use greeDeviceId, while the rename and house screens receive both.
     */
    private String deviceId,greeDeviceId;
    /**
     * Created on the first delete tap and reused afterwards, so its confirm action keeps the
     * callback built that first time.
     */
    private DeleteDeviceDialog deleteDeviceDialog;
    private AirConditionPresenter airConditionPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_air_condition_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setPageStatusBarColor(getResources().getColor(R.color.yellow_white),true);
        super.onCreate(savedInstanceState);
        tv_common_right.setVisibility(View.GONE);
        tv_common_back.setText(getString(R.string.air_purifier_back));
        tv_common_title.setText(getString(R.string.air_purifier_device_settings));
        hideTop();
        hideBottom();
        airConditionPresenter=new AirConditionPresenter();
        greeDeviceId=getIntent().getStringExtra("greeDeviceId");
        deviceId=getIntent().getStringExtra("deviceId");
    }

    private void refreshData(){
        setDeviceName(AirCondtionConstant.getDeviceName());
        setHouseName(AirCondtionConstant.getCurrentHouseName());
        // Unlike the name and house labels, the room label is overwritten even with an empty or
        // null value.
        tv_air_room_val.setText(AirCondtionConstant.getCurrentRoomName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshData();
    }

    private  void setDeviceName(String deviceName){
        // An empty or null name leaves the label's previous text in place.
        if (!TextUtils.isEmpty(deviceName))
            tv_device_name_val.setText(deviceName);
    }

    private  void setHouseName(String houseName){
        if (!TextUtils.isEmpty(houseName))
            tv_air_house_val.setText(houseName);
    }

    @OnClick({R.id.cl_common_back,R.id.cl_house, R.id.cl_room,R.id.tv_device_name_val,R.id.tv_del_device})
    void clickView(View v) {
        switch (v.getId()) {
            case R.id.tv_del_device:
                if (null==deleteDeviceDialog)
                    deleteDeviceDialog=new DeleteDeviceDialog(this, () -> {
                        progressDialog.show();
                        airConditionPresenter.deleteDevice(greeDeviceId, new GreeImpl.CommonCallback() {
                            @Override
                            public void onSuccess(String msg, String msgCode) {
                                // Local cleanup happens only after the server confirms, so a
                                // failed request leaves the database and the cache as they were.
                                progressDialog.dismiss();
                                //删除数据库数据
                                airConditionPresenter.deleteGreeDb(greeDeviceId);
                                ToastHelper.showTipSuccess(R.string.mill_success);
                                // Passes the cached current room id and greeDeviceId to
                                // IndividuallyDialog.removeDevice, as the mode screen does for a
                                // room it leaves.
                                IndividuallyDialog.removeDevice(AirConditionSettingActivity.this,AirCondtionConstant.getCurrentRoomId(),greeDeviceId);
                                Intent intent = new Intent();
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                            @Override
                            public void onFailure(String msg, String msgCode) {
                                progressDialog.dismiss();
                                // The server's message is shown as given and the screen stays
                                // open.
                                ToastHelper.showTipError(msg);
                            }
                        });
                    });
                deleteDeviceDialog.show();
                break;
            case R.id.cl_common_back:
                finish();
                break;
            case R.id.tv_device_name_val:
                // Without this permission the tap is ignored with no feedback.
                if (!Permissions.canAddDevice(getApplicationContext())) {
                    return;
                }
                // The rename screen gets both ids, a fixed 0, the "subDomainId" extra converted
                // with String.valueOf, and the current trimmed label text as the starting name.
                ReNameDeviceActivity.launch(this, deviceId, greeDeviceId, 0, String.valueOf(gainIntentValue("subDomainId"))
                        , AppUtils.getTextTrim(tv_device_name_val));
                break;
            case R.id.cl_house: {//改房屋
                // Forwards every extra this screen received and then overrides the device fields,
                // fixing "subDomainId" to "GL-Heat Pump". putExtra after putExtras replaces keys
                // of the same name.
                Intent intent = new Intent(this, DeviceSelectHouseActivity.class);
                intent.putExtras(getIntent().getExtras());
                intent.putExtra("deviceName",AirCondtionConstant.getDeviceName());
                intent.putExtra("deviceId",deviceId);
                intent.putExtra("greeDeviceId",greeDeviceId);
                intent.putExtra("subDomainId","GL-Heat Pump");
                startActivity(intent);
                break;
            }
            case R.id.cl_room: {//改房间
                Intent intent = new Intent(this, SelectRoomActivity.class);
                intent.putExtras(getIntent().getExtras());
                // The room selector gets greeDeviceId under "deviceId", the house and room from
                // the cache, and the flags key_is_bind_device false and key_is_heat_pump true.
                // These values overwrite any incoming extras with the same keys.
                intent.putExtra("deviceId",greeDeviceId);
                intent.putExtra("key_is_bind_device", false);
                intent.putExtra("homeName", AirCondtionConstant.getCurrentHouseName());
                intent.putExtra("homeId", AirCondtionConstant.getCurrentHouseId());
                intent.putExtra("roomId", AirCondtionConstant.getCurrentRoomId());
                intent.putExtra("deviceName",AirCondtionConstant.getDeviceName());
                intent.putExtra("key_is_heat_pump", true);
                startActivity(intent);
                break;
            }
        }
    }
}
