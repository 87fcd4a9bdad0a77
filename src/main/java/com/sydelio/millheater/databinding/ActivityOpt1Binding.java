/*
 * Binds the activity_opt1 layout, whose root is a NestedScrollView, to typed references for an
 * ImageView, a RelativeLayout, a RecyclerView and a TextView. Both inflate overloads pass the
 * inflated tree to bind. bind checks the four ids in order and returns a holder only when all are
 * present; otherwise it throws, naming the first missing id.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivityOpt1Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivAssignSensor;

  @NonNull
  public final RelativeLayout rlAssignSensor;

  @NonNull
  public final RecyclerView rvRooms;

  @NonNull
  public final TextView tvAssignSensor;

  private ActivityOpt1Binding(@NonNull NestedScrollView rootView, @NonNull ImageView ivAssignSensor,
      @NonNull RelativeLayout rlAssignSensor, @NonNull RecyclerView rvRooms,
      @NonNull TextView tvAssignSensor) {
    this.rootView = rootView;
    this.ivAssignSensor = ivAssignSensor;
    this.rlAssignSensor = rlAssignSensor;
    this.rvRooms = rvRooms;
    this.tvAssignSensor = tvAssignSensor;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpt1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpt1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while attaching
    // is left to the next step. If attachToParent is true and parent is null, the addView call
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_opt1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpt1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first miss ends the block. For example, if rv_rooms is absent, id stays at R.id.rv_rooms
    // and the tv_assign_sensor lookup never runs.
    missingId: {
      id = R.id.iv_assign_sensor;
      ImageView ivAssignSensor = ViewBindings.findChildViewById(rootView, id);
      if (ivAssignSensor == null) {
        break missingId;
      }

      id = R.id.rl_assign_sensor;
      RelativeLayout rlAssignSensor = ViewBindings.findChildViewById(rootView, id);
      if (rlAssignSensor == null) {
        break missingId;
      }

      id = R.id.rv_rooms;
      RecyclerView rvRooms = ViewBindings.findChildViewById(rootView, id);
      if (rvRooms == null) {
        break missingId;
      }

      id = R.id.tv_assign_sensor;
      TextView tvAssignSensor = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignSensor == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root fails here with
      // a ClassCastException even after all four children were found.
      return new ActivityOpt1Binding((NestedScrollView) rootView, ivAssignSensor, rlAssignSensor,
          rvRooms, tvAssignSensor);
    }
    // getResourceName converts the failed id into its package:type/entry name so the message
    // identifies the view, not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
