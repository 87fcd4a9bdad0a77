/*
 * Wraps the activity_room_attach_device layout in four typed fields: two text views, a
 * LinearLayout and a RecyclerView. inflate builds the tree and passes it to bind. bind finds the
 * four ids in a fixed order and throws, naming the first one that is absent, instead of returning
 * a partial result. getRoot returns the root that bind cast to ConstraintLayout.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivityRoomAttachDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView attachRoomAddDevice;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final RecyclerView recycleDevicesAttachRoom;

  @NonNull
  public final TextView textView74;

  private ActivityRoomAttachDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView attachRoomAddDevice, @NonNull LinearLayout linearLayout5,
      @NonNull RecyclerView recycleDevicesAttachRoom, @NonNull TextView textView74) {
    this.rootView = rootView;
    this.attachRoomAddDevice = attachRoomAddDevice;
    this.linearLayout5 = linearLayout5;
    this.recycleDevicesAttachRoom = recycleDevicesAttachRoom;
    this.textView74 = textView74;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomAttachDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomAttachDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's root; a true attachToParent with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_room_attach_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomAttachDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it naming the first missing view among
    // the four, checked in the order written.
    missingId: {
      id = R.id.attach_room_add_device;
      TextView attachRoomAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (attachRoomAddDevice == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.recycle_devices_attach_room;
      RecyclerView recycleDevicesAttachRoom = ViewBindings.findChildViewById(rootView, id);
      if (recycleDevicesAttachRoom == null) {
        break missingId;
      }

      id = R.id.textView74;
      TextView textView74 = ViewBindings.findChildViewById(rootView, id);
      if (textView74 == null) {
        break missingId;
      }

      // All four views were found here. A root that is not a ConstraintLayout still fails this
      // cast with ClassCastException.
      return new ActivityRoomAttachDeviceBinding((ConstraintLayout) rootView, attachRoomAddDevice,
          linearLayout5, recycleDevicesAttachRoom, textView74);
    }
    // The message gives the full resource name, such as "com.sydelio.millheater:id/textView74".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null guarantees that each field of any returned binding is
    // set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
