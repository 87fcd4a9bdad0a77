/*
 * Wraps the edit-program dialog layout so callers reach its eighteen child views as typed fields
 * instead of repeated id lookups. Both inflate overloads inflate the layout and pass it to bind,
 * and a caller can also pass an existing view tree to bind directly. bind finds each child in a
 * fixed order and builds the object only when every lookup succeeds, so every public field is
 * non-null once an instance exists. A missing view stops binding with an exception that names that
 * view's resource, and no partly filled object is ever returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class DialogEditProgramBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot. bind casts the incoming
   * root to ConstraintLayout, so a tree with another root type fails with a ClassCastException
   * even after every lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final ConstraintLayout btnDelete;

  @NonNull
  public final ConstraintLayout clProgramTypes;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final ImageView icDelete;

  @NonNull
  public final RecyclerView rvDays;

  @NonNull
  public final RecyclerView rvTypes;

  @NonNull
  public final TextView tvActiveTime;

  @NonNull
  public final TextView tvDayOfTheWeek;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeValue;

  @NonNull
  public final TextView tvRemoveMode;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, which supplies the arguments only
   * after checking that each one is non-null.
   */
  private DialogEditProgramBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnClose,
      @NonNull ConstraintLayout btnDelete, @NonNull ConstraintLayout clProgramTypes,
      @NonNull View divider, @NonNull View divider2, @NonNull View divider3,
      @NonNull ImageView icDelete, @NonNull RecyclerView rvDays, @NonNull RecyclerView rvTypes,
      @NonNull TextView tvActiveTime, @NonNull TextView tvDayOfTheWeek, @NonNull TextView tvDone,
      @NonNull TextView tvEndTime, @NonNull TextView tvEndTimeValue, @NonNull TextView tvRemoveMode,
      @NonNull TextView tvStartTime, @NonNull TextView tvStartTimeValue,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDelete = btnDelete;
    this.clProgramTypes = clProgramTypes;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.icDelete = icDelete;
    this.rvDays = rvDays;
    this.rvTypes = rvTypes;
    this.tvActiveTime = tvActiveTime;
    this.tvDayOfTheWeek = tvDayOfTheWeek;
    this.tvDone = tvDone;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeValue = tvEndTimeValue;
    this.tvRemoveMode = tvRemoveMode;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeValue = tvStartTimeValue;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from any
   * container.
   */
  @NonNull
  public static DialogEditProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attaching. The parent is supplied only so the root receives
    // layout parameters that match it. Attaching separately below keeps the return value the
    // inflated root, not the parent.
    View root = inflater.inflate(R.layout.dialog_edit_program, parent, false);
    // With attachToParent true the parent must be non-null, because it is used directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditProgramBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when the block is left early it holds the id of the view
    // that was not found.
    int id;
    // The labelled block lets any failed lookup jump to the error path with a single break.
    // Control never runs off the end of the block, because its last statement returns.
    missingId: {
      // Lookups stop at the first failure, so only the earliest missing id in this order is
      // reported. For example, if btn_close exists but btn_delete does not, id equals
      // R.id.btn_delete when the break runs.
      id = R.id.btn_close;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when nothing matches.
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ConstraintLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.cl_program_types;
      ConstraintLayout clProgramTypes = ViewBindings.findChildViewById(rootView, id);
      if (clProgramTypes == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.ic_delete;
      ImageView icDelete = ViewBindings.findChildViewById(rootView, id);
      if (icDelete == null) {
        break missingId;
      }

      id = R.id.rv_days;
      RecyclerView rvDays = ViewBindings.findChildViewById(rootView, id);
      if (rvDays == null) {
        break missingId;
      }

      id = R.id.rv_types;
      RecyclerView rvTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvTypes == null) {
        break missingId;
      }

      id = R.id.tv_active_time;
      TextView tvActiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveTime == null) {
        break missingId;
      }

      id = R.id.tv_day_of_the_week;
      TextView tvDayOfTheWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOfTheWeek == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time_value;
      TextView tvEndTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_remove_mode;
      TextView tvRemoveMode = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveMode == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time_value;
      TextView tvStartTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogEditProgramBinding((ConstraintLayout) rootView, btnClose, btnDelete,
          clProgramTypes, divider, divider2, divider3, icDelete, rvDays, rvTypes, tvActiveTime,
          tvDayOfTheWeek, tvDone, tvEndTime, tvEndTimeValue, tvRemoveMode, tvStartTime,
          tvStartTimeValue, tvTitle);
    }
    // Converts the numeric id into its full resource name, in the form package:id/entry. In the
    // example above, the message would end in id/btn_delete.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as an exception rather than a null return, so callers never have to
    // null-check the result of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
