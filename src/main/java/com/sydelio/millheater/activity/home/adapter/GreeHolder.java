/*
 * Binds one heat pump device to a list row: its name, connection icon, indoor temperature, power
 * toggle and, when powered on, the current mode's icon and label. A press of the power toggle is
 * passed to the Callback supplied by the owner, together with the value of getGreeDeviceId.
 * Tapping the row stores house and room details in AirCondtionConstant and opens
 * AirConditionActivity with the device's ids.
 */
package com.sydelio.millheater.activity.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.aircondition.AirConditionActivity;
import com.sydelio.millheater.activity.device.aircondition.AirCondtionConstant;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device;
import com.sydelio.millheater.data.AppConstant;
import com.sydelio.millheater.utils.TemperatureUnitUtils;

public class GreeHolder extends BaseHolder<Device> {

    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R.id.tv_temperature)
    TextView tvTemperature;
    @BindView(R.id.tv_temperature_unit)
    TextView tvTemperatureUnit;
    @BindView(R.id.img_online_status)
    ImageView imgOnLineStatus;

    @BindView(R.id.img_heater)
     ImageView img_heater;
    @BindView(R.id.air_condtion_mode_icon)
     ImageView air_condtion_mode_icon;
    @BindView(R.id.air_condtion_mode_text)
    TextView air_condtion_mode_text;

    @BindView(R.id.ck_btn)
    ToggleButton ck_btn;

    /**
     * Context from the constructor; the row click starts AirConditionActivity through it.
     */
    private Context activity;
    private Callback callback;

    public GreeHolder(View view, Context context, Callback callback) {
        super(view, context);
        this.activity = context;
        this.callback = callback;
    }

    @Override
    public void setData(final Device data, int position) {
        tvDeviceName.setText(data.getCustomName());
        // Each bind first resets visibility, because a recycled row may still show the mode icon
        // and text of the device it held before.
        imgOnLineStatus.setVisibility(View.VISIBLE);
        img_heater.setVisibility(View.INVISIBLE);
        air_condtion_mode_icon.setVisibility(View.INVISIBLE);
        air_condtion_mode_text.setVisibility(View.INVISIBLE);
        // Online devices get an enabled toggle and live values. The else branch disables and
        // unchecks the toggle and shows placeholders.
        if (data.getPumpAdditionalItems().getOnline()) {
            imgOnLineStatus.setImageResource(R.drawable.haswifi);
            ck_btn.setEnabled(true);
            // Power counts as on only for the exact string "on". Any other value, including "On",
            // is treated as off.
            boolean isStatus = data.getPumpAdditionalItems().getState().getPow().equals("on");

            if(isStatus){
                air_condtion_mode_icon.setVisibility(View.VISIBLE);
                air_condtion_mode_text.setVisibility(View.VISIBLE);
                img_heater.setVisibility(View.INVISIBLE);
                // img_heater gets the on or off image but stays invisible in both branches.
                img_heater.setImageResource(R.drawable.ic_on_light);
            }else{
                img_heater.setVisibility(View.INVISIBLE);
                img_heater.setImageResource(R.drawable.ic_off_light);
            }
            // An empty reading shows "--.-". Otherwise the string is parsed as a double and shown
            // through TemperatureUnitUtils.CToF_StrD.
            if (TextUtils.isEmpty(data.getPumpAdditionalItems().getState().getIndoorTem()))
                tvTemperature.setText("--.-");
            else
                tvTemperature.setText(TemperatureUnitUtils.CToF_StrD(Double.parseDouble(data.getPumpAdditionalItems().getState().getIndoorTem())));

            ck_btn.setChecked(isStatus);

            // A ToggleButton flips its checked state before onClick runs, so isChecked is the
            // state the user asked for. The listener is set again on each online bind and captures
            // that bind's device.
            ck_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.toggleCondition(ck_btn.isChecked(),data.getPumpAdditionalItems().getGreeDeviceId());
                }
            });

            // Maps the five known mode strings to an icon, a label and a text colour. Any other
            // value leaves the icon and text from an earlier bind unchanged.
            switch (data.getPumpAdditionalItems().getState().getMode()){
                case "auto":
                    air_condtion_mode_icon.setImageResource(R.drawable.gree_item_auto);
                    air_condtion_mode_text.setTextColor(Color.parseColor("#232629"));
                    air_condtion_mode_text.setText(itemView.getContext().getString(R.string.air_purifier_auto));
                    break;
                case "cool":
                    air_condtion_mode_icon.setImageResource(R.drawable.gree_item_coolig);
                    air_condtion_mode_text.setTextColor(Color.parseColor("#99ACB1"));
                    air_condtion_mode_text.setText(itemView.getContext().getString(R.string.frontpage_independent_cooling));
                    break;
                case "dry":
                    air_condtion_mode_icon.setImageResource(R.drawable.gree_item_dry);
                    air_condtion_mode_text.setTextColor(Color.parseColor("#99ACB1"));
                    air_condtion_mode_text.setText(itemView.getContext().getString(R.string.heatpump_dehumidification));
                    break;
                case "heat":
                    air_condtion_mode_icon.setImageResource(R.drawable.gree_item_heat);
                    air_condtion_mode_text.setTextColor(Color.parseColor("#EDA63C"));
                    air_condtion_mode_text.setText(itemView.getContext().getString(R.string.heatpump_heating));
                   break;
                case "fan":
                    air_condtion_mode_icon.setImageResource(R.drawable.gree_item_supply);
                    air_condtion_mode_text.setTextColor(Color.parseColor("#99ACB1"));
                    air_condtion_mode_text.setText(itemView.getContext().getString(R.string.heatpump_air_supply));
                    break;
            }

        } else {
             // An offline row keeps any earlier click listener on the toggle, but the toggle is
             // disabled, so the listener cannot fire.
             ck_btn.setEnabled(false);
             ck_btn.setChecked(false);
            imgOnLineStatus.setImageResource(R.drawable.nowifi);
            tvTemperature.setText("--.-");
        }
        /*
         *  点击进入 AirCondtion
         */
        setOnItemClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View view, int position) {
                // The extras carry the device id, the gree id, the MAC address as
                // physicalDeviceId, the room id and a fixed subDomainId label.
                Intent intent = new Intent(activity, AirConditionActivity.class);
                intent.putExtra("deviceId", data.getDeviceId());
                intent.putExtra("greeDeviceId", data.getPumpAdditionalItems().getGreeDeviceId());
                intent.putExtra("subDomainId", "GL-Heat Pump");
                intent.putExtra("physicalDeviceId", data.getMacAddress());
                intent.putExtra("roomId", data.getRoomId());
                // The shared AirCondtionConstant values are updated only when a home is loaded.
                // Otherwise the detail screen starts with whatever values they held before.
                if (AppConstant.homeBean != null) {
                    AirCondtionConstant.setCurrentHouseName(AppConstant.homeBean.getName());
                    AirCondtionConstant.setCurrentHouseId(AppConstant.homeBean.getId());
                    AirCondtionConstant.setDeviceName(data.getCustomName());
                    AirCondtionConstant.setCurrentRoomId(data.getRoomId());
                }
                activity.startActivity(intent);
            }
        });
    }

    /**
     * Implemented by the owner of the row to carry out a power change; isOn is the toggle's new
     * state.
     */
    public interface Callback {
        void toggleCondition(boolean isOn, String greeDeviceId);
    }
}
