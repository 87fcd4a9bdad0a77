/*
 * Connects GreenAirConnectingPage's annotated fields to the views in its layout and sends clicks
 * to clickView. The constructors look up each required view by id, cast it to the field's type,
 * and attach a debouncing click listener to the four clickable views. unbind reverses this by
 * clearing the fields and detaching the listeners, and it may run only once.
 */
package com.sydelio.millheater.activity.addDevice.gree.wifi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class GreenAirConnectingPage_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind sets it to null; a null value is how a second unbind is detected.
   */
  private GreenAirConnectingPage target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View tvCommonBackView;

  private View tvCommonCancelView;

  private View commonBtnLayoutView;

  private View imageLeftArrowView;

  @UiThread
  public GreenAirConnectingPage_ViewBinding(GreenAirConnectingPage target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GreenAirConnectingPage_ViewBinding(final GreenAirConnectingPage target, View source) {
    // The superclass binds the base activity's fields first.
    super(target, source);

    this.target = target;

    target.layout_common_title = Utils.findRequiredView(source, R.id.layout_common_title, "field 'layout_common_title'");
    View view;
    // findRequiredView throws when the id is missing, and the description text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_common_back, "field 'tv_common_back' and method 'clickView'");
    target.tv_common_back = Utils.castView(view, R.id.tv_common_back, "field 'tv_common_back'", TextView.class);
    tvCommonBackView = view;
    // The debouncing listener ignores clicks that come too close together and passes the rest to
    // clickView. All four views share that handler, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_common_cancel, "field 'tv_common_cancel' and method 'clickView'");
    target.tv_common_cancel = Utils.castView(view, R.id.tv_common_cancel, "field 'tv_common_cancel'", TextView.class);
    tvCommonCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    target.ln_bind_bottom = Utils.findRequiredView(source, R.id.ln_bind_bottom, "field 'ln_bind_bottom'");
    view = Utils.findRequiredView(source, R.id.common_btn_layout, "field 'common_btn_layout' and method 'clickView'");
    // common_btn_layout is a plain View field, so no cast is needed.
    target.common_btn_layout = view;
    commonBtnLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    target.common_btn_text = Utils.findRequiredViewAsType(source, R.id.common_btn_text, "field 'common_btn_text'", TextView.class);
    target.imageConnect = Utils.findRequiredViewAsType(source, R.id.imageConnect, "field 'imageConnect'", ImageView.class);
    target.connect_state = Utils.findRequiredViewAsType(source, R.id.connect_state, "field 'connect_state'", TextView.class);
    target.connect_tip = Utils.findRequiredViewAsType(source, R.id.connect_tip, "field 'connect_tip'", TextView.class);
    // image_left_arrow has no field; only its click listener is set.
    view = Utils.findRequiredView(source, R.id.image_left_arrow, "method 'clickView'");
    imageLeftArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    GreenAirConnectingPage target = this.target;
    // A second call throws here instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_common_title = null;
    target.tv_common_back = null;
    target.tv_common_title = null;
    target.tv_common_cancel = null;
    target.ln_bind_bottom = null;
    target.common_btn_layout = null;
    target.common_btn_text = null;
    target.imageConnect = null;
    target.connect_state = null;
    target.connect_tip = null;

    tvCommonBackView.setOnClickListener(null);
    tvCommonBackView = null;
    tvCommonCancelView.setOnClickListener(null);
    tvCommonCancelView = null;
    commonBtnLayoutView.setOnClickListener(null);
    commonBtnLayoutView = null;
    imageLeftArrowView.setOnClickListener(null);
    imageLeftArrowView = null;

    super.unbind();
  }
}
