/*
 * Binds the two views of a SelectCountryAdapter row holder to their ids in the row layout, and
 * clears them again on unbind.
 */
package com.sydelio.millheater.activity.account.register;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class SelectCountryAdapter$CountryHolder_ViewBinding implements Unbinder {
    private SelectCountryAdapter.CountryHolder target;

    public SelectCountryAdapter$CountryHolder_ViewBinding(SelectCountryAdapter.CountryHolder target, View source) {
        this.target = target;

        // The required lookups throw when an id is absent from the row view, so a layout that
        // drops either view fails when the row is bound, not later.
        target.item_select_country_name = Utils.findRequiredViewAsType(source, R.id.item_select_country_name, "field 'item_select_country_name'", TextView.class);
        target.item_select_country_check = Utils.findRequiredView(source, R.id.item_select_country_check, "field 'item_select_country_check'");
    }

    @Override
    public void unbind() {
        SelectCountryAdapter.CountryHolder target = this.target;
        // A second unbind is rejected. The target reference is dropped before the fields are
        // nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.item_select_country_name = null;
        target.item_select_country_check = null;
    }
}
