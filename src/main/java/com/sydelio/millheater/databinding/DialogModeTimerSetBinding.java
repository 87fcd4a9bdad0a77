/*
 * Binds a timer dialog layout to typed fields so callers avoid repeated id lookups. The layout
 * holds two MyWheelView children, a LinearLayout and a RelativeLayout under a ConstraintLayout
 * root. Either inflate path creates the view tree and routes it through bind. bind is also the
 * entry point when the tree already exists. bind either returns a fully populated instance or
 * throws, so no field is ever left null.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.wheelview.MyWheelView;

public final class DialogModeTimerSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout556;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final MyWheelView wheelViewHour;

  @NonNull
  public final MyWheelView wheelViewMinute;

  private DialogModeTimerSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout556, @NonNull RelativeLayout relativeLayout,
      @NonNull MyWheelView wheelViewHour, @NonNull MyWheelView wheelViewMinute) {
    this.rootView = rootView;
    this.linearLayout556 = linearLayout556;
    this.relativeLayout = relativeLayout;
    this.wheelViewHour = wheelViewHour;
    this.wheelViewMinute = wheelViewMinute;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModeTimerSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false), so the root is created without any parent's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModeTimerSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater. The returned root is
    // therefore always the layout's own top view, never the parent.
    View root = inflater.inflate(R.layout.dialog_mode_timer_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModeTimerSetBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.linearLayout556;
      // findChildViewById takes its return type from the variable. A view of another class under
      // this id throws ClassCastException instead of breaking out.
      LinearLayout linearLayout556 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout556 == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.wheelViewHour;
      MyWheelView wheelViewHour = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewHour == null) {
        break missingId;
      }

      id = R.id.wheelViewMinute;
      MyWheelView wheelViewMinute = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewMinute == null) {
        break missingId;
      }

      return new DialogModeTimerSetBinding((ConstraintLayout) rootView, linearLayout556,
          relativeLayout, wheelViewHour, wheelViewMinute);
    }
    // getResourceName maps the id left by the break back to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
