/*
 * Binds the dialog_one_button layout to a single Button, btOk, and two TextViews, tipDialogContent
 * and tvDialogTitle, under a LinearLayout root. Inflating goes through bind, which checks the
 * three IDs beneath the root in alphabetical order and either returns a binding holding all of
 * them or throws a NullPointerException; the result's fields are final and non-null.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class DialogOneButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btOk;

  @NonNull
  public final TextView tipDialogContent;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Only bind calls this, so no instance exists with a missing view.
   */
  private DialogOneButtonBinding(@NonNull LinearLayout rootView, @NonNull Button btOk,
      @NonNull TextView tipDialogContent, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.tipDialogContent = tipDialogContent;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOneButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root element's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_one_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOneButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // After a break, id still holds the lookup that failed, so the message names the first missing
    // view, e.g. "com.sydelio.millheater:id/tip_dialog_content".
    missingId: {
      id = R.id.bt_ok;
      Button btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.tip_dialog_content;
      TextView tipDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tipDialogContent == null) {
        break missingId;
      }

      // Last lookup: a missing tv_dialog_title is reported only if bt_ok and tip_dialog_content
      // were both found.
      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast throws ClassCastException if the root element is not
      // a LinearLayout.
      return new DialogOneButtonBinding((LinearLayout) rootView, btOk, tipDialogContent,
          tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
