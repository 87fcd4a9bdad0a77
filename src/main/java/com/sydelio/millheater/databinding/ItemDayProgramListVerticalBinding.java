/*
 * Binds the item_day_program_list_vertical layout in the same way as its horizontal counterpart,
 * but the two extra RecyclerViews here are named top and bottom instead of left and right. inflate
 * always inflates unattached, optionally adds the root to the parent, and passes it to bind. bind
 * resolves the six child views in order and returns a binding only when all are present. Otherwise
 * it throws a NullPointerException that names the first missing id.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ItemDayProgramListVerticalBinding implements ViewBinding {
  /**
   * The inflated root, private and reached via getRoot; bind guarantees it is a ConstraintLayout
   * by casting it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout line;

  @NonNull
  public final RecyclerView rvInvisibleBottom;

  @NonNull
  public final RecyclerView rvInvisibleTop;

  @NonNull
  public final RecyclerView rvProgram;

  @NonNull
  public final TextView tvDayName;

  @NonNull
  public final View view;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ItemDayProgramListVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout line, @NonNull RecyclerView rvInvisibleBottom,
      @NonNull RecyclerView rvInvisibleTop, @NonNull RecyclerView rvProgram,
      @NonNull TextView tvDayName, @NonNull View view) {
    this.rootView = rootView;
    this.line = line;
    this.rvInvisibleBottom = rvInvisibleBottom;
    this.rvInvisibleTop = rvInvisibleTop;
    this.rvProgram = rvProgram;
    this.tvDayName = tvDayName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayProgramListVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayProgramListVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater apply the parent's layout
    // parameters while leaving the decision to attach to the flag below.
    View root = inflater.inflate(R.layout.item_day_program_list_vertical, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayProgramListVerticalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Lookups go in declaration order: bottom before top. A break exits this block with id set to
    // the failed lookup. For example, if rv_invisible_top alone is missing, line and
    // rv_invisible_bottom are found, id becomes R.id.rv_invisible_top, and that name appears in
    // the exception.
    missingId: {
      id = R.id.line;
      ConstraintLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_invisible_bottom;
      RecyclerView rvInvisibleBottom = ViewBindings.findChildViewById(rootView, id);
      if (rvInvisibleBottom == null) {
        break missingId;
      }

      id = R.id.rv_invisible_top;
      RecyclerView rvInvisibleTop = ViewBindings.findChildViewById(rootView, id);
      if (rvInvisibleTop == null) {
        break missingId;
      }

      id = R.id.rv_program;
      RecyclerView rvProgram = ViewBindings.findChildViewById(rootView, id);
      if (rvProgram == null) {
        break missingId;
      }

      id = R.id.tv_day_name;
      TextView tvDayName = ViewBindings.findChildViewById(rootView, id);
      if (tvDayName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // All six lookups succeeded; casting the root means a layout whose top view is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ItemDayProgramListVerticalBinding((ConstraintLayout) rootView, line,
          rvInvisibleBottom, rvInvisibleTop, rvProgram, tvDayName, view);
    }
    // Reached only via break; the resource name is resolved from id so the message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
