/*
 * Binds the filter-change dialog layout to typed fields for two action texts, two further labels
 * and a divider view. Both inflate overloads end in bind, which looks up the five views in a fixed
 * order. It returns an instance only when each view is found and otherwise throws an exception
 * naming the first missing id.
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

public final class DialogFilterChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView filterCancel;

  @NonNull
  public final TextView filterSure;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final View view;

  /**
   * Private, so bind is the only entry point, and every field is non-null once constructed.
   */
  private DialogFilterChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView filterCancel, @NonNull TextView filterSure, @NonNull TextView textView18,
      @NonNull TextView textView19, @NonNull View view) {
    this.rootView = rootView;
    this.filterCancel = filterCancel;
    this.filterSure = filterSure;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the inflated root, not the parent, comes back. Attaching is
    // done below only when requested, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_filter_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterChangeBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so the error path can report it.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first failure. If filter_cancel is present but
      // filter_sure is not, the exception names filter_sure, and later views are not checked.
      id = R.id.filter_cancel;
      TextView filterCancel = ViewBindings.findChildViewById(rootView, id);
      if (filterCancel == null) {
        break missingId;
      }

      id = R.id.filter_sure;
      TextView filterSure = ViewBindings.findChildViewById(rootView, id);
      if (filterSure == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type fails with a
      // ClassCastException here.
      return new DialogFilterChangeBinding((ConstraintLayout) rootView, filterCancel, filterSure,
          textView18, textView19, view);
    }
    // Turns the id into its resource name, so the message identifies the view rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
