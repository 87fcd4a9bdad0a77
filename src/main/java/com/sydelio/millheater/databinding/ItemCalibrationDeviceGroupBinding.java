/*
 * Gives typed access to the item_calibration_device_group layout: a text view and a nested
 * RecyclerView under a ConstraintLayout root. inflate builds the tree and hands it to bind. bind
 * finds both children by ID in that order and throws naming the first one missing; otherwise it
 * wraps them with the root.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ItemCalibrationDeviceGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved first in bind, so a layout missing both views reports rv_devices rather than
   * tv_room_name.
   */
  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final TextView tvRoomName;

  private ItemCalibrationDeviceGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDevices, @NonNull TextView tvRoomName) {
    this.rootView = rootView;
    this.rvDevices = rvDevices;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalibrationDeviceGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalibrationDeviceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout params; attachToParent true adds the view below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_calibration_device_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalibrationDeviceGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_devices;
      RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvDevices == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      return new ItemCalibrationDeviceGroupBinding((ConstraintLayout) rootView, rvDevices,
          tvRoomName);
    }
    // Reached only through a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
