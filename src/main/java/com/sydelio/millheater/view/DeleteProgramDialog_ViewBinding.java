/*
 * Binds the delete-program dialog's cancel and OK buttons from views found by id and nulls them
 * again on unbind. The one-argument constructor searches the dialog window's decor view;
 * findRequiredViewAsType fails if an id is missing or of another type.
 */
package com.sydelio.millheater.view;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class DeleteProgramDialog_ViewBinding implements Unbinder {
  private DeleteProgramDialog target;

  @UiThread
  public DeleteProgramDialog_ViewBinding(DeleteProgramDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeleteProgramDialog_ViewBinding(DeleteProgramDialog target, View source) {
    this.target = target;

    target.btCancel = Utils.findRequiredViewAsType(source, R.id.bt_cancel, "field 'btCancel'", Button.class);
    target.btOk = Utils.findRequiredViewAsType(source, R.id.bt_ok, "field 'btOk'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeleteProgramDialog target = this.target;
    // Clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btCancel = null;
    target.btOk = null;
  }
}
