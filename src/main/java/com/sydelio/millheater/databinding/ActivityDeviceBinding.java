/*
 * Wraps the activity_device layout's view tree in typed final fields: one per required child, plus
 * the LinearLayout root. The inflate overloads inflate the layout and call bind. bind finds the
 * eight children by ID in field order and throws a NullPointerException naming the first ID it
 * cannot find; otherwise the private constructor stores them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.MyViewPager;

public final class ActivityDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * lineTop is typed only as View, so the binding assumes nothing about the widget class behind
   * it.
   */
  @NonNull
  public final View lineTop;

  @NonNull
  public final LinearLayout lnIndicator;

  @NonNull
  public final RecyclerView rvSetting;

  @NonNull
  public final ImageView topLeft;

  @NonNull
  public final ImageView topRight;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceState;

  /**
   * vp has the type MyViewPager; findChildViewById's generic return lets it be assigned without an
   * explicit cast.
   */
  @NonNull
  public final MyViewPager vp;

  private ActivityDeviceBinding(@NonNull LinearLayout rootView, @NonNull View lineTop,
      @NonNull LinearLayout lnIndicator, @NonNull RecyclerView rvSetting,
      @NonNull ImageView topLeft, @NonNull ImageView topRight, @NonNull TextView tvDeviceName,
      @NonNull TextView tvDeviceState, @NonNull MyViewPager vp) {
    this.rootView = rootView;
    this.lineTop = lineTop;
    this.lnIndicator = lnIndicator;
    this.rvSetting = rvSetting;
    this.topLeft = topLeft;
    this.topRight = topRight;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceState = tvDeviceState;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The inflater itself never attaches, so
   * the returned binding always wraps the new layout root.
   */
  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root LayoutParams from that parent while leaving the
    // attaching to addView below.
    View root = inflater.inflate(R.layout.activity_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; otherwise the cast in the return throws ClassCastException,
   * and only after all eight lookups have succeeded.
   */
  @NonNull
  public static ActivityDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      // The first missing view ends the search, so later IDs are not checked and only one name
      // appears in the error.
      id = R.id.ln_Indicator;
      LinearLayout lnIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lnIndicator == null) {
        break missingId;
      }

      id = R.id.rv_setting;
      RecyclerView rvSetting = ViewBindings.findChildViewById(rootView, id);
      if (rvSetting == null) {
        break missingId;
      }

      id = R.id.top_left;
      ImageView topLeft = ViewBindings.findChildViewById(rootView, id);
      if (topLeft == null) {
        break missingId;
      }

      id = R.id.top_right;
      ImageView topRight = ViewBindings.findChildViewById(rootView, id);
      if (topRight == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_state;
      TextView tvDeviceState = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceState == null) {
        break missingId;
      }

      id = R.id.vp;
      MyViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when all eight lookups found their views, so no argument is null.
      return new ActivityDeviceBinding((LinearLayout) rootView, lineTop, lnIndicator, rvSetting,
          topLeft, topRight, tvDeviceName, tvDeviceState, vp);
    }
    // Only a break reaches here, with id still set to the failed lookup's ID, which
    // getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
