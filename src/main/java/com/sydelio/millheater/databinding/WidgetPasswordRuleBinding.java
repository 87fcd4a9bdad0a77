/*
 * Binds the layout widget_password_rule, a ConstraintLayout root with a checkmark ImageView and a
 * TextView, to typed fields. inflate builds the tree, and bind looks up both children and either
 * returns a new instance or throws a NullPointerException with the missing id's name.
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

public final class WidgetPasswordRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icCheckmark;

  @NonNull
  public final TextView tvRule;

  private WidgetPasswordRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icCheckmark, @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.icCheckmark = icCheckmark;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPasswordRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPasswordRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_password_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPasswordRuleBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in `id` for the error below.
    int id;
    missingId: {
      id = R.id.ic_checkmark;
      // Searches the root's children and their descendants, not the root itself, and returns the
      // first match.
      ImageView icCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (icCheckmark == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      // Each call makes a new binding, so binding the same root twice gives two objects over the
      // same views.
      return new WidgetPasswordRuleBinding((ConstraintLayout) rootView, icCheckmark, tvRule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // concat builds the message: the fixed prefix followed by the resource name of the missing id,
    // for example tv_rule when that child is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
