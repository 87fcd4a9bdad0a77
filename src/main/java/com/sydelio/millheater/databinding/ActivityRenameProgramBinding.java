/*
 * Wraps the activity_rename_program layout, whose root is a RelativeLayout rather than a scroll
 * view, holding the bt_ok Button and the et_name EditText. inflate creates the tree and bind
 * resolves both views by ID, throwing on the first one that is absent.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivityRenameProgramBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ActivityOpt3TipBinding also uses the bt_ok ID; each binding looks it up only under its own
   * root, so the two do not clash.
   */
  @NonNull
  public final Button btOk;

  @NonNull
  public final EditText etName;

  private ActivityRenameProgramBinding(@NonNull RelativeLayout rootView, @NonNull Button btOk,
      @NonNull EditText etName) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.etName = etName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRenameProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenameProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added as the last child of parent, and this method
    // still returns a binding for the inflated layout, not for parent.
    View root = inflater.inflate(R.layout.activity_rename_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRenameProgramBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID reported in the exception below.
    int id;
    missingId: {
      id = R.id.bt_ok;
      Button btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      return new ActivityRenameProgramBinding((RelativeLayout) rootView, btOk, etName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
