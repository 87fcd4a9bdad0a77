/*
 * Wraps the activity_rename_device layout: a NestedScrollView root with the bt_rename_device
 * Button and the et_device_name EditText. Callers get an instance from either inflate overload,
 * which builds the view tree and passes its root to bind; bind can also be called directly on a
 * tree inflated elsewhere. bind resolves each field by ID, so both are non-null on any returned
 * instance.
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

public final class ActivityRenameDeviceBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btRenameDevice;

  @NonNull
  public final EditText etDeviceName;

  private ActivityRenameDeviceBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btRenameDevice, @NonNull EditText etDeviceName) {
    this.rootView = rootView;
    this.btRenameDevice = btRenameDevice;
    this.etDeviceName = etDeviceName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRenameDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenameDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; attaching is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_rename_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRenameDeviceBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID reported in the exception below.
    int id;
    missingId: {
      // bt_rename_device is checked before et_device_name, so when both are missing the exception
      // names bt_rename_device.
      id = R.id.bt_rename_device;
      Button btRenameDevice = ViewBindings.findChildViewById(rootView, id);
      if (btRenameDevice == null) {
        break missingId;
      }

      id = R.id.et_device_name;
      EditText etDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (etDeviceName == null) {
        break missingId;
      }

      return new ActivityRenameDeviceBinding((NestedScrollView) rootView, btRenameDevice,
          etDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
