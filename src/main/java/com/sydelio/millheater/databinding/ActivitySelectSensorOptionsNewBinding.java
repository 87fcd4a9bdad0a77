/*
 * Binds the activity_select_sensor_options_new layout: inflate builds the tree and bind looks up
 * six required children in a fixed order. The rl_top child is an included layout, so it is wrapped
 * by LayoutCommonUpBinding.bind and stored as that binding rather than as a view. The private
 * constructor runs only when every lookup has succeeded.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.btn.BlackButton;

public final class ActivitySelectSensorOptionsNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlackButton btnAssign;

  @NonNull
  public final ConstraintLayout containerControlRooms;

  /**
   * A nested binding for the included rl_top layout; its inner views are reached through it.
   */
  @NonNull
  public final LayoutCommonUpBinding rlTop;

  @NonNull
  public final RelativeLayout rlUp;

  @NonNull
  public final ToggleButton toggle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the already-checked references; callable only from bind.
   */
  private ActivitySelectSensorOptionsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlackButton btnAssign, @NonNull ConstraintLayout containerControlRooms,
      @NonNull LayoutCommonUpBinding rlTop, @NonNull RelativeLayout rlUp,
      @NonNull ToggleButton toggle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAssign = btnAssign;
    this.containerControlRooms = containerControlRooms;
    this.rlTop = rlTop;
    this.rlUp = rlUp;
    this.toggle = toggle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectSensorOptionsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSensorOptionsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, which bind
    // requires; parent only shapes layout params.
    View root = inflater.inflate(R.layout.activity_select_sensor_options_new, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSensorOptionsNewBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_assign;
      BlackButton btnAssign = ViewBindings.findChildViewById(rootView, id);
      if (btnAssign == null) {
        break missingId;
      }

      id = R.id.container_control_rooms;
      ConstraintLayout containerControlRooms = ViewBindings.findChildViewById(rootView, id);
      if (containerControlRooms == null) {
        break missingId;
      }

      // Fetched as a plain View, then checked for null, before being handed to the nested binding
      // on the following lines.
      id = R.id.rl_top;
      View rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }
      // Any failure inside the nested bind happens before the remaining ids are checked, so it can
      // mask a missing rl_up, toggle or tv_title.
      LayoutCommonUpBinding binding_rlTop = LayoutCommonUpBinding.bind(rlTop);

      id = R.id.rl_up;
      RelativeLayout rlUp = ViewBindings.findChildViewById(rootView, id);
      if (rlUp == null) {
        break missingId;
      }

      id = R.id.toggle;
      ToggleButton toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups, so a root of another type fails with
      // ClassCastException.
      return new ActivitySelectSensorOptionsNewBinding((ConstraintLayout) rootView, btnAssign,
          containerControlRooms, binding_rlTop, rlUp, toggle, tvTitle);
    }
    // id still holds the failed lookup, e.g. "Missing required view with ID:
    // com.sydelio.millheater:id/btn_assign".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
