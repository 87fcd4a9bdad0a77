/*
 * Binds hor_line_brown, exposing only its ConstraintLayout root and no child views. inflate builds
 * the tree and passes it to bind, which checks for null and casts.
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

public final class HorLineBrownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private HorLineBrownBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorLineBrownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorLineBrownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.hor_line_brown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorLineBrownBinding bind(@NonNull View rootView) {
    // Explicit check despite the annotation, so a null root fails at once with a message naming
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HorLineBrownBinding((ConstraintLayout) rootView);
  }
}
