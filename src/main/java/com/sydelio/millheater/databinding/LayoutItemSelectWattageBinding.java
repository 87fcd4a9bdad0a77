/*
 * Inflates layout_item_select_wattage and holds final, typed references to its root
 * ConstraintLayout plus an ImageView, a plain View and a TextView. Callers either use an inflate
 * overload or pass an already inflated view straight to bind. bind checks the three IDs in a fixed
 * order and builds the instance only when all are found, so the public fields are never null.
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

public final class LayoutItemSelectWattageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSelectWattage;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available on it without a
   * cast.
   */
  @NonNull
  public final View wattageLine;

  @NonNull
  public final TextView wattageValue;

  private LayoutItemSelectWattageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSelectWattage, @NonNull View wattageLine,
      @NonNull TextView wattageValue) {
    this.rootView = rootView;
    this.imgSelectWattage = imgSelectWattage;
    this.wattageLine = wattageLine;
    this.wattageValue = wattageValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSelectWattageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root, so its layout_ attributes
    // take effect only once a container supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSelectWattageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_select_wattage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSelectWattageBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field order and the first miss leaves the block. If both the image and the
      // line are absent, only img_select_wattage is reported.
      id = R.id.img_select_wattage;
      ImageView imgSelectWattage = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectWattage == null) {
        break missingId;
      }

      id = R.id.wattage_line;
      View wattageLine = ViewBindings.findChildViewById(rootView, id);
      if (wattageLine == null) {
        break missingId;
      }

      id = R.id.wattage_value;
      TextView wattageValue = ViewBindings.findChildViewById(rootView, id);
      if (wattageValue == null) {
        break missingId;
      }

      return new LayoutItemSelectWattageBinding((ConstraintLayout) rootView, imgSelectWattage,
          wattageLine, wattageValue);
    }
    // getResourceName turns the int ID back into its package:type/entry name for the message, for
    // example one ending in id/wattage_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
