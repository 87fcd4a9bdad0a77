/*
 * Inflates or wraps the activity_edit_permission layout and holds typed references to its
 * NestedScrollView root and sixteen child views: a Button, twelve ToggleButtons, a MySeekBar and
 * two TextViews. Both inflate overloads end in bind, which resolves each id in declaration order.
 * It calls the private constructor only after all sixteen are found, so a returned binding never
 * has a null field. A missing view stops binding with a NullPointerException naming that view's
 * resource.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.MySeekBar;

public final class ActivityEditPermissionBinding implements ViewBinding {
  /**
   * Private; it is reached through getRoot, whose return type is narrowed from View to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btLogin;

  /**
   * All twelve ck fields share the ToggleButton type, so callers can read or set each checked
   * state through the same methods.
   */
  @NonNull
  public final ToggleButton ckAddDevice;

  @NonNull
  public final ToggleButton ckCreatRoom;

  @NonNull
  public final ToggleButton ckDeleteDevice;

  @NonNull
  public final ToggleButton ckDeleteHouse;

  @NonNull
  public final ToggleButton ckDeleteRoom;

  @NonNull
  public final ToggleButton ckMoveDevice;

  @NonNull
  public final ToggleButton ckOverride;

  @NonNull
  public final ToggleButton ckProgram;

  @NonNull
  public final ToggleButton ckRenameHouse;

  @NonNull
  public final ToggleButton ckRenameRoom;

  @NonNull
  public final ToggleButton ckTemperature;

  @NonNull
  public final ToggleButton ckVacation;

  @NonNull
  public final MySeekBar seekbar;

  @NonNull
  public final TextView tvTemperatureControl;

  @NonNull
  public final TextView tvTemperatureControlUnit;

  /**
   * Private so instances come only from bind, which has already checked every argument; the
   * constructor itself performs no checks.
   */
  private ActivityEditPermissionBinding(@NonNull NestedScrollView rootView, @NonNull Button btLogin,
      @NonNull ToggleButton ckAddDevice, @NonNull ToggleButton ckCreatRoom,
      @NonNull ToggleButton ckDeleteDevice, @NonNull ToggleButton ckDeleteHouse,
      @NonNull ToggleButton ckDeleteRoom, @NonNull ToggleButton ckMoveDevice,
      @NonNull ToggleButton ckOverride, @NonNull ToggleButton ckProgram,
      @NonNull ToggleButton ckRenameHouse, @NonNull ToggleButton ckRenameRoom,
      @NonNull ToggleButton ckTemperature, @NonNull ToggleButton ckVacation,
      @NonNull MySeekBar seekbar, @NonNull TextView tvTemperatureControl,
      @NonNull TextView tvTemperatureControlUnit) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.ckAddDevice = ckAddDevice;
    this.ckCreatRoom = ckCreatRoom;
    this.ckDeleteDevice = ckDeleteDevice;
    this.ckDeleteHouse = ckDeleteHouse;
    this.ckDeleteRoom = ckDeleteRoom;
    this.ckMoveDevice = ckMoveDevice;
    this.ckOverride = ckOverride;
    this.ckProgram = ckProgram;
    this.ckRenameHouse = ckRenameHouse;
    this.ckRenameRoom = ckRenameRoom;
    this.ckTemperature = ckTemperature;
    this.ckVacation = ckVacation;
    this.seekbar = seekbar;
    this.tvTemperatureControl = tvTemperatureControl;
    this.tvTemperatureControlUnit = tvTemperatureControlUnit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout's root instead of the parent,
    // which is the view bind must receive. Attaching, when requested, is done by the addView
    // below.
    View root = inflater.inflate(R.layout.activity_edit_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Example: if ck_delete_room is absent, the lookups for bt_login through ck_delete_house
    // succeed and the sixth returns null. The break then leaves id equal to R.id.ck_delete_room
    // for the message after the block.
    missingId: {
      id = R.id.bt_login;
      Button btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.ck_add_device;
      ToggleButton ckAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (ckAddDevice == null) {
        break missingId;
      }

      id = R.id.ck_creat_room;
      ToggleButton ckCreatRoom = ViewBindings.findChildViewById(rootView, id);
      if (ckCreatRoom == null) {
        break missingId;
      }

      id = R.id.ck_delete_device;
      ToggleButton ckDeleteDevice = ViewBindings.findChildViewById(rootView, id);
      if (ckDeleteDevice == null) {
        break missingId;
      }

      id = R.id.ck_delete_house;
      ToggleButton ckDeleteHouse = ViewBindings.findChildViewById(rootView, id);
      if (ckDeleteHouse == null) {
        break missingId;
      }

      id = R.id.ck_delete_room;
      ToggleButton ckDeleteRoom = ViewBindings.findChildViewById(rootView, id);
      if (ckDeleteRoom == null) {
        break missingId;
      }

      id = R.id.ck_move_device;
      ToggleButton ckMoveDevice = ViewBindings.findChildViewById(rootView, id);
      if (ckMoveDevice == null) {
        break missingId;
      }

      id = R.id.ck_override;
      ToggleButton ckOverride = ViewBindings.findChildViewById(rootView, id);
      if (ckOverride == null) {
        break missingId;
      }

      id = R.id.ck_program;
      ToggleButton ckProgram = ViewBindings.findChildViewById(rootView, id);
      if (ckProgram == null) {
        break missingId;
      }

      id = R.id.ck_rename_house;
      ToggleButton ckRenameHouse = ViewBindings.findChildViewById(rootView, id);
      if (ckRenameHouse == null) {
        break missingId;
      }

      id = R.id.ck_rename_room;
      ToggleButton ckRenameRoom = ViewBindings.findChildViewById(rootView, id);
      if (ckRenameRoom == null) {
        break missingId;
      }

      id = R.id.ck_temperature;
      ToggleButton ckTemperature = ViewBindings.findChildViewById(rootView, id);
      if (ckTemperature == null) {
        break missingId;
      }

      id = R.id.ck_vacation;
      ToggleButton ckVacation = ViewBindings.findChildViewById(rootView, id);
      if (ckVacation == null) {
        break missingId;
      }

      id = R.id.seekbar;
      // The generic result is cast on assignment to MySeekBar. If the view with this id has
      // another class, this line throws ClassCastException rather than breaking out to the
      // missing-view message.
      MySeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_temperature_control;
      TextView tvTemperatureControl = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureControl == null) {
        break missingId;
      }

      id = R.id.tv_temperature_control_unit;
      TextView tvTemperatureControlUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureControlUnit == null) {
        break missingId;
      }

      // Runs only after all sixteen checks pass; a root that is not a NestedScrollView fails at
      // this cast.
      return new ActivityEditPermissionBinding((NestedScrollView) rootView, btLogin, ckAddDevice,
          ckCreatRoom, ckDeleteDevice, ckDeleteHouse, ckDeleteRoom, ckMoveDevice, ckOverride,
          ckProgram, ckRenameHouse, ckRenameRoom, ckTemperature, ckVacation, seekbar,
          tvTemperatureControl, tvTemperatureControlUnit);
    }
    // Reports the id by resource name, such as "com.sydelio.millheater:id/ck_vacation", rather than
    // as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named, because control leaves the block at the first null
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
