/*
 * Connects the option screen's layout to the activity's fields and click handler. The constructor
 * finds each view by id, assigns it to a package-private activity field and routes the nine
 * clickable views to clickView through debouncing listeners. The clickable views are also kept in
 * this object's own fields, so unbind can still remove their listeners after the activity's fields
 * are cleared. unbind may run once; a second call throws IllegalStateException.
 */
package com.sydelio.millheater.activity.device.airpurifier.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;
import com.warkiz.widget.IndicatorSeekBar;

public class AirSelectOptionActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity whose fields are filled. unbind sets it to null, and that null marks the bindings as
   * cleared.
   */
  private AirSelectOptionActivity target;

  /**
   * Each of these View fields holds one clickable view, kept only so unbind can detach its
   * listener. The last four have no matching field on the activity.
   */
  private View tvCommonRightView;

  private View lnAutoView;

  private View lnManualView;

  private View lnNightView;

  private View lnBoostView;

  private View clCommonBackView;

  private View clTurnView;

  private View clSoftView;

  private View clHardView;

  public AirSelectOptionActivity_ViewBinding(AirSelectOptionActivity target) {
    // Uses the window's decor view as the root, so every id is searched for across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public AirSelectOptionActivity_ViewBinding(final AirSelectOptionActivity target, View source) {
    // The base binding binds its own views first, before this class binds the option screen's
    // views.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has the
    // wrong type, so a layout mismatch fails here when the screen is created.
    target.tv_common_back = Utils.findRequiredViewAsType(source, R.id.tv_common_back, "field 'tv_common_back'", TextView.class);
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    // A view that is both a field and a click target is looked up once, cast for the field and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_common_right, "field 'tv_common_right' and method 'clickView'");
    target.tv_common_right = Utils.castView(view, R.id.tv_common_right, "field 'tv_common_right'", TextView.class);
    tvCommonRightView = view;
    // The debouncing listener lets rapid repeated taps reach clickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.ln_option_out = Utils.findRequiredView(source, R.id.ln_option_out, "field 'ln_option_out'");
    view = Utils.findRequiredView(source, R.id.ln_auto, "field 'ln_auto' and method 'clickView'");
    target.ln_auto = view;
    lnAutoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.image_auto = Utils.findRequiredViewAsType(source, R.id.image_auto, "field 'image_auto'", ImageView.class);
    target.tv_auto = Utils.findRequiredViewAsType(source, R.id.tv_auto, "field 'tv_auto'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ln_manual, "field 'ln_manual' and method 'clickView'");
    target.ln_manual = view;
    lnManualView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.image_manual = Utils.findRequiredViewAsType(source, R.id.image_manual, "field 'image_manual'", ImageView.class);
    target.tv_manual = Utils.findRequiredViewAsType(source, R.id.tv_manual, "field 'tv_manual'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ln_night, "field 'ln_night' and method 'clickView'");
    target.ln_night = view;
    lnNightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.image_night = Utils.findRequiredViewAsType(source, R.id.image_night, "field 'image_night'", ImageView.class);
    target.tv_night = Utils.findRequiredViewAsType(source, R.id.tv_night, "field 'tv_night'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ln_boost, "field 'ln_boost' and method 'clickView'");
    target.ln_boost = view;
    lnBoostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.image_boost = Utils.findRequiredViewAsType(source, R.id.image_boost, "field 'image_boost'", ImageView.class);
    target.tv_boost = Utils.findRequiredViewAsType(source, R.id.tv_boost, "field 'tv_boost'", TextView.class);
    target.v1 = Utils.findRequiredView(source, R.id.v1, "field 'v1'");
    target.v3 = Utils.findRequiredView(source, R.id.v3, "field 'v3'");
    target.v2 = Utils.findRequiredView(source, R.id.v2, "field 'v2'");
    target.cl_fan_speed = Utils.findRequiredView(source, R.id.cl_fan_speed, "field 'cl_fan_speed'");
    target.seek_fan_speed = Utils.findRequiredViewAsType(source, R.id.seek_fan_speed, "field 'seek_fan_speed'", IndicatorSeekBar.class);
    // The img_soft_select field is bound to the view with id img_particles_select, not to an id
    // matching the field name.
    target.img_soft_select = Utils.findRequiredViewAsType(source, R.id.img_particles_select, "field 'img_soft_select'", ImageView.class);
    target.img_option_turn_on = Utils.findRequiredViewAsType(source, R.id.img_option_turn_on, "field 'img_option_turn_on'", ImageView.class);
    target.image_hard_select = Utils.findRequiredViewAsType(source, R.id.image_hard_select, "field 'image_hard_select'", ImageView.class);
    target.tv_fan_speed = Utils.findRequiredViewAsType(source, R.id.tv_fan_speed, "field 'tv_fan_speed'", TextView.class);
    // cl_common_back, cl_turn, cl_soft and cl_hard are found only for their clicks, so they get a
    // field here for unbind but none on the activity.
    view = Utils.findRequiredView(source, R.id.cl_common_back, "method 'clickView'");
    clCommonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_turn, "method 'clickView'");
    clTurnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_soft, "method 'clickView'");
    clSoftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_hard, "method 'clickView'");
    clHardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AirSelectOptionActivity target = this.target;
    // Once target is null, a repeated unbind stops here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the layout's views.
    target.tv_common_back = null;
    target.tv_common_title = null;
    target.tv_common_right = null;
    target.ln_option_out = null;
    target.ln_auto = null;
    target.image_auto = null;
    target.tv_auto = null;
    target.ln_manual = null;
    target.image_manual = null;
    target.tv_manual = null;
    target.ln_night = null;
    target.image_night = null;
    target.tv_night = null;
    target.ln_boost = null;
    target.image_boost = null;
    target.tv_boost = null;
    target.v1 = null;
    target.v3 = null;
    target.v2 = null;
    target.cl_fan_speed = null;
    target.seek_fan_speed = null;
    target.img_soft_select = null;
    target.img_option_turn_on = null;
    target.image_hard_select = null;
    target.tv_fan_speed = null;

    // Removing the listeners stops these views from calling into the activity after unbind.
    tvCommonRightView.setOnClickListener(null);
    tvCommonRightView = null;
    lnAutoView.setOnClickListener(null);
    lnAutoView = null;
    lnManualView.setOnClickListener(null);
    lnManualView = null;
    lnNightView.setOnClickListener(null);
    lnNightView = null;
    lnBoostView.setOnClickListener(null);
    lnBoostView = null;
    clCommonBackView.setOnClickListener(null);
    clCommonBackView = null;
    clTurnView.setOnClickListener(null);
    clTurnView = null;
    clSoftView.setOnClickListener(null);
    clSoftView = null;
    clHardView.setOnClickListener(null);
    clHardView = null;

    // Base bindings are cleared last, after this class's own.
    super.unbind();
  }
}
