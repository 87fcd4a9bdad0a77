/*
 * Holds typed references to the views of the marker_view_prticle layout: a time row plus three PM
 * rows, each with images, labels and value texts. Callers get an instance from inflate, which
 * builds the layout and hands its root to bind, or from bind on an already inflated root. bind
 * resolves every required child once, in a fixed order, so later code can read the fields without
 * further lookups. If any child id is absent it throws rather than returning a partly filled
 * binding. All fields are final and are set only through the private constructor.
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

public final class MarkerViewPrticleBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts it to ConstraintLayout, so any
   * other root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageMarkerTime;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imagepm1;

  @NonNull
  public final ImageView imagepm10;

  @NonNull
  public final ImageView imagepm25;

  @NonNull
  public final View line;

  /**
   * Same object as rootView, because bind assigns the cast root here instead of looking up a
   * child, so changes through either reference affect the same view.
   */
  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final TextView pm10Value;

  @NonNull
  public final TextView pm1Value;

  @NonNull
  public final TextView pm25Value;

  @NonNull
  public final TextView statisticTotal;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView tvMarkerTime;

  @NonNull
  public final TextView tvPm1;

  @NonNull
  public final TextView tvPm10;

  @NonNull
  public final TextView tvPm25;

  private MarkerViewPrticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageMarkerTime, @NonNull ImageView imageView3,
      @NonNull ImageView imagepm1, @NonNull ImageView imagepm10, @NonNull ImageView imagepm25,
      @NonNull View line, @NonNull ConstraintLayout llContent, @NonNull TextView pm10Value,
      @NonNull TextView pm1Value, @NonNull TextView pm25Value, @NonNull TextView statisticTotal,
      @NonNull TextView textView11, @NonNull TextView tvMarkerTime, @NonNull TextView tvPm1,
      @NonNull TextView tvPm10, @NonNull TextView tvPm25) {
    this.rootView = rootView;
    this.imageMarkerTime = imageMarkerTime;
    this.imageView3 = imageView3;
    this.imagepm1 = imagepm1;
    this.imagepm10 = imagepm10;
    this.imagepm25 = imagepm25;
    this.line = line;
    this.llContent = llContent;
    this.pm10Value = pm10Value;
    this.pm1Value = pm1Value;
    this.pm25Value = pm25Value;
    this.statisticTotal = statisticTotal;
    this.textView11 = textView11;
    this.tvMarkerTime = tvMarkerTime;
    this.tvPm1 = tvPm1;
    this.tvPm10 = tvPm10;
    this.tvPm25 = tvPm25;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerViewPrticleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerViewPrticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only so that its layout params are generated; it always passes false
    // and attaches below. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.marker_view_prticle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerViewPrticleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, and the first null breaks out of this block with
    // id still naming that view. Only the first missing id in this order is reported: if both
    // imagepm1 and pm10_value are absent, the message names imagepm1.
    missingId: {
      id = R.id.image_marker_time;
      ImageView imageMarkerTime = ViewBindings.findChildViewById(rootView, id);
      if (imageMarkerTime == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imagepm1;
      ImageView imagepm1 = ViewBindings.findChildViewById(rootView, id);
      if (imagepm1 == null) {
        break missingId;
      }

      id = R.id.imagepm10;
      ImageView imagepm10 = ViewBindings.findChildViewById(rootView, id);
      if (imagepm10 == null) {
        break missingId;
      }

      id = R.id.imagepm2_5;
      ImageView imagepm25 = ViewBindings.findChildViewById(rootView, id);
      if (imagepm25 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // No lookup happens here because the root itself is used, so this step can never break out
      // of the block.
      ConstraintLayout llContent = (ConstraintLayout) rootView;

      id = R.id.pm10_value;
      TextView pm10Value = ViewBindings.findChildViewById(rootView, id);
      if (pm10Value == null) {
        break missingId;
      }

      id = R.id.pm1_value;
      TextView pm1Value = ViewBindings.findChildViewById(rootView, id);
      if (pm1Value == null) {
        break missingId;
      }

      id = R.id.pm2_5_value;
      TextView pm25Value = ViewBindings.findChildViewById(rootView, id);
      if (pm25Value == null) {
        break missingId;
      }

      id = R.id.statisticTotal;
      TextView statisticTotal = ViewBindings.findChildViewById(rootView, id);
      if (statisticTotal == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.tv_marker_time;
      TextView tvMarkerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkerTime == null) {
        break missingId;
      }

      id = R.id.tv_pm1;
      TextView tvPm1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPm1 == null) {
        break missingId;
      }

      id = R.id.tv_pm10;
      TextView tvPm10 = ViewBindings.findChildViewById(rootView, id);
      if (tvPm10 == null) {
        break missingId;
      }

      id = R.id.tv_pm2_5;
      TextView tvPm25 = ViewBindings.findChildViewById(rootView, id);
      if (tvPm25 == null) {
        break missingId;
      }

      return new MarkerViewPrticleBinding((ConstraintLayout) rootView, imageMarkerTime, imageView3,
          imagepm1, imagepm10, imagepm25, line, llContent, pm10Value, pm1Value, pm25Value,
          statisticTotal, textView11, tvMarkerTime, tvPm1, tvPm10, tvPm25);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
