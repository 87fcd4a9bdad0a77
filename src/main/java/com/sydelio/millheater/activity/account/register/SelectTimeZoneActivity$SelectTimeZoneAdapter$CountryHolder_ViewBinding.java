/*
 * Binds the time-zone adapter's row holder to the same row layout the country list uses, plus a
 * third view for the region text. Unbind clears all three.
 */
package com.sydelio.millheater.activity.account.register;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class SelectTimeZoneActivity$SelectTimeZoneAdapter$CountryHolder_ViewBinding implements Unbinder {
    private SelectTimeZoneActivity.SelectTimeZoneAdapter.CountryHolder target;

    public SelectTimeZoneActivity$SelectTimeZoneAdapter$CountryHolder_ViewBinding(SelectTimeZoneActivity.SelectTimeZoneAdapter.CountryHolder target, View source) {
        this.target = target;

        target.item_select_country_name = Utils.findRequiredViewAsType(source, R.id.item_select_country_name, "field 'item_select_country_name'", TextView.class);
        target.item_select_country_check = Utils.findRequiredView(source, R.id.item_select_country_check, "field 'item_select_country_check'");
        // This lookup throws if item_select_country lacks the region view, so that layout must
        // keep it even though the country adapter never binds it.
        target.item_select_time_zone_region = Utils.findRequiredViewAsType(source, R.id.item_select_time_zone_region, "field 'item_select_time_zone_region'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectTimeZoneActivity.SelectTimeZoneAdapter.CountryHolder target = this.target;
        // Unbinding twice throws. The target reference is dropped before its fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.item_select_country_name = null;
        target.item_select_country_check = null;
        target.item_select_time_zone_region = null;
    }
}
