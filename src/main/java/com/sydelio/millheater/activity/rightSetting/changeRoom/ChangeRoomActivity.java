/*
 * Lists the rooms of one house and moves the current device (DeviceActivity.deviceId) into the
 * chosen room, or into the house with no room. The house id and the visibility of the "not assign"
 * button are static fields: the launch methods set them and onCreate and onResume read them. Rooms
 * are refetched on every resume into changeRoomDataList, which the adapter shows, and the adapter
 * reports the picked room through selectRoom. A successful move also closes ChangeHouseActivity
 * and this screen.
 */
package com.sydelio.millheater.activity.rightSetting.changeRoom;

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

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.creatRoom.CreatRoomActivity;
import com.sydelio.millheater.activity.device.DeviceActivity;
import com.sydelio.millheater.activity.rightSetting.changeHouse.ChangeHouseActivity;
import com.sydelio.millheater.activity.room.RoomActivity;
import com.sydelio.millheater.base.NoBottomBaseActivity;
import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.Room;
import com.sydelio.millheater.http.impl.DeviceImpl;
import com.sydelio.millheater.http.impl.HouseImpl;
import com.sydelio.millheater.segment.SegmentHelper;
import com.sydelio.millheater.utils.AppManager;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.ToastHelper;
import com.sydelio.millheater.view.ChangeRoomDialog;
import com.sydelio.millheater.view.UnAssignRoomDialog;
import com.sydelio.millheater.view.individually.IndividuallyDialog;

import java.util.ArrayList;
import java.util.List;

public class ChangeRoomActivity extends NoBottomBaseActivity implements ChangeRoomAdapter.Callback {

  @BindView(R.id.rv_room)
  RecyclerView rvRoom;

  @BindView(R.id.bt_next)
  Button btNext;

  @BindView(R.id.bt_not_assign)
  Button btNotAssign;

  List<Room> changeRoomDataList = new ArrayList<>();
  ChangeRoomAdapter changeRoomAdapter;
  private Room changeRoomData;
  ChangeRoomDialog changeRoomDialog;
  private DeviceImpl deviceImpl;
  private HouseImpl houseImpl;
  /**
   * Set by launch and read by onResume, by the add-room button and by changeDeviceRoom. Because it
   * is static, a later launch replaces it for any open instance.
   */
  static String homeId;
  UnAssignRoomDialog unAssignRoomDialog;
  /**
   * Read once in onCreate to show or hide bt_not_assign. launch sets it true and
   * launchNoAssignDevice sets it false.
   */
  static boolean showBtNotAssign;


  public static void launch(Context context, String homeIdStr) {
    Intent intent = new Intent(context, ChangeRoomActivity.class);
    context.startActivity(intent);
    ILog.p("homeId " + homeId);
    homeId = homeIdStr;
    showBtNotAssign = true;
  }

  public static void launchNoAssignDevice(Context context, String homeIdStr) {
    launch(context, homeIdStr);
    // Clearing the flag after launch still takes effect, because the new activity's onCreate runs
    // after startActivity has returned.
    showBtNotAssign = false;
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Rooms are refetched on every resume, so a room created through CreatRoomActivity (the
    // img_right button) appears on return.
    houseImpl = new HouseImpl();
    deviceImpl = new DeviceImpl();
    selectRoombyHome2020(homeId);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_change_room;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    tv_title.setText(getString(R.string.rightmenu_choose_room_title));
    img_left.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left_arrow));
    img_right.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.add_black));
    img_left.setVisibility(View.VISIBLE);
    rvRoom.setLayoutManager(new LinearLayoutManager(this));
    // The adapter gets the list that is refilled in place, btNext (whose tag changeDeviceRoom
    // reads as the room id), and selectRoom as its selection callback.
    changeRoomAdapter = new ChangeRoomAdapter(changeRoomDataList, btNext, this, this::selectRoom);
    rvRoom.setAdapter(changeRoomAdapter);
    unAssignRoomDialog =  new UnAssignRoomDialog(this, new UnAssignRoomDialog.ClickListenerInterface() {
      @Override
      public void doConfirm() {
        changeDeviceRoom(true);
      }
    });
    // Visibility is fixed here from the static flag; INVISIBLE keeps the button's space in the
    // layout.
    btNotAssign.setVisibility(showBtNotAssign ? View.VISIBLE : View.INVISIBLE);
  }

  @Override
  public void selectRoom(Room roomData) {
    // Kept only for the room name shown in the confirm dialog; the room id sent to the server
    // comes from btNext's tag.
    changeRoomData = roomData;
  }

  @OnClick({R.id.img_left, R.id.bt_next, R.id.img_right, R.id.bt_not_assign})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.img_left:
        finish();
        break;
      case R.id.img_right:
        CreatRoomActivity.launchForOnlyCreat(this, homeId);
        break;
      case R.id.bt_not_assign:
        unAssignRoomDialog.show();
        break;
      case R.id.bt_next:
        clickNext();
        break;
    }
  }

  private void clickNext() {
    // Confirming the dialog calls changeDeviceRoom(false), which moves the device into the
    // selected room.
    changeRoomDialog = new ChangeRoomDialog(this, () -> changeDeviceRoom(false), changeRoomData.getName());
    changeRoomDialog.show();
  }

  private void changeDeviceRoom(boolean isNotAssign) {
    progressDialog.show();
    // An unassigned move sends an empty room id together with homeId, which puts the device in the
    // house with no room.
    deviceImpl.changeDeviceOtherHomeOrRoom(DeviceActivity.deviceId, isNotAssign ? "" : btNext.getTag().toString(), homeId, new DeviceImpl.CommonCallback() {
      @Override
      public void onSuccess(String message, String data) {
        SegmentHelper.INSTANCE.assignDeviceToRoom();
        progressDialog.dismiss();
        // changeRoomDialog is null when the move came from the unassign dialog and clickNext never
        // ran.
        if (changeRoomDialog != null) {
          changeRoomDialog.dismiss();
        }
        ToastHelper.showTipSuccess(R.string.mill_success);
        // After success, IndividuallyDialog.removeDevice is called for RoomActivity.roomId.
        // ChangeHouseActivity is then closed through AppManager, and this screen finishes before
        // clickBottomHome.
        IndividuallyDialog.removeDevice(ChangeRoomActivity.this, RoomActivity.roomId, DeviceActivity.deviceId);
        closePrevActivitys();
        finish();
        clickBottomHome();
      }

      @Override
      public void onFailure(String message, String data) {
        progressDialog.dismiss();
        if (changeRoomDialog != null) {
          changeRoomDialog.dismiss();
        }
        ToastHelper.showTipError(message);
      }
    });
  }

  public void selectRoombyHome2020(String homeId) {
    progressDialog.show();
    houseImpl.selectRoombyHome2020(homeId, new HouseImpl.RoomCallback() {
      @Override
      public void onSuccess(String message, List<? extends Room> roomList, List<String> roomNames, String data) {
        progressDialog.dismiss();
        selectRoomByHome2020Success(message, roomList);
      }

      @Override
      public void onFailure(String message, String data) {
        progressDialog.dismiss();
        ToastHelper.showTipError(message);
      }
    });
  }

  public void selectRoomByHome2020Success(String result, List<? extends Room> list) {
    // The list is cleared and refilled rather than replaced, because the adapter was built on this
    // same list object.
    changeRoomDataList.clear();
    changeRoomDataList.addAll(list);
    changeRoomAdapter.notifyDataSetChanged();
  }

  public static void closePrevActivitys() {
    // Static, so it can be called without an instance; it asks AppManager to finish
    // ChangeHouseActivity.
    AppManager.getAppManager().finishActivity(ChangeHouseActivity.class);
  }
}
