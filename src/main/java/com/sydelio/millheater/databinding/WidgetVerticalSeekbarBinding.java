/*
 * Binds the vertical seek bar layout, holding its ConstraintLayout root, a RecyclerView and a
 * VerticalSeekbarNew. inflate builds the layout and passes it to bind. bind finds both views by id
 * among the root's children and throws a NullPointerException naming the first one missing.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.seekbar.VerticalSeekbarNew;

public final class WidgetVerticalSeekbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerDots;

  @NonNull
  public final VerticalSeekbarNew seekBar;

  private WidgetVerticalSeekbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerDots, @NonNull VerticalSeekbarNew seekBar) {
    this.rootView = rootView;
    this.recyclerDots = recyclerDots;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVerticalSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVerticalSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root itself, which bind needs. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.widget_vertical_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVerticalSeekbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // recycler_dots is checked before seek_bar, so if both are absent the exception names
    // recycler_dots.
    missingId: {
      id = R.id.recycler_dots;
      RecyclerView recyclerDots = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDots == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      VerticalSeekbarNew seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new WidgetVerticalSeekbarBinding((ConstraintLayout) rootView, recyclerDots, seekBar);
    }
    // getResourceName maps the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
