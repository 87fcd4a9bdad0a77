/*
 * Binds the activity_change_room layout: a RelativeLayout root with two Buttons and a
 * RecyclerView. inflate builds the tree and passes it to bind. bind finds the three children in
 * order and builds the binding only when all are present, and throws otherwise.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivityChangeRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btNext;

  @NonNull
  public final Button btNotAssign;

  @NonNull
  public final RecyclerView rvRoom;

  private ActivityChangeRoomBinding(@NonNull RelativeLayout rootView, @NonNull Button btNext,
      @NonNull Button btNotAssign, @NonNull RecyclerView rvRoom) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.btNotAssign = btNotAssign;
    this.rvRoom = rvRoom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_room, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null for this call to succeed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeRoomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run bt_next, bt_not_assign, rv_room. id is set before each, so the code after the
    // block knows which one returned null.
    missingId: {
      id = R.id.bt_next;
      Button btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.bt_not_assign;
      Button btNotAssign = ViewBindings.findChildViewById(rootView, id);
      if (btNotAssign == null) {
        break missingId;
      }

      id = R.id.rv_room;
      RecyclerView rvRoom = ViewBindings.findChildViewById(rootView, id);
      if (rvRoom == null) {
        break missingId;
      }

      // Needs a RelativeLayout root, and the cast throws for any other type.
      return new ActivityChangeRoomBinding((RelativeLayout) rootView, btNext, btNotAssign, rvRoom);
    }
    // Example: if only rv_room is absent, both Button lookups pass and this names rv_room.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
