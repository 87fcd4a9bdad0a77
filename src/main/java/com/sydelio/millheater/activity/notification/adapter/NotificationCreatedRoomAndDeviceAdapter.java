/*
 * Lists the rooms attached to a created notification, each row showing the room name above a
 * nested list of that room's devices. The room holder works out whether its row is the last in the
 * list and passes that flag to NotificationCreatedDeviceAdapter, which uses it to hide only the
 * final divider.
 */
package com.sydelio.millheater.activity.notification.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;
import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.RoomInfoBean;

import java.util.List;

public class NotificationCreatedRoomAndDeviceAdapter extends BaseRecyclerAdapter<RoomInfoBean> {
    public NotificationCreatedRoomAndDeviceAdapter(List<RoomInfoBean> infos, Context context) {
        super(infos, context);
    }

    @Override
    public BaseHolder<RoomInfoBean> getHolder(View v, int viewType) {
        return new MyHolder(v, context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_notification_center_room;
    }

    public class MyHolder extends BaseHolder<RoomInfoBean> {
        NotificationCreatedDeviceAdapter adapter;
        @BindView(R.id.tv_room_name)
        TextView tv_room_name;
        @BindView(R.id.rv_devices)
        RecyclerView rv_devices;

        public MyHolder(View view, Context context) {
            super(view, context);
        }

        @Override
        public void setData(RoomInfoBean room, int i) {
            tv_room_name.setText(room.getRoomName());
            // A new layout manager and device adapter are created on every bind, so a recycled
            // holder always shows the devices of its current room.
            rv_devices.setLayoutManager(new LinearLayoutManager(context));
            // The last-room flag compares the position with the list size; for example, with 2
            // rooms only i == 1 passes true.
            adapter = new NotificationCreatedDeviceAdapter(room.getIndependentDeviceIds(), context,i==mInfos.size()-1);
            rv_devices.setAdapter(adapter);
        }
    }
}
