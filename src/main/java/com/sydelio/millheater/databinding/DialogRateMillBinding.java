/*
 * Inflates or wraps the dialog_rate_mill layout and holds its ConstraintLayout root plus seven
 * required child views as final fields. Both inflate overloads end in bind, and bind is the only
 * place an instance is built, so every field is non-null once a binding exists. bind looks the ids
 * up in a fixed order, stops at the first one that is absent, and reports it by resource name.
 * Callers get the tree through getRoot and reach each child through the public fields.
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
import com.sydelio.millheater.view.btn.BlackButton;
import com.sydelio.millheater.view.btn.GoldButton;

public final class DialogRateMillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoldButton btnNo;

  @NonNull
  public final BlackButton btnYes;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so a binding can only come from inflate or bind, and those construct it only after
   * every view has been found.
   */
  private DialogRateMillBinding(@NonNull ConstraintLayout rootView, @NonNull GoldButton btnNo,
      @NonNull BlackButton btnYes, @NonNull View divider, @NonNull TextView tvClose,
      @NonNull TextView tvDone, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.divider = divider;
    this.tvClose = tvClose;
    this.tvDone = tvDone;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateMillBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, so the caller
    // must add or set it as content before it is laid out.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateMillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent is still used to build the
    // root's layout params, and attaching is done separately below so that bind receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_rate_mill, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateMillBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and control breaks out of
    // this block, id still holds the missing view's id.
    missingId: {
      id = R.id.btn_no;
      GoldButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      BlackButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException after all the children were found.
      return new DialogRateMillBinding((ConstraintLayout) rootView, btnNo, btnYes, divider,
          tvClose, tvDone, tvSubtitle, tvTitle);
    }
    // Example: if tv_done were absent, the checks stop at that step with id equal to R.id.tv_done,
    // and getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
