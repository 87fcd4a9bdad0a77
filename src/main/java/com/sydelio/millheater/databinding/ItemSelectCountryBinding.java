/*
 * Binds the item_select_country layout, whose root is a RelativeLayout. inflate builds the view
 * tree from the resource and passes its root to bind. bind finds the check image, the country name
 * text and the time-zone region text by id in that order. If all three are found, it stores them
 * with the root; the first missing one stops it with an exception naming that id.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ItemSelectCountryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemSelectCountryCheck;

  @NonNull
  public final TextView itemSelectCountryName;

  @NonNull
  public final TextView itemSelectTimeZoneRegion;

  private ItemSelectCountryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemSelectCountryCheck, @NonNull TextView itemSelectCountryName,
      @NonNull TextView itemSelectTimeZoneRegion) {
    this.rootView = rootView;
    this.itemSelectCountryCheck = itemSelectCountryCheck;
    this.itemSelectCountryName = itemSelectCountryName;
    this.itemSelectTimeZoneRegion = itemSelectTimeZoneRegion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root, so bind searches the
    // item's tree rather than the parent's. The parent only lends its layout parameters.
    View root = inflater.inflate(R.layout.item_select_country, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCountryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it names the exact view that was
      // missing. For example, if the name text is absent, the check image was found first and id
      // equals item_select_country_name.
      id = R.id.item_select_country_check;
      ImageView itemSelectCountryCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectCountryCheck == null) {
        break missingId;
      }

      id = R.id.item_select_country_name;
      TextView itemSelectCountryName = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectCountryName == null) {
        break missingId;
      }

      id = R.id.item_select_time_zone_region;
      TextView itemSelectTimeZoneRegion = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectTimeZoneRegion == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose top view is another type fails here
      // with a ClassCastException.
      return new ItemSelectCountryBinding((RelativeLayout) rootView, itemSelectCountryCheck,
          itemSelectCountryName, itemSelectTimeZoneRegion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
