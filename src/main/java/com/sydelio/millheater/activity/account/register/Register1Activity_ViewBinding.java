/*
 * Binds Register1Activity's views and events by hand in the Butter Knife style. It fills eight
 * view fields and sends clicks on the terms link, PIN button, show-password box, Next button and
 * back area to onViewClicked through debouncing listeners. Text watchers on the email, PIN and
 * password fields call their change handlers after each edit. The terms checkbox gets a
 * checked-change listener. unbind removes every listener and clears the fields, and throws if
 * called twice.
 */
package com.sydelio.millheater.activity.account.register;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class Register1Activity_ViewBinding implements Unbinder {
    private Register1Activity target;

    /**
     * Views in binding order: terms link, email, PIN field, PIN button, password, show-password
     * box, checkbox, then f8view for Next and f9view for back. Each watcher's number matches the
     * view it is attached to.
     */
    private View f1view;
    private View f2view;
    private View f3view;
    private View f4view;
    private View f5view;
    private View f6view;
    private View f7view;

    private TextWatcher f1tw;
    private TextWatcher f2tw;
    private TextWatcher f3tw;

    public Register1Activity_ViewBinding(Register1Activity target) {
        // Looks up views under the activity window's decor view, so the content layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public Register1Activity_ViewBinding(final Register1Activity target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.tv_readmine, "field 'tvReadmine' and method 'onViewClicked'");
        target.tvReadmine = Utils.castView(view, R.id.tv_readmine, "field 'tvReadmine'", TextView.class);
        f1view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_email, "field 'etEmail' and method 'etMailChanged'");
        target.etEmail = Utils.castView(view, R.id.et_email, "field 'etEmail'", EditText.class);
        f2view = view;
        // Only afterTextChanged does any work, so the handler sees the field's final text. Changes
        // made in code fire it too.
        f2tw = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                target.etMailChanged();
            }
        };
        ((TextView) view).addTextChangedListener(f2tw);
        view = Utils.findRequiredView(source, R.id.et_pin, "field 'etPin' and method 'etPinChanged'");
        target.etPin = Utils.castView(view, R.id.et_pin, "field 'etPin'", EditText.class);
        f3view = view;
        f3tw = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                target.etPinChanged();
            }
        };
        ((TextView) view).addTextChangedListener(f3tw);
        view = Utils.findRequiredView(source, R.id.bt_pin, "field 'btPin' and method 'onViewClicked'");
        target.btPin = Utils.castView(view, R.id.bt_pin, "field 'btPin'", Button.class);
        f4view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.et_pass, "field 'etPass' and method 'etPassChanged'");
        target.etPass = Utils.castView(view, R.id.et_pass, "field 'etPass'", EditText.class);
        f5view = view;
        f5tw = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                target.etPassChanged();
            }
        };
        ((TextView) view).addTextChangedListener(f5tw);

        // A click listener on a CheckBox runs after the box toggles, so onViewClicked reads the
        // new state.
        view = Utils.findRequiredView(source, R.id.img_see, "field 'imgSee' and method 'onViewClicked'");
        target.imgSee = Utils.castView(view, R.id.img_see, "field 'imgSee'", CheckBox.class);
        f6view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.checkbox, "field 'checkbox' and method 'onCheckchange'");
        target.checkbox = Utils.castView(view, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        f7view = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckchange();
            }
        });

        view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onViewClicked'");
        target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
        f8view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The back area has no field, so only its view is kept, to remove the listener in unbind.
        view = Utils.findRequiredView(source, R.id.ln_left, "method 'onViewClicked'");
        f9view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    /**
     * These two view references are declared after the constructor but start as null like the
     * others; declaration order has no effect here.
     */
    private View f8view;
    private View f9view;

    @Override
    public void unbind() {
        Register1Activity target = this.target;
        // Clearing target first makes a second unbind throw instead of acting on views that are
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReadmine = null;
        target.etEmail = null;
        target.etPin = null;
        target.btPin = null;
        target.etPass = null;
        target.imgSee = null;
        target.checkbox = null;
        target.btNext = null;

        f1view.setOnClickListener(null);
        f1view = null;
        ((TextView) f2view).removeTextChangedListener(f2tw);
        f2tw = null;
        f2view = null;
        ((TextView) f3view).removeTextChangedListener(f3tw);
        f3tw = null;
        f3view = null;
        f4view.setOnClickListener(null);
        f4view = null;
        ((TextView) f5view).removeTextChangedListener(f5tw);
        f5tw = null;
        f5view = null;
        f6view.setOnClickListener(null);
        f6view = null;
        ((CompoundButton) f7view).setOnCheckedChangeListener(null);
        f7view = null;
        f8view.setOnClickListener(null);
        f8view = null;
        f9view.setOnClickListener(null);
        f9view = null;

    }

    /**
     * Watcher on the password field, f5view, removed in unbind.
     */
    private TextWatcher f5tw;
}
