/*
 * Binds the splash screen layout to typed references: a Lottie animation, two images and a text
 * view under a ConstraintLayout root. Callers either inflate through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root to bind directly. Each
 * reference is resolved once and kept final, so a binding stays tied to the views of a single
 * inflation.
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

import com.airbnb.lottie.LottieAnimationView;
import com.sydelio.millheater.R;

public final class AcititySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView tvHomeComfort;

  private AcititySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull ImageView imgBg, @NonNull ImageView imgLogo,
      @NonNull TextView tvHomeComfort) {
    this.rootView = rootView;
    this.animation = animation;
    this.imgBg = imgBg;
    this.imgLogo = imgLogo;
    this.tvHomeComfort = tvHomeComfort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcititySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcititySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters; when
    // requested, the root is added to the parent afterwards by hand.
    View root = inflater.inflate(R.layout.acitity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcititySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Views are looked up in a fixed order, and the first null jumps out of this block with id
    // still holding that view's id, so the later lookups are skipped.
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.tv_home_comfort;
      TextView tvHomeComfort = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeComfort == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AcititySplashBinding((ConstraintLayout) rootView, animation, imgBg, imgLogo,
          tvHomeComfort);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
