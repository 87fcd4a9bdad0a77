/*
 * Wraps the item_current_choice_time_zone layout, a RelativeLayout holding two TextViews. inflate
 * builds the view tree and passes it to bind. bind finds both TextViews by ID and returns the
 * binding, or throws a NullPointerException naming the first one it could not find.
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

public final class ItemCurrentChoiceTimeZoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemChoiceTime;

  @NonNull
  public final TextView itemChoiceTimeZone;

  private ItemCurrentChoiceTimeZoneBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemChoiceTime, @NonNull TextView itemChoiceTimeZone) {
    this.rootView = rootView;
    this.itemChoiceTime = itemChoiceTime;
    this.itemChoiceTimeZone = itemChoiceTimeZone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrentChoiceTimeZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and stays detached, with no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrentChoiceTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only. It must be non-null when attachToParent is true,
    // because addView is then called on it directly.
    View root = inflater.inflate(R.layout.item_current_choice_time_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrentChoiceTimeZoneBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing view ID.
    int id;
    missingId: {
      // item_choice_time is checked before item_choice_timeZone, so if both are absent, the error
      // names item_choice_time.
      id = R.id.item_choice_time;
      TextView itemChoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (itemChoiceTime == null) {
        break missingId;
      }

      id = R.id.item_choice_timeZone;
      TextView itemChoiceTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (itemChoiceTimeZone == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a non-RelativeLayout root fails with
      // ClassCastException, not with the missing-view error.
      return new ItemCurrentChoiceTimeZoneBinding((RelativeLayout) rootView, itemChoiceTime,
          itemChoiceTimeZone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
