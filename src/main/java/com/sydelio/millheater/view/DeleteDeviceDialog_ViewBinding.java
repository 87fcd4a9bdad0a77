/*
 * Looks up the delete-device dialog's cancel and OK buttons by id, assigns them to the dialog's
 * fields and clears them on unbind. The one-argument constructor searches the dialog window's
 * decor view, and findRequiredViewAsType fails when an id is missing or has another view type.
 */
package com.sydelio.millheater.view;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class DeleteDeviceDialog_ViewBinding implements Unbinder {
  private DeleteDeviceDialog target;

  @UiThread
  public DeleteDeviceDialog_ViewBinding(DeleteDeviceDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeleteDeviceDialog_ViewBinding(DeleteDeviceDialog target, View source) {
    this.target = target;

    target.btCancel = Utils.findRequiredViewAsType(source, R.id.bt_cancel, "field 'btCancel'", Button.class);
    target.btOk = Utils.findRequiredViewAsType(source, R.id.bt_ok, "field 'btOk'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeleteDeviceDialog target = this.target;
    // target is cleared first, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btCancel = null;
    target.btOk = null;
  }
}
