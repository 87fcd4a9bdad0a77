/*
 * Binds CreatDeviceNameActivity to its layout. The constructor looks up each required view under a
 * root view, stores it in the activity's fields and attaches listeners. Edits to the name field go
 * to etPinChanged, and taps on the next button, both select rows and the back arrow all go to the
 * one onClick method. The views that carry listeners are also kept here, so unbind can detach
 * exactly those listeners, null the activity's fields and then let the base binding finish; a
 * second unbind throws.
 */
package com.sydelio.millheater.activity.addDevice;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class CreatDeviceNameActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind nulls it, and that is how a repeated unbind is
   * detected.
   */
  private CreatDeviceNameActivity target;

  private View etDeviceNameView;

  /**
   * The same watcher instance is kept because removeTextChangedListener matches by instance, so a
   * new watcher would not detach this one.
   */
  private TextWatcher etDeviceNameTextWatcher;

  private View btNextView;

  private View rlSelectCountView;

  private View rlSelectRegionView;

  private View imgLeftView;

  @UiThread
  public CreatDeviceNameActivity_ViewBinding(CreatDeviceNameActivity target) {
    // The window's decor view is the lookup root, so every id must exist somewhere in the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreatDeviceNameActivity_ViewBinding(final CreatDeviceNameActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.et_device_name, "field 'etDeviceName' and method 'etPinChanged'");
    target.etDeviceName = Utils.castView(view, R.id.et_device_name, "field 'etDeviceName'", EditText.class);
    etDeviceNameView = view;
    etDeviceNameTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      // Only afterTextChanged forwards, so etPinChanged runs once per edit and sees the text
      // already updated.
      @Override
      public void afterTextChanged(Editable s) {
        target.etPinChanged();
      }
    };
    ((TextView) view).addTextChangedListener(etDeviceNameTextWatcher);
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onClick'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
    btNextView = view;
    // The debouncing listener collapses rapid repeat taps into a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are stored without a listener, so unbind only has to null their fields.
    target.rl_country = Utils.findRequiredView(source, R.id.rl_country, "field 'rl_country'");
    target.rl_region = Utils.findRequiredView(source, R.id.rl_region, "field 'rl_region'");
    view = Utils.findRequiredView(source, R.id.rl_select_country, "field 'rl_select_country' and method 'onClick'");
    target.rl_select_country = view;
    rlSelectCountView = view;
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
    CreatDeviceNameActivity target = this.target;
    // The first call clears the target, so a second call finds null and throws instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    ((TextView) etDeviceNameView).removeTextChangedListener(etDeviceNameTextWatcher);
    etDeviceNameTextWatcher = null;
    etDeviceNameView = null;
    btNextView.setOnClickListener(null);
    btNextView = null;
    rlSelectCountView.setOnClickListener(null);
    rlSelectCountView = null;
    rlSelectRegionView.setOnClickListener(null);
    rlSelectRegionView = null;
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;

    super.unbind();
  }
}
