/*
 * Binds the item_insight_assign_room layout, whose ConstraintLayout root contains an ImageView, a
 * TextView, a plain View and a RecyclerView, each found by ID. inflate creates the tree and passes
 * its root to bind. bind checks the four IDs in order and throws an exception naming the first ID
 * it cannot find. When all four are found, it builds the binding, so every field is non-null.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ItemInsightAssignRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAssignRoomCheckBox;

  /**
   * This is a TextView, whatever its name suggests; bind assigns the view under this ID to a
   * TextView, so a view of another class there fails with a ClassCastException.
   */
  @NonNull
  public final TextView imgAssignRoomName;

  @NonNull
  public final View line1;

  /**
   * Only the RecyclerView itself is bound; nothing here sets its adapter or layout manager, so the
   * caller has to configure them.
   */
  @NonNull
  public final RecyclerView recyclerAssignRoomDevice;

  private ItemInsightAssignRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAssignRoomCheckBox, @NonNull TextView imgAssignRoomName,
      @NonNull View line1, @NonNull RecyclerView recyclerAssignRoomDevice) {
    this.rootView = rootView;
    this.imgAssignRoomCheckBox = imgAssignRoomCheckBox;
    this.imgAssignRoomName = imgAssignRoomName;
    this.line1 = line1;
    this.recyclerAssignRoomDevice = recyclerAssignRoomDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsightAssignRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsightAssignRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the item itself and lets parent supply LayoutParams; attaching is left
    // to the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_insight_assign_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsightAssignRoomBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it identifies the first view that could
    // not be found, checked in the order img_assign_room_check_box, img_assign_room_name, line1,
    // recycler_assign_room_device.
    missingId: {
      id = R.id.img_assign_room_check_box;
      ImageView imgAssignRoomCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (imgAssignRoomCheckBox == null) {
        break missingId;
      }

      id = R.id.img_assign_room_name;
      TextView imgAssignRoomName = ViewBindings.findChildViewById(rootView, id);
      if (imgAssignRoomName == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.recycler_assign_room_device;
      RecyclerView recyclerAssignRoomDevice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAssignRoomDevice == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise it throws
      // ClassCastException even though all four views were found.
      return new ItemInsightAssignRoomBinding((ConstraintLayout) rootView, imgAssignRoomCheckBox,
          imgAssignRoomName, line1, recyclerAssignRoomDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and of both inflate methods never
    // get a binding with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
