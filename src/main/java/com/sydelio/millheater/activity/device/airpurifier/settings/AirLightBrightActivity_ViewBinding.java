/*
 * Connects the light brightness screen's layout to AirLightBrightActivity. The constructor looks
 * up five required views under a root view, stores them in the activity's fields, and makes the
 * back container call clickView through a debouncing listener. unbind may run once; it clears
 * those fields and detaches the listener before unbinding the base.
 */
package com.sydelio.millheater.activity.device.airpurifier.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;
import com.warkiz.widget.IndicatorSeekBar;

public class AirLightBrightActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AirLightBrightActivity target;

  private View view7f0a01f3;

  /**
   * Searches the window's decor view, so the content view must be set before this runs.
   */
  public AirLightBrightActivity_ViewBinding(AirLightBrightActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AirLightBrightActivity_ViewBinding(final AirLightBrightActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The typed lookups throw if an id is absent or the view has another class; tv_common_right is
    // taken as a plain View with no type check.
    target.tv_common_right = Utils.findRequiredView(source, R.id.tv_common_right, "field 'tv_common_right'");
    target.tv_common_back = Utils.findRequiredViewAsType(source, R.id.tv_common_back, "field 'tv_common_back'", TextView.class);
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    target.airSeekBar = Utils.findRequiredViewAsType(source, R.id.seekbar_air_light, "field 'airSeekBar'", IndicatorSeekBar.class);
    target.tv_light_value = Utils.findRequiredViewAsType(source, R.id.tv_light_value, "field 'tv_light_value'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_common_back, "method 'clickView'");
    view7f0a01f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AirLightBrightActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_common_right = null;
    target.tv_common_back = null;
    target.tv_common_title = null;
    target.airSeekBar = null;
    target.tv_light_value = null;

    // The listener holds target, so it is removed before the view reference is dropped.
    view7f0a01f3.setOnClickListener(null);
    view7f0a01f3 = null;

    super.unbind();
  }
}
