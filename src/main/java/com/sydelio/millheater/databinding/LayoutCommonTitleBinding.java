/*
 * Gives typed access to a shared title bar under a ConstraintLayout root: a back area with its
 * arrow and label, a right-side image, a cancel label and the title. Screens get it through
 * inflate, which ends in bind, or by calling bind on a tree that already contains this layout.
 * bind resolves the six children in order and builds the object only once every one is found, so
 * no field is null. Otherwise it throws a NullPointerException naming the first missing ID.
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

/**
 * Fields are final and set only through the private constructor, which only bind calls.
 */
public final class LayoutCommonTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by cl_common_back below the root, so it is a separate view from the one getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clCommonBack;

  @NonNull
  public final ImageView imageLeftArrow;

  @NonNull
  public final ImageView imgCommonRight;

  @NonNull
  public final TextView tvCommonBack;

  @NonNull
  public final TextView tvCommonCancel;

  @NonNull
  public final TextView tvCommonTitle;

  private LayoutCommonTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCommonBack, @NonNull ImageView imageLeftArrow,
      @NonNull ImageView imgCommonRight, @NonNull TextView tvCommonBack,
      @NonNull TextView tvCommonCancel, @NonNull TextView tvCommonTitle) {
    this.rootView = rootView;
    this.clCommonBack = clCommonBack;
    this.imageLeftArrow = imageLeftArrow;
    this.imgCommonRight = imgCommonRight;
    this.tvCommonBack = tvCommonBack;
    this.tvCommonCancel = tvCommonCancel;
    this.tvCommonTitle = tvCommonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached bar with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params; attachment is the explicit addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_common_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the ID of the first one missing.
    int id;
    // Example: if only img_common_right is missing, cl_common_back and image_left_arrow are found,
    // the break follows the third lookup, and the message names img_common_right.
    missingId: {
      id = R.id.cl_common_back;
      ConstraintLayout clCommonBack = ViewBindings.findChildViewById(rootView, id);
      if (clCommonBack == null) {
        break missingId;
      }

      id = R.id.image_left_arrow;
      ImageView imageLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageLeftArrow == null) {
        break missingId;
      }

      id = R.id.img_common_right;
      ImageView imgCommonRight = ViewBindings.findChildViewById(rootView, id);
      if (imgCommonRight == null) {
        break missingId;
      }

      id = R.id.tv_common_back;
      TextView tvCommonBack = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonBack == null) {
        break missingId;
      }

      id = R.id.tv_common_cancel;
      TextView tvCommonCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonCancel == null) {
        break missingId;
      }

      id = R.id.tv_common_title;
      TextView tvCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTitle == null) {
        break missingId;
      }

      // Throws ClassCastException here if the bound root is not a ConstraintLayout.
      return new LayoutCommonTitleBinding((ConstraintLayout) rootView, clCommonBack,
          imageLeftArrow, imgCommonRight, tvCommonBack, tvCommonCancel, tvCommonTitle);
    }
    // getResourceName maps the numeric ID to its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
