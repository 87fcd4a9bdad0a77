/*
 * Holds typed references to the views of the seek bar with ruler layout: an ImageView, a
 * RecyclerView, a MySeekBar and three TextViews. The inflate overloads create the layout and hand
 * its root to bind. bind looks up all six views by id in a fixed order and returns them together
 * with the root. If any view is missing, bind throws a NullPointerException naming the first
 * absent id instead of returning a partial binding.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.MySeekBar;

public final class WidgetSeekbarWithRulerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSilent;

  @NonNull
  public final RecyclerView recyclerDots;

  @NonNull
  public final MySeekBar seekBar;

  @NonNull
  public final TextView tvTargetTemperature;

  @NonNull
  public final TextView tvTemperatureValue;

  @NonNull
  public final TextView tvUnit;

  private WidgetSeekbarWithRulerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSilent, @NonNull RecyclerView recyclerDots, @NonNull MySeekBar seekBar,
      @NonNull TextView tvTargetTemperature, @NonNull TextView tvTemperatureValue,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivSilent = ivSilent;
    this.recyclerDots = recyclerDots;
    this.seekBar = seekBar;
    this.tvTargetTemperature = tvTargetTemperature;
    this.tvTemperatureValue = tvTemperatureValue;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSeekbarWithRulerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSeekbarWithRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the inflated root; the parent, when given,
    // only shapes its layout params. Calling this with attachToParent true and a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.widget_seekbar_with_ruler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSeekbarWithRulerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, so
      // every id looked up here must belong to a descendant.
      id = R.id.iv_silent;
      ImageView ivSilent = ViewBindings.findChildViewById(rootView, id);
      if (ivSilent == null) {
        break missingId;
      }

      id = R.id.recycler_dots;
      RecyclerView recyclerDots = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDots == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      MySeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_target_temperature;
      TextView tvTargetTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetTemperature == null) {
        break missingId;
      }

      id = R.id.tv_temperature_value;
      TextView tvTemperatureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureValue == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all six lookups have succeeded.
      return new WidgetSeekbarWithRulerBinding((ConstraintLayout) rootView, ivSilent, recyclerDots,
          seekBar, tvTargetTemperature, tvTemperatureValue, tvUnit);
    }
    // getResourceName turns the failing numeric id into its package:type/entry name, so the
    // exception text shows the id as it appears in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
