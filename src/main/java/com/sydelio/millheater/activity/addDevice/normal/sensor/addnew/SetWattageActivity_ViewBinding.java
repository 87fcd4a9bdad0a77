/*
 * Connects SetWattageActivity to its layout through ButterKnife. The constructor looks up each
 * view in the source hierarchy, casts it into the activity's fields, and hooks click listeners
 * that all forward to clickView. The clickable views are also kept here, so unbind can detach
 * their listeners and null every field it set. unbind may run only once; a second call throws.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class SetWattageActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind, which clears it first so that a repeated call is
   * detected.
   */
  private SetWattageActivity target;

  private View viewImageLeftArrow;

  private View viewAirBottomBtn;

  private View viewTvCommonBack;

  private View viewTvCommonCancel;

  /**
   * ln_wattage_choice has no field in the activity, so this is the only reference to it and the
   * only way unbind can reach its listener.
   */
  private View viewLnWattageChoice;

  public SetWattageActivity_ViewBinding(SetWattageActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SetWattageActivity_ViewBinding(final SetWattageActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The required lookups throw if the id is absent from the source, naming the field in the
    // message, so a layout missing one of these views fails at bind time.
    target.wattage_show = Utils.findRequiredViewAsType(source, R.id.wattage_show, "field 'wattage_show'", TextView.class);
    target.common_btn_text = Utils.findRequiredViewAsType(source, R.id.common_btn_text, "field 'common_btn_text'", TextView.class);
    target.layout_common_title = Utils.findRequiredView(source, R.id.layout_common_title, "field 'layout_common_title'");
    view = Utils.findRequiredView(source, R.id.tv_common_back, "field 'tv_common_back' and method 'clickView'");
    target.tv_common_back = Utils.castView(view, R.id.tv_common_back, "field 'tv_common_back'", TextView.class);
    viewTvCommonBack = view;
    // The debouncing listener ignores a second tap that comes before the main thread re-enables
    // clicks, so a fast double tap runs clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_common_cancel, "field 'tv_common_cancel' and method 'clickView'");
    target.tv_common_cancel = Utils.castView(view, R.id.tv_common_cancel, "field 'tv_common_cancel'", TextView.class);
    viewTvCommonCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    target.ln_step = Utils.findRequiredViewAsType(source, R.id.ln_step, "field 'ln_step'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.image_left_arrow, "field 'image_left_arrow' and method 'clickView'");
    // image_left_arrow and air_bottom_btn are declared as plain View, so no cast is needed.
    target.image_left_arrow = view;
    viewImageLeftArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.air_bottom_btn, "field 'air_bottom_btn' and method 'clickView'");
    target.air_bottom_btn = view;
    viewAirBottomBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    // Bound only for its click; the message names the method because there is no field.
    view = Utils.findRequiredView(source, R.id.ln_wattage_choice, "method 'clickView'");
    viewLnWattageChoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    SetWattageActivity target = this.target;
    // After the first unbind, target is null, so any further call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views.
    target.wattage_show = null;
    target.common_btn_text = null;
    target.layout_common_title = null;
    target.tv_common_back = null;
    target.tv_common_title = null;
    target.tv_common_cancel = null;
    target.ln_step = null;
    target.image_left_arrow = null;
    target.air_bottom_btn = null;

    // Removing the listeners drops the anonymous classes that capture the activity.
    viewTvCommonBack.setOnClickListener(null);
    viewTvCommonBack = null;
    viewTvCommonCancel.setOnClickListener(null);
    viewTvCommonCancel = null;
    viewImageLeftArrow.setOnClickListener(null);
    viewImageLeftArrow = null;
    viewAirBottomBtn.setOnClickListener(null);
    viewAirBottomBtn = null;
    viewLnWattageChoice.setOnClickListener(null);
    viewLnWattageChoice = null;

    // The base binding is unbound last, after this class has cleared its own views.
    super.unbind();
  }
}
