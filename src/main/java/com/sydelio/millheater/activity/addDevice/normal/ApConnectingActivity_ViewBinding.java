/*
 * Wires ApConnectingActivity to its layout. The constructor looks up each required view under the
 * source root and stores it in the activity's fields. It sends clicks on the failure button, the
 * left image and the cancel area to clickView. unbind reverses all of this, clearing the fields
 * and listeners, and may run only once per binding.
 */
package com.sydelio.millheater.activity.addDevice.normal;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class ApConnectingActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings were already
   * cleared.
   */
  private ApConnectingActivity target;

  /**
   * The clickable views are kept here so unbind can still remove their listeners after the
   * activity's own fields have been nulled.
   */
  private View view7f0a0d19;

  private View view7f0a049b;

  private View view7f0a0824;

  public ApConnectingActivity_ViewBinding(ApConnectingActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public ApConnectingActivity_ViewBinding(final ApConnectingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing or has the wrong type; the quoted text
    // names the field or method in that error.
    target.imgConnect = Utils.findRequiredViewAsType(source, R.id.img_connect, "field 'imgConnect'", ImageView.class);
    target.tvConnected = Utils.findRequiredViewAsType(source, R.id.tv_connected, "field 'tvConnected'", TextView.class);
    target.lnConnect = Utils.findRequiredViewAsType(source, R.id.ln_connect, "field 'lnConnect'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.view_normal_failed_to_ap, "field 'view_normal_failed_to_ap' and method 'clickView'");
    target.view_normal_failed_to_ap = Utils.castView(view, R.id.view_normal_failed_to_ap, "field 'view_normal_failed_to_ap'", Button.class);
    view7f0a0d19 = view;
    // The debouncing listener ignores extra clicks that arrive right after one is handled, so a
    // double tap does not run clickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.lnConnectFailue = Utils.findRequiredViewAsType(source, R.id.ln_connect_failue, "field 'lnConnectFailue'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_left, "method 'clickView'");
    view7f0a049b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cancel, "method 'clickView'");
    view7f0a0824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApConnectingActivity target = this.target;
    // A second unbind fails here instead of touching already released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgConnect = null;
    target.tvConnected = null;
    target.lnConnect = null;
    target.view_normal_failed_to_ap = null;
    target.lnConnectFailue = null;

    view7f0a0d19.setOnClickListener(null);
    view7f0a0d19 = null;
    view7f0a049b.setOnClickListener(null);
    view7f0a049b = null;
    view7f0a0824.setOnClickListener(null);
    view7f0a0824 = null;

    // The base class releases its own bindings last, after this class's fields and listeners are
    // cleared.
    super.unbind();
  }
}
