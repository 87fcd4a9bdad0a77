/*
 * Binds the activity_change_name layout, holding a Button, two EditText fields and two TextViews
 * beneath a NestedScrollView root. inflate produces the view tree and hands it to bind. bind
 * checks the five children in a fixed order and builds the object only when all are present. The
 * first view not found ends the checks and raises a NullPointerException that carries its resource
 * name.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivityChangeNameBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView firstNameTip;

  @NonNull
  public final TextView lastNameTip;

  /**
   * Private, and bind is the only caller, so each argument has already been checked for null.
   */
  private ActivityChangeNameBinding(@NonNull NestedScrollView rootView, @NonNull Button btSave,
      @NonNull EditText etLastName, @NonNull EditText etName, @NonNull TextView firstNameTip,
      @NonNull TextView lastNameTip) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.etLastName = etLastName;
    this.etName = etName;
    this.firstNameTip = firstNameTip;
    this.lastNameTip = lastNameTip;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: no parent, and nothing is attached.
   */
  @NonNull
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can give the root layout params. The root is not
    // attached at this step.
    View root = inflater.inflate(R.layout.activity_change_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go bt_save, et_last_name, et_name, first_name_tip, last_name_tip. Each break skips
    // the rest, so only the first absent view is reported even when several are absent.
    missingId: {
      id = R.id.bt_save;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.first_name_tip;
      TextView firstNameTip = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTip == null) {
        break missingId;
      }

      id = R.id.last_name_tip;
      TextView lastNameTip = ViewBindings.findChildViewById(rootView, id);
      if (lastNameTip == null) {
        break missingId;
      }

      return new ActivityChangeNameBinding((NestedScrollView) rootView, btSave, etLastName, etName,
          firstNameTip, lastNameTip);
    }
    // For example, with both tip TextViews absent, id is R.id.first_name_tip here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
