/*
 * Binds the seven child views of the activity_change_email_new layout, among them an email field
 * and a save button, to typed final fields. The inflate overloads parse the layout and pass the
 * root to bind. bind looks each child up by id and either builds the object or throws naming the
 * first missing view.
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

/**
 * Only bind creates instances, so all fields are non-null references into one inflated tree.
 */
public final class ActivityChangeEmailNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnBack;

  @NonNull
  public final BlackButton btnSave;

  @NonNull
  public final LoginEditText etEmail;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvChangeEmail;

  @NonNull
  public final TextView tvSubtitle;

  private ActivityChangeEmailNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnBack, @NonNull BlackButton btnSave,
      @NonNull LoginEditText etEmail, @NonNull ImageView icArrow, @NonNull TextView tvBack,
      @NonNull TextView tvChangeEmail, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.etEmail = etEmail;
    this.icArrow = icArrow;
    this.tvBack = tvBack;
    this.tvChangeEmail = tvChangeEmail;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeEmailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeEmailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching supplies layout params and returns the layout
    // root itself, which bind then searches.
    View root = inflater.inflate(R.layout.activity_change_email_new, parent, false);
    // parent must be non-null here, because it receives the root via addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeEmailNewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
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

      id = R.id.et_email;
      // The lookup casts to LoginEditText, so a view of another class under et_email fails with a
      // ClassCastException rather than the missing-view error.
      LoginEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.ic_arrow;
      ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_change_email;
      TextView tvChangeEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeEmail == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws.
      return new ActivityChangeEmailNewBinding((ConstraintLayout) rootView, btnBack, btnSave,
          etEmail, icArrow, tvBack, tvChangeEmail, tvSubtitle);
    }
    // id still holds the first id not found. For example, a missing et_email produces a message
    // whose name ends in id/et_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
