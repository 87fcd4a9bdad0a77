/*
 * Binds include_charging_sensor, giving typed access to a charging LinearLayout, an icon ImageView
 * and two TextViews, tv_charging_title and tv_elc. The root LinearLayout is exposed twice, as the
 * private root and as the public llSensorElc field, so both refer to the same view. bind looks up
 * the four child IDs in order and throws naming the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class IncludeChargingSensorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout charging;

  @NonNull
  public final ImageView ivElc;

  /**
   * Same object as the root, taken by cast rather than by ID lookup.
   */
  @NonNull
  public final LinearLayout llSensorElc;

  @NonNull
  public final TextView tvChargingTitle;

  @NonNull
  public final TextView tvElc;

  private IncludeChargingSensorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout charging, @NonNull ImageView ivElc, @NonNull LinearLayout llSensorElc,
      @NonNull TextView tvChargingTitle, @NonNull TextView tvElc) {
    this.rootView = rootView;
    this.charging = charging;
    this.ivElc = ivElc;
    this.llSensorElc = llSensorElc;
    this.tvChargingTitle = tvChargingTitle;
    this.tvElc = tvElc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChargingSensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChargingSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then attached by hand; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.include_charging_sensor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChargingSensorBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it holding the missing view's ID; the
    // checked order is charging, iv_elc, tv_charging_title, tv_elc.
    missingId: {
      id = R.id.charging;
      LinearLayout charging = ViewBindings.findChildViewById(rootView, id);
      if (charging == null) {
        break missingId;
      }

      id = R.id.iv_elc;
      ImageView ivElc = ViewBindings.findChildViewById(rootView, id);
      if (ivElc == null) {
        break missingId;
      }

      // No null check here since a cast never yields null; a root that is not a LinearLayout
      // throws ClassCastException after iv_elc is found but before tv_charging_title is checked.
      LinearLayout llSensorElc = (LinearLayout) rootView;

      id = R.id.tv_charging_title;
      TextView tvChargingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingTitle == null) {
        break missingId;
      }

      id = R.id.tv_elc;
      TextView tvElc = ViewBindings.findChildViewById(rootView, id);
      if (tvElc == null) {
        break missingId;
      }

      return new IncludeChargingSensorBinding((LinearLayout) rootView, charging, ivElc, llSensorElc,
          tvChargingTitle, tvElc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
