/*
 * Connects the annotated sure and et_hot_spot fields of InputHotSpotDialog to views in its layout
 * and routes taps on sure to clickView. unbind undoes all of that. The one-argument constructor
 * searches the dialog window's decor view, so the content view must already be set when binding
 * happens.
 */
package com.sydelio.millheater.view;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class InputHotSpotDialog_ViewBinding implements Unbinder {
    private InputHotSpotDialog target;

    private View view7f0a09a6;

    public InputHotSpotDialog_ViewBinding(InputHotSpotDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public InputHotSpotDialog_ViewBinding(final InputHotSpotDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout has no R.id.sure. The string names the field and
        // method for that error message.
        view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'clickView'");
        target.sure = view;
        view7f0a09a6 = view;
        // The debouncing listener suppresses rapid repeated clicks, so a quick double tap reaches
        // clickView once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        target.et_hot_spot = Utils.findRequiredViewAsType(source, R.id.et_hot_spot, "field 'et_hot_spot'", EditText.class);
    }

    @Override
    public void unbind() {
        InputHotSpotDialog target = this.target;
        // After the first unbind, target is null, so any later call throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sure = null;
        target.et_hot_spot = null;

        // Removing the listener drops the anonymous listener's captured reference to the dialog.
        view7f0a09a6.setOnClickListener(null);
        view7f0a09a6 = null;
    }
}
