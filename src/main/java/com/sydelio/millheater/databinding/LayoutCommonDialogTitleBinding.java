/*
 * Holds typed references to the close, done and title text views of a dialog header whose root is
 * a ConstraintLayout. Each inflate overload builds the tree and passes it to bind. bind checks the
 * three children in a fixed order and returns a binding only when all are present, so callers can
 * use every field without null checks. A missing child ends in a NullPointerException naming its
 * ID.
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

public final class LayoutCommonDialogTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCommonDialogClose;

  @NonNull
  public final TextView tvCommonDialogDone;

  @NonNull
  public final TextView tvCommonDialogTitle;

  private LayoutCommonDialogTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCommonDialogClose, @NonNull TextView tvCommonDialogDone,
      @NonNull TextView tvCommonDialogTitle) {
    this.rootView = rootView;
    this.tvCommonDialogClose = tvCommonDialogClose;
    this.tvCommonDialogDone = tvCommonDialogDone;
    this.tvCommonDialogTitle = tvCommonDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonDialogTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and not attached, so the header root has no parent layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonDialogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; the addView below attaches the root and throws
    // NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.layout_common_dialog_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonDialogTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the ID of the first one missing.
    int id;
    // Example: with tv_common_dialog_close present but tv_common_dialog_done absent, the block is
    // left after the second lookup. tv_common_dialog_title is then never searched and the message
    // names tv_common_dialog_done.
    missingId: {
      id = R.id.tv_common_dialog_close;
      TextView tvCommonDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonDialogClose == null) {
        break missingId;
      }

      id = R.id.tv_common_dialog_done;
      TextView tvCommonDialogDone = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonDialogDone == null) {
        break missingId;
      }

      id = R.id.tv_common_dialog_title;
      TextView tvCommonDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonDialogTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException when the root is not a ConstraintLayout.
      return new LayoutCommonDialogTitleBinding((ConstraintLayout) rootView, tvCommonDialogClose,
          tvCommonDialogDone, tvCommonDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
