/*
 * Binds the include_item_statistic layout and gives typed access to an icon, a progress bar and
 * five text views. It also has a field holding the root LinearLayout. The inflate overloads
 * inflate the layout and hand the root to bind. bind resolves each child ID in order and builds
 * the instance only when every one exists, or throws naming the first missing ID. The root must be
 * a LinearLayout, because bind casts it both for llItem and for rootView.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class IncludeItemStatisticBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTotalIcon;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root instead of
   * looking it up.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final ProgressBar pbPercent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnit2;

  private IncludeItemStatisticBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTotalIcon, @NonNull LinearLayout llItem, @NonNull ProgressBar pbPercent,
      @NonNull TextView tvName, @NonNull TextView tvPercent, @NonNull TextView tvTotalNum,
      @NonNull TextView tvUnit, @NonNull TextView tvUnit2) {
    this.rootView = rootView;
    this.ivTotalIcon = ivTotalIcon;
    this.llItem = llItem;
    this.pbPercent = pbPercent;
    this.tvName = tvName;
    this.tvPercent = tvPercent;
    this.tvTotalNum = tvTotalNum;
    this.tvUnit = tvUnit;
    this.tvUnit2 = tvUnit2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeItemStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeItemStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams, and attachToRoot stays false, so the returned
    // view is the layout root that bind expects; addView attaches it afterwards when requested.
    View root = inflater.inflate(R.layout.include_item_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeItemStatisticBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // The checks run iv_total_icon, pb_percent, tv_name, tv_percent, tv_total_num, tv_unit,
    // tv_unit2. If pb_percent and tv_unit2 are both missing, pb_percent is reported because its
    // break comes first.
    missingId: {
      id = R.id.iv_total_icon;
      ImageView ivTotalIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalIcon == null) {
        break missingId;
      }

      // No lookup is made here, so id still holds iv_total_icon's ID; that does not matter,
      // because a non-LinearLayout root throws ClassCastException here instead of breaking.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.pb_percent;
      ProgressBar pbPercent = ViewBindings.findChildViewById(rootView, id);
      if (pbPercent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // tv_unit2 is a separate view from tv_unit and must also be present.
      id = R.id.tv_unit2;
      TextView tvUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit2 == null) {
        break missingId;
      }

      // At this point all seven looked-up children were non-null, so every field the constructor
      // sets is non-null.
      return new IncludeItemStatisticBinding((LinearLayout) rootView, ivTotalIcon, llItem,
          pbPercent, tvName, tvPercent, tvTotalNum, tvUnit, tvUnit2);
    }
    // id always names the lookup that returned null, because each ID is assigned just before its
    // own search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
