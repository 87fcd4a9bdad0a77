/*
 * Wires a time-zone choice row holder to its two TextViews by id when built; unbind clears both
 * fields and drops the target, so a second call throws.
 */
package com.sydelio.millheater.activity.settings.timeSetting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class TimeZoneChoiceActivity$TimeZoneAdapter$OtherTimeHolder_ViewBinding implements Unbinder {
    private TimeZoneChoiceActivity.TimeZoneAdapter.OtherTimeHolder target;

    /**
     * Both ids must exist in the row layout passed as source, or the lookup throws with the field
     * name in its message.
     */
    public TimeZoneChoiceActivity$TimeZoneAdapter$OtherTimeHolder_ViewBinding(TimeZoneChoiceActivity.TimeZoneAdapter.OtherTimeHolder target, View source) {
        this.target = target;

        target.item_choice_timeZone = Utils.findRequiredViewAsType(source, R.id.item_choice_timeZone, "field 'item_choice_timeZone'", TextView.class);
        target.item_choice_time = Utils.findRequiredViewAsType(source, R.id.item_choice_time, "field 'item_choice_time'", TextView.class);
    }

    @Override
    public void unbind() {
        TimeZoneChoiceActivity.TimeZoneAdapter.OtherTimeHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.item_choice_timeZone = null;
        target.item_choice_time = null;
    }
}
