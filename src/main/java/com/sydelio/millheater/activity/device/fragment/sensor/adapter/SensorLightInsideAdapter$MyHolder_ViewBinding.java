/*
 * Attaches the thirteen views of one indicator-light row to a SensorLightInsideAdapter.MyHolder
 * and detaches them again. The constructor finds each view by id in the row and stores it in the
 * holder's matching field, and unbind clears every one of them.
 */
package com.sydelio.millheater.activity.device.fragment.sensor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class SensorLightInsideAdapter$MyHolder_ViewBinding implements Unbinder {
  private SensorLightInsideAdapter.MyHolder target;

  public SensorLightInsideAdapter$MyHolder_ViewBinding(SensorLightInsideAdapter.MyHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class fails here with a message
    // naming the field, so after construction none of the holder's fields is null.
    target.iv_light = Utils.findRequiredViewAsType(source, R.id.iv_light, "field 'iv_light'", ImageView.class);
    target.tv_light_color = Utils.findRequiredViewAsType(source, R.id.tv_light_color, "field 'tv_light_color'", TextView.class);
    // All three containers must be LinearLayouts in the row layout, or the typed lookup fails.
    target.rl_min = Utils.findRequiredViewAsType(source, R.id.rl_min, "field 'rl_min'", LinearLayout.class);
    target.rl_range = Utils.findRequiredViewAsType(source, R.id.rl_range, "field 'rl_range'", LinearLayout.class);
    target.rl_max = Utils.findRequiredViewAsType(source, R.id.rl_max, "field 'rl_max'", LinearLayout.class);
    target.tv_min = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tv_min'", TextView.class);
    target.tv_min_unit = Utils.findRequiredViewAsType(source, R.id.tv_min_unit, "field 'tv_min_unit'", TextView.class);
    target.tv_range_min = Utils.findRequiredViewAsType(source, R.id.tv_range_min, "field 'tv_range_min'", TextView.class);
    target.tv_range_min_unit = Utils.findRequiredViewAsType(source, R.id.tv_range_min_unit, "field 'tv_range_min_unit'", TextView.class);
    target.tv_range_max = Utils.findRequiredViewAsType(source, R.id.tv_range_max, "field 'tv_range_max'", TextView.class);
    target.tv_range_max_unit = Utils.findRequiredViewAsType(source, R.id.tv_range_max_unit, "field 'tv_range_max_unit'", TextView.class);
    target.tv_max = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'tv_max'", TextView.class);
    target.tv_max_unit = Utils.findRequiredViewAsType(source, R.id.tv_max_unit, "field 'tv_max_unit'", TextView.class);
  }

  @Override
  public void unbind() {
    SensorLightInsideAdapter.MyHolder target = this.target;
    // Calling unbind twice throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so this binding no longer refers to the holder even
    // though the holder object stays alive.
    this.target = null;

    target.iv_light = null;
    target.tv_light_color = null;
    target.rl_min = null;
    target.rl_range = null;
    target.rl_max = null;
    target.tv_min = null;
    target.tv_min_unit = null;
    target.tv_range_min = null;
    target.tv_range_min_unit = null;
    target.tv_range_max = null;
    target.tv_range_max_unit = null;
    target.tv_max = null;
    target.tv_max_unit = null;
  }
}
