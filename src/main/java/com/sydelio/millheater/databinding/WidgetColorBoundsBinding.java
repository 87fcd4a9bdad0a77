/*
 * Binds the layout widget_color_bounds, a ConstraintLayout root with a CardView and three
 * RecyclerViews, to typed fields. inflate builds the tree and passes it to bind. bind looks up the
 * four children in a fixed order, stops at the first one missing, and builds the instance only
 * after all four are found. Every field is set once in the constructor and never changed.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class WidgetColorBoundsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBounds;

  @NonNull
  public final RecyclerView rvBoundsColor;

  @NonNull
  public final RecyclerView rvBoundsText;

  @NonNull
  public final RecyclerView rvSmiles;

  private WidgetColorBoundsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvBounds,
      @NonNull RecyclerView rvBoundsColor, @NonNull RecyclerView rvBoundsText,
      @NonNull RecyclerView rvSmiles) {
    this.rootView = rootView;
    this.cvBounds = cvBounds;
    this.rvBoundsColor = rvBoundsColor;
    this.rvBoundsText = rvBoundsText;
    this.rvSmiles = rvSmiles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetColorBoundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetColorBoundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the layout params for the root come from it, even if the root is not
    // attached.
    View root = inflater.inflate(R.layout.widget_color_bounds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetColorBoundsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in `id` for the error below.
    int id;
    missingId: {
      // Lookups run cv_bounds, rv_bounds_color, rv_bounds_text, rv_smiles. If cv_bounds is found
      // but rv_bounds_color is not, id still holds rv_bounds_color at the break, so the error
      // names it and the last two are never searched.
      id = R.id.cv_bounds;
      CardView cvBounds = ViewBindings.findChildViewById(rootView, id);
      if (cvBounds == null) {
        break missingId;
      }

      id = R.id.rv_bounds_color;
      RecyclerView rvBoundsColor = ViewBindings.findChildViewById(rootView, id);
      if (rvBoundsColor == null) {
        break missingId;
      }

      id = R.id.rv_bounds_text;
      RecyclerView rvBoundsText = ViewBindings.findChildViewById(rootView, id);
      if (rvBoundsText == null) {
        break missingId;
      }

      id = R.id.rv_smiles;
      RecyclerView rvSmiles = ViewBindings.findChildViewById(rootView, id);
      if (rvSmiles == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the root cast fails if the view is
      // not a ConstraintLayout.
      return new WidgetColorBoundsBinding((ConstraintLayout) rootView, cvBounds, rvBoundsColor,
          rvBoundsText, rvSmiles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
