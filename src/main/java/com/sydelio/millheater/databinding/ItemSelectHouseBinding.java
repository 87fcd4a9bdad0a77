/*
 * Binds the item_select_house layout. inflate builds the view tree from the resource and passes
 * its root to bind. bind finds the check image and the house-name text by id and uses the root
 * itself as ln. ln and getRoot() therefore return the same ConstraintLayout, and a missing child
 * stops construction with an exception naming its id.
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

public final class ItemSelectHouseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSelectHouseCk;

  @NonNull
  public final ConstraintLayout ln;

  @NonNull
  public final TextView tvSelectHouseName;

  private ItemSelectHouseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSelectHouseCk, @NonNull ConstraintLayout ln,
      @NonNull TextView tvSelectHouseName) {
    this.rootView = rootView;
    this.imgSelectHouseCk = imgSelectHouseCk;
    this.ln = ln;
    this.tvSelectHouseName = tvSelectHouseName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's root, not the parent, which
    // bind must receive. The parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_select_house, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectHouseBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The image is checked before the name text, and id keeps the last id tried. If both are
      // missing, only img_select_house_ck is reported.
      id = R.id.img_select_house_ck;
      ImageView imgSelectHouseCk = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectHouseCk == null) {
        break missingId;
      }

      // ln needs no lookup because it is the root view. The cast throws a ClassCastException if
      // the layout's top view is not a ConstraintLayout.
      ConstraintLayout ln = (ConstraintLayout) rootView;

      id = R.id.tv_select_house_name;
      TextView tvSelectHouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectHouseName == null) {
        break missingId;
      }

      return new ItemSelectHouseBinding((ConstraintLayout) rootView, imgSelectHouseCk, ln,
          tvSelectHouseName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
