/*
 * Attaches DayLabAdapterBig.MyHolder to its row view by looking up the tv_content TextView and the
 * tab_isel_day view in source. unbind clears both holder fields so the holder stops pointing at
 * the row's views.
 */
package com.sydelio.millheater.activity.program2.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class DayLabAdapterBig$MyHolder_ViewBinding implements Unbinder {
  private DayLabAdapterBig.MyHolder target;

  public DayLabAdapterBig$MyHolder_ViewBinding(DayLabAdapterBig.MyHolder target, View source) {
    this.target = target;

    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tab_isel_day = Utils.findRequiredView(source, R.id.tab_isel_day, "field 'tab_isel_day'");
  }

  @Override
  public void unbind() {
    DayLabAdapterBig.MyHolder target = this.target;
    // Throws if unbind already ran, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
    target.tab_isel_day = null;
  }
}
