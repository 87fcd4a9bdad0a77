/*
 * Attaches a ChangeHouseAdapter.MyHolder to its row layout by looking up the row container, the
 * name text and the checkbox and storing them in the holder; unbind detaches them again.
 */
package com.sydelio.millheater.activity.rightSetting.changeHouse;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class ChangeHouseAdapter$MyHolder_ViewBinding implements Unbinder {
  private ChangeHouseAdapter.MyHolder target;

  /**
   * Each lookup throws if the view is missing from the row.
   */
  public ChangeHouseAdapter$MyHolder_ViewBinding(ChangeHouseAdapter.MyHolder target, View source) {
    this.target = target;

    target.ln = Utils.findRequiredViewAsType(source, R.id.ln, "field 'ln'", LinearLayout.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.ck = Utils.findRequiredViewAsType(source, R.id.ck, "field 'ck'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ChangeHouseAdapter.MyHolder target = this.target;
    // Calling unbind twice throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ln = null;
    target.tv_content = null;
    target.ck = null;
  }
}
