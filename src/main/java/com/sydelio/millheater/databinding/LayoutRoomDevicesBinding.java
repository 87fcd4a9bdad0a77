/*
 * Inflates layout_room_devices and binds seven descendants of its root ConstraintLayout: a
 * LinearLayout, a nested ConstraintLayout, two TextViews, a RecyclerView and two ShadowLayouts.
 * Both inflate overloads delegate to bind, which resolves the IDs in alphabetical order. bind
 * builds the instance only when every lookup returns a view, and otherwise throws a
 * NullPointerException naming the first absent ID. The binding sets no adapter, listener or text;
 * it only holds references for the code that uses it.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.enjoytoday.shadow.ShadowLayout;

import com.sydelio.millheater.R;

public final class LayoutRoomDevicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actived;

  @NonNull
  public final ConstraintLayout individllyTip;

  /**
   * not_flow_tip1 and not_flow_tip2 are also used by LayoutRoomControlBy3rdBinding. Each binding
   * searches only beneath its own root, so the same IDs in both layouts do not clash.
   */
  @NonNull
  public final TextView notFlowTip1;

  @NonNull
  public final TextView notFlowTip2;

  /**
   * Only the reference is held: nothing here sets an adapter or layout manager, so the list shows
   * nothing until the caller supplies them.
   */
  @NonNull
  public final RecyclerView recyclerRoomDevices;

  /**
   * Both ShadowLayouts come from the cn.enjoytoday.shadow library; a view with either ID of
   * another class throws ClassCastException when assigned in bind.
   */
  @NonNull
  public final ShadowLayout roomAttachDevice;

  @NonNull
  public final ShadowLayout turnOffIndepend;

  private LayoutRoomDevicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actived, @NonNull ConstraintLayout individllyTip,
      @NonNull TextView notFlowTip1, @NonNull TextView notFlowTip2,
      @NonNull RecyclerView recyclerRoomDevices, @NonNull ShadowLayout roomAttachDevice,
      @NonNull ShadowLayout turnOffIndepend) {
    this.rootView = rootView;
    this.actived = actived;
    this.individllyTip = individllyTip;
    this.notFlowTip1 = notFlowTip1;
    this.notFlowTip2 = notFlowTip2;
    this.recyclerRoomDevices = recyclerRoomDevices;
    this.roomAttachDevice = roomAttachDevice;
    this.turnOffIndepend = turnOffIndepend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_room_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomDevicesBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // The first failed check leaves the block. With actived and recycler_room_devices both
    // missing, only actived is named in the exception.
    missingId: {
      id = R.id.actived;
      LinearLayout actived = ViewBindings.findChildViewById(rootView, id);
      if (actived == null) {
        break missingId;
      }

      id = R.id.individllyTip;
      ConstraintLayout individllyTip = ViewBindings.findChildViewById(rootView, id);
      if (individllyTip == null) {
        break missingId;
      }

      id = R.id.not_flow_tip1;
      TextView notFlowTip1 = ViewBindings.findChildViewById(rootView, id);
      if (notFlowTip1 == null) {
        break missingId;
      }

      id = R.id.not_flow_tip2;
      TextView notFlowTip2 = ViewBindings.findChildViewById(rootView, id);
      if (notFlowTip2 == null) {
        break missingId;
      }

      id = R.id.recycler_room_devices;
      RecyclerView recyclerRoomDevices = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRoomDevices == null) {
        break missingId;
      }

      id = R.id.room_attach_device;
      ShadowLayout roomAttachDevice = ViewBindings.findChildViewById(rootView, id);
      if (roomAttachDevice == null) {
        break missingId;
      }

      id = R.id.turn_off_independ;
      ShadowLayout turnOffIndepend = ViewBindings.findChildViewById(rootView, id);
      if (turnOffIndepend == null) {
        break missingId;
      }

      // Every local is non-null at this point. A root that is not a ConstraintLayout throws
      // ClassCastException in this cast.
      return new LayoutRoomDevicesBinding((ConstraintLayout) rootView, actived, individllyTip,
          notFlowTip1, notFlowTip2, recyclerRoomDevices, roomAttachDevice, turnOffIndepend);
    }
    // The message names the ID in package:type/entry form, for example ending in
    // id/turn_off_independ.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
