/*
 * Turns the ln_first_name layout into an object whose fields hold its views, so callers avoid
 * repeated lookups. Both inflate methods end in bind. bind finds the et_first_name EditText under
 * the root and builds the binding, or throws if that view is missing, so no partial object is ever
 * returned. The root must be a LinearLayout, because bind casts it.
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

public final class LnFirstNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFirstName;

  private LnFirstNameBinding(@NonNull LinearLayout rootView, @NonNull EditText etFirstName) {
    this.rootView = rootView;
    this.etFirstName = etFirstName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LnFirstNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LnFirstNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the inflater use parent only for layout parameters, while the
    // optional attach happens in the next step. The returned root is therefore always the inflated
    // layout itself.
    View root = inflater.inflate(R.layout.ln_first_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LnFirstNameBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first child view that is missing.
    int id;
    missingId: {
      id = R.id.et_first_name;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      return new LnFirstNameBinding((LinearLayout) rootView, etFirstName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
