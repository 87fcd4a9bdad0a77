/*
 * Wraps the item_created_notifications layout in typed references to ten child views: a toggle,
 * three icons, a collapsible container, two RecyclerViews, two labels and a divider. inflate
 * builds the tree and passes it to bind, which looks up every child by ID in a fixed order. It
 * returns a binding only when all ten are present, and otherwise throws a NullPointerException
 * naming the first missing ID. Callers reach the children through the public final fields and the
 * root through getRoot.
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

public final class ItemCreatedNotificationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToggleButton ckBtn;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final RelativeLayout rlShowHide;

  @NonNull
  public final RecyclerView rvRoomsAndDevices;

  @NonNull
  public final RecyclerView rvSettings;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewLine;

  private ItemCreatedNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull ToggleButton ckBtn, @NonNull ImageView ivArrow, @NonNull ImageView ivDelete,
      @NonNull ImageView ivEdit, @NonNull RelativeLayout rlShowHide,
      @NonNull RecyclerView rvRoomsAndDevices, @NonNull RecyclerView rvSettings,
      @NonNull TextView tv1, @NonNull TextView tvName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ckBtn = ckBtn;
    this.ivArrow = ivArrow;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.rlShowHide = rlShowHide;
    this.rvRoomsAndDevices = rvRoomsAndDevices;
    this.rvSettings = rvSettings;
    this.tv1 = tv1;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreatedNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout parameters are generated for the root, so its layout_
    // attributes apply only after a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreatedNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout parameters from it.
    // Attaching is done separately, which is why parent cannot be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_created_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreatedNotificationsBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing view ID.
    int id;
    missingId: {
      // The lookups run in this order, and each one assigns id first, so a failure always reports
      // the ID that was just tried rather than an earlier one.
      id = R.id.ck_btn;
      ToggleButton ckBtn = ViewBindings.findChildViewById(rootView, id);
      if (ckBtn == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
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

      id = R.id.rl_show_hide;
      RelativeLayout rlShowHide = ViewBindings.findChildViewById(rootView, id);
      if (rlShowHide == null) {
        break missingId;
      }

      id = R.id.rv_rooms_and_devices;
      RecyclerView rvRoomsAndDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvRoomsAndDevices == null) {
        break missingId;
      }

      id = R.id.rv_settings;
      RecyclerView rvSettings = ViewBindings.findChildViewById(rootView, id);
      if (rvSettings == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_line;
      // The lookup result is assigned to the declared type without a runtime check here, so a
      // mismatched widget class under an ID would surface as a ClassCastException, not as the
      // missing-view error.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all ten children are found, so a wrong root
      // type shows up only when every lookup has succeeded.
      return new ItemCreatedNotificationsBinding((RelativeLayout) rootView, ckBtn, ivArrow,
          ivDelete, ivEdit, rlShowHide, rvRoomsAndDevices, rvSettings, tv1, tvName, viewLine);
    }
    // For example, if the first eight lookups succeed but tv_name is absent, id equals
    // R.id.tv_name here, and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
