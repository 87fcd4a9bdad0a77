/*
 * Builds and shows the settings menu for the device currently open in DeviceActivity, reading that
 * activity's static fields (subdomain id, panel type, device ids) both when the list is built and
 * when a row is tapped. The constructor fills mInfos with BeanSettings rows whose type codes
 * decide which actions appear, and it creates the delete and unassign dialogs up front. Each
 * holder colours its row by type and installs a click listener that hides the menu, checks a
 * permission, and then launches an activity or shows a dialog. Dialog confirmations are passed out
 * through the two listener interfaces.
 */
package com.sydelio.millheater.activity.rightSetting;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.addDevice.normal.SelectDeviceTypeActivity;
import com.sydelio.millheater.activity.device.DeviceActivity;
import com.sydelio.millheater.activity.rename.ReNameDeviceActivity;
import com.sydelio.millheater.activity.rightSetting.changeHouse.ChangeHouseActivity;
import com.sydelio.millheater.activity.rightSetting.changeRoom.ChangeRoomActivity;
import com.sydelio.millheater.activity.rightSetting.updateWiFi.UpdateWiFiActivity;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;
import com.sydelio.millheater.data.localBean.AccountData;
import com.sydelio.millheater.utils.DeviceManger;
import com.sydelio.millheater.utils.Permissions;
import com.sydelio.millheater.utils.Pub;
import com.sydelio.millheater.view.DeleteDeviceDialog;
import com.sydelio.millheater.view.UnAssignRoomDialog;

import java.util.ArrayList;
import java.util.List;

public class DeviceSettingAdapter extends BaseRecyclerAdapter<DeviceSettingAdapter.BeanSettings> {
    /**
     * Action codes stored in BeanSettings.type. Both the click switch and the red-text rule key
     * off these values, so each code must stay distinct.
     */
    private static final int TYPE_ADD_DEVICE = 1;
    private static final int TYPE_RENAME_DEVICE = 2;
    private static final int TYPE_CHANGE_HOUSE = 3;
    private static final int TYPE_CHANGE_ROOM = 4;
    private static final int TYPE_UNASSIGN_ROOM = 5;
    private static final int TYPE_UPDATE_WIFI_SETTING = 6;
    private static final int TYPE_DELETE_DEVICE = 7;
    private static final int TYPE_ASSIGN_ROOM = 8;

    /**
     * The menu list itself, which is hidden on every row tap before the action runs.
     */
    private RecyclerView recyclerView;
    private DeleteDeviceDialog deleteDeviceDialog;
    private UnAssignRoomDialog unAssignRoomDialog;
    Pub.ListenerDialog listenerDialog;
    ListenerDialogDeleteDevice listenerDialogDeleteDevice;
    /**
     * Only compared with 1 in the constructor, to choose between the two menu variants.
     */
    int type = 1;
    long currentDeviceSubdomain = 0;

    public DeviceSettingAdapter(int type, List<BeanSettings> list, RecyclerView rvSetting,
                                Context context, Pub.ListenerDialog listenerDialog, ListenerDialogDeleteDevice listenerDialogDeleteDevice) {
        super(list, context);
        this.listenerDialog = listenerDialog;
        this.listenerDialogDeleteDevice = listenerDialogDeleteDevice;
        this.type = type;

        // mInfos is replaced here with a fresh list, so the rows shown are exactly the ones added
        // below.
        mInfos = new ArrayList<>();
        // equals is called on mDeviceSubdomainId, so that field must be non-null before this
        // adapter is built.
        boolean isGL = DeviceActivity.mDeviceSubdomainId.equals("GL-Sense");
        boolean isPanel1 = DeviceManger.isPanel1(DeviceActivity.mDeviceSubdomainId);

        // The type 1 menu for an ordinary device (not GL-Sense, panel type other than 1, not
        // matched by is3Device) has seven rows: add, rename, change house, change room, unassign
        // room, update Wi-Fi and delete. For GL-Sense it shrinks to four rows: add, rename, change
        // house and delete.
        if (type == 1) {
            mInfos.add(new BeanSettings(context.getString(R.string.frontpage_room_add_device), TYPE_ADD_DEVICE));
            mInfos.add(new BeanSettings(context.getString(R.string.rightmenu_rename_device), TYPE_RENAME_DEVICE));
            mInfos.add(new BeanSettings(context.getString(R.string.rightmenu_change_house), TYPE_CHANGE_HOUSE));
            if (!isGL) {
                mInfos.add(new BeanSettings(context.getString(R.string.rightmenu_change_room_title), TYPE_CHANGE_ROOM));
            }
            // A device with panel type 1 also counts here, so it keeps change room but gets no
            // unassign row.
            boolean isSuperDevice = DeviceActivity.mPanelType == 1 || isGL;
            if (!isSuperDevice) {
                mInfos.add(new BeanSettings(context.getString(R.string.rightmenu_unassign_room), TYPE_UNASSIGN_ROOM));
            }

            boolean notShowUpdateWifiSetting = isGL || DeviceManger.is3Device(DeviceActivity.mDeviceSubdomainId);
            if (!notShowUpdateWifiSetting) {
                mInfos.add(new BeanSettings(context.getString(R.string.rightmenu_update_wifi_settings), TYPE_UPDATE_WIFI_SETTING));
            }
            mInfos.add(new BeanSettings(context.getString(R.string.rightmenu_delete_device), TYPE_DELETE_DEVICE));
        } else {
            mInfos.add(new BeanSettings(context.getString(R.string.frontpage_room_add_device), TYPE_ADD_DEVICE));
            mInfos.add(new BeanSettings(context.getString(R.string.rightmenu_rename_device), TYPE_RENAME_DEVICE));
            mInfos.add(new BeanSettings(context.getString(R.string.rightmenu_change_house), TYPE_CHANGE_HOUSE));
            if (!isGL && !isPanel1)
                mInfos.add(new BeanSettings(context.getString(R.string.rightmenu_assign_room), TYPE_ASSIGN_ROOM));

            boolean notShowUpdateWifiSetting = isGL || DeviceManger.is3Device(DeviceActivity.mDeviceSubdomainId) || isPanel1;
            if (!notShowUpdateWifiSetting) {
                mInfos.add(new BeanSettings(context.getString(R.string.rightmenu_update_wifi_settings), TYPE_UPDATE_WIFI_SETTING));
            }
            mInfos.add(new BeanSettings(context.getString(R.string.rightmenu_delete_device), TYPE_DELETE_DEVICE));
        }
        this.recyclerView = rvSetting;
        // Both dialogs are created once here and reused on every tap. Confirming a dialog only
        // forwards to the matching listener, which may be null.
        deleteDeviceDialog = new DeleteDeviceDialog(context, new DeleteDeviceDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                if (DeviceSettingAdapter.this.listenerDialogDeleteDevice != null) {
                    listenerDialogDeleteDevice.onDialogDeleteDeviceOk();
                }
            }
        });

        unAssignRoomDialog = new UnAssignRoomDialog(context, new UnAssignRoomDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                if (DeviceSettingAdapter.this.listenerDialog != null) {
                    DeviceSettingAdapter.this.listenerDialog.onDialogOk();
                }
            }
        });
    }

    @Override
    public BaseHolder<BeanSettings> getHolder(View v, int viewType) {
        return new MyHolder(v, context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.adapter_setting;
    }

    public class MyHolder extends BaseHolder<BeanSettings> {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.ln)
        LinearLayout ln;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.line2)
        View line2;

        public MyHolder(View itemView, Context context) {
            super(itemView, context);
        }

        @Override
        public void setData(BeanSettings data, int position) {
            // The last row shows line2 instead of line, giving the list a different bottom
            // divider; with seven rows, only position 6 takes this branch. line is INVISIBLE
            // rather than GONE there, so it still takes up its space.
            if (position == mInfos.size() - 1) {
                line.setVisibility(View.INVISIBLE);
                line2.setVisibility(View.VISIBLE);
            } else {
                line.setVisibility(View.VISIBLE);
                line2.setVisibility(View.GONE);
            }

            tv_name.setText(data.name);
            // The colour and the click listener are reset on each bind, because a holder can be
            // reused for rows of different types.
            setDataType(data);
        }

        private void setupTextColor(BeanSettings data) {
            // Update Wi-Fi and delete are drawn in red, and every other type gets the normal
            // colour.
            if (data.type == TYPE_UPDATE_WIFI_SETTING || data.type == TYPE_DELETE_DEVICE) {
                tv_name.setTextColor(ContextCompat.getColor(context, R.color.text_red));
            } else {
                tv_name.setTextColor(ContextCompat.getColor(context, R.color.text_nomal));
            }
        }

        public void setDataType(BeanSettings data) {
            setupTextColor(data);

            // Each bind installs a new listener that replaces the old one and captures this bind's
            // data, so a tap acts on the row's current item.
            ln.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The menu is hidden before the switch, so it closes even when a permission
                    // check then returns without acting.
                    recyclerView.setVisibility(View.GONE);

                    String tmp = "";

                    switch (data.type) {
                        case TYPE_ADD_DEVICE:
                            // Adding and renaming both check canAddDevice. Change house, change
                            // room, unassign and assign all check canMoveDevice, and update Wi-Fi
                            // has no check.
                            if (!Permissions.canAddDevice(context)) return;

                            SelectDeviceTypeActivity.launch(context);
                            break;
                        case TYPE_RENAME_DEVICE:
                            if (!Permissions.canAddDevice(context)) return;

                            // The extra id passed to the rename screen is ableDeviceId only for
                            // devices matched by is1Device, and 0 for all others.
                            long deviceId = DeviceManger.is1Device(DeviceActivity.mDeviceSubdomainId) ? DeviceActivity.ableDeviceId : 0;
                            // If no callback was set through setCallback, the rename screen
                            // receives an empty name.
                            String deviceName = callback != null ? callback.getDeviceName() : tmp;
                            ReNameDeviceActivity.launch(context, DeviceActivity.deviceId, "", deviceId,
                                    DeviceActivity.mDeviceSubdomainId, deviceName);
                            break;
                        case TYPE_CHANGE_HOUSE:
                            if (!Permissions.canMoveDevice(context)) return;

                            ChangeHouseActivity.launch(context);
                            break;
                        case TYPE_CHANGE_ROOM:
                            if (!Permissions.canMoveDevice(context)) return;

                            // The selected home from AccountData is turned into a String by
                            // concatenating it with an empty string.
                            ChangeRoomActivity.launch(context, AccountData.getSelectHome(context) + "");
                            break;
                        case TYPE_UNASSIGN_ROOM:
                            if (!Permissions.canMoveDevice(context)) return;

                            // Unassigning and deleting only open a confirm dialog here; the
                            // follow-up happens in the listener that the dialog's confirm calls.
                            unAssignRoomDialog.show();
                            break;
                        case TYPE_UPDATE_WIFI_SETTING:
                            UpdateWiFiActivity.launch(context, DeviceActivity.mDeviceType, DeviceActivity.mPanelType);
                            break;
                        case TYPE_DELETE_DEVICE:
                            if (!Permissions.canDeleteDivce(context)) return;

                            deleteDeviceDialog.show();
                            break;

                        case TYPE_ASSIGN_ROOM:
                            if (!Permissions.canMoveDevice(context)) return;

                            ChangeRoomActivity.launchNoAssignDevice(context, AccountData.getSelectHome(context) + "");
                            break;
                    }


                }
            });


        }
    }

    public interface Callback {
        String getDeviceName();
    }

    /**
     * Read only at tap time, so it can be set at any point after construction.
     */
    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface ListenerDialogDeleteDevice {
        public void onDialogDeleteDeviceOk();
    }

    /**
     * One menu row, holding the displayed label and an action code from the TYPE_ constants.
     */
    public static class BeanSettings {
        public String name;
        public int type;

        public BeanSettings(String name, int type) {
            this.name = name;
            this.type = type;
        }
    }
}
