/*
 * Binds a house row's name and time TextViews from the row view into a MyHolder, and unbind nulls
 * them again; unbind may run only once, because it throws after the target has been cleared.
 */
package com.sydelio.millheater.activity.home.managehouse;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class ActivityManageHouses$MyHolder_ViewBinding implements Unbinder {
  private ActivityManageHouses.MyHolder target;

  public ActivityManageHouses$MyHolder_ViewBinding(ActivityManageHouses.MyHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or if the view found is not a TextView.
    target.item_house_name = Utils.findRequiredViewAsType(source, R.id.item_house_name, "field 'item_house_name'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivityManageHouses.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_house_name = null;
    target.tvTime = null;
  }
}
