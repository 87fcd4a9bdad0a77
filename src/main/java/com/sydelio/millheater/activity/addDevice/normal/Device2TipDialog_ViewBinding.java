/*
 * Looks up the tip dialog's title, text and OK button by id and forwards debounced OK taps to
 * clickView. unbind clears the fields and the listener and may run only once. Unlike the activity
 * bindings, it implements Unbinder directly and has no base binding to call.
 */
package com.sydelio.millheater.activity.addDevice.normal;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class Device2TipDialog_ViewBinding implements Unbinder {
  private Device2TipDialog target;

  private View viewBtOk;

  @UiThread
  public Device2TipDialog_ViewBinding(Device2TipDialog target) {
    // Binds against the dialog window's decor view, so the dialog's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Device2TipDialog_ViewBinding(final Device2TipDialog target, View source) {
    this.target = target;

    View view;
    target.tv_dialog_title = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tv_dialog_title'", TextView.class);
    target.tip_dialog_content = Utils.findRequiredViewAsType(source, R.id.tip_dialog_content, "field 'tip_dialog_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_ok, "field 'bt_ok' and method 'clickView'");
    // bt_ok is fetched once as a View for the listener and cast to Button for the field.
    target.bt_ok = Utils.castView(view, R.id.bt_ok, "field 'bt_ok'", Button.class);
    viewBtOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    Device2TipDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes a second unbind throw at the check above.
    this.target = null;

    target.tv_dialog_title = null;
    target.tip_dialog_content = null;
    target.bt_ok = null;

    // Drops the listener that captured the dialog.
    viewBtOk.setOnClickListener(null);
    viewBtOk = null;
  }
}
