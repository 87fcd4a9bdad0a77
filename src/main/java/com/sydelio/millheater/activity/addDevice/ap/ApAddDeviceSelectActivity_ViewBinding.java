/*
 * Wires ApAddDeviceSelectActivity's annotated fields and onClick handler to its layout. The
 * constructor finds each required view by id, fills four fields, and attaches debounced listeners
 * that forward to onClick for the back text and the four device cards. It keeps those five views
 * here. unbind nulls the fields, removes the five listeners and then calls the base unbind; a
 * second call throws IllegalStateException.
 */
package com.sydelio.millheater.activity.addDevice.ap;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class ApAddDeviceSelectActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Stays non-null from construction until unbind, which uses the null value to reject a repeated
   * call.
   */
  private ApAddDeviceSelectActivity target;

  private View tvCommonBackView;

  private View cdAirConditionView;

  private View cdConvectionView;

  private View cdPanelView;

  private View cdSocketView;

  public ApAddDeviceSelectActivity_ViewBinding(ApAddDeviceSelectActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public ApAddDeviceSelectActivity_ViewBinding(final ApAddDeviceSelectActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // tv_common_back is both a field and a click target, so one lookup serves both. The
    // description string names which binding failed if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_common_back, "field 'tv_common_back' and method 'onClick'");
    target.tv_common_back = Utils.castView(view, R.id.tv_common_back, "field 'tv_common_back'", TextView.class);
    tvCommonBackView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a fast double
    // tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    target.tv_common_cancel = Utils.findRequiredViewAsType(source, R.id.tv_common_cancel, "field 'tv_common_cancel'", TextView.class);
    target.layout_common_title = Utils.findRequiredView(source, R.id.layout_common_title, "field 'layout_common_title'");
    // The device cards have no fields. Only the view is kept, so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.cd_air_condition, "method 'onClick'");
    cdAirConditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cd_convection, "method 'onClick'");
    cdConvectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cd_panel, "method 'onClick'");
    cdPanelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cd_socket, "method 'onClick'");
    cdSocketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ApAddDeviceSelectActivity target = this.target;
    // The target is cleared before anything else, so a second unbind fails here instead of
    // touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_common_back = null;
    target.tv_common_title = null;
    target.tv_common_cancel = null;
    target.layout_common_title = null;

    // Removing the listeners drops the views' references to the anonymous listeners and, through
    // them, to the activity.
    tvCommonBackView.setOnClickListener(null);
    tvCommonBackView = null;
    cdAirConditionView.setOnClickListener(null);
    cdAirConditionView = null;
    cdConvectionView.setOnClickListener(null);
    cdConvectionView = null;
    cdPanelView.setOnClickListener(null);
    cdPanelView = null;
    cdSocketView.setOnClickListener(null);
    cdSocketView = null;

    super.unbind();
  }
}
