/*
 * Binds the layout widget_device_settings, a ConstraintLayout root with one divider and two
 * included items, to typed fields. bind finds each child in order and wraps both items with
 * ItemDeviceDataBinding.bind, so item1 and item2 are nested bindings. A missing divider_1, item_1
 * or item_2 stops the method with a NullPointerException naming that id.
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

public final class WidgetDeviceSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider1;

  /**
   * Uses the same nested binding class as the device data widget, so both items expose the same
   * set of views through it.
   */
  @NonNull
  public final ItemDeviceDataBinding item1;

  @NonNull
  public final ItemDeviceDataBinding item2;

  private WidgetDeviceSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull View divider1,
      @NonNull ItemDeviceDataBinding item1, @NonNull ItemDeviceDataBinding item2) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.item1 = item1;
    this.item2 = item2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_device_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDeviceSettingsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in `id` for the error below.
    int id;
    missingId: {
      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      // For example, if divider_1 is found but item_1 is not, the break leaves id at item_1,
      // item_2 is never searched, and no nested bind runs.
      id = R.id.item_1;
      View item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }
      ItemDeviceDataBinding binditem1 = ItemDeviceDataBinding.bind(item1);

      id = R.id.item_2;
      View item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }
      ItemDeviceDataBinding binditem2 = ItemDeviceDataBinding.bind(item2);

      // The root cast throws ClassCastException if the view is not a ConstraintLayout.
      return new WidgetDeviceSettingsBinding((ConstraintLayout) rootView, divider1, binditem1,
          binditem2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
