/*
 * Wires the device-naming activity's views and events: every edit to the name field calls
 * etPinChanged, and taps on the next button, the country and region selectors and the left image
 * all go to the activity's single onClick. The constructor looks up each view by id and stores it
 * in the activity's fields. Views that get a listener are also kept here, so unbind can detach
 * those listeners and then null the activity's fields. Bindings can be released only once; a
 * second unbind throws.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class BleCreateDeviceNameActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity receiving the bindings; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private BleCreateDeviceNameActivity target;

  /**
   * These views are held only so unbind can remove the listeners attached to them; plain field
   * bindings are not kept.
   */
  private View etDeviceNameView;
  /**
   * The same watcher instance must be passed to removeTextChangedListener, since a new instance
   * would not match the registered one.
   */
  private TextWatcher etDeviceNameTextWatcher;
  private View btNextView;
  private View rlSelectCountryView;
  private View rlSelectRegionView;
  private View imgLeftView;

  public BleCreateDeviceNameActivity_ViewBinding(BleCreateDeviceNameActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public BleCreateDeviceNameActivity_ViewBinding(final BleCreateDeviceNameActivity target,
                                                 View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.et_device_name, "field 'etDeviceName' and method 'etPinChanged'");
    target.etDeviceName = Utils.castView(view, R.id.et_device_name, "field 'etDeviceName'", EditText.class);
    etDeviceNameView = view;
    // Only afterTextChanged does work, so etPinChanged runs once per change, after the new text is
    // in place, including text set from code.
    etDeviceNameTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.etPinChanged();
      }
    };
    ((TextView) view).addTextChangedListener(etDeviceNameTextWatcher);
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onClick'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
    btNextView = view;
    // The debouncing listener ignores a click that arrives before its posted reset has run on the
    // main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view shares this handler, so onClick must tell them apart by the view
        // passed in.
        target.onClick(p0);
      }
    });
    // rl_country and rl_region get no listener, so no reference is kept and unbind only clears the
    // activity's fields.
    target.rl_country = Utils.findRequiredView(source, R.id.rl_country, "field 'rl_country'");
    target.rl_region = Utils.findRequiredView(source, R.id.rl_region, "field 'rl_region'");
    view = Utils.findRequiredView(source, R.id.rl_select_country, "field 'rl_select_country' and method 'onClick'");
    target.rl_select_country = view;
    rlSelectCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.crete_house_country_tip = Utils.findRequiredViewAsType(source, R.id.crete_house_country_tip, "field 'crete_house_country_tip'", TextView.class);
    target.tv_select_country = Utils.findRequiredViewAsType(source, R.id.tv_select_country, "field 'tv_select_country'", TextView.class);
    target.tv_select_region = Utils.findRequiredViewAsType(source, R.id.tv_select_region, "field 'tv_select_region'", TextView.class);
    target.select_region_arrow = Utils.findRequiredView(source, R.id.select_region_arrow, "field 'select_region_arrow'");
    view = Utils.findRequiredView(source, R.id.rl_select_region, "field 'rl_select_region' and method 'onClick'");
    target.rl_select_region = view;
    rlSelectRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_device_mac = Utils.findRequiredViewAsType(source, R.id.ll_device_mac, "field 'll_device_mac'", ViewGroup.class);
    target.tv_device_mac = Utils.findRequiredViewAsType(source, R.id.tv_device_mac, "field 'tv_device_mac'", TextView.class);
    // img_left has no field on the activity and is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.img_left, "method 'onClick'");
    imgLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BleCreateDeviceNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the teardown, so any later unbind call hits the guard above.
    this.target = null;

    target.etDeviceName = null;
    target.btNext = null;
    target.rl_country = null;
    target.rl_region = null;
    target.rl_select_country = null;
    target.crete_house_country_tip = null;
    target.tv_select_country = null;
    target.tv_select_region = null;
    target.select_region_arrow = null;
    target.rl_select_region = null;
    target.ll_device_mac = null;
    target.tv_device_mac = null;

    ((TextView) etDeviceNameView).removeTextChangedListener(etDeviceNameTextWatcher);
    etDeviceNameTextWatcher = null;
    etDeviceNameView = null;
    btNextView.setOnClickListener(null);
    btNextView = null;
    rlSelectCountryView.setOnClickListener(null);
    rlSelectCountryView = null;
    rlSelectRegionView.setOnClickListener(null);
    rlSelectRegionView = null;
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;

    // The superclass releases its own bindings after this class has finished.
    super.unbind();
  }
}
