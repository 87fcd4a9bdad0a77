/*
 * Shows a searchable list of either the rooms or the stand-alone devices of the current home,
 * chosen by the boolean intent extra isSearchRoom. onCreate reads that flag through getTitleText,
 * fills the shown list with every entry from the shared AppConstant lists, and attaches the
 * matching adapter. After that, every text change or press of the clear button refilters the same
 * list in place and notifies the adapter. Tapping a room opens RoomActivityNew with that room's
 * id, while device rows get their behaviour from RoomDevicesAdapter and the callback built here.
 */
package com.sydelio.millheater.activity.home;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.home.adapter.RoomAdapterNew;
import com.sydelio.millheater.activity.room.RoomActivityNew;
import com.sydelio.millheater.activity.room.RoomDevicesAdapter;
import com.sydelio.millheater.base.BaseActivity;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device;
import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.Room;
import com.sydelio.millheater.data.AppConstant;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.view.moveRecycleView.OnRecyclerItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeSearchActivity extends BaseActivity {

    @BindView(R.id.tip)
    TextView tip;
    @BindView(R.id.recycler_search)
    RecyclerView recycler_search;
    @BindView(R.id.search_icon)
    ImageView search_icon;
    @BindView(R.id.search_clear)
    ImageView search_clear;
    @BindView(R.id.search_text)
    EditText search_text;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.tv_common_back)
    TextView tv_common_back;
    @BindView(R.id.tv_common_cancel)
    TextView tv_common_cancel;

    private RoomAdapterNew roomAdapter;
    private RoomDevicesAdapter deviceAdapter;
    /**
     * Rows shown in room mode. updateRoomList clears and refills this list in place, so the object
     * handed to RoomAdapterNew is the one whose contents change.
     */
    private List<Room> currentShowRoom = new ArrayList<>();
    private List<Device> currentShowDevice = new ArrayList<>();
    /**
     * Set only in getTitleText, so it stays false until onCreate has called that method.
     */
    private boolean isSearchRoom = false; //true 说明是搜索房间列表, false 说明是独立设备列表

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideBottom();
        hideTop();
        tv_common_cancel.setVisibility(View.GONE);
        tv_common_back.setText(getResources().getString(R.string.air_purifier_back));
        tv_common_title.setText(getString(R.string.mill_search));
        // getTitleText also sets isSearchRoom from the intent, so this call must stay before the
        // branch below that tests the flag.
        tip.setText(getTitleText());
        AppUtils appUtils = new AppUtils();
        if (isSearchRoom) {
            updateRoomList("");
            if (roomAdapter == null) {
                roomAdapter = new RoomAdapterNew(currentShowRoom, getApplication().getApplicationContext());
                recycler_search.setAdapter(roomAdapter);
            }
            appUtils.setRecycler(roomAdapter, recycler_search, 1, -1, -1);
            recycler_search.addOnItemTouchListener(new OnRecyclerItemClickListener(recycler_search) {
                @Override
                public void onItemClick(RecyclerView.ViewHolder vh) {
                    // The layout position indexes currentShowRoom because the adapter was built on
                    // that list. After filtering down to two rooms, for example, position 1 is the
                    // second match, not the second room of the home.
                    int position = vh.getLayoutPosition();
                    HashMap<String, java.io.Serializable> map = new HashMap<>();
                    // The room id goes into the map by concatenation.
                    map.put("roomId", currentShowRoom.get(position).getId() + "");
                    pageJump(RoomActivityNew.class, map, -1);
                }

                @Override
                public void onItemLongClick(RecyclerView.ViewHolder vh) {
                }
            });
        } else {
            // The full device list is loaded only when the adapter is first made here. On a new
            // activity that happens every time, because deviceAdapter starts out null.
            if (deviceAdapter == null) {
                updateDeviceList("");
                // The callback answers with the globally selected home id and with this activity,
                // and returns empty strings for the room name and room id. Refresh and timer
                // requests are ignored.
                deviceAdapter = new RoomDevicesAdapter(currentShowDevice,this,new RoomDevicesAdapter.Callback() {
                    @Override
                    public String gainSelectHomeId() {
                        return AppConstant.selectHomeId;
                    }

                    @Override
                    public Activity getActivity() {
                        return HomeSearchActivity.this;
                    }

                    @Override
                    public void refreshData(boolean isNeedToast) {

                    }

                    @Override
                    public void pauseQueryTimer() {

                    }

                    @Override
                    public String gainRoomName() {
                        return "";
                    }

                    @Override
                    public String gainRoomId() {
                        return "";
                    }
                });
            }
            recycler_search.setAdapter(deviceAdapter);
            appUtils.setRecycler(deviceAdapter, recycler_search, 1, -1, -1);
        }
    }

    /**
     * Runs after every edit of the search box, including the setText("") done by the clear button,
     * and refilters from the current text. It uses whichever adapter onCreate created for the
     * current isSearchRoom mode.
     */
    @OnTextChanged(value = {R.id.search_text}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onTextChange() {
        if (isSearchRoom) {
            updateRoomList(search_text.getText().toString());
            roomAdapter.notifyDataSetChanged();
        } else {
            updateDeviceList(search_text.getText().toString());
            deviceAdapter.notifyDataSetChanged();
        }
    }

    private String getTitleText() {
        isSearchRoom = getIntent().getBooleanExtra("isSearchRoom", false);
        if (isSearchRoom) {
            return getResources().getString(R.string.frontpage_rooms_title);
        } else {
            return getResources().getString(R.string.frontpage_independent_devices_title);
        }
    }

    /**
     * The back text and the left arrow close the screen. The clear button empties the box, which
     * also fires onTextChange through the text watcher, and then refilters once more with the
     * empty text so the full list returns.
     */
    @OnClick({R.id.tv_common_back, R.id.search_clear, R.id.image_left_arrow})
    void clickView(View view) {
        if (view.getId() == R.id.image_left_arrow || view.getId() == R.id.tv_common_back) {
            finish();
        } else if (view.getId() == R.id.search_clear) {
            search_text.setText("");
            if (isSearchRoom) {
                updateRoomList(search_text.getText().toString());
                roomAdapter.notifyDataSetChanged();
            } else {
                updateDeviceList(search_text.getText().toString());
                deviceAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Rebuilds currentShowDevice from AppConstant.deviceCurrentHouseAll. Null or empty text copies
     * every device; otherwise a device stays when its custom name contains the text, ignoring
     * case. For example, "liv" keeps "Living Heater" but drops "Kitchen".
     */
    private void updateDeviceList(String searchText) {
        currentShowDevice.clear();
        if (TextUtils.isEmpty(searchText)) {
            currentShowDevice.addAll(AppConstant.deviceCurrentHouseAll);
        } else {
            for (int i = 0; i < AppConstant.deviceCurrentHouseAll.size(); i++) {
                Device Device = AppConstant.deviceCurrentHouseAll.get(i);
                if (Device.getCustomName().toLowerCase().contains(searchText.toLowerCase())) {
                    currentShowDevice.add(Device);
                }
            }
        }
    }

    /**
     * Applies the same filter to rooms from AppConstant.homeCRoomList, matching on the room name
     * and keeping the order of the source list.
     */
    private void updateRoomList(String searchText) {
        currentShowRoom.clear();
        if (TextUtils.isEmpty(searchText)) {
            currentShowRoom.addAll(AppConstant.homeCRoomList);
        } else {
            for (int i = 0; i < AppConstant.homeCRoomList.size(); i++) {
                Room room = AppConstant.homeCRoomList.get(i);
                if (room.getName().toLowerCase().contains(searchText.toLowerCase())) {
                    currentShowRoom.add(room);
                }
            }
        }
    }
}
