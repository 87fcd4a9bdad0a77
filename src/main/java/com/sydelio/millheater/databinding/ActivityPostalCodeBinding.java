/*
 * Wraps the activity_postal_code layout, holding its root ConstraintLayout plus two
 * RelativeLayouts and two TextViews found by ID. The inflate overloads create the view tree and
 * hand it to bind, which checks the four IDs in a fixed order and builds an instance only when all
 * are found, so the public fields are never null.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivityPostalCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlUp;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  private ActivityPostalCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlUp, @NonNull TextView textView6,
      @NonNull TextView textView7) {
    this.rootView = rootView;
    this.rlBottom = rlBottom;
    this.rlUp = rlUp;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostalCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostalCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false and added by hand below, so a null parent
    // with attachToParent true ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_postal_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostalCodeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID reported in the exception below.
    int id;
    missingId: {
      // Lookups run rl_bottom, rl_up, textView6, textView7; if both rl_up and textView7 are
      // absent, only rl_up is reported, because the first failure leaves the block.
      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_up;
      RelativeLayout rlUp = ViewBindings.findChildViewById(rootView, id);
      if (rlUp == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      return new ActivityPostalCodeBinding((ConstraintLayout) rootView, rlBottom, rlUp, textView6,
          textView7);
    }
    // getResourceName turns the int ID back into a readable name of the form package:id/entry, for
    // example ending in id/rl_up, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
