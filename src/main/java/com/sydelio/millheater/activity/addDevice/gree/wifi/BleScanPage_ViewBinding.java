/*
 * Wires BleScanPage's annotated fields and clickView handler to views in its layout. The
 * constructor finds each required view by id, casts it to the field's type where needed and stores
 * it in the page. For the four clickable views it also attaches a DebouncingOnClickListener that
 * forwards to clickView, and it keeps those four views here. unbind reverses this: it nulls the
 * page's fields, detaches the listeners and then calls the base unbind, and a second call throws
 * IllegalStateException.
 */
package com.sydelio.millheater.activity.addDevice.gree.wifi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class BleScanPage_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and cleared by unbind; unbind uses the null value to detect a repeated
   * call.
   */
  private BleScanPage target;

  private View tvCommonBackView;

  private View tvCommonCancelView;

  private View commonBtnLayoutView;

  private View imageLeftArrowView;

  public BleScanPage_ViewBinding(BleScanPage target) {
    // Binds against the window's decor view, so ids anywhere in the activity's content resolve.
    this(target, target.getWindow().getDecorView());
  }

  public BleScanPage_ViewBinding(final BleScanPage target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.layout_common_title = Utils.findRequiredView(source, R.id.layout_common_title, "field 'layout_common_title'");
    // The description names both the field and the method, so a missing view fails with a message
    // that says which binding needed it.
    view = Utils.findRequiredView(source, R.id.tv_common_back, "field 'tv_common_back' and method 'clickView'");
    target.tv_common_back = Utils.castView(view, R.id.tv_common_back, "field 'tv_common_back'", TextView.class);
    tvCommonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_common_cancel, "field 'tv_common_cancel' and method 'clickView'");
    target.tv_common_cancel = Utils.castView(view, R.id.tv_common_cancel, "field 'tv_common_cancel'", TextView.class);
    tvCommonCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    target.ln_bind_bottom = Utils.findRequiredView(source, R.id.ln_bind_bottom, "field 'ln_bind_bottom'");
    // common_btn_layout is declared as a plain View, so the found view is stored without a cast.
    view = Utils.findRequiredView(source, R.id.common_btn_layout, "field 'common_btn_layout' and method 'clickView'");
    target.common_btn_layout = view;
    commonBtnLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    target.common_btn_text = Utils.findRequiredViewAsType(source, R.id.common_btn_text, "field 'common_btn_text'", TextView.class);
    target.imageConnect = Utils.findRequiredViewAsType(source, R.id.imageConnect, "field 'imageConnect'", ImageView.class);
    target.tv_finding_success = Utils.findRequiredViewAsType(source, R.id.tv_finding_success, "field 'tv_finding_success'", TextView.class);
    target.tv_finding_fail_tip1 = Utils.findRequiredViewAsType(source, R.id.tv_finding_fail_tip1, "field 'tv_finding_fail_tip1'", TextView.class);
    target.tv_finding_fail_tip2 = Utils.findRequiredViewAsType(source, R.id.tv_finding_fail_tip2, "field 'tv_finding_fail_tip2'", TextView.class);
    // image_left_arrow has no field in the page. Only its view is kept here, so unbind can detach
    // the listener.
    view = Utils.findRequiredView(source, R.id.image_left_arrow, "method 'clickView'");
    imageLeftArrowView = view;
    // Every clickable view forwards to the same clickView, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    BleScanPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind fails at the check above instead of reaching
    // views that were already nulled.
    this.target = null;

    target.layout_common_title = null;
    target.tv_common_back = null;
    target.tv_common_title = null;
    target.tv_common_cancel = null;
    target.ln_bind_bottom = null;
    target.common_btn_layout = null;
    target.common_btn_text = null;
    target.imageConnect = null;
    target.tv_finding_success = null;
    target.tv_finding_fail_tip1 = null;
    target.tv_finding_fail_tip2 = null;

    // Removing the listeners drops the views' references to the anonymous listeners and, through
    // them, to the page.
    tvCommonBackView.setOnClickListener(null);
    tvCommonBackView = null;
    tvCommonCancelView.setOnClickListener(null);
    tvCommonCancelView = null;
    commonBtnLayoutView.setOnClickListener(null);
    commonBtnLayoutView = null;
    imageLeftArrowView.setOnClickListener(null);
    imageLeftArrowView = null;

    // The base unbind runs last, after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
