/*
 * Binds the dialog_change_program layout to typed fields for a dialog containing a RecyclerView
 * list with add, apply and close controls. The inflate overloads inflate the layout and hand the
 * tree to bind. bind resolves five required children by id and then calls the private constructor.
 * If any child is not found, bind throws and no binding is returned. Only the RecyclerView field
 * is exposed here; anything it shows is supplied by the caller.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class DialogChangeProgramBinding implements ViewBinding {
  /**
   * Root ConstraintLayout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addProgram;

  @NonNull
  public final ConstraintLayout changeProgramApply;

  @NonNull
  public final TextView changeProgramClose;

  @NonNull
  public final ConstraintLayout linearLayout4;

  @NonNull
  public final RecyclerView recyclerChangeProgram;

  private DialogChangeProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addProgram, @NonNull ConstraintLayout changeProgramApply,
      @NonNull TextView changeProgramClose, @NonNull ConstraintLayout linearLayout4,
      @NonNull RecyclerView recyclerChangeProgram) {
    this.rootView = rootView;
    this.addProgram = addProgram;
    this.changeProgramApply = changeProgramApply;
    this.changeProgramClose = changeProgramClose;
    this.linearLayout4 = linearLayout4;
    this.recyclerChangeProgram = recyclerChangeProgram;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with null and false, producing a detached tree without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attaching, so addView below does the attach and needs
    // parent to be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_change_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeProgramBinding bind(@NonNull View rootView) {
    int id;
    // Exiting this block through a break skips the constructor and lands on the error path with id
    // left at the failing lookup.
    missingId: {
      id = R.id.add_program;
      ImageView addProgram = ViewBindings.findChildViewById(rootView, id);
      if (addProgram == null) {
        break missingId;
      }

      id = R.id.change_program_apply;
      ConstraintLayout changeProgramApply = ViewBindings.findChildViewById(rootView, id);
      if (changeProgramApply == null) {
        break missingId;
      }

      id = R.id.change_program_close;
      TextView changeProgramClose = ViewBindings.findChildViewById(rootView, id);
      if (changeProgramClose == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      ConstraintLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.recycler_change_program;
      // Must resolve to a RecyclerView; a view of another type with this id throws
      // ClassCastException instead of reaching the null check.
      RecyclerView recyclerChangeProgram = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChangeProgram == null) {
        break missingId;
      }

      // Casting the root here means a root that is not a ConstraintLayout fails after all five
      // lookups succeed.
      return new DialogChangeProgramBinding((ConstraintLayout) rootView, addProgram,
          changeProgramApply, changeProgramClose, linearLayout4, recyclerChangeProgram);
    }
    // The resource name of the failing id is added to the message, so a missing
    // recycler_change_program is named in it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
