/*
 * Routes taps on bt_ok in the OpenOffTipDialog layout to clickView. No dialog field is filled,
 * because the dialog declares none for that id. Only the view reference is kept, so unbind can
 * detach the listener. Calling unbind more than once throws.
 */
package com.sydelio.millheater.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class OpenOffTipDialog_ViewBinding implements Unbinder {
    private OpenOffTipDialog target;

    private View view7f0a00f9;

    public OpenOffTipDialog_ViewBinding(OpenOffTipDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public OpenOffTipDialog_ViewBinding(final OpenOffTipDialog target, View source) {
        this.target = target;

        View view;
        // This view is required: binding throws an exception naming clickView if the layout has no
        // bt_ok.
        view = Utils.findRequiredView(source, R.id.bt_ok, "method 'clickView'");
        view7f0a00f9 = view;
        // Debouncing collapses a burst of taps into one clickView call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OpenOffTipDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the listener releases the anonymous listener's reference to the dialog.
        view7f0a00f9.setOnClickListener(null);
        view7f0a00f9 = null;
    }
}
