/*
 * Lists the devices of one room as read-only rows showing the name, the ambient temperature with
 * its unit, and an on or off light for the heater state. SensorAssignRoomsAdapter creates one of
 * these adapters for each room row it binds. setData reads every value it shows from the device's
 * last metrics.
 */
package com.sydelio.millheater.activity.device.fragment.sensor.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device;
import com.sydelio.millheater.utils.FontUtils;
import com.sydelio.millheater.utils.TemperatureUnitUtils;

import java.util.List;

public class SensorAssignRoomDeviceAdapter extends BaseRecyclerAdapter<Device> {

    public SensorAssignRoomDeviceAdapter(List<Device> mInfos, Context context) {
        super(mInfos, context);
    }


    @Override
    public int getLayoutId(int position) {
        return R.layout.item_assigned_room_device;
    }

    @Override
    public BaseHolder<Device> getHolder(View v, int viewType) {
        return new MyHolder(v, context);
    }

    public class MyHolder extends BaseHolder<Device> {

        @BindView(R.id.tv_name)
        TextView tv_name;

        @BindView(R.id.tv_temperature)
        TextView tv_temperature;

        @BindView(R.id.tv_temperature_unit)
        TextView tv_temperature_unit;

        @BindView(R.id.img_light)
        ImageView img_light;

        public MyHolder(View itemView, Context context) {
            super(itemView, context);
        }

        @Override
        public void setData(Device data, int position) {
            tv_name.setText(data.getDeviceName());
            // A device with no last metrics shows a temperature of 0.0 and the off light, because
            // both values fall back to these defaults.
            double temperatureAmbient = 0.0;
            int heaterFlag = 0;
            if (data.getLastMetrics() != null) {
                temperatureAmbient = data.getLastMetrics().getTemperatureAmbient();
                heaterFlag = data.getLastMetrics().getHeaterFlag();
            }
            // The displayed number and its unit label both come from TemperatureUnitUtils, so any
            // change to how temperatures are shown belongs in that helper.
            tv_temperature.setText(TemperatureUnitUtils.CToF_StrD(temperatureAmbient));
            tv_temperature_unit.setText(TemperatureUnitUtils.getTemperatureUnit(context));
            tv_temperature_unit.setTypeface(FontUtils.fontB());

            // Only a heater flag of exactly 1 selects the on light. A flag of 0 or any other
            // value, or missing metrics, shows the off light.
            img_light.setImageDrawable(ContextCompat.getDrawable(context, heaterFlag==1?R.drawable.ic_on_light:R.drawable.ic_off_light));

        }
    }
}
