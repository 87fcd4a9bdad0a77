/*
 * Binds the custom_marker_view_layout layout, a LinearLayout holding icons and text labels, to
 * typed fields. The inflate methods create the tree and delegate to bind. bind locates each
 * required child by id, treats the root as the content container and then constructs the binding.
 * Any missing child makes bind throw, so every public field is non-null on an instance that
 * exists.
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

public final class CustomMarkerViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields ivIcon through tvUnit are all required; bind refuses to build an instance if any one is
   * absent.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTimeIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvUnit;

  private CustomMarkerViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivTimeIcon, @NonNull LinearLayout llContent,
      @NonNull TextView tvAmount, @NonNull TextView tvTime, @NonNull TextView tvTime2,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivTimeIcon = ivTimeIcon;
    this.llContent = llContent;
    this.tvAmount = tvAmount;
    this.tvTime = tvTime;
    this.tvTime2 = tvTime2;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMarkerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no attach is attempted and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMarkerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here, and attaching happens separately via addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_marker_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMarkerViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below; the id of the first one that returns null is what the error
    // reports.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_time_icon;
      ImageView ivTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeIcon == null) {
        break missingId;
      }

      // llContent is the root itself, so it needs no id check, and it shares one object with
      // rootView.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // tv_time and tv_time2 are separate ids and both are required, so a tree holding only one of
      // them fails here or at the step above.
      id = R.id.tv_time2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new CustomMarkerViewLayoutBinding((LinearLayout) rootView, ivIcon, ivTimeIcon,
          llContent, tvAmount, tvTime, tvTime2, tvUnit);
    }
    // Only a break from the block reaches this point, with id set to the child whose lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
