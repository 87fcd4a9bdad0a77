/*
 * Shows the rooms of the currently selected home in a list and shares that home with an email
 * address, limited to the rooms the user checks. The caller passes the share settings through
 * launch, and onCreate copies them into fields. Each onResume reloads the room list from the
 * server into roomList, which the adapter displays. Tapping next gathers the checked rooms' ids,
 * and reqShareHome sends them with the stored settings; on success both this screen and
 * ShareHouseActivity are closed.
 */
package com.sydelio.millheater.activity.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradalin.service.ACObject;
import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity;
import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.Room;
import com.sydelio.millheater.data.localBean.AccountData;
import com.sydelio.millheater.http.impl.HouseImpl;
import com.sydelio.millheater.utils.AppManager;
import com.sydelio.millheater.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class ShareRoomActivity extends BaseActivity {

    @BindView(R.id.rv_room)
    RecyclerView rvRoom;
    @BindView(R.id.bt_next)
    public Button btNext;
    /**
     * The adapter is given this same list instance, so it is refilled in place and never
     * reassigned; a new list object would leave the adapter showing the old one.
     */
    List<Room> roomList = new ArrayList<>();
    /**
     * Scratch list rebuilt on every next tap from the checked entries of roomList.
     */
    ArrayList<ACObject> rooms = new ArrayList<>();

    ShareRoomAdapter shareRoomAdapter;
    private HouseImpl houseImpl;

    /**
     * The settings travel in the static bundle field instead of the Intent extras; it is only read
     * in onCreate, and it keeps its value for later launches until launch replaces it.
     */
    public static void launch(Context context, Bundle sha) {
        Intent starter = new Intent(context, ShareRoomActivity.class);
        context.startActivity(starter);
        bundle = sha;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_room;
    }

    String email;
    String maxTemperature;
    boolean changeTemperature;
    boolean renameHome;
    boolean managePrograms;
    boolean manageVacationMode;
    boolean overrideHome;
    boolean deleteHome;
    boolean createRoom;
    boolean deleteRoom;
    boolean addDevices;
    boolean moveDevices;
    boolean deleteDevices;
    boolean renameRoom;

    static Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title.setText(getString(R.string.shareroom_title));
        img_left.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left_arrow));
        img_left.setVisibility(View.VISIBLE);
        img_right.setVisibility(View.GONE);
        setBottomSelected(4);

        rvRoom.setLayoutManager(new LinearLayoutManager(this));
        shareRoomAdapter = new ShareRoomAdapter(roomList, this, btNext);
        rvRoom.setAdapter(shareRoomAdapter);

        // Without a bundle the fields keep their defaults, so maxTemperature stays null and
        // reqShareHome returns without sending anything. Missing keys read as an empty string or
        // false.
        if (bundle != null) {
            email = bundle.getString("email", "");
            maxTemperature = bundle.getString("maxTemperature", "");
            changeTemperature = bundle.getBoolean("changeTemperature");
            renameHome = bundle.getBoolean("renameHome");
            managePrograms = bundle.getBoolean("managePrograms");
            manageVacationMode = bundle.getBoolean("manageVacationMode");
            overrideHome = bundle.getBoolean("overrideHome");
            deleteHome = bundle.getBoolean("deleteHome");
            createRoom = bundle.getBoolean("createRoom");
            deleteRoom = bundle.getBoolean("deleteRoom");
            addDevices = bundle.getBoolean("addDevices");
            moveDevices = bundle.getBoolean("moveDevices");
            deleteDevices = bundle.getBoolean("deleteDevices");
            renameRoom = bundle.getBoolean("renameRoom");
        }
        houseImpl = new HouseImpl();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, not only the first, so the list follows room changes made on
        // other screens; the home id is turned into a string by concatenation.
        selectRoombyHome2020(AccountData.getSelectHome(this) + "");
    }

    @OnClick({R.id.img_left, R.id.bt_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.bt_next:
                // rooms is cleared first because it persists across taps; each checked Room
                // becomes an object holding only its id under the key roomId, the same key
                // reqShareHome reads back.
                rooms.clear();
                if (!roomList.isEmpty()) {
                    for (int i = 0; i < roomList.size(); i++) {
                        if (roomList.get(i).isChecked()) {
                            ACObject room = new ACObject();
                            room.put("roomId", roomList.get(i).getId());
                            rooms.add(room);
                        }
                    }
                }
                reqShareHome(false, rooms);
                break;

        }
    }

    //分享房屋中选中的房间
    public void reqShareHome(boolean check, List<ACObject> roomList) {
        double maxTemp;
        try {
            maxTemp = Double.parseDouble(maxTemperature);
        } catch (NumberFormatException | NullPointerException e) {
            return;
        }
        progressDialog.show();
        // If no room is checked, this list is empty and the request is still sent.
        List<String> roomIds = new ArrayList<>();
        for (int i = 0; i < roomList.size(); i++) {
            roomIds.add(roomList.get(i).getString("roomId"));
        }
        // maxTemperature must parse as a double. A blank or null value returns above, before the
        // dialog is shown and before any request is sent.
        houseImpl.shareHouse(AccountData.getSelectHome(this) + "", email, "", roomIds, maxTemp, changeTemperature,
                true, renameHome,
                true, true, renameRoom, manageVacationMode, overrideHome, deleteHome, managePrograms, deleteRoom, createRoom, addDevices, deleteDevices, moveDevices,
                true, false, new HouseImpl.CommonCallback() {
                    @Override
                    public void onFailure(String errorMessage, String code) {
                        progressDialog.dismiss();
                        ToastHelper.showTipError(errorMessage);
                    }

                    @Override
                    public void onSuccess(String string, String code) {
                        progressDialog.dismiss();
                        ToastHelper.showTipSuccess(R.string.mill_success);
                        // Closes the earlier ShareHouseActivity and then this one, so the user
                        // leaves the whole share flow at once.
                        AppManager.getAppManager().finishActivity(ShareHouseActivity.class);
                        finish();
                    }
                });

    }

    /**
     *获取房屋下的房间列表
     */
    public void selectRoombyHome2020(String homeId) {
        houseImpl.selectRoombyHome2020(homeId, new HouseImpl.RoomCallback() {
            @Override
            public void onFailure(String errorMessage, String code) {
                ToastHelper.showTipError(errorMessage);
            }

            @Override
            public void onSuccess(String errorMessage, List<? extends Room> rooms, List<String> extra, String code) {

                selectRoomByHome2020Success(rooms);
            }
        });
    }

    public void selectRoomByHome2020Success(List<? extends Room> rooms) {
        // A null or empty result leaves the list empty rather than keeping the previous rooms, and
        // the adapter is refreshed in either case.
        roomList.clear();
        if (rooms != null && rooms.size() > 0) {
            roomList.addAll(rooms);
        }
        shareRoomAdapter.notifyDataSetChanged();

    }

}
