/*
 * Binds the three views of one repeat-day row to the holder's fields: the clickable row layout,
 * the day label and the check box. A lookup fails if its view is missing or has another type.
 * Unbind releases all three.
 */
package com.sydelio.millheater.activity.timer.repeat;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class TimerRepeatDialog$RepeatAdapter$MyHolder_ViewBinding implements Unbinder {
    private TimerRepeatDialog.RepeatAdapter.MyHolder target;

    public TimerRepeatDialog$RepeatAdapter$MyHolder_ViewBinding(TimerRepeatDialog.RepeatAdapter.MyHolder target, View source) {
        this.target = target;

        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
        target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    }

    @Override
    public void unbind() {
        TimerRepeatDialog.RepeatAdapter.MyHolder target = this.target;
        // Calling unbind a second time throws instead of running against a cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl = null;
        target.tvDay = null;
        target.checkBox = null;
    }
}
