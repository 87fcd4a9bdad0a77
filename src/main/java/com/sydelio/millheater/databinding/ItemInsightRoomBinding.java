/*
 * Maps the item_insight_room layout onto one image and four text views under a ConstraintLayout
 * root. A caller either calls inflate, which inflates the layout and hands the root to bind, or
 * calls bind directly on an existing root. bind resolves the five children in a fixed order and
 * throws a NullPointerException naming the first absent id, so a returned instance never holds a
 * null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ItemInsightRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgVoltage;

  @NonNull
  public final TextView insightRoomName;

  @NonNull
  public final TextView insightRoomWattage;

  @NonNull
  public final TextView tvInsightDeviceNum;

  @NonNull
  public final TextView tvInsightDevices;

  private ItemInsightRoomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgVoltage,
      @NonNull TextView insightRoomName, @NonNull TextView insightRoomWattage,
      @NonNull TextView tvInsightDeviceNum, @NonNull TextView tvInsightDevices) {
    this.rootView = rootView;
    this.imgVoltage = imgVoltage;
    this.insightRoomName = insightRoomName;
    this.insightRoomWattage = insightRoomWattage;
    this.tvInsightDeviceNum = tvInsightDeviceNum;
    this.tvInsightDevices = tvInsightDevices;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsightRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater ignores the root's layout_ attributes from the XML,
    // and the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsightRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_insight_room, parent, false);
    // attachToParent true requires a non-null parent despite the @Nullable mark; a null parent
    // throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsightRoomBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups start at the root's children, so an id placed on the root view itself is not found
      // by this search.
      id = R.id.img_voltage;
      ImageView imgVoltage = ViewBindings.findChildViewById(rootView, id);
      if (imgVoltage == null) {
        break missingId;
      }

      id = R.id.insight_room_name;
      TextView insightRoomName = ViewBindings.findChildViewById(rootView, id);
      if (insightRoomName == null) {
        break missingId;
      }

      id = R.id.insight_room_wattage;
      TextView insightRoomWattage = ViewBindings.findChildViewById(rootView, id);
      if (insightRoomWattage == null) {
        break missingId;
      }

      id = R.id.tv_insight_device_num;
      TextView tvInsightDeviceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInsightDeviceNum == null) {
        break missingId;
      }

      id = R.id.tv_insight_devices;
      TextView tvInsightDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvInsightDevices == null) {
        break missingId;
      }

      // All five references are non-null at this point, which keeps the @NonNull fields true; the
      // root cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemInsightRoomBinding((ConstraintLayout) rootView, imgVoltage, insightRoomName,
          insightRoomWattage, tvInsightDeviceNum, tvInsightDevices);
    }
    // With only tv_insight_devices absent, all four earlier lookups succeed and id ends as
    // R.id.tv_insight_devices, which getResourceName turns into the full package:id/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
