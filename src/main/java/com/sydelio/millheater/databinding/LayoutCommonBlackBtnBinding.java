/*
 * Wraps a reusable black button layout: a ConstraintLayout root containing a nested
 * ConstraintLayout and its label. Inflating hands the new tree to bind, which looks both children
 * up below the root and builds the binding only when both exist. Otherwise it throws a
 * NullPointerException naming the missing ID.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class LayoutCommonBlackBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by common_btn_layout below the root rather than taken from the root, so it is a
   * separate view from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout commonBtnLayout;

  @NonNull
  public final TextView commonBtnText;

  private LayoutCommonBlackBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout commonBtnLayout, @NonNull TextView commonBtnText) {
    this.rootView = rootView;
    this.commonBtnLayout = commonBtnLayout;
    this.commonBtnText = commonBtnText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonBlackBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the button's root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonBlackBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; attaching is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_common_black_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonBlackBtnBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the ID of the first one missing.
    int id;
    missingId: {
      id = R.id.common_btn_layout;
      ConstraintLayout commonBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonBtnLayout == null) {
        break missingId;
      }

      id = R.id.common_btn_text;
      TextView commonBtnText = ViewBindings.findChildViewById(rootView, id);
      if (commonBtnText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; both children are
      // non-null by this point.
      return new LayoutCommonBlackBtnBinding((ConstraintLayout) rootView, commonBtnLayout,
          commonBtnText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
