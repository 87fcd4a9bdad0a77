/*
 * Binds the marker_view_prticle_single layout, which has a time row and one PM image, label and
 * value, to final typed fields. inflate builds the layout and delegates to bind, which looks up
 * each required child by id in order. bind either returns a complete binding or throws, naming the
 * first absent view.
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

public final class MarkerViewPrticleSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageMarkerTime;

  @NonNull
  public final ImageView imagePm;

  /**
   * Alias of the root view, because bind sets it to the cast root rather than to a looked-up
   * child.
   */
  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final TextView pmValue;

  @NonNull
  public final TextView tvMarkerTime;

  @NonNull
  public final TextView tvPm;

  private MarkerViewPrticleSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageMarkerTime, @NonNull ImageView imagePm,
      @NonNull ConstraintLayout llContent, @NonNull TextView pmValue,
      @NonNull TextView tvMarkerTime, @NonNull TextView tvPm) {
    this.rootView = rootView;
    this.imageMarkerTime = imageMarkerTime;
    this.imagePm = imagePm;
    this.llContent = llContent;
    this.pmValue = pmValue;
    this.tvMarkerTime = tvMarkerTime;
    this.tvPm = tvPm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerViewPrticleSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerViewPrticleSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflation never attaches; attaching happens through addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.marker_view_prticle_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerViewPrticleSingleBinding bind(@NonNull View rootView) {
    int id;
    // The id variable always holds the id just searched, so a break leaves it naming the missing
    // view. If image_pm is absent, for example, the exception message carries image_pm's resource
    // name and later ids are never checked.
    missingId: {
      id = R.id.image_marker_time;
      ImageView imageMarkerTime = ViewBindings.findChildViewById(rootView, id);
      if (imageMarkerTime == null) {
        break missingId;
      }

      id = R.id.image_pm;
      ImageView imagePm = ViewBindings.findChildViewById(rootView, id);
      if (imagePm == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast, before
      // pm_value and the later ids are checked.
      ConstraintLayout llContent = (ConstraintLayout) rootView;

      id = R.id.pm_value;
      TextView pmValue = ViewBindings.findChildViewById(rootView, id);
      if (pmValue == null) {
        break missingId;
      }

      id = R.id.tv_marker_time;
      TextView tvMarkerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkerTime == null) {
        break missingId;
      }

      id = R.id.tv_pm;
      TextView tvPm = ViewBindings.findChildViewById(rootView, id);
      if (tvPm == null) {
        break missingId;
      }

      return new MarkerViewPrticleSingleBinding((ConstraintLayout) rootView, imageMarkerTime,
          imagePm, llContent, pmValue, tvMarkerTime, tvPm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
