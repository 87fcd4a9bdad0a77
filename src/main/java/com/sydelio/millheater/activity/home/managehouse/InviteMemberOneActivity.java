/*
 * First step of inviting a member to a house: it collects an email address and a set of rooms,
 * then passes them to InviteMemberTwoActivity. On creation it loads the house's rooms through
 * HouseImpl. On success, allRooms and selectRooms both start as the full list, so the default is
 * to share the whole house. The room dialog reads allRooms through getAllRooms and reports the
 * user's choice back through setSelectRooms. The next button stays hidden until the trimmed email
 * passes StringUtils.isEmail. When step two returns RESULT_OK, this screen closes as well.
 */
package com.sydelio.millheater.activity.home.managehouse;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.room.DialogOverrideSelectRoom;
import com.sydelio.millheater.base.BaseActivity;
import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.Room;
import com.sydelio.millheater.http.impl.HouseImpl;
import com.sydelio.millheater.segment.SegmentHelper;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.StringUtils;
import com.sydelio.millheater.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class InviteMemberOneActivity extends BaseActivity implements DialogOverrideSelectRoom.Callback {

  /**
   * Created on first use and then reused, so the same dialog instance is shown each time the room
   * row is tapped.
   */
  private DialogOverrideSelectRoom dialogOverrideSelectRoom;

  @BindView(R.id.tv_common_next) TextView tv_common_next;
  @BindView(R.id.tv_common_title) TextView tv_common_title;
  @BindView(R.id.invite_member_room) TextView invite_member_room;
  @BindView(R.id.invite_member_email) EditText invite_member_email;
  @BindView(R.id.tv_common_back) TextView tv_common_back;

  private HouseImpl houseImpl;
  /**
   * Request code for starting step two; onActivityResult checks it before finishing.
   */
  private int codeForShare = 10001;
  /**
   * The rooms currently chosen for sharing. It is null until the room load succeeds or next is
   * tapped.
   */
  private ArrayList<Room> selectRooms;

  private String selectedHouseID;
  private ArrayList<Room> allRooms;

  @Override protected int getLayoutId() {
    return R.layout.activity_invite_member_step_one;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    selectedHouseID = getIntent().getStringExtra("selectedHouseId");
    houseImpl = new HouseImpl();
    hideTop();
    hideBottom();
    tv_common_title.setText(getString(R.string.mill_invite_member));
    tv_common_next.setText(getString(R.string.adddevice_devicename_next_button));
    tv_common_back.setText(getString(R.string.air_purifier_back));
    // Fields start as null on a new instance, and only a successful load sets allRooms, so
    // onCreate always requests the rooms here.
    if (allRooms == null) {
      selectRoomByHome2020(selectedHouseID);
    }
  }

  public void selectRoomByHome2020(String houseId) {
    // The progress dialog shown here is dismissed in both callbacks, so it never stays open after
    // the request ends.
    progressDialog.show();
    houseImpl.selectRoombyHome2020(houseId, new HouseImpl.RoomCallback() {
      @Override public void onSuccess(String homeId, List<? extends Room> roomList, List<String> songList, String houseName) {
        progressDialog.dismiss();
        // Two separate lists hold the same Room objects. Clearing selectRooms later leaves
        // allRooms intact, but setChecked on a room changes it in both lists.
        selectRooms = new ArrayList<>();
        allRooms = new ArrayList<>();
        allRooms.addAll(roomList);
        selectRooms.addAll(roomList);
        for (int i = 0; i < allRooms.size(); i++) {
          // Marks every room as checked, which matches selectRooms holding the full list.
          allRooms.get(i).setChecked(true);
        }
        // Passing false skips the copy, because selectRooms already holds every room. The sizes
        // match, so the label shows the "all" string.
        setSelectRooms(selectRooms, false);
        // The user may have typed the email while rooms were loading, so the next button's
        // visibility is checked again.
        judgeEmail();
      }

      @Override public void onFailure(String errorMsg, String erroId) {
        progressDialog.dismiss();
        ToastHelper.showTipError(errorMsg);
      }
    });
  }

  private void judgeEmail() {
    if (StringUtils.isEmail(AppUtils.getTextTrim(invite_member_email))) {
      tv_common_next.setVisibility(View.VISIBLE);
    } else {
      // GONE also removes the button from the layout, not just from view.
      tv_common_next.setVisibility(View.GONE);
    }
  }

  @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = R.id.invite_member_email) public void etPinChanged() {
    judgeEmail();
  }

  @OnClick({ R.id.image_left_arrow, R.id.tv_common_back, R.id.rl_invite_member_room, R.id.tv_common_next }) void clickView(View view) {
    switch (view.getId()) {
      case R.id.image_left_arrow:
      case R.id.tv_common_back:
        finish();
        break;
      case R.id.tv_common_next:
        // If next is tapped before the load succeeds, an empty list is used. The analytics then
        // record a count of 0, no room ids are sent, and isShareAll is false because allRooms is
        // null.
        if (selectRooms == null) {
          selectRooms = new ArrayList<>();
        }
        if (isShareAll()) {
          SegmentHelper.INSTANCE.analyticsScreenInviteMember("all");
        } else {
          SegmentHelper.INSTANCE.analyticsScreenInviteMember(selectRooms.size());
        }
        Intent intent = new Intent(this, InviteMemberTwoActivity.class);
        ArrayList<String> stringArrayList = new ArrayList<>();
        // Only room ids go to step two. The extra keys here must match the ones
        // InviteMemberTwoActivity reads.
        for (int i = 0; i < selectRooms.size(); i++) {
          stringArrayList.add(selectRooms.get(i).getId());
        }
        intent.putExtra("invite_rooms", stringArrayList);
        intent.putExtra("shareEmail", invite_member_email.getText().toString());
        intent.putExtra("shareWholeHouse", isShareAll());
        intent.putExtra("selectedHouseId", selectedHouseID);
        startActivityForResult(intent, codeForShare);
        break;
      case R.id.rl_invite_member_room:
        showSelectRoomDialog();
        break;
    }
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Step two sets RESULT_OK only after a successful share, so both screens close together.
    if (resultCode == RESULT_OK && requestCode == codeForShare) finish();
  }

  private void showSelectRoomDialog() {
    if (dialogOverrideSelectRoom == null) {
      dialogOverrideSelectRoom = new DialogOverrideSelectRoom(this);
      dialogOverrideSelectRoom.builder(this);
    }
    dialogOverrideSelectRoom.show();
  }

  private boolean isShareAll() {
    // Compares counts only. For example, 3 of 3 rooms gives true and 2 of 3 gives false. onSuccess
    // assigns selectRooms and allRooms together, so selectRooms is non-null whenever allRooms is.
    return allRooms != null && selectRooms.size() == allRooms.size();
  }

  @Override
  public void setSelectRooms(ArrayList<Room> selectRooms, boolean isCancelLefMenu) {
    // True replaces the stored selection in place with the given rooms. False leaves the stored
    // selection unchanged and uses the list only for the label.
    if (isCancelLefMenu) {
      this.selectRooms.clear();
      this.selectRooms.addAll(selectRooms);
    }
    invite_member_room.setText(isShareAll() ? getString(R.string.frontpage_independent_devices_label_all) : gainSelectRoomStr(selectRooms));
  }

  private String gainSelectRoomStr(ArrayList<Room> selectRooms) {
    // Joins names with a bare comma and no trailing separator, so Kitchen and Bedroom become
    // "Kitchen,Bedroom". An empty list gives an empty string.
    StringBuffer roomStr = new StringBuffer();
    for (int i = 0; i < selectRooms.size(); i++) {
      roomStr.append(selectRooms.get(i).getName());
      if (i < selectRooms.size() - 1) {
        roomStr.append(",");
      }
    }
    return roomStr.toString();
  }

  @Override
  public ArrayList<Room> getAllRooms() {
    // Returns the field itself, which is null before the load succeeds. Changes a caller makes to
    // this list affect isShareAll.
    return allRooms;
  }
}
