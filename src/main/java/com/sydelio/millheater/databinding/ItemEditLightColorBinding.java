/*
 * Binds the item_edit_light_color layout to typed references: one BaseEditText value field and two
 * text labels under a ConstraintLayout root. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up each required child by ID and fails fast if any is
 * absent, so a binding exists only when every field is non-null.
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
import com.sydelio.millheater.view.editText.BaseEditText;

public final class ItemEditLightColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseEditText etValue;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvUnit;

  private ItemEditLightColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseEditText etValue, @NonNull TextView tvSign, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.tvSign = tvSign;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditLightColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditLightColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params without adding the
    // view. Adding is done separately below, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.item_edit_light_color, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditLightColorBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block checks children in declared order, and a break leaves id holding the first
    // lookup that failed. For example, if et_value exists but tv_sign is missing, the error
    // reports tv_sign and tv_unit is never checked.
    missingId: {
      id = R.id.et_value;
      BaseEditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new ItemEditLightColorBinding((ConstraintLayout) rootView, etValue, tvSign, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
