/*
 * Binds the interval dialog to its inflated layout: the title text and the recycler are looked up
 * by id, and Close and Done are also given click listeners that forward to clickView. The two
 * clickable views are kept in fields so that unbind can detach their listeners after clearing the
 * dialog's fields.
 */
package com.sydelio.millheater.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class SensorIntervalDialog_ViewBinding implements Unbinder {
  private SensorIntervalDialog target;

  /**
   * Held only so unbind can remove the listener from the Close view.
   */
  private View view7f0a08ee;

  private View view7f0a08ef;

  public SensorIntervalDialog_ViewBinding(SensorIntervalDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_common_dialog_close, "field 'tv_common_dialog_close' and method 'clickView'");
    target.tv_common_dialog_close = Utils.castView(view, R.id.tv_common_dialog_close, "field 'tv_common_dialog_close'", TextView.class);
    view7f0a08ee = view;
    // ButterKnife's debouncing listener suppresses rapid repeated clicks before calling clickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // Done is wired the same way as Close, and both route to clickView, which branches on the view
    // id.
    view = Utils.findRequiredView(source, R.id.tv_common_dialog_done, "field 'tv_common_dialog_done' and method 'clickView'");
    target.tv_common_dialog_done = Utils.castView(view, R.id.tv_common_dialog_done, "field 'tv_common_dialog_done'", TextView.class);
    view7f0a08ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.tv_common_dialog_title = Utils.findRequiredViewAsType(source, R.id.tv_common_dialog_title, "field 'tv_common_dialog_title'", TextView.class);
    target.recycler_interval_choice = Utils.findRequiredViewAsType(source, R.id.recycler_interval_choice, "field 'recycler_interval_choice'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SensorIntervalDialog target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_common_dialog_close = null;
    target.tv_common_dialog_done = null;
    target.tv_common_dialog_title = null;
    target.recycler_interval_choice = null;

    // Listeners are detached so the views no longer call back into the dialog.
    view7f0a08ee.setOnClickListener(null);
    view7f0a08ee = null;
    view7f0a08ef.setOnClickListener(null);
    view7f0a08ef = null;
  }
}
