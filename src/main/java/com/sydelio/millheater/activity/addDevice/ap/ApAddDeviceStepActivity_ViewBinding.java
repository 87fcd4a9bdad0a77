/*
 * Connects ApAddDeviceStepActivity's ButterKnife fields and its onClick method to views in the
 * layout. The constructor looks up each view by ID, stores it in the activity, and for clickable
 * views attaches a DebouncingOnClickListener that forwards to target.onClick. unbind reverses
 * this. The clickable views are also kept here, so their listeners can be detached even for views
 * that have no field in the activity.
 */
package com.sydelio.millheater.activity.addDevice.ap;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class ApAddDeviceStepActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound; set to null by unbind, which makes a second unbind throw.
   */
  private ApAddDeviceStepActivity target;

  private View viewBtStep4;

  private View viewBtStep2;

  private View viewImgLeft;

  private View viewBtStep1;

  private View viewBtCheckPhoneWifiNext;

  private View viewBtStep3;

  public ApAddDeviceStepActivity_ViewBinding(ApAddDeviceStepActivity target) {
    // Searches the window's decor view, so the activity's content must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ApAddDeviceStepActivity_ViewBinding(final ApAddDeviceStepActivity target, View source) {
    // Lets the base binding fill the shared header fields such as tv_title and img_left first.
    super(target, source);

    this.target = target;

    View view;
    // Throws if the ID is missing or the view has another type; the quoted text names the field in
    // that error.
    target.lnStep1 = Utils.findRequiredViewAsType(source, R.id.ln_step1, "field 'lnStep1'", LinearLayout.class);
    target.ln_step1_1 = Utils.findRequiredViewAsType(source, R.id.ln_check_phone_wifi, "field 'ln_step1_1'", LinearLayout.class);
    target.lnStep2 = Utils.findRequiredViewAsType(source, R.id.ln_open_wifi_power, "field 'lnStep2'", LinearLayout.class);
    target.lnStep3 = Utils.findRequiredViewAsType(source, R.id.ln_step3, "field 'lnStep3'", LinearLayout.class);
    target.lnStep4 = Utils.findRequiredViewAsType(source, R.id.ln_step4, "field 'lnStep4'", LinearLayout.class);
    // bt_step4 is both a field and a click source, so one lookup feeds castView and the listener.
    view = Utils.findRequiredView(source, R.id.bt_step4, "field 'bt_step4' and method 'onClick'");
    target.bt_step4 = Utils.castView(view, R.id.bt_step4, "field 'bt_step4'", Button.class);
    viewBtStep4 = view;
    // The debouncing listener drops repeat taps that arrive before it re-enables, so a fast double
    // tap starts the next screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // bt_open_wifi_power_next is stored in the field bt_step2.
    view = Utils.findRequiredView(source, R.id.bt_open_wifi_power_next, "field 'bt_step2' and method 'onClick'");
    target.bt_step2 = Utils.castView(view, R.id.bt_open_wifi_power_next, "field 'bt_step2'", Button.class);
    viewBtStep2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_ln_step4 = Utils.findRequiredViewAsType(source, R.id.tv_ln_step4, "field 'tv_ln_step4'", TextView.class);
    // img_left only needs the click listener; the activity reaches it through its base class.
    view = Utils.findRequiredView(source, R.id.img_left, "method 'onClick'");
    viewImgLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_step1, "method 'onClick'");
    viewBtStep1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_check_phone_wifi_next, "method 'onClick'");
    viewBtCheckPhoneWifiNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_step3, "method 'onClick'");
    viewBtStep3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApAddDeviceStepActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.lnStep1 = null;
    target.ln_step1_1 = null;
    target.lnStep2 = null;
    target.lnStep3 = null;
    target.lnStep4 = null;
    target.bt_step4 = null;
    target.bt_step2 = null;
    target.tv_ln_step4 = null;

    // Removing the listeners stops late clicks from calling onClick on an unbound activity.
    viewBtStep4.setOnClickListener(null);
    viewBtStep4 = null;
    viewBtStep2.setOnClickListener(null);
    viewBtStep2 = null;
    viewImgLeft.setOnClickListener(null);
    viewImgLeft = null;
    viewBtStep1.setOnClickListener(null);
    viewBtStep1 = null;
    viewBtCheckPhoneWifiNext.setOnClickListener(null);
    viewBtCheckPhoneWifiNext = null;
    viewBtStep3.setOnClickListener(null);
    viewBtStep3 = null;

    // Runs last, so the base class clears its own bindings after this class's.
    super.unbind();
  }
}
