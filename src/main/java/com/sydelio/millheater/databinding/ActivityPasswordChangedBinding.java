/*
 * Binds the password-changed layout: a BlackButton for resetting, three images, and a title and
 * subtitle. Both inflate methods delegate to bind, which finds six required children in a fixed
 * order and builds the instance through the private constructor. getRoot returns the view bind was
 * given. A missing child makes bind throw a NullPointerException with that id's name.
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
import com.sydelio.millheater.view.btn.BlackButton;

/**
 * Holds references only; no listeners or text are set here, so callers wire the button and texts
 * themselves.
 */
public final class ActivityPasswordChangedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlackButton btnResetPassword;

  @NonNull
  public final ImageView icCentral;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivMillLogo;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, once every view is known to be non-null.
   */
  private ActivityPasswordChangedBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlackButton btnResetPassword, @NonNull ImageView icCentral, @NonNull ImageView ivBg,
      @NonNull ImageView ivMillLogo, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnResetPassword = btnResetPassword;
    this.icCentral = icCentral;
    this.ivBg = ivBg;
    this.ivMillLogo = ivMillLogo;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordChangedBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the parent only contributes layout parameters.
    View root = inflater.inflate(R.layout.activity_password_changed, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordChangedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The checks run from btn_reset_password to tv_title, and the first missing id in that order
    // is reported.
    missingId: {
      id = R.id.btn_reset_password;
      // A view under this id that is not a BlackButton raises ClassCastException here.
      BlackButton btnResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnResetPassword == null) {
        break missingId;
      }

      id = R.id.ic_central;
      ImageView icCentral = ViewBindings.findChildViewById(rootView, id);
      if (icCentral == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_mill_logo;
      ImageView ivMillLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMillLogo == null) {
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

      // Casts rootView, so the layout root must be a ConstraintLayout.
      return new ActivityPasswordChangedBinding((ConstraintLayout) rootView, btnResetPassword,
          icCentral, ivBg, ivMillLogo, tvSubtitle, tvTitle);
    }
    // Builds the error from the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
