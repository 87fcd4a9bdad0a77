/*
 * Lists rooms, each with a name and a nested device list built from DeviceAdapter. The room named
 * "{default}" is shown under a localized title instead. A tap in the nested list reaches this
 * adapter's callback with the device, the room's position, the device's index and whether the room
 * is the default one.
 */
package com.sydelio.millheater.activity.settings.calibration;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.HouseDevices;

import java.util.List;

public class RoomAdapter extends BaseRecyclerAdapter<HouseDevices> {
    private Callback callback;

    public RoomAdapter(List<HouseDevices> infos, Context context, Callback callback) {
        super(infos, context);
        this.callback = callback;
    }

    @Override
    public BaseHolder<HouseDevices> getHolder(View view, int i) {
        return new RoomAdapter.MyHolder(view, context);
    }

    @Override
    public int getLayoutId(int i) {
        return R.layout.item_calibration_room;
    }

    class MyHolder extends BaseHolder<HouseDevices> {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.rv_devices)
        RecyclerView rvDevices;
        DeviceAdapter deviceAdapter;

        public MyHolder(View view, Context context) {
            super(view, context);
        }

        @Override
        public void setData(HouseDevices data, final int position) {
            // getRoomName must be non-null here, or equals throws before the row is drawn.
            String rwm = data.getRoomName().equals("{default}") ? context.getString(R.string.frontpage_independent_devices_title) : data.getRoomName();  //独立设备默认房间的名称替换
            tvName.setText(rwm);
            rvDevices.setLayoutManager(new LinearLayoutManager(context));
            // A fresh layout manager and adapter are made on every bind, so a recycled row never
            // keeps the previous room's devices.
            deviceAdapter = new DeviceAdapter(data.getDevices(), context, new DeviceAdapter.Callback() {
                @Override
                public void toDevice(int devicePosition) {
                    // Turns the inner index back into a Device from data's list, the same list the
                    // inner adapter shows, so both must still match when the tap happens.
                    callback.toPosition(data.getDevices().get(devicePosition), position, devicePosition, data.getRoomName().equals("{default}"));
                }
            });
            rvDevices.setAdapter(deviceAdapter);
        }

    }

    public interface Callback {

        void toPosition(Device device, int position, int devicePosition, boolean isDefault);
    }

}
