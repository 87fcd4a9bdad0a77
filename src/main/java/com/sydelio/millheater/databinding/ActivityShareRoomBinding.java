/*
 * Binds the share-room layout: a next button, a RecyclerView of rooms and a title label, all found
 * as children of a NestedScrollView root. Both inflate overloads build the layout and pass it to
 * bind. bind finds the three views in order and throws a NullPointerException naming the first one
 * missing, and getRoot returns the root that bind cast.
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

public final class ActivityShareRoomBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btNext;

  @NonNull
  public final RecyclerView rvRoom;

  @NonNull
  public final TextView tvTitle;

  private ActivityShareRoomBinding(@NonNull NestedScrollView rootView, @NonNull Button btNext,
      @NonNull RecyclerView rvRoom, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.rvRoom = rvRoom;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the call returns the layout root rather than the parent.
    // Attaching is then done by hand when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_share_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareRoomBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bt_next;
      Button btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.rv_room;
      RecyclerView rvRoom = ViewBindings.findChildViewById(rootView, id);
      if (rvRoom == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when btNext, rvRoom and tvTitle were all found. The cast throws
      // ClassCastException if the root is not a NestedScrollView.
      return new ActivityShareRoomBinding((NestedScrollView) rootView, btNext, rvRoom, tvTitle);
    }
    // id holds the lookup that failed. For example, a missing rv_room is reported even when
    // tv_title is also absent, because tv_title is then never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
