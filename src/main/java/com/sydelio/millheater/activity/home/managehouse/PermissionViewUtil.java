/*
 * Drives a permissions screen inside a given view group: three toggle lists (temperature,
 * programs, house actions) and a max-temperature seek bar, all reading from and writing into one
 * Permissions object. The constructor binds the views, fills each list from the current values,
 * then reports those values to analytics. Each list's callback maps a row position to one
 * Permissions setter, updates that row's item and refreshes the row, so row order must match the
 * setter mapping. Callers read the edited values through getPermissions. The seek bar is driven by
 * SeekBarUtil, which calls back into this class through the SeekBarInterface methods.
 */
package com.sydelio.millheater.activity.home.managehouse;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydelio.millheater.R;
import com.sydelio.millheater.application.MyApplication;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.PermissionItem;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Permissions;
import com.sydelio.millheater.segment.SegmentHelper;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.FontUtils;
import com.sydelio.millheater.utils.SeekBarInterface;
import com.sydelio.millheater.utils.SeekBarUtil;
import com.sydelio.millheater.utils.TemperatureUnitUtils;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.util.ArrayList;

public class PermissionViewUtil implements SeekBarInterface {
    @BindView(R.id.house_recycle)
    RecyclerView house_recycle;
    @BindView(R.id.programRecycle)
    RecyclerView programRecycle;
    @BindView(R.id.tempeRecycle)
    RecyclerView tempeRecycle;
    @BindView(R.id.seekbar_target_temperature)
    IndicatorSeekBar seekbar_target_temperature;
    @BindView(R.id.temp)
    TextView temp;
    /**
     * The adapters render these lists directly; they are cleared and refilled, never replaced, so
     * each adapter keeps seeing the same instance.
     */
    ArrayList<PermissionItem> tempPermissionList = new ArrayList<>();
    ArrayList<PermissionItem> programPermissionList = new ArrayList<>();
    ArrayList<PermissionItem> housePermissionList = new ArrayList<>();

    private Permissions permissions;
    private AppUtils appUtils;
    private SeekBarUtil seekBarUtil;
    private boolean isBeShared;
    private final String TAG_TEMP = "PermissionViewUtil";
    /**
     * Range and step passed to SeekBarUtil.setConfig for the max-temperature bar: 5 to 35 in steps
     * of 1.
     */
    private float max = 35, min = 5;
    private float step = 1;
    private float tempValue = 0;
    private PermissionCommonAdapter tempPermissionAdapter;
    private PermissionCommonAdapter programPermissionAdapter;
    private PermissionCommonAdapter housePermissionAdapter;

    /**
     * ButterKnife.bind must run first because the set* calls below use the bound recyclers, seek
     * bar and label.
     */
    PermissionViewUtil(ViewGroup view, Permissions permissions, boolean isBeShared) {
        ButterKnife.bind(this, view);
        this.permissions = permissions;
        this.appUtils = new AppUtils();
        this.isBeShared = isBeShared;
        setTempPermissionData();
        setProgramPermissionData();
        setHousePermissionData();
        sendEvent();
    }

    /**
     * Reports the values as loaded at construction; edits made later on this screen are not sent
     * from here.
     */
    private void sendEvent() {
        SegmentHelper.INSTANCE.analyticsScreenSharedHouseDetails(permissions.getChangeTemperature(),permissions.getManagePrograms(),
                permissions.getManageVacationMode(),permissions.getCreateRoom(),permissions.getRenameHouse(),
                permissions.getDeleteHouse(), permissions.getDeleteRoom(),permissions.getAddDevices(),permissions.getMoveDevices(),
                permissions.getDeleteDevices(), permissions.getMaxTemperature(), permissions.isSortRooms());
    }

    public Permissions getPermissions() {
        return permissions;
    }

    private void setHousePermissionData() {
        // The adapter is created and attached to its recycler only once; later calls just refill
        // the list and notify.
        if (housePermissionAdapter == null) {
            housePermissionAdapter = new PermissionCommonAdapter(housePermissionList, MyApplication.Companion.getContext(), new PermissionCommonAdapter.CallBack() {
                @Override
                public void changePermissionCheck(int position, boolean value) {
                    // Positions follow the order of the adds below, from 0 for create room to 9
                    // for sort rooms. Adding, removing or reordering a row needs the same change
                    // here. A position outside 0 to 9 changes no permission but still indexes the
                    // list.
                    switch (position) {
                        case 0:
                            permissions.setCreateRoom(value);
                            break;
                        case 1:
                            permissions.setRenameHouse(value);
                            break;
                        case 2:
                            permissions.setRenameRooms(value);
                            break;
                        case 3:
                            permissions.setOverrideWeeklyProgram(value);
                            break;
                        case 4:
                            permissions.setDeleteHouse(value);
                            break;
                        case 5:
                            permissions.setDeleteRoom(value);
                            break;
                        case 6:
                            permissions.setAddDevices(value);
                            break;
                        case 7:
                            permissions.setMoveDevices(value);
                            break;
                        case 8:
                            permissions.setDeleteDevices(value);
                            break;
                        case 9:
                            permissions.setSortRooms(value);
                            break;
                    }
                    // The item is updated and the row refreshed so the switch image matches the
                    // new value.
                    housePermissionList.get(position).setValue(value);
                    housePermissionAdapter.notifyItemChanged(position);
                }

                @Override
                public boolean isBeShared() {
                    return isBeShared;
                }
            });
            appUtils.setRecycler(housePermissionAdapter, house_recycle, 1, -1, -1);
        }
        housePermissionList.clear();
        housePermissionList.add(new PermissionItem(MyApplication.Companion.getContext().getString(R.string.sharehouse_permissions_create_room), permissions.getCreateRoom()));
        housePermissionList.add(new PermissionItem(MyApplication.Companion.getContext().getString(R.string.sharehouse_permissions_rename_house), permissions.getRenameHouse()));
        housePermissionList.add(new PermissionItem(MyApplication.Companion.getContext().getString(R.string.sharehouse_permissions_rename_room), permissions.getRenameRooms()));
        housePermissionList.add(new PermissionItem(MyApplication.Companion.getContext().getString(R.string.sharehouse_permissions_override_houseroom), permissions.getOverrideWeeklyProgram()));
        housePermissionList.add(new PermissionItem(MyApplication.Companion.getContext().getString(R.string.sharehouse_permissions_delete_house), permissions.getDeleteHouse()));
        housePermissionList.add(new PermissionItem(MyApplication.Companion.getContext().getString(R.string.sharehouse_permissions_delete_room), permissions.getDeleteRoom()));
        housePermissionList.add(new PermissionItem(MyApplication.Companion.getContext().getString(R.string.sharehouse_permissions_add_devices), permissions.getAddDevices()));
        housePermissionList.add(new PermissionItem(MyApplication.Companion.getContext().getString(R.string.sharehouse_permissions_move_devices), permissions.getMoveDevices()));
        housePermissionList.add(new PermissionItem(MyApplication.Companion.getContext().getString(R.string.sharehouse_permissions_delete_devices), permissions.getDeleteDevices()));
        housePermissionList.add(new PermissionItem(MyApplication.Companion.getContext().getString(R.string.mill_sorting), permissions.isSortRooms()));

        housePermissionAdapter.notifyDataSetChanged();
    }

    private void setProgramPermissionData() {
        if (programPermissionAdapter == null) {
            programPermissionAdapter = new PermissionCommonAdapter(programPermissionList, MyApplication.Companion.getContext(), new PermissionCommonAdapter.CallBack() {
                @Override
                public void changePermissionCheck(int position, boolean value) {
                    // Any position other than 0 is taken as vacation mode; the list holds exactly
                    // these two rows.
                    if (position == 0) {
                        permissions.setManagePrograms(value);
                    } else {
                        permissions.setManageVacationMode(value);
                    }
                    programPermissionList.get(position).setValue(value);
                    programPermissionAdapter.notifyItemChanged(position);
                }

                @Override
                public boolean isBeShared() {
                    return isBeShared;
                }
            });
            appUtils.setRecycler(programPermissionAdapter, programRecycle, 1, -1, -1);
        }
        programPermissionList.clear();
        programPermissionList.add(new PermissionItem(MyApplication.Companion.getContext().getString(R.string.sharehouse_permissions_manage_programs), permissions.getManagePrograms()));
        programPermissionList.add(new PermissionItem(MyApplication.Companion.getContext().getString(R.string.sharehouse_permissions_manage_vacation_mode), permissions.getManageVacationMode()));
        programPermissionAdapter.notifyDataSetChanged();
    }

    private void setTempPermissionData() {
        if (tempPermissionAdapter == null) {
            tempPermissionAdapter = new PermissionCommonAdapter(tempPermissionList, MyApplication.Companion.getContext(), new PermissionCommonAdapter.CallBack() {
                @Override
                public void changePermissionCheck(int position, boolean value) {
                    // The list has one row, so position 0 is change temperature; turning it on
                    // also enables the seek bar, and turning it off disables it.
                    tempPermissionList.get(position).setValue(value);
                    if (position == 0) {
                        permissions.setChangeTemperature(value);
                        seekbar_target_temperature.setEnabled(value);
                    }
                    tempPermissionAdapter.notifyItemChanged(position);
                }

                @Override
                public boolean isBeShared() {
                    return isBeShared;
                }
            });
            appUtils.setRecycler(tempPermissionAdapter, tempeRecycle, 1, -1, -1);
        }
        tempPermissionList.clear();
        tempPermissionList.add(new PermissionItem(MyApplication.Companion.getContext().getString(R.string.sharehouse_permissions_change_temperature), permissions.getChangeTemperature()));
        tempPermissionAdapter.notifyDataSetChanged();
        // tempValue is read back from SeekBarUtil after setValue rather than taken from
        // permissions, so the label shows what the bar holds.
        seekBarUtil = new SeekBarUtil();
        seekBarUtil.setConfig(max, min, step, this, TAG_TEMP);
        seekBarUtil.setValue(this, permissions.getMaxTemperature(), TAG_TEMP);
        tempValue = seekBarUtil.getValue(this, "init");
        temp.setText(TemperatureUnitUtils.CToF_StrD(tempValue) + TemperatureUnitUtils.getTemperatureUnit(MyApplication.Companion.getContext()));
        // The bar can be dragged only when the house is not shared and changing the temperature is
        // allowed.
        seekbar_target_temperature.setEnabled(!isBeShared && permissions.getChangeTemperature());
        seekbar_target_temperature.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                // While dragging, only the label follows the bar; permissions is written when the
                // touch stops.
                tempValue = seekBarUtil.getValue(PermissionViewUtil.this, "onProgress");
                temp.setText(TemperatureUnitUtils.CToF_StrD(tempValue) + TemperatureUnitUtils.getTemperatureUnit(MyApplication.Companion.getContext()));
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
                tempValue = seekBarUtil.getValue(PermissionViewUtil.this, "onStartTrackingTouch");
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                tempValue = seekBarUtil.getValue(PermissionViewUtil.this, "onStop");
                temp.setText(TemperatureUnitUtils.CToF_StrD(tempValue) + TemperatureUnitUtils.getTemperatureUnit(MyApplication.Companion.getContext()));
                // The cast drops any fraction, so 21.5 is stored as 21.
                permissions.setMaxTemperature((int) tempValue);
            }
        });
    }

    /**
     * SeekBarUtil calls these to read and set the bar's raw progress.
     */
    @Override
    public void mSetProgress(int progress) {
        seekbar_target_temperature.setProgress(progress);
    }

    @Override
    public int getProgress() {
        return seekbar_target_temperature.getProgress();
    }

    @Override
    public void setMax(int progress) {
        // Sets a range of 0 to progress, with a tick count equal to that maximum.
        seekbar_target_temperature.setMin(0);
        seekbar_target_temperature.setTickCount(progress);
        seekbar_target_temperature.setMax(progress);
        seekbar_target_temperature.customTickTextsTypeface(FontUtils.getTypeFaceMBold());
    }
}
