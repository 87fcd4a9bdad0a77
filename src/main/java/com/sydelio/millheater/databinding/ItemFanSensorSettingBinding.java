/*
 * Binds item_fan_sensor_setting to one image and two text views, for a level and a value, under a
 * ConstraintLayout root. inflate builds the tree and hands the root to bind. bind looks up the
 * three children in order and throws, naming the first one that is missing.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ItemFanSensorSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView tvFanLevel;

  @NonNull
  public final TextView tvFanValue;

  /**
   * Private, so a binding is obtained only through bind or inflate, after all three views have
   * been found.
   */
  private ItemFanSensorSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView5, @NonNull TextView tvFanLevel, @NonNull TextView tvFanValue) {
    this.rootView = rootView;
    this.imageView5 = imageView5;
    this.tvFanLevel = tvFanLevel;
    this.tvFanValue = tvFanValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFanSensorSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFanSensorSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached. It is added to parent only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_fan_sensor_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFanSensorSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // imageView5 is looked up first, so if several views are missing the error reports it ahead
      // of tv_fan_level and tv_fan_value.
      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.tv_fan_level;
      TextView tvFanLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvFanLevel == null) {
        break missingId;
      }

      id = R.id.tv_fan_value;
      TextView tvFanValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFanValue == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown instead of a missing-view error.
      return new ItemFanSensorSettingBinding((ConstraintLayout) rootView, imageView5, tvFanLevel,
          tvFanValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
