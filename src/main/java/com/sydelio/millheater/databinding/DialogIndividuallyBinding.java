/*
 * Wraps the dialog_individually layout so callers reach its three buttons, btCancel, btDontAsk and
 * btOk, as typed fields instead of repeated lookups. Both inflate overloads build the view tree
 * and pass it to bind, which finds each button once beneath the root and returns a binding that
 * holds them; bind also accepts a tree inflated some other way. The fields are final and set only
 * in the constructor, so a binding does not change after bind returns it.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class DialogIndividuallyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btDontAsk;

  @NonNull
  public final Button btOk;

  /**
   * Reached only from bind, after every lookup has returned a non-null view.
   */
  private DialogIndividuallyBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
      @NonNull Button btDontAsk, @NonNull Button btOk) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btDontAsk = btDontAsk;
    this.btOk = btOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIndividuallyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIndividuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the root's layout params can be resolved
    // against it without adding it yet; the add happens next only on request, and attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_individually, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIndividuallyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it holds the first missing view, for
    // example "com.sydelio.millheater:id/bt_cancel".
    missingId: {
      // Lookups run in alphabetical order of the ID names, so if bt_dont_ask and bt_ok are both
      // absent, bt_dont_ask is reported and bt_ok is never checked.
      id = R.id.bt_cancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_dont_ask;
      Button btDontAsk = ViewBindings.findChildViewById(rootView, id);
      if (btDontAsk == null) {
        break missingId;
      }

      id = R.id.bt_ok;
      Button btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a LinearLayout.
      return new DialogIndividuallyBinding((LinearLayout) rootView, btCancel, btDontAsk, btOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
