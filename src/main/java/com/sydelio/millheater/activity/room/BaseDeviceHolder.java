/*
 * Fills one device row from a Device: setData sets the type icon, then the custom name, then the
 * status area. Every type, lock, window, preheat and power check comes from the BaseDevicePresent
 * singleton, while the views arrive in the annotated fields through ButterKnife. For devices that
 * are neither sensors nor heat pumps, the status area is first put into an offline layout. When
 * the device is connected, it is then switched to show power, frost, lock, preheat and window
 * state. The power toggle reports back through the BaseDeviceCallback given to the constructor and
 * does not change the device itself.
 */
package com.sydelio.millheater.activity.room;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.fragment.BaseDevicePresent;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device;
import com.sydelio.millheater.data.AppConstant;
import com.sydelio.millheater.utils.TemperatureUnitUtils;

import java.util.Objects;

/**
 * setData needs every field it touches to be bound already, since none of them is null-checked.
 */
public class BaseDeviceHolder extends BaseHolder<Device> {

    @BindView(R.id.item_device_icon)
    ImageView item_device_icon;
    @BindView(R.id.item_device_name)
    TextView item_device_name;
    @BindView(R.id.device_unit)
    TextView device_unit;
    //device glance
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.device_temp)
    TextView device_temp;
    @BindView(R.id.cl_on_off)
    View cl_on_off;
    @BindView(R.id.ck_btn)
    ToggleButton ck_btn;
    @BindView(R.id.on_off_text)
    TextView on_off_text;
    @BindView(R.id.device_no_internet)
    View device_no_internet;
    @BindView(R.id.device_open_window)
    View device_open_window;
    @BindView(R.id.ln_icons)
    View ln_icons;
    @BindView(R.id.img_child_lock)
    ImageView img_child_lock;
    @BindView(R.id.img_predictive_heating)
    ImageView img_predictive_heating;
    @BindView(R.id.img_commercial_lock)
    ImageView img_commercial_lock;
    @BindView(R.id.item_device_status)
    TextView item_device_status;
    @BindView(R.id.item_device_bottom)
    View item_device_bottom;

    @BindView(R.id.ln_sensor_status)
    ViewGroup ln_sensor_status;

    @BindView(R.id.img_sensor_humidity_state)
    ImageView img_sensor_humidity_state;

    @BindView(R.id.tv_sensor_humidity_value)
    TextView tv_sensor_humidity_value;
    @BindView(R.id.tv_unit_humidity)
    TextView tv_unit_humidity;

    @BindView(R.id.tv_unit_eco2)
    TextView tv_unit_eco2;
    @BindView(R.id.tv_unit_tvoc)
    TextView tv_unit_tvoc;

    @BindView(R.id.img_sensor_tvoc_state)
    ImageView img_sensor_tvoc_state;
    @BindView(R.id.tv_sensor_tvoc_value)
    TextView tv_sensor_tvoc_value;

    @BindView(R.id.img_sensor_eco2)
    ImageView img_sensor_eco2;
    @BindView(R.id.tv_senosr_eco2_value)
    TextView tv_senosr_eco2_value;
    @BindView(R.id.ln_heat_pump_center)
    ViewGroup ln_heat_pump_center;
    @BindView(R.id.heat_mode_status)
    ImageView heat_mode_status;
    @BindView(R.id.heat_mode_status_text)
    TextView heat_mode_status_text;
    @BindView(R.id.ln_heat_pump_end)
    ViewGroup ln_heat_pump_end;
    @BindView(R.id.heat_fan_status)
    ImageView heat_fan_status;
    @BindView(R.id.tv_heat_fan_status)
    TextView tv_heat_fan_status;
    @BindView(R.id.heat_pump_dehumidification)
    ViewGroup heat_pump_dehumidification;
    @BindView(R.id.container_air_sensor)
    ConstraintLayout container_air_sensor;
    @BindView(R.id.air_sensor_unit)
    TextView air_sensor_unit;
    @BindView(R.id.air_sensor_value)
    TextView air_sensor_value;
    @BindView(R.id.img_air_sensor)
    ImageView img_air_sensor;

    @BindView(R.id.img_night_mode)
    ImageView img_night_mode;
    @BindView(R.id.img_frost_protection)
    ImageView img_frost_protection;

    /**
     * Receives power toggles. The constructor stores it as given and the click listener calls it
     * without a null check, so it must be non-null whenever a connected device is shown.
     */
    private   BaseDeviceCallback baseDeviceCallback;

    public BaseDeviceHolder(View itemView, Context context, BaseDeviceCallback baseDeviceCallback) {
        super(itemView, context);
        this.baseDeviceCallback = baseDeviceCallback;
    }


    /**
     * Order is icon, name, status. position is only passed through so that the toggle callback can
     * report which row changed.
     */
    @Override
    public void setData(Device data, int position) {
        setDeviceIcon(data, item_device_icon);
        setDeviceName(data, item_device_name);
        setDeviceStatus(data, device_unit, device_temp, position);
    }

    /**
     * Works in two stages: first the offline layout (heat-pump and sensor sections hidden,
     * no-internet marker shown, temperature text set), then, if connected, the on/off control and
     * the frost, window, lock and preheat indicators. Views not set on a given path keep whatever
     * state they had before this call.
     */
    private void setDeviceStatus(Device data, TextView device_unit, TextView device_temp, int position) {
        // sensors and heat pumps are not handled here
        if (BaseDevicePresent.getInstance().isSensor(data) || BaseDevicePresent.getInstance().isHeatPump(data)) {

        } else {
            // These defaults are applied on every call, so the views reset here never carry state
            // from an earlier setData into this one.
            ln_heat_pump_center.setVisibility(View.GONE);
            heat_mode_status.setVisibility(View.GONE);
            heat_mode_status_text.setVisibility(View.GONE);
            ln_heat_pump_end.setVisibility(View.GONE);
            heat_fan_status.setVisibility(View.GONE);
            tv_heat_fan_status.setVisibility(View.GONE);
            heat_pump_dehumidification.setVisibility(View.GONE);

            item_device_status.setVisibility(View.GONE);
            ln_sensor_status.setVisibility(View.GONE);
            ln_icons.setVisibility(View.GONE);
            device_open_window.setVisibility(View.GONE);
            ck_btn.setVisibility(View.GONE);
            on_off_text.setVisibility(View.GONE);
            // Shown by default and hidden again only in the connected branch.
            device_no_internet.setVisibility(View.VISIBLE);

            device_unit.setText(TemperatureUnitUtils.getTemperatureUnit());
            device_unit.setVisibility(View.VISIBLE);
            // The air-sensor unit label gets the same temperature unit, although
            // container_air_sensor itself is neither shown nor hidden here.
            air_sensor_unit.setText(TemperatureUnitUtils.getTemperatureUnit());
            device_temp.setVisibility(View.VISIBLE);
            cl_on_off.setVisibility(View.GONE);
            icon.setVisibility(View.VISIBLE);
            // The text colour is reset to one fixed value on every call.
            device_temp.setTextColor(Color.parseColor("#231F20"));
            // A null ambient temperature gives the "--.-" placeholder; otherwise the value is
            // formatted by TemperatureUnitUtils.CToF_StrD. gainTempAmbientDevice is called twice,
            // once for the test and once for the value.
            if (BaseDevicePresent.getInstance().gainTempAmbientDevice(data) != null) {
                device_temp.setText(TemperatureUnitUtils.CToF_StrD(BaseDevicePresent.getInstance().gainTempAmbientDevice(data)));
            } else {
                device_temp.setText("--.-");
            }
            // Offline overrides the text written just above, so a disconnected device shows the
            // placeholder even when a temperature is known, and it keeps the toggle hidden and the
            // unlit icon.
            if (!data.isConnected()) {
                icon.setImageResource(R.drawable.ic_off_light);
                device_temp.setText("--.-");
            } else {
                ck_btn.setVisibility(View.VISIBLE);
                on_off_text.setVisibility(View.VISIBLE);
                device_no_internet.setVisibility(View.GONE);
                cl_on_off.setVisibility(View.VISIBLE);

                // The frost-protection icon is visible only when the desired additional socket
                // mode equals AppConstant.COOLING. Objects.equals tolerates a null mode, but
                // getDeviceSettings() and getDesired() are dereferenced directly.
                if (Objects.equals(data.getDeviceSettings().getDesired().getAdditional_socket_mode(), AppConstant.COOLING)) {
                    img_frost_protection.setVisibility(View.VISIBLE);
                } else {
                    img_frost_protection.setVisibility(View.GONE);
                }


                // The open-window marker shows only on exact equality with the open-on status
                // value.
                double window_status = BaseDevicePresent.getInstance().gainWindowStatus(data);
                device_open_window.setVisibility(window_status == BaseDevicePresent.getWINDOW_STATUS_OPEN_ON() ? View.VISIBLE : View.GONE);
                int lock = BaseDevicePresent.getInstance().gainLock(data);

                // The icon strip is visible on both paths. This path hides all three icons when
                // there is no lock and preheat reports 0. Example: LOCK_NONE with preheat 1 takes
                // the else path, which hides both lock icons and shows the predictive-heating
                // icon.
                if (lock == BaseDevicePresent.getLOCK_NONE() && BaseDevicePresent.getInstance().isInPreHeat(data) == 0) {
                    ln_icons.setVisibility(View.VISIBLE);
                    img_child_lock.setVisibility(View.GONE);
                    img_commercial_lock.setVisibility(View.GONE);
                    img_predictive_heating.setVisibility(View.GONE);
                } else {
                    ln_icons.setVisibility(View.VISIBLE);
                    if (lock == BaseDevicePresent.getLOCK_CHILD()) {
                        img_child_lock.setVisibility(View.VISIBLE);
                        img_commercial_lock.setVisibility(View.GONE);
                    } else if (lock == BaseDevicePresent.getLOCK_COM()) {
                        img_child_lock.setVisibility(View.GONE);
                        img_commercial_lock.setVisibility(View.VISIBLE);
                    } else if (lock == BaseDevicePresent.getLOCK_NONE()) {
                        img_child_lock.setVisibility(View.GONE);
                        img_commercial_lock.setVisibility(View.GONE);
                    }
                    img_predictive_heating.setVisibility(BaseDevicePresent.getInstance().isInPreHeat(data) == 1 ? View.VISIBLE : View.GONE);
                }

                // The lit icon needs both conditions, device open and isInHeater true. An open
                // device that is not heating keeps the unlit icon but still shows the On text.
                if (BaseDevicePresent.getInstance().isDeviceOpen(data)) {
                    icon.setImageResource(BaseDevicePresent.getInstance().isInHeater(data) ? R.drawable.ic_on_light : R.drawable.ic_off_light);
                    ck_btn.setChecked(true);
                    on_off_text.setText(context.getString(R.string.sensor_show_sensor_data_on));
                } else {
                    ck_btn.setChecked(false);
                    on_off_text.setText(context.getString(R.string.Off));
                    icon.setImageResource(R.drawable.ic_off_light);
                }
                // Each bind replaces the previous listener with one capturing this call's data and
                // position. A ToggleButton flips its checked state before onClick runs, so
                // isChecked() here is the newly requested power state, and the button keeps that
                // state until the next setData.
                ck_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        baseDeviceCallback.heaterDeviceTogglePower(ck_btn.isChecked(), data, position);
                    }
                });
            }
        }
    }


    /**
     * set device name text
     *
     * @param data
     * @param device_name
     */
    private void setDeviceName(Device data, TextView device_name) {
        device_name.setText(data.getCustomName());
    }

    /**
     * set device icon
     *
     * @param device_list_datas
     * @param device_icon
     */
    private void setDeviceIcon(Device device_list_datas, ImageView device_icon) {
        // The first matching type wins, so the order of the checks matters wherever they could
        // overlap. A device matching none of them leaves the previous image in place.
        if (BaseDevicePresent.getInstance().isSocket2(device_list_datas) || BaseDevicePresent.getInstance().isSocket3(device_list_datas)) {
            device_icon.setImageResource(R.drawable.item_socket);
        } else if (BaseDevicePresent.getInstance().isSocket4(device_list_datas)) {
            device_icon.setImageResource(R.drawable.ic_smart_plug_gen_4);
        } else if (BaseDevicePresent.getInstance().isPanel(device_list_datas)) {
            device_icon.setImageResource(R.drawable.item_panel);
        } else if (BaseDevicePresent.getInstance().isOil(device_list_datas)) {
            device_icon.setImageResource(R.drawable.item_oil);
        } else if (BaseDevicePresent.getInstance().isConvert3And2(device_list_datas)) {
            device_icon.setImageResource(R.drawable.item_convection);
        } else if (BaseDevicePresent.getInstance().isConvert3Max(device_list_datas)) {
            device_icon.setImageResource(R.drawable.convection_max);
        } else if (BaseDevicePresent.getInstance().isSensor(device_list_datas)) {
            device_icon.setImageResource(R.drawable.item_sensor);
        } else if (BaseDevicePresent.getInstance().isHeatPump(device_list_datas)) {
            device_icon.setImageResource(R.drawable.item_heat_pump);
        } else if (BaseDevicePresent.getInstance().isFloor(device_list_datas)) {
            device_icon.setImageResource(R.drawable.ic_floor_heater);
        }
    }

    /**
     * power is the toggle's new checked state and position is the value that was passed to
     * setData.
     */
    public interface BaseDeviceCallback {
        void heaterDeviceTogglePower(boolean power, Device device, int position);
    }
}
