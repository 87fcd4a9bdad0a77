/*
 * Binds the views of DeviceNameActivity's layout to the activity's fields and sends their events
 * to it. Edits in the device name field call etPinChanged. Taps on the country and region rows,
 * the common button, the back and cancel texts and the left arrow all call clickView. Construction
 * looks up each id under the given root, and every lookup is required, so a missing id throws at
 * once. This class keeps its own reference to every view that gets a listener. unbind works only
 * once: it nulls the activity's fields, detaches the listeners through those saved references,
 * then lets the base binding clear its part.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class DeviceNameActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private DeviceNameActivity target;

  /**
   * Device name field, kept so unbind can reach it after the activity's own field has been nulled.
   */
  private View etDeviceNameView;

  /**
   * The exact watcher instance added to the field; removeTextChangedListener needs this same
   * object to detach it.
   */
  private TextWatcher etDeviceNameWatcher;

  private View rlSelectCountryView;

  private View rlSelectRegionView;

  private View btNextView;

  private View tvCommonBackView;

  private View tvCommonCancelView;

  private View imageLeftArrowView;

  public DeviceNameActivity_ViewBinding(DeviceNameActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceNameActivity_ViewBinding(final DeviceNameActivity target, View source) {
    // The base binding binds its own fields first, against the same root.
    super(target, source);

    this.target = target;

    target.ln_step = Utils.findRequiredViewAsType(source, R.id.ln_step, "field 'ln_step'", LinearLayout.class);
    View view;
    // The description string only feeds the error message thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.et_device_name, "field 'etDeviceName' and method 'etPinChanged'");
    target.etDeviceName = Utils.castView(view, R.id.et_device_name, "field 'etDeviceName'", EditText.class);
    etDeviceNameView = view;
    // Only afterTextChanged does work, so etPinChanged runs once per edit, after the new text is
    // already in the field.
    etDeviceNameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
      }

      @Override
      public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
      }

      @Override
      public void afterTextChanged(Editable p1) {
        target.etPinChanged();
      }
    };
    ((TextView) view).addTextChangedListener(etDeviceNameWatcher);
    target.common_btn_text = Utils.findRequiredViewAsType(source, R.id.common_btn_text, "field 'common_btn_text'", TextView.class);
    // The country and region containers are bound as plain views with no listener; only their
    // inner select rows take taps.
    target.rl_country = Utils.findRequiredView(source, R.id.rl_country, "field 'rl_country'");
    target.rl_region = Utils.findRequiredView(source, R.id.rl_region, "field 'rl_region'");
    // The row is stored both on the activity and here; unbind detaches the listener through the
    // copy kept here.
    view = Utils.findRequiredView(source, R.id.rl_select_country, "field 'rl_select_country' and method 'clickView'");
    target.rl_select_country = view;
    rlSelectCountryView = view;
    // The debouncing listener suppresses rapid repeat taps, so one quick double tap reaches
    // clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.crete_house_country_tip = Utils.findRequiredViewAsType(source, R.id.crete_house_country_tip, "field 'crete_house_country_tip'", TextView.class);
    target.tv_select_country = Utils.findRequiredViewAsType(source, R.id.tv_select_country, "field 'tv_select_country'", TextView.class);
    target.tv_select_region = Utils.findRequiredViewAsType(source, R.id.tv_select_region, "field 'tv_select_region'", TextView.class);
    target.select_region_arrow = Utils.findRequiredView(source, R.id.select_region_arrow, "field 'select_region_arrow'");
    view = Utils.findRequiredView(source, R.id.rl_select_region, "field 'rl_select_region' and method 'clickView'");
    target.rl_select_region = view;
    rlSelectRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The common button layout reaches the activity under the name btNext.
    view = Utils.findRequiredView(source, R.id.common_btn_layout, "field 'btNext' and method 'clickView'");
    target.btNext = view;
    btNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.layout_common_title = Utils.findRequiredView(source, R.id.layout_common_title, "field 'layout_common_title'");
    view = Utils.findRequiredView(source, R.id.tv_common_back, "field 'tv_common_back' and method 'clickView'");
    target.tv_common_back = Utils.castView(view, R.id.tv_common_back, "field 'tv_common_back'", TextView.class);
    tvCommonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_common_cancel, "field 'tv_common_cancel' and method 'clickView'");
    target.tv_common_cancel = Utils.castView(view, R.id.tv_common_cancel, "field 'tv_common_cancel'", TextView.class);
    tvCommonCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The left arrow has no activity field; only this binding holds it, for its click listener.
    view = Utils.findRequiredView(source, R.id.image_left_arrow, "method 'clickView'");
    imageLeftArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceNameActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ln_step = null;
    target.etDeviceName = null;
    target.common_btn_text = null;
    target.rl_country = null;
    target.rl_region = null;
    target.rl_select_country = null;
    target.crete_house_country_tip = null;
    target.tv_select_country = null;
    target.tv_select_region = null;
    target.select_region_arrow = null;
    target.rl_select_region = null;
    target.btNext = null;
    target.layout_common_title = null;
    target.tv_common_back = null;
    target.tv_common_title = null;
    target.tv_common_cancel = null;

    ((TextView) etDeviceNameView).removeTextChangedListener(etDeviceNameWatcher);
    // Listeners are taken off before the references are dropped, so these views stop calling into
    // the released activity.
    etDeviceNameWatcher = null;
    etDeviceNameView = null;
    rlSelectCountryView.setOnClickListener(null);
    rlSelectCountryView = null;
    rlSelectRegionView.setOnClickListener(null);
    rlSelectRegionView = null;
    btNextView.setOnClickListener(null);
    btNextView = null;
    tvCommonBackView.setOnClickListener(null);
    tvCommonBackView = null;
    tvCommonCancelView.setOnClickListener(null);
    tvCommonCancelView = null;
    imageLeftArrowView.setOnClickListener(null);
    imageLeftArrowView = null;

    // The base binding's fields are cleared last, after this class's own.
    super.unbind();
  }
}
