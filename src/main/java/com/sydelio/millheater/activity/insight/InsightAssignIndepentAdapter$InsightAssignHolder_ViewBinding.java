/*
 * Wires the three views of an assign-device row into the holder's fields and clears them again,
 * following ButterKnife's Unbinder contract. The constructor looks each view up by id inside the
 * row view. unbind nulls the same fields so the holder stops referencing those views.
 */
package com.sydelio.millheater.activity.insight;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class InsightAssignIndepentAdapter$InsightAssignHolder_ViewBinding implements Unbinder {
  private InsightAssignIndepentAdapter.InsightAssignHolder target;

  public InsightAssignIndepentAdapter$InsightAssignHolder_ViewBinding(InsightAssignIndepentAdapter.InsightAssignHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is not found in the row view or the view is not of the
    // requested class; the quoted field name is used in that error message.
    target.img_check_box = Utils.findRequiredViewAsType(source, R.id.img_check_box, "field 'img_check_box'", ImageView.class);
    target.insight_img_assign_device = Utils.findRequiredViewAsType(source, R.id.insight_img_assign_device, "field 'insight_img_assign_device'", ImageView.class);
    target.tv_insight_assign_device_name = Utils.findRequiredViewAsType(source, R.id.tv_insight_assign_device_name, "field 'tv_insight_assign_device_name'", TextView.class);
  }

  @Override
  public void unbind() {
    InsightAssignIndepentAdapter.InsightAssignHolder target = this.target;
    // A second unbind fails here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_check_box = null;
    target.insight_img_assign_device = null;
    target.tv_insight_assign_device_name = null;
  }
}
