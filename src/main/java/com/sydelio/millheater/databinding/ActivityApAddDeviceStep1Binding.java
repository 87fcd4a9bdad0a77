/*
 * Binds a NestedScrollView root to five typed child views: four RelativeLayouts and one
 * LinearLayout. inflate creates R.layout.activity_ap_add_device_step1 and hands its root to bind.
 * bind looks up each id in field order and either builds the binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivityApAddDeviceStep1Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout cdAirCondition;

  @NonNull
  public final RelativeLayout cdConvection;

  @NonNull
  public final RelativeLayout cdPanel;

  @NonNull
  public final RelativeLayout cdSocket;

  @NonNull
  public final LinearLayout layoutCommonTitle;

  /**
   * Private, with bind as its only caller. Every view passed here has already passed its null
   * check, so all fields are non-null.
   */
  private ActivityApAddDeviceStep1Binding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout cdAirCondition, @NonNull RelativeLayout cdConvection,
      @NonNull RelativeLayout cdPanel, @NonNull RelativeLayout cdSocket,
      @NonNull LinearLayout layoutCommonTitle) {
    this.rootView = rootView;
    this.cdAirCondition = cdAirCondition;
    this.cdConvection = cdConvection;
    this.cdPanel = cdPanel;
    this.cdSocket = cdSocket;
    this.layoutCommonTitle = layoutCommonTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApAddDeviceStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApAddDeviceStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while the
    // layout's own root is returned. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_ap_add_device_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApAddDeviceStep1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A failed check breaks out of this block to the throw below. For example, if cd_panel and
    // cd_socket are both absent, only cd_panel is named, because lookup stops at the first null.
    missingId: {
      id = R.id.cd_air_condition;
      RelativeLayout cdAirCondition = ViewBindings.findChildViewById(rootView, id);
      if (cdAirCondition == null) {
        break missingId;
      }

      id = R.id.cd_convection;
      RelativeLayout cdConvection = ViewBindings.findChildViewById(rootView, id);
      if (cdConvection == null) {
        break missingId;
      }

      id = R.id.cd_panel;
      RelativeLayout cdPanel = ViewBindings.findChildViewById(rootView, id);
      if (cdPanel == null) {
        break missingId;
      }

      id = R.id.cd_socket;
      RelativeLayout cdSocket = ViewBindings.findChildViewById(rootView, id);
      if (cdSocket == null) {
        break missingId;
      }

      id = R.id.layout_common_title;
      LinearLayout layoutCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommonTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NestedScrollView, but only after
      // all five lookups have succeeded.
      return new ActivityApAddDeviceStep1Binding((NestedScrollView) rootView, cdAirCondition,
          cdConvection, cdPanel, cdSocket, layoutCommonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
