/*
 * Binds a program list row whose RelativeLayout root holds delete and edit icons and a
 * program-name TextView, with the root itself also exposed as the field rl. Each inflate path ends
 * in bind. bind searches for the three children in order and stops with a NullPointerException
 * that names the first absent id. On success, every public field refers to a view in this one row.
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

public final class ItemProgramsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgEdit;

  /**
   * rl is the same object that getRoot returns, so a listener set on it covers the whole row, not
   * an inner area.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvProgramName;

  private ItemProgramsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDelete,
      @NonNull ImageView imgEdit, @NonNull RelativeLayout rl, @NonNull TextView tvProgramName) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.rl = rl;
    this.tvProgramName = tvProgramName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgramsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached; the addView below attaches it only on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_programs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgramsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The ids searched are img_delete, img_edit and tv_program_name; rl is not among them.
    missingId: {
      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      // The root itself plays this role, so it is cast rather than searched for and can never be
      // reported missing. A non-RelativeLayout root throws ClassCastException here, before
      // tv_program_name is checked.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.tv_program_name;
      TextView tvProgramName = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramName == null) {
        break missingId;
      }

      return new ItemProgramsBinding((RelativeLayout) rootView, imgDelete, imgEdit, rl, tvProgramName);
    }
    // Builds the message from the id of the first missing child; rl can never appear in it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
