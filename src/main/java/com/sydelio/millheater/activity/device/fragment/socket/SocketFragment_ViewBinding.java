/*
 * Connects SocketFragment's socket-specific fields to views in source, and routes clicks on the
 * save button, both toggles and the edit-power row to onViewClicked. The superclass binding
 * handles the inherited fields first. unbind nulls the fields, removes the four click listeners
 * and then lets the superclass clear its own; calling it twice throws.
 */
package com.sydelio.millheater.activity.device.fragment.socket;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.fragment.BaseDeviceFragment_ViewBinding;

public class SocketFragment_ViewBinding extends BaseDeviceFragment_ViewBinding {

    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private SocketFragment target;

    /**
     * These views are kept so that unbind can remove their click listeners after the fragment
     * fields have been cleared.
     */
    private View savePowerView;
    private View coolingView;
    private View sensorView;
    private View editPowerView;

    public SocketFragment_ViewBinding(SocketFragment socketFragment, View source) {
        // Binds the inherited views before the socket views.
        super(socketFragment, source);

        this.target = socketFragment;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has a different type.
        socketFragment.tvPower = Utils.findRequiredViewAsType(source, R.id.tv_power, "field 'tvPower'", TextView.class);
        socketFragment.lnPower = Utils.findRequiredViewAsType(source, R.id.ln_power, "field 'lnPower'", LinearLayout.class);
        socketFragment.line_ln_power = Utils.findRequiredView(source,R.id.line_ln_power, "field 'line_ln_power'");
        socketFragment.etPower = Utils.findRequiredViewAsType(source, R.id.et_power, "field 'etPower'", EditText.class);
        // Each clickable view is found once, cast into its field and given a debouncing listener.
        // The listener forwards to onViewClicked, which dispatches on the view id.
        view = Utils.findRequiredView(source, R.id.bt_save_power, "field 'btSavePower' and method 'onViewClicked'");
        socketFragment.btSavePower = Utils.castView(view, R.id.bt_save_power, "field 'btSavePower'", Button.class);
        savePowerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                socketFragment.onViewClicked(p0);
            }
        });

        socketFragment.rlCooling = Utils.findRequiredViewAsType(source, R.id.rl_cooling, "field 'rlCooling'", RelativeLayout.class);
        socketFragment.rlSensor = Utils.findRequiredViewAsType(source, R.id.rl_sensor, "field 'rlSensor'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ck_btn_cooling, "field 'ck_btn_cooling' and method 'onViewClicked'");
        socketFragment.ck_btn_cooling = Utils.castView(view, R.id.ck_btn_cooling, "field 'ck_btn_cooling'", ToggleButton.class);
        coolingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                socketFragment.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ck_btn_sensor, "field 'ck_btn_sensor' and method 'onViewClicked'");
        socketFragment.ck_btn_sensor = Utils.castView(view, R.id.ck_btn_sensor, "field 'ck_btn_sensor'", ToggleButton.class);
        sensorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                socketFragment.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_edit_power, "field 'rl_edit_power' and method 'onViewClicked'");
        // rl_edit_power is a plain View, so no cast is needed.
        socketFragment.rl_edit_power = view;
        editPowerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                socketFragment.onViewClicked(p0);
            }
        });

        // The remaining four views are bound without click handling.
        socketFragment.ln_humidity = Utils.findRequiredView(source, R.id.ln_humidity, "field 'ln_humidity'");
        socketFragment.tv_socket_temperature = Utils.findRequiredViewAsType(source, R.id.tv_socket_temperature, "field 'tv_socket_temperature'", TextView.class);
        socketFragment.rl_commercial_lock = Utils.findRequiredView(source, R.id.rl_commercial_lock, "field 'rl_commercial_lock'");
        socketFragment.rl_predictive_heating = Utils.findRequiredViewAsType(source, R.id.rl_predictive_heating, "field 'rl_predictive_heating'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        SocketFragment socketFragment = this.target;
        if (socketFragment == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the views are released, so any later unbind sees the binding as gone.
        this.target = null;

        socketFragment.tvPower = null;
        socketFragment.lnPower = null;
        socketFragment.line_ln_power = null;
        socketFragment.etPower = null;
        socketFragment.btSavePower = null;
        socketFragment.rlCooling = null;
        socketFragment.rlSensor = null;
        socketFragment.ck_btn_cooling = null;
        socketFragment.ck_btn_sensor = null;
        socketFragment.rl_edit_power = null;
        socketFragment.ln_humidity = null;
        socketFragment.tv_socket_temperature = null;
        socketFragment.rl_commercial_lock = null;
        socketFragment.rl_predictive_heating = null;

        // Listeners are removed so the views no longer reference the fragment.
        savePowerView.setOnClickListener(null);
        savePowerView = null;
        coolingView.setOnClickListener(null);
        coolingView = null;
        sensorView.setOnClickListener(null);
        sensorView = null;
        editPowerView.setOnClickListener(null);
        editPowerView = null;

        // The superclass clears the inherited bindings last.
        super.unbind();
    }
}
