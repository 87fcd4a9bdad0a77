/*
 * Binds a RelativeLayout root with a toggle button, two image views, a RecyclerView and a text
 * view, each as a typed, non-null field. inflate creates the layout and forwards it to bind. bind
 * resolves the five children in declaration order and either constructs the binding or throws a
 * NullPointerException naming the first one missing. The RecyclerView is only referenced here;
 * nothing in this class sets its adapter or layout manager.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ItemAssignedRoomsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ToggleButton; a view of another class under ck_btn throws ClassCastException when
   * bind assigns it.
   */
  @NonNull
  public final ToggleButton ckBtn;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final TextView tvRoomName;

  private ItemAssignedRoomsBinding(@NonNull RelativeLayout rootView, @NonNull ToggleButton ckBtn,
      @NonNull ImageView ivDelete, @NonNull ImageView ivEdit, @NonNull RecyclerView rvDevices,
      @NonNull TextView tvRoomName) {
    this.rootView = rootView;
    this.ckBtn = ckBtn;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.rvDevices = rvDevices;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssignedRoomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssignedRoomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root's layout attributes are read into the parent's
    // layout-params type, while attaching waits on the flag below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_assigned_rooms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssignedRoomsBinding bind(@NonNull View rootView) {
    // A break from the block below skips the return and carries the last assigned ID to the
    // exception.
    int id;
    missingId: {
      id = R.id.ck_btn;
      ToggleButton ckBtn = ViewBindings.findChildViewById(rootView, id);
      if (ckBtn == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.rv_devices;
      RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvDevices == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      // Casting rootView requires the bound root to be a RelativeLayout.
      return new ItemAssignedRoomsBinding((RelativeLayout) rootView, ckBtn, ivDelete, ivEdit,
          rvDevices, tvRoomName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only rv_devices is missing, ck_btn, iv_delete and iv_edit are found first
    // and the message names rv_devices.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
