/*
 * Binds the views of one environment-data row onto its holder's fields and clears them again.
 * ButterKnife creates it when the holder is bound, and unbind() drops the references so the holder
 * no longer keeps the row's views.
 */
package com.sydelio.millheater.activity.device.airpurifier;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class EnvironmentDataAdapter$EnviorHodler_ViewBinding implements Unbinder {
  private EnvironmentDataAdapter.EnviorHodler target;

  public EnvironmentDataAdapter$EnviorHodler_ViewBinding(EnvironmentDataAdapter.EnviorHodler target,
      View source) {
    this.target = target;

    // Each lookup fails fast with an exception naming the field if the row layout lacks the id or
    // the view has a different type.
    target.image_envir_icon = Utils.findRequiredViewAsType(source, R.id.image_envir_icon, "field 'image_envir_icon'", ImageView.class);
    target.image_envir_status = Utils.findRequiredViewAsType(source, R.id.image_envir_status, "field 'image_envir_status'", ImageView.class);
    target.air_unit = Utils.findRequiredViewAsType(source, R.id.air_unit, "field 'air_unit'", TextView.class);
    target.air_value = Utils.findRequiredViewAsType(source, R.id.air_value, "field 'air_value'", TextView.class);
    // This field is filled from the divider id, not from an id matching its own name, so the
    // layout's divider must stay under that id.
    target.air_bottom_line = Utils.findRequiredView(source, R.id.divider, "field 'air_bottom_line'");
    target.air_en_name = Utils.findRequiredViewAsType(source, R.id.air_en_name, "field 'air_en_name'", TextView.class);
  }

  @Override
  public void unbind() {
    EnvironmentDataAdapter.EnviorHodler target = this.target;
    // A binding can be cleared only once; a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image_envir_icon = null;
    target.image_envir_status = null;
    target.air_unit = null;
    target.air_value = null;
    target.air_bottom_line = null;
    target.air_en_name = null;
  }
}
