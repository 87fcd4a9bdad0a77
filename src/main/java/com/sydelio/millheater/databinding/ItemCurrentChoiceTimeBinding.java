/*
 * Wraps the item_current_choice_time layout, whose RelativeLayout root holds three TextViews.
 * inflate builds the view tree and passes it to bind. bind looks the three TextViews up by ID in
 * order and builds the binding only if all three exist. Otherwise it throws a NullPointerException
 * naming the first ID that failed.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ItemCurrentChoiceTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView currentChoiceTime;

  @NonNull
  public final TextView currentChoiceTimeZone;

  @NonNull
  public final TextView tvTimezoneTip;

  private ItemCurrentChoiceTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView currentChoiceTime, @NonNull TextView currentChoiceTimeZone,
      @NonNull TextView tvTimezoneTip) {
    this.rootView = rootView;
    this.currentChoiceTime = currentChoiceTime;
    this.currentChoiceTimeZone = currentChoiceTimeZone;
    this.tvTimezoneTip = tvTimezoneTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrentChoiceTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no layout parameters
    // from a parent until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrentChoiceTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Adding the view is done below, and it
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_current_choice_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrentChoiceTimeBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing view ID.
    int id;
    missingId: {
      // The order of these assignments fixes which ID gets reported when several are missing:
      // current_choice_time is checked before current_choice_timeZone, which is checked before
      // tv_timezone_tip.
      id = R.id.current_choice_time;
      TextView currentChoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (currentChoiceTime == null) {
        break missingId;
      }

      id = R.id.current_choice_timeZone;
      TextView currentChoiceTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (currentChoiceTimeZone == null) {
        break missingId;
      }

      id = R.id.tv_timezone_tip;
      TextView tvTimezoneTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTimezoneTip == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens last, so a root of another type throws
      // ClassCastException only after all three lookups succeed.
      return new ItemCurrentChoiceTimeBinding((RelativeLayout) rootView, currentChoiceTime,
          currentChoiceTimeZone, tvTimezoneTip);
    }
    // For example, if current_choice_time is found but current_choice_timeZone is not, id still
    // equals R.id.current_choice_timeZone, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
