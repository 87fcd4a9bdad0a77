/*
 * Gives typed access to the item_light_color_response layout: a divider view, an arrow image and a
 * title text under a ConstraintLayout root. It is used on its own through inflate. It also serves
 * as the nested topTitle of ItemLightColorBinding, which calls bind on an already inflated view.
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

public final class ItemLightColorResponseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvTitle;

  private ItemLightColorResponseBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ivArrow, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivArrow = ivArrow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLightColorResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLightColorResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached afterwards only on request; bind then runs on the
    // same view either way.
    View root = inflater.inflate(R.layout.item_light_color_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLightColorResponseBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // divider is kept as a plain View, so a view of any class with this id satisfies the lookup.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemLightColorResponseBinding((ConstraintLayout) rootView, divider, ivArrow,
          tvTitle);
    }
    // With divider present and iv_arrow missing, id holds R.id.iv_arrow at the break, and tv_title
    // is not looked up before the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
