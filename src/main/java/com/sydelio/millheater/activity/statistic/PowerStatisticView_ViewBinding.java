/*
 * Binds the views of a power-statistics screen into the fields of a PowerStatisticView and routes
 * the clicks of seven views to its single clickView method. The constructor looks up each view by
 * resource id under a root view, stores it on the target, and attaches a debouncing click listener
 * where a click handler is wanted. unbind reverses this by nulling the target's fields and
 * detaching those listeners, and may be called once per binding. The binding must be built after
 * the layout is in place, because a missing view fails right away.
 */
package com.sydelio.millheater.activity.statistic;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.mpchart.view.LineChartStatistics;

public class PowerStatisticView_ViewBinding implements Unbinder {
  /**
   * Holds the bound view until unbind; a null value here marks the binding as already cleared.
   */
  private PowerStatisticView target;

  /**
   * This and the six View fields below exist only so that unbind can remove the click listeners
   * set on these views.
   */
  private View checkboxView;

  private View tvDropTodayView;

  private View tvPostCode1View;

  private View lnEditPostCodeView;

  private View getThisPriceView;

  private View rlChoiceDateInView;

  private View tvShowPriceView;

  /**
   * Uses the target itself as the root view, so every id is searched inside the
   * PowerStatisticView's own hierarchy.
   */
  public PowerStatisticView_ViewBinding(PowerStatisticView target) {
    this(target, target);
  }

  public PowerStatisticView_ViewBinding(final PowerStatisticView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException when the id is absent or the view has
    // another type, and the quoted text names the field in that error.
    target.tv_post_code = Utils.findRequiredViewAsType(source, R.id.tv_post_code, "field 'tv_post_code'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.power_line_chart = Utils.findRequiredViewAsType(source, R.id.power_line_chart, "field 'power_line_chart'", LineChartStatistics.class);
    // The checkbox is fetched once as a plain View and then cast, so one view instance serves as
    // both the field and the click source; the description string mentions both uses for the error
    // message.
    view = Utils.findRequiredView(source, R.id.checkbox, "field 'checkbox' and method 'clickView'");
    target.checkbox = Utils.castView(view, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    checkboxView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous click has been
    // handled, so a double tap calls clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click in this binding goes to the same clickView, so the target must tell the
        // source apart by the view passed in, for example by its id.
        target.clickView(p0);
      }
    });
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    target.rl_drop = Utils.findRequiredViewAsType(source, R.id.rl_drop, "field 'rl_drop'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_drop_today, "field 'tv_drop_today' and method 'clickView'");
    // tv_drop_today is stored as a plain View with no cast, so any view type under that id is
    // accepted.
    target.tv_drop_today = view;
    tvDropTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // These two views are also stored without a type check, unlike their neighbours.
    target.img_power_empty = Utils.findRequiredView(source, R.id.img_power_empty, "field 'img_power_empty'");
    target.need_choice_post_code = Utils.findRequiredView(source, R.id.need_choice_post_code, "field 'need_choice_post_code'");
    target.rl_empty_top = Utils.findRequiredViewAsType(source, R.id.rl_empty_top, "field 'rl_empty_top'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_post_code1, "field 'tv_post_code1' and method 'clickView'");
    target.tv_post_code1 = Utils.castView(view, R.id.tv_post_code1, "field 'tv_post_code1'", TextView.class);
    tvPostCode1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.rl_top_have_code = Utils.findRequiredViewAsType(source, R.id.rl_top_have_code, "field 'rl_top_have_code'", ViewGroup.class);
    target.tv_twenty_four = Utils.findRequiredViewAsType(source, R.id.tv_twenty_four, "field 'tv_twenty_four'", TextView.class);
    target.tv_zero = Utils.findRequiredViewAsType(source, R.id.tv_zero, "field 'tv_zero'", TextView.class);
    target.tv_price_title = Utils.findRequiredViewAsType(source, R.id.tv_price_title, "field 'tv_price_title'", TextView.class);
    target.tv_post_code_tip = Utils.findRequiredViewAsType(source, R.id.tv_post_code_tip, "field 'tv_post_code_tip'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_power_by = Utils.findRequiredViewAsType(source, R.id.tv_power_by, "field 'tv_power_by'", TextView.class);
    target.ore = Utils.findRequiredViewAsType(source, R.id.ore, "field 'ore'", TextView.class);
    target.tv_get_price = Utils.findRequiredViewAsType(source, R.id.tv_get_price, "field 'tv_get_price'", TextView.class);
    target.tv_enter_post_code = Utils.findRequiredViewAsType(source, R.id.tv_enter_post_code, "field 'tv_enter_post_code'", TextView.class);
    target.tv_choose_date = Utils.findRequiredViewAsType(source, R.id.tv_choose_date, "field 'tv_choose_date'", TextView.class);
    target.bottom_tip2 = Utils.findRequiredViewAsType(source, R.id.bottom_tip2, "field 'bottom_tip2'", TextView.class);
    target.no_code_tip = Utils.findRequiredViewAsType(source, R.id.no_code_tip, "field 'no_code_tip'", TextView.class);
    target.bottom_tip1 = Utils.findRequiredViewAsType(source, R.id.bottom_tip1, "field 'bottom_tip1'", TextView.class);
    target.power_shadow = Utils.findRequiredViewAsType(source, R.id.power_shadow, "field 'power_shadow'", ViewGroup.class);
    // This and the next three clickable views have no field on the target; only the handler is
    // bound, so the description names only the method.
    view = Utils.findRequiredView(source, R.id.ln_edit_post_code, "method 'clickView'");
    lnEditPostCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_this_price, "method 'clickView'");
    getThisPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_choice_date_in, "method 'clickView'");
    rlChoiceDateInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_show_price, "method 'clickView'");
    tvShowPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before any clearing, so a second
    // unbind call hits the null check and throws.
    PowerStatisticView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field stops the target from holding views of the layout after unbinding.
    target.tv_post_code = null;
    target.price = null;
    target.tv_date = null;
    target.power_line_chart = null;
    target.checkbox = null;
    target.iv_arrow = null;
    target.rl_drop = null;
    target.tv_drop_today = null;
    target.img_power_empty = null;
    target.need_choice_post_code = null;
    target.rl_empty_top = null;
    target.tv_post_code1 = null;
    target.rl_top_have_code = null;
    target.tv_twenty_four = null;
    target.tv_zero = null;
    target.tv_price_title = null;
    target.tv_post_code_tip = null;
    target.tv_price = null;
    target.tv_power_by = null;
    target.ore = null;
    target.tv_get_price = null;
    target.tv_enter_post_code = null;
    target.tv_choose_date = null;
    target.bottom_tip2 = null;
    target.no_code_tip = null;
    target.bottom_tip1 = null;
    target.power_shadow = null;

    // Removing each listener drops the anonymous listener objects, which capture the target, from
    // the views that held them.
    checkboxView.setOnClickListener(null);
    checkboxView = null;
    tvDropTodayView.setOnClickListener(null);
    tvDropTodayView = null;
    tvPostCode1View.setOnClickListener(null);
    tvPostCode1View = null;
    lnEditPostCodeView.setOnClickListener(null);
    lnEditPostCodeView = null;
    getThisPriceView.setOnClickListener(null);
    getThisPriceView = null;
    rlChoiceDateInView.setOnClickListener(null);
    rlChoiceDateInView = null;
    tvShowPriceView.setOnClickListener(null);
    tvShowPriceView = null;
  }
}
