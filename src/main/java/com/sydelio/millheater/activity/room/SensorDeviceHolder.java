/*
 * Binds one sensor Device to a list row built by the base device holder. setData runs the base
 * binding, then setDeviceTemp chooses one of four layouts from the connection flag and a status
 * code it gets from the shared BaseDevicePresent instance: charging, calibrating, live readings,
 * or offline. The live layout fills temperature, battery, humidity, TVOC and eCO2 values and
 * colours the three state dots through setStatusColors. Each bind also installs a click listener
 * that hands the Device and clicked position to the SensorDeviceCallBack.
 */
package com.sydelio.millheater.activity.room;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.fragment.BaseDevicePresent;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.AirSensorAdditionalItems;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device;
import com.sydelio.millheater.data.AppConstant;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.Pub;
import com.sydelio.millheater.utils.TemperatureUnitUtils;

/**
 * The views it fills, such as device_temp, icon and the sensor value and unit texts, are fields
 * inherited from BaseDeviceHolder.
 */
public class SensorDeviceHolder extends BaseDeviceHolder {

    /**
     * Receives row clicks for this sensor; it is kept apart from the BaseDeviceCallback, which
     * only the base class gets.
     */
    private SensorDeviceCallBack sensorDeviceCallBack;

    /**
     * The first callback is stored here for clicks, while the second goes to the base holder
     * through super.
     */
    public SensorDeviceHolder(View itemView, Context context, SensorDeviceCallBack baseDeviceCallBack, BaseDeviceCallback callback) {
        super(itemView, context,callback);
        this.sensorDeviceCallBack = baseDeviceCallBack;
    }

    @Override
    public void setData(final Device data, int position) {
        super.setData(data, position);
        // Runs after the base binding, so the visibility choices made here are the last ones
        // applied to this row.
        setDeviceTemp(data, device_unit, device_temp, icon);
    }
    /**
     * Maps a state code to a dot drawable: 1 red, 2 orange, 3 green, 4 blue. Any other value, such
     * as 0 or 7, also yields blue.
     */
    private Drawable gainDrawable(int stateColor) {
        Drawable drawable;
        if (stateColor == 1) {
            drawable = context.getResources().getDrawable(R.drawable.air_circle_red);
        } else if (stateColor == 2) {
            drawable = context.getResources().getDrawable(R.drawable.air_circle_orange);
        } else if (stateColor == 3) {
            drawable = context.getResources().getDrawable(R.drawable.air_circle_green);
        } else if (stateColor == 4) {
            drawable = context.getResources().getDrawable(R.drawable.air_circle_blue);
        } else {
            drawable = context.getResources().getDrawable(R.drawable.air_circle_blue);
        }
        return drawable;
    }
    /**
     * Same code-to-colour mapping as gainDrawable, but it returns AppConstant colour ints; unknown
     * codes fall back to blue.
     */
    private int gainColor(int stateColor) {
        int color;
        if (stateColor == 1) {
            color = AppConstant.EMJO_COLO_RED;
        } else if (stateColor == 2) {
            color = AppConstant.EMJO_COLO_ORANGE;
        } else if (stateColor == 3) {
            color = AppConstant.EMJO_COLO_GREEN;
        } else if (stateColor == 4) {
            color = AppConstant.EMJO_COLO_BLUE;
        } else {
            color = AppConstant.EMJO_COLO_BLUE;
        }
        return color;
    }
    /**
     * Each dot is coloured from its own code, for example a humidity colour of 2 shows the orange
     * circle.
     */
    private void setStatusColors(Device data){
        ILog.p("setStatusColors ");
        AirSensorAdditionalItems airSensorAdditionalItems = data.getAirSensorAdditionalItems();
        // When there are no additional items, none of the three state views is touched, so each
        // keeps its previous visibility and image.
        if (airSensorAdditionalItems != null) {
            int humidityColor = airSensorAdditionalItems.getHumidityColor();
            int tvocColor = airSensorAdditionalItems.getTvocColor();
            int eco2Color = airSensorAdditionalItems.getEco2Color();
            img_sensor_humidity_state.setVisibility(View.VISIBLE);
            img_sensor_humidity_state.setImageDrawable(gainDrawable(humidityColor));
            img_sensor_tvoc_state.setVisibility(View.VISIBLE);
            img_sensor_tvoc_state.setImageDrawable(gainDrawable(tvocColor));
            img_sensor_eco2.setVisibility(View.VISIBLE);
            img_sensor_eco2.setImageDrawable(gainDrawable(eco2Color));
        }
    }
    private void setDeviceTemp(Device data, TextView textView, TextView deviceTemp, ImageView iconView) {
        // The on/off switch and its label are hidden for every sensor state, connected or not.
        ck_btn.setVisibility(View.GONE);
        on_off_text.setVisibility(View.GONE);
        if (data.isConnected()) {
            // Status 2 shows the charging layout and 3 the calibrating layout; any other value
            // falls through to the live readings.
            int sensorTemperatureStatus = BaseDevicePresent.getInstance().gainSensorTemperatureStatus(data);
            deviceTemp.setTextColor(Color.parseColor("#231F20"));
            deviceTemp.setVisibility(View.VISIBLE);

            // Every optional section is hidden first, and each branch below then shows only the
            // parts it needs.
            item_device_status.setVisibility(View.GONE);
            item_device_bottom.setVisibility(View.GONE);
            device_no_internet.setVisibility(View.GONE);
            ln_sensor_status.setVisibility(View.GONE);
            if (sensorTemperatureStatus == 2) {
                deviceTemp.setVisibility(View.GONE);
                textView.setVisibility(View.GONE);
                // The unit text is still refreshed even though it is hidden in this state.
                textView.setText(TemperatureUnitUtils.getTemperatureUnit());
                if (data.getLastMetrics() != null) {
                    iconView.setVisibility(View.VISIBLE);
                    int batteryPercentage = data.getLastMetrics().getBatteryPercentage();
                    // Charging icon thresholds are checked in order: 25 gives the below-40 icon,
                    // 40 or 69 give below-70, and 85 gives below-100.
                    if (batteryPercentage < 40) {
                        iconView.setImageResource(R.drawable.sensor_charging_below_40);
                    } else if (batteryPercentage < 70) {
                        iconView.setImageResource(R.drawable.sensor_charging_below_70);
                    } else if (batteryPercentage < 100) {
                        iconView.setImageResource(R.drawable.sensor_charging_below_100);
                    }
                } else {
                    iconView.setVisibility(View.GONE);
                }
                item_device_status.setVisibility(View.VISIBLE);
                item_device_status.setText(context.getString(R.string.sensor_charging));
            } else if (sensorTemperatureStatus == 3) {
                deviceTemp.setVisibility(View.GONE);
                iconView.setVisibility(View.GONE);
                textView.setVisibility(View.GONE);
                item_device_status.setVisibility(View.VISIBLE);
                item_device_status.setText(context.getString(R.string.mill_calibrating));
            } else {
                textView.setVisibility(View.VISIBLE);
                if (data.getLastMetrics() != null) {
                    iconView.setVisibility(View.VISIBLE);
                    // Integer division groups the percentage into tens, so 0–19 use the 10 icon,
                    // 47 maps to 4 and the 40 icon, and exactly 100 maps to 10. A quotient with no
                    // matching case leaves the previous image in place.
                    switch (data.getLastMetrics().getBatteryPercentage() / 10) {
                        case 0:
                        case 1:
                            iconView.setImageResource(R.drawable.sensor_item_10);
                            break;
                        case 2:
                            iconView.setImageResource(R.drawable.sensor_item_20);
                            break;
                        case 3:
                            iconView.setImageResource(R.drawable.sensor_item_30);
                            break;
                        case 4:
                            iconView.setImageResource(R.drawable.sensor_item_40);
                            break;
                        case 5:
                            iconView.setImageResource(R.drawable.sensor_item_50);
                            break;
                        case 6:
                            iconView.setImageResource(R.drawable.sensor_item_60);
                            break;
                        case 7:
                            iconView.setImageResource(R.drawable.sensor_item_70);
                            break;
                        case 8:
                            iconView.setImageResource(R.drawable.sensor_item_80);
                            break;
                        case 9:
                            iconView.setImageResource(R.drawable.sensor_item_90);
                            break;
                        case 10:
                            iconView.setImageResource(R.drawable.sensor_item_100);
                            break;
                    }
                    // The raw temperature is formatted for display by TemperatureUnitUtils, and
                    // the unit label is set further down from the same utility.
                    deviceTemp.setText(TemperatureUnitUtils.CToF_StrD(data.getLastMetrics().getTemperature()));
                    int sensorHumidityStatus = BaseDevicePresent.getInstance().gainSensorHumidityStatus(data);
                    // Humidity status 1 shows the metric, 2 shows a dashed placeholder, and 3
                    // shows a countdown. Any other code leaves the text from an earlier bind.
                    switch (sensorHumidityStatus) {
                        case 1:
                            tv_sensor_humidity_value.setText(String.valueOf(data.getLastMetrics().getHumidity()));
                            tv_unit_humidity.setText("%");
                            break;
                        case 2:
                            tv_sensor_humidity_value.setText("--.-");
                            tv_unit_humidity.setText("%");
                            break;
                        case 3:
                            // counting down: show remaining time instead of a value
                            tv_sensor_humidity_value.setText(BaseDevicePresent.getInstance().secondSToString(BaseDevicePresent.getInstance().gainSensorHumidityCountdownTime(data)));
                            // The unit label comes from the same formatted countdown string, so it
                            // matches whatever time form secondSToString produced.
                            tv_unit_humidity.setText(Pub.getTransCoundDownUnit(BaseDevicePresent.getInstance().secondSToString(BaseDevicePresent.getInstance().gainSensorHumidityCountdownTime(data)), true, true));
                            break;
                    }
                    // TVOC follows the same three-way status pattern as humidity, with ppb as the
                    // unit for values and placeholders.
                    int sensorTvocStatus = BaseDevicePresent.getInstance().gainSensorTvocStatus(data);
                    switch (sensorTvocStatus) {
                        case 1:
                            tv_sensor_tvoc_value.setText(String.valueOf(data.getLastMetrics().getTvoc()));
                            tv_unit_tvoc.setText("ppb");
                            break;
                        case 2:
                            tv_sensor_tvoc_value.setText("--.-");
                            tv_unit_tvoc.setText("ppb");
                            break;
                        case 3:
                            tv_sensor_tvoc_value.setText(BaseDevicePresent.getInstance().secondSToString(BaseDevicePresent.getInstance().gainSensorTvocCountdownTime(data)));
                            tv_unit_tvoc.setText(Pub.getTransCoundDownUnit(BaseDevicePresent.getInstance().secondSToString(BaseDevicePresent.getInstance().gainSensorTvocCountdownTime(data)), true, true));
                            break;
                    }
                    // eCO2 uses the same pattern with ppm; the value view keeps its existing field
                    // name.
                    int sensorEco2Status = BaseDevicePresent.getInstance().gainSensorEco2Status(data);
                    switch (sensorEco2Status) {
                        case 1:
                            tv_senosr_eco2_value.setText(String.valueOf(data.getLastMetrics().getEco2()));
                            tv_unit_eco2.setText("ppm");
                            break;
                        case 2:
                            tv_senosr_eco2_value.setText("--.-");
                            tv_unit_eco2.setText("ppm");
                            break;
                        case 3:
                            tv_senosr_eco2_value.setText(BaseDevicePresent.getInstance().secondSToString(BaseDevicePresent.getInstance().gainSensorEco2CountdownTime(data)));
                            tv_unit_eco2.setText(Pub.getTransCoundDownUnit(BaseDevicePresent.getInstance().secondSToString(BaseDevicePresent.getInstance().gainSensorEco2CountdownTime(data)), true, true));
                            break;
                    }
                } else {
                    iconView.setVisibility(View.GONE);
                }
                // Only this branch shows the bottom section and the sensor status block, and it
                // refreshes the dots each time.
                item_device_status.setVisibility(View.GONE);
                textView.setText(TemperatureUnitUtils.getTemperatureUnit());
                item_device_bottom.setVisibility(View.VISIBLE);
                ln_sensor_status.setVisibility(View.VISIBLE);
                setStatusColors(data);
            }
        } else {
            // Offline rows hide the readings block, show the no-internet notice and a dashed
            // temperature, and always use the lowest battery icon.
            ln_sensor_status.setVisibility(View.GONE);
            item_device_bottom.setVisibility(View.VISIBLE);
            device_no_internet.setVisibility(View.VISIBLE);
            item_device_status.setVisibility(View.GONE);
            deviceTemp.setText("--.-");
            deviceTemp.setTextColor(Color.parseColor("#231F20"));
            deviceTemp.setVisibility(View.VISIBLE);
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageResource(R.drawable.sensor_item_10);
        }
        // The listener is replaced on every bind and captures this bind's Device, while the
        // position comes from the click itself.
        setOnItemClickListener(new BaseHolder.OnViewClickListener() {
            @Override
            public void onViewClick(View clickView, int clickPosition) {
                sensorDeviceCallBack.toSensorDevice(data, clickPosition);
            }
        });
    }

    /**
     * Implemented by the room screen code that owns these holders; it is package-private.
     */
    interface SensorDeviceCallBack {
        void toSensorDevice(Device device, int position);
    }
}
