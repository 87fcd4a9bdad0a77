/*
 * Holds typed references to the views of the activity_account_details layout: a ConstraintLayout
 * root with 24 required children, including two LoginEditText fields, a SpinnerWidget, a
 * BlackButton and several row containers. Callers go through a static factory. inflate builds the
 * view tree from the layout resource and passes it to bind, while bind alone accepts a tree that
 * already exists. bind resolves every child id before the private constructor runs, so an instance
 * only exists with all fields filled, and one missing id stops construction with an exception
 * naming that id.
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
import com.sydelio.millheater.view.spinner.SpinnerWidget;

/**
 * Every reference is final and set once by the constructor, so a binding stays tied to the single
 * view tree it was built from and never points at views from another inflation.
 */
public final class ActivityAccountDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnBack;

  @NonNull
  public final ConstraintLayout btnInvisible;

  @NonNull
  public final BlackButton btnSave;

  @NonNull
  public final ConstraintLayout clEmail;

  @NonNull
  public final ConstraintLayout clEmailAndPassword;

  @NonNull
  public final ConstraintLayout clPassword;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerEmail;

  @NonNull
  public final View dividerPassword;

  @NonNull
  public final LoginEditText etFirstName;

  @NonNull
  public final LoginEditText etLastName;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final ImageView icArrowEmail;

  @NonNull
  public final ImageView icArrowInvisible;

  @NonNull
  public final ImageView icArrowPassword;

  @NonNull
  public final SpinnerWidget spinnerCountry;

  @NonNull
  public final TextView tvAddData;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBackInvisible;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailValue;

  @NonNull
  public final TextView tvPassword;

  /**
   * Private so that bind is the only way to create an instance; it stores its arguments without
   * checks because bind has already rejected every null.
   */
  private ActivityAccountDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnBack, @NonNull ConstraintLayout btnInvisible,
      @NonNull BlackButton btnSave, @NonNull ConstraintLayout clEmail,
      @NonNull ConstraintLayout clEmailAndPassword, @NonNull ConstraintLayout clPassword,
      @NonNull ConstraintLayout clTopBar, @NonNull View divider, @NonNull View dividerEmail,
      @NonNull View dividerPassword, @NonNull LoginEditText etFirstName,
      @NonNull LoginEditText etLastName, @NonNull ImageView icArrow, @NonNull ImageView icArrowEmail,
      @NonNull ImageView icArrowInvisible, @NonNull ImageView icArrowPassword,
      @NonNull SpinnerWidget spinnerCountry, @NonNull TextView tvAddData, @NonNull TextView tvBack,
      @NonNull TextView tvBackInvisible, @NonNull TextView tvDelete, @NonNull TextView tvEmail,
      @NonNull TextView tvEmailValue, @NonNull TextView tvPassword) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnInvisible = btnInvisible;
    this.btnSave = btnSave;
    this.clEmail = clEmail;
    this.clEmailAndPassword = clEmailAndPassword;
    this.clPassword = clPassword;
    this.clTopBar = clTopBar;
    this.divider = divider;
    this.dividerEmail = dividerEmail;
    this.dividerPassword = dividerPassword;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.icArrow = icArrow;
    this.icArrowEmail = icArrowEmail;
    this.icArrowInvisible = icArrowInvisible;
    this.icArrowPassword = icArrowPassword;
    this.spinnerCountry = spinnerCountry;
    this.tvAddData = tvAddData;
    this.tvBack = tvBack;
    this.tvBackInvisible = tvBackInvisible;
    this.tvDelete = tvDelete;
    this.tvEmail = tvEmail;
    this.tvEmailValue = tvEmailValue;
    this.tvPassword = tvPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object on each call: the top of the tree that contains the view behind
    // every public field.
    return rootView;
  }

  @NonNull
  public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Form without a parent: the root is inflated with no parent ViewGroup and left detached, so
    // the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching the root itself; parent is passed only
    // so the inflater can derive the root's layout parameters from it, and attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.activity_account_details, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly;
    // the root is added before bind runs, so a failed lookup in bind happens after it is already
    // in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block is the only route to the constructor. A failed lookup breaks out of it,
    // skips the return, and falls through to the throw with id still holding the id that failed.
    // For example, if tv_email is absent, the lookups up to tv_delete succeed, id is R.id.tv_email
    // at the break, and that is the id reported.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById is generic in its return type, so the result is cast to the declared
      // type at this assignment, and a view with a matching id but a different class throws
      // ClassCastException rather than giving null. Lookups follow field order, so when several
      // views are missing, the earliest one is reported.
      ConstraintLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_invisible;
      ConstraintLayout btnInvisible = ViewBindings.findChildViewById(rootView, id);
      if (btnInvisible == null) {
        break missingId;
      }

      id = R.id.btn_save;
      BlackButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cl_email;
      ConstraintLayout clEmail = ViewBindings.findChildViewById(rootView, id);
      if (clEmail == null) {
        break missingId;
      }

      id = R.id.cl_email_and_password;
      ConstraintLayout clEmailAndPassword = ViewBindings.findChildViewById(rootView, id);
      if (clEmailAndPassword == null) {
        break missingId;
      }

      id = R.id.cl_password;
      ConstraintLayout clPassword = ViewBindings.findChildViewById(rootView, id);
      if (clPassword == null) {
        break missingId;
      }

      id = R.id.cl_top_bar;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_email;
      View dividerEmail = ViewBindings.findChildViewById(rootView, id);
      if (dividerEmail == null) {
        break missingId;
      }

      id = R.id.divider_password;
      View dividerPassword = ViewBindings.findChildViewById(rootView, id);
      if (dividerPassword == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      LoginEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      LoginEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.ic_arrow;
      ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.ic_arrow_email;
      ImageView icArrowEmail = ViewBindings.findChildViewById(rootView, id);
      if (icArrowEmail == null) {
        break missingId;
      }

      id = R.id.ic_arrow_invisible;
      ImageView icArrowInvisible = ViewBindings.findChildViewById(rootView, id);
      if (icArrowInvisible == null) {
        break missingId;
      }

      id = R.id.ic_arrow_password;
      ImageView icArrowPassword = ViewBindings.findChildViewById(rootView, id);
      if (icArrowPassword == null) {
        break missingId;
      }

      id = R.id.spinner_country;
      SpinnerWidget spinnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountry == null) {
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

      id = R.id.tv_back_invisible;
      TextView tvBackInvisible = ViewBindings.findChildViewById(rootView, id);
      if (tvBackInvisible == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_value;
      TextView tvEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailValue == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned a view; rootView itself is cast to
      // ConstraintLayout here, so a root of another class throws ClassCastException even when
      // every child is present.
      return new ActivityAccountDetailsBinding((ConstraintLayout) rootView, btnBack, btnInvisible,
          btnSave, clEmail, clEmailAndPassword, clPassword, clTopBar, divider, dividerEmail,
          dividerPassword, etFirstName, etLastName, icArrow, icArrowEmail, icArrowInvisible,
          icArrowPassword, spinnerCountry, tvAddData, tvBack, tvBackInvisible, tvDelete, tvEmail,
          tvEmailValue, tvPassword);
    }
    // Turns the numeric id into its full resource name, for example
    // "com.sydelio.millheater:id/tv_password", so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and of both inflate forms never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
