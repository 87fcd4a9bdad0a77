/*
 * Binds the item_statistic_tab layout, exposing an image view and a text view beneath a
 * ConstraintLayout root. The inflate overloads create the layout and pass the root to bind. bind
 * checks two IDs in order and either returns the holder or throws an exception naming the first
 * missing ID.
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

public final class ItemStatisticTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomSelectedLine;

  @NonNull
  public final TextView tv;

  private ItemStatisticTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomSelectedLine, @NonNull TextView tv) {
    this.rootView = rootView;
    this.bottomSelectedLine = bottomSelectedLine;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. The parent only supplies layout params, and addView attaches
    // when asked.
    View root = inflater.inflate(R.layout.item_statistic_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticTabBinding bind(@NonNull View rootView) {
    int id;
    // bottom_selected_line is checked before tv, so if both are absent the exception names
    // bottom_selected_line.
    missingId: {
      id = R.id.bottom_selected_line;
      ImageView bottomSelectedLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomSelectedLine == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Another root type throws ClassCastException
      // after both lookups succeed.
      return new ItemStatisticTabBinding((ConstraintLayout) rootView, bottomSelectedLine, tv);
    }
    // getResourceName needs an ID known to the root's resources. If that ID is not found,
    // Resources.NotFoundException is thrown instead of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
