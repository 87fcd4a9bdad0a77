/*
 * Binds the item_select_room_assign_sensor layout, exposing a CheckBox, a RecyclerView and two
 * TextViews under a LinearLayout root. bind checks the four children in a fixed order and builds
 * the binding only when every one is present; otherwise it throws before any binding exists.
 * Fields are final and set once in the private constructor, so only bind creates instances.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ItemSelectRoomAssignSensorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final TextView tvIsAssigned;

  @NonNull
  public final TextView tvName;

  private ItemSelectRoomAssignSensorBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkbox, @NonNull RecyclerView rvDevices,
      @NonNull TextView tvIsAssigned, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.rvDevices = rvDevices;
    this.tvIsAssigned = tvIsAssigned;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectRoomAssignSensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectRoomAssignSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, then attaches manually if requested, so the same
    // bind path serves both cases.
    View root = inflater.inflate(R.layout.item_select_room_assign_sensor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectRoomAssignSensorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run checkbox, rv_devices, tv_is_assigned, tv_name; if both checkbox and tv_name
      // were absent, the exception would name checkbox, because the first failure ends the block.
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.rv_devices;
      RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvDevices == null) {
        break missingId;
      }

      id = R.id.tv_is_assigned;
      TextView tvIsAssigned = ViewBindings.findChildViewById(rootView, id);
      if (tvIsAssigned == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type fails here with
      // ClassCastException after all four lookups succeed.
      return new ItemSelectRoomAssignSensorBinding((LinearLayout) rootView, checkbox, rvDevices,
          tvIsAssigned, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
