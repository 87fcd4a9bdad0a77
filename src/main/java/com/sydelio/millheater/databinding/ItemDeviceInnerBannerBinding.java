/*
 * Binds the item_device_inner_banner layout to typed fields: an image, a toggle button, a divider
 * and four text views. Both inflate overloads inflate without attaching, add the root to the
 * parent only on request, and hand it to bind. bind looks up the seven children in order. It
 * returns a binding only when every one is found, otherwise it throws a NullPointerException
 * naming the first absent id. The root must be a ConstraintLayout, because bind casts it to that
 * type.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ItemDeviceInnerBannerBinding implements ViewBinding {
  /**
   * The banner's root view, private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View dividerBanner;

  @NonNull
  public final ImageView ivBanner;

  /**
   * Typed as ToggleButton, so the view with this id in the layout must be a ToggleButton or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final ToggleButton toggleBanner;

  @NonNull
  public final TextView tvBanner;

  @NonNull
  public final TextView tvBannerTemperature;

  @NonNull
  public final TextView tvBannerTemperatureUnit;

  @NonNull
  public final TextView tvBannerTemperatureValue;

  /**
   * Private, so instances only come from bind, which has checked all seven child views.
   */
  private ItemDeviceInnerBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerBanner, @NonNull ImageView ivBanner, @NonNull ToggleButton toggleBanner,
      @NonNull TextView tvBanner, @NonNull TextView tvBannerTemperature,
      @NonNull TextView tvBannerTemperatureUnit, @NonNull TextView tvBannerTemperatureValue) {
    this.rootView = rootView;
    this.dividerBanner = dividerBanner;
    this.ivBanner = ivBanner;
    this.toggleBanner = toggleBanner;
    this.tvBanner = tvBanner;
    this.tvBannerTemperature = tvBannerTemperature;
    this.tvBannerTemperatureUnit = tvBannerTemperatureUnit;
    this.tvBannerTemperatureValue = tvBannerTemperatureValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceInnerBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceInnerBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; the inflater never attaches, and the flag
    // below decides that.
    View root = inflater.inflate(R.layout.item_device_inner_banner, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceInnerBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Lookups go divider, image, toggle, then the four text views. A break exits with id set to
    // the one that failed. For example, if only tv_banner_temperature_unit is missing, five
    // lookups succeed, id is left at R.id.tv_banner_temperature_unit, and that name is reported
    // even though tv_banner_temperature_value is never checked.
    missingId: {
      id = R.id.divider_banner;
      View dividerBanner = ViewBindings.findChildViewById(rootView, id);
      if (dividerBanner == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.toggle_banner;
      ToggleButton toggleBanner = ViewBindings.findChildViewById(rootView, id);
      if (toggleBanner == null) {
        break missingId;
      }

      id = R.id.tv_banner;
      TextView tvBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvBanner == null) {
        break missingId;
      }

      id = R.id.tv_banner_temperature;
      TextView tvBannerTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTemperature == null) {
        break missingId;
      }

      id = R.id.tv_banner_temperature_unit;
      TextView tvBannerTemperatureUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTemperatureUnit == null) {
        break missingId;
      }

      id = R.id.tv_banner_temperature_value;
      TextView tvBannerTemperatureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTemperatureValue == null) {
        break missingId;
      }

      // Only reached once all seven views exist; casting the root to ConstraintLayout throws
      // ClassCastException for any other root type.
      return new ItemDeviceInnerBannerBinding((ConstraintLayout) rootView, dividerBanner, ivBanner,
          toggleBanner, tvBanner, tvBannerTemperature, tvBannerTemperatureUnit,
          tvBannerTemperatureValue);
    }
    // Executed only after a break: the numeric id is turned back into a resource name so the error
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
