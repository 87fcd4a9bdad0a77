/*
 * Connects the activity's annotated view fields and its finish-button click handler to views in
 * the layout, and undoes that in unbind. The one-argument constructor uses the window's decor view
 * as the lookup root. The two-argument one first runs the base binding, then finds each required
 * view by id and fails if a view is missing or has the wrong type. Clicks on the finish button go
 * through a debouncing listener to the activity's onClick.
 */
package com.sydelio.millheater.activity.device.fragment.panelHeater;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;
import com.sydelio.millheater.view.ProgressView;

public class CalibrationSettingActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CalibrationSettingActivity target;

    /**
     * Kept so unbind can detach the click listener.
     */
    private View viewSetFinish;

    public CalibrationSettingActivity_ViewBinding(CalibrationSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CalibrationSettingActivity_ViewBinding(final CalibrationSettingActivity target, View source) {
        super(target, source);

        this.target = target;

        target.rl_caling = Utils.findRequiredView(source, R.id.rl_caling, "field 'rl_caling'");
        target.rl_cal_success = Utils.findRequiredView(source, R.id.rl_cal_success, "field 'rl_cal_success'");
        target.progress_view = Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'progress_view'", ProgressView.class);
        target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
        target.title_ing = Utils.findRequiredViewAsType(source, R.id.title_ing, "field 'title_ing'", TextView.class);
        target.titl1 = Utils.findRequiredViewAsType(source, R.id.titl1, "field 'titl1'", TextView.class);
        target.ing_tip = Utils.findRequiredViewAsType(source, R.id.ing_tip, "field 'ing_tip'", TextView.class);
        viewSetFinish = Utils.findRequiredView(source, R.id.set_finish, "method 'onClick'");
        viewSetFinish.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        CalibrationSettingActivity target = this.target;
        // Throws on a second unbind, because the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rl_caling = null;
        target.rl_cal_success = null;
        target.progress_view = null;
        target.tv_progress = null;
        target.title_ing = null;
        target.titl1 = null;
        target.ing_tip = null;

        // Removes the listener so the button no longer points at the activity.
        viewSetFinish.setOnClickListener(null);
        viewSetFinish = null;

        super.unbind();
    }
}
