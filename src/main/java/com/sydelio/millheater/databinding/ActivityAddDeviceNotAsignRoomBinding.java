/*
 * Gives typed access to the single required button of the activity_add_device_not_asign_room
 * layout, whose root is cast to NestedScrollView. inflate creates the view tree and hands it to
 * bind, which either returns a binding or throws an exception that names the missing id.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivityAddDeviceNotAsignRoomBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btOk;

  private ActivityAddDeviceNotAsignRoomBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btOk) {
    this.rootView = rootView;
    this.btOk = btOk;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDeviceNotAsignRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDeviceNotAsignRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout parameters, and the
    // addView below attaches when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_device_not_asign_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDeviceNotAsignRoomBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, reaching the return means bt_ok was found; otherwise id still holds
    // R.id.bt_ok, and that id is used for the message.
    missingId: {
      id = R.id.bt_ok;
      Button btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      return new ActivityAddDeviceNotAsignRoomBinding((NestedScrollView) rootView, btOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
