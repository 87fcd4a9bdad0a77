/*
 * Binds the room-statistics layout: an info image, the included settings section, a device
 * RecyclerView and a label under a NestedScrollView root, which is also stored as sv. bind
 * resolves the four children in field order, wraps the included one with
 * IncludeStatisticSettingBinding.bind, and throws a NullPointerException naming the first id it
 * cannot find. Both inflate overloads end in bind.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivityStatisticRoomBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imgStatisticI;

  /**
   * Holds the included layout's binding rather than a View, so the settings section's inner views
   * are reached through this object.
   */
  @NonNull
  public final IncludeStatisticSettingBinding llSetting;

  @NonNull
  public final RecyclerView rvDevices;

  /**
   * The same instance as the private root. bind obtains it by casting rootView rather than by a
   * child lookup.
   */
  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final TextView tvD;

  private ActivityStatisticRoomBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imgStatisticI, @NonNull IncludeStatisticSettingBinding llSetting,
      @NonNull RecyclerView rvDevices, @NonNull NestedScrollView sv, @NonNull TextView tvD) {
    this.rootView = rootView;
    this.imgStatisticI = imgStatisticI;
    this.llSetting = llSetting;
    this.rvDevices = rvDevices;
    this.sv = sv;
    this.tvD = tvD;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, which bind needs. The
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_statistic_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticRoomBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first failure, so the sub-binding is built only if img_statistic_i and
    // ll_setting were both found.
    missingId: {
      id = R.id.img_statistic_i;
      ImageView imgStatisticI = ViewBindings.findChildViewById(rootView, id);
      if (imgStatisticI == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      View llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }
      IncludeStatisticSettingBinding binding_llSetting = IncludeStatisticSettingBinding.bind(llSetting);

      id = R.id.rv_devices;
      RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvDevices == null) {
        break missingId;
      }

      // The root is cast here, before tv_d is checked, so a root of the wrong type throws
      // ClassCastException even when tv_d is also missing.
      NestedScrollView sv = (NestedScrollView) rootView;

      id = R.id.tv_d;
      TextView tvD = ViewBindings.findChildViewById(rootView, id);
      if (tvD == null) {
        break missingId;
      }

      // rootView and sv are passed as one instance, so getRoot() and sv refer to the same view.
      return new ActivityStatisticRoomBinding((NestedScrollView) rootView, imgStatisticI,
          binding_llSetting, rvDevices, sv, tvD);
    }
    // For example, a missing tv_d is reported as "com.sydelio.millheater:id/tv_d".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
