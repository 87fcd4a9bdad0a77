/*
 * Keeps typed references to the divider, image and text view of a timer option row whose root is a
 * ConstraintLayout. inflate builds the view tree and hands it to bind. bind checks each of the
 * three children in turn and either returns a fully populated binding or throws a
 * NullPointerException naming the missing view's resource.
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

public final class ItemTimerOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView rbTurnOn;

  @NonNull
  public final TextView tvTurnOn;

  private ItemTimerOptionBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView rbTurnOn, @NonNull TextView tvTurnOn) {
    this.rootView = rootView;
    this.divider = divider;
    this.rbTurnOn = rbTurnOn;
    this.tvTurnOn = tvTurnOn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimerOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated row detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimerOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done explicitly below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_timer_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimerOptionBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the ID of the first one missing.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rb_turn_on;
      ImageView rbTurnOn = ViewBindings.findChildViewById(rootView, id);
      if (rbTurnOn == null) {
        break missingId;
      }

      id = R.id.tv_turn_on;
      TextView tvTurnOn = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnOn == null) {
        break missingId;
      }

      // Reached only when all three lookups return non-null; the cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemTimerOptionBinding((ConstraintLayout) rootView, divider, rbTurnOn, tvTurnOn);
    }
    // At this point id holds the ID whose lookup failed, for example R.id.rb_turn_on when only the
    // divider was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
