/*
 * Connects a BaseDeviceFragment to the views of its layout. The constructor looks up each view by
 * resource id under the given root and stores it in the matching field of the target. For ten of
 * those views it also attaches a debouncing click listener that forwards to target.onViewClicked.
 * unbind() reverses this: it clears the target's view fields and detaches those listeners, so the
 * fragment no longer holds views after teardown. unbind() works once per instance; a second call
 * throws.
 */
package com.sydelio.millheater.activity.device.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.fragment.g3.TestUpdateView;
import com.sydelio.millheater.mpchart.view.LineChartStatistics;
import com.sydelio.millheater.view.MySeekBar;
import com.sydelio.millheater.view.OptionView;

/**
 * One instance serves one target and one view tree; after unbind() it cannot be reused and a new
 * instance must be built for a newly inflated layout.
 */
public class BaseDeviceFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind(), so a null value also marks that bindings
   * were already cleared.
   */
  private BaseDeviceFragment target;

  /**
   * Each view field below keeps the clicked view only so unbind() can remove its listener later;
   * none of them is read elsewhere.
   */
  private View viewLnTimer;

  private View viewTvTimer;

  private View viewCkBtn;

  private View viewCkBtnIndividually;

  private View viewCkChildLock;

  private View viewCkPredictiveHeating;

  private View viewCkCommercialLock;

  private View viewCkWindowFuncation;

  private View viewTurnOffWindow;

  private View viewRlStatistics;

  /**
   * Every lookup is required. If an id is absent under source, or the found view has the wrong
   * class, construction fails with an exception whose message uses the quoted description. The
   * binding then stays half applied.
   */
  public BaseDeviceFragment_ViewBinding(final BaseDeviceFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used only in that error message; it names both the field and the
    // handler that depend on this id.
    view = Utils.findRequiredView(source, R.id.ln_timer, "field 'lnTimer' and method 'onViewClicked'");
    target.lnTimer = Utils.castView(view, R.id.ln_timer, "field 'lnTimer'", LinearLayout.class);
    viewLnTimer = view;
    // A debouncing listener drops a click that arrives while an earlier click from any such
    // listener is still pending. A fast double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All clickable views share this single handler, so onViewClicked has to tell them apart
        // by the id of v.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_timer, "field 'tvTimer' and method 'onViewClicked'");
    target.tvTimer = Utils.castView(view, R.id.tv_timer, "field 'tvTimer'", TextView.class);
    viewTvTimer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This lookup checks and casts in one call; it is used where the view needs a typed field but
    // no listener.
    target.rlIndividually = Utils.findRequiredViewAsType(source, R.id.rl_individually, "field 'rlIndividually'", RelativeLayout.class);
    target.tv_temperature_control = Utils.findRequiredViewAsType(source, R.id.tv_temperature_control, "field 'tv_temperature_control'", TextView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", MySeekBar.class);
    target.new_lineChart = Utils.findRequiredViewAsType(source, R.id.new_lineChart, "field 'new_lineChart'", LineChartStatistics.class);
    // The field name and the id differ here: tv_temperature_room is bound to R.id.tv_temperature,
    // so searching the layout for the field name finds nothing.
    target.tv_temperature_room = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tv_temperature_room'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.iv_isheat = Utils.findRequiredViewAsType(source, R.id.iv_isheat, "field 'iv_isheat'", ImageView.class);
    // For a ToggleButton, the widget flips its checked state before the click listener runs.
    // onViewClicked therefore reads the new state, not the one the user saw.
    view = Utils.findRequiredView(source, R.id.ck_btn, "field 'ck_btn' and method 'onViewClicked'");
    target.ck_btn = Utils.castView(view, R.id.ck_btn, "field 'ck_btn'", ToggleButton.class);
    viewCkBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_mac = Utils.findRequiredViewAsType(source, R.id.tv_mac, "field 'tv_mac'", TextView.class);
    target.tv_mac_2 = Utils.findRequiredViewAsType(source, R.id.tv_mac_2, "field 'tv_mac_2'", TextView.class);
    target.rl_mac2 = Utils.findRequiredViewAsType(source, R.id.rl_mac2, "field 'rl_mac2'", ViewGroup.class);
    target.tv_temperature_control_unit = Utils.findRequiredViewAsType(source, R.id.tv_temperature_control_unit, "field 'tv_temperature_control_unit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ck_btn_individually, "field 'ck_btn_individually' and method 'onViewClicked'");
    target.ck_btn_individually = Utils.castView(view, R.id.ck_btn_individually, "field 'ck_btn_individually'", ToggleButton.class);
    viewCkBtnIndividually = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain View without a cast, so any view class in the layout satisfies it.
    target.device_three_lock = Utils.findRequiredView(source, R.id.device_three_lock, "field 'device_three_lock'");
    view = Utils.findRequiredView(source, R.id.ck_child_lock, "field 'ck_child_lock' and method 'onViewClicked'");
    target.ck_child_lock = Utils.castView(view, R.id.ck_child_lock, "field 'ck_child_lock'", ToggleButton.class);
    viewCkChildLock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_child_lock_tip = Utils.findRequiredViewAsType(source, R.id.tv_child_lock_tip, "field 'tv_child_lock_tip'", TextView.class);
    target.lock_option = Utils.findRequiredViewAsType(source, R.id.lock_option, "field 'lock_option'", OptionView.class);
    // Also kept as a plain View; only View methods such as visibility changes are available on it
    // without a cast.
    target.ll_belowOption = Utils.findRequiredView(source, R.id.ll_belowOption, "field 'll_belowOption'");
    view = Utils.findRequiredView(source, R.id.ck_predictive_heating, "field 'ck_predictive_heating' and method 'onViewClicked'");
    target.ck_predictive_heating = Utils.castView(view, R.id.ck_predictive_heating, "field 'ck_predictive_heating'", ToggleButton.class);
    viewCkPredictiveHeating = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_ph_tip = Utils.findRequiredViewAsType(source, R.id.tv_ph_tip, "field 'tv_ph_tip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ck_commercial_lock, "field 'ck_commercial_lock' and method 'onViewClicked'");
    target.ck_commercial_lock = Utils.castView(view, R.id.ck_commercial_lock, "field 'ck_commercial_lock'", ToggleButton.class);
    viewCkCommercialLock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_cl_tip = Utils.findRequiredViewAsType(source, R.id.tv_cl_tip, "field 'tv_cl_tip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ck_window_funcation, "field 'ck_window_funcation' and method 'onViewClicked'");
    target.ck_window_funcation = Utils.castView(view, R.id.ck_window_funcation, "field 'ck_window_funcation'", ToggleButton.class);
    viewCkWindowFuncation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.device3_window_function = Utils.findRequiredViewAsType(source, R.id.device3_window_function, "field 'device3_window_function'", ViewGroup.class);
    target.tv_open_window_mode = Utils.findRequiredView(source, R.id.tv_open_window_mode, "field 'tv_open_window_mode'");
    target.device_wifi = Utils.findRequiredViewAsType(source, R.id.device_wifi, "field 'device_wifi'", ImageView.class);
    target.device_num = Utils.findRequiredViewAsType(source, R.id.device_num, "field 'device_num'", TextView.class);
    target.icon_commercial_lock = Utils.findRequiredViewAsType(source, R.id.icon_commercial_lock, "field 'icon_commercial_lock'", ImageView.class);
    target.icon_predictive_heating = Utils.findRequiredViewAsType(source, R.id.icon_predictive_heating, "field 'icon_predictive_heating'", ImageView.class);
    target.icon_child_clock = Utils.findRequiredViewAsType(source, R.id.icon_child_clock, "field 'icon_child_clock'", ImageView.class);
    target.icon_open_window = Utils.findRequiredViewAsType(source, R.id.icon_open_window, "field 'icon_open_window'", ImageView.class);
    target.door_bell = Utils.findRequiredView(source, R.id.door_bell, "field 'door_bell'");
    // The field rl_window_mode is bound to R.id.ln_open_window_mode; renaming either one must keep
    // this pairing.
    target.rl_window_mode = Utils.findRequiredView(source, R.id.ln_open_window_mode, "field 'rl_window_mode'");
    view = Utils.findRequiredView(source, R.id.turn_off_window, "field 'turn_off_window' and method 'onViewClicked'");
    // turn_off_window is stored uncast, so the same object serves as both the target field and the
    // listener holder.
    target.turn_off_window = view;
    viewTurnOffWindow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rootScrollview = Utils.findRequiredViewAsType(source, R.id.rootScrollview, "field 'rootScrollview'", NestedScrollView.class);
    target.testUpdateView = Utils.findRequiredViewAsType(source, R.id.testUpdateView, "field 'testUpdateView'", TestUpdateView.class);
    // This view gets a click handler but no field in the target, so viewRlStatistics is the only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.rl_statistics, "method 'onViewClicked'");
    viewRlStatistics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Copying target to a local and nulling the field before any other work makes a second call hit
   * the check and throw, rather than touch views that were already released.
   */
  @Override
  public void unbind() {
    BaseDeviceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field stops the fragment from keeping the destroyed view tree alive. Any
    // fragment code that runs after this must expect these fields to be null.
    target.lnTimer = null;
    target.tvTimer = null;
    target.rlIndividually = null;
    target.tv_temperature_control = null;
    target.seekbar = null;
    target.new_lineChart = null;
    target.tv_temperature_room = null;
    target.tv_unit = null;
    target.iv_isheat = null;
    target.ck_btn = null;
    target.tv_mac = null;
    target.tv_mac_2 = null;
    target.rl_mac2 = null;
    target.tv_temperature_control_unit = null;
    target.ck_btn_individually = null;
    target.device_three_lock = null;
    target.ck_child_lock = null;
    target.tv_child_lock_tip = null;
    target.lock_option = null;
    target.ll_belowOption = null;
    target.ck_predictive_heating = null;
    target.tv_ph_tip = null;
    target.ck_commercial_lock = null;
    target.tv_cl_tip = null;
    target.ck_window_funcation = null;
    target.device3_window_function = null;
    target.tv_open_window_mode = null;
    target.device_wifi = null;
    target.device_num = null;
    target.icon_commercial_lock = null;
    target.icon_predictive_heating = null;
    target.icon_child_clock = null;
    target.icon_open_window = null;
    target.door_bell = null;
    target.rl_window_mode = null;
    target.turn_off_window = null;
    target.rootScrollview = null;
    target.testUpdateView = null;

    // The listeners are anonymous classes that capture the target, so detaching them breaks the
    // link from each view back to the fragment. These fields are non-null here because a completed
    // constructor set every one of them.
    viewLnTimer.setOnClickListener(null);
    viewLnTimer = null;
    viewTvTimer.setOnClickListener(null);
    viewTvTimer = null;
    viewCkBtn.setOnClickListener(null);
    viewCkBtn = null;
    viewCkBtnIndividually.setOnClickListener(null);
    viewCkBtnIndividually = null;
    viewCkChildLock.setOnClickListener(null);
    viewCkChildLock = null;
    viewCkPredictiveHeating.setOnClickListener(null);
    viewCkPredictiveHeating = null;
    viewCkCommercialLock.setOnClickListener(null);
    viewCkCommercialLock = null;
    viewCkWindowFuncation.setOnClickListener(null);
    viewCkWindowFuncation = null;
    viewTurnOffWindow.setOnClickListener(null);
    viewTurnOffWindow = null;
    // rl_statistics is handled last like the others; because it has no target field, this is the
    // only place its listener is removed.
    viewRlStatistics.setOnClickListener(null);
    viewRlStatistics = null;
  }
}
