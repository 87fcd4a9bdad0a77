/*
 * Binds the item_recycle_house layout to typed fields. Both inflate overloads build the view tree
 * from the layout resource and pass its root to bind. bind looks up the checkbox image and the
 * house-name text by id under that root and stores them with the root in a new instance. A binding
 * is only ever returned with both views found and a ConstraintLayout root.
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

public final class ItemRecycleHouseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final TextView itemHouseName;

  private ItemRecycleHouseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkbox,
      @NonNull TextView itemHouseName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.itemHouseName = itemHouseName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecycleHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot lets the parent supply layout parameters while still
    // returning the layout's own root rather than the parent, which is the view bind expects.
    // Attaching is then done separately.
    View root = inflater.inflate(R.layout.item_recycle_house, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleHouseBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The lookups run in the order checkbox, then item_house_name, and id keeps the last one
      // tried. If checkbox is missing, the error names checkbox even if item_house_name is missing
      // too.
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.item_house_name;
      TextView itemHouseName = ViewBindings.findChildViewById(rootView, id);
      if (itemHouseName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top view is another type fails
      // here with a ClassCastException.
      return new ItemRecycleHouseBinding((ConstraintLayout) rootView, checkbox, itemHouseName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
