/*
 * Second step of inviting a member to a house. It shows a permission editor prefilled with the
 * permissions set to true in onCreate. On next it reads the email, room ids and whole-house flag
 * that step one put in the intent. It logs the chosen permissions, then sends the share request
 * through HouseImpl.shareHouse. On success it returns RESULT_OK, which also closes step one. On
 * failure it shows the error and stays on this screen.
 */
package com.sydelio.millheater.activity.home.managehouse;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Permissions;
import com.sydelio.millheater.http.impl.HouseImpl;
import com.sydelio.millheater.segment.SegmentHelper;
import com.sydelio.millheater.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class InviteMemberTwoActivity extends BaseActivity {
  @BindView(R.id.tv_common_next) TextView tv_common_next;
  @BindView(R.id.tv_common_title) TextView tv_common_title;
  @BindView(R.id.layout_user_detail_permission) ViewGroup layout_user_detail_permission;
  @BindView(R.id.tv_common_back) TextView tv_common_back;
  private HouseImpl houseImpl;
  private PermissionViewUtil permissionViewUtil;

  private String selectedHouseID;

  @Override protected int getLayoutId() {
    return R.layout.activity_invite_member_step_two;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    selectedHouseID = getIntent().getStringExtra("selectedHouseId");
    hideTop();
    hideBottom();
    tv_common_title.setText(getString(R.string.mill_invite_member));
    tv_common_back.setText(getString(R.string.air_purifier_back));
    houseImpl = new HouseImpl();
    // Every permission set here starts as true; the max temperature is not set, so the Permissions
    // object keeps its own value for it.
    Permissions permissions = new Permissions();
    permissions.setChangeTemperature(true);
    permissions.setRenameDevices(true);
    permissions.setRenameHouse(true);
    permissions.setUpdateHousePostalCode(true);
    permissions.setUpdateHouseTimezone(true);
    permissions.setRenameRooms(true);
    permissions.setManagePrograms(true);
    permissions.setManageVacationMode(true);
    permissions.setManagePrograms(true);
    permissions.setOverrideWeeklyProgram(true);
    permissions.setDeleteHouse(true);
    permissions.setDeleteRoom(true);
    permissions.setCreateRoom(true);
    permissions.setAddDevices(true);
    permissions.setDeleteDevices(true);
    permissions.setMoveDevices(true);
    permissions.setSortRooms(true);

    // From here on, the permissions sent are whatever permissionViewUtil.getPermissions returns
    // when next is tapped.
    permissionViewUtil = new PermissionViewUtil(layout_user_detail_permission, permissions, false);
  }

  @OnClick({ R.id.image_left_arrow, R.id.tv_common_back, R.id.tv_common_next }) void clickView(View view) {
    switch (view.getId()) {
      case R.id.image_left_arrow:
      case R.id.tv_common_back:
        finish();
        break;

      case R.id.tv_common_next:
        // Defaults to false if step one did not supply the extra.
        boolean shareWholeHouse = getIntent().getBooleanExtra("shareWholeHouse", false);
        // Step one always puts this list, but it can be empty when rooms never loaded.
        ArrayList<String> selectRooms = getIntent().getStringArrayListExtra("invite_rooms");
        Permissions permissions = permissionViewUtil.getPermissions();
        // Analytics are recorded before the request is sent, so they are logged even if sharing
        // fails.
        SegmentHelper.INSTANCE.analyticsScreenSetPermissions(permissions.getChangeTemperature(), permissions.getManagePrograms(),
            permissions.getManageVacationMode(), permissions.getCreateRoom(), permissions.getRenameHouse(), permissions.getDeleteHouse(),
            permissions.getDeleteRoom(), permissions.getAddDevices(), permissions.getMoveDevices(), permissions.getDeleteDevices(),
            permissions.getMaxTemperature(), permissions.isSortRooms());
        reqShareHome(shareWholeHouse, selectRooms);
        break;
    }
  }

  private String gainShareEmail() {
    return getIntent().getStringExtra("shareEmail");
  }

  public void reqShareHome(boolean shareWholeHouse, List<String> invite_rooms) {
    progressDialog.show();
    // Permissions are read again here, so the request reflects the editor state at the moment it
    // is sent.
    Permissions permissions = permissionViewUtil.getPermissions();
    // Most arguments are positional booleans, so swapping two of them still compiles. Their order
    // must follow shareHouse's parameter list exactly.
    houseImpl.shareHouse(this.selectedHouseID, gainShareEmail(), "", invite_rooms, permissions.getMaxTemperature(), permissions.getChangeTemperature(),
        permissions.getRenameDevices(), permissions.getRenameHouse(), permissions.getUpdateHousePostalCode(), permissions.getUpdateHouseTimezone(),
        permissions.getRenameRooms(), permissions.getManageVacationMode(), permissions.getOverrideWeeklyProgram(), permissions.getDeleteHouse(),
        permissions.getManagePrograms(), permissions.getDeleteRoom(), permissions.getCreateRoom(), permissions.getAddDevices(), permissions.getDeleteDevices(),
        permissions.getMoveDevices(), permissions.isSortRooms(), shareWholeHouse, new HouseImpl.CommonCallback() {
          @Override public void onSuccess(String data, String message) {
            progressDialog.dismiss();
            ToastHelper.showTipSuccess(R.string.mill_success);
            // InviteMemberOneActivity.onActivityResult checks for this result and finishes, so the
            // user returns past both steps.
            setResult(RESULT_OK);
            finish();
          }

          // The screen stays open, so the user can change permissions and tap next again.
          @Override public void onFailure(String errorMsg, String erroId) {
            progressDialog.dismiss();
            ToastHelper.showTipError(errorMsg);
          }
        });
  }
}
