/*
 * Binds the PID controller layout: a SeekbarWithRulerWidget for wattage, a top bar and two feature
 * rows. bind looks up five ids in order. Three of them are included layouts, so the found views
 * are wrapped in a LayoutCommonUpBinding and in ItemFeatureBinding objects from two separate bind
 * calls. Both inflate methods delegate to bind, and a missing id ends in a NullPointerException
 * naming it.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.seekbar.SeekbarWithRulerWidget;

public final class ActivityPidControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeekbarWithRulerWidget adjustWattage;

  /**
   * ItemFeatureBinding is used twice: pidController and slowPid each come from their own
   * ItemFeatureBinding.bind call on a different view.
   */
  @NonNull
  public final ItemFeatureBinding pidController;

  @NonNull
  public final LayoutCommonUpBinding rlTop;

  @NonNull
  public final RelativeLayout rlUp;

  @NonNull
  public final ItemFeatureBinding slowPid;

  /**
   * Private, so only bind constructs instances.
   */
  private ActivityPidControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeekbarWithRulerWidget adjustWattage, @NonNull ItemFeatureBinding pidController,
      @NonNull LayoutCommonUpBinding rlTop, @NonNull RelativeLayout rlUp,
      @NonNull ItemFeatureBinding slowPid) {
    this.rootView = rootView;
    this.adjustWattage = adjustWattage;
    this.pidController = pidController;
    this.rlTop = rlTop;
    this.rlUp = rlUp;
    this.slowPid = slowPid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPidControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPidControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters; attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_pid_controller, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPidControllerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order is adjust_wattage, pid_controller, rl_top, rl_up, slow_pid; if both rl_up and
    // slow_pid are absent, rl_up is reported.
    missingId: {
      id = R.id.adjust_wattage;
      SeekbarWithRulerWidget adjustWattage = ViewBindings.findChildViewById(rootView, id);
      if (adjustWattage == null) {
        break missingId;
      }

      id = R.id.pid_controller;
      View pidController = ViewBindings.findChildViewById(rootView, id);
      if (pidController == null) {
        break missingId;
      }
      // Wrapped right after its null check and before the later lookups.
      ItemFeatureBinding binding_pidController = ItemFeatureBinding.bind(pidController);

      id = R.id.rl_top;
      View rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }
      LayoutCommonUpBinding binding_rlTop = LayoutCommonUpBinding.bind(rlTop);

      id = R.id.rl_up;
      RelativeLayout rlUp = ViewBindings.findChildViewById(rootView, id);
      if (rlUp == null) {
        break missingId;
      }

      id = R.id.slow_pid;
      View slowPid = ViewBindings.findChildViewById(rootView, id);
      if (slowPid == null) {
        break missingId;
      }
      ItemFeatureBinding binding_slowPid = ItemFeatureBinding.bind(slowPid);

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityPidControllerBinding((ConstraintLayout) rootView, adjustWattage,
          binding_pidController, binding_rlTop, rlUp, binding_slowPid);
    }
    // id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
