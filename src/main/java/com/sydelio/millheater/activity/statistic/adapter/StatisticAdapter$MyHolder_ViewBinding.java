/*
 * Binds the row holder's view fields to views looked up by id in an inflated row, and clears them
 * again. The constructor resolves each view from the source, checking its type, and assigns it to
 * the holder. unbind then nulls the same fields.
 */
package com.sydelio.millheater.activity.statistic.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.mpchart.view.LineChartStatistics;
import com.sydelio.millheater.view.ShadowRelativeLayout;

public class StatisticAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind sets it to null and uses that as the marker that
   * clearing already happened.
   */
  private StatisticAdapter.MyHolder target;

  public StatisticAdapter$MyHolder_ViewBinding(StatisticAdapter.MyHolder target, View source) {
    this.target = target;

    // Butter Knife's Utils throws if the id is absent from the source view or the view has another
    // type, naming the field given in the string.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.pb_percent = Utils.findRequiredViewAsType(source, R.id.pb_percent, "field 'pb_percent'", ProgressBar.class);
    target.tv_percent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tv_percent'", TextView.class);
    target.tv_total_num = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tv_total_num'", TextView.class);
    target.new_lineChart = Utils.findRequiredViewAsType(source, R.id.new_lineChart, "field 'new_lineChart'", LineChartStatistics.class);
    target.cd_item = Utils.findRequiredViewAsType(source, R.id.cd_item, "field 'cd_item'", ShadowRelativeLayout.class);
  }

  @Override
  public void unbind() {
    StatisticAdapter.MyHolder target = this.target;
    // A second unbind call fails here rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.pb_percent = null;
    target.tv_percent = null;
    target.tv_total_num = null;
    target.new_lineChart = null;
    target.cd_item = null;
  }
}
