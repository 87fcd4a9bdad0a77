/*
 * Finds the divider, the wattage label and the selection icon of one wattage list row under the
 * row's root view and stores them on the holder. unbind clears these three fields and throws if it
 * is called a second time.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class DialogWattage$WattageAdapter$WattageHolder_ViewBinding implements Unbinder {
  private DialogWattage.WattageAdapter.WattageHolder target;

  public DialogWattage$WattageAdapter$WattageHolder_ViewBinding(DialogWattage.WattageAdapter.WattageHolder target, View source) {
    this.target = target;

    // The divider is bound as a plain View because the holder only toggles its visibility.
    target.wattage_line = Utils.findRequiredView(source, R.id.wattage_line, "field 'wattage_line'");
    target.wattage_value = Utils.findRequiredViewAsType(source, R.id.wattage_value, "field 'wattage_value'", TextView.class);
    target.img_select_wattage = Utils.findRequiredViewAsType(source, R.id.img_select_wattage, "field 'img_select_wattage'", ImageView.class);
  }

  @Override
  public void unbind() {
    DialogWattage.WattageAdapter.WattageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail on the null check.
    this.target = null;

    target.wattage_line = null;
    target.wattage_value = null;
    target.img_select_wattage = null;
  }
}
