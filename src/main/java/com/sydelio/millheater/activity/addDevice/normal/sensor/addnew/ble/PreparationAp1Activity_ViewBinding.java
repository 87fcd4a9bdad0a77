/*
 * Connects PreparationAp1Activity's annotated fields to views looked up in a source view, and
 * routes clicks on the bottom button, back, cancel and left arrow to its clickView method through
 * debouncing listeners. The one-argument constructor uses the window's decor view as the source.
 * The binding keeps its own references to the four clickable views, so unbind can detach their
 * listeners after it has cleared the activity's fields; a second unbind throws.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class PreparationAp1Activity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private PreparationAp1Activity target;

  private View air_bottom_btn;

  private View tv_common_back;

  private View tv_common_cancel;

  /**
   * The activity has no field for the left arrow; it is bound only for the click method, so this
   * is its only reference.
   */
  private View imageLeftArrow;

  @UiThread
  public PreparationAp1Activity_ViewBinding(PreparationAp1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreparationAp1Activity_ViewBinding(final PreparationAp1Activity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type, and the
    // quoted description names the field in the error.
    target.image_air_condition_page1_top = Utils.findRequiredViewAsType(source, R.id.image_air_condition_page1_top, "field 'image_air_condition_page1_top'", VideoView.class);
    target.textView66 = Utils.findRequiredViewAsType(source, R.id.textView66, "field 'textView66'", TextView.class);
    target.air_condition_progress = Utils.findRequiredViewAsType(source, R.id.air_condition_progress, "field 'air_condition_progress'", ProgressBar.class);
    target.tv_progress_time = Utils.findRequiredViewAsType(source, R.id.tv_progress_time, "field 'tv_progress_time'", TextView.class);
    target.air_condition_loading = Utils.findRequiredViewAsType(source, R.id.air_condition_loading, "field 'air_condition_loading'", TextView.class);
    view = Utils.findRequiredView(source, R.id.air_bottom_btn, "field 'air_bottom_btn' and method 'clickView'");
    target.air_bottom_btn = view;
    air_bottom_btn = view;
    // The debouncing listener ignores a second click delivered before the first has been
    // processed, so a double tap cannot, for example, start the countdown twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.common_btn_text = Utils.findRequiredViewAsType(source, R.id.common_btn_text, "field 'common_btn_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_common_back, "field 'tv_common_back' and method 'clickView'");
    // castView checks that the view found is a TextView before it is stored in the typed field.
    target.tv_common_back = Utils.castView(view, R.id.tv_common_back, "field 'tv_common_back'", TextView.class);
    tv_common_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_common_cancel, "field 'tv_common_cancel' and method 'clickView'");
    target.tv_common_cancel = Utils.castView(view, R.id.tv_common_cancel, "field 'tv_common_cancel'", TextView.class);
    tv_common_cancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.layout_common_title = Utils.findRequiredView(source, R.id.layout_common_title, "field 'layout_common_title'");
    target.ln_step = Utils.findRequiredViewAsType(source, R.id.ln_step, "field 'ln_step'", LinearLayout.class);
    // Bound for the click method only, so the description mentions no field.
    view = Utils.findRequiredView(source, R.id.image_left_arrow, "method 'clickView'");
    imageLeftArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  /**
   * Clears the target's fields first, then removes the listeners held here, and finally lets the
   * base class release its own bindings.
   */
  @Override
  public void unbind() {
    PreparationAp1Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image_air_condition_page1_top = null;
    target.textView66 = null;
    target.air_condition_progress = null;
    target.tv_progress_time = null;
    target.air_condition_loading = null;
    target.air_bottom_btn = null;
    target.common_btn_text = null;
    target.tv_common_back = null;
    target.tv_common_title = null;
    target.tv_common_cancel = null;
    target.layout_common_title = null;
    target.ln_step = null;

    air_bottom_btn.setOnClickListener(null);
    air_bottom_btn = null;
    tv_common_back.setOnClickListener(null);
    tv_common_back = null;
    tv_common_cancel.setOnClickListener(null);
    tv_common_cancel = null;
    imageLeftArrow.setOnClickListener(null);
    imageLeftArrow = null;

    super.unbind();
  }
}
