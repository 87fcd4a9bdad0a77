/*
 * Exposes the activity_select_option layout, where four option rows are each wrapped in an
 * ItemTimerOptionBinding and the top bar in a LayoutCommonUpBinding. Only rlUp stays a raw view.
 * inflate builds the tree and calls bind. bind resolves the six children in field order and
 * returns a binding with every field set, or throws with the resource name of the first id that is
 * missing.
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

public final class ActivitySelectOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the four option fields is a separate ItemTimerOptionBinding over its own child, so
   * views inside the shared item layout are told apart by which field they come through.
   */
  @NonNull
  public final ItemTimerOptionBinding btnTurnOff;

  @NonNull
  public final ItemTimerOptionBinding btnTurnOffWithNight;

  @NonNull
  public final ItemTimerOptionBinding btnTurnOn;

  @NonNull
  public final ItemTimerOptionBinding btnTurnOnWithNight;

  @NonNull
  public final RelativeLayout rlUp;

  @NonNull
  public final LayoutCommonUpBinding topBar;

  private ActivitySelectOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemTimerOptionBinding btnTurnOff,
      @NonNull ItemTimerOptionBinding btnTurnOffWithNight,
      @NonNull ItemTimerOptionBinding btnTurnOn,
      @NonNull ItemTimerOptionBinding btnTurnOnWithNight, @NonNull RelativeLayout rlUp,
      @NonNull LayoutCommonUpBinding topBar) {
    this.rootView = rootView;
    this.btnTurnOff = btnTurnOff;
    this.btnTurnOffWithNight = btnTurnOffWithNight;
    this.btnTurnOn = btnTurnOn;
    this.btnTurnOnWithNight = btnTurnOnWithNight;
    this.rlUp = rlUp;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent afterwards only on request, so the
    // layout's own root is what bind receives.
    View root = inflater.inflate(R.layout.activity_select_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_turn_off;
      // Looked up as a plain View and then bound, so ItemTimerOptionBinding.bind runs once for
      // each option row, four times in all.
      View btnTurnOff = ViewBindings.findChildViewById(rootView, id);
      if (btnTurnOff == null) {
        break missingId;
      }
      // Happens only after the null check, so the item binding always gets an existing view.
      ItemTimerOptionBinding binding_btnTurnOff = ItemTimerOptionBinding.bind(btnTurnOff);

      id = R.id.btn_turn_off_with_night;
      View btnTurnOffWithNight = ViewBindings.findChildViewById(rootView, id);
      if (btnTurnOffWithNight == null) {
        break missingId;
      }
      ItemTimerOptionBinding binding_btnTurnOffWithNight = ItemTimerOptionBinding.bind(btnTurnOffWithNight);

      id = R.id.btn_turn_on;
      View btnTurnOn = ViewBindings.findChildViewById(rootView, id);
      if (btnTurnOn == null) {
        break missingId;
      }
      ItemTimerOptionBinding binding_btnTurnOn = ItemTimerOptionBinding.bind(btnTurnOn);

      id = R.id.btn_turn_on_with_night;
      View btnTurnOnWithNight = ViewBindings.findChildViewById(rootView, id);
      if (btnTurnOnWithNight == null) {
        break missingId;
      }
      ItemTimerOptionBinding binding_btnTurnOnWithNight = ItemTimerOptionBinding.bind(btnTurnOnWithNight);

      id = R.id.rl_up;
      RelativeLayout rlUp = ViewBindings.findChildViewById(rootView, id);
      if (rlUp == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Like the option rows, the top bar is found as a plain View and then wrapped, here by
      // LayoutCommonUpBinding.
      LayoutCommonUpBinding binding_topBar = LayoutCommonUpBinding.bind(topBar);

      // The cast expects rootView to be a ConstraintLayout; any other root class throws
      // ClassCastException here, after all six lookups have passed.
      return new ActivitySelectOptionBinding((ConstraintLayout) rootView, binding_btnTurnOff,
          binding_btnTurnOffWithNight, binding_btnTurnOn, binding_btnTurnOnWithNight, rlUp,
          binding_topBar);
    }
    // Reports the first id whose lookup failed, since the labeled block is left on the first
    // failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
