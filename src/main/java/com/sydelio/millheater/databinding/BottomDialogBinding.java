/*
 * Binds the bottom_dialog layout to typed fields for a bottom sheet with a header, a divider and a
 * content area. Each inflate overload inflates the layout and passes the tree to bind. bind finds
 * the required children one by one and hands them to the private constructor. The background field
 * is the root view itself rather than a looked-up child. If a child is missing, bind reports it
 * through a NullPointerException that carries its resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class BottomDialogBinding implements ViewBinding {
  /**
   * The same object is also stored in lLayoutBg, because bind uses the root for both fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogRight;

  @NonNull
  public final ImageView imageLeftArrow;

  @NonNull
  public final ConstraintLayout lLayoutBg;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView selectHouseBack;

  @NonNull
  public final View selectHouseLine;

  @NonNull
  public final TextView tvSelectHouse;

  private BottomDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dialogRight,
      @NonNull ImageView imageLeftArrow, @NonNull ConstraintLayout lLayoutBg,
      @NonNull RelativeLayout rlContent, @NonNull TextView selectHouseBack,
      @NonNull View selectHouseLine, @NonNull TextView tvSelectHouse) {
    this.rootView = rootView;
    this.dialogRight = dialogRight;
    this.imageLeftArrow = imageLeftArrow;
    this.lLayoutBg = lLayoutBg;
    this.rlContent = rlContent;
    this.selectHouseBack = selectHouseBack;
    this.selectHouseLine = selectHouseLine;
    this.tvSelectHouse = tvSelectHouse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always given to the inflater, and the parent is joined by addView instead;
    // attachToParent true with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still set
    // to the id that was searched.
    missingId: {
      id = R.id.dialog_right;
      TextView dialogRight = ViewBindings.findChildViewById(rootView, id);
      if (dialogRight == null) {
        break missingId;
      }

      id = R.id.image_left_arrow;
      ImageView imageLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageLeftArrow == null) {
        break missingId;
      }

      // Not looked up by id, so it can never be the reported missing view; a root that is not a
      // ConstraintLayout throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout lLayoutBg = (ConstraintLayout) rootView;

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.select_house_back;
      TextView selectHouseBack = ViewBindings.findChildViewById(rootView, id);
      if (selectHouseBack == null) {
        break missingId;
      }

      id = R.id.select_house_line;
      // Typed as plain View, so any widget carrying this id satisfies the lookup.
      View selectHouseLine = ViewBindings.findChildViewById(rootView, id);
      if (selectHouseLine == null) {
        break missingId;
      }

      id = R.id.tv_select_house;
      TextView tvSelectHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectHouse == null) {
        break missingId;
      }

      // rootView and lLayoutBg passed here are one and the same object.
      return new BottomDialogBinding((ConstraintLayout) rootView, dialogRight, imageLeftArrow,
          lLayoutBg, rlContent, selectHouseBack, selectHouseLine, tvSelectHouse);
    }
    // Example: if rl_content is absent, the three earlier steps succeed and the message names
    // rl_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
