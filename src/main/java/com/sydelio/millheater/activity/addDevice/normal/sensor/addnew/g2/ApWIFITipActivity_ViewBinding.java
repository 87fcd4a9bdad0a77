/*
 * Binds the access-point tip screen's views into the activity's fields and sends clicks on cancel,
 * back, the main button and the left arrow to clickView. The left arrow is looked up only for its
 * click listener and has no field in the activity. unbind nulls the bound fields, detaches the
 * four listeners and then calls the base unbind, and it throws if called twice.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.g2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class ApWIFITipActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ApWIFITipActivity target;

  private View tvCommonCancelView;

  private View tvCommonBackView;

  private View commonBtnLayoutView;

  /**
   * Only reference to the arrow view, needed to remove its listener in unbind.
   */
  private View imageLeftArrowView;

  public ApWIFITipActivity_ViewBinding(ApWIFITipActivity target) {
    // Searches from the decor view, so all ids must be present in the window's layout.
    this(target, target.getWindow().getDecorView());
  }

  public ApWIFITipActivity_ViewBinding(final ApWIFITipActivity target, View source) {
    super(target, source);

    this.target = target;

    target.ap_wifi_tip_img = Utils.findRequiredViewAsType(source, R.id.ap_wifi_tip_img, "field 'ap_wifi_tip_img'", ImageView.class);
    target.common_btn_text = Utils.findRequiredViewAsType(source, R.id.common_btn_text, "field 'common_btn_text'", TextView.class);
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    View view;
    // Each clickable view is kept both as the activity field and in a private field; if the id is
    // missing, the lookup throws with the field and method named in its message.
    view = Utils.findRequiredView(source, R.id.tv_common_cancel, "field 'tv_common_cancel' and method 'clickView'");
    target.tv_common_cancel = Utils.castView(view, R.id.tv_common_cancel, "field 'tv_common_cancel'", TextView.class);
    tvCommonCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_common_back, "field 'tv_common_back' and method 'clickView'");
    target.tv_common_back = Utils.castView(view, R.id.tv_common_back, "field 'tv_common_back'", TextView.class);
    tvCommonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.ln_step = Utils.findRequiredViewAsType(source, R.id.ln_step, "field 'ln_step'", LinearLayout.class);
    target.layout_common_title = Utils.findRequiredView(source, R.id.layout_common_title, "field 'layout_common_title'");
    view = Utils.findRequiredView(source, R.id.common_btn_layout, "field 'common_btn_layout' and method 'clickView'");
    target.common_btn_layout = view;
    commonBtnLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The message names only the method because no field receives this view.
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
    ApWIFITipActivity target = this.target;
    // A second unbind throws here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ap_wifi_tip_img = null;
    target.common_btn_text = null;
    target.tv_common_title = null;
    target.tv_common_cancel = null;
    target.tv_common_back = null;
    target.ln_step = null;
    target.layout_common_title = null;
    target.common_btn_layout = null;

    tvCommonCancelView.setOnClickListener(null);
    tvCommonCancelView = null;
    tvCommonBackView.setOnClickListener(null);
    tvCommonBackView = null;
    commonBtnLayoutView.setOnClickListener(null);
    commonBtnLayoutView = null;
    // Listeners are removed so the views stop holding the listeners that capture the activity.
    imageLeftArrowView.setOnClickListener(null);
    imageLeftArrowView = null;

    super.unbind();
  }
}
