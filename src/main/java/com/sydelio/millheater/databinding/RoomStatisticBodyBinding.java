/*
 * Wraps the room_statistic_body layout, whose ConstraintLayout root is the only view kept. inflate
 * creates the view and passes it to bind, which only checks for null and casts. The binding
 * therefore offers nothing beyond getRoot.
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

public final class RoomStatisticBodyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private RoomStatisticBodyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomStatisticBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomStatisticBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_statistic_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomStatisticBodyBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is caught here and
    // reported by parameter name rather than failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RoomStatisticBodyBinding((ConstraintLayout) rootView);
  }
}
