/*
 * Wires the header row holder to its views. The constructor looks up three TextViews by id inside
 * the row view and assigns them to the holder's fields, and unbind clears those fields again. Each
 * binding object serves one holder and can be unbound once.
 */
package com.sydelio.millheater.activity.settings.timeSetting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class TimeZoneChoiceActivity$TimeZoneAdapter$CurrentTimeHolder_ViewBinding implements Unbinder {
    private TimeZoneChoiceActivity.TimeZoneAdapter.CurrentTimeHolder target;

    /**
     * findRequiredViewAsType throws, naming the field, if an id is absent from the row layout, so
     * the layout passed as source must contain all three views.
     */
    public TimeZoneChoiceActivity$TimeZoneAdapter$CurrentTimeHolder_ViewBinding(TimeZoneChoiceActivity.TimeZoneAdapter.CurrentTimeHolder target, View source) {
        this.target = target;

        target.current_choice_timeZone = Utils.findRequiredViewAsType(source, R.id.current_choice_timeZone, "field 'current_choice_timeZone'", TextView.class);
        target.current_choice_time = Utils.findRequiredViewAsType(source, R.id.current_choice_time, "field 'current_choice_time'", TextView.class);
        target.tv_timezone_tip = Utils.findRequiredViewAsType(source, R.id.tv_timezone_tip, "field 'tv_timezone_tip'", TextView.class);
    }

    @Override
    public void unbind() {
        TimeZoneChoiceActivity.TimeZoneAdapter.CurrentTimeHolder target = this.target;
        // Clearing target before the fields makes a second unbind call throw instead of touching
        // the holder again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.current_choice_timeZone = null;
        target.current_choice_time = null;
        target.tv_timezone_tip = null;
    }
}
