/*
 * Lists the device identifiers of one room inside a created notification, each shown as "Device "
 * followed by the identifier, with a divider line below. The flag passed in tells whether the
 * owning room is the last room in its parent list, so that the divider can be hidden under the
 * final device of the final room.
 */
package com.sydelio.millheater.activity.notification.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;

import java.util.List;

public class NotificationCreatedDeviceAdapter extends BaseRecyclerAdapter<String> {
    /**
     * True when the room holding these devices is the last room, as computed by
     * NotificationCreatedRoomAndDeviceAdapter.
     */
    boolean parentIsLast;

    public NotificationCreatedDeviceAdapter(List<String> infos, Context context, boolean parentIsLast) {
        super(infos, context);
        this.parentIsLast = parentIsLast;
    }

    @Override
    public BaseHolder<String> getHolder(View v, int viewType) {
        return new MyHolder(v, context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_notification_center_device;
    }

    public class MyHolder extends BaseHolder<String> {

        @BindView(R.id.tv_device_name)
        TextView tv_device_name;
        @BindView(R.id.view_line)
        View view_line;

        public MyHolder(View view, Context context) {
            super(view, context);
        }

        @Override
        public void setData(String Device, int i) {
            tv_device_name.setText("Device " + Device);
            // Example: if parentIsLast is true and there are 3 devices, only i == 2 gets
            // INVISIBLE. INVISIBLE keeps the line's space, unlike GONE, so row heights stay equal.
            view_line.setVisibility(parentIsLast && i == (mInfos.size() - 1) ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
