/*
 * Wires DayLabAdapter.MyHolder to its row view: the constructor looks up the tv_content TextView
 * in the source view and stores it on the holder, and unbind drops that reference again.
 */
package com.sydelio.millheater.activity.program2.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class DayLabAdapter$MyHolder_ViewBinding implements Unbinder {
  private DayLabAdapter.MyHolder target;

  public DayLabAdapter$MyHolder_ViewBinding(DayLabAdapter.MyHolder target, View source) {
    this.target = target;

    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    DayLabAdapter.MyHolder target = this.target;
    // The first unbind nulls target, so a second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
  }
}
