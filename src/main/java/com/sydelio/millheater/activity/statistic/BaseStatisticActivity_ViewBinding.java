/*
 * Connects views of a BaseStatisticActivity's layout to the activity's fields and routes their
 * events back to it, using Butter Knife helpers. The constructor looks up each view by resource id
 * and stores it on the target. For the three chooser text views and the nine clickable views it
 * also keeps a private reference, so each listener can be removed later. All three text watchers
 * call the target's onTextChanged, and all nine click listeners call its single onClick, which
 * must tell the views apart by the view passed in. unbind reverses this and may run only once per
 * instance.
 */
package com.sydelio.millheater.activity.statistic;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;
import com.sydelio.millheater.mpchart.view.BarChartStatistics;
import com.sydelio.millheater.mpchart.view.LineChartStatistics;

public class BaseStatisticActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity whose fields are filled; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private BaseStatisticActivity target;

  /**
   * Kept together with its watcher so unbind can remove exactly this watcher instance from the
   * same view; the room and device pairs below work the same way.
   */
  private View tvChooseHouseView;
  private TextWatcher tvChooseHouseWatcher;
  private View tvChooseRoomView;
  private TextWatcher tvChooseRoomWatcher;
  private View tvChooseDeviceView;
  private TextWatcher tvChooseDeviceWatcher;
  /**
   * Clickable views are kept here only so unbind can clear their listeners; of the nine, only
   * bt_next is also stored on the target.
   */
  private View btNextView;
  private View imgLeftView;
  private View imgRightView;
  private View rlTab0View;
  private View rlTab1View;
  private View rlTab2View;
  private View rlChooseHouseView;
  private View rlChooseRoomView;
  private View rlChooseDeviceView;

  /**
   * Binds against the window's decor view, so the content view must already be set, or the
   * required lookups throw because the ids are not found.
   */
  public BaseStatisticActivity_ViewBinding(BaseStatisticActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseStatisticActivity_ViewBinding(final BaseStatisticActivity target, View source) {
    // Runs the base class binding on the same target and source before any view of this class is
    // looked up.
    super(target, source);

    this.target = target;

    // Reused for each view that needs a listener; it is found untyped and cast afterwards so the
    // same reference can receive the listener and be stored.
    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type;
    // the quoted text only names the field in that error.
    target.tv_tab_name0 = Utils.findRequiredViewAsType(source, R.id.tv_tab_name0, "field 'tv_tab_name0'", TextView.class);
    target.tv_tab_name1 = Utils.findRequiredViewAsType(source, R.id.tv_tab_name1, "field 'tv_tab_name1'", TextView.class);
    target.tv_tab_name2 = Utils.findRequiredViewAsType(source, R.id.tv_tab_name2, "field 'tv_tab_name2'", TextView.class);
    target.tab_isel0 = Utils.findRequiredView(source, R.id.tab_isel0, "field 'tab_isel0'");
    target.tab_isel1 = Utils.findRequiredView(source, R.id.tab_isel1, "field 'tab_isel1'");
    target.tab_isel2 = Utils.findRequiredView(source, R.id.tab_isel2, "field 'tab_isel2'");
    target.ll_setting = Utils.findRequiredViewAsType(source, R.id.ll_setting, "field 'll_setting'", LinearLayout.class);
    target.sv= Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", NestedScrollView.class);
    target.new_lineChart = Utils.findRequiredViewAsType(source, R.id.new_lineChart, "field 'new_lineChart'", LineChartStatistics.class);
    target.new_barChart = Utils.findRequiredViewAsType(source, R.id.new_barChart, "field 'new_barChart'", BarChartStatistics.class);
    // The description names both the field and the method, so an error about a missing view points
    // at both uses.
    view = Utils.findRequiredView(source, R.id.tv_choose_house, "field 'tv_choose_house' and method 'onTextChanged'");
    target.tv_choose_house = Utils.castView(view, R.id.tv_choose_house, "field 'tv_choose_house'", TextView.class);
    tvChooseHouseView = view;
    // Only onTextChanged forwards, and the before and after callbacks do nothing; no text or view
    // is passed on, so the target must read the chooser text views itself to learn what changed.
    tvChooseHouseWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(tvChooseHouseWatcher);
    view = Utils.findRequiredView(source, R.id.tv_choose_room, "field 'tv_choose_room' and method 'onTextChanged'");
    target.tv_choose_room = Utils.castView(view, R.id.tv_choose_room, "field 'tv_choose_room'", TextView.class);
    tvChooseRoomView = view;
    tvChooseRoomWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(tvChooseRoomWatcher);
    view = Utils.findRequiredView(source, R.id.tv_choose_device, "field 'tv_choose_device' and method 'onTextChanged'");
    target.tv_choose_device = Utils.castView(view, R.id.tv_choose_device, "field 'tv_choose_device'", TextView.class);
    tvChooseDeviceView = view;
    tvChooseDeviceWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(tvChooseDeviceWatcher);
    // bt_next is the only click source that is also a field on the target; the eight later click
    // sources are reachable only through the view passed to onClick.
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'bt_next' and method 'onClick'");
    target.bt_next = Utils.castView(view, R.id.bt_next, "field 'bt_next'", Button.class);
    btNextView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // released on the main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view; because all nine listeners call this same method, onClick has to
        // branch on the view's id.
        target.onClick(p0);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_total_num = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tv_total_num'", TextView.class);
    target.tv_min_num = Utils.findRequiredViewAsType(source, R.id.tv_min_num, "field 'tv_min_num'", TextView.class);
    target.tv_min_unit = Utils.findRequiredViewAsType(source, R.id.tv_min_unit, "field 'tv_min_unit'", TextView.class);
    target.tv_max_num = Utils.findRequiredViewAsType(source, R.id.tv_max_num, "field 'tv_max_num'", TextView.class);
    target.tv_max_unit = Utils.findRequiredViewAsType(source, R.id.tv_max_unit, "field 'tv_max_unit'", TextView.class);
    target.tv_now_num = Utils.findRequiredViewAsType(source, R.id.tv_now_num, "field 'tv_now_num'", TextView.class);
    target.tv_now_unit = Utils.findRequiredViewAsType(source, R.id.tv_now_unit, "field 'tv_now_unit'", TextView.class);
    target.iv_min_icon = Utils.findRequiredViewAsType(source, R.id.iv_min_icon, "field 'iv_min_icon'", ImageView.class);
    target.iv_max_icon = Utils.findRequiredViewAsType(source, R.id.iv_max_icon, "field 'iv_max_icon'", ImageView.class);
    target.iv_now_icon = Utils.findRequiredViewAsType(source, R.id.iv_now_icon, "field 'iv_now_icon'", ImageView.class);
    target.rl_total_grade = Utils.findRequiredViewAsType(source, R.id.rl_total_grade, "field 'rl_total_grade'", RelativeLayout.class);
    target.chart_label_x_day = Utils.findRequiredViewAsType(source, R.id.chart_label_x_day, "field 'chart_label_x_day'", LinearLayout.class);
    target.chart_label_x_month = Utils.findRequiredViewAsType(source, R.id.chart_label_x_month, "field 'chart_label_x_month'", LinearLayout.class);
    target.chart_label_x_year = Utils.findRequiredViewAsType(source, R.id.chart_label_x_year, "field 'chart_label_x_year'", LinearLayout.class);
    target.tv_month_first = Utils.findRequiredViewAsType(source, R.id.tv_month_first, "field 'tv_month_first'", TextView.class);
    target.tv_month_last = Utils.findRequiredViewAsType(source, R.id.tv_month_last, "field 'tv_month_last'", TextView.class);
    target.tv_statistics_version = Utils.findRequiredViewAsType(source, R.id.tv_statistics_version, "field 'tv_statistics_version'", TextView.class);
    target.ll_history_tab = Utils.findRequiredViewAsType(source, R.id.ll_history_tab, "field 'll_history_tab'", LinearLayout.class);
    target.tab_history_day = Utils.findRequiredViewAsType(source, R.id.tab_history_day, "field 'tab_history_day'", TabLayout.class);
    target.tab_history_month = Utils.findRequiredViewAsType(source, R.id.tab_history_month, "field 'tab_history_month'", TabLayout.class);
    target.tab_history_year = Utils.findRequiredViewAsType(source, R.id.tab_history_year, "field 'tab_history_year'", TabLayout.class);
    // From here on the views get only a listener and no field, so the description mentions just
    // the method.
    view = Utils.findRequiredView(source, R.id.img_left, "method 'onClick'");
    imgLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_right, "method 'onClick'");
    imgRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tab0, "method 'onClick'");
    rlTab0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tab1, "method 'onClick'");
    rlTab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tab2, "method 'onClick'");
    rlTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three choose rows share onClick with the tabs and arrows, so adding a clickable view
    // means adding a branch there as well.
    view = Utils.findRequiredView(source, R.id.rl_choose_house, "method 'onClick'");
    rlChooseHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_choose_room, "method 'onClick'");
    rlChooseRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_choose_device, "method 'onClick'");
    rlChooseDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every field set in the constructor, then detaches the listeners, then unbinds the base
   * class; a second call throws IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    // Copied to a local before the field is nulled, so the field marks the binding as cleared
    // while the local is still used for the clearing below.
    BaseStatisticActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields releases the views from the activity, so any use of them after unbind
    // throws a NullPointerException.
    target.tv_tab_name0 = null;
    target.tv_tab_name1 = null;
    target.tv_tab_name2 = null;
    target.tab_isel0 = null;
    target.tab_isel1 = null;
    target.tab_isel2 = null;
    target.ll_setting = null;
    target.sv = null;
    target.new_lineChart = null;
    target.new_barChart = null;
    target.tv_choose_house = null;
    target.tv_choose_room = null;
    target.tv_choose_device = null;
    target.bt_next = null;
    target.tv_name = null;
    target.tv_total_num = null;
    target.tv_min_num = null;
    target.tv_min_unit = null;
    target.tv_max_num = null;
    target.tv_max_unit = null;
    target.tv_now_num = null;
    target.tv_now_unit = null;
    target.iv_min_icon = null;
    target.iv_max_icon = null;
    target.iv_now_icon = null;
    target.rl_total_grade = null;
    target.chart_label_x_day = null;
    target.chart_label_x_month = null;
    target.chart_label_x_year = null;
    target.tv_month_first = null;
    target.tv_month_last = null;
    target.tv_statistics_version = null;
    target.ll_history_tab = null;
    target.tab_history_day = null;
    target.tab_history_month = null;
    target.tab_history_year = null;

    ((TextView) tvChooseHouseView).removeTextChangedListener(tvChooseHouseWatcher);
    // Nulling the watcher after removal also drops its hold on the target, which the anonymous
    // class captured from the constructor parameter.
    tvChooseHouseWatcher = null;
    tvChooseHouseView = null;
    ((TextView) tvChooseRoomView).removeTextChangedListener(tvChooseRoomWatcher);
    tvChooseRoomWatcher = null;
    tvChooseRoomView = null;
    ((TextView) tvChooseDeviceView).removeTextChangedListener(tvChooseDeviceWatcher);
    tvChooseDeviceWatcher = null;
    tvChooseDeviceView = null;
    // Setting a null listener detaches the debounced listener and the target it captured; the view
    // reference is then dropped as well.
    btNextView.setOnClickListener(null);
    btNextView = null;
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
    imgRightView.setOnClickListener(null);
    imgRightView = null;
    rlTab0View.setOnClickListener(null);
    rlTab0View = null;
    rlTab1View.setOnClickListener(null);
    rlTab1View = null;
    rlTab2View.setOnClickListener(null);
    rlTab2View = null;
    rlChooseHouseView.setOnClickListener(null);
    rlChooseHouseView = null;
    rlChooseRoomView.setOnClickListener(null);
    rlChooseRoomView = null;
    rlChooseDeviceView.setOnClickListener(null);
    rlChooseDeviceView = null;

    // The base class is unbound last, after this class has released its own fields and listeners.
    super.unbind();
  }
}
