/*
 * Binds the item_statistic_dropdown layout, whose root also serves as the public container field.
 * inflate creates the layout and delegates to bind. bind finds an icon and a text view beneath the
 * root, and throws an exception naming the first missing ID. ItemStatisticElectricityPricesBinding
 * in this document binds two included copies of this layout through bind.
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

public final class ItemStatisticDropdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, so container and getRoot both refer to one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icPowerConsumption;

  @NonNull
  public final TextView tvPowerConsumption;

  private ItemStatisticDropdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView icPowerConsumption,
      @NonNull TextView tvPowerConsumption) {
    this.rootView = rootView;
    this.container = container;
    this.icPowerConsumption = icPowerConsumption;
    this.tvPowerConsumption = tvPowerConsumption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_statistic_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticDropdownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is the container view.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // id is first assigned here, so taking container from the root can never lead to the
      // missing-view path. Only the two lookups below can. A root that is not a ConstraintLayout
      // fails at the cast above, before any search.
      id = R.id.ic_power_consumption;
      ImageView icPowerConsumption = ViewBindings.findChildViewById(rootView, id);
      if (icPowerConsumption == null) {
        break missingId;
      }

      id = R.id.tv_power_consumption;
      TextView tvPowerConsumption = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerConsumption == null) {
        break missingId;
      }

      // rootView and container are the same reference, cast twice.
      return new ItemStatisticDropdownBinding((ConstraintLayout) rootView, container,
          icPowerConsumption, tvPowerConsumption);
    }
    // For example, a root lacking tv_power_consumption reaches this line with id set to that ID,
    // after the icon was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
