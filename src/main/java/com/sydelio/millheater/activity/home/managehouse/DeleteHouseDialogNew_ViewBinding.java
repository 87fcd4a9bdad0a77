/*
 * Binds DeleteHouseDialogNew's title, tip and confirm views from the inflated dialog layout, and
 * sends confirm and cancel clicks to its clickView through debouncing listeners. unbind clears the
 * three fields and detaches both listeners.
 */
package com.sydelio.millheater.activity.home.managehouse;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class DeleteHouseDialogNew_ViewBinding implements Unbinder {
  private DeleteHouseDialogNew target;

  private View view7f0a0298;

  private View view7f0a0297;

  /**
   * source is the layout view that the dialog passes to ButterKnife.bind; each lookup fails if the
   * id is missing or the view is not a TextView.
   */
  public DeleteHouseDialogNew_ViewBinding(final DeleteHouseDialogNew target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.delete_tip = Utils.findRequiredViewAsType(source, R.id.delete_tip, "field 'delete_tip'", TextView.class);
    View view;
    // The confirm view needs both a field and a listener, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.edit_house_delete_sure, "field 'edit_house_delete_sure' and method 'clickView'");
    target.edit_house_delete_sure = Utils.castView(view, R.id.edit_house_delete_sure, "field 'edit_house_delete_sure'", TextView.class);
    view7f0a0298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The cancel view gets only a listener and has no matching field on the dialog.
    view = Utils.findRequiredView(source, R.id.edit_house_delete_cancel, "method 'clickView'");
    view7f0a0297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeleteHouseDialogNew target = this.target;
    // target is cleared below, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.delete_tip = null;
    target.edit_house_delete_sure = null;

    view7f0a0298.setOnClickListener(null);
    view7f0a0298 = null;
    view7f0a0297.setOnClickListener(null);
    view7f0a0297 = null;
  }
}
