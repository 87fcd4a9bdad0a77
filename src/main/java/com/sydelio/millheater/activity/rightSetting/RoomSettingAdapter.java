/*
 * Backs the room settings menu list with three fixed entries: add device, rename room and delete
 * room. Each row shows its label, and the last row is styled as the destructive entry, with red
 * text and a different divider. Tapping a row hides the menu's RecyclerView, checks the matching
 * permission, and then either opens a screen or shows the delete confirmation dialog. That
 * dialog's confirm button calls back into the ListenerDialog passed to the constructor.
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
import com.sydelio.millheater.activity.rename.ReNameRoomActivity;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;
import com.sydelio.millheater.utils.Permissions;
import com.sydelio.millheater.view.DeleteRoomDialog;

import java.util.ArrayList;
import java.util.List;

public class RoomSettingAdapter extends BaseRecyclerAdapter<String> {

    /**
     * The menu's own list view, which is hidden on every row tap.
     */
    private RecyclerView rvSetting;
    String roomId;
    private DeleteRoomDialog deleteRoomDialog;
    /**
     * Notified when the delete dialog is confirmed; if it is null, confirming does nothing.
     */
    ListenerDialog listenerDialog;

    public interface ListenerDialog {
        void onDialogOk();
    }

    public RoomSettingAdapter(List<String> list, RecyclerView recyclerView, Context context, String roomId, ListenerDialog listenerDialog) {
        super(list, context);
        this.listenerDialog = listenerDialog;
        this.roomId = roomId;
        this.rvSetting = recyclerView;
        // The menu entries are fixed; the passed list is replaced.
        List<String> strings = new ArrayList<>();
        strings.add(context.getString(R.string.frontpage_room_add_device));
        strings.add(context.getString(R.string.rightmenu_rename_room));
        strings.add(context.getString(R.string.rightmenu_delete_room));
        // Order matters: the click switch maps positions 0, 1 and 2 to these entries, and the last
        // entry is styled as delete.
        mInfos = strings;
        // The dialog is built once per adapter and reused on every delete tap.
        deleteRoomDialog = new DeleteRoomDialog(context, new DeleteRoomDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                if (null != RoomSettingAdapter.this.listenerDialog) {
                    RoomSettingAdapter.this.listenerDialog.onDialogOk();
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
        public void setData(String item, int position) {
            // With the three fixed entries, size minus one is 2, so only the delete row hides the
            // top divider and shows line2; the other rows do the reverse.
            if (position == mInfos.size() - 1) {
                line.setVisibility(View.INVISIBLE);
                line2.setVisibility(View.VISIBLE);
            } else {
                line.setVisibility(View.VISIBLE);
                line2.setVisibility(View.GONE);
            }
            tv_name.setText(item);

            if (position == mInfos.size() - 1) {
                tv_name.setTextColor(ContextCompat.getColor(context, R.color.text_red));
            } else {
                tv_name.setTextColor(ContextCompat.getColor(context, R.color.text_nomal));
            }

            ln.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The menu closes before the permission check, so it is hidden even when the
                    // action is refused.
                    rvSetting.setVisibility(View.GONE);
                    switch (position) {
                        case 0:
                            // When the check fails, the handler returns early and nothing opens.
                            if(!Permissions.canAddDevice(context)){
                                return;
                            }
                            SelectDeviceTypeActivity.launch(context);
                            break;
                        case 1:
                            if(!Permissions.canRenameRoom(context)){
                                return;
                            }
                            // The room id given at construction is passed to the rename screen.
                            ReNameRoomActivity.launch(context, roomId);
                            break;
                        case 2:
                            if(!Permissions.canDeleteRoom(context)){
                                return;
                            }
                            // The delete itself is left to the listener's onDialogOk, which runs
                            // after the user confirms.
                            deleteRoomDialog.show();
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }

}
