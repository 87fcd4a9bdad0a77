/*
 * Gives typed access to the six named child views of the item_calibration_device layout, whose
 * root must be a ConstraintLayout. The inflate overloads build the tree and hand its root to bind.
 * bind looks up each child by ID and stops at the first one it does not find. It builds a new
 * holder only after every lookup succeeds, so a returned binding never has a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ItemCalibrationDeviceBinding implements ViewBinding {
  /**
   * Root of the inflated tree; rlRoom is a separate child found by ID, not this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icDevice;

  @NonNull
  public final ImageView icLight;

  @NonNull
  public final ConstraintLayout rlRoom;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTemperatureUnit;

  private ItemCalibrationDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icDevice, @NonNull ImageView icLight, @NonNull ConstraintLayout rlRoom,
      @NonNull TextView tvDeviceName, @NonNull TextView tvTemperature,
      @NonNull TextView tvTemperatureUnit) {
    this.rootView = rootView;
    this.icDevice = icDevice;
    this.icLight = icLight;
    this.rlRoom = rlRoom;
    this.tvDeviceName = tvDeviceName;
    this.tvTemperature = tvTemperature;
    this.tvTemperatureUnit = tvTemperatureUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalibrationDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalibrationDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_calibration_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalibrationDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so on a break id names the missing view. For
    // example, if ic_device is found but ic_light is absent, the break reports ic_light and the
    // later four lookups never run.
    missingId: {
      id = R.id.ic_device;
      ImageView icDevice = ViewBindings.findChildViewById(rootView, id);
      if (icDevice == null) {
        break missingId;
      }

      id = R.id.ic_light;
      ImageView icLight = ViewBindings.findChildViewById(rootView, id);
      if (icLight == null) {
        break missingId;
      }

      id = R.id.rl_room;
      // findChildViewById searches only under rootView, so a root that carries this ID itself
      // would not satisfy the lookup.
      ConstraintLayout rlRoom = ViewBindings.findChildViewById(rootView, id);
      if (rlRoom == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_temperature_unit;
      TextView tvTemperatureUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureUnit == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemCalibrationDeviceBinding((ConstraintLayout) rootView, icDevice, icLight, rlRoom,
          tvDeviceName, tvTemperature, tvTemperatureUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
