/*
 * Connects AirConditionSelectModeActivity's annotated fields and its click handler to the views of
 * its layout. The constructor finds each view in the source root and stores it in the matching
 * activity field. For the five click targets it also keeps its own reference and installs a
 * listener that forwards to clickView. unbind undoes all of this exactly once; a second call
 * throws.
 */
package com.sydelio.millheater.activity.device.aircondition;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class AirConditionSelectModeActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null from construction until unbind; unbind uses its null state to detect a repeated
     * call.
     */
    private AirConditionSelectModeActivity target;

    /**
     * Holds the common_btn_layout view so unbind can remove its listener; the four fields below do
     * the same for tv_common_back, cl_wram, cl_cool and image_left_arrow.
     */
    private View view7f0a0239;
    private View view7f0a0b22;
    private View view7f0a0223;
    private View view7f0a01f5;
    private View view7f0a045b;

    public AirConditionSelectModeActivity_ViewBinding(AirConditionSelectModeActivity target) {
        // Uses the window's decor view as the root, so each id is searched in the whole activity
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public AirConditionSelectModeActivity_ViewBinding(final AirConditionSelectModeActivity target, View source) {
        // Passes the same target and root to the base binding before this class does its own
        // lookups.
        super(target, source);

        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type, and the
        // description string names the field or method in that error. A layout without one of
        // these ids therefore fails at bind time instead of later.
        target.heat_mode_warm = Utils.findRequiredViewAsType(source, R.id.heat_mode_warm, "field 'heat_mode_warm'", ImageView.class);
        target.heat_mode_cool = Utils.findRequiredViewAsType(source, R.id.heat_mode_cool, "field 'heat_mode_cool'", ImageView.class);
        target.img_select_heat_pump_warm = Utils.findRequiredViewAsType(source, R.id.img_select_heat_pump_warm, "field 'img_select_heat_pump_warm'", ImageView.class);
        target.img_select_heat_pump_cool = Utils.findRequiredViewAsType(source, R.id.img_select_heat_pump_cool, "field 'img_select_heat_pump_cool'", ImageView.class);
        target.common_btn_text = Utils.findRequiredViewAsType(source, R.id.common_btn_text, "field 'common_btn_text'", TextView.class);
        view = Utils.findRequiredView(source, R.id.common_btn_layout, "field 'common_btn_layout' and method 'clickView'");
        target.common_btn_layout = view;
        view7f0a0239 = view;
        // The debouncing listener drops a tap that arrives before it has reset after the previous
        // one, so a quick double tap does not run clickView twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_common_back, "field 'tv_common_back' and method 'clickView'");
        // tv_common_back is both a field and a click target, so the found view is cast to TextView
        // for the field and kept as a plain View for the listener.
        target.tv_common_back = Utils.castView(view, R.id.tv_common_back, "field 'tv_common_back'", TextView.class);
        view7f0a0b22 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
        target.tv_common_right = Utils.findRequiredViewAsType(source, R.id.tv_common_right, "field 'tv_common_right'", TextView.class);
        target.ln_step_out = Utils.findRequiredViewAsType(source, R.id.ln_step_out, "field 'ln_step_out'", ViewGroup.class);
        target.ln_step = Utils.findRequiredViewAsType(source, R.id.ln_step, "field 'ln_step'", ViewGroup.class);
        // cl_common_back is bound as a plain View with no listener; the activity only changes its
        // visibility.
        target.cl_common_back = Utils.findRequiredView(source, R.id.cl_common_back, "field 'cl_common_back'");
        // cl_wram and cl_cool have no activity field and exist here only as click targets.
        view = Utils.findRequiredView(source, R.id.cl_wram, "method 'clickView'");
        view7f0a0223 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_cool, "method 'clickView'");
        view7f0a01f5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_left_arrow, "method 'clickView'");
        view7f0a045b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AirConditionSelectModeActivity target = this.target;
        // Clearing target first makes any later call throw instead of touching a released
        // activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.heat_mode_warm = null;
        target.heat_mode_cool = null;
        target.img_select_heat_pump_warm = null;
        target.img_select_heat_pump_cool = null;
        target.common_btn_text = null;
        target.common_btn_layout = null;
        target.tv_common_back = null;
        target.tv_common_title = null;
        target.tv_common_right = null;
        target.ln_step_out = null;
        target.ln_step = null;
        target.cl_common_back = null;

        // Removing the listeners drops the references that the views' anonymous listeners hold to
        // the activity.
        view7f0a0239.setOnClickListener(null);
        view7f0a0239 = null;
        view7f0a0b22.setOnClickListener(null);
        view7f0a0b22 = null;
        view7f0a0223.setOnClickListener(null);
        view7f0a0223 = null;
        view7f0a01f5.setOnClickListener(null);
        view7f0a01f5 = null;
        view7f0a045b.setOnClickListener(null);
        view7f0a045b = null;

        super.unbind();
    }
}
