/*
 * Screen in the add-device flow where the user chooses whether a new device stays independent or
 * is assigned to a room, and then carries out that choice. The isIndependent flag is set by the
 * two option rows, shown by changeSelect, and read by the next button. The assigned path starts
 * SelectRoomActivity and waits for its result. The independent path sends the device to the cloud,
 * using the heat-pump call when isHeatPump is true. Intent extras drive most decisions, and
 * key_is_bind_device changes where the device id comes from and whether a power step follows.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordavan.heater.activity.air_sensor.BLEClient;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.creatHouse.HosePresenter;
import com.sydelio.millheater.activity.creatHouse.PowerPresenter;
import com.sydelio.millheater.activity.device.aircondition.AirCondtionConstant;
import com.sydelio.millheater.base.NoBottomBaseActivity;
import com.sydelio.millheater.data.AppConstant;
import com.sydelio.millheater.http.impl.DeviceImpl;
import com.sydelio.millheater.http.impl.GreeImpl;
import com.sydelio.millheater.segment.SegmentHelper;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.DeviceImageUtil;
import com.sydelio.millheater.utils.DeviceManger;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.IndividuallyPrefs;
import com.sydelio.millheater.utils.SPUtil;
import com.sydelio.millheater.utils.ToastHelper;

public class SelectConfigurationActivity extends NoBottomBaseActivity {

    @BindView(R.id.img_house_ck)
    ImageView img_house_ck;
    @BindView(R.id.img_independent_ck)
    ImageView img_independent_ck;
    @BindView(R.id.ln_step)
    LinearLayout ln_step;
    @BindView(R.id.layout_common_title)
    View layout_common_title;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.tv_common_back)
    TextView tv_common_back;
    @BindView(R.id.tv_common_cancel)
    TextView tv_common_cancel;
    @BindView(R.id.common_btn_text)
    TextView common_btn_text;
    @BindView(R.id.cl_indepent)
    View cl_indepent;

    /**
     * Request code for SelectRoomActivity; onActivityResult closes this screen with RESULT_OK only
     * when that activity returns RESULT_OK under this code, so the flow unwinds together.
     */
    private final int REQUEST_CODE_FINISH = 1000;
    @BindView(R.id.iv_independent)
    ImageView iv_independent;
    @BindView(R.id.iv_assign_to_room)
    ImageView iv_assign_to_room;

    /**
     * True means the independent option is chosen; it starts selected, and onCreate calls
     * changeSelect so both check images match before any tap.
     */
    boolean isIndependent = true;  //单独选择还是分配房间的标记

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_configuration;
    }

    /**
     * Latched by doFinish so the success page opens at most once, even if the power setter's set
     * and cancel callbacks both arrive.
     */
    private boolean doFinish = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setPageStatusBarColor(Color.TRANSPARENT, true);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        hideTop();
        ILog.p("current bind " + BLEClient.INSTANCE.getDeviceDomainId());
        deviceImpl = new DeviceImpl();
        // For a freshly bound device the step bar is shown with its first five children marked
        // selected, so ln_step must hold at least five children here.
        if (isBindDevice()) {
            ln_step.setVisibility(View.VISIBLE);
            ln_step.getChildAt(0).setSelected(true);
            ln_step.getChildAt(1).setSelected(true);
            ln_step.getChildAt(2).setSelected(true);
            ln_step.getChildAt(3).setSelected(true);
            ln_step.getChildAt(4).setSelected(true);

        } else {
            ln_step.setVisibility(View.GONE);
        }

        cl_indepent.setVisibility(View.VISIBLE);
        // Moves the title bar below the transparent status bar: top margin = status bar height +
        // 9dp in pixels, e.g. 24px + 27px on a 3x screen = 51px.
        ConstraintLayout.LayoutParams titleParams = (ConstraintLayout.LayoutParams) layout_common_title.getLayoutParams();
        titleParams.topMargin = AppUtils.getStatusBarHeight() + AppUtils.dip2px(getApplicationContext(), 9f);
        common_btn_text.setText(getString(R.string.adddevice_next_button));

        tv_common_title.setText(getString(R.string.select_configuration));
        tv_common_back.setText(getString(R.string.air_purifier_back));
        tv_common_cancel.setText(getString(R.string.sensor_cancel_button));
        changeSelect();
        setDeviceImage();

    }

    private void setDeviceImage() {
        // The left image follows the subDomainId extra, while the room option always shows the
        // connect-success image.
        iv_independent.setImageDrawable(DeviceImageUtil.INSTANCE.gainBleConnectPowerImage(getIntent().getStringExtra("subDomainId")));
        iv_assign_to_room.setImageBitmap(DeviceImageUtil.INSTANCE.getConnectSuccessImage(this));
    }


    //一次新增设备的入口
    @OnClick({R.id.img_house_ck, R.id.cl_house, R.id.img_independent_ck, R.id.cl_indepent,
            R.id.tv_common_back, R.id.tv_common_cancel, R.id.common_btn_layout})
    void clickView(View view) {
        // The check image and its surrounding row share a branch, so tapping either one gives the
        // same choice.
        if (view.getId() == R.id.img_house_ck || view.getId() == R.id.cl_house) {
            isIndependent = false;
            changeSelect();
        } else if (view.getId() == R.id.img_independent_ck || view.getId() == R.id.cl_indepent) {
            isIndependent = true;
            changeSelect();
        } else if (view.getId() == R.id.tv_common_back) {
            // Back closes without setting a result, so the caller's flow stays open.
            finish();
        } else if (view.getId() == R.id.tv_common_cancel) {
            // Cancel returns RESULT_OK so the caller can close the whole add flow as well.
            setResult(Activity.RESULT_OK);
            finish();
        } else if (R.id.common_btn_layout == view.getId()) {
            if (isIndependent) {   //独立
                // The tab flag is stored before the request is sent, so it stays set even if the
                // add later fails.
                SPUtil.put(this, AppConstant.SHOW_DEVICE_TAB, true);
                SegmentHelper.INSTANCE.analyticsScreenDeviceMode("independent");
                if (isHeatPump()) {
                    reqGreeCloudAddDeviceIndependent();
                } else {
                    reqAddDeviceIndependent();
                }

            } else {
                SPUtil.put(this, AppConstant.SHOW_ROOM_TAB, true);
                SegmentHelper.INSTANCE.analyticsScreenDeviceMode("assigned");
                toSelectRoomActivity();
            }
        }
    }

    private boolean isBindDevice() {
        // A missing extra counts as the bind flow.
        return getIntent().getBooleanExtra("key_is_bind_device", true);
    }

    private boolean isHeatPump() {
        // In the bind flow the heat-pump status comes from DeviceManger; otherwise it comes from
        // the intent extra, which defaults to false.
        if (isBindDevice()) {
            return DeviceManger.isBindGreenAirCondition();
        } else {
            return getIntent().getBooleanExtra("key_is_heat_pump", false);
        }
    }

    /**
     * 去选择加入房间界面
     */
    private void toSelectRoomActivity() {
        Intent roomIntent = new Intent(this, SelectRoomActivity.class);
        // Copies every incoming extra, then overrides deviceId and key_is_bind_device so the room
        // screen sees the resolved id rather than the raw extra.
        roomIntent.putExtras(getIntent().getExtras());
        roomIntent.putExtra("deviceId", gainDeviceId());
        roomIntent.putExtra("key_is_bind_device", isBindDevice());
        startActivityForResult(roomIntent, REQUEST_CODE_FINISH);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_FINISH) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    }

    private void changeSelect() {
        img_independent_ck.setSelected(isIndependent);
        img_house_ck.setSelected(!isIndependent);
    }

    //获取完整的deviceId 绑定发现的和蓝牙手动添加的 设备ID来源不一样
    private String gainDeviceId() {
        // The bind check comes first, so the greeDeviceId and deviceId extras are only read when
        // the device was not just bound.
        if (isBindDevice()) {
            return DeviceManger.gainInstance().currentBindDeviceId;
        } else if (isHeatPump()) {
            return getIntent().getStringExtra("greeDeviceId");
        } else {
            return getIntent().getStringExtra("deviceId");
        }
    }

    private String gainDomainId() {
        // The domain id is read from the BLE client singleton, not from the intent.
        return BLEClient.INSTANCE.getDeviceDomainId();
    }

    private String gainDeviceName() {
        return getIntent().getStringExtra("deviceName");
    }

    private String gainHouseName() {
        return getIntent().getStringExtra("homeName");
    }

    private String gainHouseId() {
        return getIntent().getStringExtra("homeId");
    }

    private DeviceImpl deviceImpl;

    //独立设备添加
    private void reqAddDeviceIndependent() {
        // Both callbacks dismiss this dialog before doing anything else.
        progressDialog.show();
        // Values are read before the asynchronous call, so the success callback reuses the same
        // sub-domain and device id.
        String sensorDomainId = gainDomainId();
        String deviceName = gainDeviceName();
        String deviceId = gainDeviceId();
        String houseId = gainHouseId();

        deviceImpl.addDevice(deviceId, deviceName, houseId, "", new DeviceImpl.CommonCallback() {
            @Override
            public void onFailure(String message, String code) {
                progressDialog.dismiss();
                ToastHelper.showTipError(message);
            }

            @Override
            public void onSuccess(String data, String msg) {
                progressDialog.dismiss();
                // Only a bound device moves on to power setup; otherwise the screen closes without
                // a result.
                if (isBindDevice()) {
                    setDevicePower(sensorDomainId, deviceId);
                } else {
                    finish();
                }
            }
        });
    }


    void doFinish() {
        if (!doFinish) {
            DeviceManger.gainInstance().toSuccessPage(this);
        }
        doFinish = true;
    }

    //设置瓦数
    public void setDevicePower(String subDomainId, String deviceId) {
        PowerPresenter powerPresenter = new PowerPresenter();
        int needSetPower = new HosePresenter().needSetPower(subDomainId);
        if (needSetPower == 0) {
            DeviceManger.gainInstance();
            if (subDomainId.equals("GL-WIFI Convection MAX 1500W G3")) {
                powerPresenter.convectionMax1500SetPower(deviceId, subDomainId, new PowerPresenter.PanelSetPowerListener() {
                    @Override
                    public void setPower(boolean success, String msg, int power, String subDomainId) {
                        doFinish();
                    }

                    @Override
                    public void setPowerCancel() {
                        doFinish();
                    }
                });
            } else {
                doFinish();
            }
        } else if (needSetPower == 1) {
            Intent intent = new Intent(SelectConfigurationActivity.this, SocketSetPowerActivity.class);
            intent.putExtra("deviceId", deviceId);    //新添加的DeviceId
            startActivity(intent);
        } else if (needSetPower == 2) {
            Intent intent = new Intent(SelectConfigurationActivity.this, SetWattageActivity.class);
            intent.putExtras(getIntent().getExtras());
            intent.putExtra("deviceId", deviceId);    //新添加的DeviceId
            intent.putExtra("key_need_set_power", needSetPower);
            startActivity(intent);
        }
    }

    /**
     * 独立状态添加格力设备
     */

    private void reqGreeCloudAddDeviceIndependent() {
        GreeImpl impl = new GreeImpl();
        progressDialog.show();
        if (isBindDevice()) {
            impl.greeCloudAddDevice(gainDeviceId(), getIntent().getStringExtra("physicalDeviceId"),
                    gainHouseId(), getIntent().getStringExtra("deviceName"), "", "", new GreeImpl.CommonCallback() {
                        @Override
                        public void onFailure(String errorMessage, String errorCode) {
                            progressDialog.dismiss();
                            ToastHelper.showTipError(errorMessage);
                        }

                        @Override
                        public void onSuccess(String data, String message) {
                            progressDialog.dismiss();
                            doFinish();
                        }
                    });
        } else {
            impl.greeCloudChangeHouse(gainDeviceId(), gainHouseId(), "", "", new GreeImpl.CommonCallback() {
                @Override
                public void onFailure(String errorMessage, String errorCode) {
                    progressDialog.dismiss();
                    ToastHelper.showTipError(errorMessage);
                }

                @Override
                public void onSuccess(String data, String message) {
                    progressDialog.dismiss();
                    // The removal must run before the room id is cleared below, because it uses
                    // the old room id.
                    IndividuallyPrefs.removeDevice(SelectConfigurationActivity.this, AirCondtionConstant.getCurrentRoomId(), gainDeviceId());
                    AirCondtionConstant.setCurrentHouseId(gainHouseId());
                    AirCondtionConstant.setCurrentHouseName(gainHouseName());
                    AirCondtionConstant.setCurrentRoomName("");
                    AirCondtionConstant.setCurrentRoomId("");
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            });
        }

    }

}
