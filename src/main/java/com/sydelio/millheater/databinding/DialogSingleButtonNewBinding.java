/*
 * Binds the dialog_single_button_new layout to an object holding its ConstraintLayout root plus
 * one BlackButton, a View and two TextViews. Inflation goes through inflate into bind, which
 * checks all four children in a fixed order before calling the private constructor. A missing
 * child is reported by a NullPointerException naming its resource id, so a binding instance never
 * has a null field.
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
import com.sydelio.millheater.view.btn.BlackButton;

public final class DialogSingleButtonNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlackButton btnYes;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that only bind, after its checks, can create an instance.
   */
  private DialogSingleButtonNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlackButton btnYes, @NonNull View divider, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.divider = divider;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleButtonNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which yields a root that belongs to no
    // container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleButtonNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can get layout params from it; attaching is handled
    // separately so that bind always receives this layout's own root.
    View root = inflater.inflate(R.layout.dialog_single_button_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleButtonNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup so that a break leaves it pointing at the view that was not
    // found.
    missingId: {
      id = R.id.btn_yes;
      // If the view with id btn_yes exists but is not a BlackButton, the implicit cast here throws
      // a ClassCastException.
      BlackButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSingleButtonNewBinding((ConstraintLayout) rootView, btnYes, divider,
          tvSubtitle, tvTitle);
    }
    // Example: if divider were the first id missing, id equals R.id.divider here and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
