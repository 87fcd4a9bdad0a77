/*
 * Holds typed references to the views of the activity_reset_pass_verification layout, including
 * two BlackButtons, two LoginEditText inputs, a ConstraintLayout for the input area and a nested
 * ItemVerificationSuccessBinding for the container_success view. inflate builds the tree and calls
 * bind. bind checks fourteen ids in a fixed order, wraps container_success in its own binding, and
 * throws with the resource name of the first id it cannot find. The private constructor is reached
 * only when every view was found, so no field of a returned instance is null.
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
import com.sydelio.millheater.view.editText.LoginEditText;

public final class ActivityResetPassVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnBack;

  @NonNull
  public final BlackButton btnSendCode;

  @NonNull
  public final BlackButton btnVerify;

  @NonNull
  public final ConstraintLayout containerEt;

  @NonNull
  public final ItemVerificationSuccessBinding containerSuccess;

  @NonNull
  public final LoginEditText etCode;

  @NonNull
  public final LoginEditText etEmail;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final ImageView icCentral;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivMillLogo;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityResetPassVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnBack, @NonNull BlackButton btnSendCode,
      @NonNull BlackButton btnVerify, @NonNull ConstraintLayout containerEt,
      @NonNull ItemVerificationSuccessBinding containerSuccess, @NonNull LoginEditText etCode,
      @NonNull LoginEditText etEmail, @NonNull ImageView icArrow, @NonNull ImageView icCentral,
      @NonNull ImageView ivBg, @NonNull ImageView ivMillLogo, @NonNull TextView tvBack,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSendCode = btnSendCode;
    this.btnVerify = btnVerify;
    this.containerEt = containerEt;
    this.containerSuccess = containerSuccess;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.icArrow = icArrow;
    this.icCentral = icCentral;
    this.ivBg = ivBg;
    this.ivMillLogo = ivMillLogo;
    this.tvBack = tvBack;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPassVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so nothing is attached and the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPassVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root, which bind later casts
    // to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_reset_pass_verification, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPassVerificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so after a break the exception reports the first
    // missing view in this order, even if others are missing too.
    missingId: {
      id = R.id.btn_back;
      ConstraintLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_send_code;
      BlackButton btnSendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.btn_verify;
      BlackButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.container_et;
      ConstraintLayout containerEt = ViewBindings.findChildViewById(rootView, id);
      if (containerEt == null) {
        break missingId;
      }

      id = R.id.container_success;
      // container_success is found as a plain View and null-checked before wrapping, so its
      // absence is reported under its own id.
      View containerSuccess = ViewBindings.findChildViewById(rootView, id);
      if (containerSuccess == null) {
        break missingId;
      }
      // The nested binding is built before the later ids are checked, so a missing et_code or
      // later view still makes bind throw after this object exists.
      ItemVerificationSuccessBinding binding_containerSuccess = ItemVerificationSuccessBinding.bind(containerSuccess);

      id = R.id.et_code;
      LoginEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_email;
      LoginEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.ic_arrow;
      ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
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

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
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

      // binding_containerSuccess, not the raw View, is stored, so callers reach the success layout
      // through containerSuccess. The root cast fails unless the top element is a
      // ConstraintLayout.
      return new ActivityResetPassVerificationBinding((ConstraintLayout) rootView, btnBack,
          btnSendCode, btnVerify, containerEt, binding_containerSuccess, etCode, etEmail, icArrow,
          icCentral, ivBg, ivMillLogo, tvBack, tvSubtitle, tvTitle);
    }
    // For a missing btn_verify the message ends in "com.sydelio.millheater:id/btn_verify".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
