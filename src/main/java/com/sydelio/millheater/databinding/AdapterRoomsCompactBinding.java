package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

/**
 * A view binding class for the layout `adapter_rooms_compact`.
 *
 * <p>
 * It provides strongly-typed references to the views with IDs defined in the layout.
 */
public final class AdapterRoomsCompactBinding implements ViewBinding {
  /**
   * The root view associated with this binding, which is the top-level layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A reference to the CheckBox view with the ID 'checkbox'.
   */
  @NonNull
  public final CheckBox checkbox;

  /**
   * A reference to the ImageView view with the ID 'img_idc'.
   */
  @NonNull
  public final ImageView imgIdc;

  /**
   * A reference to the ImageView view with the ID 'img_light'.
   */
  @NonNull
  public final ImageView imgLight;

  /**
   * A reference to the ImageView view with the ID 'img_mode'.
   */
  @NonNull
  public final ImageView imgMode;

  /**
   * A reference to the ImageView view with the ID 'img_notification'.
   */
  @NonNull
  public final ImageView imgNotification;

  /**
   * A reference to the ImageView view with the ID 'img_wifi'.
   */
  @NonNull
  public final ImageView imgWifi;

  /**
   * A reference to the ImageView view with the ID 'item_icon_child_clock'.
   */
  @NonNull
  public final ImageView itemIconChildClock;

  /**
   * A reference to the ImageView view with the ID 'item_icon_commercial_lock'.
   */
  @NonNull
  public final ImageView itemIconCommercialLock;

  /**
   * A reference to the ImageView view with the ID 'item_icon_open_window'.
   */
  @NonNull
  public final ImageView itemIconOpenWindow;

  /**
   * A reference to the ImageView view with the ID 'item_icon_predictive_heating'.
   */
  @NonNull
  public final ImageView itemIconPredictiveHeating;

  /**
   * A reference to the ImageView view with the ID 'iv_tibber'.
   */
  @NonNull
  public final ImageView ivTibber;

  /**
   * A reference to the LinearLayout view with the ID 'll_icons'.
   */
  @NonNull
  public final LinearLayout llIcons;

  /**
   * A reference to the RelativeLayout view with the ID 'ln_msg'.
   */
  @NonNull
  public final RelativeLayout lnMsg;

  /**
   * A reference to the LinearLayout view with the ID 'ln_notification'.
   */
  @NonNull
  public final LinearLayout lnNotification;

  /**
   * A reference to the LinearLayout view with the ID 'ln_right'.
   */
  @NonNull
  public final LinearLayout lnRight;

  /**
   * A reference to the LinearLayout view with the ID 'ln_room_name'.
   */
  @NonNull
  public final LinearLayout lnRoomName;

  /**
   * A reference to the RelativeLayout view with the ID 'rl_hide'.
   */
  @NonNull
  public final RelativeLayout rlHide;

  /**
   * A reference to the TextView view with the ID 'tv_idc'.
   */
  @NonNull
  public final TextView tvIdc;

  /**
   * A reference to the TextView view with the ID 'tv_msg'.
   */
  @NonNull
  public final TextView tvMsg;

  /**
   * A reference to the TextView view with the ID 'tv_msg2'.
   */
  @NonNull
  public final TextView tvMsg2;

  /**
   * A reference to the TextView view with the ID 'tv_notification'.
   */
  @NonNull
  public final TextView tvNotification;

  /**
   * A reference to the TextView view with the ID 'tv_online'.
   */
  @NonNull
  public final TextView tvOnline;

  /**
   * A reference to the TextView view with the ID 'tv_room_name'.
   */
  @NonNull
  public final TextView tvRoomName;

  /**
   * A reference to the TextView view with the ID 'tv_temperature'.
   */
  @NonNull
  public final TextView tvTemperature;

  /**
   * A reference to the TextView view with the ID 'tv_temperature_unit'.
   */
  @NonNull
  public final TextView tvTemperatureUnit;

  /**
   * A reference to the TextView view with the ID 'tv_tibber'.
   */
  @NonNull
  public final TextView tvTibber;

  /**
   * A reference to the View view with the ID 'v_line'.
   */
  @NonNull
  public final View vLine;

  /**
   * Private, so bind is the only way to build an instance. bind reaches this call only after every
   * lookup has returned a view, which is what lets every field be declared non-null.
   */
  private AdapterRoomsCompactBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ImageView imgIdc, @NonNull ImageView imgLight, @NonNull ImageView imgMode,
      @NonNull ImageView imgNotification, @NonNull ImageView imgWifi,
      @NonNull ImageView itemIconChildClock, @NonNull ImageView itemIconCommercialLock,
      @NonNull ImageView itemIconOpenWindow, @NonNull ImageView itemIconPredictiveHeating,
      @NonNull ImageView ivTibber, @NonNull LinearLayout llIcons, @NonNull RelativeLayout lnMsg,
      @NonNull LinearLayout lnNotification, @NonNull LinearLayout lnRight,
      @NonNull LinearLayout lnRoomName, @NonNull RelativeLayout rlHide, @NonNull TextView tvIdc,
      @NonNull TextView tvMsg, @NonNull TextView tvMsg2, @NonNull TextView tvNotification,
      @NonNull TextView tvOnline, @NonNull TextView tvRoomName, @NonNull TextView tvTemperature,
      @NonNull TextView tvTemperatureUnit, @NonNull TextView tvTibber, @NonNull View vLine) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.imgIdc = imgIdc;
    this.imgLight = imgLight;
    this.imgMode = imgMode;
    this.imgNotification = imgNotification;
    this.imgWifi = imgWifi;
    this.itemIconChildClock = itemIconChildClock;
    this.itemIconCommercialLock = itemIconCommercialLock;
    this.itemIconOpenWindow = itemIconOpenWindow;
    this.itemIconPredictiveHeating = itemIconPredictiveHeating;
    this.ivTibber = ivTibber;
    this.llIcons = llIcons;
    this.lnMsg = lnMsg;
    this.lnNotification = lnNotification;
    this.lnRight = lnRight;
    this.lnRoomName = lnRoomName;
    this.rlHide = rlHide;
    this.tvIdc = tvIdc;
    this.tvMsg = tvMsg;
    this.tvMsg2 = tvMsg2;
    this.tvNotification = tvNotification;
    this.tvOnline = tvOnline;
    this.tvRoomName = tvRoomName;
    this.tvTemperature = tvTemperature;
    this.tvTemperatureUnit = tvTemperatureUnit;
    this.tvTibber = tvTibber;
    this.vLine = vLine;
  }

  /**
   * Returns the same view that was passed to bind, typed as RelativeLayout through a covariant
   * override of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of the layout 'adapter_rooms_compact' and returns the binding object.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return A new instance of the AdapterRoomsCompactBinding class.
   */
  @NonNull
  public static AdapterRoomsCompactBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to generate layout params from, so layout_*
    // attributes on the layout's root are dropped. A row that will sit inside a list should use
    // the three-argument form.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of the layout 'adapter_rooms_compact' and returns the binding object.
   *
   * @param inflater   The LayoutInflater used to inflate the layout.
   * @param parent     The parent ViewGroup to which the inflated layout may be attached.
   * @param attachToParent Determines whether the inflated layout should be attached to the parent
   *                      immediately.
   * @return A new instance of the AdapterRoomsCompactBinding class.
   */
  @NonNull
  public static AdapterRoomsCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. With true, LayoutInflater returns the parent
    // instead of the layout's root, and bind would then search the wrong view. Passing parent
    // still gives the root layout params that suit it.
    View root = inflater.inflate(R.layout.adapter_rooms_compact, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout missing any required id makes bind throw, so inflate fails the same way.
    return bind(root);
  }

  /**
   * Binds the provided view to the AdapterRoomsCompactBinding instance.
   *
   * @param rootView The view to be bound.
   * @return A new instance of the AdapterRoomsCompactBinding class.
   */
  @NonNull
  public static AdapterRoomsCompactBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it names the view that was not found.
    int id;
    // Every failed lookup breaks out of this block to the throw below. Only a complete set of
    // views reaches the return, and lookups after the first missing one are never run.
    missingId: {
      // The id is assigned before each lookup, never after, so the error message names the right
      // view. Keep this order when adding a view.
      id = R.id.checkbox;
      // findChildViewById searches only the descendants of rootView, not rootView itself. If
      // rootView is not a ViewGroup, every lookup returns null and the first id is reported. The
      // generic result is cast to the declared type on assignment, so a view with this id but of
      // another class throws ClassCastException instead of breaking out.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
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

      id = R.id.img_notification;
      ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.img_wifi;
      ImageView imgWifi = ViewBindings.findChildViewById(rootView, id);
      if (imgWifi == null) {
        break missingId;
      }

      id = R.id.item_icon_child_clock;
      ImageView itemIconChildClock = ViewBindings.findChildViewById(rootView, id);
      if (itemIconChildClock == null) {
        break missingId;
      }

      id = R.id.item_icon_commercial_lock;
      ImageView itemIconCommercialLock = ViewBindings.findChildViewById(rootView, id);
      if (itemIconCommercialLock == null) {
        break missingId;
      }

      id = R.id.item_icon_open_window;
      ImageView itemIconOpenWindow = ViewBindings.findChildViewById(rootView, id);
      if (itemIconOpenWindow == null) {
        break missingId;
      }

      id = R.id.item_icon_predictive_heating;
      ImageView itemIconPredictiveHeating = ViewBindings.findChildViewById(rootView, id);
      if (itemIconPredictiveHeating == null) {
        break missingId;
      }

      id = R.id.iv_tibber;
      ImageView ivTibber = ViewBindings.findChildViewById(rootView, id);
      if (ivTibber == null) {
        break missingId;
      }

      id = R.id.ll_icons;
      LinearLayout llIcons = ViewBindings.findChildViewById(rootView, id);
      if (llIcons == null) {
        break missingId;
      }

      id = R.id.ln_msg;
      RelativeLayout lnMsg = ViewBindings.findChildViewById(rootView, id);
      if (lnMsg == null) {
        break missingId;
      }

      id = R.id.ln_notification;
      LinearLayout lnNotification = ViewBindings.findChildViewById(rootView, id);
      if (lnNotification == null) {
        break missingId;
      }

      id = R.id.ln_right;
      LinearLayout lnRight = ViewBindings.findChildViewById(rootView, id);
      if (lnRight == null) {
        break missingId;
      }

      id = R.id.ln_room_name;
      LinearLayout lnRoomName = ViewBindings.findChildViewById(rootView, id);
      if (lnRoomName == null) {
        break missingId;
      }

      id = R.id.rl_hide;
      RelativeLayout rlHide = ViewBindings.findChildViewById(rootView, id);
      if (rlHide == null) {
        break missingId;
      }

      id = R.id.tv_idc;
      TextView tvIdc = ViewBindings.findChildViewById(rootView, id);
      if (tvIdc == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_msg2;
      TextView tvMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg2 == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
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

      id = R.id.tv_tibber;
      TextView tvTibber = ViewBindings.findChildViewById(rootView, id);
      if (tvTibber == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups. A root that is not a RelativeLayout throws
      // ClassCastException even when every child is present.
      return new AdapterRoomsCompactBinding((RelativeLayout) rootView, checkbox, imgIdc, imgLight,
          imgMode, imgNotification, imgWifi, itemIconChildClock, itemIconCommercialLock,
          itemIconOpenWindow, itemIconPredictiveHeating, ivTibber, llIcons, lnMsg, lnNotification,
          lnRight, lnRoomName, rlHide, tvIdc, tvMsg, tvMsg2, tvNotification, tvOnline, tvRoomName,
          tvTemperature, tvTemperatureUnit, tvTibber, vLine);
    }
    // Resolves the numeric id to its full resource name, so the message names the view rather than
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get this exception with the missing view's name; no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
