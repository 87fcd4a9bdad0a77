/*
 * Binds the activity_select_sensor_rooms layout through four required lookups under the inflated
 * root. rl_top is checked first and wrapped in a LayoutCommonUpBinding; the other three are plain
 * views. Any missing id stops bind before the private constructor runs.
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

public final class ActivitySelectSensorRoomsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The included layout's binding, not the rl_top view itself.
   */
  @NonNull
  public final LayoutCommonUpBinding rlTop;

  @NonNull
  public final RelativeLayout rlUp;

  @NonNull
  public final RecyclerView rvRooms;

  @NonNull
  public final TextView tvAssigned;

  /**
   * Only bind constructs this, after every lookup passed.
   */
  private ActivitySelectSensorRoomsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCommonUpBinding rlTop, @NonNull RelativeLayout rlUp,
      @NonNull RecyclerView rvRooms, @NonNull TextView tvAssigned) {
    this.rootView = rootView;
    this.rlTop = rlTop;
    this.rlUp = rlUp;
    this.rvRooms = rvRooms;
    this.tvAssigned = tvAssigned;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectSensorRoomsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, not attached: the root is returned detached, with no parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSensorRoomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so bind receives the layout's root; attaching after inflation
    // keeps that root as the returned view.
    View root = inflater.inflate(R.layout.activity_select_sensor_rooms, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSensorRoomsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // rl_top comes first, so a layout missing both rl_top and tv_assigned reports rl_top.
      id = R.id.rl_top;
      View rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }
      // The nested binding is built straight after its null check, before the later lookups run.
      LayoutCommonUpBinding binding_rlTop = LayoutCommonUpBinding.bind(rlTop);

      id = R.id.rl_up;
      RelativeLayout rlUp = ViewBindings.findChildViewById(rootView, id);
      if (rlUp == null) {
        break missingId;
      }

      id = R.id.rv_rooms;
      RecyclerView rvRooms = ViewBindings.findChildViewById(rootView, id);
      if (rvRooms == null) {
        break missingId;
      }

      id = R.id.tv_assigned;
      TextView tvAssigned = ViewBindings.findChildViewById(rootView, id);
      if (tvAssigned == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last and throws ClassCastException for a root of another
      // type.
      return new ActivitySelectSensorRoomsBinding((ConstraintLayout) rootView, binding_rlTop, rlUp,
          rvRooms, tvAssigned);
    }
    // id names the failed lookup, e.g. "Missing required view with ID:
    // com.sydelio.millheater:id/rv_rooms".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
