/*
 * Connects the dialog layout's two buttons to DialogFilterChange.clickView. The constructor finds
 * both required views in the inflated layout and gives each a debouncing click listener that
 * passes on the clicked view, so clickView can tell the buttons apart by id. unbind clears the
 * target and removes both listeners; a second call throws IllegalStateException because target is
 * already null.
 */
package com.sydelio.millheater.activity.device.airpurifier;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class DialogFilterChange_ViewBinding implements Unbinder {
  private DialogFilterChange target;

  private View view7f0a039b;
  private View view7f0a0395;

  public DialogFilterChange_ViewBinding(DialogFilterChange target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.filter_sure, "method 'clickView'");
    view7f0a039b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_cancel, "method 'clickView'");
    view7f0a0395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a039b.setOnClickListener(null);
    view7f0a039b = null;
    view7f0a0395.setOnClickListener(null);
    view7f0a0395 = null;
  }
}
