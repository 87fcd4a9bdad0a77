/*
 * Adapts a list of BeanSensorAssignRooms to rows built from a single layout, each held by a
 * MyHolder with a name, a checkbox and a nested device list. The adapter keeps a
 * checkboxChangedListener passed in at construction. The holder's setData writes nothing to the
 * views, so rows show the layout's default content.
 */
package com.sydelio.millheater.activity.notification.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.fragment.sensor.adapter.SensorAssignRoomDeviceAdapter;
import com.sydelio.millheater.activity.device.fragment.sensor.bean.BeanBoundRooms2;
import com.sydelio.millheater.activity.device.fragment.sensor.bean.BeanSensorAssignRooms;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class NotificationAssignRoomsAdapter extends BaseRecyclerAdapter<BeanSensorAssignRooms> {

    public class MyHolder extends BaseHolder<BeanSensorAssignRooms> {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.checkbox)
        CheckBox checkbox;
        @BindView(R.id.rv_devices)
        RecyclerView rv_devices;
        /**
         * Per-row state for the nested device list. setData does not touch either of these.
         */
        SensorAssignRoomDeviceAdapter adapter;
        List<BeanBoundRooms2.RoomListBean.DeviceListBean> deviceNames = new ArrayList<>();

        public MyHolder(View itemView, Context context) {
            super(itemView, context);
        }

        @Override
        public void setData(BeanSensorAssignRooms data, int position) {

        }
    }

    /**
     * Callback for checkbox changes. onCheckboxChanged carries no argument, so the receiver must
     * read the state itself.
     */
    public interface checkboxChangedListener {
        void onCheckboxChanged();
    }

    public NotificationAssignRoomsAdapter(List<BeanSensorAssignRooms> mInfos, Context context, checkboxChangedListener checkChangeListener) {
        super(mInfos, context);
        // Stored on the adapter so that holders, being inner classes, can reach it.
        listener = checkChangeListener;
    }

    @Override
    public int getLayoutId(int position) {
        // Position is ignored, so every row uses the same layout.
        return R.layout.item_select_room_assign_sensor;
    }

    @Override
    public BaseHolder<BeanSensorAssignRooms> getHolder(View v, int viewType) {
        return new MyHolder(v, context);
    }

    checkboxChangedListener listener;
}
