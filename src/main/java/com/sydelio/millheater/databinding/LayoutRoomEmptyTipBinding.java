/*
 * Inflates layout_room_empty_tip and binds its root LinearLayout, two TextViews and a
 * ShadowLayout. The root is also exposed a second time as layoutRoomEmptyTip, so that field and
 * getRoot() return one object. bind resolves the three child IDs in order and throws a
 * NullPointerException naming the first missing one. The private constructor runs only after all
 * three lookups succeed, so no field is ever null.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.enjoytoday.shadow.ShadowLayout;

import com.sydelio.millheater.R;

public final class LayoutRoomEmptyTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never looked up by ID: bind sets it to the root view, so changes made through it affect the
   * whole layout.
   */
  @NonNull
  public final LinearLayout layoutRoomEmptyTip;

  @NonNull
  public final TextView roomEmptyTip;

  @NonNull
  public final TextView roomEmptyTip1;

  @NonNull
  public final ShadowLayout roomModeEmptyAddDevice;

  private LayoutRoomEmptyTipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoomEmptyTip, @NonNull TextView roomEmptyTip,
      @NonNull TextView roomEmptyTip1, @NonNull ShadowLayout roomModeEmptyAddDevice) {
    this.rootView = rootView;
    this.layoutRoomEmptyTip = layoutRoomEmptyTip;
    this.roomEmptyTip = roomEmptyTip;
    this.roomEmptyTip1 = roomEmptyTip1;
    this.roomModeEmptyAddDevice = roomModeEmptyAddDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomEmptyTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomEmptyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; the inflater does not add
    // the root here.
    View root = inflater.inflate(R.layout.layout_room_empty_tip, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomEmptyTipBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The root cannot be missing, so id is left unassigned at this point. Java still sees id as
      // definitely assigned at the throw below, because every break comes after an id assignment.
      // A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout layoutRoomEmptyTip = (LinearLayout) rootView;

      id = R.id.room_empty_tip;
      TextView roomEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (roomEmptyTip == null) {
        break missingId;
      }

      id = R.id.room_empty_tip1;
      TextView roomEmptyTip1 = ViewBindings.findChildViewById(rootView, id);
      if (roomEmptyTip1 == null) {
        break missingId;
      }

      id = R.id.room_mode_empty_add_device;
      ShadowLayout roomModeEmptyAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (roomModeEmptyAddDevice == null) {
        break missingId;
      }

      return new LayoutRoomEmptyTipBinding((LinearLayout) rootView, layoutRoomEmptyTip, roomEmptyTip,
          roomEmptyTip1, roomModeEmptyAddDevice);
    }
    // id always holds one of the three child IDs here, so the message names a child, for example
    // one ending in id/room_empty_tip1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
