/*
 * Binds the item_timer layout: a ToggleButton and two TextViews under a RelativeLayout root.
 * Creation runs through inflate and then bind, and bind either returns a complete binding or
 * throws naming the first absent view. Callers read the public final fields directly; there are no
 * setters, so a binding stays tied to the tree it was built from.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ItemTimerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToggleButton ckTimer;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvTimerName;

  private ItemTimerBinding(@NonNull RelativeLayout rootView, @NonNull ToggleButton ckTimer,
      @NonNull TextView tvRepeat, @NonNull TextView tvTimerName) {
    this.rootView = rootView;
    this.ckTimer = ckTimer;
    this.tvRepeat = tvRepeat;
    this.tvTimerName = tvTimerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks go ck_timer, tv_repeat, tv_timer_name; if only tv_timer_name were missing, the
      // first two lookups would succeed and the message would name tv_timer_name.
      id = R.id.ck_timer;
      ToggleButton ckTimer = ViewBindings.findChildViewById(rootView, id);
      if (ckTimer == null) {
        break missingId;
      }

      id = R.id.tv_repeat;
      TextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      id = R.id.tv_timer_name;
      TextView tvTimerName = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerName == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a wrong root type surfaces as
      // ClassCastException, not as a missing ID.
      return new ItemTimerBinding((RelativeLayout) rootView, ckTimer, tvRepeat, tvTimerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
