/*
 * Binds views from the activity's layout into fields of a BleAddDeviceStepActivity and sends
 * clicks on eleven of those views to the activity's single onClick method. The constructor looks
 * up every required view, casts it where the field has a concrete widget type, and attaches a
 * debouncing click listener. Each view with a listener is also kept in a private field of this
 * class. unbind later clears the activity's fields, detaches those listeners and then lets the
 * base class release its own bindings, so it must run at most once per instance.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.ble;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class BleAddDeviceStepActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set in the constructor and cleared at the start of unbind, so a null value marks this
     * binding as already released.
     */
    private BleAddDeviceStepActivity target;

    /**
     * Kept only so unbind can remove the click listener; some of these views, such as img_left,
     * have no matching field on the activity.
     */
    private View btOpenWifiPowerNextView;
    private View btEnableGpsView;
    private View btBtCancelView;
    private View btBtFailedTryAgainView;
    private View btBtSuccessView;
    private View toEnableLocationView;
    private View imgLeftView;
    private View btTurnOnBlueView;
    private View btAndroid13View;
    private View rlCancelButtonView;
    private View btCheckPhoneWifiNextView;

    public BleAddDeviceStepActivity_ViewBinding(BleAddDeviceStepActivity target) {
        // Uses the window's decor view as the search root, so lookups cover the whole window; the
        // content view must already be set, or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public BleAddDeviceStepActivity_ViewBinding(BleAddDeviceStepActivity target, View source) {
        // The base binding runs first and binds its own views from the same source before this
        // class fills in the step-specific fields.
        super(target, source);

        this.target = target;

        // Each lookup passes a description naming the field, which appears in the error if the id
        // is missing or the view has the wrong type.
        target.lnEnableGps = Utils.findRequiredViewAsType(source, R.id.ln_enable_gps, "field 'lnEnableGps'", LinearLayout.class);
        target.lnTrunOnBlue = Utils.findRequiredViewAsType(source, R.id.ln_turn_on_blue, "field 'lnTrunOnBlue'", LinearLayout.class);
        target.lnOpenWifiPower = Utils.findRequiredViewAsType(source, R.id.ln_open_wifi_power, "field 'lnOpenWifiPower'", LinearLayout.class);
        target.tv_wifi_content = Utils.findRequiredViewAsType(source, R.id.tv_wifi_content, "field 'tv_wifi_content'",
                TextView.class);
        View view;
        // The description names both the field and onClick because this one view serves as a
        // stored widget and as a click source.
        view = Utils.findRequiredView(source, R.id.bt_open_wifi_power_next, "field 'bt_step2' and method 'onClick'");
        // castView reuses the view found above instead of searching again, and fails if the view
        // with this id is not a Button.
        target.bt_step2 = Utils.castView(view, R.id.bt_open_wifi_power_next, "field 'bt_step2'", Button.class);
        btOpenWifiPowerNextView = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread
        // re-enables it, so a rapid double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener forwards the clicked view itself, so the activity's onClick can
                // tell which control fired by checking the view.
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.bt_enable_gps, "field 'bt_enable_gps' and method 'onClick'");
        target.bt_enable_gps = Utils.castView(view, R.id.bt_enable_gps, "field 'bt_enable_gps'", Button.class);
        btEnableGpsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.ln_connecting = Utils.findRequiredViewAsType(source, R.id.ln_connecting, "field 'ln_connecting'", LinearLayout.class);

        // The id rl_bt_cancel is stored in the field bt_bt_cancel and cast to RelativeLayout, not
        // Button, so the activity must declare that field with a compatible type.
        view = Utils.findRequiredView(source, R.id.rl_bt_cancel, "field 'bt_bt_cancel' and method 'onClick'");
        target.bt_bt_cancel = Utils.castView(view, R.id.rl_bt_cancel, "field 'bt_bt_cancel'", RelativeLayout.class);
        btBtCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // No type argument is given, so the field receives the view as a plain View and no cast is
        // checked.
        target.ln_connect_failed = Utils.findRequiredView(source, R.id.ln_connect_failed, "field 'ln_connect_failed'");
        view = Utils.findRequiredView(source, R.id.bt_bt_failed_try_again, "field 'bt_bt_failed_try_again' and method 'onClick'");
        target.bt_bt_failed_try_again = Utils.castView(view, R.id.bt_bt_failed_try_again, "field 'bt_bt_failed_try_again'", Button.class);
        btBtFailedTryAgainView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.rl_connect_success = Utils.findRequiredView(source, R.id.rl_connect_success, "field 'rl_connect_success'");
        target.wifiInfo = Utils.findRequiredViewAsType(source, R.id.wifiInfo, "field 'wifiInfo'", TextView.class);

        // Same find, cast, store and listen sequence as the other buttons, here for the control
        // shown in the connection-success layout.
        view = Utils.findRequiredView(source, R.id.bt_bt_success, "field 'bt_bt_success' and method 'onClick'");
        target.bt_bt_success = Utils.castView(view, R.id.bt_bt_success, "field 'bt_bt_success'",
                Button.class);
        btBtSuccessView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.iv_connecting = Utils.findRequiredViewAsType(source, R.id.iv_connecting, "field 'iv_connecting'", ImageView.class);
        target.tv_ble_searching_tip = Utils.findRequiredViewAsType(source, R.id.tv_ble_searching_tip, "field 'tv_ble_searching_tip'", TextView.class);
        target.ln_connect_to_power = Utils.findRequiredView(source, R.id.ln_connect_to_power, "field 'ln_connect_to_power'");
        // toEnableLocation is cast to Button, while lnEnableGps above is only a LinearLayout
        // container.
        view = Utils.findRequiredView(source, R.id.toEnableLocation, "field 'toEnableLocation' and method 'onClick'");
        target.toEnableLocation = Utils.castView(view, R.id.toEnableLocation, "field 'toEnableLocation'", Button.class);
        toEnableLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_wifi_title = Utils.findRequiredViewAsType(source, R.id.tv_wifi_title, "field 'tv_wifi_title'", TextView.class);
        target.ln_check_phone_wifi = Utils.findRequiredView(source, R.id.ln_check_phone_wifi, "field 'ln_check_phone_wifi'");
        target.tv_commend = Utils.findRequiredViewAsType(source, R.id.tv_commend, "field 'tv_commend'", TextView.class);
        target.tv_mill_device_not_found = Utils.findRequiredViewAsType(source, R.id.tv_mill_device_not_found, "field 'tv_mill_device_not_found'", TextView.class);
        target.tv_not_found_ble_tip = Utils.findRequiredViewAsType(source, R.id.tv_not_found_ble_tip, "field 'tv_not_found_ble_tip'", TextView.class);
        target.tv_mac = Utils.findRequiredViewAsType(source, R.id.tv_mac, "field 'tv_mac'", TextView.class);
        target.img_success = Utils.findRequiredViewAsType(source, R.id.img_success, "field 'img_success'", ImageView.class);
        target.ln_find_device = Utils.findRequiredView(source, R.id.ln_find_device, "field 'ln_find_device'");

        // These last five views are bound only for clicks and have no field on the activity, so
        // the description names only the method.
        view = Utils.findRequiredView(source, R.id.img_left, "method 'onClick'");
        imgLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.bt_turn_on_blue, "method 'onClick'");
        btTurnOnBlueView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // If bt_android_13 is missing from the layout, binding fails at this point even though the
        // activity holds no reference to the view.
        view = Utils.findRequiredView(source, R.id.bt_android_13, "method 'onClick'");
        btAndroid13View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_cancel_button, "method 'onClick'");
        rlCancelButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // This is the last listener attached; unbind detaches it last as well.
        view = Utils.findRequiredView(source, R.id.bt_check_phone_wifi_next, "method 'onClick'");
        btCheckPhoneWifiNextView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Releases everything the constructor set, in three stages: the activity's view fields, the
     * click listeners, and then the base class bindings.
     */
    @Override
    public void unbind() {
        BleAddDeviceStepActivity target = this.target;
        // A second call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so an exception part way through still leaves the
        // binding marked as released.
        this.target = null;

        // Setting each field to null stops the activity from holding views after unbinding; any
        // later use of these fields by the activity will hit a null.
        target.lnEnableGps = null;
        target.lnTrunOnBlue = null;
        target.lnOpenWifiPower = null;
        target.tv_wifi_content = null;
        target.bt_step2 = null;
        target.bt_enable_gps = null;
        target.ln_connecting = null;
        target.bt_bt_cancel = null;
        target.ln_connect_failed = null;
        target.bt_bt_failed_try_again = null;
        target.rl_connect_success = null;
        target.wifiInfo = null;
        target.bt_bt_success = null;
        target.iv_connecting = null;
        target.tv_ble_searching_tip = null;
        target.ln_connect_to_power = null;
        target.toEnableLocation = null;
        target.tv_wifi_title = null;
        target.ln_check_phone_wifi = null;
        target.tv_commend = null;
        target.tv_mill_device_not_found = null;
        target.tv_not_found_ble_tip = null;
        target.tv_mac = null;
        target.img_success = null;
        target.ln_find_device = null;

        // Removing listeners matters because each anonymous listener holds the activity through
        // the captured target; the stored view is then dropped so this binding keeps no view
        // alive.
        btOpenWifiPowerNextView.setOnClickListener(null);
        btOpenWifiPowerNextView = null;
        btEnableGpsView.setOnClickListener(null);
        btEnableGpsView = null;
        btBtCancelView.setOnClickListener(null);
        btBtCancelView = null;
        btBtFailedTryAgainView.setOnClickListener(null);
        btBtFailedTryAgainView = null;
        btBtSuccessView.setOnClickListener(null);
        btBtSuccessView = null;
        toEnableLocationView.setOnClickListener(null);
        toEnableLocationView = null;
        imgLeftView.setOnClickListener(null);
        imgLeftView = null;
        btTurnOnBlueView.setOnClickListener(null);
        btTurnOnBlueView = null;
        btAndroid13View.setOnClickListener(null);
        btAndroid13View = null;
        rlCancelButtonView.setOnClickListener(null);
        rlCancelButtonView = null;
        btCheckPhoneWifiNextView.setOnClickListener(null);
        btCheckPhoneWifiNextView = null;

        // The base class is released last, after this class has cleared its own state, which
        // mirrors the constructor calling super first.
        super.unbind();
    }
}
