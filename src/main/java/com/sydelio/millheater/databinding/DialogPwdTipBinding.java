/*
 * Exposes the dialog_pwd_tip layout's ConstraintLayout root and five children as fields. The
 * inflate methods inflate the layout and pass its root to bind. bind finds pwd_cancel, pwd_sure,
 * textView18, textView19 and view in that order, throws on the first absent one, and otherwise
 * builds an instance whose fields are all non-null.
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

public final class DialogPwdTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pwdCancel;

  @NonNull
  public final TextView pwdSure;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  /**
   * Looked up by R.id.view and kept as plain View, so any view class at that id binds.
   */
  @NonNull
  public final View view;

  /**
   * Private; bind calls it only after every argument is found. Four neighbouring parameters are
   * TextViews, so their order must match bind's call exactly.
   */
  private DialogPwdTipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView pwdCancel,
                              @NonNull TextView pwdSure, @NonNull TextView textView18,
                              @NonNull TextView textView19, @NonNull View view) {
    this.rootView = rootView;
    this.pwdCancel = pwdCancel;
    this.pwdSure = pwdSure;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPwdTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPwdTipBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root even when parent is given, because attaching is left to the
    // addView step; that step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pwd_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPwdTipBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // A break from this block skips the return, and id still names the lookup that came back null.
    missingId: {
      id = R.id.pwd_cancel;
      TextView pwdCancel = ViewBindings.findChildViewById(rootView, id);
      if (pwdCancel == null) {
        break missingId;
      }

      id = R.id.pwd_sure;
      TextView pwdSure = ViewBindings.findChildViewById(rootView, id);
      if (pwdSure == null) {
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

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new DialogPwdTipBinding((ConstraintLayout) rootView, pwdCancel, pwdSure, textView18,
          textView19, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id reaches the message, so after adding that view a later run may
    // report another one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
