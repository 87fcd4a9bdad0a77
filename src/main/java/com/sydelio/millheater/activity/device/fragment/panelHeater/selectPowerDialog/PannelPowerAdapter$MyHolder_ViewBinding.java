/*
 * Binds and releases the three views of a PannelPowerAdapter row holder: the power label, its
 * check box and the clickable row container. Each lookup is required, so a row layout missing
 * tv_power, checkbox or ln_power fails when the holder is created.
 */
package com.sydelio.millheater.activity.device.fragment.panelHeater.selectPowerDialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class PannelPowerAdapter$MyHolder_ViewBinding implements Unbinder {
  private PannelPowerAdapter.MyHolder target;

  public PannelPowerAdapter$MyHolder_ViewBinding(PannelPowerAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.tvPower = Utils.findRequiredViewAsType(source, R.id.tv_power, "field 'tvPower'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    target.ln_power = Utils.findRequiredViewAsType(source, R.id.ln_power, "field 'ln_power'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PannelPowerAdapter.MyHolder target = this.target;
    // Unbind may run only once, because target is null afterwards and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPower = null;
    target.checkBox = null;
    target.ln_power = null;
  }
}
