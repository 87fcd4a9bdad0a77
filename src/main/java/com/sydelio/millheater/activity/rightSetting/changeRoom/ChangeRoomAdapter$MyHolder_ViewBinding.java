/*
 * Finds the room row's container, label and check box by id and stores them in the holder's
 * fields, failing at bind time if any view is missing or of the wrong type. unbind nulls the same
 * three fields.
 */
package com.sydelio.millheater.activity.rightSetting.changeRoom;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class ChangeRoomAdapter$MyHolder_ViewBinding implements Unbinder {
  private ChangeRoomAdapter.MyHolder target;

  public ChangeRoomAdapter$MyHolder_ViewBinding(ChangeRoomAdapter.MyHolder target, View source) {
    this.target = target;

    target.ln = Utils.findRequiredViewAsType(source, R.id.ln, "field 'ln'", LinearLayout.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.ck = Utils.findRequiredViewAsType(source, R.id.ck, "field 'ck'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ChangeRoomAdapter.MyHolder target = this.target;
    // unbind works only once: the first call drops the target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ln = null;
    target.tv_content = null;
    target.ck = null;
  }
}
