/*
 * Binds the activity_firm_update layout's ImageView, RelativeLayout title, two LinearLayouts and
 * one TextView to final fields. The inflate overloads create the tree from that layout and forward
 * its root to bind. bind finds each id below the root in turn, then either builds the instance
 * through the private constructor or throws an exception naming the first missing id.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivityFirmUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are final and set only by the constructor, so binding a different view tree needs a new
   * instance from bind.
   */
  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final RelativeLayout layoutCommonTitle;

  @NonNull
  public final LinearLayout lnBottom;

  @NonNull
  public final LinearLayout lnSkipUpdate;

  @NonNull
  public final TextView textView79;

  private ActivityFirmUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView24, @NonNull RelativeLayout layoutCommonTitle,
      @NonNull LinearLayout lnBottom, @NonNull LinearLayout lnSkipUpdate,
      @NonNull TextView textView79) {
    this.rootView = rootView;
    this.imageView24 = imageView24;
    this.layoutCommonTitle = layoutCommonTitle;
    this.lnBottom = lnBottom;
    this.lnSkipUpdate = lnSkipUpdate;
    this.textView79 = textView79;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirmUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirmUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent,
    // while the adding is left to the check below.
    View root = inflater.inflate(R.layout.activity_firm_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirmUpdateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run in the order written, and id keeps the value of the last one tried. For example,
    // a layout lacking both ln_bottom and textView79 reports ln_bottom.
    missingId: {
      id = R.id.imageView24;
      ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.layout_common_title;
      RelativeLayout layoutCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommonTitle == null) {
        break missingId;
      }

      id = R.id.ln_bottom;
      LinearLayout lnBottom = ViewBindings.findChildViewById(rootView, id);
      if (lnBottom == null) {
        break missingId;
      }

      id = R.id.ln_skip_update;
      LinearLayout lnSkipUpdate = ViewBindings.findChildViewById(rootView, id);
      if (lnSkipUpdate == null) {
        break missingId;
      }

      id = R.id.textView79;
      TextView textView79 = ViewBindings.findChildViewById(rootView, id);
      if (textView79 == null) {
        break missingId;
      }

      // The cast requires the root of activity_firm_update to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ActivityFirmUpdateBinding((ConstraintLayout) rootView, imageView24,
          layoutCommonTitle, lnBottom, lnSkipUpdate, textView79);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, so bind never returns null,
    // matching its @NonNull contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
