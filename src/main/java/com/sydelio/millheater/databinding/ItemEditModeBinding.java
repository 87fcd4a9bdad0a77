/*
 * Binds item_edit_mode to two ConstraintLayout containers, a program-type icon and a program-type
 * label. inflate builds the tree and passes its root to bind, which resolves each child by ID in
 * turn. A binding is returned only when all four children are found; otherwise the first missing
 * ID is reported by name.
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

public final class ItemEditModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout container1;

  @NonNull
  public final ImageView ivProgramType;

  @NonNull
  public final TextView tvProgramType;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ItemEditModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout container1,
      @NonNull ImageView ivProgramType, @NonNull TextView tvProgramType) {
    this.rootView = rootView;
    this.container = container;
    this.container1 = container1;
    this.ivProgramType = ivProgramType;
    this.tvProgramType = tvProgramType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag defers attaching. When attachToParent is true, the view is added to parent
    // just below, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_edit_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditModeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.tordavan.heater.R.id.container;
      // findChildViewById searches only the views below the root, not the root itself, so an ID
      // placed on the root view would count as missing here.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container1;
      ConstraintLayout container1 = ViewBindings.findChildViewById(rootView, id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.iv_program_type;
      ImageView ivProgramType = ViewBindings.findChildViewById(rootView, id);
      if (ivProgramType == null) {
        break missingId;
      }

      id = R.id.tv_program_type;
      TextView tvProgramType = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramType == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ItemEditModeBinding((ConstraintLayout) rootView, container, container1,
          ivProgramType, tvProgramType);
    }
    // getResourceName turns the failing integer ID into its package:type/entry form, so the
    // message names, for example, id/iv_program_type rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
