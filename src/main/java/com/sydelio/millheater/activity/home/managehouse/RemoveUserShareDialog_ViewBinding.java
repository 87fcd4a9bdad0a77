/*
 * Binds RemoveUserShareDialog's tip text and routes clicks on the cancel and confirm buttons to
 * clickView, which tells them apart by view id. ButterKnife's debouncing listener drops a click
 * that arrives while an earlier one is still being handled, so a double tap does not confirm
 * twice. Both buttons are kept in fields so unbind can detach their listeners.
 */
package com.sydelio.millheater.activity.home.managehouse;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class RemoveUserShareDialog_ViewBinding implements Unbinder {
  private RemoveUserShareDialog target;

  private View cancelView;

  private View sureView;

  public RemoveUserShareDialog_ViewBinding(RemoveUserShareDialog target, View source) {
    this.target = target;

    target.remove_user_tip = Utils.findRequiredViewAsType(source, R.id.remove_user_tip, "field 'remove_user_tip'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.edit_user_delete_cancel, "method 'clickView'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_user_delete_sure, "method 'clickView'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RemoveUserShareDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remove_user_tip = null;

    // Detaching the listeners stops the buttons from calling into the dialog once its bindings are
    // cleared.
    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
