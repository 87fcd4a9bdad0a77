/*
 * Drives the house-level settings menu, a fixed list of six labels whose positions, not their
 * text, decide what a tap does. Each holder sets the divider and text colour by position and
 * installs a listener that hides the menu, runs checks such as whether any house exists and
 * whether the user has permission, and then opens a screen or the delete-house dialog. Confirming
 * that dialog is reported through ListenerDelHouse. houeList is read only to refuse deletion when
 * it is null or empty.
 */
package com.sydelio.millheater.activity.rightSetting;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.addDevice.normal.SelectDeviceTypeActivity;
import com.sydelio.millheater.activity.creatRoom.CreatRoomActivity;
import com.sydelio.millheater.activity.device.common.house.CreateHouseActivity;
import com.sydelio.millheater.data.AppConstant;
import com.sydelio.millheater.activity.rename.ReNameHouseActivity;
import com.sydelio.millheater.activity.rightSetting.changeHouse.ChangeHouseDataNew;
import com.sydelio.millheater.activity.share.ShareHouseActivity;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;
import com.sydelio.millheater.data.localBean.AccountData;
import com.sydelio.millheater.utils.Permissions;
import com.sydelio.millheater.utils.ToastHelper;
import com.sydelio.millheater.view.DeleteHouseDialog;

import java.util.ArrayList;
import java.util.List;

public class HomeSettingAdapter extends BaseRecyclerAdapter<String> {
    private RecyclerView rvSetting;
    private DeleteHouseDialog deleteHouseDialog;
    ListenerDelHouse listenerDelHouse;
    List<ChangeHouseDataNew> houeList;

    public HomeSettingAdapter(List<String> mInfos, RecyclerView rvSetting, Context context,
                              ListenerDelHouse listenerDelHouse, List<ChangeHouseDataNew> houeList) {
        super(mInfos, context);
        this.houeList = houeList;
        this.listenerDelHouse = listenerDelHouse;

        // The mInfos parameter is reassigned to a new list and then stored in the field, so the
        // list the caller passed is not shown. The order of these six adds must match cases 0 to 5
        // in the click switch.
        mInfos = new ArrayList<>();
        mInfos.add(context.getString(R.string.frontpage_room_add_device));
        mInfos.add(context.getString(R.string.rightmenu_create_house));
        mInfos.add(context.getString(R.string.rightmenu_create_room));
        mInfos.add(context.getString(R.string.rightmenu_share_house));
        mInfos.add(context.getString(R.string.rightmenu_rename_house));
        mInfos.add(context.getString(R.string.rightmenu_delete_house));

        this.rvSetting = rvSetting;

        this.mInfos=mInfos;

        // The dialog is built once and reused. Its confirm forwards to listenerDelHouse only when
        // one was given.
        deleteHouseDialog = new DeleteHouseDialog(context, new DeleteHouseDialog.ClickListenerInterface() {

            @Override
            public void doConfirm() {
                if (HomeSettingAdapter.this.listenerDelHouse != null) {
                    HomeSettingAdapter.this.listenerDelHouse.onDelete();
                }
            }
        });
    }

    @Override
    public BaseHolder<String> getHolder(View v, int viewType) {
        return new MyHolder(v, context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.adapter_setting;
    }

    public class MyHolder extends BaseHolder<String> {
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
        public void setData(String data, int position) {
            // The last row (position 5, delete house) gets line2 as its divider and red text,
            // while all other rows keep line and the normal colour. line is INVISIBLE rather than
            // GONE, so it still takes up its space.
            if (position == mInfos.size() - 1) {
                line.setVisibility(View.INVISIBLE);
                line2.setVisibility(View.VISIBLE);
            } else {
                line.setVisibility(View.VISIBLE);
                line2.setVisibility(View.GONE);
            }

            tv_name.setText(data);
            if (position == mInfos.size() - 1) {
                tv_name.setTextColor(ContextCompat.getColor(context, R.color.text_red));
            } else {
                tv_name.setTextColor(ContextCompat.getColor(context, R.color.text_nomal));
            }


            // The listener captures the position from this bind and maps it to the action at that
            // index of the fixed list. It replaces any listener left from an earlier bind.
            ln.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The menu closes before any check runs, so a refused action still hides it.
                    rvSetting.setVisibility(View.GONE);
                    switch (position) {
                        case 0:
                            if (!Permissions.canAddDevice(context)) return;

                            SelectDeviceTypeActivity.launch(context);
                            break;
                        // Creating a house is the only action in this switch with no check at all.
                        case 1:
                            Intent intent = new Intent(context, CreateHouseActivity.class);
                            context.startActivity(intent);
                            break;
                        case 2:
                            // Cases 2 to 5 all stop with the same error toast when
                            // AppConstant.isNoHouse reports no house, before any permission check
                            // runs.
                            if (AppConstant.isNoHouse()) {
                                ToastHelper.showTipError(R.string.popup_delete_house_failed);
                                return;
                            }

                            if (!Permissions.canCreatRoom(context)) return;

                            CreatRoomActivity.launchForOnlyCreat(context, AccountData.getSelectHome(context) + "");
                            break;

                        case 3:
                            if (AppConstant.isNoHouse()) {
                                ToastHelper.showTipError(R.string.popup_delete_house_failed);
                                return;
                            }

                            // Sharing checks Permissions.isAdmin and shows the no-permission toast
                            // itself. The other permission checks return without any message from
                            // this code.
                            if (!Permissions.isAdmin()) {
                                ToastHelper.showNoPermission();
                                return;
                            }

                            ShareHouseActivity.launch(context);
                            break;
                        case 4:
                            if (AppConstant.isNoHouse()) {
                                ToastHelper.showTipError(R.string.popup_delete_house_failed);
                                return;
                            }

                            if (!Permissions.canRenameHouse(context)) return;

                            ReNameHouseActivity.launch(context, AccountData.getSelectHome(context) + "");
                            break;
                        case 5:
                            if (AppConstant.isNoHouse()) {
                                ToastHelper.showTipError(R.string.popup_delete_house_failed);
                                return;
                            }

                            // Deletion also needs a non-null, non-empty houeList; otherwise the
                            // same error toast appears.
                            if (houeList == null || houeList.isEmpty()) {
                                ToastHelper.showTipError(R.string.popup_delete_house_failed);

                                return;
                            }

                            if (!Permissions.canDeleteHouse(context)) return;

                            // The dialog only asks for confirmation, and the deletion itself is
                            // left to listenerDelHouse.
                            deleteHouseDialog.show();
                            break;

                        default:

                    }

                }
            });


        }
    }

    /**
     * Implemented by the adapter's owner to act once the user confirms the delete-house dialog.
     */
    public interface ListenerDelHouse {
        public void onDelete();
    }
}
