/*
 * Binds include_common_back, a ConstraintLayout holding the ImageView image_left_arrow and the
 * TextView tv_common_back. Both inflate methods hand the tree to bind, which looks the two
 * children up in that order below the root and throws a NullPointerException naming the first one
 * absent, so a returned binding has no null view.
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

public final class IncludeCommonBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageLeftArrow;

  @NonNull
  public final TextView tvCommonBack;

  private IncludeCommonBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageLeftArrow, @NonNull TextView tvCommonBack) {
    this.rootView = rootView;
    this.imageLeftArrow = imageLeftArrow;
    this.tvCommonBack = tvCommonBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCommonBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCommonBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand so the binding wraps this layout's root; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_common_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCommonBackBinding bind(@NonNull View rootView) {
    int id;
    // id records the current lookup so a break leaves it on the failing ID, image_left_arrow when
    // both are missing.
    missingId: {
      id = R.id.image_left_arrow;
      ImageView imageLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageLeftArrow == null) {
        break missingId;
      }

      id = R.id.tv_common_back;
      TextView tvCommonBack = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonBack == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both children
      // are found.
      return new IncludeCommonBackBinding((ConstraintLayout) rootView, imageLeftArrow, tvCommonBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
