/*
 * Fills a TimerHolder's four view fields from a row view and clears them again on unbind. The
 * constructor casts three of the views and keeps the divider as a plain View. No click listeners
 * are set here, and a second unbind throws.
 */
package com.sydelio.millheater.activity.device.airpurifier;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class AirTimerAdapter$TimerHolder_ViewBinding implements Unbinder {
  private AirTimerAdapter.TimerHolder target;

  public AirTimerAdapter$TimerHolder_ViewBinding(AirTimerAdapter.TimerHolder target, View source) {
    this.target = target;

    // Lookups run against the row's own view, so the ids resolve inside one list item.
    target.tv_air_timer_name = Utils.findRequiredViewAsType(source, R.id.tv_air_timer_name, "field 'tv_air_timer_name'", TextView.class);
    target.ck_air_time = Utils.findRequiredViewAsType(source, R.id.ck_air_time, "field 'ck_air_time'", ImageView.class);
    target.tv_air_time_repeat = Utils.findRequiredViewAsType(source, R.id.tv_air_time_repeat, "field 'tv_air_time_repeat'", TextView.class);
    target.air_timer_bottom_line = Utils.findRequiredView(source, R.id.air_timer_bottom_line, "field 'air_timer_bottom_line'");
  }

  @Override
  public void unbind() {
    AirTimerAdapter.TimerHolder target = this.target;
    // Since no listeners were attached, unbinding only needs to null the holder's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_air_timer_name = null;
    target.ck_air_time = null;
    target.tv_air_time_repeat = null;
    target.air_timer_bottom_line = null;
  }
}
