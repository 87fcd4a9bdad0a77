/*
 * Shows a standalone air purifier's custom name in a list row. A click on the row starts
 * AirPurifierNewActivity for that device. In setData, the name text is the only view that gets a
 * value from the device. The other declared views are not touched.
 */
package com.sydelio.millheater.activity.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydelio.millheater.activity.device.airpurifier.AirPurifierNewActivity;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device;
import com.sydelio.millheater.utils.DeviceManger;

import java.util.List;

/**
 * List row for a standalone air purifier (fields bound by AloneAirHolder_ViewBinding); a click
 * opens the purifier screen of the row's device.
 */
public class AloneAirHolder extends BaseHolder<Device> {
    TextView tv_device_name, tv_device_mode, tv_independ_air_value, tv_air_particles_value, tv_air_tvoc_value,
            tv_air_co2_value, tv_air_temperature_value, tv_unit_temperature, tv_air_particles_value_m, tv_air_humidity_value;
    ImageView img_independ_air_icon, image_fan_state, img_air_online_state, img_air_particles_state, img_air_tvoc_state,
            img_air_co2_state, img_air_temperature_state, img_air_particles_state_m, img_air_humidity_state, device_icon;
    View imageLock, air_no_internet, view2, ln_bottom_m, ln_bottom_b;
    LinearLayout ln_air_particles, ln_air_tvoc, ln_air_co2, ln_air_temp, ln_air_particles_m, ln_air_humidity;

    public AloneAirHolder(View itemView, Context context, List<Device> infos) {
        super(itemView, context);
    }

    @Override
    public void setData(Device data, int position) {
        tv_device_name.setText(data.getCustomName());
        // The click listener is set again on every bind, so a recycled row opens the device it
        // shows now, not one it showed before.
        setOnItemClickListener((view, pos) -> {
            Intent intent = new Intent(context, AirPurifierNewActivity.class);
            intent.putExtra("deviceId", data.getDeviceId());
            // The second extra is the subdomain name that DeviceManger maps from the device type,
            // sent along with the device id.
            intent.putExtra("subDomainId", DeviceManger.gainInstance().gainSubDomainName(data.getDeviceType()));
            context.startActivity(intent);
        });
    }
}
