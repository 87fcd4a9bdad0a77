/*
 * Binds one heat-pump Device into a room list row, using the pump's online flag and state object
 * from getPumpAdditionalItems. setData first hides every pump-specific block and resets colours,
 * then fills the row according to the device's state. Offline shows a no-connection marker. Online
 * but off shows the switch off with the indoor temperature. Online and on shows the indoor
 * temperature plus a mode badge, and for cool, auto and heat also a fan-speed badge from
 * normalSetFanSpeed. The power switch and the row tap report back through HeatPumpCallback.
 */
package com.sydelio.millheater.activity.room;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.aircondition.AirConditionState;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device;
import com.sydelio.millheater.utils.TemperatureUnitUtils;

public class HeatPumpDeviceHolder extends BaseDeviceHolder {

    private HeatPumpCallback heatPumpCallback;

    public HeatPumpDeviceHolder(View view, Context context, HeatPumpCallback heatPumpCallback, BaseDeviceCallback baseDeviceCallback) {
        super(view, context, baseDeviceCallback);
        this.heatPumpCallback = heatPumpCallback;
    }

    /**
     * Fan badge precedence: strong on shows "6"; otherwise quiet on shows "1"; otherwise a speed
     * of "auto" shows the localized auto label; otherwise a speed containing "s" shows the text
     * after its first character, so "s3" gives "3". An empty speed, or one matching none of these,
     * leaves the end block visible with its previous icon and text. getStrong and getQuiet must be
     * non-null here.
     */
    private void normalSetFanSpeed(Device data) {
        AirConditionState state = data.getPumpAdditionalItems().getState();
        ln_heat_pump_end.setVisibility(View.VISIBLE);
        String mode = state.getMode();
        String fanSpeed = state.getSpeed();

        if (!TextUtils.isEmpty(fanSpeed)) {
            if (state.getStrong().equals("on")) {
                heat_fan_status.setImageResource(R.drawable.ic_fan);
                tv_heat_fan_status.setText("6");
                tv_heat_fan_status.setTextColor(Color.parseColor("#231F20"));
            } else if (state.getQuiet().equals("on")) {
                heat_fan_status.setImageResource(R.drawable.ic_fan);
                tv_heat_fan_status.setText("1");
                tv_heat_fan_status.setTextColor(Color.parseColor("#231F20"));
            } else if (fanSpeed.equals("auto")) {
                heat_fan_status.setImageResource(R.drawable.ic_fan);
                tv_heat_fan_status.setText(context.getString(R.string.air_purifier_auto));
                tv_heat_fan_status.setTextColor(Color.parseColor("#231F20"));
            } else if (fanSpeed.contains("s")) {
                // substring(1) drops only the first character. In dry mode, or when nothing
                // follows that character, the badge is not updated.
                String fanSpeedNum = fanSpeed.substring(1);
                if (!mode.equals("dry") && !TextUtils.isEmpty(fanSpeedNum)) {
                    heat_fan_status.setImageResource(R.drawable.ic_fan);
                    tv_heat_fan_status.setText(fanSpeedNum);
                    tv_heat_fan_status.setTextColor(Color.parseColor("#231F20"));
                }
            }
        }


    }


    /**
     * Requires getPumpAdditionalItems to be non-null; this flag decides between the offline and
     * online layouts.
     */
    private boolean isOnLine(Device data) {
        return data.getPumpAdditionalItems().getOnline();

    }

    /**
     * True only when the device is online and the state's pow field equals "on"; a null pow counts
     * as off.
     */
    private boolean isOpen(Device data) {
        if (isOnLine(data)) {
            if (data.getPumpAdditionalItems() != null && null != data.getPumpAdditionalItems().getState().getPow()) {
                return data.getPumpAdditionalItems().getState().getPow().equals("on");
            }
        }
        return false;
    }

    public void setData(Device data, int position) {
        super.setData(data, position);
        device_unit.setText(TemperatureUnitUtils.getTemperatureUnit());
        icon.setImageResource(R.drawable.ic_on_light);

        // Resetting these first matters because holders are reused: a row that previously showed a
        // mode or fan badge would otherwise keep it.
        ln_heat_pump_center.setVisibility(View.GONE);
        ln_heat_pump_end.setVisibility(View.GONE);

        heat_pump_dehumidification.setVisibility(View.GONE);

        cl_on_off.setVisibility(View.GONE);
        device_temp.setTextColor(Color.parseColor("#231F20"));
        if (isOnLine(data)) {
            device_no_internet.setVisibility(View.GONE);
            ck_btn.setVisibility(View.VISIBLE);
            on_off_text.setVisibility(View.VISIBLE);
            cl_on_off.setVisibility(View.VISIBLE);
            if (isOpen(data)) {
                ck_btn.setChecked(true);
                on_off_text.setText(context.getString(R.string.sensor_show_sensor_data_on));
                if (data.getPumpAdditionalItems() != null && null != data.getPumpAdditionalItems().getState() && null != data.getPumpAdditionalItems().getState().getIndoorTem()) {
                    // The indoor temperature arrives as text and is parsed here. A null value
                    // shows "--.-", and a non-numeric value makes parseDouble throw.
                    double temp = Double.parseDouble(data.getPumpAdditionalItems().getState().getIndoorTem());
                    device_temp.setText(TemperatureUnitUtils.CToF_StrD(temp));
                } else {
                    device_temp.setText("--.-");
                }
                // Switching on a null mode throws. Any mode other than the five listed leaves only
                // the temperature and the on state showing.
                switch (data.getPumpAdditionalItems().getState().getMode()) {
                    // Fan-only mode hides the temperature and shows a fixed supply badge and
                    // silent label instead of calling normalSetFanSpeed.
                    case "fan":
                        device_temp.setText("--.-");

                        ln_heat_pump_center.setVisibility(View.VISIBLE);
                        heat_mode_status.setImageResource(R.drawable.gree_item_supply);
                        heat_mode_status_text.setText(context.getString(R.string.heatpump_air_supply));
                        heat_mode_status_text.setTextColor(Color.parseColor("#757575"));

                        ln_heat_pump_end.setVisibility(View.VISIBLE);
                        heat_fan_status.setImageResource(R.drawable.air_independ_fan);
                        tv_heat_fan_status.setText(context.getString(R.string.heatpump_silent));
                        tv_heat_fan_status.setTextColor(Color.parseColor("#231F20"));

                        break;
                    // Dry mode shows the dehumidification marker, with no temperature and no fan
                    // badge.
                    case "dry":
                        heat_pump_dehumidification.setVisibility(View.VISIBLE);
                        device_temp.setText("--.-");
                        break;

                    case "cool":
                        ln_heat_pump_center.setVisibility(View.VISIBLE);
                        heat_mode_status.setImageResource(R.drawable.gree_item_coolig);
                        heat_mode_status_text.setText(context.getString(R.string.frontpage_independent_cooling));
                        heat_mode_status_text.setTextColor(Color.parseColor("#0C7FD6"));
                        normalSetFanSpeed(data);
                        break;
                    case "auto":
                        ln_heat_pump_center.setVisibility(View.VISIBLE);
                        heat_mode_status.setImageResource(R.drawable.gree_item_auto);
                        heat_mode_status_text.setText(context.getString(R.string.air_purifier_auto));
                        heat_mode_status_text.setTextColor(Color.parseColor("#757575"));

                        normalSetFanSpeed(data);
                        break;

                    case "heat":
                        ln_heat_pump_center.setVisibility(View.VISIBLE);
                        heat_mode_status.setImageResource(R.drawable.gree_item_heat);
                        heat_mode_status_text.setText(context.getString(R.string.heatpump_heating));
                        heat_mode_status_text.setTextColor(Color.parseColor("#EDA63C"));
                        normalSetFanSpeed(data);

                        break;
                }

            } else {
                // Powered off: no mode or fan badge, switch unchecked and the off icon, but the
                // indoor temperature is still shown.
                ln_heat_pump_center.setVisibility(View.GONE);
                ln_heat_pump_end.setVisibility(View.GONE);

                heat_pump_dehumidification.setVisibility(View.GONE);


                ck_btn.setChecked(false);
                on_off_text.setText(context.getString(R.string.Off));
                icon.setImageResource(R.drawable.ic_off_light);
                if (data.getPumpAdditionalItems() != null && null != data.getPumpAdditionalItems().getState() && null != data.getPumpAdditionalItems().getState().getIndoorTem()) {
                    double temp = Double.parseDouble(data.getPumpAdditionalItems().getState().getIndoorTem());
                    device_temp.setText(TemperatureUnitUtils.CToF_StrD(temp));
                } else {
                    device_temp.setText("--.-");
                }


            }

            // Set on each bind so the callback gets the current data and the bound position. It
            // passes the switch's checked state as read when the click is handled.
            ck_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    heatPumpCallback.heaterPumpTogglePower(ck_btn.isChecked(), data, position);
                }
            });

        } else {

            // Offline rows hide the switch entirely, so no power toggle can be sent, and they show
            // the off icon with a placeholder temperature.
            cl_on_off.setVisibility(View.GONE);
            ck_btn.setVisibility(View.GONE);
            on_off_text.setVisibility(View.GONE);
            device_no_internet.setVisibility(View.VISIBLE);
            device_temp.setText("--.-");
            icon.setImageResource(R.drawable.ic_off_light);

        }

        // Row taps go to toHeapPumpPage with the listener's position argument, which shadows the
        // bound position that the switch uses.
        setOnItemClickListener(new BaseHolder.OnViewClickListener() {
            @Override
            public void onViewClick(View itemView, int position) {
                heatPumpCallback.toHeapPumpPage(data, position);
            }
        });

    }


    public interface HeatPumpCallback {
        void heaterPumpTogglePower(boolean isChecked, Device data, int position);

        void toHeapPumpPage(Device data, int position);
    }


}
