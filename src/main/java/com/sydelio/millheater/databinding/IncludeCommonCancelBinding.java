/*
 * Binds the include_common_cancel layout: a ConstraintLayout root with one required TextView,
 * tvCommonCancel. inflate builds the view tree and hands its root to bind. bind finds the TextView
 * by id and throws a NullPointerException naming the id if it is missing, so every instance has a
 * non-null tvCommonCancel.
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

public final class IncludeCommonCancelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is found in bind under the id tv_common_cancel; the field is never null after
   * construction.
   */
  @NonNull
  public final TextView tvCommonCancel;

  private IncludeCommonCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCommonCancel) {
    this.rootView = rootView;
    this.tvCommonCancel = tvCommonCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCommonCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCommonCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives it rather than parent, which is what
    // inflating with attach set to true returns.
    View root = inflater.inflate(R.layout.include_common_cancel, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCommonCancelBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error below.
    int id;
    // With one lookup, a break here can only mean tv_common_cancel was absent.
    missingId: {
      id = R.id.tv_common_cancel;
      TextView tvCommonCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonCancel == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the child
      // check.
      return new IncludeCommonCancelBinding((ConstraintLayout) rootView, tvCommonCancel);
    }
    // This uses the full resource name, not the integer id, so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
