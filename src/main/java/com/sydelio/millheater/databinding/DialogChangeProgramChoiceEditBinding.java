/*
 * Binds the dialog_change_program_choice_edit layout to typed fields for a choice dialog that
 * offers a create option, a view option and a close control. inflate turns the layout into a view
 * tree, and bind then resolves seven required children in the order written. bind passes them to
 * the private constructor only after all have been found. The first child that cannot be found
 * stops the process with a NullPointerException naming its id. Callers can also call bind on a
 * tree they already inflated.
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

public final class DialogChangeProgramChoiceEditBinding implements ViewBinding {
  /**
   * Private root, exposed as a ConstraintLayout through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changeProgramClose;

  @NonNull
  public final ConstraintLayout dialogCreateProgram;

  @NonNull
  public final ConstraintLayout dilaogViewProgram;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ConstraintLayout lnChoice;

  @NonNull
  public final TextView textView69;

  @NonNull
  public final TextView textView71;

  private DialogChangeProgramChoiceEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changeProgramClose, @NonNull ConstraintLayout dialogCreateProgram,
      @NonNull ConstraintLayout dilaogViewProgram, @NonNull ImageView imageView18,
      @NonNull ConstraintLayout lnChoice, @NonNull TextView textView69,
      @NonNull TextView textView71) {
    this.rootView = rootView;
    this.changeProgramClose = changeProgramClose;
    this.dialogCreateProgram = dialogCreateProgram;
    this.dilaogViewProgram = dilaogViewProgram;
    this.imageView18 = imageView18;
    this.lnChoice = lnChoice;
    this.textView69 = textView69;
    this.textView71 = textView71;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeProgramChoiceEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeProgramChoiceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params at this point; adding to it is done by
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_change_program_choice_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeProgramChoiceEditBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before searching, so after a break id always names the child whose
    // lookup returned null; the steps after it are not tried.
    missingId: {
      id = R.id.change_program_close;
      TextView changeProgramClose = ViewBindings.findChildViewById(rootView, id);
      if (changeProgramClose == null) {
        break missingId;
      }

      id = R.id.dialog_create_program;
      ConstraintLayout dialogCreateProgram = ViewBindings.findChildViewById(rootView, id);
      if (dialogCreateProgram == null) {
        break missingId;
      }

      id = R.id.dilaog_view_program;
      // The lookup result is typed as ConstraintLayout, so a view with this id of another type
      // fails at the assignment rather than at the null check.
      ConstraintLayout dilaogViewProgram = ViewBindings.findChildViewById(rootView, id);
      if (dilaogViewProgram == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.ln_choice;
      ConstraintLayout lnChoice = ViewBindings.findChildViewById(rootView, id);
      if (lnChoice == null) {
        break missingId;
      }

      id = R.id.textView69;
      TextView textView69 = ViewBindings.findChildViewById(rootView, id);
      if (textView69 == null) {
        break missingId;
      }

      id = R.id.textView71;
      // Last required lookup; reaching the constructor means all seven children were found.
      TextView textView71 = ViewBindings.findChildViewById(rootView, id);
      if (textView71 == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException for any other root type.
      return new DialogChangeProgramChoiceEditBinding((ConstraintLayout) rootView,
          changeProgramClose, dialogCreateProgram, dilaogViewProgram, imageView18, lnChoice,
          textView69, textView71);
    }
    // Example: if imageView18 is missing, the first three lookups succeed and the message names
    // imageView18.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
