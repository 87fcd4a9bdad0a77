/*
 * Binds the item_manage_houses layout: an ImageView with id checkbox and a house name text view
 * under a ConstraintLayout root. inflate builds the views and calls bind. bind returns a holder
 * only when both children are found and otherwise throws, naming the missing id.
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

public final class ItemManageHousesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final TextView itemHouseName;

  private ItemManageHousesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkbox,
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
  public static ItemManageHousesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManageHousesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent before bind, so if bind then throws,
    // the unbound view stays in the parent.
    View root = inflater.inflate(R.layout.item_manage_houses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManageHousesBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.checkbox;
      // The checkbox child is typed ImageView, so this field offers only ImageView methods, not
      // those of a checkable widget.
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.item_house_name;
      TextView itemHouseName = ViewBindings.findChildViewById(rootView, id);
      if (itemHouseName == null) {
        break missingId;
      }

      return new ItemManageHousesBinding((ConstraintLayout) rootView, checkbox, itemHouseName);
    }
    // If checkbox is present but item_house_name is not, id holds R.id.item_house_name, and
    // getResourceName resolves it to the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
