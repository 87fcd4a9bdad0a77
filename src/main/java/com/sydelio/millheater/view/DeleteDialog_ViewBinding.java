/*
 * Assigns the delete dialog's cancel button, OK button and tv_info text view from views found by
 * id, and sets them back to null on unbind. The one-argument constructor uses the window's decor
 * view as the search root; a missing id or wrong view type makes the lookup fail.
 */
package com.sydelio.millheater.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class DeleteDialog_ViewBinding implements Unbinder {
  private DeleteDialog target;

  @UiThread
  public DeleteDialog_ViewBinding(DeleteDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeleteDialog_ViewBinding(DeleteDialog target, View source) {
    this.target = target;

    target.btCancel = Utils.findRequiredViewAsType(source, R.id.bt_cancel, "field 'btCancel'", Button.class);
    target.btOk = Utils.findRequiredViewAsType(source, R.id.bt_ok, "field 'btOk'", Button.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeleteDialog target = this.target;
    // Because target is nulled before the fields are cleared, a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btCancel = null;
    target.btOk = null;
    target.tv_info = null;
  }
}
