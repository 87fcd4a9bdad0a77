/*
 * Gives typed access to the views of the item_day_program_edit layout so callers need no id
 * lookups of their own. A caller either uses one of the two inflate overloads, both of which end
 * in bind, or passes an already inflated root straight to bind. bind looks up all thirteen child
 * views by id and builds the binding only when every one is found. The first view that is absent
 * stops the search with a NullPointerException naming its resource. All fields are final and set
 * once in the private constructor, so a binding keeps the views it was built with.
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

public final class ItemDayProgramEditBinding implements ViewBinding {
  /**
   * The layout's top view, cast by bind to ConstraintLayout; it stays private and is exposed only
   * through getRoot, while the child views are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerBig;

  @NonNull
  public final ConstraintLayout containerSmall;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDeleteSmall;

  @NonNull
  public final ImageView ivProgram;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationSmall;

  @NonNull
  public final TextView tvProgramName;

  @NonNull
  public final TextView tvProgramNameSmall;

  @NonNull
  public final TextView tvProgramTime;

  @NonNull
  public final TextView tvProgramTimeSmall;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument for null before calling it.
   */
  private ItemDayProgramEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout containerBig,
      @NonNull ConstraintLayout containerSmall, @NonNull ImageView ivDelete,
      @NonNull ImageView ivDeleteSmall, @NonNull ImageView ivProgram, @NonNull View line,
      @NonNull TextView tvDuration, @NonNull TextView tvDurationSmall,
      @NonNull TextView tvProgramName, @NonNull TextView tvProgramNameSmall,
      @NonNull TextView tvProgramTime, @NonNull TextView tvProgramTimeSmall) {
    this.rootView = rootView;
    this.container = container;
    this.containerBig = containerBig;
    this.containerSmall = containerSmall;
    this.ivDelete = ivDelete;
    this.ivDeleteSmall = ivDeleteSmall;
    this.ivProgram = ivProgram;
    this.line = line;
    this.tvDuration = tvDuration;
    this.tvDurationSmall = tvDurationSmall;
    this.tvProgramName = tvProgramName;
    this.tvProgramNameSmall = tvProgramNameSmall;
    this.tvProgramTime = tvProgramTime;
    this.tvProgramTimeSmall = tvProgramTimeSmall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that bind received, not a copy or a fresh lookup.
    return rootView;
  }

  @NonNull
  public static ItemDayProgramEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout parameters from, so the root's
    // own layout_ attributes may not take effect until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayProgramEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout parameters; attaching
    // is always deferred (false here) and done by hand below, so bind receives the layout's own
    // root in both cases.
    View root = inflater.inflate(R.layout.item_day_program_edit, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayProgramEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this labelled block to the lines after it, and id still holds
    // the id that failed. For example, if only tv_duration is absent, the first seven lookups
    // succeed, id is left as R.id.tv_duration, and the exception names that resource. The lookups
    // run in a fixed order, so when several views are absent only the first one is reported.
    missingId: {
      id = com.tordavan.heater.R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_big;
      ConstraintLayout containerBig = ViewBindings.findChildViewById(rootView, id);
      if (containerBig == null) {
        break missingId;
      }

      id = R.id.container_small;
      ConstraintLayout containerSmall = ViewBindings.findChildViewById(rootView, id);
      if (containerSmall == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_delete_small;
      ImageView ivDeleteSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteSmall == null) {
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

      id = R.id.tv_duration_small;
      TextView tvDurationSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationSmall == null) {
        break missingId;
      }

      id = R.id.tv_program_name;
      TextView tvProgramName = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramName == null) {
        break missingId;
      }

      id = R.id.tv_program_name_small;
      TextView tvProgramNameSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramNameSmall == null) {
        break missingId;
      }

      id = R.id.tv_program_time;
      TextView tvProgramTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramTime == null) {
        break missingId;
      }

      id = R.id.tv_program_time_small;
      TextView tvProgramTimeSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramTimeSmall == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the cast means a root that is not a
      // ConstraintLayout fails with ClassCastException instead of the missing-view error.
      return new ItemDayProgramEditBinding((ConstraintLayout) rootView, container, containerBig,
          containerSmall, ivDelete, ivDeleteSmall, ivProgram, line, tvDuration, tvDurationSmall,
          tvProgramName, tvProgramNameSmall, tvProgramTime, tvProgramTimeSmall);
    }
    // Runs only after a break: getResourceName turns the numeric id back into its full resource
    // name, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
