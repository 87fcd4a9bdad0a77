/*
 * Lets the user pick, search or create a room in one house, in two modes set by the boolean intent
 * extra key_is_bind_device. In bind mode the next button either sends the chosen room to
 * HeatPumpSelectMode for a result, or registers the device with DeviceImpl.addDevice and then
 * routes by HosePresenter.needSetPower to a power, wattage, interval or success screen. Otherwise
 * it moves or detaches an existing device, preselecting the room that matches
 * AirCondtionConstant's current room. Rooms load through RoomPresenter into roomBeanAll, search
 * filters them into roomBeans for the adapter, and tempData carries the chosen room between these
 * steps.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.tordavan.heater.activity.air_sensor.BLEClient;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.creatHouse.HosePresenter;
import com.sydelio.millheater.activity.creatHouse.PowerPresenter;
import com.sydelio.millheater.activity.creatRoom.RoomPresenter;
import com.sydelio.millheater.activity.device.aircondition.AirCondtionConstant;
import com.sydelio.millheater.activity.device.aircondition.HeatPumpSelectMode;
import com.sydelio.millheater.activity.device.common.house.SelectRoomAdapter;
import com.sydelio.millheater.activity.device.fragment.sensor.options.UpdateIntervalActivity;
import com.sydelio.millheater.activity.home.HomeActivity;
import com.sydelio.millheater.activity.room.DialogDisattachDevice;
import com.sydelio.millheater.base.NoBottomBaseActivity;
import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.Room;
import com.sydelio.millheater.http.impl.DeviceImpl;
import com.sydelio.millheater.http.impl.GreeImpl;
import com.sydelio.millheater.segment.SegmentHelper;
import com.sydelio.millheater.utils.AppManager;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.DeviceManger;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.IndividuallyPrefs;
import com.sydelio.millheater.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the room-list listener for RoomPresenter, the callback for the create-room dialog and
 * the callback for the detach dialog, so their results all come back through the overrides below.
 */
public class SelectRoomActivity extends NoBottomBaseActivity
  implements RoomPresenter.SelectRoomListener, DialogCreateRoom.Callback, DialogDisattachDevice.Callback {
  @BindView(R.id.cl_search)
  View cl_search;
  @BindView(R.id.common_btn_layout)
  View btNext;
  @BindView(R.id.cl_create_room)
  View cl_create_room;
  @BindView(R.id.common_btn_text)
  TextView common_btn_text;
  @BindView(R.id.no_room_tip)
  View no_room_tip;
  @BindView(R.id.tv_common_cancel)
  TextView tv_common_cancel;
  @BindView(R.id.layout_common_title)
  View layout_common_title;
  @BindView(R.id.ln_room_bottom)
  View ln_room_bottom;
  @BindView(R.id.tv_common_back)
  TextView tv_common_back;
  @BindView(R.id.tv_common_title)
  TextView tv_common_title;
  @BindView(R.id.room_disattch_device)
  View room_disattch_device;
  /**
   * Built once in onCreate with this activity as its callback and reused for every tap on the
   * detach row.
   */
  private DialogDisattachDevice dialogDisattachDevice;
  /**
   * Created lazily by showCreateRoomDialog and reused after that; it stays null until the
   * create-room row is first tapped.
   */
  DialogCreateRoom dialogCreateRoom;
  @BindView(R.id.rv_room)
  RecyclerView rv_room;
  @BindView(R.id.ln_step)
  LinearLayout ln_step;
  @BindView(R.id.et_search)
  EditText et_search;
  private SelectRoomAdapter selectRoomAdapter;
  /**
   * The room currently chosen, read by every action that needs a house id or room id; it is null
   * until the adapter reports a selection or the current room is matched.
   */
  private Room tempData = null;
  private String roomHeatPumpMode = "";
  private RoomPresenter roomPresenter;
  /**
   * The two request codes tell onActivityResult whether HeatPumpSelectMode was opened for binding
   * or for a room change.
   */
  private final int REQUEST_CODE_BIND_GREE_CHOOSE_MODE = 1000;
  private final int REQUEST_CODE_CHANGEROOM_GREE_CHOOSE_MODE = 1001;

  /**
   * This is the same list instance the adapter was given, so it is only ever cleared and refilled,
   * never reassigned.
   */
  private List<Room> roomBeans;
  /**
   * The unfiltered copy of the last loaded rooms, which the search text filters into roomBeans.
   */
  private List<Room> roomBeanAll;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    SegmentHelper.INSTANCE.analyticsScreenAssignRoom();
    setPageStatusBarColor(0, true);
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
    hideTop();
    String bindDomainId = BLEClient.INSTANCE.getDeviceDomainId();
    ILog.p("current bind " + bindDomainId);

    // In bind mode, the first six children of the step indicator are marked selected to show how
    // far the add-device flow has come.
    if (isBindDevice()) {
      ln_step.setVisibility(View.VISIBLE);
      ln_step.getChildAt(0).setSelected(true);
      ln_step.getChildAt(1).setSelected(true);
      ln_step.getChildAt(2).setSelected(true);
      ln_step.getChildAt(3).setSelected(true);
      ln_step.getChildAt(4).setSelected(true);
      ln_step.getChildAt(5).setSelected(true);

      // In bind mode the detach row is hidden here, and the success callback never shows it again
      // in that mode.
      room_disattch_device.setVisibility(View.GONE);
    } else {
      ln_step.setVisibility(View.GONE);
    }
    // Moves the title bar down by the status bar height plus 9 dp converted to pixels, so the bar
    // sits below the status bar.
    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) layout_common_title.getLayoutParams();
    layoutParams.topMargin =
      AppUtils.getStatusBarHeight() + AppUtils.dip2px(getApplicationContext(), 9f);
    roomPresenter = new RoomPresenter();
    initRecycler();
    tv_common_title.setText(getString(R.string.select_rooom));
    tv_common_back.setText(getString(R.string.air_purifier_back));
    if (isBindDevice()) {
      ln_room_bottom.setVisibility(View.VISIBLE);
      common_btn_text.setText(getString(R.string.adddevice_next_button));
      tv_common_cancel.setText(getString(R.string.sensor_cancel_button));
      tv_common_cancel.setVisibility(View.VISIBLE);
    } else {
      tv_common_cancel.setVisibility(View.GONE);
      ln_room_bottom.setVisibility(View.GONE);
      // Outside bind mode this view is the save action; it starts hidden and only appears once a
      // room is selected or the current room is found.
      tv_common_cancel.setText(getString(R.string.sensor_save_button));
    }
    // builder(this) must run before show, which clickView calls later.
    dialogDisattachDevice = new DialogDisattachDevice(this);
    dialogDisattachDevice.builder(this);
  }

  @Override
  public String gainHouseId() {
    return getIntent().getStringExtra("homeId");
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_select_room_new;
  }

  @Override
  public void startAddRoom() {
    progressDialog.show();
  }

  @Override
  public void addRoomFail(String message) {
    progressDialog.dismiss();
    ToastHelper.showToast(message, false);
    // The create-room dialog closes on both failure and success, so a failed name has to be typed
    // again.
    if (dialogCreateRoom != null) dialogCreateRoom.disMiss();
  }

  @Override
  public void addRoomSuccess(String message) {
    progressDialog.dismiss();
    ToastHelper.showTipSuccess(R.string.mill_success);
    if (dialogCreateRoom != null) dialogCreateRoom.disMiss();
    // Reloads the list so the new room appears.
    refreshRoomList();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Saves the adapter's current selection before reloading, so that in bind mode the same room
    // is selected again when the list returns; onCreate has already created the adapter.
    tempData = selectRoomAdapter.getSelectRoomData();
    refreshRoomList();
  }

  private void refreshRoomList() {
    progressDialog.show();
    // The progress dialog shown here is dismissed in selectRoomByHome2020Success or
    // selectRoomByHome2020Failure.
    roomPresenter.selectRoombyHome2020(false, gainHouseId(), this);
  }

  private void initRecycler() {
    roomBeans = new ArrayList<>();
    roomBeanAll = new ArrayList<>();
    rv_room.setLayoutManager(new LinearLayoutManager(this));
    // The adapter reports through ableSelectHouse whether a room is selected; btnAble then turns
    // that into button state.
    selectRoomAdapter = new SelectRoomAdapter(roomBeans, this, new SelectRoomAdapter.Callback() {
      @Override
      public void ableSelectHouse(boolean able) {
        btnAble(able);
      }
    });
    rv_room.setAdapter(selectRoomAdapter);
  }

  private void btnAble(boolean able) {

    // The selection is only captured when one exists; a false report leaves tempData as it was.
    if (able) tempData = selectRoomAdapter.getSelectRoomData();
    if (isBindDevice()) {

      btNext.setEnabled(able);
      btNext.setBackground(getResources().getDrawable(able ? R.drawable.shape_black_btn8 : R.drawable.shape_gray_btn8));
      common_btn_text.setTextColor(able ? getResources().getColor(R.color.white) : getResources().getColor(R.color.text_save_grey));
    } else {
      // Outside bind mode the save action appears only while a room is selected.
      tv_common_cancel.setVisibility(able ? View.VISIBLE : View.GONE);
    }
  }


  @OnTextChanged(value = R.id.et_search,callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
  void roomNameChange(){
    // Any edit drops the current selection, so the adapter is given null and the user has to pick
    // again from the filtered rows.
    tempData = null;
      roomBeans.clear();
      // An empty or blank search restores every loaded room.
      if (AppUtils.getTextTrim(et_search).isEmpty()) {
        roomBeans.addAll(roomBeanAll);
      } else {
        for (int i = 0; i < roomBeanAll.size(); i++) {
          String key = AppUtils.getTextTrim(et_search);
          // Matches by trimmed, case-insensitive substring, so typing " Kit" keeps a room named
          // "Kitchen".
          if (roomBeanAll.get(i).getName().toLowerCase().contains(key.toLowerCase())) {
            roomBeans.add(roomBeanAll.get(i));
          }
        }
      }
      selectRoomAdapter.setSelectPos(tempData);

  }


  @Override
  public void selectRoomByHome2020Success(String message, List<? extends Room> data, boolean hasMore) {
    progressDialog.dismiss();
    // A null or empty result goes to the empty-state branch instead, which disables the selection
    // buttons.
    if (data != null && data.size() > 0) {
      roomBeans.clear();
      roomBeanAll.clear();
      roomBeanAll.addAll(data);
      roomBeans.addAll(data);
      rv_room.setVisibility(View.VISIBLE);
      no_room_tip.setVisibility(View.GONE);
      cl_search.setVisibility(View.VISIBLE);
      if(isBindDevice()) {
        // In bind mode the selection saved in onResume is applied again, keeping the user's choice
        // across reloads.
        selectRoomAdapter.setSelectPos(tempData);
      }
      else{
        // Outside bind mode, save and detach stay hidden unless the device's current room is in
        // this house's list.
        tv_common_cancel.setVisibility(View.GONE);
        room_disattch_device.setVisibility(View.GONE);
        for(int i=0;i<data.size();i++){
          Room room = data.get(i);
          // The current room id may be null; the check stops at the first room whose id matches.
          // If no room matches, tempData keeps its earlier value.
          if(AirCondtionConstant.getCurrentRoomId()!=null&&AirCondtionConstant.getCurrentRoomId().equals(room.getId())){
            tempData=room;
            room_disattch_device.setVisibility(View.VISIBLE);
            if(!isBindDevice())
              tv_common_cancel.setVisibility(View.VISIBLE);
            break;
          }
        }

        selectRoomAdapter.setSelectPos(tempData);
      }


    } else {
      rv_room.setVisibility(View.GONE);
      no_room_tip.setVisibility(View.VISIBLE);
      cl_search.setVisibility(View.GONE);
      btnAble(false);
    }
  }

  @OnClick({R.id.tv_common_back,R.id.common_btn_layout,R.id.tv_common_cancel,R.id.cl_create_room,R.id.room_disattch_device})
  void clickView(View view){
    // One handler serves all five bound views, so the branches are chosen by view id.
    if(view.getId()==R.id.room_disattch_device){
      // Does not show the dialog again while it is already open, or while the activity is
      // finishing.
      if (!dialogDisattachDevice.isShowing() && !this.isFinishing())
        dialogDisattachDevice.show();
    }
    else if(view.getId()==R.id.cl_create_room){
      showCreateRoomDialog();
    }
    else if(view.getId()==R.id.tv_common_cancel){
      // In bind mode this view is cancel and returns RESULT_OK to the caller. Outside bind mode it
      // is save, which acts only for heat pumps.
      if (isBindDevice()) {
        setResult(RESULT_OK);
        finish();
      }
      else if (isHeatPump()) {
        Intent intent = new Intent(this, HeatPumpSelectMode.class);
        intent.putExtra("KEY_GREE_IN_TYPE", "gree_change_room");
        // Expects tempData to hold the chosen room; its id, house id and name are passed to the
        // mode screen.
        intent.putExtra("roomId", tempData.getId());
        intent.putExtra("homeId", tempData.getHouseId());
        intent.putExtra("deviceId", gainDeviceId());
        intent.putExtra("roomName", tempData.getName());
        startActivityForResult(intent, REQUEST_CODE_CHANGEROOM_GREE_CHOOSE_MODE);
      }
    }
    else {
    if(view.getId()==R.id.tv_common_back){
      finish();
    }
    else if(view.getId()==R.id.common_btn_layout) {
      // The analytics event is sent on every tap of the next button, even outside bind mode.
      SegmentHelper.INSTANCE.assignDeviceToRoom();
      if (isBindDevice()) {
        // Gree air conditioners choose a mode before binding finishes; that screen reports back
        // through REQUEST_CODE_BIND_GREE_CHOOSE_MODE.
        if (DeviceManger.isBindGreenAirCondition()) {
          // bind gree heat pump
          Intent intent = new Intent(SelectRoomActivity.this, HeatPumpSelectMode.class);
          intent.putExtra("KEY_GREE_IN_TYPE", "gree_in_bind");
          intent.putExtra("roomId", tempData.getId());
          intent.putExtra("deviceId", gainDeviceId());
          intent.putExtra("homeId", tempData.getHouseId());
          intent.putExtra("physicalDeviceId", getIntent().getStringExtra("physicalDeviceId"));
          intent.putExtra("deviceName", this.gainDeviceName());
          SelectRoomActivity.this.startActivityForResult(intent, REQUEST_CODE_BIND_GREE_CHOOSE_MODE);
        } else {
          reqAddDeviceNotGree();
        }
      }

    }}
  }

  private boolean isHeatPump() {
    // In bind mode the device type comes from DeviceManger; otherwise the caller passes it as
    // key_is_heat_pump.
    return isBindDevice() ? DeviceManger.isBindGreenAirCondition() : getIntent().getBooleanExtra("key_is_heat_pump", false);
  }

  private String gainHouseName() {
    return getIntent().getStringExtra("homeName");
  }


  private void reqAddDeviceNotGree() {

    progressDialog.show();
    // The request is only sent when the chosen room has both a house id and a room id.
    if (tempData.getHouseId() != null && tempData.getId() != null) {
      DeviceImpl deviceImpl = new DeviceImpl();
      deviceImpl.addDevice(gainDeviceId(), gainDeviceName(), tempData.getHouseId(), tempData.getId(), new DeviceImpl.CommonCallback() {
        @Override
        public void onFailure(String status_code, String error_message) {
          progressDialog.dismiss();

        }

        @Override
        public void onSuccess(String l, String data) {
          progressDialog.dismiss();
          // The domain id comes from the BLE client rather than from the intent, so it is the one
          // recorded for the device being bound.
          setDevicePower(bindGainDomainId(), gainDeviceId());
        }
      });
    }
  }


  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results other than RESULT_OK are ignored, so backing out of the mode screen leaves this page
    // open.
    if (resultCode == RESULT_OK) {
      if (requestCode == REQUEST_CODE_BIND_GREE_CHOOSE_MODE) {
        String result = data.getStringExtra("gree_mode_result_action");
        // Only the bind-success action ends the flow; other actions leave the user on this page.
        if (result.equals("gree_mode_result_action_bind_success")) {
          //remoteGree mode success
          doFinish();
        }
      } else if (requestCode == REQUEST_CODE_CHANGEROOM_GREE_CHOOSE_MODE) {
        setResult(RESULT_OK);
        //remoteGree mode success
        ToastHelper.showTipSuccess(R.string.mill_success);
        // After a room change, every activity except HomeActivity is closed.
        AppManager.getAppManager().finishExcept(HomeActivity.class);
      }
    }
  }


  public void setDevicePower(String domainId, String deviceId) {

    PowerPresenter powerPresenter = new PowerPresenter();
    HosePresenter hosePresenter = new HosePresenter();
    // The needSetPower result decides the next screen: 0 finishes here, 1 opens
    // SocketSetPowerActivity, 2 opens SetWattageActivity, and any other value starts nothing.
    int needSetPower = hosePresenter.needSetPower(domainId);
    if (needSetPower == 0) {
      DeviceManger.gainInstance();
      // For this one domain id, power is set first, and both the success and cancel callbacks
      // still lead to the success page.
      if (domainId.equals("GL-WIFI Convection MAX 1500W G3")) {
        powerPresenter.convectionMax1500SetPower(deviceId, domainId, new PowerPresenter.PanelSetPowerListener() {

          @Override
          public void setPower(boolean success, String time, int hasPower, String astro) {
            doFinish();
          }

          @Override
          public void setPowerCancel() {
            doFinish();
          }
        });
      } else {
        DeviceManger.gainInstance();
        // A second fixed domain id goes to the update-interval screen instead of the success page.
        if (domainId.equals("GL-Sense")) {
          doFinishSensor();
        } else {
          doFinish();
        }
      }
    } else if (needSetPower == 1) {
      Intent intent = new Intent(SelectRoomActivity.this, SocketSetPowerActivity.class);
      intent.putExtra("deviceId", deviceId);
      startActivity(intent);
    } else if (needSetPower == 2) {
      Intent intent = new Intent(SelectRoomActivity.this, SetWattageActivity.class);
      // The wattage screen gets a copy of every extra this activity received, plus the power mode
      // and device id.
      intent.putExtras(getIntent().getExtras());
      intent.putExtra("key_need_set_power", needSetPower);
      intent.putExtra("deviceId", deviceId);
      startActivity(intent);
    }
  }


  void doFinish() {
    DeviceManger.gainInstance().toSuccessPage(this);
  }


  private String gainDeviceId() {
    return getIntent().getStringExtra("deviceId");
  }

  private String bindGainDomainId() {


    // Reads the domain id that the BLE client holds for the device being bound.
    return BLEClient.INSTANCE.getDeviceDomainId();
  }

  private String gainDeviceName() {
    return getIntent().getStringExtra("deviceName");
  }


  private boolean isBindDevice() {
    return getIntent().getBooleanExtra("key_is_bind_device", false);
  }

  private void showCreateRoomDialog() {
    if (dialogCreateRoom == null) {
      dialogCreateRoom = new DialogCreateRoom(this).builder(this);
    }
    // Skips showing when the activity is finishing, because a dialog cannot be attached to a
    // window that is going away.
    if (!isFinishing()) dialogCreateRoom.show();
  }


  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Closes the create-room dialog if it is still open, so it does not outlive the activity.
    if (dialogCreateRoom != null) dialogCreateRoom.disMiss();
  }

  void doFinishSensor() {
    Intent intent = new Intent(this, UpdateIntervalActivity.class);
    intent.putExtra("deviceId", gainDeviceId());
    startActivity(intent);
  }

  @Override
  public void selectRoomByHome2020Failure() {
    progressDialog.dismiss();
    rv_room.setVisibility(View.GONE);
    no_room_tip.setVisibility(View.VISIBLE);
    cl_search.setVisibility(View.GONE);
    rv_room.setVisibility(View.GONE);
    // In bind mode the cancel view stays visible so the user can still leave the flow.
    if(!isBindDevice()) tv_common_cancel.setVisibility(View.GONE);
    btnAble(false);
  }

  @Override
  public String gainRoomName() {
// Reads the name of the device's current room from AirCondtionConstant.
return AirCondtionConstant.getCurrentRoomName();
  }

  @Override
  public void sureDisAttachRoom() {
    // Runs when the detach dialog calls back, and passes empty strings as the target house and
    // room.
    reqDisAttachRoom("","");
  }

  private void reqDisAttachRoom(String targetHouse,String targetRoom) {
    progressDialog.show();

    // Only heat pumps send a request here; for other devices the progress dialog is shown and
    // nothing else happens.
    if (isHeatPump()) {
      GreeImpl greeImpl = new GreeImpl();
      greeImpl.greeCloudChangeHouse(gainDeviceId(), tempData.getHouseId(), targetHouse, targetRoom, new GreeImpl.CommonCallback() {
        @Override
        public void onFailure(String status_code, String error_message) {
          progressDialog.dismiss();
        }

        @Override
        public void onSuccess(String l, String data) {
          progressDialog.dismiss();
          ToastHelper.showTipSuccess(R.string.mill_success);
          // After success, the device is removed from the saved per-room prefs, the current house
          // becomes this page's house, the current room id and name are cleared, and every screen
          // except home is closed.
          IndividuallyPrefs.removeDevice(SelectRoomActivity.this,AirCondtionConstant.getCurrentRoomId(),gainDeviceId());
          AirCondtionConstant.setCurrentHouseId(gainHouseId());
          AirCondtionConstant.setCurrentHouseName(gainHouseName());
          AirCondtionConstant.setCurrentRoomId("");
          AirCondtionConstant.setCurrentRoomName("");
          AppManager.getAppManager().finishExcept(HomeActivity.class);
        }
      });
    }
  }
}
