/*
 * Wraps the activity_rename_room layout: a NestedScrollView root holding the bt_rename_room Button
 * and the et_room_name EditText. Both inflate overloads end in bind, which resolves the two views
 * by ID in that order and returns an instance only when both exist, so its fields never hold null.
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

public final class ActivityRenameRoomBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btRenameRoom;

  @NonNull
  public final EditText etRoomName;

  private ActivityRenameRoomBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btRenameRoom, @NonNull EditText etRoomName) {
    this.rootView = rootView;
    this.btRenameRoom = btRenameRoom;
    this.etRoomName = etRoomName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRenameRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenameRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView means bind always receives the inflated
    // root; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_rename_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRenameRoomBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID reported in the exception below.
    int id;
    missingId: {
      id = R.id.bt_rename_room;
      Button btRenameRoom = ViewBindings.findChildViewById(rootView, id);
      if (btRenameRoom == null) {
        break missingId;
      }

      id = R.id.et_room_name;
      EditText etRoomName = ViewBindings.findChildViewById(rootView, id);
      if (etRoomName == null) {
        break missingId;
      }

      // Reached after both lookups succeed; a root that is not a NestedScrollView fails this cast
      // with ClassCastException.
      return new ActivityRenameRoomBinding((NestedScrollView) rootView, btRenameRoom, etRoomName);
    }
    // For a missing et_room_name the message reads "Missing required view with ID: " followed by a
    // name of the form package:id/et_room_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
