/*
 * Wraps the activity_device_step_new layout, exposing its ConstraintLayout root and two
 * LinearLayout children. inflate loads the layout and passes it to bind, which finds
 * layout_common_title and then ln_bottom. It constructs the binding only if both exist, and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivityDeviceStepNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutCommonTitle;

  @NonNull
  public final LinearLayout lnBottom;

  private ActivityDeviceStepNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutCommonTitle, @NonNull LinearLayout lnBottom) {
    this.rootView = rootView;
    this.layoutCommonTitle = layoutCommonTitle;
    this.lnBottom = lnBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceStepNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceStepNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout's root, which bind needs. The
    // addView below performs the optional attachment.
    View root = inflater.inflate(R.layout.activity_device_step_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceStepNewBinding bind(@NonNull View rootView) {
    int id;
    // If only ln_bottom is missing, id already holds R.id.ln_bottom when the break fires, so the
    // message names ln_bottom rather than layout_common_title.
    missingId: {
      id = R.id.layout_common_title;
      LinearLayout layoutCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommonTitle == null) {
        break missingId;
      }

      id = R.id.ln_bottom;
      LinearLayout lnBottom = ViewBindings.findChildViewById(rootView, id);
      if (lnBottom == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast with ClassCastException.
      return new ActivityDeviceStepNewBinding((ConstraintLayout) rootView, layoutCommonTitle,
          lnBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
