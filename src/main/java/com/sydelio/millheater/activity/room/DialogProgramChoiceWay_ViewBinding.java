/*
 * Wires the three clickable views of the program-choice dialog layout to
 * DialogProgramChoiceWay.clickView, and can undo that wiring. The constructor looks up each view
 * in the inflated source view, keeps it in a field and installs a debouncing listener. unbind must
 * then run exactly once to drop the listeners and references.
 */
package com.sydelio.millheater.activity.room;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class DialogProgramChoiceWay_ViewBinding implements Unbinder {
    private DialogProgramChoiceWay target;

    private View view2131362125;

    private View view2131362401;

    private View view2131362408;

    public DialogProgramChoiceWay_ViewBinding(final DialogProgramChoiceWay target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming clickView if the layout lacks this id, so a
        // layout change breaks binding at construction time rather than at click time.
        view = Utils.findRequiredView(source, R.id.dialog_create_program, "method 'clickView'");
        view2131362401 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.change_program_close, "method 'clickView'");
        view2131362125 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dilaog_view_program, "method 'clickView'");
        view2131362408 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DialogProgramChoiceWay target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the listeners stops clicks from reaching the dialog after unbind.
        view2131362401.setOnClickListener(null);
        view2131362401 = null;
        view2131362125.setOnClickListener(null);
        view2131362125 = null;
        view2131362408.setOnClickListener(null);
        view2131362408 = null;
    }
}
