/*
 * Binds and releases the views of PannelSelectPowerDialog: the list RecyclerView, the save and
 * title labels, and wattage_tip2, which is kept as a plain View.
 */
package com.sydelio.millheater.activity.device.fragment.panelHeater.selectPowerDialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class PannelSelectPowerDialog_ViewBinding implements Unbinder {
  private PannelSelectPowerDialog target;

  public PannelSelectPowerDialog_ViewBinding(PannelSelectPowerDialog target) {
    // With no explicit root, lookups search the dialog window's decor view, so the dialog's
    // content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PannelSelectPowerDialog_ViewBinding(PannelSelectPowerDialog target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.wattage_tip2 = Utils.findRequiredView(source, R.id.wattage_tip2, "field 'wattage_tip2'");
  }

  @Override
  public void unbind() {
    PannelSelectPowerDialog target = this.target;
    // Bindings can be cleared only once, and a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_save = null;
    target.tv_title = null;
    target.wattage_tip2 = null;
  }
}
