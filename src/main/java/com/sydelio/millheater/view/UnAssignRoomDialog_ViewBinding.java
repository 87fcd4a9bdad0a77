/*
 * Binds the cancel and OK buttons of an UnAssignRoomDialog into its fields and clears them again
 * on unbind.
 */
package com.sydelio.millheater.view;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class UnAssignRoomDialog_ViewBinding implements Unbinder {
  private UnAssignRoomDialog target;

  /**
   * Uses the dialog window's decor view as the root searched for the button ids.
   */
  public UnAssignRoomDialog_ViewBinding(UnAssignRoomDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public UnAssignRoomDialog_ViewBinding(UnAssignRoomDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a Button; the quoted
    // field name appears in that error.
    target.btCancel = Utils.findRequiredViewAsType(source, R.id.bt_cancel, "field 'btCancel'", Button.class);
    target.btOk = Utils.findRequiredViewAsType(source, R.id.bt_ok, "field 'btOk'", Button.class);
  }

  @Override
  public void unbind() {
    UnAssignRoomDialog target = this.target;
    // Clearing target first makes a second unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btCancel = null;
    target.btOk = null;
  }
}
