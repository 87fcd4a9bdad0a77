/*
 * Connects the layout of ResetPassStep1Activity to its fields and handlers through ButterKnife.
 * The email and pin EditTexts and the two Buttons are assigned to the activity's fields, a
 * TextWatcher on each input calls etMailChanged or etPinChanged after every change, and three
 * views pass their clicks to onViewClicked. Each bound view and watcher is also kept in a field
 * here, so unbind can detach exactly what was attached and clear the activity's fields.
 */
package com.sydelio.millheater.activity.account.resetPass;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class ResetPassStep1Activity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null marks a binding that has already been undone.
     */
    private ResetPassStep1Activity target;

    /**
     * The View and TextWatcher fields exist only so unbind can reach the same views and listener
     * instances later.
     */
    private View view7f0a025e;

    private TextWatcher view7f0a025eTextWatcher;

    private View view7f0a0289;

    private TextWatcher view7f0a0289TextWatcher;

    private View view7f0a00d1;

    private View view7f0a00cb;

    private View view7f0a0360;

    @UiThread
    public ResetPassStep1Activity_ViewBinding(ResetPassStep1Activity target) {
        // Uses the window's decor view as the root in which the ids are searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResetPassStep1Activity_ViewBinding(final ResetPassStep1Activity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with this description if the layout has no view with this id.
        view = Utils.findRequiredView(source, R.id.et_email, "field 'etEmail' and method 'etMailChanged'");
        target.etEmail = Utils.castView(view, R.id.et_email, "field 'etEmail'", EditText.class);
        view7f0a025e = view;
        view7f0a025eTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged fires after each edit, including text set from code, so the
                // email rules are re-checked on every change.
                target.etMailChanged();
            }
        };
        ((TextView) view).addTextChangedListener(view7f0a025eTextWatcher);
        view = Utils.findRequiredView(source, R.id.et_pin, "field 'etPin' and method 'etPinChanged'");
        target.etPin = Utils.castView(view, R.id.et_pin, "field 'etPin'", EditText.class);
        view7f0a0289 = view;
        view7f0a0289TextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Pin edits only affect the Next button, through etPinChanged.
                target.etPinChanged();
            }
        };
        ((TextView) view).addTextChangedListener(view7f0a0289TextWatcher);
        view = Utils.findRequiredView(source, R.id.bt_pin, "field 'btPin' and method 'onViewClicked'");
        target.btPin = Utils.castView(view, R.id.bt_pin, "field 'btPin'", Button.class);
        view7f0a00d1 = view;
        // DebouncingOnClickListener ignores clicks that come in quick succession, which limits
        // duplicate network requests from fast taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onViewClicked'");
        target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
        view7f0a00cb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back view has no field in the activity; only its click is bound.
        view = Utils.findRequiredView(source, R.id.img_left, "method 'onViewClicked'");
        view7f0a0360 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ResetPassStep1Activity target = this.target;
        // A second unbind call throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etEmail = null;
        target.etPin = null;
        target.btPin = null;
        target.btNext = null;

        ((TextView) view7f0a025e).removeTextChangedListener(view7f0a025eTextWatcher);
        view7f0a025eTextWatcher = null;
        view7f0a025e = null;
        ((TextView) view7f0a0289).removeTextChangedListener(view7f0a0289TextWatcher);
        view7f0a0289TextWatcher = null;
        view7f0a0289 = null;
        // Clearing the click listeners drops the anonymous listeners that hold the activity.
        view7f0a00d1.setOnClickListener(null);
        view7f0a00d1 = null;
        view7f0a00cb.setOnClickListener(null);
        view7f0a00cb = null;
        view7f0a0360.setOnClickListener(null);
        view7f0a0360 = null;
    }
}
