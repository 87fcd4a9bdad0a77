/*
 * Binds the item_timer_control layout, exposing a ToggleButton and two TextViews under a
 * ConstraintLayout root. Both inflate overloads inflate the tree and defer to bind, which resolves
 * the three children by ID in order and throws on the first one absent. The fields are final and
 * public, so callers read them but cannot swap a view out.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ItemTimerControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToggleButton ckAirTime;

  @NonNull
  public final TextView itemTvAutoMode;

  @NonNull
  public final TextView itemTvAutoModeValue;

  private ItemTimerControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToggleButton ckAirTime, @NonNull TextView itemTvAutoMode,
      @NonNull TextView itemTvAutoModeValue) {
    this.rootView = rootView;
    this.ckAirTime = ckAirTime;
    this.itemTvAutoMode = itemTvAutoMode;
    this.itemTvAutoModeValue = itemTvAutoModeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimerControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimerControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; with attachToParent false the returned root has no
    // parent until the caller adds it.
    View root = inflater.inflate(R.layout.item_timer_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimerControlBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup; the labeled break then skips construction,
    // and the code after the block reads id to name the missing view.
    missingId: {
      id = R.id.ck_air_time;
      ToggleButton ckAirTime = ViewBindings.findChildViewById(rootView, id);
      if (ckAirTime == null) {
        break missingId;
      }

      id = R.id.item_tv_auto_mode;
      TextView itemTvAutoMode = ViewBindings.findChildViewById(rootView, id);
      if (itemTvAutoMode == null) {
        break missingId;
      }

      id = R.id.item_tv_auto_mode_value;
      TextView itemTvAutoModeValue = ViewBindings.findChildViewById(rootView, id);
      if (itemTvAutoModeValue == null) {
        break missingId;
      }

      return new ItemTimerControlBinding((ConstraintLayout) rootView, ckAirTime, itemTvAutoMode,
          itemTvAutoModeValue);
    }
    // A failed item_tv_auto_mode lookup, for example, yields a message ending in that ID's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
