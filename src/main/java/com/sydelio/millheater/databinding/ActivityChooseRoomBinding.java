/*
 * Holds typed references to the five required views of the activity_choose_room layout, found once
 * by bind and kept in final fields. inflate builds the tree and passes it to bind; bind can also
 * be called on a tree that already exists. A missing id ends binding with a NullPointerException
 * that names it, so callers never receive a partly filled binding. The tip text view uses the id
 * tv_choose_house_tip, the same id name the house layout uses.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivityChooseRoomBinding implements ViewBinding {
@NonNull
private final NestedScrollView rootView;

@NonNull
public final Button btChooseRoomNext;

@NonNull
public final Button btCreatRoom;

@NonNull
public final Button btNotAssignRoom;

@NonNull
public final RecyclerView rvRoom;

@NonNull
public final TextView tvChooseHouseTip;

private ActivityChooseRoomBinding(@NonNull NestedScrollView rootView,
    @NonNull Button btChooseRoomNext, @NonNull Button btCreatRoom,
    @NonNull Button btNotAssignRoom, @NonNull RecyclerView rvRoom,
    @NonNull TextView tvChooseHouseTip) {
  this.rootView = rootView;
  this.btChooseRoomNext = btChooseRoomNext;
  this.btCreatRoom = btCreatRoom;
  this.btNotAssignRoom = btNotAssignRoom;
  this.rvRoom = rvRoom;
  this.tvChooseHouseTip = tvChooseHouseTip;
}

@Override
@NonNull
public NestedScrollView getRoot() {
  return rootView;
}

@NonNull
public static ActivityChooseRoomBinding inflate(@NonNull LayoutInflater inflater) {
  // Shorthand for inflating with no parent and no attachment.
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityChooseRoomBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot is always false here; if attaching is requested it happens below through addView,
  // which needs a non-null parent.
  View root = inflater.inflate(R.layout.activity_choose_room, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityChooseRoomBinding bind(@NonNull View rootView) {
  int id;
  // Lookups run in this order, and a break at the first null skips the rest. So id still holds the
  // failing view's id, e.g. bt_creat_room when the first button was found and that one was not.
  missingId: {
    id = R.id.bt_choose_room_next;
    Button btChooseRoomNext = ViewBindings.findChildViewById(rootView, id);
    if (btChooseRoomNext == null) {
      break missingId;
    }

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

    id = R.id.rv_room;
    RecyclerView rvRoom = ViewBindings.findChildViewById(rootView, id);
    if (rvRoom == null) {
      break missingId;
    }

    id = R.id.tv_choose_house_tip;
    TextView tvChooseHouseTip = ViewBindings.findChildViewById(rootView, id);
    if (tvChooseHouseTip == null) {
      break missingId;
    }

    // The cast fails with ClassCastException if the layout root is some other type.
    return new ActivityChooseRoomBinding((NestedScrollView) rootView, btChooseRoomNext, btCreatRoom,
        btNotAssignRoom, rvRoom, tvChooseHouseTip);
  }
  // Reached only on a break; the message carries the resource name of the id that was not found.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
