/*
 * Binds the fragment's view fields to the views in the source layout and sends clicks on the send
 * button and the seven weekday checkboxes to clickView. Each lookup uses a Butter Knife
 * required-view helper, so a missing id or a view of the wrong class makes binding fail with a
 * message naming the field. The click listeners extend DebouncingOnClickListener, which ignores a
 * click that arrives while an earlier debounced click is still being handled. unbind reverses the
 * setup by clearing every target field, removing the listeners and dropping the stored views, and
 * it can succeed only once per binding.
 */
package com.sydelio.millheater.activity.device.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class DemoAirPurifierFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind. A second unbind finds it null and throws instead of clearing again.
     */
    private DemoAirPurifierFragment target;

    /**
     * Only the views that get click listeners are kept, so that unbind can remove those listeners
     * later; the other views are written straight into the fragment.
     */
    private View timerSendView;
    private View ckSunView;
    private View ckMonView;
    private View ckTueView;
    private View ckWedView;
    private View ckThuView;
    private View ckFriView;
    private View ckSatView;

    public DemoAirPurifierFragment_ViewBinding(DemoAirPurifierFragment target, View source) {
        this.target = target;

        target.device_mode = Utils.findRequiredViewAsType(source, R.id.device_mode, "field 'device_mode'", TextView.class);
        target.device_mac = Utils.findRequiredViewAsType(source, R.id.device_mac, "field 'device_mac'", TextView.class);
        target.device_online = Utils.findRequiredViewAsType(source, R.id.device_online, "field 'device_online'", TextView.class);

        target.time_hour = Utils.findRequiredViewAsType(source, R.id.time_hour, "field 'time_hour'", EditText.class);
        target.time_min = Utils.findRequiredViewAsType(source, R.id.time_min, "field 'time_min'", EditText.class);
        target.spinner_mode_choice = Utils.findRequiredViewAsType(source, R.id.spinner_mode_choice, "field 'spinner_mode_choice'", AppCompatSpinner.class);

        // The raw View is looked up first and then cast, because the untyped reference is needed
        // to attach the listener. The description names both the field and the method, so a failed
        // lookup reports both.
        timerSendView = Utils.findRequiredView(source, R.id.timer_send, "field 'timer_send' and method 'clickView'");
        target.timer_send = Utils.castView(timerSendView, R.id.timer_send, "field 'timer_send'", Button.class);
        // The clicked view is passed through so that clickView can branch on its id. One method
        // serves all eight clickable views.
        timerSendView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickeedView) {
                target.clickView(clickeedView);
            }
        });

        // The toggle gets no listener here; the fragment attaches its own click listener in
        // setTimeData.
        target.timer_repeat_toggle = Utils.findRequiredViewAsType(source, R.id.timer_repeat_toggle, "field 'timer_repeat_toggle'", ToggleButton.class);
        target.ln_timer_repeat = Utils.findRequiredViewAsType(source, R.id.ln_timer_repeat, "field 'ln_timer_repeat'", ViewGroup.class);

        // Each weekday checkbox repeats the same pattern: look up the view, cast it into the
        // field, and route its clicks to clickView.
        ckSunView = Utils.findRequiredView(source, R.id.ck_sun, "field 'ck_sun' and method 'clickView'");
        target.ck_sun = Utils.castView(ckSunView, R.id.ck_sun, "field 'ck_sun'", CheckBox.class);
        ckSunView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickeedView) {
                target.clickView(clickeedView);
            }
        });

        ckMonView = Utils.findRequiredView(source, R.id.ck_mon, "field 'ck_mon' and method 'clickView'");
        target.ck_mon = Utils.castView(ckMonView, R.id.ck_mon, "field 'ck_mon'", CheckBox.class);
        ckMonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickeedView) {
                target.clickView(clickeedView);
            }
        });

        ckTueView = Utils.findRequiredView(source, R.id.ck_tue, "field 'ck_tue' and method 'clickView'");
        target.ck_tue = Utils.castView(ckTueView, R.id.ck_tue, "field 'ck_tue'", CheckBox.class);
        ckTueView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickeedView) {
                target.clickView(clickeedView);
            }
        });

        ckWedView = Utils.findRequiredView(source, R.id.ck_wed, "field 'ck_wed' and method 'clickView'");
        target.ck_wed = Utils.castView(ckWedView, R.id.ck_wed, "field 'ck_wed'", CheckBox.class);
        ckWedView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickeedView) {
                target.clickView(clickeedView);
            }
        });

        ckThuView = Utils.findRequiredView(source, R.id.ck_thu, "field 'ck_thu' and method 'clickView'");
        target.ck_thu = Utils.castView(ckThuView, R.id.ck_thu, "field 'ck_thu'", CheckBox.class);
        ckThuView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickeedView) {
                target.clickView(clickeedView);
            }
        });

        ckFriView = Utils.findRequiredView(source, R.id.ck_fri, "field 'ck_fri' and method 'clickView'");
        target.ck_fri = Utils.castView(ckFriView, R.id.ck_fri, "field 'ck_fri'", CheckBox.class);
        ckFriView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickeedView) {
                target.clickView(clickeedView);
            }
        });

        ckSatView = Utils.findRequiredView(source, R.id.ck_sat, "field 'ck_sat' and method 'clickView'");
        target.ck_sat = Utils.castView(ckSatView, R.id.ck_sat, "field 'ck_sat'", CheckBox.class);
        ckSatView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickeedView) {
                target.clickView(clickeedView);
            }
        });

        // The custom test rows are bound only as fields. Their actions are attached later in
        // initView through modeInit.
        target.test_child_lock = Utils.findRequiredViewAsType(source, R.id.test_child_lock, "field 'test_child_lock'", TestAirPurifierModeView.class);
        target.test_operation_mode = Utils.findRequiredViewAsType(source, R.id.test_operation_mode, "field 'test_operation_mode'", TestAirPurifierModeView.class);
        target.test_fan_speed_level = Utils.findRequiredViewAsType(source, R.id.test_fan_speed_level, "field 'test_fan_speed_level'", TestAirPurifierModeView.class);
        target.test_fan_speed = Utils.findRequiredViewAsType(source, R.id.test_fan_speed, "field 'test_fan_speed'", TestAirPurifierModeView.class);
        target.test_screen_bright = Utils.findRequiredViewAsType(source, R.id.test_screen_bright, "field 'test_screen_bright'", TestAirPurifierModeView.class);
        target.test_time_zone = Utils.findRequiredViewAsType(source, R.id.test_time_zone, "field 'test_time_zone'", TestAirPurifierModeView.class);
        target.test_sensor_type = Utils.findRequiredViewAsType(source, R.id.test_sensor_type, "field 'test_sensor_type'", TestAirPurifierModeView.class);
        target.test_rpm = Utils.findRequiredViewAsType(source, R.id.test_rpm, "field 'test_rpm'", TestAirPurifierRPMView.class);
        target.test_quick_rep_extended_ota = Utils.findRequiredViewAsType(source, R.id.test_quick_rep_extended_ota, "field 'test_quick_rep_extended_ota'", TestAirPurifierNoParamView.class);
        target.test_quick_rep_reports = Utils.findRequiredViewAsType(source, R.id.test_quick_rep_reports, "field 'test_quick_rep_reports'", TestAirPurifierNoParamView.class);
        target.test_request_status_report = Utils.findRequiredViewAsType(source, R.id.test_request_status_report, "field 'test_request_status_report'", TestAirPurifierNoParamView.class);
        target.test_un_bind_device = Utils.findRequiredViewAsType(source, R.id.test_un_bind_device, "field 'test_un_bind_device'", TestAirPurifierNoParamView.class);
        target.test_filter_reset = Utils.findRequiredViewAsType(source, R.id.test_filter_reset, "field 'test_filter_reset'", TestAirPurifierNoParamView.class);
        target.test_sensor_trigger = Utils.findRequiredViewAsType(source, R.id.test_sensor_trigger, "field 'test_sensor_trigger'", TestAirPurifierTriggerView.class);

        // These views are filled in selectAirPurifierDeviceTest with the values parsed from a test
        // query.
        target.cb_value = Utils.findRequiredViewAsType(source, R.id.cb_value, "field 'cb_value'", TextView.class);
        target.cc_value = Utils.findRequiredViewAsType(source, R.id.cc_value, "field 'cc_value'", TextView.class);
        target.cd_value = Utils.findRequiredViewAsType(source, R.id.cd_value, "field 'cd_value'", TextView.class);
        target.ce_value = Utils.findRequiredViewAsType(source, R.id.ce_value, "field 'ce_value'", TextView.class);
        target.ca_value = Utils.findRequiredViewAsType(source, R.id.ca_value, "field 'ca_value'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is cleared, so the fragment's fields
        // can still be nulled through it. The null check is what makes a repeated unbind fail.
        DemoAirPurifierFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is nulled, so the fragment no longer holds references to the views of
        // this layout.
        target.device_mode = null;
        target.device_mac = null;
        target.device_online = null;
        target.time_hour = null;
        target.time_min = null;
        target.spinner_mode_choice = null;
        target.timer_send = null;
        target.timer_repeat_toggle = null;
        target.ln_timer_repeat = null;
        target.ck_sun = null;
        target.ck_mon = null;
        target.ck_tue = null;
        target.ck_wed = null;
        target.ck_thu = null;
        target.ck_fri = null;
        target.ck_sat = null;
        target.test_child_lock = null;
        target.test_operation_mode = null;
        target.test_fan_speed_level = null;
        target.test_fan_speed = null;
        target.test_screen_bright = null;
        target.test_time_zone = null;
        target.test_sensor_type = null;
        target.test_rpm = null;
        target.test_quick_rep_extended_ota = null;
        target.test_quick_rep_reports = null;
        target.test_request_status_report = null;
        target.test_un_bind_device = null;
        target.test_filter_reset = null;
        target.test_sensor_trigger = null;

        target.cb_value = null;
        target.cc_value = null;
        target.cd_value = null;
        target.ce_value = null;
        target.ca_value = null;

        // Each listener is removed before its view reference is dropped, so later clicks on these
        // views no longer reach the fragment.
        timerSendView.setOnClickListener(null);
        timerSendView = null;
        ckSunView.setOnClickListener(null);
        ckSunView = null;
        ckMonView.setOnClickListener(null);
        ckMonView = null;
        ckTueView.setOnClickListener(null);
        ckTueView = null;
        ckWedView.setOnClickListener(null);
        ckWedView = null;
        ckThuView.setOnClickListener(null);
        ckThuView = null;
        ckFriView.setOnClickListener(null);
        ckFriView = null;
        ckSatView.setOnClickListener(null);
        ckSatView = null;
    }
}
