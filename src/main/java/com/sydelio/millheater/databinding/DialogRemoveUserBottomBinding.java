/*
 * Binds the dialog_remove_user_bottom layout, whose ConstraintLayout root holds four TextViews and
 * one plain View, to typed final fields. The inflate overloads create the view tree and hand it to
 * bind. bind resolves every child in a fixed order and either builds the binding or throws, naming
 * the first id it could not find. The fields are public and final, so callers read the views
 * directly after binding and cannot replace them.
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

public final class DialogRemoveUserBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView editUserDeleteCancel;

  @NonNull
  public final TextView editUserDeleteSure;

  @NonNull
  public final View line;

  @NonNull
  public final TextView removeUserTip;

  @NonNull
  public final TextView textView73;

  private DialogRemoveUserBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView editUserDeleteCancel, @NonNull TextView editUserDeleteSure,
      @NonNull View line, @NonNull TextView removeUserTip, @NonNull TextView textView73) {
    this.rootView = rootView;
    this.editUserDeleteCancel = editUserDeleteCancel;
    this.editUserDeleteSure = editUserDeleteSure;
    this.line = line;
    this.removeUserTip = removeUserTip;
    this.textView73 = textView73;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemoveUserBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the returned root is detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemoveUserBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only feeds the layout-param calculation here. Passing false keeps inflate returning
    // this layout's root, which bind needs for its cast.
    View root = inflater.inflate(R.layout.dialog_remove_user_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemoveUserBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each check leaves this labelled block as soon as one view is absent, so later ids are never
    // looked up and the message names only the first missing view.
    missingId: {
      id = R.id.edit_user_delete_cancel;
      TextView editUserDeleteCancel = ViewBindings.findChildViewById(rootView, id);
      if (editUserDeleteCancel == null) {
        break missingId;
      }

      id = R.id.edit_user_delete_sure;
      TextView editUserDeleteSure = ViewBindings.findChildViewById(rootView, id);
      if (editUserDeleteSure == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.remove_user_tip;
      TextView removeUserTip = ViewBindings.findChildViewById(rootView, id);
      if (removeUserTip == null) {
        break missingId;
      }

      // textView73 is required like every other field; a layout without it makes bind throw
      // instead of leaving the field null.
      id = R.id.textView73;
      TextView textView73 = ViewBindings.findChildViewById(rootView, id);
      if (textView73 == null) {
        break missingId;
      }

      return new DialogRemoveUserBottomBinding((ConstraintLayout) rootView, editUserDeleteCancel,
          editUserDeleteSure, line, removeUserTip, textView73);
    }
    // This line is reached only through a break and never after the return above, so id is always
    // the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
