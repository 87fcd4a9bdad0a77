/*
 * Binds the notification center layout, whose root is a NestedScrollView, to typed references for
 * a RelativeLayout and a RecyclerView inside it. Both inflate overloads end in bind. bind looks up
 * each required child by id and then either builds the holder or throws, naming the first id it
 * could not find. Callers read the public final fields afterwards, and the instance keeps no other
 * state.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivityNotificationCenterBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout rlAssignNotification;

  @NonNull
  public final RecyclerView rvNotification;

  private ActivityNotificationCenterBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout rlAssignNotification, @NonNull RecyclerView rvNotification) {
    this.rootView = rootView;
    this.rlAssignNotification = rlAssignNotification;
    this.rvNotification = rvNotification;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while the false
    // flag leaves attaching to the next step. If attachToParent is true and parent is null, the
    // addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_notification_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks run in field order and leave the block at the first miss, so if both views are absent
    // only rl_assign_notification is reported.
    missingId: {
      id = R.id.rl_assign_notification;
      RelativeLayout rlAssignNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlAssignNotification == null) {
        break missingId;
      }

      id = R.id.rv_notification;
      RecyclerView rvNotification = ViewBindings.findChildViewById(rootView, id);
      if (rvNotification == null) {
        break missingId;
      }

      return new ActivityNotificationCenterBinding((NestedScrollView) rootView,
          rlAssignNotification, rvNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
