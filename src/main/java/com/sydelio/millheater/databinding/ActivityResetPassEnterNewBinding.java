/*
 * Collects the views of the activity_reset_pass_enter_new layout into non-null typed fields: three
 * LoginEditText inputs, a PasswordRulesWidget, a MessageWidget, a BlackButton, a ConstraintLayout
 * held in btnBack, three image views and two text views. Both inflate overloads lead to bind. bind
 * resolves all twelve ids in a fixed order against the given root and throws at the first one it
 * cannot find. The root is cast to ConstraintLayout, and getRoot returns that same object.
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
import com.sydelio.millheater.view.PasswordRulesWidget;
import com.sydelio.millheater.view.btn.BlackButton;
import com.sydelio.millheater.view.editText.LoginEditText;
import com.sydelio.millheater.view.message.MessageWidget;

public final class ActivityResetPassEnterNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnBack;

  @NonNull
  public final BlackButton btnResetPassword;

  @NonNull
  public final PasswordRulesWidget containerRules;

  @NonNull
  public final LoginEditText etCode;

  @NonNull
  public final LoginEditText etNewPassword;

  @NonNull
  public final LoginEditText etVerifyNewPassword;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivMillLogo;

  @NonNull
  public final MessageWidget message;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  private ActivityResetPassEnterNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnBack, @NonNull BlackButton btnResetPassword,
      @NonNull PasswordRulesWidget containerRules, @NonNull LoginEditText etCode,
      @NonNull LoginEditText etNewPassword, @NonNull LoginEditText etVerifyNewPassword,
      @NonNull ImageView icArrow, @NonNull ImageView ivBg, @NonNull ImageView ivMillLogo,
      @NonNull MessageWidget message, @NonNull TextView tvBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnResetPassword = btnResetPassword;
    this.containerRules = containerRules;
    this.etCode = etCode;
    this.etNewPassword = etNewPassword;
    this.etVerifyNewPassword = etVerifyNewPassword;
    this.icArrow = icArrow;
    this.ivBg = ivBg;
    this.ivMillLogo = ivMillLogo;
    this.message = message;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPassEnterNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPassEnterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout's root and not parent. Attaching is
    // then done only on request, by hand.
    View root = inflater.inflate(R.layout.activity_reset_pass_enter_new, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding all twelve ids, each with the class declared for
   * it. A view with a different class makes the generic lookup's assignment throw
   * ClassCastException rather than break out.
   */
  @NonNull
  public static ActivityResetPassEnterNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, on a break, it still holds the id of the view that was
    // missing. Only the first missing view in this order is reported.
    missingId: {
      id = R.id.btn_back;
      // btn_back is typed as a ConstraintLayout, so the layout must use that class or a subclass
      // for this id.
      ConstraintLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_reset_password;
      BlackButton btnResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnResetPassword == null) {
        break missingId;
      }

      id = R.id.container_rules;
      PasswordRulesWidget containerRules = ViewBindings.findChildViewById(rootView, id);
      if (containerRules == null) {
        break missingId;
      }

      id = R.id.et_code;
      LoginEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      LoginEditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_verify_new_password;
      LoginEditText etVerifyNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyNewPassword == null) {
        break missingId;
      }

      id = R.id.ic_arrow;
      ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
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

      id = R.id.message;
      MessageWidget message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded; the root cast fails if the layout's top element is
      // not a ConstraintLayout.
      return new ActivityResetPassEnterNewBinding((ConstraintLayout) rootView, btnBack,
          btnResetPassword, containerRules, etCode, etNewPassword, etVerifyNewPassword, icArrow,
          ivBg, ivMillLogo, message, tvBack, tvTitle);
    }
    // For a missing et_code the message ends in "com.sydelio.millheater:id/et_code".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no instance is ever created with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
