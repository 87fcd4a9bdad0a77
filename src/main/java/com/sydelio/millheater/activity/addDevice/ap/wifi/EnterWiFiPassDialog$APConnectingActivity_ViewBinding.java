/*
 * Binds the connecting screen's widgets into an EnterWiFiPassDialog.APConnectingActivity and
 * routes three clickable views to its onClick. The constructor looks up each required view by id
 * and sets the target's fields, then attaches debounced click listeners. unbind reverses this: it
 * nulls the fields, detaches the listeners and hands off to the base class. It may run only once
 * per binding.
 */
package com.sydelio.millheater.activity.addDevice.ap.wifi;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class EnterWiFiPassDialog$APConnectingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EnterWiFiPassDialog.APConnectingActivity target;

  private View viewNormalFailedToAp;

  private View viewImgLeft;

  private View viewRlCancel;

  /**
   * Searches the activity's window decor view, so the activity's content view must already be set
   * when this runs.
   */
  public EnterWiFiPassDialog$APConnectingActivity_ViewBinding(EnterWiFiPassDialog.APConnectingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnterWiFiPassDialog$APConnectingActivity_ViewBinding(
      EnterWiFiPassDialog.APConnectingActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.imgConnect = Utils.findRequiredViewAsType(source, R.id.img_connect, "field 'imgConnect'", ImageView.class);
    target.tvConnected = Utils.findRequiredViewAsType(source, R.id.tv_connected, "field 'tvConnected'", TextView.class);
    target.lnConnect = Utils.findRequiredViewAsType(source, R.id.ln_connect, "field 'lnConnect'", LinearLayout.class);
    target.lnConnectFailue = Utils.findRequiredViewAsType(source, R.id.ln_connect_failue, "field 'lnConnectFailue'", LinearLayout.class);
    View view;
    // All three views call the same target.onClick, which picks its action by view id;
    // DebouncingOnClickListener drops rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.view_normal_failed_to_ap, "method 'onClick'");
    viewNormalFailedToAp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_left, "method 'onClick'");
    viewImgLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cancel, "method 'onClick'");
    viewRlCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    EnterWiFiPassDialog.APConnectingActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgConnect = null;
    target.tvConnected = null;
    target.lnConnect = null;
    target.lnConnectFailue = null;

    // Listeners are detached before the references are dropped, so the views stop holding the
    // activity through the anonymous listeners.
    viewNormalFailedToAp.setOnClickListener(null);
    viewNormalFailedToAp = null;
    viewImgLeft.setOnClickListener(null);
    viewImgLeft = null;
    viewRlCancel.setOnClickListener(null);
    viewRlCancel = null;

    super.unbind();
  }
}
