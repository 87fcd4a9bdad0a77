/*
 * Binds the layout widget_device_data, a ConstraintLayout root with two divider views and three
 * included items, to typed fields. bind finds the dividers as plain Views. It finds each included
 * item as a View and wraps it with ItemDeviceDataBinding.bind, so the three item fields are nested
 * bindings rather than views. Lookups run in a fixed order, and the first missing id ends the
 * method with a NullPointerException naming it.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class WidgetDeviceDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Nested binding for the included item; its inner views are reached through it, not through this
   * class.
   */
  @NonNull
  public final ItemDeviceDataBinding itemHumidity;

  @NonNull
  public final ItemDeviceDataBinding itemPowerConsumption;

  @NonNull
  public final ItemDeviceDataBinding itemTemperature;

  private WidgetDeviceDataBinding(@NonNull ConstraintLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull ItemDeviceDataBinding itemHumidity,
      @NonNull ItemDeviceDataBinding itemPowerConsumption,
      @NonNull ItemDeviceDataBinding itemTemperature) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.itemHumidity = itemHumidity;
    this.itemPowerConsumption = itemPowerConsumption;
    this.itemTemperature = itemTemperature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDeviceDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDeviceDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is built detached and attached afterwards, so bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.widget_device_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDeviceDataBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in `id` for the error below.
    int id;
    missingId: {
      id = R.id.divider_1;
      // Dividers are kept as plain View, so no cast narrower than View is made for them.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.item_humidity;
      View itemHumidity = ViewBindings.findChildViewById(rootView, id);
      if (itemHumidity == null) {
        break missingId;
      }
      // Wrapped right after its lookup, so the nested bind for humidity runs before power
      // consumption and temperature are even searched.
      ItemDeviceDataBinding binditemHumidity = ItemDeviceDataBinding.bind(itemHumidity);

      id = R.id.item_power_consumption;
      View itemPowerConsumption = ViewBindings.findChildViewById(rootView, id);
      if (itemPowerConsumption == null) {
        break missingId;
      }
      ItemDeviceDataBinding binditemPowerConsumption = ItemDeviceDataBinding.bind(itemPowerConsumption);

      id = R.id.item_temperature;
      View itemTemperature = ViewBindings.findChildViewById(rootView, id);
      if (itemTemperature == null) {
        break missingId;
      }
      ItemDeviceDataBinding binditemTemperature = ItemDeviceDataBinding.bind(itemTemperature);

      // Stores the nested bindings; the raw item views are kept in no field of this class.
      return new WidgetDeviceDataBinding((ConstraintLayout) rootView, divider1, divider2,
          binditemHumidity, binditemPowerConsumption, binditemTemperature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
