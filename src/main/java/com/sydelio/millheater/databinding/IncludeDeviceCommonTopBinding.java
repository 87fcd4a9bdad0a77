/*
 * Wraps the include_device_common_top layout so callers reach its twelve child views through typed
 * final fields instead of repeated ID lookups. Both inflate overloads inflate the layout and pass
 * its root to bind. bind resolves every ID in a fixed order and builds the instance only when all
 * of them are found; otherwise it throws an exception naming the first missing ID. The root must
 * be a LinearLayout, because bind casts it. Fields are set once in the private constructor, so an
 * instance always reflects the one view tree it was bound from.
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

public final class IncludeDeviceCommonTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleButton ckBtn;

  @NonNull
  public final TextView deviceNum;

  @NonNull
  public final ImageView deviceWifi;

  @NonNull
  public final ImageView iconChildClock;

  @NonNull
  public final ImageView iconCommercialLock;

  @NonNull
  public final ImageView iconOpenWindow;

  @NonNull
  public final ImageView iconPredictiveHeating;

  @NonNull
  public final ImageView ivIsheat;

  @NonNull
  public final RelativeLayout lnRight;

  @NonNull
  public final RelativeLayout rlStatistics;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before any field is set.
   */
  private IncludeDeviceCommonTopBinding(@NonNull LinearLayout rootView, @NonNull ToggleButton ckBtn,
      @NonNull TextView deviceNum, @NonNull ImageView deviceWifi, @NonNull ImageView iconChildClock,
      @NonNull ImageView iconCommercialLock, @NonNull ImageView iconOpenWindow,
      @NonNull ImageView iconPredictiveHeating, @NonNull ImageView ivIsheat,
      @NonNull RelativeLayout lnRight, @NonNull RelativeLayout rlStatistics,
      @NonNull TextView tvTemperature, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ckBtn = ckBtn;
    this.deviceNum = deviceNum;
    this.deviceWifi = deviceWifi;
    this.iconChildClock = iconChildClock;
    this.iconCommercialLock = iconCommercialLock;
    this.iconOpenWindow = iconOpenWindow;
    this.iconPredictiveHeating = iconPredictiveHeating;
    this.ivIsheat = ivIsheat;
    this.lnRight = lnRight;
    this.rlStatistics = rlStatistics;
    this.tvTemperature = tvTemperature;
    this.tvUnit = tvUnit;
  }

  /**
   * Returns LinearLayout rather than plain View, which the ViewBinding interface allows through a
   * covariant return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root gets no LayoutParams from a parent and is left
   * detached for the caller to add.
   */
  @NonNull
  public static IncludeDeviceCommonTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDeviceCommonTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and passes parent only so the root's layout
    // attributes become matching LayoutParams. With true, inflate would return the parent instead
    // of the layout's own root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.include_device_common_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated anywhere, including by an include tag. The lookups search only below
   * the root, so the root's own ID is never matched.
   */
  @NonNull
  public static IncludeDeviceCommonTopBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A break skips the constructor call and falls through to the exception, so only the first
    // missing ID in lookup order is reported. If device_num and tv_unit were both absent,
    // device_num would be named.
    missingId: {
      id = R.id.ck_btn;
      ToggleButton ckBtn = ViewBindings.findChildViewById(rootView, id);
      if (ckBtn == null) {
        break missingId;
      }

      id = R.id.device_num;
      TextView deviceNum = ViewBindings.findChildViewById(rootView, id);
      if (deviceNum == null) {
        break missingId;
      }

      id = R.id.device_wifi;
      ImageView deviceWifi = ViewBindings.findChildViewById(rootView, id);
      if (deviceWifi == null) {
        break missingId;
      }

      id = R.id.icon_child_clock;
      ImageView iconChildClock = ViewBindings.findChildViewById(rootView, id);
      if (iconChildClock == null) {
        break missingId;
      }

      id = R.id.icon_commercial_lock;
      ImageView iconCommercialLock = ViewBindings.findChildViewById(rootView, id);
      if (iconCommercialLock == null) {
        break missingId;
      }

      id = R.id.icon_open_window;
      ImageView iconOpenWindow = ViewBindings.findChildViewById(rootView, id);
      if (iconOpenWindow == null) {
        break missingId;
      }

      id = R.id.icon_predictive_heating;
      ImageView iconPredictiveHeating = ViewBindings.findChildViewById(rootView, id);
      if (iconPredictiveHeating == null) {
        break missingId;
      }

      id = R.id.iv_isheat;
      ImageView ivIsheat = ViewBindings.findChildViewById(rootView, id);
      if (ivIsheat == null) {
        break missingId;
      }

      id = R.id.ln_right;
      RelativeLayout lnRight = ViewBindings.findChildViewById(rootView, id);
      if (lnRight == null) {
        break missingId;
      }

      id = R.id.rl_statistics;
      RelativeLayout rlStatistics = ViewBindings.findChildViewById(rootView, id);
      if (rlStatistics == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a LinearLayout,
      // even when every child was found.
      return new IncludeDeviceCommonTopBinding((LinearLayout) rootView, ckBtn, deviceNum,
          deviceWifi, iconChildClock, iconCommercialLock, iconOpenWindow, iconPredictiveHeating,
          ivIsheat, lnRight, rlStatistics, tvTemperature, tvUnit);
    }
    // Reached only through a break, so id still holds the ID whose lookup returned null;
    // getResourceName turns it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
