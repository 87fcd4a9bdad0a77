/*
 * Connects a StatisticMainActivity to its layout: after the base binding, the constructor finds
 * each required view by resource id, assigns it to the activity's fields, and gives two sub-tab
 * rows and an image a debouncing listener that routes clicks to the activity's onClick. unbind
 * reverses this once: it nulls each field, detaches the three listeners and then hands over to the
 * base class; calling it again throws.
 */
package com.sydelio.millheater.activity.statistic;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class StatisticMainActivity_ViewBinding extends BaseStatisticActivity_ViewBinding {
  private StatisticMainActivity target;

  private View rlSubTab0View;
  private View rlSubTab1View;
  private View imgStatisticIView;

  public StatisticMainActivity_ViewBinding(StatisticMainActivity target) {
    // Binding against the decor view requires the content view to be set already; otherwise the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public StatisticMainActivity_ViewBinding(final StatisticMainActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tv_sub_tab_name0 = Utils.findRequiredViewAsType(source, R.id.tv_sub_tab_name0, "field 'tv_sub_tab_name0'", TextView.class);
    target.tv_sub_tab_name1 = Utils.findRequiredViewAsType(source, R.id.tv_sub_tab_name1, "field 'tv_sub_tab_name1'", TextView.class);
    target.sub_tab_isel0 = Utils.findRequiredView(source, R.id.sub_tab_isel0, "field 'sub_tab_isel0'");
    target.sub_tab_isel1 = Utils.findRequiredView(source, R.id.sub_tab_isel1, "field 'sub_tab_isel1'");
    // Each required lookup throws IllegalStateException naming the field when the id is missing
    // or, for typed lookups, when the view is not the expected class, such as a view under
    // powerStatisticView's id that is not a PowerStatisticView.
    target.iv_total_icon = Utils.findRequiredViewAsType(source, R.id.iv_total_icon, "field 'iv_total_icon'", ImageView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.rv_rooms = Utils.findRequiredViewAsType(source, R.id.rv_rooms, "field 'rv_rooms'", RecyclerView.class);
    target.rv_devices = Utils.findRequiredViewAsType(source, R.id.rv_devices, "field 'rv_devices'", RecyclerView.class);
    target.powerStatisticView = Utils.findRequiredViewAsType(source, R.id.powerStatisticView, "field 'powerStatisticView'", PowerStatisticView.class);
    target.statistic_tab_out = Utils.findRequiredViewAsType(source, R.id.statistic_tab_out, "field 'statistic_tab_out'", ViewGroup.class);
    View view;
    // The sub-tabs and img_statistic_i have no activity field; their views are kept in this
    // binding only so unbind can detach the listeners.
    view = Utils.findRequiredView(source, R.id.rl_sub_tab0, "method 'onClick'");
    rlSubTab0View = view;
    // All three listeners call the same onClick, so the activity must branch on the clicked view;
    // the debouncing listener ignores a click that comes too soon after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sub_tab1, "method 'onClick'");
    rlSubTab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_statistic_i, "method 'onClick'");
    imgStatisticIView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StatisticMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_sub_tab_name0 = null;
    target.tv_sub_tab_name1 = null;
    target.sub_tab_isel0 = null;
    target.sub_tab_isel1 = null;
    target.iv_total_icon = null;
    target.tv_unit = null;
    target.rv_rooms = null;
    target.rv_devices = null;
    target.powerStatisticView = null;
    target.statistic_tab_out = null;

    // Removing the listeners drops the references to the activity that the views hold through
    // them.
    rlSubTab0View.setOnClickListener(null);
    rlSubTab0View = null;
    rlSubTab1View.setOnClickListener(null);
    rlSubTab1View = null;
    imgStatisticIView.setOnClickListener(null);
    imgStatisticIView = null;

    super.unbind();
  }
}
