/*
 * Binds and releases the four views of an IntervalAdapter row holder: the label, the check box,
 * the row container and the unit label. It looks up the same ids as the panel power row, plus
 * tv_unit, because both adapters use the item_pannel_select_power layout.
 */
package com.sydelio.millheater.activity.device.fragment.sensor.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class IntervalAdapter$MyHolder_ViewBinding implements Unbinder {
  private IntervalAdapter.MyHolder target;

  public IntervalAdapter$MyHolder_ViewBinding(IntervalAdapter.MyHolder target, View source) {
    this.target = target;

    target.tvPower = Utils.findRequiredViewAsType(source, R.id.tv_power, "field 'tvPower'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    target.ln_power = Utils.findRequiredViewAsType(source, R.id.ln_power, "field 'ln_power'", LinearLayout.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
  }

  @Override
  public void unbind() {
    IntervalAdapter.MyHolder target = this.target;
    // target is nulled by the first unbind, so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPower = null;
    target.checkBox = null;
    target.ln_power = null;
    target.tv_unit = null;
  }
}
