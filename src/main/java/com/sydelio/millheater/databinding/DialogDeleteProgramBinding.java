/*
 * View binding for a two-button delete-program dialog: inflate creates the layout, and bind
 * returns an instance only when both the cancel and the delete BlackButton views are found under a
 * LinearLayout root.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.btn.BlackButton;

/**
 * Holds references to the views of R.layout.dialog_delete_program.
 */
public final class DialogDeleteProgramBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BlackButton btnCancel;

  @NonNull
  public final BlackButton btnDelete;

  private DialogDeleteProgramBinding(@NonNull LinearLayout rootView, @NonNull BlackButton btnCancel,
      @NonNull BlackButton btnDelete) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, then added explicitly when requested;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_delete_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteProgramBinding bind(@NonNull View rootView) {
    // Nested checks take the place of a labelled block here: id is advanced before each lookup, so
    // when either check fails the code falls through with id naming the view that was not found.
    int id = R.id.btn_cancel;
    BlackButton btnCancel = ViewBindings.findChildViewById(rootView, id);
    if (btnCancel != null) {
      id = R.id.btn_delete;
      BlackButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete != null) {
        return new DialogDeleteProgramBinding((LinearLayout) rootView, btnCancel, btnDelete);
      }
    }
    // getResourceName converts the failing numeric id into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
