/*
 * Binds the view_o layout, a RelativeLayout root containing the vseekBar VerticalSeekBar. Both
 * inflate overloads lead to bind, which finds vseekBar below the root and returns the binding. If
 * vseekBar is missing, bind throws a NullPointerException with that id's resource name.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.seekbar.VerticalSeekBar;

public final class ViewOBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VerticalSeekBar vseekBar;

  private ViewOBinding(@NonNull RelativeLayout rootView, @NonNull VerticalSeekBar vseekBar) {
    this.rootView = rootView;
    this.vseekBar = vseekBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The one-argument inflate reaches here with parent null and attachToParent false. The view is
    // then built with no parent layout parameters and left detached for the caller to place.
    View root = inflater.inflate(R.layout.view_o, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first child view that is missing.
    int id;
    missingId: {
      id = R.id.vseekBar;
      VerticalSeekBar vseekBar = ViewBindings.findChildViewById(rootView, id);
      if (vseekBar == null) {
        break missingId;
      }

      // Casting to RelativeLayout matches the type getRoot declares, and a root of another type
      // fails here.
      return new ViewOBinding((RelativeLayout) rootView, vseekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
