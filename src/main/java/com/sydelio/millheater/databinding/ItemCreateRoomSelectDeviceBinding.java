/*
 * Gives typed access to nine child views of the item_create_room_select_device layout under a
 * ConstraintLayout root. The inflate overloads build the tree and pass its root to bind. bind
 * looks up each child by ID in a fixed order and constructs the holder only after all nine are
 * found. A returned holder therefore has every field non-null, and any gap ends in an exception
 * naming the first absent ID.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ItemCreateRoomSelectDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by ID beneath the root, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout conLayout;

  @NonNull
  public final ImageView deviceCheck;

  /**
   * Bound as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View deviceLine;

  @NonNull
  public final ImageView deviceLogo;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceTemp;

  @NonNull
  public final TextView deviceTempUnit;

  /**
   * A separate view from deviceCheck; bind fails if either one is absent.
   */
  @NonNull
  public final ImageView deviceUncheck;

  @NonNull
  public final LinearLayout lnOff;

  private ItemCreateRoomSelectDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conLayout, @NonNull ImageView deviceCheck, @NonNull View deviceLine,
      @NonNull ImageView deviceLogo, @NonNull TextView deviceName, @NonNull TextView deviceTemp,
      @NonNull TextView deviceTempUnit, @NonNull ImageView deviceUncheck,
      @NonNull LinearLayout lnOff) {
    this.rootView = rootView;
    this.conLayout = conLayout;
    this.deviceCheck = deviceCheck;
    this.deviceLine = deviceLine;
    this.deviceLogo = deviceLogo;
    this.deviceName = deviceName;
    this.deviceTemp = deviceTemp;
    this.deviceTempUnit = deviceTempUnit;
    this.deviceUncheck = deviceUncheck;
    this.lnOff = lnOff;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateRoomSelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateRoomSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_create_room_select_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateRoomSelectDeviceBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so after a break it still holds the failing lookup. For
    // example, a layout lacking device_temp stops after device_name, reports device_temp and skips
    // the last three lookups.
    missingId: {
      id = R.id.con_layout;
      ConstraintLayout conLayout = ViewBindings.findChildViewById(rootView, id);
      if (conLayout == null) {
        break missingId;
      }

      id = R.id.device_check;
      ImageView deviceCheck = ViewBindings.findChildViewById(rootView, id);
      if (deviceCheck == null) {
        break missingId;
      }

      id = R.id.device_line;
      View deviceLine = ViewBindings.findChildViewById(rootView, id);
      if (deviceLine == null) {
        break missingId;
      }

      id = R.id.device_logo;
      ImageView deviceLogo = ViewBindings.findChildViewById(rootView, id);
      if (deviceLogo == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.device_temp;
      TextView deviceTemp = ViewBindings.findChildViewById(rootView, id);
      if (deviceTemp == null) {
        break missingId;
      }

      id = R.id.device_temp_unit;
      TextView deviceTempUnit = ViewBindings.findChildViewById(rootView, id);
      if (deviceTempUnit == null) {
        break missingId;
      }

      id = R.id.device_uncheck;
      ImageView deviceUncheck = ViewBindings.findChildViewById(rootView, id);
      if (deviceUncheck == null) {
        break missingId;
      }

      id = R.id.ln_off;
      LinearLayout lnOff = ViewBindings.findChildViewById(rootView, id);
      if (lnOff == null) {
        break missingId;
      }

      // The cast happens last; a root that is not a ConstraintLayout throws ClassCastException
      // only after all lookups pass.
      return new ItemCreateRoomSelectDeviceBinding((ConstraintLayout) rootView, conLayout,
          deviceCheck, deviceLine, deviceLogo, deviceName, deviceTemp, deviceTempUnit, deviceUncheck,
          lnOff);
    }
    // getResourceName maps the numeric ID back to its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
