/*
 * Shows the devices returned for the current home's "heatersAndSocketsAndPump" query and lets the
 * user tick several of them to move into one room, whose id arrives as the "roomId" intent extra.
 * onCreate sets up the header and the adapter, then queryData fills the adapter from the server.
 * Each tap in the adapter reports the ticked positions back through notifyOut, which copies them
 * into checkPositions and turns the attach button on or off. Pressing attach turns those positions
 * into a device-id map and sends the move request. On success the screen either finishes, or, when
 * a moved device is classed as an air conditioner, opens HeatPumpSelectMode and finishes only
 * after that screen returns RESULT_OK.
 */
package com.sydelio.millheater.activity.room;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.addDevice.normal.SelectDeviceTypeActivity;
import com.sydelio.millheater.activity.device.aircondition.HeatPumpSelectMode;
import com.sydelio.millheater.application.MyApplication;
import com.sydelio.millheater.base.BaseActivity;
import com.sydelio.millheater.data.AcResponseData.getIndependentDevices2020.GetIndependentDevices2020Wrapper;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device;
import com.sydelio.millheater.data.AppConstant;
import com.sydelio.millheater.data.localBean.AccountData;
import com.sydelio.millheater.http.impl.CustomerImpl;
import com.sydelio.millheater.http.impl.HouseImpl;
import com.sydelio.millheater.http.impl.RoomImpl;
import com.sydelio.millheater.segment.SegmentHelper;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.DeviceManger;
import com.sydelio.millheater.utils.JsonUtils;
import com.sydelio.millheater.utils.Permissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RoomAttachDeviceActivity extends BaseActivity implements RoomAttachDeviceAdapter.CallBack {

    @BindView(R.id.linearLayout5)
    ViewGroup linearLayout5;

    @BindView(R.id.tv_common_back)
    TextView tv_common_back;

    @BindView(R.id.tv_common_title)
    TextView tv_common_title;

    @BindView(R.id.tv_common_cancel)
    TextView tv_common_cancel;

    @BindView(R.id.recycle_devices_attach_room)
    RecyclerView recycle_devices_attach_room;

    private RoomAttachDeviceAdapter attachDeviceAdapter;

    /**
     * Adapter positions of the ticked rows, stored as decimal strings and used as indices into
     * attachDeviceAdapter.getInfos() when attach is pressed.
     */
    private List<String> checkPositions = new ArrayList<>();

    private HouseImpl hoseImpl;
    private RoomImpl roomImpl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_attach_device;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setPageStatusBarColor(0, true);
        super.onCreate(savedInstanceState);
        hideTop();
        hideBottom();
        hoseImpl = new HouseImpl();
        roomImpl=new RoomImpl();
        // Pushes the header below the status bar by adding the bar height to 9 dp converted to
        // pixels.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) linearLayout5.getLayoutParams();
        layoutParams.topMargin = AppUtils.getStatusBarHeight() + AppUtils.dip2px(getApplicationContext(), 9.0F);
        tv_common_back.setText(getString(R.string.air_purifier_back));
        tv_common_title.setText(getString(R.string.heatpump_attach));
        tv_common_cancel.setText(getString(R.string.mill_attach));
        // The adapter starts empty, and this activity is its CallBack, so selection changes arrive
        // in notifyOut.
        attachDeviceAdapter = new RoomAttachDeviceAdapter(new ArrayList<>(), MyApplication.Companion.getContext(), this);
        recycle_devices_attach_room.setLayoutManager(new LinearLayoutManager(MyApplication.Companion.getContext()));
        recycle_devices_attach_room.setAdapter(attachDeviceAdapter);
        // Attach stays disabled until at least one row is ticked.
        setAttachBtnAble(false);
        queryData();
    }

    /**
     * Fetches the devices of the home held in AccountData and hands them to the adapter. On
     * failure the dialog closes and the list stays as it was; a response that does not parse to a
     * wrapper is ignored the same way.
     */
    private void queryData() {
        progressDialog.show();
        hoseImpl.getIndependentDevices2020(AccountData.getSelectHome(this), "heatersAndSocketsAndPump", new HouseImpl.CommonCallback() {
            @Override
            public void onFailure(String errorCode, String errorMsg) {
                progressDialog.dismiss();
            }

            @Override
            public void onSuccess(String data, String msg) {
                progressDialog.dismiss();

                GetIndependentDevices2020Wrapper withUuidlWrapper = JsonUtils.fromJsonToO(data, GetIndependentDevices2020Wrapper.class);
                if (null != withUuidlWrapper) {
                    List<Device> items = withUuidlWrapper.getItems();
                    attachDeviceAdapter.updateList(items);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the progress dialog from outliving the activity's window if a
        // request is still running.
        progressDialog.dismiss();
        super.onDestroy();
    }

    /**
     * Toggles the attach button, which reuses the header's cancel slot, and switches its text
     * colour so the disabled state is visible.
     */
    private void setAttachBtnAble(boolean isAble) {
        tv_common_cancel.setEnabled(isAble);
        tv_common_cancel.setTextColor(Color.parseColor(isAble ? "#968B5F" : "#D2D2D2"));
    }

    @OnClick({R.id.tv_common_cancel, R.id.tv_common_back, R.id.attach_room_add_device, R.id.image_left_arrow})
    void clickView(View v) {
        // Attach: each ticked position is looked up in the adapter's current list. Devices classed
        // as air conditioners are keyed by their Gree device id with true, and every other device
        // by its device id with false. For example, a ticked heater and heat pump give
        // {heaterId=false, greeId=true}. A key seen twice keeps its last value.
        if (v.getId() == R.id.tv_common_cancel) {
            HashMap<String, Boolean> map = new HashMap<String, Boolean>();
            // Reset on every press so an air conditioner from an earlier attempt does not send a
            // later one to the mode screen.
            containsGreeDevie = false;
            for (int i = 0; i < checkPositions.size(); i++) {
                String item = checkPositions.get(i);
                com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device bean = attachDeviceAdapter.getInfos().get(Integer.parseInt(item));
                if (DeviceManger.gainInstance().isAirCondition(bean.getDeviceType().getChildType().getName())) {
                    containsGreeDevie = true;
                    map.put(bean.getPumpAdditionalItems().getGreeDeviceId(), true);
                } else {
                    map.put(bean.getDeviceId(), false);
                }
            }
            progressDialog.show();
            // Moves all mapped devices into the intent's room in one request; the home id here
            // comes from AppConstant.selectHomeId, while queryData reads it from AccountData.
            roomImpl.roomDevicesMove(AppConstant.selectHomeId, gainRoomId(), map, new CustomerImpl.CommonCallback() {
                @Override
                public void onFailure(String errorCode, String errorMsg) {
                    progressDialog.dismiss();
                }

                @Override
                public void onSuccess(String data, String msg) {
                    SegmentHelper.INSTANCE.assignDeviceToRoom();
                    progressDialog.dismiss();
                    whenAttachOK();
                }
            });
        } else if (v.getId() == R.id.tv_common_back || v.getId() == R.id.image_left_arrow) {
            finish();
        } else if (v.getId() == R.id.attach_room_add_device) {
            // The add-device flow opens only when Permissions.canAddDevice passes for this
            // activity.
            if (Permissions.canAddDevice(this)) {
                SelectDeviceTypeActivity.launch(this);
            }
        }
    }

    private String gainRoomId() {
        return getIntent().getStringExtra("roomId");
    }


    /**
     * Set while the attach press builds its map, and read by whenAttachOK once the request
     * succeeds.
     */
    private boolean containsGreeDevie = false;//默认不包含

    private boolean containsGreeDevice() {
        return containsGreeDevie;
    }

    /**
     * Request code that onActivityResult matches to recognise the mode screen's result.
     */
    private final int REQUEST_CODE_ATTACH_ROOM_GREE = 1000;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the mode screen closes this one; any other result leaves the list
        // open.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_ATTACH_ROOM_GREE) {
            finish();
        }
    }

    /**
     * Runs after a successful move. With an air conditioner among the devices, the user is sent to
     * HeatPumpSelectMode with the room id and an entry-type marker, and this screen waits for its
     * result; otherwise it closes at once.
     */
    private void whenAttachOK() {
        if (containsGreeDevice()) {
            Intent intent = new Intent(RoomAttachDeviceActivity.this, HeatPumpSelectMode.class);
            intent.putExtra("KEY_GREE_IN_TYPE", "room_attach_gree_device");
            intent.putExtra("roomId", gainRoomId());
            startActivityForResult(intent, REQUEST_CODE_ATTACH_ROOM_GREE);
        } else {
            finish();
        }
    }

    //回调事件
    @Override
    public void notifyOut(List<String> list) {
        // Clearing first means unticking the last row leaves an empty list and a disabled button;
        // the adapter's list is copied here, not kept.
        checkPositions.clear();
        if (list.size() == 0) {
            setAttachBtnAble(false);
        } else {
            checkPositions.addAll(list);
            setAttachBtnAble(true);
        }
    }
}
