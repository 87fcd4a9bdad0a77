/*
 * Inflates or wraps the activity_air_condition_setting layout, exposing its root ConstraintLayout
 * and fourteen children as final fields. The children are nine TextViews, two nested
 * ConstraintLayouts, two ImageViews and a RelativeLayout. Both inflate overloads pass the root to
 * bind, which resolves every child by ID in a fixed order. The private constructor runs only when
 * all are found; otherwise bind throws a NullPointerException naming the first absent ID. Callers
 * reach the views directly through the fields after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivityAirConditionSettingBinding implements ViewBinding {
  /**
   * This root is also a ConstraintLayout, like clHouse and clRoom, but getRoot returns only this
   * outer view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView airHouse;

  @NonNull
  public final TextView airRoom;

  @NonNull
  public final TextView assignments;

  /**
   * clHouse and clRoom are found among the root's descendants by ID, so they are distinct objects
   * from rootView even though they share its type.
   */
  @NonNull
  public final ConstraintLayout clHouse;

  @NonNull
  public final ConstraintLayout clRoom;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final RelativeLayout rlUp;

  @NonNull
  public final TextView textDeviceName;

  @NonNull
  public final TextView tvAirHouseVal;

  @NonNull
  public final TextView tvAirRoomVal;

  @NonNull
  public final TextView tvAirTip1;

  @NonNull
  public final TextView tvDelDevice;

  @NonNull
  public final TextView tvDeviceNameVal;

  /**
   * Nine parameters share the TextView type. Any change to their order here must be mirrored in
   * the constructor call in bind, or fields would silently point at the wrong text views.
   */
  private ActivityAirConditionSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView airHouse, @NonNull TextView airRoom, @NonNull TextView assignments,
      @NonNull ConstraintLayout clHouse, @NonNull ConstraintLayout clRoom,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull RelativeLayout rlUp,
      @NonNull TextView textDeviceName, @NonNull TextView tvAirHouseVal,
      @NonNull TextView tvAirRoomVal, @NonNull TextView tvAirTip1, @NonNull TextView tvDelDevice,
      @NonNull TextView tvDeviceNameVal) {
    this.rootView = rootView;
    this.airHouse = airHouse;
    this.airRoom = airRoom;
    this.assignments = assignments;
    this.clHouse = clHouse;
    this.clRoom = clRoom;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.rlUp = rlUp;
    this.textDeviceName = textDeviceName;
    this.tvAirHouseVal = tvAirHouseVal;
    this.tvAirRoomVal = tvAirRoomVal;
    this.tvAirTip1 = tvAirTip1;
    this.tvDelDevice = tvDelDevice;
    this.tvDeviceNameVal = tvDeviceNameVal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAirConditionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAirConditionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so the returned View is the layout's own root and can be
    // handed to bind unchanged.
    View root = inflater.inflate(R.layout.activity_air_condition_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child throws only once the root already sits in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAirConditionSettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // The lookup order sets which ID is reported. With both air_house and tv_del_device absent,
      // the message names air_house because it is checked first.
      id = R.id.air_house;
      TextView airHouse = ViewBindings.findChildViewById(rootView, id);
      if (airHouse == null) {
        break missingId;
      }

      id = R.id.air_room;
      TextView airRoom = ViewBindings.findChildViewById(rootView, id);
      if (airRoom == null) {
        break missingId;
      }

      id = R.id.assignments;
      TextView assignments = ViewBindings.findChildViewById(rootView, id);
      if (assignments == null) {
        break missingId;
      }

      id = R.id.cl_house;
      // The generic lookup casts at this assignment, so a view with ID cl_house that is not a
      // ConstraintLayout throws ClassCastException instead of breaking out.
      ConstraintLayout clHouse = ViewBindings.findChildViewById(rootView, id);
      if (clHouse == null) {
        break missingId;
      }

      id = R.id.cl_room;
      ConstraintLayout clRoom = ViewBindings.findChildViewById(rootView, id);
      if (clRoom == null) {
        break missingId;
      }

      // imageView2 is checked before imageView3, so if both are missing the message names
      // imageView2.
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.rl_up;
      RelativeLayout rlUp = ViewBindings.findChildViewById(rootView, id);
      if (rlUp == null) {
        break missingId;
      }

      id = R.id.text_device_name;
      TextView textDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (textDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_air_house_val;
      TextView tvAirHouseVal = ViewBindings.findChildViewById(rootView, id);
      if (tvAirHouseVal == null) {
        break missingId;
      }

      id = R.id.tv_air_room_val;
      TextView tvAirRoomVal = ViewBindings.findChildViewById(rootView, id);
      if (tvAirRoomVal == null) {
        break missingId;
      }

      id = R.id.tv_air_tip1;
      TextView tvAirTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAirTip1 == null) {
        break missingId;
      }

      id = R.id.tv_del_device;
      TextView tvDelDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDelDevice == null) {
        break missingId;
      }

      id = R.id.tv_device_name_val;
      TextView tvDeviceNameVal = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNameVal == null) {
        break missingId;
      }

      // The root cast happens only after all fourteen lookups succeed. A root of another type
      // therefore fails here with ClassCastException, not with the missing-ID message.
      return new ActivityAirConditionSettingBinding((ConstraintLayout) rootView, airHouse, airRoom,
          assignments, clHouse, clRoom, imageView2, imageView3, rlUp, textDeviceName, tvAirHouseVal,
          tvAirRoomVal, tvAirTip1, tvDelDevice, tvDeviceNameVal);
    }
    // Gives e.g. "com.sydelio.millheater:id/tv_del_device". When several views are missing, only the
    // first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
