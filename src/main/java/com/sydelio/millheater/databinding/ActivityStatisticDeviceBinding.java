/*
 * Binds the device-statistics layout, whose NestedScrollView root is exposed both through getRoot
 * and as the sv field. bind finds one included child by id and passes it to
 * IncludeStatisticSettingBinding.bind, so its inner views are reached through llSetting rather
 * than as fields here.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivityStatisticDeviceBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final IncludeStatisticSettingBinding llSetting;

  /**
   * The same object as rootView. bind assigns it by casting the root rather than searching for it,
   * since findChildViewById only looks below the root.
   */
  @NonNull
  public final NestedScrollView sv;

  private ActivityStatisticDeviceBinding(@NonNull NestedScrollView rootView,
      @NonNull IncludeStatisticSettingBinding llSetting, @NonNull NestedScrollView sv) {
    this.rootView = rootView;
    this.llSetting = llSetting;
    this.sv = sv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_statistic_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_setting;
      View llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }
      // Runs only after ll_setting is found. Any exception thrown inside this call propagates
      // unchanged and does not go through the missingId path below.
      IncludeStatisticSettingBinding binding_llSetting = IncludeStatisticSettingBinding.bind(llSetting);

      NestedScrollView sv = (NestedScrollView) rootView;

      return new ActivityStatisticDeviceBinding((NestedScrollView) rootView, binding_llSetting, sv);
    }
    // ll_setting is the only lookup that can break out, so this message always names ll_setting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
