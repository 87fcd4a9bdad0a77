/*
 * Holds the views of the activity_select_sensor_options layout under a NestedScrollView root.
 * inflate builds the tree and passes it to bind. bind resolves four views by id in a fixed order
 * and throws if any is absent, so a returned binding has every field set. The fields are final and
 * public, and callers read them directly.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivitySelectSensorOptionsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btOk;

  @NonNull
  public final RelativeLayout rlAssignedRooms;

  @NonNull
  public final ToggleButton tbSensorTemp;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private, so instances come only from bind, after every view has been checked non-null.
   */
  private ActivitySelectSensorOptionsBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btOk, @NonNull RelativeLayout rlAssignedRooms,
      @NonNull ToggleButton tbSensorTemp, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.rlAssignedRooms = rlAssignedRooms;
    this.tbSensorTemp = tbSensorTemp;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectSensorOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSensorOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies LayoutParams. Attaching happens below
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_sensor_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSensorOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. If both tb_sensor_temp and tv_cancel were absent, the break at
      // the first leaves id at tb_sensor_temp, and that name goes into the exception message.
      id = R.id.bt_ok;
      Button btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.rl_assigned_rooms;
      RelativeLayout rlAssignedRooms = ViewBindings.findChildViewById(rootView, id);
      if (rlAssignedRooms == null) {
        break missingId;
      }

      id = R.id.tb_sensor_temp;
      // Assigning to ToggleButton casts the found view. An element of another type under this id
      // throws ClassCastException here rather than producing null.
      ToggleButton tbSensorTemp = ViewBindings.findChildViewById(rootView, id);
      if (tbSensorTemp == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new ActivitySelectSensorOptionsBinding((NestedScrollView) rootView, btOk,
          rlAssignedRooms, tbSensorTemp, tvCancel);
    }
    // getResourceName turns the numeric id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
