/*
 * Connects a StatisticDeviceActivity to its layout: the constructor looks up each required view by
 * resource id under a root view, stores it in the activity's fields, and gives five tab rows a
 * debouncing click listener that forwards every click to the activity's single onClick method. The
 * base binding runs first, so base-class fields are set before these. unbind may be called at most
 * once; it clears every field and listener set here and then lets the base class release its own.
 */
package com.sydelio.millheater.activity.statistic;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class StatisticDeviceActivity_ViewBinding extends BaseStatisticActivity_ViewBinding {
  /**
   * Held so unbind can clear the activity's fields; unbind sets it to null, and that is how a
   * second unbind is detected.
   */
  private StatisticDeviceActivity target;

  /**
   * Clickable tab rows kept here only so unbind can remove their listeners; rows 2 to 4 are also
   * stored on the activity, rows 0 and 1 are not.
   */
  private View rlTabType2View;
  private View rlTabType3View;
  private View rlTabType4View;
  private View rlTabType0View;
  private View rlTabType1View;

  public StatisticDeviceActivity_ViewBinding(StatisticDeviceActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public StatisticDeviceActivity_ViewBinding(final StatisticDeviceActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // absent under source, so a layout missing any of these views fails here instead of with a
    // later null.
    target.tv_tab_type_name0 = Utils.findRequiredViewAsType(source, R.id.tv_tab_type_name0, "field 'tv_tab_type_name0'", TextView.class);
    target.tv_tab_type_name1 = Utils.findRequiredViewAsType(source, R.id.tv_tab_type_name1, "field 'tv_tab_type_name1'", TextView.class);
    target.tv_tab_type_name2 = Utils.findRequiredViewAsType(source, R.id.tv_tab_type_name2, "field 'tv_tab_type_name2'", TextView.class);
    target.tv_tab_type_name3 = Utils.findRequiredViewAsType(source, R.id.tv_tab_type_name3, "field 'tv_tab_type_name3'", TextView.class);
    target.tv_tab_type_name4 = Utils.findRequiredViewAsType(source, R.id.tv_tab_type_name4, "field 'tv_tab_type_name4'", TextView.class);
    target.tab_type_isel0 = Utils.findRequiredView(source, R.id.tab_type_isel0, "field 'tab_type_isel0'");
    target.tab_type_isel1 = Utils.findRequiredView(source, R.id.tab_type_isel1, "field 'tab_type_isel1'");
    target.tab_type_isel2 = Utils.findRequiredView(source, R.id.tab_type_isel2, "field 'tab_type_isel2'");
    target.tab_type_isel3 = Utils.findRequiredView(source, R.id.tab_type_isel3, "field 'tab_type_isel3'");
    target.tab_type_isel4 = Utils.findRequiredView(source, R.id.tab_type_isel4, "field 'tab_type_isel4'");
    View view;
    // One lookup serves both the field and the click binding; castView then checks that the view
    // is a RelativeLayout and throws with the given description if it is not.
    view = Utils.findRequiredView(source, R.id.rl_tab_type2, "field 'rl_tab_type2' and method 'onClick'");
    target.rl_tab_type2 = Utils.castView(view, R.id.rl_tab_type2, "field 'rl_tab_type2'", RelativeLayout.class);
    rlTabType2View = view;
    // The debouncing listener ignores a click that follows another too closely, so a fast double
    // tap reaches onClick once; all five rows share onClick, which must tell them apart by the
    // view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tab_type3, "field 'rl_tab_type3' and method 'onClick'");
    target.rl_tab_type3 = Utils.castView(view, R.id.rl_tab_type3, "field 'rl_tab_type3'", RelativeLayout.class);
    rlTabType3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tab_type4, "field 'rl_tab_type4' and method 'onClick'");
    target.rl_tab_type4 = Utils.castView(view, R.id.rl_tab_type4, "field 'rl_tab_type4'", RelativeLayout.class);
    rlTabType4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.statistic_tab_out = Utils.findRequiredViewAsType(source, R.id.statistic_tab_out, "field 'statistic_tab_out'", ViewGroup.class);
    // Rows 0 and 1 only get a listener; the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.rl_tab_type0, "method 'onClick'");
    rlTabType0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tab_type1, "method 'onClick'");
    rlTabType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StatisticDeviceActivity target = this.target;
    // Because target is cleared before anything else, a second unbind fails here rather than
    // working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tab_type_name0 = null;
    target.tv_tab_type_name1 = null;
    target.tv_tab_type_name2 = null;
    target.tv_tab_type_name3 = null;
    target.tv_tab_type_name4 = null;
    target.tab_type_isel0 = null;
    target.tab_type_isel1 = null;
    target.tab_type_isel2 = null;
    target.tab_type_isel3 = null;
    target.tab_type_isel4 = null;
    target.rl_tab_type2 = null;
    target.rl_tab_type3 = null;
    target.rl_tab_type4 = null;
    target.statistic_tab_out = null;

    // Each anonymous listener holds the activity, so removing them keeps a view that outlives the
    // activity from keeping it reachable.
    rlTabType2View.setOnClickListener(null);
    rlTabType2View = null;
    rlTabType3View.setOnClickListener(null);
    rlTabType3View = null;
    rlTabType4View.setOnClickListener(null);
    rlTabType4View = null;
    rlTabType0View.setOnClickListener(null);
    rlTabType0View = null;
    rlTabType1View.setOnClickListener(null);
    rlTabType1View = null;

    // Base fields are released last, the reverse of the constructor's order.
    super.unbind();
  }
}
