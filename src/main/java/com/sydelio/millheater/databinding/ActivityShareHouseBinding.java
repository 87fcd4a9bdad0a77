/*
 * Binds the share-house layout into one object whose public final fields hold two share buttons,
 * twelve ToggleButtons, an email EditText, the permission panel views, a MySeekBar and two labels.
 * Callers either inflate the layout with one of the two inflate methods or pass an existing view
 * to bind, and both routes end in bind. bind looks up every required child by id and stops with a
 * NullPointerException naming the first one it cannot find. bind casts the root to
 * NestedScrollView, and getRoot returns that same instance.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.MySeekBar;
import com.sydelio.millheater.view.ShadowRelativeLayout;

/**
 * Every field is final and is set once in the private constructor, so instances come only from
 * bind.
 */
public final class ActivityShareHouseBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed only through getRoot as its concrete
   * NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btShareHouse;

  @NonNull
  public final Button btShareRoom;

  /**
   * The twelve ck fields are ToggleButtons, each found by its own id. bind requires all of them,
   * so removing one from the layout makes bind throw rather than leave a null field.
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
  public final EditText etEmail;

  @NonNull
  public final ImageView imgPremissionArrow;

  @NonNull
  public final LinearLayout lnPermission;

  /**
   * findChildViewById returns a generic type that is inferred from this field's type, so a view
   * with this id but of another class fails with a ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ShadowRelativeLayout rlPermission;

  @NonNull
  public final MySeekBar seekbar;

  @NonNull
  public final TextView tvTemperatureControl;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * each argument is non-null. The constructor only stores the references.
   */
  private ActivityShareHouseBinding(@NonNull NestedScrollView rootView, @NonNull Button btShareHouse,
      @NonNull Button btShareRoom, @NonNull ToggleButton ckAddDevice,
      @NonNull ToggleButton ckCreatRoom, @NonNull ToggleButton ckDeleteDevice,
      @NonNull ToggleButton ckDeleteHouse, @NonNull ToggleButton ckDeleteRoom,
      @NonNull ToggleButton ckMoveDevice, @NonNull ToggleButton ckOverride,
      @NonNull ToggleButton ckProgram, @NonNull ToggleButton ckRenameHouse,
      @NonNull ToggleButton ckRenameRoom, @NonNull ToggleButton ckTemperature,
      @NonNull ToggleButton ckVacation, @NonNull EditText etEmail,
      @NonNull ImageView imgPremissionArrow, @NonNull LinearLayout lnPermission,
      @NonNull ShadowRelativeLayout rlPermission, @NonNull MySeekBar seekbar,
      @NonNull TextView tvTemperatureControl, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.btShareHouse = btShareHouse;
    this.btShareRoom = btShareRoom;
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
    this.etEmail = etEmail;
    this.imgPremissionArrow = imgPremissionArrow;
    this.lnPermission = lnPermission;
    this.rlPermission = rlPermission;
    this.seekbar = seekbar;
    this.tvTemperatureControl = tvTemperatureControl;
    this.tvUnit = tvUnit;
  }

  /**
   * Returns the stored root. The NestedScrollView return type narrows ViewBinding's View, so
   * callers can use scroll methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no parent layout params until the
   * caller adds it to a container.
   */
  @NonNull
  public static ActivityShareHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityShareHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. The parent only supplies
    // fitting layout params, and inflate returns the layout root itself rather than the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_share_house, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflating keeps the returned view equal to the layout root while
      // still honouring the request to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout. Lookups run in field order and stop at the
   * first missing view, so the exception names only that one even if several are absent.
   */
  @NonNull
  public static ActivityShareHouseBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Labeled block: every failed lookup breaks out to the code after the block, and only a full
    // pass reaches the return inside it.
    missingId: {
      // findChildViewById searches the children of rootView, not rootView itself. If rootView is
      // not a ViewGroup at all, this first lookup already returns null and the message names
      // bt_share_house.
      id = R.id.bt_share_house;
      Button btShareHouse = ViewBindings.findChildViewById(rootView, id);
      if (btShareHouse == null) {
        break missingId;
      }

      id = R.id.bt_share_room;
      Button btShareRoom = ViewBindings.findChildViewById(rootView, id);
      if (btShareRoom == null) {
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

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.img_premission_arrow;
      ImageView imgPremissionArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgPremissionArrow == null) {
        break missingId;
      }

      id = R.id.ln_permission;
      LinearLayout lnPermission = ViewBindings.findChildViewById(rootView, id);
      if (lnPermission == null) {
        break missingId;
      }

      id = R.id.rl_permission;
      ShadowRelativeLayout rlPermission = ViewBindings.findChildViewById(rootView, id);
      if (rlPermission == null) {
        break missingId;
      }

      id = R.id.seekbar;
      MySeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_temperature_control;
      TextView tvTemperatureControl = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureControl == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed. If rootView is some other ViewGroup
      // type that holds all the ids, this cast throws ClassCastException instead of the
      // NullPointerException below.
      return new ActivityShareHouseBinding((NestedScrollView) rootView, btShareHouse, btShareRoom,
          ckAddDevice, ckCreatRoom, ckDeleteDevice, ckDeleteHouse, ckDeleteRoom, ckMoveDevice,
          ckOverride, ckProgram, ckRenameHouse, ckRenameRoom, ckTemperature, ckVacation, etEmail,
          imgPremissionArrow, lnPermission, rlPermission, seekbar, tvTemperatureControl, tvUnit);
    }
    // getResourceName gives the full form. For example, a failed last lookup yields
    // "com.sydelio.millheater:id/tv_unit".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. Because each assignment to id comes before its lookup, id
    // always holds the id of the lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
