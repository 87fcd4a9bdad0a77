/*
 * Binds the dialog_open_off layout to one Button, btOk, and one TextView, tvCouldNotOpenOff, under
 * a LinearLayout root. Both inflate overloads end in bind, which finds the two IDs beneath the
 * root and returns a binding only when both exist, throwing a NullPointerException otherwise.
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

public final class DialogOpenOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btOk;

  @NonNull
  public final TextView tvCouldNotOpenOff;

  /**
   * Private, reached only from bind once both views are found.
   */
  private DialogOpenOffBinding(@NonNull LinearLayout rootView, @NonNull Button btOk,
      @NonNull TextView tvCouldNotOpenOff) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.tvCouldNotOpenOff = tvCouldNotOpenOff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenOffBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.dialog_open_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenOffBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, so a missing view is reported by name, e.g.
    // "com.sydelio.millheater:id/tv_could_not_open_off".
    missingId: {
      id = R.id.bt_ok;
      Button btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.tv_could_not_open_off;
      TextView tvCouldNotOpenOff = ViewBindings.findChildViewById(rootView, id);
      if (tvCouldNotOpenOff == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root element is not a LinearLayout.
      return new DialogOpenOffBinding((LinearLayout) rootView, btOk, tvCouldNotOpenOff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
