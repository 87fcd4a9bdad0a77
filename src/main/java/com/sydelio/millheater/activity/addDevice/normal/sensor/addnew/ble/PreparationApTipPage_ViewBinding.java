/*
 * Connects PreparationApTipPage's annotated fields to views looked up in a source view, and sends
 * clicks on back, cancel, the bottom button and the left arrow to its clickView method through
 * debouncing listeners. The one-argument constructor uses the window's decor view as the source.
 * The bottom button and left arrow are bound only for clicks here, with no field on the page.
 * unbind clears the fields, detaches the four listeners and then calls the base class unbind; a
 * second call throws.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class PreparationApTipPage_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a repeated unbind is caught.
   */
  private PreparationApTipPage target;

  private View tv_common_back;

  private View tv_common_cancel;

  /**
   * The page has no field for this button, so the binding keeps the only reference needed to
   * remove its listener.
   */
  private View air_bottom_btn;

  private View imageLeftArrow;

  @UiThread
  public PreparationApTipPage_ViewBinding(PreparationApTipPage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreparationApTipPage_ViewBinding(final PreparationApTipPage target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or the type does not match, and the
    // quoted text names the field.
    target.air_condition_ap_tip2 = Utils.findRequiredViewAsType(source, R.id.air_condition_ap_tip2, "field 'air_condition_ap_tip2'", TextView.class);
    target.air_condition_ap_tip3 = Utils.findRequiredViewAsType(source, R.id.air_condition_ap_tip3, "field 'air_condition_ap_tip3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_common_back, "field 'tv_common_back' and method 'clickView'");
    target.tv_common_back = Utils.castView(view, R.id.tv_common_back, "field 'tv_common_back'", TextView.class);
    tv_common_back = view;
    // Debouncing drops a second click that arrives before the first has been handled, so a fast
    // double tap cannot start GreenAirConnectingPage twice.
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
    target.common_btn_text = Utils.findRequiredViewAsType(source, R.id.common_btn_text, "field 'common_btn_text'", TextView.class);
    target.layout_common_title = Utils.findRequiredView(source, R.id.layout_common_title, "field 'layout_common_title'");
    target.ln_step = Utils.findRequiredViewAsType(source, R.id.ln_step, "field 'ln_step'", LinearLayout.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
    // Bound for the click method only, which is why the description lists no field.
    view = Utils.findRequiredView(source, R.id.air_bottom_btn, "method 'clickView'");
    air_bottom_btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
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
   * The target is cleared before its fields are nulled, and listeners are removed before the base
   * class releases its own bindings.
   */
  @Override
  public void unbind() {
    PreparationApTipPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.air_condition_ap_tip2 = null;
    target.air_condition_ap_tip3 = null;
    target.tv_common_back = null;
    target.tv_common_title = null;
    target.tv_common_cancel = null;
    target.common_btn_text = null;
    target.layout_common_title = null;
    target.ln_step = null;
    target.videoView = null;

    tv_common_back.setOnClickListener(null);
    tv_common_back = null;
    tv_common_cancel.setOnClickListener(null);
    tv_common_cancel = null;
    air_bottom_btn.setOnClickListener(null);
    air_bottom_btn = null;
    imageLeftArrow.setOnClickListener(null);
    imageLeftArrow = null;

    super.unbind();
  }
}
