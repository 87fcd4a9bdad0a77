/*
 * Holds typed references to the views of the activity_assign_to_room layout: twelve children under
 * a ConstraintLayout root. inflate inflates the layout and passes the root to bind, which resolves
 * each id in order and throws a NullPointerException naming the first one missing. The rl_top
 * child is not kept as a plain view. Once found, it is handed to LayoutCommonUpBinding.bind, and
 * the returned binding is what gets stored.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivityAssignToRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnAssign;

  @NonNull
  public final ConstraintLayout containerControlRooms;

  @NonNull
  public final ImageView ivAssign;

  /**
   * A binding object built from the rl_top view, not the view itself.
   */
  @NonNull
  public final LayoutCommonUpBinding rlTop;

  @NonNull
  public final RelativeLayout rlUp;

  @NonNull
  public final RecyclerView rvRooms;

  @NonNull
  public final ToggleButton toggle;

  @NonNull
  public final TextView tvAddRoom;

  @NonNull
  public final TextView tvAssigned;

  @NonNull
  public final TextView tvDisattachDevice;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private ActivityAssignToRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnAssign, @NonNull ConstraintLayout containerControlRooms,
      @NonNull ImageView ivAssign, @NonNull LayoutCommonUpBinding rlTop,
      @NonNull RelativeLayout rlUp, @NonNull RecyclerView rvRooms, @NonNull ToggleButton toggle,
      @NonNull TextView tvAddRoom, @NonNull TextView tvAssigned,
      @NonNull TextView tvDisattachDevice, @NonNull TextView tvSettings,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAssign = btnAssign;
    this.containerControlRooms = containerControlRooms;
    this.ivAssign = ivAssign;
    this.rlTop = rlTop;
    this.rlUp = rlUp;
    this.rvRooms = rvRooms;
    this.toggle = toggle;
    this.tvAddRoom = tvAddRoom;
    this.tvAssigned = tvAssigned;
    this.tvDisattachDevice = tvDisattachDevice;
    this.tvSettings = tvSettings;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssignToRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssignToRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the result is the layout root even when parent is given;
    // parent then only supplies layout params.
    View root = inflater.inflate(R.layout.activity_assign_to_room, parent, false);
    // A true value requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssignToRoomBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every break skips the return and lands on the error path after the block.
    missingId: {
      id = R.id.btn_assign;
      ConstraintLayout btnAssign = ViewBindings.findChildViewById(rootView, id);
      if (btnAssign == null) {
        break missingId;
      }

      id = R.id.container_control_rooms;
      ConstraintLayout containerControlRooms = ViewBindings.findChildViewById(rootView, id);
      if (containerControlRooms == null) {
        break missingId;
      }

      id = R.id.iv_assign;
      ImageView ivAssign = ViewBindings.findChildViewById(rootView, id);
      if (ivAssign == null) {
        break missingId;
      }

      id = R.id.rl_top;
      // Looked up as a plain View because it is passed on to LayoutCommonUpBinding.bind rather
      // than stored; its null check still comes first.
      View rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }
      // Runs before rl_up is checked, so anything LayoutCommonUpBinding.bind throws surfaces ahead
      // of a missing rl_up or any later id.
      LayoutCommonUpBinding binding_rlTop = LayoutCommonUpBinding.bind(rlTop);

      id = R.id.rl_up;
      RelativeLayout rlUp = ViewBindings.findChildViewById(rootView, id);
      if (rlUp == null) {
        break missingId;
      }

      id = R.id.rv_rooms;
      RecyclerView rvRooms = ViewBindings.findChildViewById(rootView, id);
      if (rvRooms == null) {
        break missingId;
      }

      id = R.id.toggle;
      ToggleButton toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.tv_add_room;
      TextView tvAddRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvAddRoom == null) {
        break missingId;
      }

      id = R.id.tv_assigned;
      TextView tvAssigned = ViewBindings.findChildViewById(rootView, id);
      if (tvAssigned == null) {
        break missingId;
      }

      id = R.id.tv_disattach_device;
      TextView tvDisattachDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDisattachDevice == null) {
        break missingId;
      }

      id = R.id.tv_settings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout.
      return new ActivityAssignToRoomBinding((ConstraintLayout) rootView, btnAssign,
          containerControlRooms, ivAssign, binding_rlTop, rlUp, rvRooms, toggle, tvAddRoom,
          tvAssigned, tvDisattachDevice, tvSettings, tvTitle);
    }
    // For example, if every view up to toggle exists but tv_add_room does not, id holds
    // tv_add_room's id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
