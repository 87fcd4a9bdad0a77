/*
 * Connects NormalAddDeviceActiveWifiActivity to its layout using ButterKnife's binding helpers.
 * The constructor looks up each view by id, stores it in the activity's matching field and
 * attaches listeners. Every click listener forwards to the activity's onClick, and the password
 * field's text watcher calls etPassChanged after each edit. unbind reverses this by clearing
 * fields and listeners, and it throws if called a second time.
 */
package com.sydelio.millheater.activity.addDevice.normal;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class NormalAddDeviceActiveWifiActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound; set to null by unbind, which marks the binding as cleared.
   */
  private NormalAddDeviceActiveWifiActivity target;

  /**
   * Views that got listeners are kept here so unbind can detach those listeners later.
   */
  private View etPassView;

  private TextWatcher etPassTextWatcher;

  private View imgSeeView;

  private View btStep4View;

  private View imgLeftView;

  private View btStep1View;

  private View btCheckPhoneWifiNextView;

  private View btStep2View;

  private View btStep3View;

  @UiThread
  public NormalAddDeviceActiveWifiActivity_ViewBinding(NormalAddDeviceActiveWifiActivity target) {
    // Uses the window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NormalAddDeviceActiveWifiActivity_ViewBinding(final NormalAddDeviceActiveWifiActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails with an exception if the layout has no view with that id or it
    // is of another type, so layout and fields must stay in step.
    target.lnStep1 = Utils.findRequiredViewAsType(source, R.id.ln_step1, "field 'lnStep1'", LinearLayout.class);
    target.ln_step1_1 = Utils.findRequiredViewAsType(source, R.id.ln_check_phone_wifi, "field 'ln_step1_1'", LinearLayout.class);
    target.lnStep2 = Utils.findRequiredViewAsType(source, R.id.ln_open_wifi_power, "field 'lnStep2'", LinearLayout.class);
    target.lnStep3 = Utils.findRequiredViewAsType(source, R.id.ln_step3, "field 'lnStep3'", LinearLayout.class);
    target.lnStep4 = Utils.findRequiredViewAsType(source, R.id.ln_step4, "field 'lnStep4'", LinearLayout.class);
    View view;
    // The found view is both stored in etPass and given a text watcher, so it is also kept in
    // etPassView.
    view = Utils.findRequiredView(source, R.id.et_pass, "field 'etPass' and method 'etPassChanged'");
    target.etPass = Utils.castView(view, R.id.et_pass, "field 'etPass'", EditText.class);
    etPassView = view;
    // Only afterTextChanged forwards to the activity; the other two callbacks do nothing.
    etPassTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.etPassChanged();
      }
    };
    ((TextView) view).addTextChangedListener(etPassTextWatcher);
    view = Utils.findRequiredView(source, R.id.img_see, "field 'imgSee' and method 'onClick'");
    target.imgSee = Utils.castView(view, R.id.img_see, "field 'imgSee'", CheckBox.class);
    imgSeeView = view;
    // The debouncing listener drops extra clicks that arrive before an earlier click has been
    // handled, then passes the clicked view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_step4, "field 'btStep4' and method 'onClick'");
    target.btStep4 = Utils.castView(view, R.id.bt_step4, "field 'btStep4'", Button.class);
    btStep4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWifiName = Utils.findRequiredViewAsType(source, R.id.tv_wifi_name, "field 'tvWifiName'", TextView.class);
    target.tv_device_connect_to_wifi = Utils.findRequiredViewAsType(source, R.id.tv_device_connect_to_wifi, "field 'tv_device_connect_to_wifi'", TextView.class);
    // This view is stored in the field bt_step2 but has the id bt_open_wifi_power_next, which is
    // the id onClick matches.
    view = Utils.findRequiredView(source, R.id.bt_open_wifi_power_next, "field 'bt_step2' and method 'onClick'");
    target.bt_step2 = Utils.castView(view, R.id.bt_open_wifi_power_next, "field 'bt_step2'", Button.class);
    btStep2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // img_left, bt_step1, bt_check_phone_wifi_next and bt_step3 only get click listeners; the
    // activity has no fields for them.
    view = Utils.findRequiredView(source, R.id.img_left, "method 'onClick'");
    imgLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_step1, "method 'onClick'");
    btStep1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_check_phone_wifi_next, "method 'onClick'");
    btCheckPhoneWifiNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_step3, "method 'onClick'");
    btStep3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NormalAddDeviceActiveWifiActivity target = this.target;
    // Guards against double unbinding: target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so the activity must not touch these views after unbind.
    target.lnStep1 = null;
    target.ln_step1_1 = null;
    target.lnStep2 = null;
    target.lnStep3 = null;
    target.lnStep4 = null;
    target.etPass = null;
    target.imgSee = null;
    target.btStep4 = null;
    target.tvWifiName = null;
    target.tv_device_connect_to_wifi = null;
    target.bt_step2 = null;

    ((TextView) etPassView).removeTextChangedListener(etPassTextWatcher);
    etPassTextWatcher = null;
    etPassView = null;
    imgSeeView.setOnClickListener(null);
    imgSeeView = null;
    btStep4View.setOnClickListener(null);
    btStep4View = null;
    btStep2View.setOnClickListener(null);
    btStep2View = null;
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
    btStep1View.setOnClickListener(null);
    btStep1View = null;
    btCheckPhoneWifiNextView.setOnClickListener(null);
    btCheckPhoneWifiNextView = null;
    btStep3View.setOnClickListener(null);
    btStep3View = null;

    // The base binding is cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}
