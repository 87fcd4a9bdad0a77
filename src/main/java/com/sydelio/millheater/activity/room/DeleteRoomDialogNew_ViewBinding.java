/*
 * Wires both delete-dialog buttons to clickView, which tells them apart by view ID, and removes
 * those listeners again on unbind. A second unbind throws.
 */
package com.sydelio.millheater.activity.room;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class DeleteRoomDialogNew_ViewBinding implements Unbinder {
  private DeleteRoomDialogNew target;

  private View cancelButton;
  private View sureButton;

  public DeleteRoomDialogNew_ViewBinding(DeleteRoomDialogNew target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.edit_room_delete_cancel, "method 'clickView'");
    cancelButton = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier click through such a
    // listener is still being handled, which damps rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_room_delete_sure, "method 'clickView'");
    sureButton = view;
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

    // Removing the listeners stops the buttons from calling into the dialog after unbind.
    cancelButton.setOnClickListener(null);
    cancelButton = null;
    sureButton.setOnClickListener(null);
    sureButton = null;
  }
}
