/*
 * Connects the turn dialog's views and click handlers. The constructor fills the three view
 * fields. It also sends clicks on the hard row, the soft row and the confirm button to clickView.
 * unbind reverses all of this once.
 */
package com.sydelio.millheater.activity.device.airpurifier;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class TurnDeviceDialog_ViewBinding implements Unbinder {
  private TurnDeviceDialog target;

  /**
   * The clicked views are kept only so unbind can detach their listeners.
   */
  private View viewSource;

  private View viewSource1;

  private View viewSource2;

  public TurnDeviceDialog_ViewBinding(final TurnDeviceDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the field name if the layout lacks the id or the view has
    // another type.
    target.image_soft_select = Utils.findRequiredViewAsType(source, R.id.image_soft_select, "field 'image_soft_select'", ImageView.class);
    target.image_hard_select = Utils.findRequiredViewAsType(source, R.id.image_hard_select, "field 'image_hard_select'", ImageView.class);
    target.tb_particles_tip = Utils.findRequiredViewAsType(source, R.id.tb_particles_tip, "field 'tb_particles_tip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_hard, "method 'clickView'");
    viewSource = view;
    // ButterKnife's debouncing listener drops a click that comes before the main thread re-enables
    // clicks. A fast double tap therefore reaches clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_soft, "method 'clickView'");
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.turn_button, "method 'clickView'");
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TurnDeviceDialog target = this.target;
    // Unbinding twice throws rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image_soft_select = null;
    target.image_hard_select = null;
    target.tb_particles_tip = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the dialog.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
  }
}
