/*
 * Fills SingleButtonDialog's three view fields from the given root when constructed, and clears
 * them in unbind. Each lookup throws if the id is missing or the view is not of the expected
 * class, and the message names the field.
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

/**
 * Binds SingleButtonDialog's button, title and message by id.
 */
public class SingleButtonDialog_ViewBinding implements Unbinder {
  private SingleButtonDialog target;

  @UiThread
  public SingleButtonDialog_ViewBinding(SingleButtonDialog target) {
    // The dialog's decor view is the search root, so the dialog's content must already be set when
    // binding happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingleButtonDialog_ViewBinding(SingleButtonDialog target, View source) {
    this.target = target;

    target.btOk = Utils.findRequiredViewAsType(source, R.id.bt_ok, "field 'btOk'", Button.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleButtonDialog target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btOk = null;
    target.tv_title = null;
    target.tv_info = null;
  }
}
