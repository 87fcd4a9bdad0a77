/*
 * Gives typed access to ten child views of the item_day_program layout under a ConstraintLayout
 * root. The inflate overloads build the tree and pass its root to bind. bind finds each child by
 * ID in a fixed order and stops at the first absent one with an exception naming it. Otherwise it
 * returns a holder whose fields are all non-null. The layout and nine of the IDs come from the
 * imported R class, but the container lookup uses an ID from a second R class.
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

public final class ItemDayProgramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found by ID, not the root, even though both are ConstraintLayouts and getRoot returns
   * the root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icAddBottom;

  @NonNull
  public final ImageView icAddTop;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivProgram;

  /**
   * Bound as a plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvProgramName;

  @NonNull
  public final TextView tvProgramTime;

  private ItemDayProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView icAddBottom,
      @NonNull ImageView icAddTop, @NonNull ImageView ivDelete, @NonNull ImageView ivEdit,
      @NonNull ImageView ivProgram, @NonNull View line, @NonNull TextView tvDuration,
      @NonNull TextView tvProgramName, @NonNull TextView tvProgramTime) {
    this.rootView = rootView;
    this.container = container;
    this.icAddBottom = icAddBottom;
    this.icAddTop = icAddTop;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivProgram = ivProgram;
    this.line = line;
    this.tvDuration = tvDuration;
    this.tvProgramName = tvProgramName;
    this.tvProgramTime = tvProgramTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is added below only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_day_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayProgramBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id at the failing one. For example, if iv_edit
    // is missing, container through iv_delete are found, the message names iv_edit, and the last
    // five lookups are skipped.
    missingId: {
      // This ID comes from com.tordavan.heater.R rather than the R imported for the layout, so
      // that class must define container.
      id = com.tordavan.heater.R.id.container;
      // If no descendant carries this ID, the lookup returns null and bind throws here before any
      // other view is checked.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ic_add_bottom;
      ImageView icAddBottom = ViewBindings.findChildViewById(rootView, id);
      if (icAddBottom == null) {
        break missingId;
      }

      id = R.id.ic_add_top;
      ImageView icAddTop = ViewBindings.findChildViewById(rootView, id);
      if (icAddTop == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_program;
      ImageView ivProgram = ViewBindings.findChildViewById(rootView, id);
      if (ivProgram == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_program_name;
      TextView tvProgramName = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramName == null) {
        break missingId;
      }

      id = R.id.tv_program_time;
      TextView tvProgramTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramTime == null) {
        break missingId;
      }

      // The root cast comes after all ten lookups; a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-ID message.
      return new ItemDayProgramBinding((ConstraintLayout) rootView, container, icAddBottom,
          icAddTop, ivDelete, ivEdit, ivProgram, line, tvDuration, tvProgramName, tvProgramTime);
    }
    // getResourceName converts the failing numeric ID into its package:type/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
