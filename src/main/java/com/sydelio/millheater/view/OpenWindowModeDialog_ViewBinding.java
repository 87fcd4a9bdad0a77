/*
 * Binds the cancel and save text views of OpenWindowModeDialog from its layout. Each gets a
 * debouncing click listener that forwards to clickView, where the view id decides the action. Each
 * view is kept in its own field, so unbind can clear the dialog's fields, detach both listeners
 * and drop its references. A second unbind throws.
 */
package com.sydelio.millheater.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class OpenWindowModeDialog_ViewBinding implements Unbinder {
    private OpenWindowModeDialog target;

    private View view7f0a0d37;
    private View view7f0a0d38;

    public OpenWindowModeDialog_ViewBinding(OpenWindowModeDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public OpenWindowModeDialog_ViewBinding(final OpenWindowModeDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.window_mode_cancel, "field 'window_mode_cancel' and method 'clickView'");
        // castView checks that the found view is a TextView and throws with the field name in the
        // message otherwise.
        target.window_mode_cancel = Utils.castView(view, R.id.window_mode_cancel, "field 'window_mode_cancel'", TextView.class);
        view7f0a0d37 = view;
        // With debouncing, a burst of taps reaches clickView only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        // The view variable is reused here. The cancel view stays reachable through view7f0a0d37.
        view = Utils.findRequiredView(source, R.id.window_mode_save, "field 'window_mode_save' and method 'clickView'");
        target.window_mode_save = Utils.castView(view, R.id.window_mode_save, "field 'window_mode_save'", TextView.class);
        view7f0a0d38 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OpenWindowModeDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind throw at the check above.
        this.target = null;

        target.window_mode_cancel = null;
        target.window_mode_save = null;

        // Both listeners are removed so neither view keeps a reference to the dialog through its
        // listener.
        view7f0a0d37.setOnClickListener(null);
        view7f0a0d37 = null;
        view7f0a0d38.setOnClickListener(null);
        view7f0a0d38 = null;
    }
}
