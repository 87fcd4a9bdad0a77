/*
 * Builds the dialog_wattage layout and binds its two required children. inflate creates the tree
 * and passes the root to bind, which finds the LinearLayout and then the RecyclerView by ID. bind
 * returns a binding with both fields set, or throws naming the first one missing. getRoot returns
 * the top-level ConstraintLayout.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class DialogWattageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * bind only finds this list. It sets no adapter or layout manager here.
   */
  @NonNull
  public final RecyclerView recyclerWattageChoice;

  private DialogWattageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout4, @NonNull RecyclerView recyclerWattageChoice) {
    this.rootView = rootView;
    this.linearLayout4 = linearLayout4;
    this.recyclerWattageChoice = recyclerWattageChoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWattageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent only supplies layout params for the root. With true, the
   * root is added to parent afterwards, so parent must not be null.
   */
  @NonNull
  public static DialogWattageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_wattage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWattageBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.recycler_wattage_choice;
      RecyclerView recyclerWattageChoice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWattageChoice == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root must be a ConstraintLayout, or the cast
      // throws.
      return new DialogWattageBinding((ConstraintLayout) rootView, linearLayout4,
          recyclerWattageChoice);
    }
    // id still holds the lookup that failed. For example, if only the list is absent, it holds
    // R.id.recycler_wattage_choice and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
