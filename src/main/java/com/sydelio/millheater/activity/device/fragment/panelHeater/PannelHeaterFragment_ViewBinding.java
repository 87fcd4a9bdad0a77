/*
 * Connects PannelHeaterFragment to its layout. The constructor looks up each required view by id
 * and stores it in the fragment's fields. On the two power rows and the two toggles it also
 * attaches click listeners that forward to onViewClicked. unbind clears those fields and listeners
 * and then releases the base class bindings, and a second unbind throws.
 */
package com.sydelio.millheater.activity.device.fragment.panelHeater;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.fragment.BaseDeviceFragment_ViewBinding;
import com.sydelio.millheater.activity.device.fragment.TestVariousView;
import com.sydelio.millheater.view.MySeekBar;

public class PannelHeaterFragment_ViewBinding extends BaseDeviceFragment_ViewBinding {
  /**
   * Holds the fragment until unbind. The null value marks the bindings as already cleared.
   */
  private PannelHeaterFragment target;

  /**
   * Click-target views are kept here so unbind can detach their listeners after the fragment's
   * fields are nulled.
   */
  private View viewLnPower1;

  private View viewLnPowerD2;

  private View viewCkPidControl;

  private View viewCkNormalHeatingMode;

  public PannelHeaterFragment_ViewBinding(final PannelHeaterFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has another type, so
    // layout and fields must stay in step.
    target.tvPower = Utils.findRequiredViewAsType(source, R.id.tv_power, "field 'tvPower'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ln_power1, "field 'ln_power1' and method 'onViewClicked'");
    target.ln_power1 = view;
    viewLnPower1 = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_power_d2, "field 'ln_power_d2' and method 'onViewClicked'");
    target.ln_power_d2 = view;
    viewLnPowerD2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_power_d2 = Utils.findRequiredViewAsType(source, R.id.tv_power_d2, "field 'tv_power_d2'", TextView.class);
    target.testVariousView = Utils.findRequiredViewAsType(source, R.id.testVariousView, "field 'testVariousView'", TestVariousView.class);
    target.rl_pid_control = Utils.findRequiredViewAsType(source, R.id.rl_pid_control, "field 'rl_pid_control'", ViewGroup.class);
    target.ll_panel_power_control = Utils.findRequiredViewAsType(source, R.id.ll_panel_power_control, "field 'll_panel_power_control'", ViewGroup.class);
    target.rl_normal_heating_mode = Utils.findRequiredViewAsType(source, R.id.rl_normal_heating_mode, "field 'rl_normal_heating_mode'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.ck_pid_control, "field 'ck_pid_control' and method 'onViewClicked'");
    // The toggle is found as a plain View so the same object can get both the cast field and the
    // click listener.
    target.ck_pid_control = Utils.castView(view, R.id.ck_pid_control, "field 'ck_pid_control'", ToggleButton.class);
    viewCkPidControl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_normal_heating_mode, "field 'ck_normal_heating_mode' and method 'onViewClicked'");
    target.ck_normal_heating_mode = Utils.castView(view, R.id.ck_normal_heating_mode, "field 'ck_normal_heating_mode'", ToggleButton.class);
    viewCkNormalHeatingMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_panel_power_show = Utils.findRequiredViewAsType(source, R.id.tv_panel_power_show, "field 'tv_panel_power_show'", TextView.class);
    target.panel_power_seek = Utils.findRequiredViewAsType(source, R.id.panel_power_seek, "field 'panel_power_seek'", MySeekBar.class);
    target.panel_low_power = Utils.findRequiredViewAsType(source, R.id.panel_low_power, "field 'panel_low_power'", TextView.class);
    target.panel_high_power = Utils.findRequiredViewAsType(source, R.id.panel_high_power, "field 'panel_high_power'", TextView.class);
  }

  @Override
  public void unbind() {
    PannelHeaterFragment target = this.target;
    // Fails fast on a repeated unbind instead of silently touching a released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPower = null;
    target.ln_power1 = null;
    target.ln_power_d2 = null;
    target.tv_power_d2 = null;
    target.testVariousView = null;
    target.rl_pid_control = null;
    target.ll_panel_power_control = null;
    target.rl_normal_heating_mode = null;
    target.ck_pid_control = null;
    target.ck_normal_heating_mode = null;
    target.tv_panel_power_show = null;
    target.panel_power_seek = null;
    target.panel_low_power = null;
    target.panel_high_power = null;

    // Removing the listeners stops the views from keeping a reference to the fragment through the
    // forwarding callbacks.
    viewLnPower1.setOnClickListener(null);
    viewLnPower1 = null;
    viewLnPowerD2.setOnClickListener(null);
    viewLnPowerD2 = null;
    viewCkPidControl.setOnClickListener(null);
    viewCkPidControl = null;
    viewCkNormalHeatingMode.setOnClickListener(null);
    viewCkNormalHeatingMode = null;

    // The base bindings are released last, after this class's fields.
    super.unbind();
  }
}
