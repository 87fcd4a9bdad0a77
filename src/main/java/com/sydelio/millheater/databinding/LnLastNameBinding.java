/*
 * Inflates or wraps the ln_last_name layout and keeps typed references to its LinearLayout root
 * and its et_last_name EditText. The one-argument inflate forwards with no parent and no attach.
 * The three-argument inflate builds the view and hands its root to bind, and only bind checks that
 * the child exists. A caller that already holds an inflated view can call bind directly.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class LnLastNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etLastName;

  private LnLastNameBinding(@NonNull LinearLayout rootView, @NonNull EditText etLastName) {
    this.rootView = rootView;
    this.etLastName = etLastName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LnLastNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LnLastNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ln_last_name, parent, false);
    // Setting attachToParent to true needs a non-null parent, since parent.addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LnLastNameBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first child view that is missing.
    int id;
    missingId: {
      id = R.id.et_last_name;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      return new LnLastNameBinding((LinearLayout) rootView, etLastName);
    }
    // Converts the numeric id into its resource name so the exception text says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
