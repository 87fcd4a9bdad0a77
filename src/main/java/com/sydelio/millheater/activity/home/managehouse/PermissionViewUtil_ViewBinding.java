/*
 * Binds PermissionViewUtil's three recyclers, its seek bar and its temperature label to the views
 * with matching ids in the source layout, and nulls them on unbind. Each lookup is required and
 * typed, so a missing view, or one of the wrong class, fails when binding instead of leaving a
 * null or mis-typed field.
 */
package com.sydelio.millheater.activity.home.managehouse;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.warkiz.widget.IndicatorSeekBar;

public class PermissionViewUtil_ViewBinding implements Unbinder {
  private PermissionViewUtil target;

  public PermissionViewUtil_ViewBinding(PermissionViewUtil target, View source) {
    this.target = target;

    target.tempeRecycle = Utils.findRequiredViewAsType(source, R.id.tempeRecycle, "field 'tempeRecycle'", RecyclerView.class);
    target.programRecycle = Utils.findRequiredViewAsType(source, R.id.programRecycle, "field 'programRecycle'", RecyclerView.class);
    target.house_recycle = Utils.findRequiredViewAsType(source, R.id.house_recycle, "field 'house_recycle'", RecyclerView.class);
    target.seekbar_target_temperature = Utils.findRequiredViewAsType(source, R.id.seekbar_target_temperature, "field 'seekbar_target_temperature'", IndicatorSeekBar.class);
    target.temp = Utils.findRequiredViewAsType(source, R.id.temp, "field 'temp'", TextView.class);
  }

  @Override
  public void unbind() {
    PermissionViewUtil target = this.target;
    // Target is cleared first, so only the first unbind succeeds and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tempeRecycle = null;
    target.programRecycle = null;
    target.house_recycle = null;
    target.seekbar_target_temperature = null;
    target.temp = null;
  }
}
