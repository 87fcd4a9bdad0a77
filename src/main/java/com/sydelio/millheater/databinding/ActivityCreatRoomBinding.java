/*
 * Holds typed references to the create-room screen's scroll root, its two buttons and its name
 * input field. It follows the same inflate-then-bind path as the house binding: the lookups run in
 * order and the first absent view stops the process with an exception.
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

public final class ActivityCreatRoomBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btCreatRoom;

  @NonNull
  public final Button btNotAssignRoom;

  @NonNull
  public final EditText etRoomName;

  private ActivityCreatRoomBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btCreatRoom, @NonNull Button btNotAssignRoom, @NonNull EditText etRoomName) {
    this.rootView = rootView;
    this.btCreatRoom = btCreatRoom;
    this.btNotAssignRoom = btNotAssignRoom;
    this.etRoomName = etRoomName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The same attach rule applies here: parent is used only for layout parameters, and a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_creat_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatRoomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order create button, not-assign button, name field. On a break, id names
    // the first of these that was absent.
    missingId: {
      id = R.id.bt_creat_room;
      Button btCreatRoom = ViewBindings.findChildViewById(rootView, id);
      if (btCreatRoom == null) {
        break missingId;
      }

      id = R.id.bt_not_assign_room;
      Button btNotAssignRoom = ViewBindings.findChildViewById(rootView, id);
      if (btNotAssignRoom == null) {
        break missingId;
      }

      id = R.id.et_room_name;
      EditText etRoomName = ViewBindings.findChildViewById(rootView, id);
      if (etRoomName == null) {
        break missingId;
      }

      // Reached only when all three views were found. The root must also be a NestedScrollView, or
      // the cast throws.
      return new ActivityCreatRoomBinding((NestedScrollView) rootView, btCreatRoom, btNotAssignRoom,
          etRoomName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name returned by getResourceName, as in the house
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
