/*
 * Binds the item_select_postal_code layout, whose root is a RelativeLayout. inflate creates the
 * tree from the resource and always hands its root to bind. bind finds the code text, the check
 * image and the name text by id in that order. It constructs the binding only if all three exist;
 * otherwise it throws with the name of the first missing id.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ItemSelectPostalCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemSelectCode;

  @NonNull
  public final ImageView itemSelectCodeCheck;

  @NonNull
  public final TextView itemSelectCodeName;

  private ItemSelectPostalCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemSelectCode, @NonNull ImageView itemSelectCodeCheck,
      @NonNull TextView itemSelectCodeName) {
    this.rootView = rootView;
    this.itemSelectCode = itemSelectCode;
    this.itemSelectCodeCheck = itemSelectCodeCheck;
    this.itemSelectCodeName = itemSelectCodeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectPostalCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectPostalCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item's own root rather than the parent, so
    // bind searches the right tree. Any attachment happens explicitly afterwards.
    View root = inflater.inflate(R.layout.item_select_postal_code, parent, false);
    // With attachToParent true, a null parent fails at addView, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectPostalCodeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Each lookup first stores its id, so a break always leaves id pointing at the view that was
      // not found. If the check image is missing, for example, the error names
      // item_select_code_check.
      id = R.id.item_select_code;
      TextView itemSelectCode = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectCode == null) {
        break missingId;
      }

      id = R.id.item_select_code_check;
      ImageView itemSelectCodeCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectCodeCheck == null) {
        break missingId;
      }

      id = R.id.item_select_code_name;
      TextView itemSelectCodeName = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectCodeName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose top view is another type fails here
      // with a ClassCastException.
      return new ItemSelectPostalCodeBinding((RelativeLayout) rootView, itemSelectCode,
          itemSelectCodeCheck, itemSelectCodeName);
    }
    // The int id is turned into its resource name so the exception names the view. The message is
    // "Missing required view with ID: " followed by the package, ":id/" and the entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
