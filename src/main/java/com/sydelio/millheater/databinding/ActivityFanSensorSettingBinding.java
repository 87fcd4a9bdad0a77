/*
 * Binds the required views of the activity_fan_sensor_setting layout to final fields: a container,
 * a RecyclerView, two TextViews, a RelativeLayout and the nested rl_top binding. Both inflate
 * overloads create the tree from that layout and pass its root to bind. bind looks up each id in
 * order and throws on the first one that is absent. Only after all checks pass does the private
 * constructor store the views, so every field is non-null once an instance exists.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivityFanSensorSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerDeviceDefaults;

  @NonNull
  public final RecyclerView recyclerFanSetting;

  /**
   * Holds the LayoutCommonUpBinding made from the rl_top view, not the view itself.
   */
  @NonNull
  public final LayoutCommonUpBinding rlTop;

  @NonNull
  public final RelativeLayout rlUp;

  @NonNull
  public final TextView tvResetFan;

  @NonNull
  public final TextView tvSubtitle;

  private ActivityFanSensorSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerDeviceDefaults,
      @NonNull RecyclerView recyclerFanSetting, @NonNull LayoutCommonUpBinding rlTop,
      @NonNull RelativeLayout rlUp, @NonNull TextView tvResetFan, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.containerDeviceDefaults = containerDeviceDefaults;
    this.recyclerFanSetting = recyclerFanSetting;
    this.rlTop = rlTop;
    this.rlUp = rlUp;
    this.tvResetFan = tvResetFan;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFanSensorSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly. When attachToParent is true, the root is added to parent by
   * hand, which needs parent to be non-null.
   */
  @NonNull
  public static ActivityFanSensorSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fan_sensor_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFanSensorSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id keeps the last value tried, so a break reports the first missing view in written order.
    // For example, if both recycler_fan_setting and tv_subtitle are absent, the exception names
    // recycler_fan_setting.
    missingId: {
      id = R.id.container_device_defaults;
      ConstraintLayout containerDeviceDefaults = ViewBindings.findChildViewById(rootView, id);
      if (containerDeviceDefaults == null) {
        break missingId;
      }

      id = R.id.recycler_fan_setting;
      RecyclerView recyclerFanSetting = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFanSetting == null) {
        break missingId;
      }

      id = R.id.rl_top;
      View rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }
      LayoutCommonUpBinding binding_rlTop = LayoutCommonUpBinding.bind(rlTop);

      id = R.id.rl_up;
      RelativeLayout rlUp = ViewBindings.findChildViewById(rootView, id);
      if (rlUp == null) {
        break missingId;
      }

      id = R.id.tv_reset_fan;
      TextView tvResetFan = ViewBindings.findChildViewById(rootView, id);
      if (tvResetFan == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new ActivityFanSensorSettingBinding((ConstraintLayout) rootView,
          containerDeviceDefaults, recyclerFanSetting, binding_rlTop, rlUp, tvResetFan,
          tvSubtitle);
    }
    // getResourceName gives the id's full resource name for the message. If rootView's resources
    // do not know the id, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
