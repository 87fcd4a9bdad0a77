/*
 * Binds SensorFragment's chart, tab, gauge, option-row and charging views from one inflated layout
 * into the fragment's fields, and routes taps on twelve of those views to the fragment's single
 * onViewClicked. The constructor does all lookups and listener wiring in one pass over the source
 * view. unbind reverses it: it nulls every bound field on the fragment, then detaches and forgets
 * the twelve listeners. The fragment must be bound before any code touches these fields, and
 * unbind may run only once per binding.
 */
package com.sydelio.millheater.activity.device.fragment.sensor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import com.sydelio.millheater.R;
import com.sydelio.millheater.mpchart.view.LineChartStatistics;
import com.sydelio.millheater.view.ColorProgressTimeView;
import com.sydelio.millheater.view.ColorProgressView;

/**
 * Binds the fragment's fields to views in fragment_sensor and its click handler to the tabs,
 * option rows and the charging LED switch; unbind clears them again.
 */
public class SensorFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind so the fragment's fields can be cleared. It is set back to null there, which
   * marks the binding as spent.
   */
  private SensorFragment target;

  /**
   * These are the twelve views that get a click listener, kept only so unbind can detach those
   * listeners. rl_tab0-2 and rl_opt1-3 have no field on the fragment, so these references are the
   * only handle on them.
   */
  private View view_rl_tab0, view_rl_tab1, view_rl_tab2, view_rl_opt2, view_rl_opt3, view_rl_tab_sensor0, view_rl_tab_sensor1, view_rl_tab_sensor2, view_rl_tab_sensor3, view_rl_tab_sensor4, view_rl_opt1, view_charging_led_toggle;

  /**
   * Every lookup searches the tree under source, so source must be the root inflated from the
   * fragment's layout. A missing id or a view of the wrong class makes Butter Knife throw
   * IllegalStateException at that point. The fields set before it stay set, and target is already
   * assigned.
   */
  public SensorFragment_ViewBinding(final SensorFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: findRequiredView returns it untyped, so it can carry the
    // listener and be kept in a view_ field even when no typed field is wanted.
    View view;
    // Bound as a plain ViewGroup, so the layout may use any container here. Only ViewGroup methods
    // are reachable through this field without a cast.
    target.statistic_tab_out = Utils.findRequiredViewAsType(source, R.id.statistic_tab_out, "field 'statistic_tab_out'", ViewGroup.class);
    target.tv_tab_name0 = Utils.findRequiredViewAsType(source, R.id.tv_tab_name0, "field 'tv_tab_name0'", TextView.class);
    target.tv_tab_name1 = Utils.findRequiredViewAsType(source, R.id.tv_tab_name1, "field 'tv_tab_name1'", TextView.class);
    target.tv_tab_name2 = Utils.findRequiredViewAsType(source, R.id.tv_tab_name2, "field 'tv_tab_name2'", TextView.class);
    // Three plain Views paired by index with tv_tab_name0-2, and thus with the clickable rl_tab0-2
    // bound further down.
    target.tab_isel0 = Utils.findRequiredViewAsType(source, R.id.tab_isel0, "field 'tab_isel0'", View.class);
    target.tab_isel1 = Utils.findRequiredViewAsType(source, R.id.tab_isel1, "field 'tab_isel1'", View.class);
    target.tab_isel2 = Utils.findRequiredViewAsType(source, R.id.tab_isel2, "field 'tab_isel2'", View.class);
    target.new_lineChart = Utils.findRequiredViewAsType(source, R.id.new_lineChart, "field 'new_lineChart'", LineChartStatistics.class);
    target.ll_history_tab = Utils.findRequiredViewAsType(source, R.id.ll_history_tab, "field 'll_history_tab'", LinearLayout.class);
    // Day, month and year each have their own TabLayout rather than one shared tab strip. The
    // x-axis label rows bound next (chart_label_x_month, chart_label_x_year, chart_label_x_day)
    // likewise come one per period.
    target.tab_history_day = Utils.findRequiredViewAsType(source, R.id.tab_history_day, "field 'tab_history_day'", TabLayout.class);
    target.tab_history_month = Utils.findRequiredViewAsType(source, R.id.tab_history_month, "field 'tab_history_month'", TabLayout.class);
    target.tab_history_year = Utils.findRequiredViewAsType(source, R.id.tab_history_year, "field 'tab_history_year'", TabLayout.class);
    target.chart_label_x_month = Utils.findRequiredViewAsType(source, R.id.chart_label_x_month, "field 'chart_label_x_month'", LinearLayout.class);
    target.chart_label_x_year = Utils.findRequiredViewAsType(source, R.id.chart_label_x_year, "field 'chart_label_x_year'", LinearLayout.class);
    target.tv_month_first = Utils.findRequiredViewAsType(source, R.id.tv_month_first, "field 'tv_month_first'", TextView.class);
    target.tv_month_last = Utils.findRequiredViewAsType(source, R.id.tv_month_last, "field 'tv_month_last'", TextView.class);
    target.chart_label_x_day = Utils.findRequiredViewAsType(source, R.id.chart_label_x_day, "field 'chart_label_x_day'", LinearLayout.class);
    // rl_round is the general gauge container; the _temp, _humidity, _eco2 and _tvoc variants
    // bound below give each measure its own container as well.
    target.rl_round = Utils.findRequiredViewAsType(source, R.id.rl_round, "field 'rl_round'", RelativeLayout.class);
    target.tv_data_value = Utils.findRequiredViewAsType(source, R.id.tv_data_value, "field 'tv_data_value'", TextView.class);
    target.tv_data_temp = Utils.findRequiredViewAsType(source, R.id.tv_data_temp, "field 'tv_data_temp'", TextView.class);
    target.tv_data_humidity = Utils.findRequiredViewAsType(source, R.id.tv_data_humidity, "field 'tv_data_humidity'", TextView.class);
    target.tv_data_eco2 = Utils.findRequiredViewAsType(source, R.id.tv_data_eco2, "field 'tv_data_eco2'", TextView.class);
    target.tv_data_tvoc = Utils.findRequiredViewAsType(source, R.id.tv_data_tvoc, "field 'tv_data_tvoc'", TextView.class);
    target.tv_time_value = Utils.findRequiredViewAsType(source, R.id.tv_time_value, "field 'tv_time_value'", TextView.class);
    target.tv_time_total = Utils.findRequiredViewAsType(source, R.id.tv_time_total, "field 'tv_time_total'", TextView.class);
    target.rl_round_time = Utils.findRequiredViewAsType(source, R.id.rl_round_time, "field 'rl_round_time'", RelativeLayout.class);
    target.tv_data_name = Utils.findRequiredViewAsType(source, R.id.tv_data_name, "field 'tv_data_name'", TextView.class);
    target.tv_data_unit = Utils.findRequiredViewAsType(source, R.id.tv_data_unit, "field 'tv_data_unit'", TextView.class);
    target.iv_data_icon = Utils.findRequiredViewAsType(source, R.id.iv_data_icon, "field 'iv_data_icon'", ImageView.class);
    target.tv_min_num = Utils.findRequiredViewAsType(source, R.id.tv_min_num, "field 'tv_min_num'", TextView.class);
    target.tv_max_num = Utils.findRequiredViewAsType(source, R.id.tv_max_num, "field 'tv_max_num'", TextView.class);
    target.tv_now_num = Utils.findRequiredViewAsType(source, R.id.tv_now_num, "field 'tv_now_num'", TextView.class);
    target.iv_min_icon = Utils.findRequiredViewAsType(source, R.id.iv_min_icon, "field 'iv_min_icon'", ImageView.class);
    target.iv_max_icon = Utils.findRequiredViewAsType(source, R.id.iv_max_icon, "field 'iv_max_icon'", ImageView.class);
    target.iv_now_icon = Utils.findRequiredViewAsType(source, R.id.iv_now_icon, "field 'iv_now_icon'", ImageView.class);
    target.tv_min_unit = Utils.findRequiredViewAsType(source, R.id.tv_min_unit, "field 'tv_min_unit'", TextView.class);
    target.tv_max_unit = Utils.findRequiredViewAsType(source, R.id.tv_max_unit, "field 'tv_max_unit'", TextView.class);
    target.tv_now_unit = Utils.findRequiredViewAsType(source, R.id.tv_now_unit, "field 'tv_now_unit'", TextView.class);
    target.tv_temp_unit = Utils.findRequiredViewAsType(source, R.id.tv_temp_unit, "field 'tv_temp_unit'", TextView.class);
    target.tv_humidity_unit = Utils.findRequiredViewAsType(source, R.id.tv_humidity_unit, "field 'tv_humidity_unit'", TextView.class);
    target.tv_eco2_unit = Utils.findRequiredViewAsType(source, R.id.tv_eco2_unit, "field 'tv_eco2_unit'", TextView.class);
    target.tv_tvoc_unit = Utils.findRequiredViewAsType(source, R.id.tv_tvoc_unit, "field 'tv_tvoc_unit'", TextView.class);
    target.tv_charging_title = Utils.findRequiredViewAsType(source, R.id.tv_charging_title, "field 'tv_charging_title'", TextView.class);
    // Five ColorProgressView gauges: one general gauge, then one each for temperature, humidity,
    // eCO2 and TVOC. The next block binds the matching five ColorProgressTimeView gauges in the
    // same order.
    target.progress_view = Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'progress_view'", ColorProgressView.class);
    target.progress_view_temp = Utils.findRequiredViewAsType(source, R.id.progress_view_temp, "field 'progress_view_temp'", ColorProgressView.class);
    target.progress_view_humidity = Utils.findRequiredViewAsType(source, R.id.progress_view_humidity, "field 'progress_view_humidity'", ColorProgressView.class);
    target.progress_view_eco2 = Utils.findRequiredViewAsType(source, R.id.progress_view_eco2, "field 'progress_view_eco2'", ColorProgressView.class);
    target.progress_view_tvoc = Utils.findRequiredViewAsType(source, R.id.progress_view_tvoc, "field 'progress_view_tvoc'", ColorProgressView.class);
    target.progress_view_time = Utils.findRequiredViewAsType(source, R.id.progress_view_time, "field 'progress_view_time'", ColorProgressTimeView.class);
    target.progress_view_time_temp = Utils.findRequiredViewAsType(source, R.id.progress_view_time_temp, "field 'progress_view_time_temp'", ColorProgressTimeView.class);
    target.progress_view_time_humidity = Utils.findRequiredViewAsType(source, R.id.progress_view_time_humidity, "field 'progress_view_time_humidity'", ColorProgressTimeView.class);
    target.progress_view_time_eco2 = Utils.findRequiredViewAsType(source, R.id.progress_view_time_eco2, "field 'progress_view_time_eco2'", ColorProgressTimeView.class);
    target.progress_view_time_tvoc = Utils.findRequiredViewAsType(source, R.id.progress_view_time_tvoc, "field 'progress_view_time_tvoc'", ColorProgressTimeView.class);
    target.rl_round_temp = Utils.findRequiredViewAsType(source, R.id.rl_round_temp, "field 'rl_round_temp'", RelativeLayout.class);
    target.rl_round_humidity = Utils.findRequiredViewAsType(source, R.id.rl_round_humidity, "field 'rl_round_humidity'", RelativeLayout.class);
    target.rl_round_eco2 = Utils.findRequiredViewAsType(source, R.id.rl_round_eco2, "field 'rl_round_eco2'", RelativeLayout.class);
    target.rl_round_tvoc = Utils.findRequiredViewAsType(source, R.id.rl_round_tvoc, "field 'rl_round_tvoc'", RelativeLayout.class);
    target.rl_round_time_temp = Utils.findRequiredViewAsType(source, R.id.rl_round_time_temp, "field 'rl_round_time_temp'", RelativeLayout.class);
    target.rl_round_time_humidity = Utils.findRequiredViewAsType(source, R.id.rl_round_time_humidity, "field 'rl_round_time_humidity'", RelativeLayout.class);
    target.rl_round_time_eco2 = Utils.findRequiredViewAsType(source, R.id.rl_round_time_eco2, "field 'rl_round_time_eco2'", RelativeLayout.class);
    target.rl_round_time_tvoc = Utils.findRequiredViewAsType(source, R.id.rl_round_time_tvoc, "field 'rl_round_time_tvoc'", RelativeLayout.class);
    target.ll_sensor_content = Utils.findRequiredViewAsType(source, R.id.ll_sensor_content, "field 'll_sensor_content'", LinearLayout.class);
    target.ll_sensor_elc = Utils.findRequiredViewAsType(source, R.id.ll_sensor_elc, "field 'll_sensor_elc'", LinearLayout.class);
    target.ll_options = Utils.findRequiredViewAsType(source, R.id.ll_options, "field 'll_options'", LinearLayout.class);
    target.tv_calibrating = Utils.findRequiredViewAsType(source, R.id.tv_calibrating, "field 'tv_calibrating'", TextView.class);
    target.rl_detail = Utils.findRequiredViewAsType(source, R.id.rl_detail, "field 'rl_detail'", RelativeLayout.class);
    // The message names both the field and the method, so a missing view is reported against both.
    // castView then types the same view for the field, while the untyped reference still goes to
    // view_rl_tab_sensor0 for the listener.
    view = Utils.findRequiredView(source, R.id.rl_tab_sensor0, "field 'rl_tab_sensor0' and method 'onViewClicked'");
    target.rl_tab_sensor0 = Utils.castView(view, R.id.rl_tab_sensor0, "field 'rl_tab_sensor0'", RelativeLayout.class);
    view_rl_tab_sensor0 = view;
    // Each tapped view arrives as p0, so one onViewClicked serves all twelve clickable views. The
    // handler can only tell which one was tapped from that view. Butter Knife's debouncing
    // listener drops further taps that arrive before the pending one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tab_sensor1, "field 'rl_tab_sensor1' and method 'onViewClicked'");
    target.rl_tab_sensor1 = Utils.castView(view, R.id.rl_tab_sensor1, "field 'rl_tab_sensor1'", RelativeLayout.class);
    view_rl_tab_sensor1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tab_sensor2, "field 'rl_tab_sensor2' and method 'onViewClicked'");
    target.rl_tab_sensor2 = Utils.castView(view, R.id.rl_tab_sensor2, "field 'rl_tab_sensor2'", RelativeLayout.class);
    view_rl_tab_sensor2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tab_sensor3, "field 'rl_tab_sensor3' and method 'onViewClicked'");
    target.rl_tab_sensor3 = Utils.castView(view, R.id.rl_tab_sensor3, "field 'rl_tab_sensor3'", RelativeLayout.class);
    view_rl_tab_sensor3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Sensor tabs 0-4 are wired with the same pattern; all five reach the same handler as the top
    // tabs and option rows.
    view = Utils.findRequiredView(source, R.id.rl_tab_sensor4, "field 'rl_tab_sensor4' and method 'onViewClicked'");
    target.rl_tab_sensor4 = Utils.castView(view, R.id.rl_tab_sensor4, "field 'rl_tab_sensor4'", RelativeLayout.class);
    view_rl_tab_sensor4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_tab_name_sensor0 = Utils.findRequiredViewAsType(source, R.id.tv_tab_name_sensor0, "field 'tv_tab_name_sensor0'", TextView.class);
    target.tv_tab_name_sensor1 = Utils.findRequiredViewAsType(source, R.id.tv_tab_name_sensor1, "field 'tv_tab_name_sensor1'", TextView.class);
    target.tv_tab_name_sensor2 = Utils.findRequiredViewAsType(source, R.id.tv_tab_name_sensor2, "field 'tv_tab_name_sensor2'", TextView.class);
    target.tv_tab_name_sensor3 = Utils.findRequiredViewAsType(source, R.id.tv_tab_name_sensor3, "field 'tv_tab_name_sensor3'", TextView.class);
    // Unlike sensor tabs 0-3, whose labels are TextViews, the fifth tab's label is bound as an
    // ImageView. The layout must supply an ImageView under this id, or the cast throws.
    target.iv_tab_name_sensor4 = Utils.findRequiredViewAsType(source, R.id.iv_tab_name_sensor4, "field 'iv_tab_name_sensor4'", ImageView.class);
    // rl_opt4 is only bound as a field and gets no click listener here, unlike rl_opt1, rl_opt2
    // and rl_opt3.
    target.rl_opt4 = Utils.findRequiredViewAsType(source, R.id.rl_opt4, "field 'rl_opt4'", ViewGroup.class);
    target.line_rl_opt4 = Utils.findRequiredViewAsType(source, R.id.line_rl_opt4, "field 'line_rl_opt4'", View.class);
    // ToggleButton, like every CompoundButton, flips its checked state before the click listener
    // runs, so onViewClicked reads the new state from charging_led_toggle.
    view = Utils.findRequiredView(source, R.id.charging_led_toggle, "field 'charging_led_toggle' and method 'onViewClicked'");
    target.charging_led_toggle = Utils.castView(view, R.id.charging_led_toggle, "field 'charging_led_toggle'", ToggleButton.class);
    view_charging_led_toggle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_elc = Utils.findRequiredViewAsType(source, R.id.iv_elc, "field 'iv_elc'", ImageView.class);
    target.tv_elc = Utils.findRequiredViewAsType(source, R.id.tv_elc, "field 'tv_elc'", TextView.class);
    // Five selection indicators paired by index with rl_tab_sensor0-4, just as tab_isel0-2 pair
    // with the top tabs.
    target.tab_isel_sensor0 = Utils.findRequiredViewAsType(source, R.id.tab_isel_sensor0, "field 'tab_isel_sensor0'", View.class);
    target.tab_isel_sensor1 = Utils.findRequiredViewAsType(source, R.id.tab_isel_sensor1, "field 'tab_isel_sensor1'", View.class);
    target.tab_isel_sensor2 = Utils.findRequiredViewAsType(source, R.id.tab_isel_sensor2, "field 'tab_isel_sensor2'", View.class);
    target.tab_isel_sensor3 = Utils.findRequiredViewAsType(source, R.id.tab_isel_sensor3, "field 'tab_isel_sensor3'", View.class);
    target.tab_isel_sensor4 = Utils.findRequiredViewAsType(source, R.id.tab_isel_sensor4, "field 'tab_isel_sensor4'", View.class);
    target.tv_mac_addr = Utils.findRequiredViewAsType(source, R.id.tv_mac_addr, "field 'tv_mac_addr'", TextView.class);
    // This message names only the method, because rl_tab0 has no field on the fragment.
    // view_rl_tab0 is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.rl_tab0, "method 'onViewClicked'");
    view_rl_tab0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tab1, "method 'onViewClicked'");
    view_rl_tab1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tab2, "method 'onViewClicked'");
    view_rl_tab2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_opt2, "method 'onViewClicked'");
    view_rl_opt2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_opt3, "method 'onViewClicked'");
    view_rl_opt3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_opt1, "method 'onViewClicked'");
    view_rl_opt1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears in two phases: first every field on the fragment, then the listeners on the twelve
   * clickable views.
   */
  @Override
  public void unbind() {
    SensorFragment target = this.target;
    // A second call fails loudly here rather than silently clearing nothing, because target was
    // nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even if a later step throws, the binding already counts as
    // spent and cannot be unbound again.
    this.target = null;

    // After this block, any fragment code that touches these fields gets a NullPointerException,
    // so view access must stop once unbind has run.
    target.statistic_tab_out = null;
    target.tv_tab_name0 = null;
    target.tv_tab_name1 = null;
    target.tv_tab_name2 = null;
    target.tab_isel0 = null;
    target.tab_isel1 = null;
    target.tab_isel2 = null;
    target.new_lineChart = null;
    target.ll_history_tab = null;
    target.tab_history_day = null;
    target.tab_history_month = null;
    target.tab_history_year = null;
    target.chart_label_x_month = null;
    target.chart_label_x_year = null;
    target.tv_month_first = null;
    target.tv_month_last = null;
    target.chart_label_x_day = null;
    target.rl_round = null;
    target.tv_data_value = null;
    target.tv_data_temp = null;
    target.tv_data_humidity = null;
    target.tv_data_eco2 = null;
    target.tv_data_tvoc = null;
    target.tv_time_value = null;
    target.tv_time_total = null;
    target.rl_round_time = null;
    target.tv_data_name = null;
    target.tv_data_unit = null;
    target.iv_data_icon = null;
    target.tv_min_num = null;
    target.tv_max_num = null;
    target.tv_now_num = null;
    target.iv_min_icon = null;
    target.iv_max_icon = null;
    target.iv_now_icon = null;
    target.tv_min_unit = null;
    target.tv_max_unit = null;
    target.tv_now_unit = null;
    target.tv_temp_unit = null;
    target.tv_humidity_unit = null;
    target.tv_eco2_unit = null;
    target.tv_tvoc_unit = null;
    target.tv_charging_title = null;
    target.progress_view = null;
    target.progress_view_temp = null;
    target.progress_view_humidity = null;
    target.progress_view_eco2 = null;
    target.progress_view_tvoc = null;
    target.progress_view_time = null;
    target.progress_view_time_temp = null;
    target.progress_view_time_humidity = null;
    target.progress_view_time_eco2 = null;
    target.progress_view_time_tvoc = null;
    target.rl_round_temp = null;
    target.rl_round_humidity = null;
    target.rl_round_eco2 = null;
    target.rl_round_tvoc = null;
    target.rl_round_time_temp = null;
    target.rl_round_time_humidity = null;
    target.rl_round_time_eco2 = null;
    target.rl_round_time_tvoc = null;
    target.ll_sensor_content = null;
    target.ll_sensor_elc = null;
    target.ll_options = null;
    target.tv_calibrating = null;
    target.rl_detail = null;
    target.rl_tab_sensor0 = null;
    target.rl_tab_sensor1 = null;
    target.rl_tab_sensor2 = null;
    target.rl_tab_sensor3 = null;
    target.rl_tab_sensor4 = null;
    target.tv_tab_name_sensor0 = null;
    target.tv_tab_name_sensor1 = null;
    target.tv_tab_name_sensor2 = null;
    target.tv_tab_name_sensor3 = null;
    target.iv_tab_name_sensor4 = null;
    target.rl_opt4 = null;
    target.line_rl_opt4 = null;
    target.charging_led_toggle = null;
    target.iv_elc = null;
    target.tv_elc = null;
    target.tab_isel_sensor0 = null;
    target.tab_isel_sensor1 = null;
    target.tab_isel_sensor2 = null;
    target.tab_isel_sensor3 = null;
    target.tab_isel_sensor4 = null;
    target.tv_mac_addr = null;

    // Each anonymous listener captures the fragment. Detaching it stops a tap that arrives after
    // unbind from reaching the fragment, whose fields are now null. It also stops the retained
    // view tree from keeping the fragment reachable.
    view_rl_tab0.setOnClickListener(null);
    view_rl_tab0 = null;
    view_rl_tab1.setOnClickListener(null);
    view_rl_tab1 = null;
    view_rl_tab2.setOnClickListener(null);
    view_rl_tab2 = null;
    view_rl_opt2.setOnClickListener(null);
    view_rl_opt2 = null;
    view_rl_opt3.setOnClickListener(null);
    view_rl_opt3 = null;
    view_rl_tab_sensor0.setOnClickListener(null);
    view_rl_tab_sensor0 = null;
    view_rl_tab_sensor1.setOnClickListener(null);
    view_rl_tab_sensor1 = null;
    view_rl_tab_sensor2.setOnClickListener(null);
    view_rl_tab_sensor2 = null;
    view_rl_tab_sensor3.setOnClickListener(null);
    view_rl_tab_sensor3 = null;
    view_rl_tab_sensor4.setOnClickListener(null);
    view_rl_tab_sensor4 = null;
    view_rl_opt1.setOnClickListener(null);
    view_rl_opt1 = null;
    view_charging_led_toggle.setOnClickListener(null);
    view_charging_led_toggle = null;
  }
}
