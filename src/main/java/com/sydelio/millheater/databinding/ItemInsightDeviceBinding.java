/*
 * Binds the item_insight_device layout to typed fields: two images, two text views and an inner
 * ConstraintLayout, all under a ConstraintLayout root. Both inflate overloads end in bind. bind
 * looks up each child by id in a fixed order and either builds the holder or throws, naming the
 * first id it could not find. The private constructor sets the fields once, and callers reach the
 * widgets through them and the root through getRoot.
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

public final class ItemInsightDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgInsightDevice;

  @NonNull
  public final ImageView imgInsightDeviceVoltage;

  @NonNull
  public final TextView insightDeviceName;

  @NonNull
  public final TextView insightDeviceWattage;

  @NonNull
  public final ConstraintLayout rlDevice;

  private ItemInsightDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgInsightDevice, @NonNull ImageView imgInsightDeviceVoltage,
      @NonNull TextView insightDeviceName, @NonNull TextView insightDeviceWattage,
      @NonNull ConstraintLayout rlDevice) {
    this.rootView = rootView;
    this.imgInsightDevice = imgInsightDevice;
    this.imgInsightDeviceVoltage = imgInsightDeviceVoltage;
    this.insightDeviceName = insightDeviceName;
    this.insightDeviceWattage = insightDeviceWattage;
    this.rlDevice = rlDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsightDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater drops the root's layout_ attributes and returns the
    // view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsightDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachment
    // happens separately below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_insight_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsightDeviceBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.img_insight_device;
      ImageView imgInsightDevice = ViewBindings.findChildViewById(rootView, id);
      if (imgInsightDevice == null) {
        break missingId;
      }

      id = R.id.img_insight_device_voltage;
      ImageView imgInsightDeviceVoltage = ViewBindings.findChildViewById(rootView, id);
      if (imgInsightDeviceVoltage == null) {
        break missingId;
      }

      id = R.id.insight_device_name;
      TextView insightDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (insightDeviceName == null) {
        break missingId;
      }

      id = R.id.insight_device_wattage;
      TextView insightDeviceWattage = ViewBindings.findChildViewById(rootView, id);
      if (insightDeviceWattage == null) {
        break missingId;
      }

      id = R.id.rl_device;
      ConstraintLayout rlDevice = ViewBindings.findChildViewById(rootView, id);
      if (rlDevice == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException even after all five children were found.
      return new ItemInsightDeviceBinding((ConstraintLayout) rootView, imgInsightDevice,
          imgInsightDeviceVoltage, insightDeviceName, insightDeviceWattage, rlDevice);
    }
    // id still holds the last value set before the break, so the message names the first missing
    // child in lookup order. For example, if both images exist but insight_device_name does not,
    // the name ends in id/insight_device_name, and the wattage and rl_device lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
