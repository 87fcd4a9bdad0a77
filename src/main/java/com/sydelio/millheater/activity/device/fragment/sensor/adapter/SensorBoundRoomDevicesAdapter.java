package com.sydelio.millheater.activity.device.fragment.sensor.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device;

import java.util.List;

/**
 * The devices of one room in the sensor's room list. Rows are the same as
 * SensorAssignRoomDeviceAdapter's; in a room the sensor is not bound to, the names show in gray
 * like the room's own name.
 */
public class SensorBoundRoomDevicesAdapter extends SensorAssignRoomDeviceAdapter {

    boolean isBound;

    public SensorBoundRoomDevicesAdapter(List<Device> mInfos, Context context, boolean isBound) {
        super(mInfos, context);
        this.isBound = isBound;
    }

    @Override
    public BaseHolder<Device> getHolder(View v, int viewType) {
        return new BoundHolder(v, context);
    }

    public class BoundHolder extends MyHolder {

        public BoundHolder(View itemView, Context context) {
            super(itemView, context);
        }

        @Override
        public void setData(Device data, int position) {
            super.setData(data, position);
            tv_name.setTextColor(ContextCompat.getColor(tv_name.getContext(), isBound ? R.color.text_black : R.color.text_gray));
        }
    }
}
