/*
 * Wraps the activity_rename_house layout, exposing its bt_rename_house Button and et_house_name
 * EditText under a NestedScrollView root. The two-step path through inflate and bind yields either
 * a binding with both views resolved or a NullPointerException naming the first missing ID.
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

public final class ActivityRenameHouseBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btRenameHouse;

  @NonNull
  public final EditText etHouseName;

  private ActivityRenameHouseBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btRenameHouse, @NonNull EditText etHouseName) {
    this.rootView = rootView;
    this.btRenameHouse = btRenameHouse;
    this.etHouseName = etHouseName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRenameHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent, so the returned root has no parent and
    // the caller must place it, reaching it through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenameHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rename_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRenameHouseBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID reported in the exception below.
    int id;
    missingId: {
      // bt_rename_house is checked first; if it is missing, et_house_name is never looked up.
      id = R.id.bt_rename_house;
      Button btRenameHouse = ViewBindings.findChildViewById(rootView, id);
      if (btRenameHouse == null) {
        break missingId;
      }

      id = R.id.et_house_name;
      EditText etHouseName = ViewBindings.findChildViewById(rootView, id);
      if (etHouseName == null) {
        break missingId;
      }

      // The cast ties bind to layouts whose root is a NestedScrollView; any other root type throws
      // ClassCastException.
      return new ActivityRenameHouseBinding((NestedScrollView) rootView, btRenameHouse,
          etHouseName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
