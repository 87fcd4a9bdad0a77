/*
 * Fills a TimZoneTipDialog's button and two text views from its layout, and nulls those fields
 * again when unbind is called.
 */
package com.sydelio.millheater.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class TimZoneTipDialog_ViewBinding implements Unbinder {
  private TimZoneTipDialog target;

  public TimZoneTipDialog_ViewBinding(TimZoneTipDialog target) {
    // The dialog window's decor view is the search root, so the dialog's content must already be
    // set or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public TimZoneTipDialog_ViewBinding(TimZoneTipDialog target, View source) {
    this.target = target;

    target.btOk = Utils.findRequiredViewAsType(source, R.id.bt_ok, "field 'btOk'", Button.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    TimZoneTipDialog target = this.target;
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btOk = null;
    target.tv_info = null;
    target.tv_title = null;
  }
}
