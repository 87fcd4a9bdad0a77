/*
 * Lists the rooms a sensor can be assigned to, each with a check box and a nested list of its
 * devices, and reports check changes to a listener. setData shows the check box only for
 * assignable rooms, stores each check change in the room's bind flag and rebuilds the device list.
 * gainCheckItems then collects the flagged rooms, so the room objects in mInfos hold the
 * selection.
 */
package com.sydelio.millheater.activity.device.fragment.sensor.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.SensorRoomItem;

import java.util.ArrayList;
import java.util.List;

public class SensorAssignRoomsAdapter extends BaseRecyclerAdapter<SensorRoomItem> {
    /**
     * May be null, and then check box changes neither update the room nor notify anyone.
     */
    checkboxChangedListener listener;

    public SensorAssignRoomsAdapter(List<SensorRoomItem> mInfos, Context context, checkboxChangedListener listener) {
        super(mInfos, context);
        this.listener = listener;
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_select_room_assign_sensor;
    }

    @Override
    public BaseHolder<SensorRoomItem> getHolder(View v, int viewType) {
        return new MyHolder(v, context);
    }

    /**
     * Returns the rooms whose bind flag is set, in list order, and an empty list when none is
     * flagged. Example: flags false, true, true return the second and third rooms.
     */
    public List<SensorRoomItem> gainCheckItems() {
        List<SensorRoomItem> list = new ArrayList<>();
        for (int i = 0; i < mInfos.size(); i++) {
            if (mInfos.get(i).isBindFlag()) {
                list.add(mInfos.get(i));
            }
        }
        return list;
    }

    public class MyHolder extends BaseHolder<SensorRoomItem> {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.checkbox)
        CheckBox checkbox;
        @BindView(R.id.tv_is_assigned)
        TextView tv_is_assigned;
        @BindView(R.id.rv_devices)
        RecyclerView rv_devices;
        SensorAssignRoomDeviceAdapter adapter;
        List<Device> deviceNames = new ArrayList<>();

        public MyHolder(View itemView, Context context) {
            super(itemView, context);
        }

        @Override
        public void setData(SensorRoomItem data, int position) {
            // INVISIBLE keeps the check box's space in the row, while the assigned notice uses
            // GONE when it is hidden.
            checkbox.setVisibility(data.isAssignable() ? View.VISIBLE : View.INVISIBLE);
            tv_is_assigned.setVisibility(data.isAssignable() ? View.GONE : View.VISIBLE);
            tv_name.setText(data.getName());
            // The old listener is removed first, because otherwise setChecked would fire it and
            // write this row's state into the room this recycled holder showed before.
            checkbox.setOnCheckedChangeListener(null);
            checkbox.setChecked(data.isBindFlag());
            checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (listener != null) {
                        data.setBindFlag(isChecked);
                        listener.onCheckboxChanged();
                    }
                }
            });
            // The holder reuses one device list, clearing and refilling it on each bind, and sets
            // a new nested adapter each time. A room with null devices shows an empty list.
            deviceNames.clear();
            if (data.getDevices() != null) {
                deviceNames.addAll(data.getDevices());
            }
            rv_devices.setLayoutManager(new LinearLayoutManager(context));
            adapter = new SensorAssignRoomDeviceAdapter(deviceNames, context);
            rv_devices.setAdapter(adapter);
        }
    }

    public interface checkboxChangedListener {
        void onCheckboxChanged();
    }
}
