/*
 * Binds the activity_change_password layout's children to typed final fields. These are three
 * password inputs, a rules widget, a save button and top-bar views. The inflate overloads parse
 * the layout and hand the root to bind, which looks up each child by id in a fixed order. bind
 * stops with an exception at the first absent view, and otherwise passes all eleven to the private
 * constructor. getRoot then exposes the ConstraintLayout root for the caller to attach.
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

/**
 * Instances exist only through bind, so every public field refers to a view found under the same
 * root and none is null.
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnBack;

  @NonNull
  public final BlackButton btnSave;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final PasswordRulesWidget containerRules;

  @NonNull
  public final View divider;

  @NonNull
  public final LoginEditText etCurrentPassword;

  @NonNull
  public final LoginEditText etNewPassword;

  @NonNull
  public final LoginEditText etVerifyNewPassword;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final TextView tvAddData;

  @NonNull
  public final TextView tvBack;

  /**
   * The three LoginEditText parameters are positional. Swapping them would compile but bind the
   * current, new and verify fields to the wrong views.
   */
  private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnBack, @NonNull BlackButton btnSave,
      @NonNull ConstraintLayout clTopBar, @NonNull PasswordRulesWidget containerRules,
      @NonNull View divider, @NonNull LoginEditText etCurrentPassword,
      @NonNull LoginEditText etNewPassword, @NonNull LoginEditText etVerifyNewPassword,
      @NonNull ImageView icArrow, @NonNull TextView tvAddData, @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.clTopBar = clTopBar;
    this.containerRules = containerRules;
    this.divider = divider;
    this.etCurrentPassword = etCurrentPassword;
    this.etNewPassword = etNewPassword;
    this.etVerifyNewPassword = etVerifyNewPassword;
    this.icArrow = icArrow;
    this.tvAddData = tvAddData;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from that parent. It
    // also makes inflate return the layout root, the view bind expects to search and cast.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    // A true attachToParent requires a non-null parent to receive the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each step sets id before searching, so a break leaves it on the first missing view. If
    // container_rules and et_new_password were both absent, only container_rules would be
    // reported, since it is searched first.
    missingId: {
      id = R.id.btn_back;
      ConstraintLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_save;
      BlackButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cl_top_bar;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.container_rules;
      // The lookup casts to the declared PasswordRulesWidget, so a view of another class under
      // this id throws a ClassCastException instead.
      PasswordRulesWidget containerRules = ViewBindings.findChildViewById(rootView, id);
      if (containerRules == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_current_password;
      LoginEditText etCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentPassword == null) {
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

      id = R.id.tv_add_data;
      TextView tvAddData = ViewBindings.findChildViewById(rootView, id);
      if (tvAddData == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast fails after every child was
      // found.
      return new ActivityChangePasswordBinding((ConstraintLayout) rootView, btnBack, btnSave,
          clTopBar, containerRules, divider, etCurrentPassword, etNewPassword, etVerifyNewPassword,
          icArrow, tvAddData, tvBack);
    }
    // getResourceName yields the package:type/entry name of the missing id, and the
    // NullPointerException below carries it in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
