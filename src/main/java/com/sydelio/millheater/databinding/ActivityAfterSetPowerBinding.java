/*
 * Inflates or wraps the activity_after_set_power layout and exposes its root NestedScrollView plus
 * nine children as final fields. Alongside stock widgets, one child is the app's own ProgressView
 * type. Both inflate overloads hand the root to bind, which checks each ID in a fixed order. bind
 * calls the private constructor only when all nine children are present, and otherwise throws a
 * NullPointerException naming the first absent ID.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.ProgressView;

public final class ActivityAfterSetPowerBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView center;

  @NonNull
  public final TextView ingTip;

  /**
   * The view with ID progress_view must be a ProgressView or a subclass, or the lookup in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final RelativeLayout rlCalSuccess;

  @NonNull
  public final RelativeLayout rlCaling;

  @NonNull
  public final Button setFinish;

  @NonNull
  public final TextView titl1;

  @NonNull
  public final TextView titleIng;

  @NonNull
  public final TextView tvProgress;

  /**
   * Four TextView and two RelativeLayout parameters share types. The argument order in bind must
   * match this list exactly, or fields would hold the wrong views without any compile error.
   */
  private ActivityAfterSetPowerBinding(@NonNull NestedScrollView rootView, @NonNull ImageView center,
      @NonNull TextView ingTip, @NonNull ProgressView progressView,
      @NonNull RelativeLayout rlCalSuccess, @NonNull RelativeLayout rlCaling,
      @NonNull Button setFinish, @NonNull TextView titl1, @NonNull TextView titleIng,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.center = center;
    this.ingTip = ingTip;
    this.progressView = progressView;
    this.rlCalSuccess = rlCalSuccess;
    this.rlCaling = rlCaling;
    this.setFinish = setFinish;
    this.titl1 = titl1;
    this.titleIng = titleIng;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterSetPowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSetPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means the returned View is the layout root itself, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.activity_after_set_power, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterSetPowerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.center;
      ImageView center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.ing_tip;
      TextView ingTip = ViewBindings.findChildViewById(rootView, id);
      if (ingTip == null) {
        break missingId;
      }

      id = R.id.progress_view;
      // The target type drives the generic cast here, so a stock view left under this ID would
      // fail at this assignment.
      ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // rl_cal_success is checked before rl_caling, so if both are absent the exception names
      // rl_cal_success.
      id = R.id.rl_cal_success;
      RelativeLayout rlCalSuccess = ViewBindings.findChildViewById(rootView, id);
      if (rlCalSuccess == null) {
        break missingId;
      }

      id = R.id.rl_caling;
      RelativeLayout rlCaling = ViewBindings.findChildViewById(rootView, id);
      if (rlCaling == null) {
        break missingId;
      }

      id = R.id.set_finish;
      Button setFinish = ViewBindings.findChildViewById(rootView, id);
      if (setFinish == null) {
        break missingId;
      }

      id = R.id.titl1;
      TextView titl1 = ViewBindings.findChildViewById(rootView, id);
      if (titl1 == null) {
        break missingId;
      }

      id = R.id.title_ing;
      TextView titleIng = ViewBindings.findChildViewById(rootView, id);
      if (titleIng == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView; it runs only after all nine
      // lookups succeed.
      return new ActivityAfterSetPowerBinding((NestedScrollView) rootView, center, ingTip,
          progressView, rlCalSuccess, rlCaling, setFinish, titl1, titleIng, tvProgress);
    }
    // E.g. "com.sydelio.millheater:id/rl_caling", the first absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
