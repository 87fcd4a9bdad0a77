/*
 * Binds the layout for a marker view to typed fields for its two images and two texts. inflate
 * inflates the layout and passes the root to bind, which looks up each child by id in a fixed
 * order. bind throws a NullPointerException naming the first id it cannot find, and otherwise
 * hands the views to the private constructor, which only stores them.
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

public final class MarkerViewAirBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageMarkerBottom;

  @NonNull
  public final ImageView imageMarkerTime;

  /**
   * Holds the root itself: bind casts the root view for this field, so llContent and getRoot() are
   * one object.
   */
  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final TextView tvMarkerBottom;

  @NonNull
  public final TextView tvMarkerTime;

  private MarkerViewAirBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageMarkerBottom, @NonNull ImageView imageMarkerTime,
      @NonNull ConstraintLayout llContent, @NonNull TextView tvMarkerBottom,
      @NonNull TextView tvMarkerTime) {
    this.rootView = rootView;
    this.imageMarkerBottom = imageMarkerBottom;
    this.imageMarkerTime = imageMarkerTime;
    this.llContent = llContent;
    this.tvMarkerBottom = tvMarkerBottom;
    this.tvMarkerTime = tvMarkerTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerViewAirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerViewAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root view is returned; when attachToParent is true the
    // root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.marker_view_air, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerViewAirBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each missing id breaks out with id still holding it, so the error names the exact view, e.g.
    // R.id.tv_marker_time when only that text is absent.
    missingId: {
      id = R.id.image_marker_bottom;
      ImageView imageMarkerBottom = ViewBindings.findChildViewById(rootView, id);
      if (imageMarkerBottom == null) {
        break missingId;
      }

      id = R.id.image_marker_time;
      ImageView imageMarkerTime = ViewBindings.findChildViewById(rootView, id);
      if (imageMarkerTime == null) {
        break missingId;
      }

      // Cast instead of a lookup, because the child search skips the root; a root of another class
      // throws ClassCastException before the two text lookups run.
      ConstraintLayout llContent = (ConstraintLayout) rootView;

      id = R.id.tv_marker_bottom;
      TextView tvMarkerBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkerBottom == null) {
        break missingId;
      }

      id = R.id.tv_marker_time;
      TextView tvMarkerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkerTime == null) {
        break missingId;
      }

      return new MarkerViewAirBinding((ConstraintLayout) rootView, imageMarkerBottom,
          imageMarkerTime, llContent, tvMarkerBottom, tvMarkerTime);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
