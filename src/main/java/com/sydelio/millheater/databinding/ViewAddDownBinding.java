/*
 * Binds the view_add_down layout: a LinearLayout root with three ConstraintLayout rows
 * (ln_activate_matter, ln_add_new_device, ln_create_room), plus a checkbox image, the
 * ic_device_add and iv_matter images, two texts and a divider. inflate builds the tree and passes
 * its root to bind. bind fetches the nine children by id in a fixed order and returns a binding
 * whose fields never change, or throws naming the first child it cannot find.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ViewAddDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, so the view with id checkbox must be an ImageView or a subclass for bind
   * to succeed.
   */
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final View dividerMatter;

  @NonNull
  public final ImageView icDeviceAdd;

  @NonNull
  public final TextView itemActivateMatter;

  @NonNull
  public final TextView itemHouseName;

  @NonNull
  public final ImageView ivMatter;

  /**
   * The three row containers are typed ConstraintLayout, so each of their ids must name a
   * ConstraintLayout or its lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout lnActivateMatter;

  @NonNull
  public final ConstraintLayout lnAddNewDevice;

  @NonNull
  public final ConstraintLayout lnCreateRoom;

  private ViewAddDownBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkbox,
      @NonNull View dividerMatter, @NonNull ImageView icDeviceAdd,
      @NonNull TextView itemActivateMatter, @NonNull TextView itemHouseName,
      @NonNull ImageView ivMatter, @NonNull ConstraintLayout lnActivateMatter,
      @NonNull ConstraintLayout lnAddNewDevice, @NonNull ConstraintLayout lnCreateRoom) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.dividerMatter = dividerMatter;
    this.icDeviceAdd = icDeviceAdd;
    this.itemActivateMatter = itemActivateMatter;
    this.itemHouseName = itemHouseName;
    this.ivMatter = ivMatter;
    this.lnActivateMatter = lnActivateMatter;
    this.lnAddNewDevice = lnAddNewDevice;
    this.lnCreateRoom = lnCreateRoom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachment happens in the addView call, which throws
    // when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_add_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddDownBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so the code after the block can name it. If
    // iv_matter and ln_create_room are both absent, the message names iv_matter because it is
    // checked first.
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.divider_matter;
      View dividerMatter = ViewBindings.findChildViewById(rootView, id);
      if (dividerMatter == null) {
        break missingId;
      }

      id = R.id.ic_device_add;
      ImageView icDeviceAdd = ViewBindings.findChildViewById(rootView, id);
      if (icDeviceAdd == null) {
        break missingId;
      }

      id = R.id.item_activate_matter;
      TextView itemActivateMatter = ViewBindings.findChildViewById(rootView, id);
      if (itemActivateMatter == null) {
        break missingId;
      }

      id = R.id.item_house_name;
      TextView itemHouseName = ViewBindings.findChildViewById(rootView, id);
      if (itemHouseName == null) {
        break missingId;
      }

      id = R.id.iv_matter;
      ImageView ivMatter = ViewBindings.findChildViewById(rootView, id);
      if (ivMatter == null) {
        break missingId;
      }

      id = R.id.ln_activate_matter;
      ConstraintLayout lnActivateMatter = ViewBindings.findChildViewById(rootView, id);
      if (lnActivateMatter == null) {
        break missingId;
      }

      id = R.id.ln_add_new_device;
      ConstraintLayout lnAddNewDevice = ViewBindings.findChildViewById(rootView, id);
      if (lnAddNewDevice == null) {
        break missingId;
      }

      id = R.id.ln_create_room;
      ConstraintLayout lnCreateRoom = ViewBindings.findChildViewById(rootView, id);
      if (lnCreateRoom == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all nine children are found.
      return new ViewAddDownBinding((LinearLayout) rootView, checkbox, dividerMatter, icDeviceAdd,
          itemActivateMatter, itemHouseName, ivMatter, lnActivateMatter, lnAddNewDevice,
          lnCreateRoom);
    }
    // Only reached through a break; the exception type is NullPointerException even though the
    // cause is a view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
