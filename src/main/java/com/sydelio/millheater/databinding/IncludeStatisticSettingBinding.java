/*
 * Gives callers typed references to the include_statistic_setting layout, which holds one Button
 * and three parallel groups for device, house and room, each made of an ImageView, a
 * RelativeLayout and a TextView. Both inflate overloads create the layout and then hand it to
 * bind, which resolves all ten children once and passes them to the private constructor. No
 * instance exists unless every child was found. getRoot returns the LinearLayout that bind
 * received.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class IncludeStatisticSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btNext;

  @NonNull
  public final ImageView imgChooseDevice;

  @NonNull
  public final ImageView imgChooseHouse;

  @NonNull
  public final ImageView imgChooseRoom;

  /**
   * Each rl field is a container whose image and text views share its suffix; the binding records
   * no parent relationship between them, only the ids.
   */
  @NonNull
  public final RelativeLayout rlChooseDevice;

  @NonNull
  public final RelativeLayout rlChooseHouse;

  @NonNull
  public final RelativeLayout rlChooseRoom;

  @NonNull
  public final TextView tvChooseDevice;

  @NonNull
  public final TextView tvChooseHouse;

  @NonNull
  public final TextView tvChooseRoom;

  private IncludeStatisticSettingBinding(@NonNull LinearLayout rootView, @NonNull Button btNext,
      @NonNull ImageView imgChooseDevice, @NonNull ImageView imgChooseHouse,
      @NonNull ImageView imgChooseRoom, @NonNull RelativeLayout rlChooseDevice,
      @NonNull RelativeLayout rlChooseHouse, @NonNull RelativeLayout rlChooseRoom,
      @NonNull TextView tvChooseDevice, @NonNull TextView tvChooseHouse,
      @NonNull TextView tvChooseRoom) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.imgChooseDevice = imgChooseDevice;
    this.imgChooseHouse = imgChooseHouse;
    this.imgChooseRoom = imgChooseRoom;
    this.rlChooseDevice = rlChooseDevice;
    this.rlChooseHouse = rlChooseHouse;
    this.rlChooseRoom = rlChooseRoom;
    this.tvChooseDevice = tvChooseDevice;
    this.tvChooseHouse = tvChooseHouse;
    this.tvChooseRoom = tvChooseRoom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeStatisticSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root without layout params from a container until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeStatisticSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root; attaching happens separately so
    // the result is the same whether or not attachToParent is set. A true flag needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.include_statistic_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeStatisticSettingBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checks follow field declaration order, which is alphabetical rather than grouped by
      // device, house and room. If img_choose_room and tv_choose_device are both absent,
      // img_choose_room is reported because it is checked first.
      id = R.id.bt_next;
      // findChildViewById looks only below the root, so the button must be a descendant, not the
      // root view itself.
      Button btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.img_choose_device;
      ImageView imgChooseDevice = ViewBindings.findChildViewById(rootView, id);
      if (imgChooseDevice == null) {
        break missingId;
      }

      id = R.id.img_choose_house;
      ImageView imgChooseHouse = ViewBindings.findChildViewById(rootView, id);
      if (imgChooseHouse == null) {
        break missingId;
      }

      id = R.id.img_choose_room;
      ImageView imgChooseRoom = ViewBindings.findChildViewById(rootView, id);
      if (imgChooseRoom == null) {
        break missingId;
      }

      id = R.id.rl_choose_device;
      RelativeLayout rlChooseDevice = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseDevice == null) {
        break missingId;
      }

      id = R.id.rl_choose_house;
      RelativeLayout rlChooseHouse = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseHouse == null) {
        break missingId;
      }

      id = R.id.rl_choose_room;
      RelativeLayout rlChooseRoom = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseRoom == null) {
        break missingId;
      }

      id = R.id.tv_choose_device;
      TextView tvChooseDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseDevice == null) {
        break missingId;
      }

      id = R.id.tv_choose_house;
      TextView tvChooseHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseHouse == null) {
        break missingId;
      }

      id = R.id.tv_choose_room;
      TextView tvChooseRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseRoom == null) {
        break missingId;
      }

      // All ten views are non-null at this point; a root that is not a LinearLayout fails the cast
      // with ClassCastException instead of the missing-view error.
      return new IncludeStatisticSettingBinding((LinearLayout) rootView, btNext, imgChooseDevice,
          imgChooseHouse, imgChooseRoom, rlChooseDevice, rlChooseHouse, rlChooseRoom,
          tvChooseDevice, tvChooseHouse, tvChooseRoom);
    }
    // id holds the last identifier assigned, which is the one whose lookup returned null, so the
    // message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
