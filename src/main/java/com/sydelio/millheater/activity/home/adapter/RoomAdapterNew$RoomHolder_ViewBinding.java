/*
 * Binds the view fields of RoomAdapterNew.RoomHolder to the views of one room row, and clears them
 * again. The constructor resolves every id from source through ButterKnife's Utils and stores it
 * on the holder, and unbind nulls each of those fields once. RoomHolder.setData dereferences these
 * fields without null checks, so it can run only while the bindings are in place.
 */
package com.sydelio.millheater.activity.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class RoomAdapterNew$RoomHolder_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null here marks the bindings as already released.
     */
    private RoomAdapterNew.RoomHolder target;

    /**
     * Each lookup throws, naming the field, if source lacks the id or the view is not of the
     * requested class. layout_icon and ln_room_voltage are bound as the general ViewGroup type,
     * and the two layout_ fields as plain View, matching their declared types in RoomHolder.
     */
    public RoomAdapterNew$RoomHolder_ViewBinding(RoomAdapterNew.RoomHolder target, View source) {
        this.target = target;

        target.tv_room_name = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tv_room_name'", TextView.class);
        target.tv_room_power = Utils.findRequiredViewAsType(source, R.id.tv_room_power, "field 'tv_room_power'", TextView.class);
        target.img_mode = Utils.findRequiredViewAsType(source, R.id.img_mode, "field 'img_mode'", ImageView.class);
        target.img_light = Utils.findRequiredViewAsType(source, R.id.img_light, "field 'img_light'", ImageView.class);
        target.tv_temperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tv_temperature'", TextView.class);
        target.tv_temperature_unit = Utils.findRequiredViewAsType(source, R.id.tv_temperature_unit, "field 'tv_temperature_unit'", TextView.class);
        target.layout_connect_devcies = Utils.findRequiredView(source, R.id.layout_connect_devcies, "field 'layout_connect_devcies'");
        target.layout_open_window_tip = Utils.findRequiredView(source, R.id.layout_open_window_tip, "field 'layout_open_window_tip'");
        target.img_child_lock = Utils.findRequiredViewAsType(source, R.id.img_child_lock, "field 'img_child_lock'", ImageView.class);
        target.img_pre_heating = Utils.findRequiredViewAsType(source, R.id.img_pre_heating, "field 'img_pre_heating'", ImageView.class);
        target.img_commercial_lock = Utils.findRequiredViewAsType(source, R.id.img_commercial_lock, "field 'img_commercial_lock'", ImageView.class);
        target.img_tibber = Utils.findRequiredViewAsType(source, R.id.img_tibber, "field 'img_tibber'", ImageView.class);
        target.img_cooling = Utils.findRequiredViewAsType(source, R.id.img_cooling, "field 'img_cooling'", ImageView.class);
        target.img_idc = Utils.findRequiredViewAsType(source, R.id.img_idc, "field 'img_idc'", ImageView.class);
        target.tv_offline_num = Utils.findRequiredViewAsType(source, R.id.tv_offline_num, "field 'tv_offline_num'", TextView.class);
        target.layout_icon = Utils.findRequiredViewAsType(source, R.id.layout_icon, "field 'layout_icon'", ViewGroup.class);
        target.ln_room_voltage = Utils.findRequiredViewAsType(source, R.id.ln_room_voltage, "field 'ln_room_voltage'", ViewGroup.class);
        // rl_room and footer are the two alternating halves of the row: setData shows one and
        // hides the other, depending on whether the Room it gets is null.
        target.rl_room = Utils.findRequiredViewAsType(source, R.id.rl_room, "field 'rl_room'", ConstraintLayout.class);
        target.layout_override_mode = Utils.findRequiredViewAsType(source, R.id.layout_override_mode, "field 'layout_override_mode'", LinearLayout.class);
        target.iv_override_mode = Utils.findRequiredViewAsType(source, R.id.iv_override_mode, "field 'iv_override_mode'", ImageView.class);
        target.tv_override_mode = Utils.findRequiredViewAsType(source, R.id.tv_override_mode, "field 'tv_override_mode'", TextView.class);
        target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        // Reads and clears target first, so a second unbind throws instead of nulling fields on a
        // holder that was already released.
        RoomAdapterNew.RoomHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here. Keep the two lists in step when a
        // field is added to the holder.
        target.tv_room_name = null;
        target.tv_room_power = null;
        target.img_mode = null;
        target.img_light = null;
        target.tv_temperature = null;
        target.tv_temperature_unit = null;
        target.layout_connect_devcies = null;
        target.layout_open_window_tip = null;
        target.img_child_lock = null;
        target.img_pre_heating = null;
        target.img_commercial_lock = null;
        target.img_tibber = null;
        target.img_cooling = null;
        target.img_idc = null;
        target.tv_offline_num = null;
        target.layout_icon = null;
        target.ln_room_voltage = null;
        target.rl_room = null;
        target.layout_override_mode = null;
        target.iv_override_mode = null;
        target.tv_override_mode = null;
        target.footer = null;
    }
}
