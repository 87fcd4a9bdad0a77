/*
 * Wires SelectTimeZoneActivity to its layout. It finds the search box, list and right button by
 * id, attaches a text watcher that calls etChanged after each edit, and routes clicks on the right
 * and left title areas to clickView. It keeps each view it attached a listener to, so unbind can
 * detach the listeners and null the activity's fields.
 */
package com.sydelio.millheater.activity.account.register;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class SelectTimeZoneActivity_ViewBinding implements Unbinder {
    private SelectTimeZoneActivity target;

    private View etSearchCountryView;
    private TextWatcher etSearchCountryTextWatcher;
    private View lnRightView;
    private View lnLeftView;

    public SelectTimeZoneActivity_ViewBinding(SelectTimeZoneActivity target) {
        // Uses the window's decor view as the lookup root, so it must run after the activity's
        // content view is set.
        this(target, target.getWindow().getDecorView());
    }

    public SelectTimeZoneActivity_ViewBinding(final SelectTimeZoneActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.et_search_country, "field 'et_search_country' and method 'etChanged'");
        target.et_search_country = Utils.castView(view, R.id.et_search_country, "field 'et_search_country'", EditText.class);
        // Kept so unbind can remove this exact watcher instance.
        etSearchCountryView = view;
        etSearchCountryTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the after-change callback is forwarded, matching the AFTER_TEXT_CHANGED
                // binding. The other two callbacks do nothing.
                target.etChanged();
            }
        };
        ((TextView) view).addTextChangedListener(etSearchCountryTextWatcher);
        target.rv_select_country = Utils.findRequiredViewAsType(source, R.id.rv_select_country, "field 'rv_select_country'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ln_right, "field 'ln_right' and method 'clickView'");
        target.ln_right = view;
        lnRightView = view;
        // The debouncing listener drops a click that arrives while a previous one is still being
        // handled, so a quick double tap on Save calls clickView once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        // ln_left has no field in the activity; it is looked up only to attach the click handler.
        view = Utils.findRequiredView(source, R.id.ln_left, "method 'clickView'");
        lnLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SelectTimeZoneActivity target = this.target;
        // Rejects a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_search_country = null;
        target.rv_select_country = null;
        target.ln_right = null;

        ((TextView) etSearchCountryView).removeTextChangedListener(etSearchCountryTextWatcher);
        etSearchCountryTextWatcher = null;
        etSearchCountryView = null;
        // Detaching the listeners leaves the views with no reference back to the activity.
        lnRightView.setOnClickListener(null);
        lnRightView = null;
        lnLeftView.setOnClickListener(null);
        lnLeftView = null;
    }
}
