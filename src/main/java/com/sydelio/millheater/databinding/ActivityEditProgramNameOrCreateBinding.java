/*
 * Binds the seven required views of the activity_edit_program_name_or_create layout to final
 * fields. Both inflate methods end in bind, and bind throws when any required id is absent. Each
 * instance holds only the root and those references, all of them final.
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
import com.sydelio.millheater.view.editText.LoginEditText;

public final class ActivityEditProgramNameOrCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnBack;

  /**
   * Kept as a plain View because bind looks it up without a narrower type.
   */
  @NonNull
  public final View divider;

  /**
   * Held like any other view; nothing in this class calls into the LoginEditText.
   */
  @NonNull
  public final LoginEditText etProgramName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so bind is the only producer and every argument it receives has
   * passed a null check.
   */
  private ActivityEditProgramNameOrCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnBack, @NonNull View divider,
      @NonNull LoginEditText etProgramName, @NonNull ImageView ivBack, @NonNull TextView tvBack,
      @NonNull TextView tvDone, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.divider = divider;
    this.etProgramName = etProgramName;
    this.ivBack = ivBack;
    this.tvBack = tvBack;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProgramNameOrCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProgramNameOrCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, so a non-null parent lends only its
    // layout parameters before addView adds the root.
    View root = inflater.inflate(R.layout.activity_edit_program_name_or_create, parent, false);
    // Passing true with a null parent fails at addView, and a missing view then throws only after
    // the root was added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing view in the order listed and throws a NullPointerException naming
   * it, for example com.sydelio.millheater:id/btn_back. Later ids go unchecked.
   */
  @NonNull
  public static ActivityEditProgramNameOrCreateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in alphabetical id order from btn_back to tv_title. The return is the block's
    // last statement, so the code after the block runs only when a lookup has failed.
    missingId: {
      id = R.id.btn_back;
      ConstraintLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_program_name;
      LoginEditText etProgramName = ViewBindings.findChildViewById(rootView, id);
      if (etProgramName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, and it runs only once all seven
      // views have been found.
      return new ActivityEditProgramNameOrCreateBinding((ConstraintLayout) rootView, btnBack,
          divider, etProgramName, ivBack, tvBack, tvDone, tvTitle);
    }
    // The id still holds the failed lookup, so a missing tv_done reports
    // com.sydelio.millheater:id/tv_done even when later ids are present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
