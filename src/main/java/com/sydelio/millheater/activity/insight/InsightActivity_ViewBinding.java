/*
 * Binds the insight screen's views to InsightActivity. The constructor assigns 42 activity fields
 * by id and gives fourteen views debounced click listeners, all of which call the activity's
 * single clickView. Because they share that handler, clickView has to tell the sources apart by
 * view id. unbind reverses the work: it clears those fields, removes the fourteen listeners, then
 * calls the base binding's unbind. It may be called only once.
 */
package com.sydelio.millheater.activity.insight;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;
import com.sydelio.millheater.mpchart.view.BarChartStatistics;
import com.sydelio.millheater.view.seekbar.InsightSeekBar;

public class InsightActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind; a null here marks the binding as already cleared.
   */
  private InsightActivity target;

  /**
   * Each ClickView field keeps a view whose listener has to be removed on unbind. Ten of the
   * fourteen, from layoutSightModeClickView down, have no matching field on the activity, so these
   * fields are the only references to those views.
   */
  private View houseNameClickView;

  private View imgHouseDownClickView;

  private View rlInsightAssignClickView;

  private View ckOptionAiClickView;

  private View layoutSightModeClickView;

  private View layoutSightIndepentClickView;

  private View layoutSightRoomClickView;

  private View layoutSightIndepentBottomClickView;

  private View rlInsightRegionSelectClickView;

  private View actInsightRegionBetaFeatureClickView;

  private View rlInsightEditClickView;

  private View layoutWeekClickView;

  private View layoutMonthClickView;

  private View layoutYearClickView;

  /**
   * Searches from the window's decor view, so the activity's content must already be set;
   * otherwise each required lookup throws.
   */
  public InsightActivity_ViewBinding(InsightActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InsightActivity_ViewBinding(final InsightActivity target, View source) {
    // The base binding binds its shared views first, and this class then adds the insight-specific
    // ones.
    super(target, source);

    this.target = target;

    View view;
    // The quoted description goes into the exception message if the id is missing or castView
    // finds a view of another type.
    view = Utils.findRequiredView(source, R.id.house_name, "field 'house_name' and method 'clickView'");
    target.house_name = Utils.castView(view, R.id.house_name, "field 'house_name'", TextView.class);
    houseNameClickView = view;
    // DebouncingOnClickListener drops repeat clicks that come in quick succession, so rapid taps
    // reach clickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The lookups up to img_house_down assign fields only; these views get no listener from this
    // binding.
    target.year = Utils.findRequiredViewAsType(source, R.id.year, "field 'year'", TextView.class);
    target.line_below_mode = Utils.findRequiredView(source, R.id.line_below_mode, "field 'line_below_mode'");
    target.line_below_ind_device = Utils.findRequiredView(source, R.id.line_below_ind_device, "field 'line_below_ind_device'");
    target.room_mode = Utils.findRequiredViewAsType(source, R.id.room_mode, "field 'room_mode'", RecyclerView.class);
    target.layout_devices = Utils.findRequiredView(source, R.id.layout_devices, "field 'layout_devices'");
    // The cast to InsightSeekBar happens at bind time, so a layout holding another class for
    // seekbar_device fails here rather than later.
    target.seekbar_device = Utils.findRequiredViewAsType(source, R.id.seekbar_device, "field 'seekbar_device'", InsightSeekBar.class);
    target.layout_below_room = Utils.findRequiredView(source, R.id.layout_below_room, "field 'layout_below_room'");
    target.view_below_indepent_bottom = Utils.findRequiredView(source, R.id.view_below_indepent_bottom, "field 'view_below_indepent_bottom'");
    // These field names differ from their ids: recyclerRooms comes from R.id.rooms and
    // recyclerDevices from R.id.devices. Renaming either id means editing this line.
    target.recyclerRooms = Utils.findRequiredViewAsType(source, R.id.rooms, "field 'recyclerRooms'", RecyclerView.class);
    target.recyclerDevices = Utils.findRequiredViewAsType(source, R.id.devices, "field 'recyclerDevices'", RecyclerView.class);
    target.insight_mask = Utils.findRequiredView(source, R.id.insight_mask, "field 'insight_mask'");
    view = Utils.findRequiredView(source, R.id.img_house_down, "field 'img_house_down' and method 'clickView'");
    // img_house_down is stored as a plain View with no cast, unlike house_name, which is cast to
    // TextView.
    target.img_house_down = view;
    imgHouseDownClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The TextViews bound here are assigned without listeners; the sight layouts wired further
    // down carry the clicks.
    target.modes = Utils.findRequiredViewAsType(source, R.id.modes, "field 'modes'", TextView.class);
    target.ind_device = Utils.findRequiredViewAsType(source, R.id.ind_device, "field 'ind_device'", TextView.class);
    target.sight_rooms = Utils.findRequiredViewAsType(source, R.id.sight_rooms, "field 'sight_rooms'", TextView.class);
    target.ind_device_bottom = Utils.findRequiredViewAsType(source, R.id.ind_device_bottom, "field 'ind_device_bottom'", TextView.class);
    target.tv_room_or_device = Utils.findRequiredViewAsType(source, R.id.tv_room_or_device, "field 'tv_room_or_device'", TextView.class);
    target.layout_empty_assign = Utils.findRequiredView(source, R.id.layout_empty_assign, "field 'layout_empty_assign'");
    view = Utils.findRequiredView(source, R.id.rl_insight_assign, "field 'rl_insight_assign' and method 'clickView'");
    // rl_insight_assign is both a field and a click source, so it appears in this group and again
    // in unbind's listener cleanup.
    target.rl_insight_assign = view;
    rlInsightAssignClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.rl_assign_edit_out = Utils.findRequiredView(source, R.id.rl_assign_edit_out, "field 'rl_assign_edit_out'");
    target.img_insight_unable = Utils.findRequiredViewAsType(source, R.id.img_insight_unable, "field 'img_insight_unable'", ImageView.class);
    target.layout_insight_static = Utils.findRequiredView(source, R.id.layout_insight_static, "field 'layout_insight_static'");
    target.layout_predicted_savings = Utils.findRequiredView(source, R.id.layout_predicted_savings, "field 'layout_predicted_savings'");
    target.room_device = Utils.findRequiredView(source, R.id.room_device, "field 'room_device'");
    target.layout_modes = Utils.findRequiredView(source, R.id.layout_modes, "field 'layout_modes'");
    view = Utils.findRequiredView(source, R.id.ck_option_ai, "field 'ck_option_ai' and method 'clickView'");
    // For a ToggleButton the checked state flips inside the view's own click handling before the
    // listener runs, so clickView sees the state after the toggle.
    target.ck_option_ai = Utils.castView(view, R.id.ck_option_ai, "field 'ck_option_ai'", ToggleButton.class);
    ckOptionAiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.mill_price_ai = Utils.findRequiredViewAsType(source, R.id.mill_price_ai, "field 'mill_price_ai'", TextView.class);
    target.layout_ai = Utils.findRequiredView(source, R.id.layout_ai, "field 'layout_ai'");
    target.ai_tip = Utils.findRequiredViewAsType(source, R.id.ai_tip, "field 'ai_tip'", TextView.class);
    // Binds the chart view as BarChartStatistics; the three x-axis label views after it are kept
    // as plain Views.
    target.insight_barchart = Utils.findRequiredViewAsType(source, R.id.insight_barchart, "field 'insight_barchart'", BarChartStatistics.class);
    target.chart_label_x_week = Utils.findRequiredView(source, R.id.chart_label_x_week, "field 'chart_label_x_week'");
    target.chart_label_x_month = Utils.findRequiredView(source, R.id.chart_label_x_month, "field 'chart_label_x_month'");
    target.chart_label_x_year = Utils.findRequiredView(source, R.id.chart_label_x_year, "field 'chart_label_x_year'");
    target.insight_date = Utils.findRequiredViewAsType(source, R.id.insight_date, "field 'insight_date'", TextView.class);
    target.current_saving_value = Utils.findRequiredViewAsType(source, R.id.current_saving_value, "field 'current_saving_value'", TextView.class);
    // The statistic texts and the line views are bound as week, month and year sets; none of them
    // gets a listener here.
    target.statistic_year = Utils.findRequiredViewAsType(source, R.id.statistic_year, "field 'statistic_year'", TextView.class);
    target.statistic_week = Utils.findRequiredViewAsType(source, R.id.statistic_week, "field 'statistic_week'", TextView.class);
    target.statistic_month = Utils.findRequiredViewAsType(source, R.id.statistic_month, "field 'statistic_month'", TextView.class);
    target.line_static_month = Utils.findRequiredView(source, R.id.line_static_month, "field 'line_static_month'");
    target.line_static_week = Utils.findRequiredView(source, R.id.line_static_week, "field 'line_static_week'");
    target.line_static_year = Utils.findRequiredView(source, R.id.line_static_year, "field 'line_static_year'");
    // From here to the end of the constructor, each view is bound only for clicks: the "method
    // 'clickView'" description shows that no activity field is set.
    view = Utils.findRequiredView(source, R.id.layout_sight_mode, "method 'clickView'");
    layoutSightModeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_sight_indepent, "method 'clickView'");
    layoutSightIndepentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_sight_room, "method 'clickView'");
    layoutSightRoomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_sight_indepent_bottom, "method 'clickView'");
    layoutSightIndepentBottomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The region-select and beta-feature views both route to clickView like the rest, so any
    // action for them has to be chosen by id inside the activity.
    view = Utils.findRequiredView(source, R.id.rl_insight_region_select, "method 'clickView'");
    rlInsightRegionSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_insight_region_beta_feature, "method 'clickView'");
    actInsightRegionBetaFeatureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_insight_edit, "method 'clickView'");
    rlInsightEditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The week, month and year layouts are the last click sources; each is kept in its own field
    // so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.layout_week, "method 'clickView'");
    layoutWeekClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_month, "method 'clickView'");
    layoutMonthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_year, "method 'clickView'");
    layoutYearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InsightActivity target = this.target;
    // A second unbind call throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any activity code that reads these fields sees null, so it must not touch
    // the views once unbind has run.
    target.house_name = null;
    target.year = null;
    target.line_below_mode = null;
    target.line_below_ind_device = null;
    target.room_mode = null;
    target.layout_devices = null;
    target.seekbar_device = null;
    target.layout_below_room = null;
    target.view_below_indepent_bottom = null;
    target.recyclerRooms = null;
    target.recyclerDevices = null;
    target.insight_mask = null;
    target.img_house_down = null;
    target.modes = null;
    target.ind_device = null;
    target.sight_rooms = null;
    target.ind_device_bottom = null;
    target.tv_room_or_device = null;
    target.layout_empty_assign = null;
    target.rl_insight_assign = null;
    target.rl_assign_edit_out = null;
    target.img_insight_unable = null;
    target.layout_insight_static = null;
    target.layout_predicted_savings = null;
    target.room_device = null;
    target.layout_modes = null;
    target.ck_option_ai = null;
    target.mill_price_ai = null;
    target.layout_ai = null;
    target.ai_tip = null;
    target.insight_barchart = null;
    target.chart_label_x_week = null;
    target.chart_label_x_month = null;
    target.chart_label_x_year = null;
    target.insight_date = null;
    target.current_saving_value = null;
    target.statistic_year = null;
    target.statistic_week = null;
    target.statistic_month = null;
    target.line_static_month = null;
    target.line_static_week = null;
    target.line_static_year = null;

    // Each listener captures target, so removing them cuts the views' path back to the activity.
    // Every ClickView field is non-null here because the constructor either sets it or throws.
    houseNameClickView.setOnClickListener(null);
    houseNameClickView = null;
    imgHouseDownClickView.setOnClickListener(null);
    imgHouseDownClickView = null;
    rlInsightAssignClickView.setOnClickListener(null);
    rlInsightAssignClickView = null;
    ckOptionAiClickView.setOnClickListener(null);
    ckOptionAiClickView = null;
    layoutSightModeClickView.setOnClickListener(null);
    layoutSightModeClickView = null;
    layoutSightIndepentClickView.setOnClickListener(null);
    layoutSightIndepentClickView = null;
    layoutSightRoomClickView.setOnClickListener(null);
    layoutSightRoomClickView = null;
    layoutSightIndepentBottomClickView.setOnClickListener(null);
    layoutSightIndepentBottomClickView = null;
    rlInsightRegionSelectClickView.setOnClickListener(null);
    rlInsightRegionSelectClickView = null;
    actInsightRegionBetaFeatureClickView.setOnClickListener(null);
    actInsightRegionBetaFeatureClickView = null;
    rlInsightEditClickView.setOnClickListener(null);
    rlInsightEditClickView = null;
    layoutWeekClickView.setOnClickListener(null);
    layoutWeekClickView = null;
    layoutMonthClickView.setOnClickListener(null);
    layoutMonthClickView = null;
    layoutYearClickView.setOnClickListener(null);
    layoutYearClickView = null;

    // The base binding is cleared last, after this subclass has released everything it bound.
    super.unbind();
  }
}
