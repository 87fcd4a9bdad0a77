/*
 * Holds typed references to the three child views of the item_house layout, two text views and one
 * plain view, under a ConstraintLayout root. Both inflate methods inflate the layout and pass its
 * root to bind. bind looks up each child by id and calls the private constructor only when all are
 * present; otherwise it throws with the missing id's resource name.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ItemHouseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemHouseName;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvTime;

  private ItemHouseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemHouseName,
      @NonNull View line, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.itemHouseName = itemHouseName;
    this.line = line;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As with the room item, the inflater is never asked to attach, and the view is added by hand
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ids are checked in the order item_house_name, line, tv_time, so a layout missing two of
    // them reports only the earlier one.
    missingId: {
      id = R.id.item_house_name;
      TextView itemHouseName = ViewBindings.findChildViewById(rootView, id);
      if (itemHouseName == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a ConstraintLayout, or a ClassCastException is
      // thrown after all lookups succeeded.
      return new ItemHouseBinding((ConstraintLayout) rootView, itemHouseName, line, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
