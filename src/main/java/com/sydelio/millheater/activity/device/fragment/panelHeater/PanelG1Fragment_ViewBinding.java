/*
 * Connects the fragment's six view fields to views in its layout. The constructor looks up each id
 * under the source view and casts it, and unbind sets all six fields back to null.
 */
package com.sydelio.millheater.activity.device.fragment.panelHeater;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.MySeekBar;

public class PanelG1Fragment_ViewBinding implements Unbinder {
  private PanelG1Fragment target;

  public PanelG1Fragment_ViewBinding(PanelG1Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name is used in that error.
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", MySeekBar.class);
    target.tv_temperature_room = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tv_temperature_room'", TextView.class);
    target.tv_temperature_control_unit = Utils.findRequiredViewAsType(source, R.id.tv_temperature_control_unit, "field 'tv_temperature_control_unit'", TextView.class);
    target.tv_temperature_control = Utils.findRequiredViewAsType(source, R.id.tv_temperature_control, "field 'tv_temperature_control'", TextView.class);
    target.tv_mac = Utils.findRequiredViewAsType(source, R.id.tv_mac, "field 'tv_mac'", TextView.class);
    target.iv_isheat = Utils.findRequiredViewAsType(source, R.id.iv_isheat, "field 'iv_isheat'", ImageView.class);
  }

  @Override
  public void unbind() {
    PanelG1Fragment target = this.target;
    // A second unbind throws, because the target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seekbar = null;
    target.tv_temperature_room = null;
    target.tv_temperature_control_unit = null;
    target.tv_temperature_control = null;
    target.tv_mac = null;
    target.iv_isheat = null;
  }
}
