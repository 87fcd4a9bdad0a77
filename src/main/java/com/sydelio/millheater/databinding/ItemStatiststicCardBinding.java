/*
 * Wraps one inflated card layout whose root is a ShadowLayout, holding direct references to its
 * chart, progress bar, icons and text views so callers skip repeated lookups. Callers get an
 * instance through either inflate overload, both of which end in bind, or by calling bind on a
 * view tree they already have. bind resolves the nine children in a fixed order and builds the
 * object only after that, so a returned binding never holds a null field. A missing child aborts
 * with a NullPointerException naming that view's ID.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.enjoytoday.shadow.ShadowLayout;

import com.sydelio.millheater.R;
import com.sydelio.millheater.mpchart.view.BarChartStatistics;

/**
 * Instances come only from bind, because the constructor is private, and each field is set once
 * and never reassigned.
 */
public final class ItemStatiststicCardBinding implements ViewBinding {
  /**
   * Same object as the View passed to bind, narrowed to ShadowLayout by a cast there.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final BarChartStatistics barChart;

  @NonNull
  public final ConstraintLayout containerTop;

  @NonNull
  public final ImageView icDevice;

  @NonNull
  public final ImageView ivLightning;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvKwh;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValueKwh;

  private ItemStatiststicCardBinding(@NonNull ShadowLayout rootView,
      @NonNull BarChartStatistics barChart, @NonNull ConstraintLayout containerTop,
      @NonNull ImageView icDevice, @NonNull ImageView ivLightning,
      @NonNull ProgressBar progressBar, @NonNull TextView tvKwh, @NonNull TextView tvPercent,
      @NonNull TextView tvTitle, @NonNull TextView tvValueKwh) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.containerTop = containerTop;
    this.icDevice = icDevice;
    this.ivLightning = ivLightning;
    this.progressBar = progressBar;
    this.tvKwh = tvKwh;
    this.tvPercent = tvPercent;
    this.tvTitle = tvTitle;
    this.tvValueKwh = tvValueKwh;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatiststicCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no parent layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatiststicCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the parent only
    // supplies layout params here and attachment happens on the next lines.
    View root = inflater.inflate(R.layout.item_statiststic_card, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatiststicCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the ID of the first one missing.
    int id;
    // Example: if tv_percent is absent, the six earlier lookups succeed and id is left at
    // R.id.tv_percent. The break then skips the constructor and the message names tv_percent,
    // while tv_title and tv_value_kwh are never looked up.
    missingId: {
      id = R.id.bar_chart;
      BarChartStatistics barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.container_top;
      ConstraintLayout containerTop = ViewBindings.findChildViewById(rootView, id);
      if (containerTop == null) {
        break missingId;
      }

      id = R.id.ic_device;
      ImageView icDevice = ViewBindings.findChildViewById(rootView, id);
      if (icDevice == null) {
        break missingId;
      }

      id = R.id.iv_lightning;
      ImageView ivLightning = ViewBindings.findChildViewById(rootView, id);
      if (ivLightning == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_kwh;
      TextView tvKwh = ViewBindings.findChildViewById(rootView, id);
      if (tvKwh == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value_kwh;
      TextView tvValueKwh = ViewBindings.findChildViewById(rootView, id);
      if (tvValueKwh == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound tree is not a ShadowLayout.
      return new ItemStatiststicCardBinding((ShadowLayout) rootView, barChart, containerTop,
          icDevice, ivLightning, progressBar, tvKwh, tvPercent, tvTitle, tvValueKwh);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name so the error
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
