/*
 * Lets the user pick the house a device belongs to, then moves the device in the way its type
 * needs. The house list is reloaded on every resume and shown from the shared
 * AppConstant.homeHouseList. The chosen house id is read from btNext's tag. Depending on
 * DeviceActivity.mDeviceSubdomainId, the device is moved through AbleImpl, moved through
 * DeviceImpl with no room, or handed to ChangeRoomActivity so a room can be picked first. Most
 * HomeContract view callbacks are left empty because this screen only requests the home list.
 */
package com.sydelio.millheater.activity.rightSetting.changeHouse;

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
import com.sydelio.millheater.activity.device.DeviceActivity;
import com.sydelio.millheater.activity.device.common.house.SelectHousePresenter;
import com.sydelio.millheater.activity.home.AbleItemBean;
import com.sydelio.millheater.activity.home.HomeContract;
import com.sydelio.millheater.activity.home.HomePresenter;
import com.sydelio.millheater.activity.rightSetting.changeRoom.ChangeRoomActivity;
import com.sydelio.millheater.base.BaseActivity;
import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.Room;
import com.sydelio.millheater.data.AppConstant;
import com.sydelio.millheater.http.impl.AbleImpl;
import com.sydelio.millheater.http.impl.DeviceImpl;
import com.sydelio.millheater.utils.DeviceManger;
import com.sydelio.millheater.utils.ToastHelper;

import java.util.List;

public class ChangeHouseActivity extends BaseActivity implements HomeContract.HomeContractView {

  @BindView(R.id.rv_house)
  RecyclerView rvHouse;
  ChangeHouseAdapter changeHouseAdapter;

  @BindView(R.id.bt_next)
  Button btNext;

  private SelectHousePresenter selectHousePresenter;
  private DeviceImpl deviceImpl;
  private HomePresenter homePresenter;
  private AbleImpl ableImpl;


  public static void launch(Context context) {
    Intent intent = new Intent(context, ChangeHouseActivity.class);
    context.startActivity(intent);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // This runs on every return to the screen, not only the first, so houses added elsewhere
    // appear. onCreate has already built homePresenter by this point. The dialog stays up until
    // one of the selectHomeList2020 callbacks dismisses it.
    progressDialog.show();
    homePresenter.selectHomeList2020("ChangeHouseActivity onResume", false, false);
  }


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    tv_title.setText(getString(R.string.rightmenu_change_house));
    selectHousePresenter = new SelectHousePresenter();
    homePresenter = new HomePresenter(this, this);
    img_left.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left_arrow));
    img_right.setVisibility(View.GONE);
    img_left.setVisibility(View.VISIBLE);
    deviceImpl = new DeviceImpl();
    ableImpl = new AbleImpl();
    rvHouse.setLayoutManager(new LinearLayoutManager(this));
    // The adapter is built over AppConstant.homeHouseList and is given btNext; onClick later reads
    // the chosen house id from that button's tag.
    changeHouseAdapter = new ChangeHouseAdapter(AppConstant.homeHouseList, btNext, this);
    rvHouse.setAdapter(changeHouseAdapter);
    setBottomSelected(1);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_change_house;
  }

  @OnClick({R.id.img_left, R.id.bt_next})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.img_left:
        finish();
        break;
      case R.id.bt_next:
        // The device type decides the route. is1Device types switch house through AbleImpl using
        // DeviceActivity.ableDeviceId. "GL-Sense" switches through DeviceImpl with no room. Any
        // other type opens ChangeRoomActivity, which asks for a room inside the chosen house
        // before moving the device.
        if (DeviceManger.is1Device(DeviceActivity.mDeviceSubdomainId)) {
          changeAbleDeviceHouse(btNext.getTag().toString());
        } else if (DeviceActivity.mDeviceSubdomainId.equals("GL-Sense")){
          changeDeviceRoom(btNext.getTag().toString());
        } else {
          ChangeRoomActivity.launch(this, btNext.getTag().toString());
        }
        break;
    }
  }

  // 切换 Able 设备所属房屋
  private void changeAbleDeviceHouse(String tag) {
    progressDialog.show();
    ableImpl.ableChangeHouse(DeviceActivity.ableDeviceId, tag, new AbleImpl.CommonCallback() {
      @Override
      public void onSuccess(String message, String data) {
        // On success the screen closes and clickBottomHome is called; on failure it stays open
        // with the server message so another house can be picked.
        progressDialog.dismiss();
        ToastHelper.showTipSuccess(R.string.mill_success);
        finish();
        clickBottomHome();
      }

      @Override
      public void onFailure(String message, String data) {
        progressDialog.dismiss();
        ToastHelper.showTipError(message);
      }
    });
  }

  // 切换设备所属房屋（不指定房间）
  private void changeDeviceRoom(String tag) {
    progressDialog.show();
    // The arguments are device id, room id, then home id, as in
    // ChangeRoomActivity.changeDeviceRoom, so the empty room id places the device in the house
    // without a room.
    deviceImpl.changeDeviceOtherHomeOrRoom(DeviceActivity.deviceId, "", tag, new DeviceImpl.CommonCallback() {
      @Override
      public void onSuccess(String message, String data) {
        progressDialog.dismiss();
        ToastHelper.showTipSuccess(R.string.mill_success);
        finish();
        clickBottomHome();
      }

      @Override
      public void onFailure(String message, String data) {
        progressDialog.dismiss();
        ToastHelper.showTipError(message);
      }
    });
  }

  @Override
  public void selectHomeList2020Success(String result, boolean isCleanType, boolean isChangeIndex) {
    progressDialog.dismiss();
    // The raw result goes to homePresenter.updateHouseData first. updateHouseList then works from
    // the adapter's current selection, AppConstant.selectHomeId and AppConstant.homeHouseList, and
    // its callback redraws the adapter.
    homePresenter.updateHouseData(isChangeIndex, result, "ChangeHouseActivity");
    selectHousePresenter.updateHouseList(changeHouseAdapter.getSelectHouseData(), AppConstant.selectHomeId, AppConstant.homeHouseList,
        objects -> changeHouseAdapter.notifyDataSetChanged());
  }

  @Override
  public void selectHomeList2020Failure(String msg) {
    // On failure only the dialog closes; the list keeps whatever it last held.
    progressDialog.dismiss();
  }

  /**
   * This and the following HomeContract callbacks do nothing here, since this screen only issues
   * the home-list request.
   */
  @Override
  public void changeHomeModeSuccess() {

  }

  @Override
  public void getIndependentDevices2020Failure(String msg) {

  }

  @Override
  public void getIndependentDevices2020Success(String result, boolean isCleanType) {

  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void selectRoomByHome2020Failure(String msg) {

  }

  @Override
  public void selectRoomByHome2020Success(String result, List<? extends Room> roomList, List<String> roomNames, boolean isEidtHome) {

  }

  @Override
  public void getAbleDeviceFail(String msg) {

  }

  @Override
  public void getAbleDeviceSuccess(String result, List<AbleItemBean> ableItemBeans, boolean isEnd) {

  }

  @Override
  public void deleteHouseFailure(String msg) {

  }

  @Override
  public void deleteHouseSuccess() {

  }

  @Override
  public void setPresenter(HomeContract.Presenter presenter) {

  }
}
