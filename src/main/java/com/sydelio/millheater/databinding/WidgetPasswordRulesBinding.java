/*
 * Binds the password-rules layout to four PasswordRuleWidget fields so callers reach each rule
 * view without their own lookups. Either inflate overload builds the view tree and passes it to
 * bind. bind finds each widget by id among the root's children and returns a binding that holds
 * the root plus all four widgets. bind can also be called on a tree inflated elsewhere. A missing
 * widget stops binding with a NullPointerException naming its id, so a binding never holds a null
 * field.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.PasswordRuleWidget;

public final class WidgetPasswordRulesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PasswordRuleWidget ruleLowercaseLetter;

  @NonNull
  public final PasswordRuleWidget ruleMinChar;

  @NonNull
  public final PasswordRuleWidget ruleNumber;

  @NonNull
  public final PasswordRuleWidget ruleUppercaseLetter;

  private WidgetPasswordRulesBinding(@NonNull ConstraintLayout rootView,
      @NonNull PasswordRuleWidget ruleLowercaseLetter, @NonNull PasswordRuleWidget ruleMinChar,
      @NonNull PasswordRuleWidget ruleNumber, @NonNull PasswordRuleWidget ruleUppercaseLetter) {
    this.rootView = rootView;
    this.ruleLowercaseLetter = ruleLowercaseLetter;
    this.ruleMinChar = ruleMinChar;
    this.ruleNumber = ruleNumber;
    this.ruleUppercaseLetter = ruleUppercaseLetter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPasswordRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPasswordRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, and
    // that root is what bind needs; the parent, when given, still supplies layout params. When
    // attachToParent is true the parent must be non-null, since it is then used to add the view.
    View root = inflater.inflate(R.layout.widget_password_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPasswordRulesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break out of this block skips the constructor and reaches the throw below with id still
    // naming the view that failed. For example, if rule_min_char is absent, the first lookup
    // succeeds and the message names rule_min_char.
    missingId: {
      id = R.id.rule_lowercase_letter;
      PasswordRuleWidget ruleLowercaseLetter = ViewBindings.findChildViewById(rootView, id);
      if (ruleLowercaseLetter == null) {
        break missingId;
      }

      id = R.id.rule_min_char;
      PasswordRuleWidget ruleMinChar = ViewBindings.findChildViewById(rootView, id);
      if (ruleMinChar == null) {
        break missingId;
      }

      id = R.id.rule_number;
      PasswordRuleWidget ruleNumber = ViewBindings.findChildViewById(rootView, id);
      if (ruleNumber == null) {
        break missingId;
      }

      id = R.id.rule_uppercase_letter;
      PasswordRuleWidget ruleUppercaseLetter = ViewBindings.findChildViewById(rootView, id);
      if (ruleUppercaseLetter == null) {
        break missingId;
      }

      return new WidgetPasswordRulesBinding((ConstraintLayout) rootView, ruleLowercaseLetter,
          ruleMinChar, ruleNumber, ruleUppercaseLetter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
