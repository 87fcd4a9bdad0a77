/*
 * Wraps the include_program_hour_lab layout in a holder with five text views for the hour labels
 * 0, 6, 12, 18 and 24. inflate builds the layout and then hands its root to bind. bind finds each
 * label by ID and throws an exception naming the first one that is missing.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

/**
 * @noinspection all
 */
public final class IncludeProgramHourLabBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView tvHour0;

  @NonNull public final TextView tvHour12;

  @NonNull public final TextView tvHour18;

  @NonNull public final TextView tvHour24;

  @NonNull public final TextView tvHour6;

  private IncludeProgramHourLabBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHour0,
      @NonNull TextView tvHour12, @NonNull TextView tvHour18, @NonNull TextView tvHour24,
      @NonNull TextView tvHour6) {
    // The constructor takes tvHour6 last, in the same order as the bind lookups, not in numeric
    // hour order.
    this.rootView = rootView;
    this.tvHour0 = tvHour0;
    this.tvHour12 = tvHour12;
    this.tvHour18 = tvHour18;
    this.tvHour24 = tvHour24;
    this.tvHour6 = tvHour6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProgramHourLabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeProgramHourLabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and attaching is done by hand. When attachToParent is true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.include_program_hour_lab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeProgramHourLabBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the missing label. The lookup
    // order is 0, 12, 18, 24, then 6. If both tv_hour_12 and tv_hour_6 are missing, the message
    // names tv_hour_12.
    missingId: {
      id = R.id.tv_hour_0;
      TextView tvHour0 = ViewBindings.findChildViewById(rootView, id);
      if (tvHour0 == null) {
        break missingId;
      }

      id = R.id.tv_hour_12;
      TextView tvHour12 = ViewBindings.findChildViewById(rootView, id);
      if (tvHour12 == null) {
        break missingId;
      }

      id = R.id.tv_hour_18;
      TextView tvHour18 = ViewBindings.findChildViewById(rootView, id);
      if (tvHour18 == null) {
        break missingId;
      }

      id = R.id.tv_hour_24;
      TextView tvHour24 = ViewBindings.findChildViewById(rootView, id);
      if (tvHour24 == null) {
        break missingId;
      }

      id = R.id.tv_hour_6;
      TextView tvHour6 = ViewBindings.findChildViewById(rootView, id);
      if (tvHour6 == null) {
        break missingId;
      }

      // The root is cast only after all five labels are found, so a non-LinearLayout root fails
      // here with ClassCastException.
      return new IncludeProgramHourLabBinding((LinearLayout) rootView, tvHour0, tvHour12, tvHour18,
          tvHour24, tvHour6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
