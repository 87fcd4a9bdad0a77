/*
 * Wraps the include_bind_success_center layout, whose root is a ConstraintLayout with no looked-up
 * children. inflate builds that root and hands it to bind, which exposes it both through getRoot
 * and as centerView.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydelio.millheater.R;

import java.util.Objects;

public final class IncludeBindSuccessCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout centerView;

  private IncludeBindSuccessCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout centerView) {
    this.rootView = rootView;
    this.centerView = centerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBindSuccessCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBindSuccessCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_bind_success_center, parent, false);
    // When attachToParent is true, parent must be non-null; the root is added separately so that
    // bind gets the new view rather than parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBindSuccessCenterBinding bind(@NonNull View rootView) {
    // A null rootView fails here with a NullPointerException whose message is "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // centerView is the root itself, taken by cast rather than by child lookup, so centerView and
    // getRoot() return the same object.
    ConstraintLayout centerView = (ConstraintLayout) rootView;

    return new IncludeBindSuccessCenterBinding((ConstraintLayout) rootView, centerView);
  }
}
