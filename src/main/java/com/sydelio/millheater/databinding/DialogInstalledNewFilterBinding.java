/*
 * Binds the installed-new-filter dialog layout: a GoldButton and a BlackButton for the two
 * answers, a divider, a subtitle and a title. Inflating goes through bind, which finds the five
 * views in order. It returns an instance only when each is present and otherwise throws an
 * exception naming the first missing id.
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
import com.sydelio.millheater.view.btn.GoldButton;

public final class DialogInstalledNewFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnNo and btnYes use different project button classes. The lookups in bind cast to those
   * classes, so the view with each id must match its type.
   */
  @NonNull
  public final GoldButton btnNo;

  @NonNull
  public final BlackButton btnYes;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private DialogInstalledNewFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoldButton btnNo, @NonNull BlackButton btnYes, @NonNull View divider,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNo = btnNo;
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
  public static DialogInstalledNewFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInstalledNewFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflated root is returned and the parent, if any, supplies only its
    // layout parameters. Attaching happens next, only on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_installed_new_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInstalledNewFilterBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so an early exit leaves the missing view's id here.
    int id;
    missingId: {
      // Lookups stop at the first absent view. If btn_no is missing, the exception names btn_no
      // even if other views are also missing.
      id = R.id.btn_no;
      GoldButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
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

      return new DialogInstalledNewFilterBinding((ConstraintLayout) rootView, btnNo, btnYes,
          divider, tvSubtitle, tvTitle);
    }
    // Reached only through a break. Converts the id to its resource name so the exception shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
