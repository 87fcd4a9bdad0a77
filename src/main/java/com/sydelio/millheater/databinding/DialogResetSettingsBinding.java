/*
 * Wraps the dialog_reset_settings layout in an object that holds its ConstraintLayout root plus
 * four TextViews and one View as final fields. Construction runs from inflate to bind to the
 * private constructor. bind checks the five ids in declaration order and throws a
 * NullPointerException naming the first one that is absent. Nothing changes after construction,
 * and each instance refers to exactly one inflated view tree.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class DialogResetSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView resetCancel;

  @NonNull
  public final TextView resetSure;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final View view;

  private DialogResetSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView resetCancel, @NonNull TextView resetSure, @NonNull TextView textView18,
      @NonNull TextView textView19, @NonNull View view) {
    this.rootView = rootView;
    this.resetCancel = resetCancel;
    this.resetSure = resetSure;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was passed to bind, so the root and the fields always point into
    // one tree.
    return rootView;
  }

  @NonNull
  public static DialogResetSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResetSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, which keeps the return value the layout
    // root even when a parent is given.
    View root = inflater.inflate(R.layout.dialog_reset_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResetSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run reset_cancel, reset_sure, textView18, textView19, view. If both textView18 and
    // textView19 were missing, the error would name textView18, because the block exits at the
    // first failure.
    missingId: {
      id = R.id.reset_cancel;
      TextView resetCancel = ViewBindings.findChildViewById(rootView, id);
      if (resetCancel == null) {
        break missingId;
      }

      id = R.id.reset_sure;
      TextView resetSure = ViewBindings.findChildViewById(rootView, id);
      if (resetSure == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout for this cast to succeed.
      return new DialogResetSettingsBinding((ConstraintLayout) rootView, resetCancel, resetSure,
          textView18, textView19, view);
    }
    // The resource name is looked up only on failure, so a successful bind does no name lookup at
    // all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
