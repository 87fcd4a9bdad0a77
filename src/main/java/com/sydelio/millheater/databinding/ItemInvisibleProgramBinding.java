/*
 * Wraps the item_invisible_program layout, whose root is itself a single ImageView. bind does no
 * child lookup: it casts the given view to ImageView and uses that one object as both the root and
 * the arrow field, so both always refer to the same view.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydelio.millheater.R;

public final class ItemInvisibleProgramBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView arrow;

  private ItemInvisibleProgramBinding(@NonNull ImageView rootView, @NonNull ImageView arrow) {
    this.rootView = rootView;
    this.arrow = arrow;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvisibleProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvisibleProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_invisible_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvisibleProgramBinding bind(@NonNull View rootView) {
    // This explicit check throws a NullPointerException with the message rootView for a null
    // argument, before any cast or later call runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    ImageView arrow = (ImageView) rootView;

    return new ItemInvisibleProgramBinding((ImageView) rootView, arrow);
  }
}
