/*
 * Lets the user pick an existing room for a device being added, then checks permission, adds the
 * device to that room and runs any power setup before showing a success page. The static
 * launchForAddDevice stores the device Bundle, home id, home type, panel type and a JSON room list
 * in static fields, and onCreate reads them. setRecycler parses that JSON into roomList, and the
 * adapter's click callback records roomId and enables Next. Next calls reqCheckAddDevices, which
 * chains RoomPresenter's permission check, HosePresenter's device add, and then a PowerPresenter
 * step or a follow-up screen chosen by needSetPower. The other buttons pass the same Bundle on to
 * the unassigned-room screen or the room creation screen.
 */
package com.sydelio.millheater.activity.creatRoom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.Room;
import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.RoomsOfHouse;
import com.sydelio.millheater.utils.DeviceManger;
import com.sydelio.millheater.utils.FontUtils;
import com.sydelio.millheater.utils.JsonUtils;
import com.sydelio.millheater.view.CustomProgressDialog;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ChooseRoomActivity extends BaseActivity {

    /**
     * Static, so the value set by the most recent launch call applies to the next instance
     * created; onCreate hides the bottom bar only for mode 2.
     */
    private static int index = 1;  //1 为只有房间，2 房间添加设备
    /**
     * Shared launch Bundle; the not-assign branch writes homeType and homeId into this same object
     * before forwarding it, so later screens see those string entries.
     */
    static Bundle bundleDevice;
    List<Room> roomList = new ArrayList<>();
    static String homeId;
    static boolean needCheckAddRoomPermission;
    /**
     * Raw JSON of the house's room list, parsed in setRecycler; only launchForAddDevice assigns
     * it.
     */
    static String acMsg;
    public static int homeType;
    static int panelType;

    /**
     * Created on the first Next tap and reused for each later check; every callback of the check
     * and add requests dismisses it.
     */
    CustomProgressDialog p;
    /**
     * Set only by the adapter's room click, which is why Next starts disabled.
     */
    private String roomId;

    /**
     * Latch that stops CalibrationSettingActivity from opening more than once if the power
     * listener reports success repeatedly.
     */
    private boolean isToCs = false;
    private RoomPresenter roomPresenter;
    private ChooseRoomAdapter roomAdapter;

    @BindView(R.id.tv_choose_house_tip)
    TextView tv_choose_house_tip;

    @BindView(R.id.rv_room)
    RecyclerView rvRoom;

    @BindView(R.id.bt_choose_room_next)
    View bt_choose_room_next;

    @BindView(R.id.bt_creat_room)
    View bt_creat_room;
    @BindView(R.id.bt_not_assign_room)
    View bt_not_assign_room;

    /**
     * The statics are assigned after startActivity. This still reaches the new instance because
     * its onCreate runs only after this call returns to the main loop.
     */
    public static void launchForOnlyCreat(Context context, String homeId) {//只有房间
        Intent intent = new Intent(context, ChooseRoomActivity.class);
        context.startActivity(intent);
        index = 1;
        ChooseRoomActivity.homeId = homeId;
    }


    /**
     * Missing Bundle keys give 0 for panelType and homeType and null for homeId. msg must be the
     * room list JSON that setRecycler parses.
     */
    public static void launchForAddDevice(Context context, Bundle bundle, boolean needCheckAddRoomPermission, String msg) {//房间添加设备
        bundleDevice = bundle;
        panelType = bundleDevice.getInt("panelType");
        Intent intent = new Intent(context, ChooseRoomActivity.class);
        context.startActivity(intent);
        index = 2;
        ChooseRoomActivity.needCheckAddRoomPermission = needCheckAddRoomPermission;
        ChooseRoomActivity.acMsg = msg;
        homeId = bundleDevice.getString("homeId");
        homeType = bundleDevice.getInt("homeType");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_room;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        roomPresenter = new RoomPresenter();
        // Next stays disabled until the adapter reports a tapped room, so its branch in onClick
        // runs only after roomId has been assigned.
        bt_choose_room_next.setEnabled(false);
        if (index == 2) hideBottom();
        tv_title.setText(getString(R.string.rightmenu_choose_room_title));
        img_left.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left_arrow));
        img_right.setVisibility(View.GONE);

        setRecycler();
        setFontFace(FontUtils.fontB(), tv_choose_house_tip);
        // Panel type 1 hides the option to add the device without a room.
        bt_not_assign_room.setVisibility(isPanel1() ? View.GONE : View.VISIBLE);

    }

    /**
     * Copies the parsed rooms into roomList and leaves the list empty when rooms is null or empty.
     * The progress dialog is shown and dismissed within this same synchronous call.
     */
    private void setRecycler() {
        progressDialog.show();
        RoomsOfHouse roomsOfHouse = JsonUtils.fromJsonToO(acMsg, RoomsOfHouse.class);

        roomList.clear();
        if (roomsOfHouse.getRooms() != null && roomsOfHouse.getRooms().size() > 0)
            roomList.addAll(roomsOfHouse.getRooms());

        rvRoom.setLayoutManager(new LinearLayoutManager(this));
        // Storing the tapped id and enabling Next here is what supplies the room id that the Next
        // branch sends.
        roomAdapter = new ChooseRoomAdapter(roomList, this, new ChooseRoomAdapter.ListenerClickRoom() {
            @Override
            public void onClickRoom(String roomId) {
                ChooseRoomActivity.this.roomId = roomId;
                bt_choose_room_next.setEnabled(true);
            }
        });
        rvRoom.setAdapter(roomAdapter);
        progressDialog.dismiss();

    }


    @OnClick({R.id.bt_creat_room, R.id.bt_choose_room_next, R.id.bt_not_assign_room, R.id.img_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.bt_choose_room_next:
                // The check runs only when the launcher asked for it; otherwise Next has no
                // effect. Appending an empty string turns a null roomId into the text "null".
                if (needCheckAddRoomPermission) {
                    reqCheckAddDevices(roomId + "");
                }
                break;
            case R.id.bt_not_assign_room:
                // homeType goes back into the Bundle as a String, unlike the int read at launch.
                bundleDevice.putString("homeType", homeType + "");
                bundleDevice.putString("homeId", homeId);
                AddDeviceNotAsignRoomActivity.launch(this, bundleDevice);
                break;
            case R.id.bt_creat_room:
                CreatRoomActivity.launchForAddDevice(this, bundleDevice, true); //true，检查权限
                break;
        }
    }

    /**
     * Runs three requests in sequence: the permission check, the device add to the chosen room,
     * then the power setup chosen by needSetPower. Each failure callback only closes the dialog
     * and leaves the screen as it is.
     */
    private void reqCheckAddDevices(String roomId) {


        if (p == null) {
            p = CustomProgressDialog.createDialog(this);

        }

        p.show();

        roomPresenter.reqCheckAddDevices(roomId, homeId, new RoomPresenter.CheckAddDeviceListener() {
            @Override
            public void noPermission() {
                p.dismiss();

            }

            @Override
            public void hasPermission() {
                HosePresenter hosePresenter = new HosePresenter();


                bundleDevice.getString("physicalDeviceId");
                // domainId is dereferenced by equals below, so the Bundle must hold a non-null
                // domainId.
                final String domainId = bundleDevice.getString("domainId");
                final String deviceName = bundleDevice.getString("deviceName");
                bundleDevice.getString("houseName");
                final String deviceId = bundleDevice.getString("deviceId");


                hosePresenter.reqAddDeviceForSensor(homeType, roomId, domainId, deviceName, deviceId, homeId, new HosePresenter.AddDeviceCallBack() {
                    @Override
                    public void finishAdd(String message) {
                        p.dismiss();
                        // Result 0 means no setup, except that the named convection model still
                        // runs its own power step and GL-Sense goes to Opt2Activity. Result 1
                        // opens SocketPowerActivity with deviceId, and 2 runs panelSetPower. Any
                        // other value ends here with the dialog already closed.
                        int setPower = hosePresenter.needSetPower(domainId);
                        if (setPower == 0) {//不用设置
                            DeviceManger.gainInstance();
                            if (domainId.equals("GL-WIFI Convection MAX 1500W G3")) {
                                PowerPresenter powerPresenter = new PowerPresenter();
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
                            } else if (domainId.equals("GL-Sense")) {
                                doFinishSensor();
                            } else {
                                doFinish();
                            }
                        } else if (setPower == 1) {
                            Intent intent = new Intent(ChooseRoomActivity.this, SocketPowerActivity.class);
                            intent.putExtra("deviceId", deviceId);
                            startActivity(intent);
                        } else if (setPower == 2) {
                            // Reset before each panel setup so this run can open calibration once.
                            isToCs = false;
                            PowerPresenter powerPresenter = new PowerPresenter();
                            powerPresenter.panelSetPower(ChooseRoomActivity.this, deviceId, domainId, new PowerPresenter.PanelSetPowerListener() {
                                @Override
                                public void setPower(boolean hasPower, String message, int setLowPower, String setMaxPower) {
                                    // Only a successful power setup on a device that
                                    // DeviceManger.is3Device accepts goes to calibration, with the
                                    // callback's message sent as the deviceId extra. Every other
                                    // outcome, cancel included, ends at the success page.
                                    if (hasPower) {
                                        DeviceManger.gainInstance();
                                        if (DeviceManger.is3Device(domainId)) {
                                            if (!isToCs) {
                                                isToCs = true;
                                                Intent intent = new Intent(ChooseRoomActivity.this, CalibrationSettingActivity.class);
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

                    @Override
                    public void addError(String message) {
                        p.dismiss();
                    }
                });

            }

            @Override
            public void checkAddDevicesError() {
                p.dismiss();
            }
        });
    }

    /**
     * Opens Opt2Activity flagged as part of adding a device, reading deviceId again from the
     * Bundle; this path never calls doFinish.
     */
    private void doFinishSensor() {
        Intent intent = new Intent(ChooseRoomActivity.this, Opt2Activity.class);
        intent.putExtra("isAddDevice", true);
        intent.putExtra("deviceId", bundleDevice.getString("deviceId"));

        startActivity(intent);
    }

    /**
     * Latch so toSuccessPage runs at most once per instance, even when several listener callbacks
     * reach doFinish.
     */
    boolean doFinish = false;

    private void doFinish() {
        if (!doFinish) {
            DeviceManger.gainInstance().toSuccessPage(this);
        }
        doFinish = true;
    }


    private boolean isPanel1() {
        return panelType == 1;
    }
}
