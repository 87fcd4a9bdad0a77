/*
 * Assigns the filter's recycler view field by resource id and clears it on unbind.
 */
package com.sydelio.millheater.activity.settings.calibration;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class DevicesListFilter_ViewBinding implements Unbinder {
  private DevicesListFilter target;

  public DevicesListFilter_ViewBinding(DevicesListFilter target) {
    // With one argument the filter itself is the root searched for views, which suits a view that
    // inflates its own layout.
    this(target, target);
  }

  public DevicesListFilter_ViewBinding(DevicesListFilter target, View source) {
    this.target = target;

    // Throws if the inflated layout has no RecyclerView with this id.
    target.recycler_device_type_choice = Utils.findRequiredViewAsType(source, R.id.recycler_device_type_choice, "field 'recycler_device_type_choice'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DevicesListFilter target = this.target;
    // Unbinding twice throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_device_type_choice = null;
  }
}
