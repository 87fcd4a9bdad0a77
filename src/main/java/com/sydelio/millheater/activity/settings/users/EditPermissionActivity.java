/*
 * Shows and edits what one shared user may do in one home. launch stores the home id and user id
 * in static fields. On each resume the screen fetches the home's sharing records, picks the one
 * whose customer id matches, and copies its permission flags and maximum temperature into the
 * toggles and the seek bar. The save button writes the toggle and seek-bar state back into that
 * same Permissions object and sends it with the user's unchanged shared rooms; success closes the
 * screen. The seek bar holds temperature as an offset from 5, so progress p means 5 + p on both
 * the load and save paths.
 */
package com.sydelio.millheater.activity.settings.users;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.bean.CustomerSharedHouse;
import com.sydelio.millheater.activity.bean.SharedRooms;
import com.sydelio.millheater.base.BaseActivity;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Permissions;
import com.sydelio.millheater.http.impl.HouseImpl;
import com.sydelio.millheater.utils.FontUtils;
import com.sydelio.millheater.utils.JsonUtils;
import com.sydelio.millheater.utils.TemperatureUnitUtils;
import com.sydelio.millheater.utils.ToastHelper;
import com.sydelio.millheater.view.MySeekBar;

import java.util.List;

public class EditPermissionActivity extends BaseActivity {
    private HouseImpl houseImpl;
    /**
     * Static so that launch can set them without an instance; every instance reads the same
     * values, the ones from the most recent launch call.
     */
    static String shareUid;
    static String homeId;
    /**
     * Filled from the matching sharing record and sent back unchanged on save; null until a load
     * finds the user.
     */
    private List<SharedRooms> sharedRooms;
    /**
     * The loaded permissions. updatePermissions overwrites its fields in place, so the same object
     * is both the source of the toggles and the payload of the save request.
     */
    private Permissions permissions;

    @BindView(R.id.ck_temperature)
    ToggleButton ck_temperature;
    @BindView(R.id.ck_rename_house)
    ToggleButton ck_rename_house;
    @BindView(R.id.ck_rename_room)
    ToggleButton ck_rename_room;
    @BindView(R.id.ck_program)
    ToggleButton ck_program;
    @BindView(R.id.ck_vacation)
    ToggleButton ck_vacation;
    @BindView(R.id.ck_override)
    ToggleButton ck_override;
    @BindView(R.id.ck_delete_house)
    ToggleButton ck_delete_house;
    @BindView(R.id.ck_creat_room)
    ToggleButton ck_creat_room;
    @BindView(R.id.ck_delete_room)
    ToggleButton ck_delete_room;
    @BindView(R.id.ck_add_device)
    ToggleButton ck_add_device;
    @BindView(R.id.ck_move_device)
    ToggleButton ck_move_device;
    @BindView(R.id.ck_delete_device)
    ToggleButton ck_delete_device;
    @BindView(R.id.tv_temperature_control_unit)
    TextView tv_temperature_control_unit;
    @BindView(R.id.tv_temperature_control)
    TextView tvTemperatureControl;
    @BindView(R.id.seekbar)
    MySeekBar seekBar;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_permission;
    }

    /**
     * startActivity only queues the new screen. The statics assigned after it are read later, when
     * onResume calls reqGetSharePermissions.
     */
    public static void launch(Context context, String homeId, String shareUid) {
        context.startActivity(new Intent(context, EditPermissionActivity.class));
        EditPermissionActivity.homeId = homeId;
        EditPermissionActivity.shareUid = shareUid;

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first. Coming back to this screen therefore reloads
        // the server values and discards toggle changes that were not saved.
        reqGetSharePermissions();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must exist before onResume, which follows onCreate and uses it at once to load the
        // permissions.
        houseImpl = new HouseImpl();

        tv_title.setText(getString(R.string.sharehouse_permissions_title));
        img_left.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left_arrow));
        img_left.setVisibility(View.VISIBLE);
        img_right.setVisibility(View.GONE);
        setBottomSelected(4);

        tv_temperature_control_unit.setText(TemperatureUnitUtils.getTemperatureUnit());
        tv_temperature_control_unit.setTypeface(FontUtils.fontB());
        seekBar.setListener(new MySeekBar.MyOnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The label shows 5 + progress passed through TemperatureUnitUtils.CToF_StrD; for
                // example, progress 16 gives an input of 21.
                tvTemperatureControl.setText(TemperatureUnitUtils.CToF_StrD(5 + progress) + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar, boolean fromUser) {

            }
        });
    }

    @OnClick({R.id.img_left, R.id.bt_login, R.id.ck_temperature})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.bt_login:
                reqEditPermissions();
                break;
            case R.id.ck_temperature:
                // ToggleButton.setChecked does not fire this click handler. Only a tap on the
                // temperature toggle enables or disables the seek bar through this path.
                seekBar.setEnabled(ck_temperature.isChecked());
                break;
        }
    }

    public void reqGetSharePermissions() {
        progressDialog.show();
        // The first callback argument, named error, carries the response JSON on success and the
        // error text on failure.
        houseImpl.getCustomersOfSharedHouse(homeId, new HouseImpl.CommonCallback() {
            @Override
            public void onFailure(String error, String msg) {
                progressDialog.dismiss();
                ToastHelper.showTipError(error);
            }

            @Override
            public void onSuccess(String error, String json) {
                progressDialog.dismiss();
                // The parse may return null; in that case nothing is updated and the toggles keep
                // their previous state.
                CustomerSharedHouse mBeanInfoPermissions = JsonUtils.fromJsonToO(error, CustomerSharedHouse.class);
                if (mBeanInfoPermissions != null) {
                    // Scans for the first sharing whose customer id equals shareUid, and the break
                    // stops at that match. If no record matches, permissions and sharedRooms keep
                    // their earlier values, which are null on a first load.
                    for (int i = 0; i < mBeanInfoPermissions.getHouseSharings().size(); i++) {
                        if (mBeanInfoPermissions.getHouseSharings().get(i).getCustomer().getId().equals(shareUid)) {
                            sharedRooms = mBeanInfoPermissions.getHouseSharings().get(i).getSharedRooms();
                            permissions = mBeanInfoPermissions.getHouseSharings().get(i).getPermissions();

                            ck_temperature.setChecked(permissions.getChangeTemperature());
                            ck_rename_house.setChecked(permissions.getRenameHouse());
                            ck_rename_room.setChecked(permissions.getRenameRooms());
                            ck_program.setChecked(permissions.getManagePrograms());
                            ck_vacation.setChecked(permissions.getManageVacationMode());
                            ck_override.setChecked(permissions.getOverrideWeeklyProgram());
                            ck_delete_house.setChecked(permissions.getDeleteHouse());
                            ck_creat_room.setChecked(permissions.getCreateRoom());
                            ck_delete_room.setChecked(permissions.getDeleteRoom());
                            ck_add_device.setChecked(permissions.getAddDevices());
                            ck_move_device.setChecked(permissions.getMoveDevices());
                            ck_delete_device.setChecked(permissions.getDeleteDevices());

                            // A stored maximum of 25 becomes progress 20. Without temperature
                            // permission the bar is reset to progress 0, its label is set to the
                            // value for 5.0, and the bar is disabled.
                            if (permissions.getChangeTemperature()) {
                                seekBar.mSetProgress(permissions.getMaxTemperature() - 5);
                            } else {
                                seekBar.mSetProgress(0);
                                tvTemperatureControl.setText(TemperatureUnitUtils.CToF_StrD(5.0) + "");
                                seekBar.setEnabled(false);
                            }

                            break;
                        }
                    }
                }
            }
        });
    }

    /**
     * Copies the UI state into the loaded Permissions object. Progress is shifted back by 5, so
     * progress 20 saves a maximum of 25, which matches the load path. Does nothing while
     * permissions is null.
     */
    private void updatePermissions() {

        if (permissions != null) {
            permissions.setMaxTemperature(seekBar.getProgress() + 5);
            permissions.setChangeTemperature(ck_temperature.isChecked());
            permissions.setRenameHouse(ck_rename_house.isChecked());
            permissions.setRenameRooms(ck_rename_room.isChecked());
            permissions.setManagePrograms(ck_program.isChecked());
            permissions.setManageVacationMode(ck_vacation.isChecked());
            permissions.setOverrideWeeklyProgram(ck_override.isChecked());
            permissions.setDeleteHouse(ck_delete_house.isChecked());
            permissions.setDeleteRoom(ck_delete_room.isChecked());
            permissions.setCreateRoom(ck_creat_room.isChecked());
            permissions.setAddDevices(ck_add_device.isChecked());
            permissions.setDeleteDevices(ck_delete_device.isChecked());
            permissions.setMoveDevices(ck_move_device.isChecked());
        }
    }

    /*
     * 修改用户权限
     * */
    public void reqEditPermissions() {
        if (permissions == null || sharedRooms == null) {//数据未加载完成时，直接return
            return;
        }
        // Must run before the request, because the request sends the same permissions object that
        // this call mutates.
        updatePermissions();
        progressDialog.show();
        // Sends the edited permissions together with the rooms exactly as they were loaded;
        // shareUid is turned into a String by concatenation.
        houseImpl.updateHouseSharing(homeId, permissions, sharedRooms, shareUid + "", new HouseImpl.CommonCallback() {
            @Override
            public void onFailure(String error, String msg) {
                // On failure the screen stays open with the edited toggles, so the user can press
                // save again; only success calls finish.
                ToastHelper.showTipError(error);
                progressDialog.dismiss();
            }

            @Override
            public void onSuccess(String error, String msg) {
                ToastHelper.showTipSuccess(R.string.mill_success);
                progressDialog.dismiss();
                finish();
            }
        });
    }
}
