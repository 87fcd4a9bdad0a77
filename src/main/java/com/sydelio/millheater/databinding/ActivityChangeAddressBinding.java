/*
 * Binds the activity_change_address layout: a NestedScrollView root holding a Button and two
 * EditText fields. inflate builds the view tree and passes it to bind. bind looks up the three
 * children in order and constructs the binding only when all are found, and throws otherwise.
 * Instances do not change after construction.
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

public final class ActivityChangeAddressBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final EditText etAddress1;

  @NonNull
  public final EditText etAddress2;

  private ActivityChangeAddressBinding(@NonNull NestedScrollView rootView, @NonNull Button btSave,
      @NonNull EditText etAddress1, @NonNull EditText etAddress2) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.etAddress1 = etAddress1;
    this.etAddress2 = etAddress2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only supplies layout params. Attaching is done separately and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_change_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order bt_save, et_address1, et_address2. The first null leaves id at that
    // view's id and skips to the throw, so later views are not searched.
    missingId: {
      id = R.id.bt_save;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.et_address1;
      EditText etAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (etAddress1 == null) {
        break missingId;
      }

      id = R.id.et_address2;
      EditText etAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (etAddress2 == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException.
      return new ActivityChangeAddressBinding((NestedScrollView) rootView, btSave, etAddress1,
          etAddress2);
    }
    // Reports the first view not found by its resource name, for example one ending in
    // id/et_address2 when only that EditText is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
