/*
 * Binds the room selection layout, whose root is a NestedScrollView, to typed references for a
 * Button and a RecyclerView. Both inflate overloads pass the new tree to bind. bind resolves each
 * id in order and constructs the holder only when every lookup succeeds, so the public fields are
 * never null on a returned instance.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivityNotificationSelectRoomBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btOk;

  @NonNull
  public final RecyclerView rvLivingRoom;

  private ActivityNotificationSelectRoomBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btOk, @NonNull RecyclerView rvLivingRoom) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.rvLivingRoom = rvLivingRoom;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationSelectRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container,
    // and the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationSelectRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notification_select_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationSelectRoomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bt_ok;
      Button btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.rv_living_room;
      RecyclerView rvLivingRoom = ViewBindings.findChildViewById(rootView, id);
      if (rvLivingRoom == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root fails here with
      // a ClassCastException even when both children were found.
      return new ActivityNotificationSelectRoomBinding((NestedScrollView) rootView, btOk,
          rvLivingRoom);
    }
    // id still holds the lookup that failed. For example, it is R.id.rv_living_room when btOk was
    // found but the list was not, so getResourceName yields that full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
