/*
 * Gives typed access to the panel wattage layout: two view groups for calibration and wattage
 * selection, a power-level list, a ProgressView with its text, two tip texts and a bottom area.
 * bind resolves twelve ids in a fixed order. Two of them, btn_layout and rl_top, are included
 * layouts, so their found views are wrapped in LayoutCommonBlackBtnBinding and
 * LayoutCommonUpBinding before being stored. Both inflate methods go through bind, which is the
 * only caller of the private constructor. Any missing id aborts with a NullPointerException naming
 * it.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.ProgressView;

/**
 * The references are fixed at construction; changing what is shown means changing the views, not
 * the binding.
 */
public final class ActivityPanelWattageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding over the btn_layout view; its children are reached through this object.
   */
  @NonNull
  public final LayoutCommonBlackBtnBinding btnLayout;

  @NonNull
  public final ConstraintLayout clCalibration;

  @NonNull
  public final ConstraintLayout clSelectWattage;

  @NonNull
  public final ConstraintLayout containerPowerLevel;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final LayoutCommonUpBinding rlTop;

  @NonNull
  public final RelativeLayout rlUp;

  @NonNull
  public final RecyclerView rvPowerLevel;

  @NonNull
  public final TextView textProgress;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final RelativeLayout updateBottom;

  /**
   * Parameters are in the same order as the call at the end of bind, so the two must change
   * together.
   */
  private ActivityPanelWattageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCommonBlackBtnBinding btnLayout, @NonNull ConstraintLayout clCalibration,
      @NonNull ConstraintLayout clSelectWattage, @NonNull ConstraintLayout containerPowerLevel,
      @NonNull ProgressView progressView, @NonNull LayoutCommonUpBinding rlTop,
      @NonNull RelativeLayout rlUp, @NonNull RecyclerView rvPowerLevel,
      @NonNull TextView textProgress, @NonNull TextView tvTip, @NonNull TextView tvTip2,
      @NonNull RelativeLayout updateBottom) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.clCalibration = clCalibration;
    this.clSelectWattage = clSelectWattage;
    this.containerPowerLevel = containerPowerLevel;
    this.progressView = progressView;
    this.rlTop = rlTop;
    this.rlUp = rlUp;
    this.rvPowerLevel = rvPowerLevel;
    this.textProgress = textProgress;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
    this.updateBottom = updateBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPanelWattageBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPanelWattageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater never attaches; the parent, if any, only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_panel_wattage, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPanelWattageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: with cl_calibration and update_bottom both absent, the error names cl_calibration,
    // since it is checked second and update_bottom last.
    missingId: {
      id = R.id.btn_layout;
      View btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }
      // Built before the remaining lookups, so this happens even when a later id turns out to be
      // missing and the whole bind fails.
      LayoutCommonBlackBtnBinding binding_btnLayout = LayoutCommonBlackBtnBinding.bind(btnLayout);

      id = R.id.cl_calibration;
      ConstraintLayout clCalibration = ViewBindings.findChildViewById(rootView, id);
      if (clCalibration == null) {
        break missingId;
      }

      id = R.id.cl_select_wattage;
      ConstraintLayout clSelectWattage = ViewBindings.findChildViewById(rootView, id);
      if (clSelectWattage == null) {
        break missingId;
      }

      id = R.id.container_power_level;
      ConstraintLayout containerPowerLevel = ViewBindings.findChildViewById(rootView, id);
      if (containerPowerLevel == null) {
        break missingId;
      }

      id = R.id.progress_view;
      // Typed lookup: a view under progress_view that is not a ProgressView raises
      // ClassCastException at this assignment instead of the missing-view error.
      ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rl_top;
      View rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }
      // Same pattern as btn_layout: the raw view is checked for null, then wrapped.
      LayoutCommonUpBinding binding_rlTop = LayoutCommonUpBinding.bind(rlTop);

      id = R.id.rl_up;
      RelativeLayout rlUp = ViewBindings.findChildViewById(rootView, id);
      if (rlUp == null) {
        break missingId;
      }

      id = R.id.rv_power_level;
      RecyclerView rvPowerLevel = ViewBindings.findChildViewById(rootView, id);
      if (rvPowerLevel == null) {
        break missingId;
      }

      id = R.id.text_progress;
      TextView textProgress = ViewBindings.findChildViewById(rootView, id);
      if (textProgress == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.update_bottom;
      RelativeLayout updateBottom = ViewBindings.findChildViewById(rootView, id);
      if (updateBottom == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityPanelWattageBinding((ConstraintLayout) rootView, binding_btnLayout,
          clCalibration, clSelectWattage, containerPowerLevel, progressView, binding_rlTop, rlUp,
          rvPowerLevel, textProgress, tvTip, tvTip2, updateBottom);
    }
    // id was last set to the id whose lookup returned null; getResourceName turns it into the
    // readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
