/*
 * Binds ConvectorFragment's extra views on top of what BaseDeviceFragment_ViewBinding binds. The
 * superclass constructor runs first, then each required view is looked up under source and stored
 * in the fragment's fields. The three toggles get debounced click listeners that all forward to
 * onViewClicked. Each toggle is kept here so unbind can remove that listener. unbind clears this
 * class's fields and listeners before calling super.unbind, and throws if called again.
 */
package com.sydelio.millheater.activity.device.fragment.convector;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.fragment.BaseDeviceFragment_ViewBinding;
import com.sydelio.millheater.view.MySeekBar;

public class ConvectorFragment_ViewBinding extends BaseDeviceFragment_ViewBinding {
  private ConvectorFragment target;

  private View view2131362251;

  private View view2131362276;

  private View view2131362265;

  public ConvectorFragment_ViewBinding(final ConvectorFragment target, View source) {
    // The base constructor binds the inherited fields first; this.target is a separate field typed
    // as the subclass so the fields declared here can be set.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ck_btn_fan, "field 'ck_btn_fan' and method 'onViewClicked'");
    target.ck_btn_fan = Utils.castView(view, R.id.ck_btn_fan, "field 'ck_btn_fan'", ToggleButton.class);
    view2131362251 = view;
    // ck_btn_fan, ck_pid_control and ck_normal_heating_mode share one handler, which switches on
    // the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // rl_fan and ln_power1 are bound as plain Views; the others are cast to their declared types,
    // and a view of the wrong type makes the lookup throw.
    target.rl_fan = Utils.findRequiredView(source, R.id.rl_fan, "field 'rl_fan'");
    target.rl_pid_control = Utils.findRequiredViewAsType(source, R.id.rl_pid_control, "field 'rl_pid_control'", ViewGroup.class);
    target.ln_power1 = Utils.findRequiredView(source, R.id.ln_power1, "field 'ln_power1'");
    target.ll_panel_power_control = Utils.findRequiredViewAsType(source, R.id.ll_panel_power_control, "field 'll_panel_power_control'", ViewGroup.class);
    target.rl_normal_heating_mode = Utils.findRequiredViewAsType(source, R.id.rl_normal_heating_mode, "field 'rl_normal_heating_mode'", ViewGroup.class);
    target.panel_power_seek = Utils.findRequiredViewAsType(source, R.id.panel_power_seek, "field 'panel_power_seek'", MySeekBar.class);
    target.tv_panel_power_show = Utils.findRequiredViewAsType(source, R.id.tv_panel_power_show, "field 'tv_panel_power_show'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ck_pid_control, "field 'ck_pid_control' and method 'onViewClicked'");
    target.ck_pid_control = Utils.castView(view, R.id.ck_pid_control, "field 'ck_pid_control'", ToggleButton.class);
    view2131362276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_normal_heating_mode, "field 'ck_normal_heating_mode' and method 'onViewClicked'");
    target.ck_normal_heating_mode = Utils.castView(view, R.id.ck_normal_heating_mode, "field 'ck_normal_heating_mode'", ToggleButton.class);
    view2131362265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.panel_high_power = Utils.findRequiredViewAsType(source, R.id.panel_high_power, "field 'panel_high_power'", TextView.class);
    target.panel_low_power = Utils.findRequiredViewAsType(source, R.id.panel_low_power, "field 'panel_low_power'", TextView.class);
  }

  @Override
  public void unbind() {
    ConvectorFragment target = this.target;
    // A second call sees null here and throws before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ck_btn_fan = null;
    target.rl_fan = null;
    target.rl_pid_control = null;
    target.ln_power1 = null;
    target.ll_panel_power_control = null;
    target.rl_normal_heating_mode = null;
    target.panel_power_seek = null;
    target.tv_panel_power_show = null;
    target.ck_pid_control = null;
    target.ck_normal_heating_mode = null;
    target.panel_high_power = null;
    target.panel_low_power = null;

    // Listeners are removed through the kept references, because the fragment's fields were
    // already nulled above.
    view2131362251.setOnClickListener(null);
    view2131362251 = null;
    view2131362276.setOnClickListener(null);
    view2131362276 = null;
    view2131362265.setOnClickListener(null);
    view2131362265 = null;

    // The base bindings are released last, after this class's own views and listeners.
    super.unbind();
  }
}
