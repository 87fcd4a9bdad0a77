/*
 * Finds the dialog's close and done text views, its title and its wattage choice list under a
 * given root view, and stores them on a DialogWattage. Clicks on close and done are sent to its
 * clickView. Every lookup is required, so a layout that lacks one of these ids fails when the
 * binding is built. unbind reverses the work and may run only once.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class DialogWattage_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private DialogWattage target;

  /**
   * Kept apart from the target's field so unbind can still detach the listener after that field
   * has been cleared.
   */
  private View closeView;

  private View doneView;

  public DialogWattage_ViewBinding(DialogWattage target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_common_dialog_close, "field 'tv_common_dialog_close' and method 'clickView'");
    target.tv_common_dialog_close = Utils.castView(view, R.id.tv_common_dialog_close, "field 'tv_common_dialog_close'", TextView.class);
    closeView = view;
    // The debouncing listener collapses rapid repeated taps, so a double tap does not run
    // clickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_common_dialog_done, "field 'tv_common_dialog_done' and method 'clickView'");
    target.tv_common_dialog_done = Utils.castView(view, R.id.tv_common_dialog_done, "field 'tv_common_dialog_done'", TextView.class);
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    target.tv_common_dialog_title = Utils.findRequiredViewAsType(source, R.id.tv_common_dialog_title, "field 'tv_common_dialog_title'", TextView.class);
    target.recycler_wattage_choice = Utils.findRequiredViewAsType(source, R.id.recycler_wattage_choice, "field 'recycler_wattage_choice'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DialogWattage target = this.target;
    // Fails at once on a repeated unbind instead of working on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_common_dialog_close = null;
    target.tv_common_dialog_done = null;
    target.tv_common_dialog_title = null;
    target.recycler_wattage_choice = null;

    // Removing the listeners stops the views from keeping the dialog reachable through the
    // anonymous listener classes.
    closeView.setOnClickListener(null);
    closeView = null;
    doneView.setOnClickListener(null);
    doneView = null;
  }
}
