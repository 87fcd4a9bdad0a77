/*
 * Binds the activity_assign_sensor layout: a NestedScrollView root, a Button and a RecyclerView,
 * each held in a final field. inflate builds the tree and passes it to bind, which looks both
 * children up by id and throws if either is absent.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivityAssignSensorBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btOk;

  @NonNull
  public final RecyclerView rvLivingRoom;

  /**
   * Only bind calls this, and only after both lookups succeed.
   */
  private ActivityAssignSensorBinding(@NonNull NestedScrollView rootView, @NonNull Button btOk,
      @NonNull RecyclerView rvLivingRoom) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.rvLivingRoom = rvLivingRoom;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssignSensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssignSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value on this layout's root; attaching is done below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_assign_sensor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssignSensorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // bt_ok is searched first, so when both ids are missing the exception names bt_ok.
    missingId: {
      id = R.id.bt_ok;
      Button btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.rv_living_room;
      RecyclerView rvLivingRoom = ViewBindings.findChildViewById(rootView, id);
      if (rvLivingRoom == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a NestedScrollView.
      return new ActivityAssignSensorBinding((NestedScrollView) rootView, btOk, rvLivingRoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the missing id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
