/*
 * Binds the item_edit_program_popup layout, whose root is a CardView, to an edit button, a delete
 * button, an icon for each and a divider. inflate creates the tree, and bind resolves the five
 * children by ID in a fixed order. bind returns a binding only when all five are present;
 * otherwise it throws with the name of the first missing one.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ItemEditProgramPopupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout btnDelete;

  @NonNull
  public final ConstraintLayout btnEdit;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icDelete;

  @NonNull
  public final ImageView icEdit;

  /**
   * Private; bind is the only caller, so every field of an instance refers to a view that was
   * actually found.
   */
  private ItemEditProgramPopupBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout btnDelete, @NonNull ConstraintLayout btnEdit,
      @NonNull View divider, @NonNull ImageView icDelete, @NonNull ImageView icEdit) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.divider = divider;
    this.icDelete = icDelete;
    this.icEdit = icEdit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditProgramPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditProgramPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the returned root is unattached and the caller must add it
    // somewhere. With true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_edit_program_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditProgramPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_delete;
      ConstraintLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      ConstraintLayout btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      // Each failed lookup leaves the block with id still set to that step's ID, so the error
      // names the first absent view. For example, it reports divider when both buttons exist but
      // the divider does not.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ic_delete;
      ImageView icDelete = ViewBindings.findChildViewById(rootView, id);
      if (icDelete == null) {
        break missingId;
      }

      id = R.id.ic_edit;
      ImageView icEdit = ViewBindings.findChildViewById(rootView, id);
      if (icEdit == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a CardView; a different root type
      // throws ClassCastException here.
      return new ItemEditProgramPopupBinding((CardView) rootView, btnDelete, btnEdit, divider,
          icDelete, icEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
