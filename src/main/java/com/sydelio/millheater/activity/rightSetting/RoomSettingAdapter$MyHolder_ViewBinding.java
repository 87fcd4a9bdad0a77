/*
 * Wires a RoomSettingAdapter.MyHolder to its row layout. The constructor finds the name text, the
 * clickable row container and two divider views in the source view and stores them in the holder's
 * fields, and unbind sets those fields back to null.
 */
package com.sydelio.millheater.activity.rightSetting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class RoomSettingAdapter$MyHolder_ViewBinding implements Unbinder {
  private RoomSettingAdapter.MyHolder target;

  public RoomSettingAdapter$MyHolder_ViewBinding(RoomSettingAdapter.MyHolder target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.ln = Utils.findRequiredViewAsType(source, R.id.ln, "field 'ln'", LinearLayout.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
  }

  @Override
  public void unbind() {
    RoomSettingAdapter.MyHolder target = this.target;
    // A second unbind call fails here because the first call already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.ln = null;
    target.line = null;
    target.line2 = null;
  }
}
