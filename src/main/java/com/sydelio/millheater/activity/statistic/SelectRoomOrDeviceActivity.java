/*
 * Lets the user pick a house, a room or a device for statistics filtering and returns the chosen
 * name and id to the calling screen. The intent supplies the mode ("type") together with house_id
 * and room_id. onCreate fixes the title and the adapter, and each onResume refills one shared list
 * from a cached house list or from a network call, then tells the adapter to redraw. When the user
 * presses Next, the activity reads a Bundle stored as btNext's tag and finishes with the mode
 * number as its result code.
 */
package com.sydelio.millheater.activity.statistic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.statistic.adapter.SelectRoomOrDeviceAdapter;
import com.sydelio.millheater.base.BaseActivity;
import com.sydelio.millheater.data.AcResponseData.getIndependentDevices2020.GetIndependentDevices2020Wrapper;
import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.Room;
import com.sydelio.millheater.data.AppConstant;
import com.sydelio.millheater.http.impl.CustomerImpl;
import com.sydelio.millheater.http.impl.HouseImpl;
import com.sydelio.millheater.http.impl.RoomImpl;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.JsonUtils;
import com.sydelio.millheater.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class SelectRoomOrDeviceActivity extends BaseActivity {

    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.bt_next)
    Button btNext;

    /**
     * These modes double as the result code passed to setResult, so the caller can tell which kind
     * of choice came back.
     */
    public static final int TYPE_HOUSE = 0;
    public static final int TYPE_ROOM = 1;
    public static final int TYPE_DEVICE = 2;
    SelectRoomOrDeviceAdapter adapter;

    /**
     * This raw list is handed to the adapter by reference and holds houses, rooms or devices
     * depending on the mode; every refresh clears and refills it in place so the adapter sees the
     * change.
     */
    List dataList = new ArrayList();
    int type = -1;

    String houseId;
    String roomId;
    boolean isIndependentDevices;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_room_or_device;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        img_left.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left_arrow));
        img_right.setVisibility(View.GONE);
        img_left.setVisibility(View.VISIBLE);
        // A missing "type" extra gives -1, which shows the device title, but no case in onResume
        // matches it, so the list stays empty.
        type = getIntent().getIntExtra("type", -1);
        if (type == TYPE_HOUSE) {
            tv_title.setText(getString(R.string.statisticpage_choose_house));
        } else if (type == TYPE_ROOM) {
            tv_title.setText(getString(R.string.statisticpage_filter_room));
        } else {
            tv_title.setText(getString(R.string.statisticpage_filter_device));
        }
        houseId = getIntent().getStringExtra("house_id");
        roomId = getIntent().getStringExtra("room_id");
        // The && short-circuits, so roomId is read only in device mode; there an empty room_id
        // selects the house's room-less devices instead of one room's devices.
        isIndependentDevices = type == TYPE_DEVICE && roomId.isEmpty();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives btNext, which the Next handler reads its tag from.
        adapter = new SelectRoomOrDeviceAdapter(dataList, btNext, this, type, isIndependentDevices);
        recyclerView.setAdapter(adapter);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Clearing on every resume means that returning to this screen reloads the data instead of
        // appending to it.
        dataList.clear();
        switch (type) {
            case TYPE_HOUSE:
                if (AppConstant.homeHouseList != null
                    && !AppConstant.homeHouseList.isEmpty()) {
                    // The checked flags are reset on the shared AppConstant list itself, so any
                    // earlier selection is lost for every screen using that list.
                    for (int i = 0; i < AppConstant.homeHouseList.size(); i++) {
                        AppConstant.homeHouseList.get(i).setChecked(false);
                    }
                    dataList.addAll(AppConstant.homeHouseList);
                }
                adapter.notifyDataSetChanged();
                break;
            case TYPE_ROOM:
                selectRoombyHome2020(houseId);
                break;
            case TYPE_DEVICE:
                if (isIndependentDevices) {
                    getIndependentDevices2020(houseId);
                } else {
                    getRoomInfo();
                }
                break;
        }
    }

    @OnClick({R.id.img_left, R.id.bt_next})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.bt_next:
                // The tag is expected to be a Bundle carrying "name" and "id" for the current
                // selection.
                Bundle bun = (Bundle) btNext.getTag();
                Intent intent = new Intent();
                intent.putExtra("name", bun.getString("name"));
                intent.putExtra("id", bun.getString("id"));
                // For example, choosing a room finishes with result code 1 plus the name and id
                // extras.
                setResult(type, intent);
                finish();
                break;
        }
    }


    private void getRoomInfo() {
        RoomImpl roomIml = new RoomImpl();
        roomIml.getRoomInfo(roomId + "", new CustomerImpl.CommonCallback() {
            @Override
            public void onFailure(String errStr, String errCode) {
                ILog.p("tipError " + errStr);
                ToastHelper.showTipError(errStr);
            }

            @Override
            public void onSuccess(String s, String flag) {
                // Success dismisses the BaseActivity progress dialog before the room's devices
                // replace the list; a room with null devices leaves the list empty.
                progressDialog.dismiss();
                Room r = JsonUtils.fromJsonToO(s, Room.class);
                dataList.clear();
                if (r.getDevices() != null) {
                    dataList.addAll(r.getDevices());
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    public void getIndependentDevices2020(String houseId) {
        HouseImpl houseController = new HouseImpl();
        // The "heatersAndSockets" argument is passed as the device-kind filter for the house's
        // devices that belong to no room.
        houseController.getIndependentDevices2020(houseId, "heatersAndSockets",
            new HouseImpl.CommonCallback() {
                @Override
                public void onSuccess(String body, String s1) {
                    GetIndependentDevices2020Wrapper
                        mGetIndependentDevices2020Wrapper =
                        JsonUtils.fromJsonToO(body,
                            GetIndependentDevices2020Wrapper.class);
                    dataList.clear();
                    // A null items list leaves the list empty but still redraws, so stale rows
                    // never remain.
                    if (mGetIndependentDevices2020Wrapper.getItems() != null) {
                        dataList.addAll(mGetIndependentDevices2020Wrapper.getItems());
                    }
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onFailure(String error, String s1) {
                    ILog.p("tipError " + error);
                    ToastHelper.showTipError();
                }
            });
    }

    public void selectRoombyHome2020(String houseId) {
        HouseImpl houseController = new HouseImpl();
        houseController.selectRoombyHome2020(houseId, new HouseImpl.RoomCallback() {
            @Override
            public void onSuccess(String houseId, List<? extends Room> roomList,
                List<String> others, String reserve) {
                // Only the room list is used; the other lists and the reserve string from the
                // callback are ignored.
                selectRoomByHome2020Success(houseId, roomList);
            }

            @Override
            public void onFailure(String error, String reserve) {
                ILog.p("tipError " + error);
                ToastHelper.showTipError(error);
            }
        });
    }

    /**
     * Shows the rooms in the order the server returned them; the houseId parameter is not used.
     */
    public void selectRoomByHome2020Success(String houseId, List<? extends Room> rooms) {
        dataList.clear();
        dataList.addAll(rooms);
        adapter.notifyDataSetChanged();
    }
}
