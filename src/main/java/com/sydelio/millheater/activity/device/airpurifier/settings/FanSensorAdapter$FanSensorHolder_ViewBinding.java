/*
 * Binds the two text views of one FanSensorAdapter row holder by id and clears them on unbind. The
 * target reference is nulled on the first call, so a second unbind throws IllegalStateException.
 */
package com.sydelio.millheater.activity.device.airpurifier.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class FanSensorAdapter$FanSensorHolder_ViewBinding implements Unbinder {
  private FanSensorAdapter.FanSensorHolder target;

  public FanSensorAdapter$FanSensorHolder_ViewBinding(FanSensorAdapter.FanSensorHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view there is not a TextView.
    target.tv_fan_level = Utils.findRequiredViewAsType(source, R.id.tv_fan_level, "field 'tv_fan_level'", TextView.class);
    target.tv_fan_value = Utils.findRequiredViewAsType(source, R.id.tv_fan_value, "field 'tv_fan_value'", TextView.class);
  }

  @Override
  public void unbind() {
    FanSensorAdapter.FanSensorHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_fan_level = null;
    target.tv_fan_value = null;
  }
}
