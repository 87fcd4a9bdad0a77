/*
 * Binds the interval dialog's tip texts, title, list and two buttons from its inflated view. No
 * click listeners are set here, so unbind has only fields to null, and a second unbind throws.
 */
package com.sydelio.millheater.activity.device.fragment.sensor.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

/**
 * Binds IntervalDialog's texts, list and buttons in the view it inflates.
 */
public class IntervalDialog_ViewBinding implements Unbinder {
  private IntervalDialog target;

  public IntervalDialog_ViewBinding(IntervalDialog target, View source) {
    this.target = target;

    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    target.wattage_tip2 = Utils.findRequiredViewAsType(source, R.id.wattage_tip2, "field 'wattage_tip2'", TextView.class);
    // Bound with findRequiredView and no cast, so tv_cancel is only a View. Any view type under
    // this id works.
    target.tv_cancel = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel'");
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The field is named recyclerView but the layout id is rv. Renaming either one needs this line
    // changed to match.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IntervalDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tip = null;
    target.wattage_tip2 = null;
    target.tv_cancel = null;
    target.tv_save = null;
    target.tv_title = null;
    target.recyclerView = null;
  }
}
