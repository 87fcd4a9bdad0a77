/*
 * Finds a timer row's name text, on/off toggle and repeat text inside the row view and stores them
 * in the holder's fields. unbind nulls them again and throws if it is called twice.
 */
package com.sydelio.millheater.activity.timer;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class TimerAdapter$MyHolder_ViewBinding implements Unbinder {
  private TimerAdapter.MyHolder target;

  public TimerAdapter$MyHolder_ViewBinding(TimerAdapter.MyHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the row layout lacks the id or the view has another type, so
    // the row layout must keep all three ids.
    target.tvTimerName = Utils.findRequiredViewAsType(source, R.id.tv_timer_name, "field 'tvTimerName'", TextView.class);
    target.ckTimer = Utils.findRequiredViewAsType(source, R.id.ck_timer, "field 'ckTimer'", ToggleButton.class);
    target.tvRepeat = Utils.findRequiredViewAsType(source, R.id.tv_repeat, "field 'tvRepeat'", TextView.class);
  }

  @Override
  public void unbind() {
    TimerAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimerName = null;
    target.ckTimer = null;
    target.tvRepeat = null;
  }
}
