/*
 * Lets the user type a room name and create that room, either only for a home or as the room for a
 * device being added. Static launch methods store the mode, home id and device Bundle for onCreate
 * to read. The create button runs reqAddRoom, which sends the name through HouseImpl and reads the
 * new id from the reply. In device mode it passes that id to reqAddDevice, whose success calls
 * setDevicePower, and that picks a power step or follow-up screen from needSetPower. roomId
 * persists after a successful create, so a later tap only repeats the device add.
 */
package com.sydelio.millheater.activity.creatRoom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.addDevice.AddDeviceNotAsignRoomActivity;
import com.sydelio.millheater.activity.creatHouse.HosePresenter;
import com.sydelio.millheater.activity.creatHouse.PowerPresenter;
import com.sydelio.millheater.activity.creatHouse.SocketPowerActivity;
import com.sydelio.millheater.activity.device.fragment.panelHeater.CalibrationSettingActivity;
import com.sydelio.millheater.activity.device.fragment.sensor.options.Opt2Activity;
import com.sydelio.millheater.base.BaseActivity;
import com.sydelio.millheater.http.impl.DeviceImpl;
import com.sydelio.millheater.http.impl.HouseImpl;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.DeviceManger;
import com.sydelio.millheater.utils.ToastHelper;
import com.sydelio.millheater.view.CustomProgressDialog;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class CreatRoomActivity extends BaseActivity {

    @BindView(R.id.et_room_name)
    EditText etRoomName;
    @BindView(R.id.bt_creat_room)
    Button btCreatRoom;
    @BindView(R.id.bt_not_assign_room)
    Button btNotAssignRoom;

    /**
     * Static, so the most recent launch decides the mode of the next instance created.
     */
    private static int index = 1;  //1 为只有房间，2 房间添加设备
    static Bundle bundleDevice;
    static String homeId;
    CustomProgressDialog p;
    /**
     * Empty until a room is created in device mode; once it holds an id, reqAddRoom skips creating
     * a room and reuses it.
     */
    String roomId;
    static boolean needCheckAddRoomPermission;
    public static int homeType;
    static int panelType;

    /**
     * Assigning the statics after startActivity still works, because the new activity's onCreate
     * runs only after this call returns.
     */
    public static void launchForOnlyCreat(Context context, String homeId) {//只有房间
        Intent intent = new Intent(context, CreatRoomActivity.class);
        context.startActivity(intent);
        index = 1;
        CreatRoomActivity.homeId = homeId;
    }


    /**
     * Missing Bundle keys give 0 for panelType and homeType and null for homeId.
     */
    public static void launchForAddDevice(Activity activity, Bundle bundle, boolean needCheckAddRoomPermission) {//房间添加设备
        bundleDevice = bundle;
        panelType = bundleDevice.getInt("panelType");
        Intent intent = new Intent(activity, CreatRoomActivity.class);
        activity.startActivity(intent);
        index = 2;
        CreatRoomActivity.needCheckAddRoomPermission = needCheckAddRoomPermission;
        homeId = bundleDevice.getString("homeId");
        homeType = bundleDevice.getInt("homeType");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_creat_room;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (index == 2) hideBottom();

        tv_title.setText(getString(R.string.rightmenu_create_room));
        img_left.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left_arrow));
        img_right.setVisibility(View.GONE);

        // Created up front so every request path can show and dismiss the same dialog.
        p = CustomProgressDialog.createDialog(this);

        // Mode 1 selects bottom tab 1 and hides the no-room option; mode 2 selects tab 4 and shows
        // that option unless panel type is 1.
        if (index == 1) {
            setBottomSelected(1);
            btNotAssignRoom.setVisibility(View.GONE);
        } else if (index == 2) {
            setBottomSelected(4);
            boolean isPa1 = panelType == 1;
            btNotAssignRoom.setVisibility(isPa1 ? View.GONE : View.VISIBLE);
        }
        img_left.setVisibility(index == 1 ? View.VISIBLE : View.VISIBLE);




    }
    /**
     * Enables create only when the trimmed name has text; for example, a name of only spaces
     * disables it.
     */
    public void etPinChanged() {
        if (TextUtils.isEmpty(AppUtils.getTextTrim(etRoomName))) {
            btCreatRoom.setEnabled(false);
        } else {
            btCreatRoom.setEnabled(true);
        }
    }


    @OnClick({R.id.img_left, R.id.bt_not_assign_room, R.id.bt_creat_room})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.bt_not_assign_room:
                // homeType is written back as a String, unlike the int read at launch.
                bundleDevice.putString("homeType", homeType + "");
                bundleDevice.putString("homeId", homeId);
                AddDeviceNotAsignRoomActivity.launch(this, bundleDevice);
                break;
            case R.id.bt_creat_room:
                reqcheckCreateRoom();
                break;
        }
    }


    /**
     * Adds the device described by the launch Bundle to roomId through DeviceImpl. On success it
     * closes the dialog and moves on to setDevicePower; on failure it shows a try-again error and
     * stays on this screen.
     */
    protected void reqAddDevice(String roomId) {

        p.show();

        bundleDevice.getString("physicalDeviceId");
        final String domainId = bundleDevice.getString("domainId");
        final String deviceName = bundleDevice.getString("deviceName");
        bundleDevice.getString("houseName");
        final String deviceId = bundleDevice.getString("deviceId");


        DeviceImpl deviceImpl = new DeviceImpl();
        deviceImpl.addDevice(deviceId, deviceName, homeId, roomId, new DeviceImpl.CommonCallback() {
            @Override
            public void onSuccess(String message, String data) {
                p.dismiss();
                setDevicePower(domainId, deviceId);
            }

            @Override
            public void onFailure(String message, String data) {
                ToastHelper.showTipError(R.string.mill_failed_tryagain);
                p.dismiss();
            }
        });
    }

    /**
     * Runs toSuccessPage at most once per instance, even when several listener callbacks call
     * this.
     */
    void doFinish() {
        if (!doFinish) {
            DeviceManger.gainInstance().toSuccessPage(this);
        }
        doFinish = true;
    }

    boolean doFinish = false;


    /**
     * Opens Opt2Activity flagged as part of adding a device; this path never calls doFinish.
     */
    void doFinishSensor() {
        Intent intent = new Intent(this, Opt2Activity.class);
        intent.putExtra("isAddDevice", true);
        intent.putExtra("deviceId", bundleDevice.getString("deviceId"));

        startActivity(intent);
    }

    private boolean isToCs = false;

    /**
     * Result 0 finishes directly, except that the named convection model first runs its power step
     * and GL-Sense goes to Opt2Activity. Result 1 opens SocketPowerActivity, and 2 runs
     * panelSetPower, which may open calibration once. Other values do nothing.
     */
    public void setDevicePower(String domainId, final String deviceId) {
        PowerPresenter powerPresenter = new PowerPresenter();
        HosePresenter hosePresenter = new HosePresenter();
        int setPower = hosePresenter.needSetPower(domainId);
        if (setPower == 0) {//不用设置
            DeviceManger.gainInstance();
            if (domainId.equals("GL-WIFI Convection MAX 1500W G3")) {//额外需要设置
                powerPresenter.convectionMax1500SetPower(deviceId, domainId, new PowerPresenter.PanelSetPowerListener() {
                    @Override
                    public void setPower(boolean hasPower, String message, int setLowPower, String setMaxPower) {
                        doFinish();
                    }

                    @Override
                    public void setPowerCancel() {
                        doFinish();
                    }
                });
            } else {
                DeviceManger.gainInstance();
                if (domainId.equals("GL-Sense")) {
                    doFinishSensor();
                } else {
                    doFinish();
                }

            }


        } else if (setPower == 1) {//智能插座
            Intent intent = new Intent(CreatRoomActivity.this, SocketPowerActivity.class);
            intent.putExtra("deviceId", deviceId);
            startActivity(intent);
        } else if (setPower == 2){
            // Reset before each panel setup so this run can open calibration once.
            isToCs = false;
            powerPresenter.panelSetPower(this, deviceId, domainId, new PowerPresenter.PanelSetPowerListener() {
                @Override
                public void setPower(boolean hasPower, String message, int setLowPower, String setMaxPower) {
                    // Only a successful power setup on a device that is3Device accepts opens
                    // calibration, with the callback's message as the deviceId extra. Every other
                    // outcome, cancel included, reaches doFinish.
                    if (hasPower) {
                        DeviceManger.gainInstance();
                        if (DeviceManger.is3Device(domainId)) {
                            if (!isToCs) {
                                isToCs = true;
                                Intent intent = new Intent(CreatRoomActivity.this, CalibrationSettingActivity.class);
                                intent.putExtra("domainId", domainId);
                                intent.putExtra("isFromSetting", false);

                                intent.putExtra("deviceId", message);
                                intent.putExtra("grade", setLowPower);
                                intent.putExtra("power", setMaxPower);
                                startActivity(intent);
                            }
                        } else {
                            doFinish();
                        }
                    } else {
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
     * Creates a room only while roomId is empty. The reply message is parsed as JSON, and its id
     * field decides success.
     */
    private void reqAddRoom(String simplename, final boolean independent, int index) {
        p.show();

        if (TextUtils.isEmpty(roomId)) {
            HouseImpl houseImpl = new HouseImpl();
            houseImpl.addRoom(AppUtils.getTextTrim(etRoomName), homeId, new HouseImpl.CommonCallback() {
                @Override
                public void onSuccess(String message, String data) {
                    p.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(message);
                        String id = jsonObject.optString("id");
                        // A reply with no id counts as a failed create.
                        boolean roomIdAdd = !TextUtils.isEmpty(id);
                        // The index parameter comes from reqcheckCreateRoom, so it is the static
                        // mode at the moment of the click.
                        if (index == 1) { // 只是添加房间
                            if (!roomIdAdd) {
                                ToastHelper.showTipError(R.string.mill_failed_tryagain);
                            } else {
                                CreatRoomActivity.this.finish();
                            }
                        } else { //房间添加设备
                            // roomId is stored even when it is empty, so a failed create leaves
                            // the next tap creating a room again.
                            roomId = id;
                            if (!roomIdAdd) {
                                ToastHelper.showTipError(R.string.mill_failed_tryagain);
                            } else {
                                // The only caller passes false for independent, so the new room id
                                // is what gets sent.
                                reqAddDevice(independent ? "" : roomId);
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String message, String data) {
                    p.dismiss();
                    ToastHelper.showTipError(message);

                }
            });
        } else {
            // A room from an earlier tap already exists, so only the device add is retried.
            reqAddDevice(independent ? "" : roomId);
        }
    }

    private void reqcheckCreateRoom() {
        reqAddRoom(AppUtils.getTextTrim(etRoomName), false, index);
    }

}
