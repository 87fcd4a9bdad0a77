/*
 * Wraps the item_house_time layout, a LinearLayout holding two TextViews. inflate builds the tree
 * and passes it to bind. bind finds each TextView by ID in order and returns the binding only when
 * both exist, otherwise it throws a NullPointerException naming the first missing one.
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

import com.sydelio.millheater.R;

public final class ItemHouseTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHouse;

  @NonNull
  public final TextView tvHouseTime;

  private ItemHouseTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHouse,
      @NonNull TextView tvHouseTime) {
    this.rootView = rootView;
    this.tvHouse = tvHouse;
    this.tvHouseTime = tvHouseTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no layout parameters from
    // a container until one adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without attaching. The manual addView below fails on a
    // null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_house_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseTimeBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing view ID.
    int id;
    missingId: {
      // tv_house is checked before tv_house_time, so when both are absent only tv_house is
      // reported.
      id = R.id.tv_house;
      TextView tvHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvHouse == null) {
        break missingId;
      }

      id = R.id.tv_house_time;
      TextView tvHouseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, so a root of another
      // type throws ClassCastException at this point.
      return new ItemHouseTimeBinding((LinearLayout) rootView, tvHouse, tvHouseTime);
    }
    // If tv_house is found but tv_house_time is not, id still equals R.id.tv_house_time, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
