/*
 * Binds the button and tip text views of OpenPredictiveTipDialog from its layout and sends button
 * taps through a debouncing listener to clickView. The button is kept both in a dialog field and
 * in view7f0a00fd. unbind can then clear the dialog's fields and detach the listener, and any
 * later unbind call throws.
 */
package com.sydelio.millheater.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class OpenPredictiveTipDialog_ViewBinding implements Unbinder {
    private OpenPredictiveTipDialog target;

    private View view7f0a00fd;

    public OpenPredictiveTipDialog_ViewBinding(OpenPredictiveTipDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public OpenPredictiveTipDialog_ViewBinding(final OpenPredictiveTipDialog target, View source) {
        this.target = target;

        View view;
        // The button is bound as a plain View with no cast check. The tip view below is checked to
        // be a TextView.
        view = Utils.findRequiredView(source, R.id.bt_predictive_heating, "field 'bt_predictive_heating' and method 'clickView'");
        target.bt_predictive_heating = view;
        view7f0a00fd = view;
        // Debouncing collapses rapid repeated taps into one clickView call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        target.tip_predictive_heating = Utils.findRequiredViewAsType(source, R.id.tip_predictive_heating, "field 'tip_predictive_heating'", TextView.class);
    }

    @Override
    public void unbind() {
        OpenPredictiveTipDialog target = this.target;
        // Once target is null, a repeated unbind fails here rather than touching the dialog again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bt_predictive_heating = null;
        target.tip_predictive_heating = null;

        // Removing the listener drops its captured reference to the dialog.
        view7f0a00fd.setOnClickListener(null);
        view7f0a00fd = null;
    }
}
