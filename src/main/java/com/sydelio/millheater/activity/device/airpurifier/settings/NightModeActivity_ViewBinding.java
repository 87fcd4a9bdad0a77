/*
 * Binds NightModeActivity's fields and click handlers to the views in its layout, and releases
 * them again on unbind. The constructor looks up each view by id and assigns it to the matching
 * activity field. For the save label, the fan-level row and the back area it attaches listeners
 * that call clickView. It keeps those three views in fields so unbind can detach their listeners
 * and clear the activity's references.
 */
package com.sydelio.millheater.activity.device.airpurifier.settings;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class NightModeActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private NightModeActivity target;

    /**
     * These hold the three clickable views only so unbind can remove their listeners.
     */
    private View view7f0a0b29;
    private View view7f0a0669;
    private View view7f0a01f3;

    /**
     * Without an explicit root, views are searched for in the whole window's decor view.
     */
    public NightModeActivity_ViewBinding(NightModeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NightModeActivity_ViewBinding(final NightModeActivity target, View source) {
        // The base binding runs first and binds what the shared base activity needs.
        super(target, source);

        this.target = target;

        target.tv_common_back = Utils.findRequiredViewAsType(source, R.id.tv_common_back, "field 'tv_common_back'", TextView.class);
        target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
        // This view is looked up once and used both as a field and as a click source, so it is
        // fetched as a plain View and then cast.
        view7f0a0b29 = Utils.findRequiredView(source, R.id.tv_common_right, "field 'tv_common_right' and method 'clickView'");
        target.tv_common_right = Utils.castView(view7f0a0b29, R.id.tv_common_right, "field 'tv_common_right'", TextView.class);
        // A debouncing listener drops rapid repeat taps, so one tap on save sends one request.
        view7f0a0b29.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        target.et_fan_speed = Utils.findRequiredViewAsType(source, R.id.et_fan_speed, "field 'et_fan_speed'", EditText.class);
        target.tv_fan_default_value = Utils.findRequiredViewAsType(source, R.id.tv_fan_default_value, "field 'tv_fan_default_value'", TextView.class);
        target.tv_night_mode_min = Utils.findRequiredViewAsType(source, R.id.tv_night_mode_min, "field 'tv_night_mode_min'", TextView.class);
        view7f0a0669 = Utils.findRequiredView(source, R.id.ln_fan_level, "field 'ln_fan_level' and method 'clickView'");
        target.ln_fan_level = view7f0a0669;
        view7f0a0669.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });

        // The back area has no field in the activity; it is bound only so its clicks reach
        // clickView.
        view7f0a01f3 = Utils.findRequiredView(source, R.id.cl_common_back, "method 'clickView'");
        view7f0a01f3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NightModeActivity target = this.target;
        // Calling unbind twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_common_back = null;
        target.tv_common_title = null;
        target.tv_common_right = null;
        target.et_fan_speed = null;
        target.tv_fan_default_value = null;
        target.tv_night_mode_min = null;
        target.ln_fan_level = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into the activity.
        view7f0a0b29.setOnClickListener(null);
        view7f0a0b29 = null;
        view7f0a0669.setOnClickListener(null);
        view7f0a0669 = null;

        view7f0a01f3.setOnClickListener(null);
        view7f0a01f3 = null;

        // The base bindings are released last, after this class's own.
        super.unbind();
    }
}
