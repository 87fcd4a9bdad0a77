/*
 * Connects the activity's title bar, title text, list, save button, button label and map image to
 * views found under the given root. Clicks on the save button, the back text and the left arrow
 * are all routed to clickView, which tells them apart by view id. unbind nulls the fields,
 * detaches the three click listeners, then runs the base class unbind; a second call throws.
 */
package com.sydelio.millheater.activity.insight;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class InsightSelectPowerRegionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private InsightSelectPowerRegionActivity target;

  private View insightBottomBtnView;

  private View tvCommonBackView;

  private View imageLeftArrowView;

  public InsightSelectPowerRegionActivity_ViewBinding(InsightSelectPowerRegionActivity target) {
    // With no root given, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public InsightSelectPowerRegionActivity_ViewBinding(final InsightSelectPowerRegionActivity target,
      View source) {
    // The base class binds its own views first.
    super(target, source);

    this.target = target;

    View view;
    target.cl_title = Utils.findRequiredView(source, R.id.cl_title, "field 'cl_title'");
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    target.recycler_insight = Utils.findRequiredViewAsType(source, R.id.recycler_insight, "field 'recycler_insight'", RecyclerView.class);
    // This view is both a field and a click target; it is also kept in insightBottomBtnView so
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.insight_bottom_btn, "field 'insight_bottom_btn' and method 'clickView'");
    target.insight_bottom_btn = view;
    insightBottomBtnView = view;
    // DebouncingOnClickListener filters rapid repeated taps, so a double tap on save does not
    // start two requests at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.common_btn_text = Utils.findRequiredViewAsType(source, R.id.common_btn_text, "field 'common_btn_text'", TextView.class);
    target.img_map = Utils.findRequiredViewAsType(source, R.id.img_map, "field 'img_map'", ImageView.class);
    // The back text and arrow only need click handling, so they are kept here for unbind and not
    // stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_common_back, "method 'clickView'");
    tvCommonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_left_arrow, "method 'clickView'");
    imageLeftArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InsightSelectPowerRegionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_title = null;
    target.tv_common_title = null;
    target.recycler_insight = null;
    target.insight_bottom_btn = null;
    target.common_btn_text = null;
    target.img_map = null;

    // Removing the listeners stops these views from calling into the activity after unbinding.
    insightBottomBtnView.setOnClickListener(null);
    insightBottomBtnView = null;
    tvCommonBackView.setOnClickListener(null);
    tvCommonBackView = null;
    imageLeftArrowView.setOnClickListener(null);
    imageLeftArrowView = null;

    // The base class unbind runs last, after this class has cleared its own fields.
    super.unbind();
  }
}
