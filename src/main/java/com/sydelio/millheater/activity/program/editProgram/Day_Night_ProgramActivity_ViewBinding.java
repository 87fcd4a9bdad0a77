/*
 * ButterKnife binding for the day-and-night program screen. It fills lay_day_select and
 * select_day, and gives the seven views day1 to day7 debounced click listeners that all call
 * OnSelected with the clicked view. It also collects the 25 TextViews time_0 to time_24, in that
 * order, into list_times. Each day view is kept in a field so that unbind can detach its listener;
 * unbind also clears the activity fields and then calls the base unbind.
 */
package com.sydelio.millheater.activity.program.editProgram;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class Day_Night_ProgramActivity_ViewBinding extends BaseActivity_ViewBinding {
  private Day_Night_ProgramActivity target;

  private View view2131362457;

  private View view2131362458;

  private View view2131362459;

  private View view2131362460;

  private View view2131362461;

  private View view2131362462;

  private View view2131362463;

  /**
   * Uses the window's decor view as the root, so ids are looked up across the whole activity
   * layout.
   */
  public Day_Night_ProgramActivity_ViewBinding(Day_Night_ProgramActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run after the activity's content view is set, because every lookup below throws when its
   * id is absent.
   */
  public Day_Night_ProgramActivity_ViewBinding(Day_Night_ProgramActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or is not a LinearLayout. The quoted
    // text only names the field in that error.
    target.lay_day_select = Utils.findRequiredViewAsType(source, R.id.lay_day_select, "field 'lay_day_select'", LinearLayout.class);
    target.select_day = Utils.findRequiredViewAsType(source, R.id.select_day, "field 'select_day'", CheckBox.class);
    // All seven day views share the single OnSelected handler, so that method must tell the days
    // apart by the id of the view it receives.
    view = Utils.findRequiredView(source, R.id.day1, "method 'OnSelected'");
    view2131362457 = view;
    // A debouncing listener ignores clicks that arrive in rapid succession, so a quick double tap
    // on a day counts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnSelected(p0);
      }
    });
    // Same wiring as day1. Only the id and the stored view field differ, and the same holds for
    // day3 to day7 below.
    view = Utils.findRequiredView(source, R.id.day2, "method 'OnSelected'");
    view2131362458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnSelected(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.day3, "method 'OnSelected'");
    view2131362459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnSelected(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.day4, "method 'OnSelected'");
    view2131362460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnSelected(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.day5, "method 'OnSelected'");
    view2131362461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnSelected(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.day6, "method 'OnSelected'");
    view2131362462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnSelected(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.day7, "method 'OnSelected'");
    view2131362463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnSelected(p0);
      }
    });
    // Every element comes from findRequiredViewAsType, which throws rather than returning null, so
    // the null filter removes nothing. The list therefore holds exactly 25 TextViews, and position
    // i is time_i; for example, list_times.get(0) is time_0 and get(24) is time_24.
    target.list_times = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.time_0, "field 'list_times'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.time_1, "field 'list_times'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.time_2, "field 'list_times'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.time_3, "field 'list_times'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.time_4, "field 'list_times'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.time_5, "field 'list_times'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.time_6, "field 'list_times'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.time_7, "field 'list_times'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.time_8, "field 'list_times'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.time_9, "field 'list_times'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.time_10, "field 'list_times'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.time_11, "field 'list_times'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.time_12, "field 'list_times'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.time_13, "field 'list_times'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.time_14, "field 'list_times'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.time_15, "field 'list_times'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.time_16, "field 'list_times'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.time_17, "field 'list_times'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.time_18, "field 'list_times'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.time_19, "field 'list_times'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.time_20, "field 'list_times'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.time_21, "field 'list_times'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.time_22, "field 'list_times'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.time_23, "field 'list_times'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.time_24, "field 'list_times'", TextView.class));
  }

  /**
   * Clears the activity's view fields and detaches the seven day listeners. The 25 time views had
   * no listeners attached, so clearing the list field is enough for them.
   */
  @Override
  public void unbind() {
    Day_Night_ProgramActivity target = this.target;
    // Nulling target before the fields makes a repeated unbind fail here instead of dereferencing
    // views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lay_day_select = null;
    target.select_day = null;
    // The TextViews themselves are left in the layout; only the activity's reference to the list
    // is dropped.
    target.list_times = null;

    // Each listener is an anonymous class that captures target, so detaching it stops the day
    // views from keeping the activity reachable.
    view2131362457.setOnClickListener(null);
    view2131362457 = null;

    view2131362458.setOnClickListener(null);
    view2131362458 = null;

    view2131362459.setOnClickListener(null);
    view2131362459 = null;

    view2131362460.setOnClickListener(null);
    view2131362460 = null;

    view2131362461.setOnClickListener(null);
    view2131362461 = null;

    view2131362462.setOnClickListener(null);
    view2131362462 = null;

    view2131362463.setOnClickListener(null);
    view2131362463 = null;

    // The base class releases its own bindings after this class's fields are cleared.
    super.unbind();
  }
}
