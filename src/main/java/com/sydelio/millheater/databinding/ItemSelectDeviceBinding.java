/*
 * Binds the item_select_device layout to seven typed child views under a ConstraintLayout root.
 * inflate creates the view tree from the resource and always ends in bind. bind looks each child
 * up by id, in field order, and constructs the binding only when every lookup succeeds. The first
 * id not found is turned into its resource name and thrown as a NullPointerException, so a
 * returned instance never holds a null view.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ItemSelectDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btBlue3;

  @NonNull
  public final LinearLayout btWifi3;

  @NonNull
  public final CheckBox ckPanel3;

  @NonNull
  public final ImageView deviceIcon3;

  @NonNull
  public final LinearLayout ln3;

  @NonNull
  public final TextView tvG3Name;

  @NonNull
  public final TextView tvSn3;

  private ItemSelectDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btBlue3, @NonNull LinearLayout btWifi3, @NonNull CheckBox ckPanel3,
      @NonNull ImageView deviceIcon3, @NonNull LinearLayout ln3, @NonNull TextView tvG3Name,
      @NonNull TextView tvSn3) {
    this.rootView = rootView;
    this.btBlue3 = btBlue3;
    this.btWifi3 = btWifi3;
    this.ckPanel3 = ckPanel3;
    this.deviceIcon3 = deviceIcon3;
    this.ln3 = ln3;
    this.tvG3Name = tvG3Name;
    this.tvSn3 = tvSn3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the item's own root rather than the
    // parent. bind depends on that, and attaching is handled separately afterwards.
    View root = inflater.inflate(R.layout.item_select_device, parent, false);
    // A true attachToParent with a null parent throws at addView, so the parent is required
    // whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectDeviceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The seven lookups run in the order bt_blue_3, bt_wifi_3, ck_panel3, device_icon_3, ln_3,
      // tv_g3_name, tv_sn_3, and stop at the first miss. If device_icon_3 is missing, for
      // instance, only the first three were found and the error names device_icon_3.
      id = R.id.bt_blue_3;
      LinearLayout btBlue3 = ViewBindings.findChildViewById(rootView, id);
      if (btBlue3 == null) {
        break missingId;
      }

      id = R.id.bt_wifi_3;
      LinearLayout btWifi3 = ViewBindings.findChildViewById(rootView, id);
      if (btWifi3 == null) {
        break missingId;
      }

      id = R.id.ck_panel3;
      // findChildViewById returns a generic type that is cast on assignment. A view with this id
      // that is not a CheckBox throws a ClassCastException here, not the missing-view error.
      CheckBox ckPanel3 = ViewBindings.findChildViewById(rootView, id);
      if (ckPanel3 == null) {
        break missingId;
      }

      id = R.id.device_icon_3;
      ImageView deviceIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon3 == null) {
        break missingId;
      }

      id = R.id.ln_3;
      LinearLayout ln3 = ViewBindings.findChildViewById(rootView, id);
      if (ln3 == null) {
        break missingId;
      }

      id = R.id.tv_g3_name;
      TextView tvG3Name = ViewBindings.findChildViewById(rootView, id);
      if (tvG3Name == null) {
        break missingId;
      }

      id = R.id.tv_sn_3;
      TextView tvSn3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSn3 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top view is another type fails
      // with a ClassCastException even after every child is found.
      return new ItemSelectDeviceBinding((ConstraintLayout) rootView, btBlue3, btWifi3, ckPanel3,
          deviceIcon3, ln3, tvG3Name, tvSn3);
    }
    // The message ends with the full resource name, so for a missing tv_sn_3 it ends in
    // ":id/tv_sn_3" after the package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
