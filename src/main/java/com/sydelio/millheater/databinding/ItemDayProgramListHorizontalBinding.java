/*
 * Binds the item_day_program_list_horizontal layout to typed fields: a day-name label, three
 * RecyclerViews, a ConstraintLayout named line and a plain view. Both inflate overloads inflate
 * the layout without attaching it, attach it by hand if asked, and then call bind. bind resolves
 * the six children in a fixed order and either returns a complete binding or throws a
 * NullPointerException naming the first id it could not find. Nothing is shared between instances;
 * each binding only holds final references to one inflated tree.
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

public final class ItemDayProgramListHorizontalBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind casts the root to ConstraintLayout before
   * storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout line;

  @NonNull
  public final RecyclerView rvInvisibleLeft;

  @NonNull
  public final RecyclerView rvInvisibleRight;

  @NonNull
  public final RecyclerView rvProgram;

  @NonNull
  public final TextView tvDayName;

  @NonNull
  public final View view;

  /**
   * Private so instances come only from bind, which guarantees that none of these arguments is
   * null.
   */
  private ItemDayProgramListHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout line, @NonNull RecyclerView rvInvisibleLeft,
      @NonNull RecyclerView rvInvisibleRight, @NonNull RecyclerView rvProgram,
      @NonNull TextView tvDayName, @NonNull View view) {
    this.rootView = rootView;
    this.line = line;
    this.rvInvisibleLeft = rvInvisibleLeft;
    this.rvInvisibleRight = rvInvisibleRight;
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
  public static ItemDayProgramListHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayProgramListHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout parameters, and it never attaches the view
    // itself, so attaching is handled once, below.
    View root = inflater.inflate(R.layout.item_day_program_list_horizontal, parent, false);
    // A true flag with a null parent fails here on addView, so callers that want attaching must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayProgramListHorizontalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the view that
    // was missing. If rv_program were absent, for example, line and both rv_invisible lookups
    // succeed, id is set to R.id.rv_program, and the error names rv_program rather than any later
    // view.
    missingId: {
      id = R.id.line;
      ConstraintLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_invisible_left;
      RecyclerView rvInvisibleLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvInvisibleLeft == null) {
        break missingId;
      }

      id = R.id.rv_invisible_right;
      RecyclerView rvInvisibleRight = ViewBindings.findChildViewById(rootView, id);
      if (rvInvisibleRight == null) {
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

      // Only reached when all six views were found; the root must be a ConstraintLayout, or the
      // cast throws before the binding is built.
      return new ItemDayProgramListHorizontalBinding((ConstraintLayout) rootView, line,
          rvInvisibleLeft, rvInvisibleRight, rvProgram, tvDayName, view);
    }
    // Turns the failed numeric id into its resource name for the exception text; it is reached
    // only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
