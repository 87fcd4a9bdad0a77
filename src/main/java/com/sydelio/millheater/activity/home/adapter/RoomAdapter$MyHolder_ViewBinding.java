/*
 * Wires each view of a room row to its field in RoomAdapter.MyHolder and releases those references
 * later. The constructor looks up every id in the inflated row view and assigns the result
 * straight into the holder's package-private fields, so the holder can use them once construction
 * returns. Butter Knife's required lookups fail with an error naming the field when an id is
 * absent, so each row layout used by RoomAdapter must contain every id listed here. unbind clears
 * the same fields in one pass and may run only once per binding.
 */
package com.sydelio.millheater.activity.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class RoomAdapter$MyHolder_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can reach the holder again; after unbind it is null, which is how a
     * repeated unbind is detected.
     */
    private RoomAdapter.MyHolder target;

    /**
     * source is the holder's item view, so lookups search only that one row's hierarchy and rows
     * never share views. The assignments do not depend on each other, so their order does not
     * matter.
     */
    public RoomAdapter$MyHolder_ViewBinding(RoomAdapter.MyHolder target, View source) {
        this.target = target;
        // The quoted field description is used only in the error message when the id cannot be
        // found or has the wrong view type.
        target.tvOnline = Utils.findRequiredViewAsType(source, R.id.tv_online, "field 'tvOnline'", TextView.class);
        target.imgWifi = Utils.findRequiredViewAsType(source, R.id.img_wifi, "field 'imgWifi'", ImageView.class);
        target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
        target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
        target.tvTemperatureUnit = Utils.findRequiredViewAsType(source, R.id.tv_temperature_unit, "field 'tvTemperatureUnit'", TextView.class);
        target.imgLight = Utils.findRequiredViewAsType(source, R.id.img_light, "field 'imgLight'", ImageView.class);
        target.imgMode = Utils.findRequiredViewAsType(source, R.id.img_mode, "field 'imgMode'", ImageView.class);
        target.tvPower = Utils.findRequiredViewAsType(source, R.id.tv_power, "field 'tvPower'", TextView.class);
        target.tv_power_unit = Utils.findRequiredViewAsType(source, R.id.tv_power_unit, "field 'tv_power_unit'", TextView.class);
        target.lnHumidity = Utils.findRequiredViewAsType(source, R.id.ln_humidity, "field 'lnHumidity'", LinearLayout.class);
        target.lnEco2 = Utils.findRequiredViewAsType(source, R.id.ln_eco2, "field 'lnEco2'", LinearLayout.class);
        target.lnTvoc = Utils.findRequiredViewAsType(source, R.id.ln_tvoc, "field 'lnTvoc'", LinearLayout.class);
        target.tvHumidity = Utils.findRequiredViewAsType(source, R.id.tv_humidity, "field 'tvHumidity'", TextView.class);
        target.tvTvocNew = Utils.findRequiredViewAsType(source, R.id.tv_tvoc_new, "field 'tvTvocNew'", TextView.class);
        target.tvEco2New = Utils.findRequiredViewAsType(source, R.id.tv_eco2_new, "field 'tvEco2New'", TextView.class);
        target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
        target.tv_msg2 = Utils.findRequiredViewAsType(source, R.id.tv_msg2, "field 'tv_msg2'", TextView.class);
        target.tv_unit_tvoc_new = Utils.findRequiredViewAsType(source, R.id.tv_unit_tvoc_new, "field 'tv_unit_tvoc_new'", TextView.class);
        target.tv_unit_humidity = Utils.findRequiredViewAsType(source, R.id.tv_unit_humidity, "field 'tv_unit_humidity'", TextView.class);
        target.tv_unit_eco2_new = Utils.findRequiredViewAsType(source, R.id.tv_unit_eco2_new, "field 'tv_unit_eco2_new'", TextView.class);
        target.iv_tibber = Utils.findRequiredViewAsType(source, R.id.iv_tibber, "field 'iv_tibber'", ImageView.class);
        target.tv_tibber = Utils.findRequiredViewAsType(source, R.id.tv_tibber, "field 'tv_tibber'", TextView.class);
        target.tv_idc = Utils.findRequiredViewAsType(source, R.id.tv_idc, "field 'tv_idc'", TextView.class);
        target.img_idc = Utils.findRequiredViewAsType(source, R.id.img_idc, "field 'img_idc'", ImageView.class);
        target.iv_humidity = Utils.findRequiredViewAsType(source, R.id.iv_humidity, "field 'iv_humidity'", ImageView.class);
        target.iv_tvoc = Utils.findRequiredViewAsType(source, R.id.iv_tvoc, "field 'iv_tvoc'", ImageView.class);
        target.iv_eco2 = Utils.findRequiredViewAsType(source, R.id.iv_eco2, "field 'iv_eco2'", ImageView.class);
        // These last five fields are declared as plain View in the holder, so the untyped lookup
        // is enough and no cast is checked.
        target.line_bottom = Utils.findRequiredView(source, R.id.line_bottom, "field 'line_bottom'");
        target.item_icon_commercial_lock = Utils.findRequiredView(source, R.id.item_icon_commercial_lock, "field 'item_icon_commercial_lock'");
        target.item_icon_predictive_heating = Utils.findRequiredView(source, R.id.item_icon_predictive_heating, "field 'item_icon_predictive_heating'");
        target.item_icon_child_clock = Utils.findRequiredView(source, R.id.item_icon_child_clock, "field 'item_icon_child_clock'");
        target.item_icon_open_window = Utils.findRequiredView(source, R.id.item_icon_open_window, "field 'item_icon_open_window'");
    }

    @Override
    public void unbind() {
        // The holder is copied to a local and the field is nulled first, so the binding drops its
        // own reference before the holder's fields are cleared.
        RoomAdapter.MyHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.tvOnline = null;
            target.imgWifi = null;
            target.tvRoomName = null;
            target.tvTemperature = null;
            target.tvTemperatureUnit = null;
            target.imgLight = null;
            target.imgMode = null;
            target.tvPower = null;
            target.tv_power_unit = null;
            target.lnHumidity = null;
            target.lnEco2 = null;
            target.lnTvoc = null;
            target.tvHumidity = null;
            target.tvTvocNew = null;
            target.tvEco2New = null;
            target.tv_msg = null;
            target.tv_msg2 = null;
            target.tv_unit_tvoc_new = null;
            target.tv_unit_humidity = null;
            target.tv_unit_eco2_new = null;
            target.iv_tibber = null;
            target.tv_tibber = null;
            target.tv_idc = null;
            target.img_idc = null;
            target.iv_humidity = null;
            target.iv_tvoc = null;
            target.iv_eco2 = null;
            target.line_bottom = null;
            target.item_icon_commercial_lock = null;
            target.item_icon_predictive_heating = null;
            target.item_icon_child_clock = null;
            target.item_icon_open_window = null;
            return;
        }
        // Reached only when target is already null, meaning unbind has already run on this
        // binding.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
