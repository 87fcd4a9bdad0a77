/*
 * Holds typed references to the views of the item_home_room layout, so a caller can reach its text
 * views, image views and containers without repeated lookups. A caller either inflates the layout
 * through one of the inflate methods or passes an already inflated tree to bind. Both paths end in
 * bind, which finds each required view by id and hands them all to the private constructor. The
 * references are final and set once, so one instance stays tied to a single inflated tree. If any
 * id is absent, bind throws instead of returning a partly filled object.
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

public final class ItemHomeRoomBinding implements ViewBinding {
  /**
   * The root is private and reachable only through getRoot, and it is typed as LinearLayout
   * because bind casts the passed view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is non-null once an instance exists, because bind constructs one only
   * after every lookup has succeeded, so callers can use them without null checks.
   */
  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final ImageView imgChildLock;

  @NonNull
  public final ImageView imgCommercialLock;

  @NonNull
  public final ImageView imgCooling;

  @NonNull
  public final ImageView imgIdc;

  @NonNull
  public final ImageView imgLight;

  @NonNull
  public final ImageView imgMode;

  @NonNull
  public final ImageView imgPreHeating;

  @NonNull
  public final ImageView imgTibber;

  @NonNull
  public final ImageView imgTipRed;

  @NonNull
  public final ImageView ivOverrideMode;

  @NonNull
  public final LinearLayout layoutConnectDevcies;

  @NonNull
  public final ConstraintLayout layoutIcon;

  @NonNull
  public final LinearLayout layoutOpenWindowTip;

  @NonNull
  public final LinearLayout layoutOverrideMode;

  @NonNull
  public final View lineZf;

  @NonNull
  public final ConstraintLayout lnRoomVoltage;

  @NonNull
  public final ConstraintLayout rlRoom;

  @NonNull
  public final ImageView roomVoltage;

  @NonNull
  public final TextView tvOfflineNum;

  @NonNull
  public final TextView tvOverrideMode;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvRoomPower;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTemperatureUnit;

  /**
   * Private so that instances come only from bind, which ensures every argument was found under
   * the same root before this runs.
   */
  private ItemHomeRoomBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout footer,
      @NonNull ImageView imgChildLock, @NonNull ImageView imgCommercialLock,
      @NonNull ImageView imgCooling, @NonNull ImageView imgIdc, @NonNull ImageView imgLight,
      @NonNull ImageView imgMode, @NonNull ImageView imgPreHeating, @NonNull ImageView imgTibber,
      @NonNull ImageView imgTipRed, @NonNull ImageView ivOverrideMode,
      @NonNull LinearLayout layoutConnectDevcies, @NonNull ConstraintLayout layoutIcon,
      @NonNull LinearLayout layoutOpenWindowTip, @NonNull LinearLayout layoutOverrideMode,
      @NonNull View lineZf, @NonNull ConstraintLayout lnRoomVoltage,
      @NonNull ConstraintLayout rlRoom, @NonNull ImageView roomVoltage,
      @NonNull TextView tvOfflineNum, @NonNull TextView tvOverrideMode,
      @NonNull TextView tvRoomName, @NonNull TextView tvRoomPower, @NonNull TextView tvTemperature,
      @NonNull TextView tvTemperatureUnit) {
    this.rootView = rootView;
    this.footer = footer;
    this.imgChildLock = imgChildLock;
    this.imgCommercialLock = imgCommercialLock;
    this.imgCooling = imgCooling;
    this.imgIdc = imgIdc;
    this.imgLight = imgLight;
    this.imgMode = imgMode;
    this.imgPreHeating = imgPreHeating;
    this.imgTibber = imgTibber;
    this.imgTipRed = imgTipRed;
    this.ivOverrideMode = ivOverrideMode;
    this.layoutConnectDevcies = layoutConnectDevcies;
    this.layoutIcon = layoutIcon;
    this.layoutOpenWindowTip = layoutOpenWindowTip;
    this.layoutOverrideMode = layoutOverrideMode;
    this.lineZf = lineZf;
    this.lnRoomVoltage = lnRoomVoltage;
    this.rlRoom = rlRoom;
    this.roomVoltage = roomVoltage;
    this.tvOfflineNum = tvOfflineNum;
    this.tvOverrideMode = tvOverrideMode;
    this.tvRoomName = tvRoomName;
    this.tvRoomPower = tvRoomPower;
    this.tvTemperature = tvTemperature;
    this.tvTemperatureUnit = tvTemperatureUnit;
  }

  /**
   * Returns the top view of the tree, which callers place in a window or list; every child field
   * sits beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root carries no layout params from
   * a container until a caller adds it somewhere.
   */
  @NonNull
  public static ItemHomeRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the view is added afterwards instead. Passing parent
    // here still lets the inflater build layout params suited to that parent. When attachToParent
    // is true, parent must not be null, since addView is then called on it directly.
    View root = inflater.inflate(R.layout.item_home_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the freshly inflated root whether or not it was attached, so a layout
    // lacking any required id fails here.
    return bind(root);
  }

  @NonNull
  public static ItemHomeRoomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below, with id still
    // holding the id that was not found. The lookups run in a fixed order, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.footer;
      // findChildViewById searches beneath rootView, so each of these views must be a descendant
      // of the root rather than the root itself.
      ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.img_child_lock;
      ImageView imgChildLock = ViewBindings.findChildViewById(rootView, id);
      if (imgChildLock == null) {
        break missingId;
      }

      id = R.id.img_commercial_lock;
      ImageView imgCommercialLock = ViewBindings.findChildViewById(rootView, id);
      if (imgCommercialLock == null) {
        break missingId;
      }

      id = R.id.img_cooling;
      ImageView imgCooling = ViewBindings.findChildViewById(rootView, id);
      if (imgCooling == null) {
        break missingId;
      }

      id = R.id.img_idc;
      ImageView imgIdc = ViewBindings.findChildViewById(rootView, id);
      if (imgIdc == null) {
        break missingId;
      }

      id = R.id.img_light;
      ImageView imgLight = ViewBindings.findChildViewById(rootView, id);
      if (imgLight == null) {
        break missingId;
      }

      id = R.id.img_mode;
      ImageView imgMode = ViewBindings.findChildViewById(rootView, id);
      if (imgMode == null) {
        break missingId;
      }

      id = R.id.img_pre_heating;
      ImageView imgPreHeating = ViewBindings.findChildViewById(rootView, id);
      if (imgPreHeating == null) {
        break missingId;
      }

      id = R.id.img_tibber;
      ImageView imgTibber = ViewBindings.findChildViewById(rootView, id);
      if (imgTibber == null) {
        break missingId;
      }

      id = R.id.img_tip_red;
      ImageView imgTipRed = ViewBindings.findChildViewById(rootView, id);
      if (imgTipRed == null) {
        break missingId;
      }

      id = R.id.iv_override_mode;
      ImageView ivOverrideMode = ViewBindings.findChildViewById(rootView, id);
      if (ivOverrideMode == null) {
        break missingId;
      }

      id = R.id.layout_connect_devcies;
      LinearLayout layoutConnectDevcies = ViewBindings.findChildViewById(rootView, id);
      if (layoutConnectDevcies == null) {
        break missingId;
      }

      id = R.id.layout_icon;
      ConstraintLayout layoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.id.layout_open_window_tip;
      LinearLayout layoutOpenWindowTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpenWindowTip == null) {
        break missingId;
      }

      id = R.id.layout_override_mode;
      LinearLayout layoutOverrideMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutOverrideMode == null) {
        break missingId;
      }

      id = R.id.line_zf;
      View lineZf = ViewBindings.findChildViewById(rootView, id);
      if (lineZf == null) {
        break missingId;
      }

      id = R.id.ln_room_voltage;
      ConstraintLayout lnRoomVoltage = ViewBindings.findChildViewById(rootView, id);
      if (lnRoomVoltage == null) {
        break missingId;
      }

      id = R.id.rl_room;
      ConstraintLayout rlRoom = ViewBindings.findChildViewById(rootView, id);
      if (rlRoom == null) {
        break missingId;
      }

      id = R.id.room_voltage;
      ImageView roomVoltage = ViewBindings.findChildViewById(rootView, id);
      if (roomVoltage == null) {
        break missingId;
      }

      id = R.id.tv_offline_num;
      TextView tvOfflineNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineNum == null) {
        break missingId;
      }

      id = R.id.tv_override_mode;
      TextView tvOverrideMode = ViewBindings.findChildViewById(rootView, id);
      if (tvOverrideMode == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_room_power;
      TextView tvRoomPower = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomPower == null) {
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

      // Reached only when all lookups succeeded. The cast requires the root of the passed tree to
      // be a LinearLayout; otherwise a ClassCastException is thrown even though every child was
      // found.
      return new ItemHomeRoomBinding((LinearLayout) rootView, footer, imgChildLock,
          imgCommercialLock, imgCooling, imgIdc, imgLight, imgMode, imgPreHeating, imgTibber,
          imgTipRed, ivOverrideMode, layoutConnectDevcies, layoutIcon, layoutOpenWindowTip,
          layoutOverrideMode, lineZf, lnRoomVoltage, rlRoom, roomVoltage, tvOfflineNum,
          tvOverrideMode, tvRoomName, tvRoomPower, tvTemperature, tvTemperatureUnit);
    }
    // Turns the numeric id into its full resource name for the message. For example, if
    // img_cooling is the first missing view, id equals R.id.img_cooling and the message ends with
    // that entry's package, type and name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a mismatch between layout and binding shows up at bind time, rather than
    // later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
