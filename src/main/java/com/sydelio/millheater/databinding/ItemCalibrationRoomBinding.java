/*
 * Binds a LinearLayout root that holds a RecyclerView and a TextView, so callers get both children
 * as non-null typed fields. Both inflate overloads end in bind, which looks up the two children by
 * ID and throws a NullPointerException naming whichever one is missing first.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ItemCalibrationRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view reference is held; setting up the adapter and layout manager is left to whoever
   * uses the binding.
   */
  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final TextView tvName;

  private ItemCalibrationRoomBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDevices, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rvDevices = rvDevices;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalibrationRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalibrationRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params. Attaching is done explicitly below and needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_calibration_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalibrationRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rv_devices is checked first, so a layout lacking both children reports rv_devices.
      id = R.id.rv_devices;
      RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvDevices == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; the two children found are passed in field order.
      return new ItemCalibrationRoomBinding((LinearLayout) rootView, rvDevices, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
