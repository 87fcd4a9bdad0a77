/*
 * Binds the layout widget_edit_text to typed fields: a ConstraintLayout root with a clickable
 * container, a BaseEditText, a visibility icon and four TextViews. inflate builds the tree
 * detached and passes it to bind. bind looks up all seven children in a fixed order and throws on
 * the first missing id. A binding is made only when every child is present, so no field is ever
 * null.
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
import com.sydelio.millheater.view.editText.BaseEditText;

public final class WidgetEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout inside the root, distinct from rootView and found by id like the other
   * children.
   */
  @NonNull
  public final ConstraintLayout containerClickable;

  /**
   * Typed as BaseEditText, so the view with id et must be that class or a subclass; otherwise the
   * assignment in bind fails its cast.
   */
  @NonNull
  public final BaseEditText et;

  @NonNull
  public final ImageView icVisibility;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRequired;

  private WidgetEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerClickable, @NonNull BaseEditText et,
      @NonNull ImageView icVisibility, @NonNull TextView tvError,
      @NonNull TextView tvForgotPassword, @NonNull TextView tvName, @NonNull TextView tvRequired) {
    this.rootView = rootView;
    this.containerClickable = containerClickable;
    this.et = et;
    this.icVisibility = icVisibility;
    this.tvError = tvError;
    this.tvForgotPassword = tvForgotPassword;
    this.tvName = tvName;
    this.tvRequired = tvRequired;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is fixed here; bind does not check which layout it was given, only that the
    // seven ids exist below the root.
    View root = inflater.inflate(R.layout.widget_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetEditTextBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in `id` for the error below.
    int id;
    missingId: {
      // The seven lookups run in the order of the constructor arguments, so a layout missing both
      // tv_error and tv_name reports only tv_error.
      id = R.id.container_clickable;
      ConstraintLayout containerClickable = ViewBindings.findChildViewById(rootView, id);
      if (containerClickable == null) {
        break missingId;
      }

      id = R.id.et;
      BaseEditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.ic_visibility;
      ImageView icVisibility = ViewBindings.findChildViewById(rootView, id);
      if (icVisibility == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_required;
      TextView tvRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      // Reached only after all seven non-null checks have passed.
      return new WidgetEditTextBinding((ConstraintLayout) rootView, containerClickable, et,
          icVisibility, tvError, tvForgotPassword, tvName, tvRequired);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
