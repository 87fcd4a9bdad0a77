/*
 * Holds direct references to the views of the adapter_device_compact layout, whose root is a
 * RelativeLayout, so callers reach each child without their own lookups. Either inflate method
 * builds the tree from R.layout.adapter_device_compact and passes the root to bind, or bind is
 * called on a view inflated elsewhere. bind resolves 21 child ids in a fixed order and builds an
 * instance only if all are found; otherwise it throws with the first missing id. Once built, every
 * field is final, so the object's references never change.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class AdapterDeviceCompactBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout and returned by getRoot; code that handles
   * this row and an AdapterDeviceBinding row through the ViewBinding interface gets only a View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null because bind builds an instance only after finding this view; like each field below,
   * it is set once and never reassigned.
   */
  @NonNull
  public final ToggleButton ckBtn;

  @NonNull
  public final ImageView imgHeater;

  @NonNull
  public final ImageView imgIdc;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final ImageView imgOnlineStatus;

  @NonNull
  public final ImageView imgTibber;

  @NonNull
  public final ImageView itemIconChildClock;

  @NonNull
  public final ImageView itemIconCommercialLock;

  @NonNull
  public final ImageView itemIconOpenWindow;

  @NonNull
  public final ImageView itemIconPredictiveHeating;

  /**
   * Plain View type, so a child with id line of any class is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llIcons;

  @NonNull
  public final LinearLayout lnCenterRight;

  @NonNull
  public final LinearLayout lnCoolingmode;

  @NonNull
  public final LinearLayout lnDeviceName;

  @NonNull
  public final LinearLayout lnNotification;

  @NonNull
  public final RelativeLayout rlHide;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTemperatureUnit;

  /**
   * Only bind calls this private constructor, and only with views it has already null-checked.
   */
  private AdapterDeviceCompactBinding(@NonNull RelativeLayout rootView,
      @NonNull ToggleButton ckBtn, @NonNull ImageView imgHeater, @NonNull ImageView imgIdc,
      @NonNull ImageView imgNotification, @NonNull ImageView imgOnlineStatus,
      @NonNull ImageView imgTibber, @NonNull ImageView itemIconChildClock,
      @NonNull ImageView itemIconCommercialLock, @NonNull ImageView itemIconOpenWindow,
      @NonNull ImageView itemIconPredictiveHeating, @NonNull View line, @NonNull LinearLayout llIcons,
      @NonNull LinearLayout lnCenterRight, @NonNull LinearLayout lnCoolingmode,
      @NonNull LinearLayout lnDeviceName, @NonNull LinearLayout lnNotification,
      @NonNull RelativeLayout rlHide, @NonNull TextView tvDeviceName,
      @NonNull TextView tvNotification, @NonNull TextView tvTemperature,
      @NonNull TextView tvTemperatureUnit) {
    this.rootView = rootView;
    this.ckBtn = ckBtn;
    this.imgHeater = imgHeater;
    this.imgIdc = imgIdc;
    this.imgNotification = imgNotification;
    this.imgOnlineStatus = imgOnlineStatus;
    this.imgTibber = imgTibber;
    this.itemIconChildClock = itemIconChildClock;
    this.itemIconCommercialLock = itemIconCommercialLock;
    this.itemIconOpenWindow = itemIconOpenWindow;
    this.itemIconPredictiveHeating = itemIconPredictiveHeating;
    this.line = line;
    this.llIcons = llIcons;
    this.lnCenterRight = lnCenterRight;
    this.lnCoolingmode = lnCoolingmode;
    this.lnDeviceName = lnDeviceName;
    this.lnNotification = lnNotification;
    this.rlHide = rlHide;
    this.tvDeviceName = tvDeviceName;
    this.tvNotification = tvNotification;
    this.tvTemperature = tvTemperature;
    this.tvTemperatureUnit = tvTemperatureUnit;
  }

  /**
   * The return type is declared as RelativeLayout here, while callers holding the ViewBinding
   * interface see View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater builds no LayoutParams for the root, so its sizing is left to
   * whatever container it is later added to.
   */
  @NonNull
  public static AdapterDeviceCompactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDeviceCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the returned view is always the
    // inflated root, which bind needs, and never the parent.
    View root = inflater.inflate(R.layout.adapter_device_compact, parent, false);
    // A true flag with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDeviceCompactBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error below.
    int id;
    // Any break lands after this block with id set to the lookup that failed; when every lookup
    // succeeds, the return inside the block is taken instead.
    missingId: {
      id = R.id.ck_btn;
      // The result is cast to ToggleButton on assignment, so a view of another class under ck_btn
      // throws ClassCastException instead of taking the missing-view path.
      ToggleButton ckBtn = ViewBindings.findChildViewById(rootView, id);
      if (ckBtn == null) {
        break missingId;
      }

      id = R.id.img_heater;
      ImageView imgHeater = ViewBindings.findChildViewById(rootView, id);
      if (imgHeater == null) {
        break missingId;
      }

      id = R.id.img_idc;
      ImageView imgIdc = ViewBindings.findChildViewById(rootView, id);
      if (imgIdc == null) {
        break missingId;
      }

      id = R.id.img_notification;
      ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.img_online_status;
      ImageView imgOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgOnlineStatus == null) {
        break missingId;
      }

      id = R.id.img_tibber;
      ImageView imgTibber = ViewBindings.findChildViewById(rootView, id);
      if (imgTibber == null) {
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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_icons;
      LinearLayout llIcons = ViewBindings.findChildViewById(rootView, id);
      if (llIcons == null) {
        break missingId;
      }

      id = R.id.ln_center_right;
      LinearLayout lnCenterRight = ViewBindings.findChildViewById(rootView, id);
      if (lnCenterRight == null) {
        break missingId;
      }

      id = R.id.ln_coolingmode;
      LinearLayout lnCoolingmode = ViewBindings.findChildViewById(rootView, id);
      if (lnCoolingmode == null) {
        break missingId;
      }

      // ln_device_name and rl_hide are required here but not by AdapterDeviceBinding, while that
      // class's sensor and status views are not looked up here, so the two layouts must keep their
      // own id sets.
      id = R.id.ln_device_name;
      LinearLayout lnDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (lnDeviceName == null) {
        break missingId;
      }

      id = R.id.ln_notification;
      LinearLayout lnNotification = ViewBindings.findChildViewById(rootView, id);
      if (lnNotification == null) {
        break missingId;
      }

      id = R.id.rl_hide;
      RelativeLayout rlHide = ViewBindings.findChildViewById(rootView, id);
      if (rlHide == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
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

      // The cast to RelativeLayout runs after all lookups, so a root of a different class with
      // every id present throws ClassCastException here.
      return new AdapterDeviceCompactBinding((RelativeLayout) rootView, ckBtn, imgHeater, imgIdc,
          imgNotification, imgOnlineStatus, imgTibber, itemIconChildClock, itemIconCommercialLock,
          itemIconOpenWindow, itemIconPredictiveHeating, line, llIcons, lnCenterRight, lnCoolingmode,
          lnDeviceName, lnNotification, rlHide, tvDeviceName, tvNotification, tvTemperature,
          tvTemperatureUnit);
    }
    // For example, if tv_temperature_unit is absent, id holds R.id.tv_temperature_unit and the
    // message ends with "id/tv_temperature_unit".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so bind and both inflate methods declare nothing and the failure
    // shows up when bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
