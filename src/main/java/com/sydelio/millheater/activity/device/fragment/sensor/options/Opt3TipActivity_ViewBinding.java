/*
 * Wires the tip screen's back arrow and OK button to Opt3TipActivity.onClick, and removes those
 * listeners again on unbind. The superclass binding handles the base views. unbind may be called
 * only once, because a second call throws.
 */
package com.sydelio.millheater.activity.device.fragment.sensor.options;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class Opt3TipActivity_ViewBinding extends BaseActivity_ViewBinding {

    private Opt3TipActivity target;

    private View imgLeftView;
    private View btOkView;

    public Opt3TipActivity_ViewBinding(Opt3TipActivity Opt3TipActivity) {
        // Uses the window's decor view as the search root, so any view in the activity layout can
        // be found.
        this(Opt3TipActivity, Opt3TipActivity.getWindow().getDecorView());
    }

    public Opt3TipActivity_ViewBinding(Opt3TipActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks this id. The debouncing listener ignores a
        // click that follows another one too closely.
        view = Utils.findRequiredView(source, R.id.img_left, "method 'onClick'");
        imgLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.bt_ok, "method 'onClick'");
        btOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind fails fast instead of clearing views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        imgLeftView.setOnClickListener(null);
        imgLeftView = null;
        btOkView.setOnClickListener(null);
        btOkView = null;

        super.unbind();
    }
}
