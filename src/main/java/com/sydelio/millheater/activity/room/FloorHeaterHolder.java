/*
 * Binds one floor-heater Device into a room list row, on top of the shared row binding done by
 * BaseDeviceHolder.setData. The desired floor-heating sensor setting decides which reading goes in
 * the large temperature field and which goes in the secondary sensor field. The floor-sensor
 * setting puts the floor reading first; either air-sensor setting puts the ambient reading first
 * and swaps the two icons. Readings, preheat state and heating state come from the
 * BaseDevicePresent singleton, and a row tap is forwarded to FloorHeaterHolderCallback.
 */
package com.sydelio.millheater.activity.room;

import android.content.Context;
import android.view.View;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.fragment.BaseDevicePresent;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device;
import com.sydelio.millheater.data.AppConstant;
import com.sydelio.millheater.utils.TemperatureUnitUtils;

import java.util.Objects;

public class FloorHeaterHolder extends BaseDeviceHolder {

    private FloorHeaterHolderCallback floorHeaterCallBack;

    public FloorHeaterHolder(View view, Context context, FloorHeaterHolderCallback floorHeaterCallBack, BaseDeviceCallback baseDeviceCallback) {
        super(view, context, baseDeviceCallback);
        this.floorHeaterCallBack = floorHeaterCallBack;
    }

    /**
     * Must run on every bind, because it resets each view it uses for the new device and replaces
     * the row click listener so it refers to the current data.
     */
    public void setData(Device data, int position) {
        super.setData(data, position);

        if (data.isConnected()) {
            container_air_sensor.setVisibility(View.VISIBLE);
        } else {
            container_air_sensor.setVisibility(View.GONE);
        }
        img_air_sensor.setImageResource(R.drawable.ic_air_sensor_yellow);
        // The preheat icon shows only when isInPreHeat returns 1; any other value hides it.
        img_predictive_heating.setVisibility(BaseDevicePresent.getInstance().isInPreHeat(data) == 1 ? View.VISIBLE : View.GONE);
        img_commercial_lock.setVisibility(View.GONE);
        // gainDeviceSetting must not return null here, or requireNonNull throws. If the sensor
        // setting matches none of the three constants, neither branch runs and the temperature
        // texts and main icon are not touched here.
        if (Objects.requireNonNull(BaseDevicePresent.getInstance().gainDeviceSetting(data)).getDesired().getFloor_heating_temperature_sensor() == AppConstant.FLOOR_HEATER_FLOOR_SENSOR) {
            if (null != BaseDevicePresent.getInstance().gainTempFloorDevice(data)) {
                // A null reading and a formatted value of "-100.0" both show the placeholder
                // "--.-". The check compares the string produced by CToF_StrD, so it depends on
                // that exact formatting.
                String floorS = TemperatureUnitUtils.CToF_StrD(BaseDevicePresent.getInstance().gainTempFloorDevice(data));
                if (!floorS.equals("-100.0")) {
                    device_temp.setText(floorS);
                } else {
                    device_temp.setText("--.-");
                }
            } else {
                device_temp.setText("--.-");
            }
            if (null != BaseDevicePresent.getInstance().gainTempAmbientDevice(data)) {
                String airS = TemperatureUnitUtils.CToF_StrD(BaseDevicePresent.getInstance().gainTempAmbientDevice(data));
                if (!airS.equals("-100.0")) {
                    air_sensor_value.setText(airS);
                } else {
                    air_sensor_value.setText("--.-");
                }
            } else {
                air_sensor_value.setText("--.-");
            }
            img_air_sensor.setImageResource(R.drawable.ic_air_sensor_yellow);
            // The main icon is red while isInHeater reports heating; otherwise the plain
            // floor-sensor icon is used.
            if (BaseDevicePresent.getInstance().isInHeater(data)) {
                icon.setImageResource(R.drawable.ic_floor_sensor_red);
            } else {
                icon.setImageResource(R.drawable.ic_floor_sensor);
            }
        } else if (Objects.requireNonNull(BaseDevicePresent.getInstance().gainDeviceSetting(data)).getDesired().getFloor_heating_temperature_sensor() == AppConstant.FLOOR_HEATER_AIR_SENSOR_GUARD_IS_ON || Objects.requireNonNull(BaseDevicePresent.getInstance().gainDeviceSetting(data)).getDesired().getFloor_heating_temperature_sensor() == AppConstant.FLOOR_HEATER_AIR_SENSOR_GUARD_IS_OFF) {
            if (null != BaseDevicePresent.getInstance().gainTempAmbientDevice(data)) {
                String airSensorValueS = TemperatureUnitUtils.CToF_StrD(BaseDevicePresent.getInstance().gainTempAmbientDevice(data));
                if (!airSensorValueS.equals("-100.0")) {
                    device_temp.setText(airSensorValueS);
                } else {
                    device_temp.setText("--.-");
                }
            } else {
                device_temp.setText("--.-");
            }
            if (null != BaseDevicePresent.getInstance().gainTempFloorDevice(data)) {
                String floorS = TemperatureUnitUtils.CToF_StrD(BaseDevicePresent.getInstance().gainTempFloorDevice(data));
                if (!floorS.equals("-100.0")) {
                    air_sensor_value.setText(floorS);
                } else {
                    air_sensor_value.setText("--.-");
                }

            } else {
                air_sensor_value.setText("--.-");
            }
            // Here the secondary icon is the floor sensor and the main icon is the air sensor, the
            // reverse of the floor-sensor branch.
            img_air_sensor.setImageResource(R.drawable.ic_floor_sensor_red);
            if (BaseDevicePresent.getInstance().isInHeater(data)) {
                icon.setImageResource(R.drawable.ic_air_sensor_yellow);
            } else {
                icon.setImageResource(R.drawable.ic_air_sensor);
            }
        }

        // The night-saving and frost-protection icons follow the desired settings only while the
        // device is connected. When it is offline both are hidden, and ln_icons keeps whatever
        // visibility it already had.
        if (data.isConnected()) {
            if (data.getDeviceSettings().getDesired().isNight_saving_mode_active()) {
                img_night_mode.setImageResource(R.drawable.mode_moon);
                img_night_mode.setVisibility(View.VISIBLE);
            } else {
                img_night_mode.setVisibility(View.GONE);
            }
            if (data.getDeviceSettings().getDesired().isFrost_protection_active()) {
                img_frost_protection.setImageResource(R.drawable.ic_cooling_mode_selected);
                img_frost_protection.setVisibility(View.VISIBLE);
            } else {
                img_frost_protection.setVisibility(View.GONE);
            }
            ln_icons.setVisibility(View.VISIBLE);
        } else {
            img_night_mode.setVisibility(View.GONE);
            img_frost_protection.setVisibility(View.GONE);
        }

        // toFloorHeaterDevice receives the listener's own position argument, not the bound
        // position.
        setOnItemClickListener(new BaseHolder.OnViewClickListener() {
            @Override
            public void onViewClick(View itemView, int position) {
                floorHeaterCallBack.toFloorHeaterDevice(data, position);

            }
        });

    }

    interface FloorHeaterHolderCallback {
        void toFloorHeaterDevice(Device data, int position);

    }


}
