/*
 * Wraps the include__cancel_button layout, whose root is a RelativeLayout and which keeps no child
 * views as fields, so getRoot is its only accessor. inflate creates the view, optionally adds it
 * to a parent, and passes it to bind, which only null-checks and casts it.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydelio.millheater.R;

import java.util.Objects;

public final class IncludeCancelButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private IncludeCancelButtonBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCancelButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCancelButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This is inflated without attaching because attaching here would return parent; parent, when
    // given, only supplies the root's layout params.
    View root = inflater.inflate(R.layout.include__cancel_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCancelButtonBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a RelativeLayout throws ClassCastException here.
    return new IncludeCancelButtonBinding((RelativeLayout) rootView);
  }
}
