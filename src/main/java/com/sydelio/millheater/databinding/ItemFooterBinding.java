/*
 * Binds item_footer, whose only bound view is the ConstraintLayout root itself, exposed both
 * through getRoot and as rlDevice.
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

public final class ItemFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rlDevice;

  private ItemFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rlDevice) {
    this.rootView = rootView;
    this.rlDevice = rlDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFooterBinding bind(@NonNull View rootView) {
    // Casting null does not fail, so without this check a null root would yield a binding with
    // null fields; the explicit check throws instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done: rlDevice is the same object as rootView, and a root of another type
    // throws ClassCastException here.
    ConstraintLayout rlDevice = (ConstraintLayout) rootView;

    return new ItemFooterBinding((ConstraintLayout) rootView, rlDevice);
  }
}
