/*
 * Binds the activity_change_email layout, exposing two Buttons and two EditText fields under a
 * NestedScrollView root. inflate creates the view tree and hands it to bind. bind finds the four
 * children one by one, and a single absent view makes it throw instead of returning a partly
 * filled binding. Fields are final and set once in the private constructor.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivityChangeEmailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btNext;

  @NonNull
  public final Button btPin;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPin;

  /**
   * Reached only from bind, after all four lookups returned non-null views.
   */
  private ActivityChangeEmailBinding(@NonNull NestedScrollView rootView, @NonNull Button btNext,
      @NonNull Button btPin, @NonNull EditText etEmail, @NonNull EditText etPin) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.btPin = btPin;
    this.etEmail = etEmail;
    this.etPin = etPin;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the conditional addView below does the attaching
    // instead.
    View root = inflater.inflate(R.layout.activity_change_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeEmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is bt_next, bt_pin, et_email, et_pin. A null result stops the search right
    // there and leaves id naming that view, so at most one absent view is ever reported.
    missingId: {
      id = R.id.bt_next;
      Button btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.bt_pin;
      Button btPin = ViewBindings.findChildViewById(rootView, id);
      if (btPin == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_pin;
      EditText etPin = ViewBindings.findChildViewById(rootView, id);
      if (etPin == null) {
        break missingId;
      }

      return new ActivityChangeEmailBinding((NestedScrollView) rootView, btNext, btPin, etEmail,
          etPin);
    }
    // The resource name, not the raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
