/*
 * Gives typed access to the views of the item_calibration layout. The inflate overloads build the
 * view tree and pass its root to bind, which resolves each required child by ID in a fixed order
 * and returns the holder, or throws naming the first ID it could not find. bind can also be used
 * on its own with a view already inflated from this layout.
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

public final class ItemCalibrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLight;

  /**
   * Not a separate child: bind stores the root view itself here, so ln and getRoot return the same
   * object.
   */
  @NonNull
  public final LinearLayout ln;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTemperatureUnit;

  private ItemCalibrationBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLight,
      @NonNull LinearLayout ln, @NonNull TextView tvName, @NonNull TextView tvTemperature,
      @NonNull TextView tvTemperatureUnit) {
    this.rootView = rootView;
    this.imgLight = imgLight;
    this.ln = ln;
    this.tvName = tvName;
    this.tvTemperature = tvTemperature;
    this.tvTemperatureUnit = tvTemperatureUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalibrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added below when attachToParent is
    // true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_calibration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalibrationBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the lookup that failed, so the exception reports the first missing
    // view in this order.
    missingId: {
      id = R.id.img_light;
      ImageView imgLight = ViewBindings.findChildViewById(rootView, id);
      if (imgLight == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      LinearLayout ln = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      return new ItemCalibrationBinding((LinearLayout) rootView, imgLight, ln, tvName,
          tvTemperature, tvTemperatureUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
