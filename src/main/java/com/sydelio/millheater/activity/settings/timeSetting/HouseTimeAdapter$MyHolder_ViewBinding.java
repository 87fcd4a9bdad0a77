/*
 * Binds the tv_house and tv_house_time TextViews of one house row onto a
 * HouseTimeAdapter.MyHolder, failing with an exception if either id is missing or is not a
 * TextView; unbind clears both fields, and a second unbind throws IllegalStateException because
 * target is already null.
 */
package com.sydelio.millheater.activity.settings.timeSetting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class HouseTimeAdapter$MyHolder_ViewBinding implements Unbinder {
    private HouseTimeAdapter.MyHolder target;

    public HouseTimeAdapter$MyHolder_ViewBinding(HouseTimeAdapter.MyHolder target, View source) {
        this.target = target;

        target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
        target.tvHouseTime = Utils.findRequiredViewAsType(source, R.id.tv_house_time, "field 'tvHouseTime'", TextView.class);
    }

    @Override
    public void unbind() {
        HouseTimeAdapter.MyHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHouse = null;
        target.tvHouseTime = null;
    }
}
