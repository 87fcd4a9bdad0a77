/*
 * Binds a region row's check mark and label views to a PowerRegionHolder by id, and clears both
 * fields on unbind, which throws if called twice.
 */
package com.sydelio.millheater.activity.insight;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class InsightSelectPowerRegionActivity$PowerRegionHolder_ViewBinding implements Unbinder {
  private InsightSelectPowerRegionActivity.PowerRegionHolder target;

  public InsightSelectPowerRegionActivity$PowerRegionHolder_ViewBinding(InsightSelectPowerRegionActivity.PowerRegionHolder target,
      View source) {
    this.target = target;

    // Looked up as a plain View with no cast, matching the holder's View field.
    target.img_insight_right = Utils.findRequiredView(source, R.id.img_insight_right, "field 'img_insight_right'");
    target.tv_item_select_region = Utils.findRequiredViewAsType(source, R.id.tv_item_select_region, "field 'tv_item_select_region'", TextView.class);
  }

  @Override
  public void unbind() {
    InsightSelectPowerRegionActivity.PowerRegionHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_insight_right = null;
    target.tv_item_select_region = null;
  }
}
