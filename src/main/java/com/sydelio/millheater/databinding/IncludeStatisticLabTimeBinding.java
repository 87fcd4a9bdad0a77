/*
 * Binds the include_statistic_lab_time layout: a RelativeLayout root holding a LinearLayout and
 * three tab slots numbered 0 to 2. Each slot has a RelativeLayout container, a plain View named
 * tabIsel and a name TextView. inflate produces the root, and bind resolves the ten children by
 * id. bind returns a binding only when all ten are present; otherwise it throws with the name of
 * the first absent one. The fields are fixed once the constructor runs.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IncludeStatisticLabTimeBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the root to that type, so getRoot hands it back
   * without further casts.
   */
  @NotNull
  private final RelativeLayout rootView;

  @NotNull
  public final RelativeLayout rlTab0;

  @NotNull
  public final RelativeLayout rlTab1;

  @NotNull
  public final RelativeLayout rlTab2;

  @NotNull
  public final LinearLayout statisticTabOut;

  /**
   * Plain View rather than a subclass, so bind accepts any view type under tab_isel0.
   */
  @NotNull
  public final View tabIsel0;

  @NotNull
  public final View tabIsel1;

  @NotNull
  public final View tabIsel2;

  @NotNull
  public final TextView tvTabName0;

  @NotNull
  public final TextView tvTabName1;

  @NotNull
  public final TextView tvTabName2;

  private IncludeStatisticLabTimeBinding(@NotNull RelativeLayout rootView,
      @NotNull RelativeLayout rlTab0, @NotNull RelativeLayout rlTab1, @NotNull RelativeLayout rlTab2,
      @NotNull LinearLayout statisticTabOut, @NotNull View tabIsel0, @NotNull View tabIsel1,
      @NotNull View tabIsel2, @NotNull TextView tvTabName0, @NotNull TextView tvTabName1,
      @NotNull TextView tvTabName2) {
    this.rootView = rootView;
    this.rlTab0 = rlTab0;
    this.rlTab1 = rlTab1;
    this.rlTab2 = rlTab2;
    this.statisticTabOut = statisticTabOut;
    this.tabIsel0 = tabIsel0;
    this.tabIsel1 = tabIsel1;
    this.tabIsel2 = tabIsel2;
    this.tvTabName0 = tvTabName0;
    this.tvTabName1 = tvTabName1;
    this.tvTabName2 = tvTabName2;
  }

  @Override
  @NotNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static IncludeStatisticLabTimeBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static IncludeStatisticLabTimeBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. It is attached through addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_statistic_lab_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static IncludeStatisticLabTimeBinding bind(@NotNull View rootView) {
    int id;
    // Lookups run in the order the ids appear here, so when several ids are absent only the first
    // in this order is reported.
    missingId: {
      id = R.id.rl_tab0;
      RelativeLayout rlTab0 = ViewBindings.findChildViewById(rootView, id);
      if (rlTab0 == null) {
        break missingId;
      }

      id = R.id.rl_tab1;
      RelativeLayout rlTab1 = ViewBindings.findChildViewById(rootView, id);
      if (rlTab1 == null) {
        break missingId;
      }

      id = R.id.rl_tab2;
      RelativeLayout rlTab2 = ViewBindings.findChildViewById(rootView, id);
      if (rlTab2 == null) {
        break missingId;
      }

      id = R.id.statistic_tab_out;
      LinearLayout statisticTabOut = ViewBindings.findChildViewById(rootView, id);
      if (statisticTabOut == null) {
        break missingId;
      }

      id = R.id.tab_isel0;
      View tabIsel0 = ViewBindings.findChildViewById(rootView, id);
      if (tabIsel0 == null) {
        break missingId;
      }

      id = R.id.tab_isel1;
      View tabIsel1 = ViewBindings.findChildViewById(rootView, id);
      if (tabIsel1 == null) {
        break missingId;
      }

      id = R.id.tab_isel2;
      View tabIsel2 = ViewBindings.findChildViewById(rootView, id);
      if (tabIsel2 == null) {
        break missingId;
      }

      id = R.id.tv_tab_name0;
      TextView tvTabName0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName0 == null) {
        break missingId;
      }

      id = R.id.tv_tab_name1;
      TextView tvTabName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName1 == null) {
        break missingId;
      }

      id = R.id.tv_tab_name2;
      TextView tvTabName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName2 == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, and only after every
      // child lookup has passed.
      return new IncludeStatisticLabTimeBinding((RelativeLayout) rootView, rlTab0, rlTab1, rlTab2,
          statisticTabOut, tabIsel0, tabIsel1, tabIsel2, tvTabName0, tvTabName1, tvTabName2);
    }
    // For example, if rl_tab0 through tab_isel0 were found and tab_isel1 was not, id is
    // R.id.tab_isel1 and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
