/*
 * Binds a ConstraintLayout root holding a plain View, an ImageView and two TextViews, exposing
 * each as a typed, non-null field. The inflate overloads create the layout and pass its root to
 * bind, which can also be called on an existing root. bind finds the four children in order and
 * either builds the binding or throws a NullPointerException naming the first child it could not
 * find.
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

public final class ItemAirTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under this ID and callers get only View
   * methods.
   */
  @NonNull
  public final View airTimerBottomLine;

  /**
   * Bound as an ImageView; if the view under ck_air_time is not an ImageView, the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ImageView ckAirTime;

  @NonNull
  public final TextView tvAirTimeRepeat;

  @NonNull
  public final TextView tvAirTimerName;

  private ItemAirTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View airTimerBottomLine, @NonNull ImageView ckAirTime,
      @NonNull TextView tvAirTimeRepeat, @NonNull TextView tvAirTimerName) {
    this.rootView = rootView;
    this.airTimerBottomLine = airTimerBottomLine;
    this.ckAirTime = ckAirTime;
    this.tvAirTimeRepeat = tvAirTimeRepeat;
    this.tvAirTimerName = tvAirTimerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no layout params until a container adds it.
   */
  @NonNull
  public static ItemAirTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAirTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is supplied only so the root's layout attributes become parent-typed layout params;
    // attaching happens below, and only with a non-null parent.
    View root = inflater.inflate(R.layout.item_air_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only when all four lookups succeed; otherwise id still holds the ID of the failing
   * lookup when the block is left.
   */
  @NonNull
  public static ItemAirTimerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.air_timer_bottom_line;
      View airTimerBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (airTimerBottomLine == null) {
        break missingId;
      }

      id = R.id.ck_air_time;
      ImageView ckAirTime = ViewBindings.findChildViewById(rootView, id);
      if (ckAirTime == null) {
        break missingId;
      }

      id = R.id.tv_air_time_repeat;
      TextView tvAirTimeRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvAirTimeRepeat == null) {
        break missingId;
      }

      id = R.id.tv_air_timer_name;
      TextView tvAirTimerName = ViewBindings.findChildViewById(rootView, id);
      if (tvAirTimerName == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since it is the view passed in; it must be a
      // ConstraintLayout.
      return new ItemAirTimerBinding((ConstraintLayout) rootView, airTimerBottomLine, ckAirTime,
          tvAirTimeRepeat, tvAirTimerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tv_air_timer_name is missing, the first three lookups pass and the message
    // ends with that ID's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
