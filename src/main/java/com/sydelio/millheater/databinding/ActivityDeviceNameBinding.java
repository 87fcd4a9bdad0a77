/*
 * Inflates or wraps the activity_device_name layout and holds typed references to fifteen of its
 * views plus the NestedScrollView root. Both inflate overloads load the layout and pass the
 * resulting view to bind. bind looks up each required child by id in a fixed order and calls the
 * private constructor only after every lookup succeeds, so every public field of a returned
 * instance is non-null. If any lookup fails, bind throws instead of returning a partly filled
 * object, and the instance holds no other state.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivityDeviceNameBinding implements ViewBinding {
  /**
   * Kept private and typed as NestedScrollView so getRoot can return the concrete container type
   * rather than plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btNext;

  @NonNull
  public final TextView createHouseCountryTitle;

  @NonNull
  public final TextView createHouseRegionTitle;

  @NonNull
  public final TextView creteHouseCountryTip;

  @NonNull
  public final EditText etDeviceName;

  @NonNull
  public final LinearLayout llDeviceMac;

  @NonNull
  public final RelativeLayout rlCountry;

  @NonNull
  public final RelativeLayout rlRegion;

  @NonNull
  public final RelativeLayout rlSelectCountry;

  @NonNull
  public final RelativeLayout rlSelectRegion;

  @NonNull
  public final ImageView selectCountryArrow;

  @NonNull
  public final ImageView selectRegionArrow;

  @NonNull
  public final TextView tvDeviceMac;

  @NonNull
  public final TextView tvSelectCountry;

  @NonNull
  public final TextView tvSelectRegion;

  private ActivityDeviceNameBinding(@NonNull NestedScrollView rootView, @NonNull Button btNext,
      @NonNull TextView createHouseCountryTitle, @NonNull TextView createHouseRegionTitle,
      @NonNull TextView creteHouseCountryTip, @NonNull EditText etDeviceName,
      @NonNull LinearLayout llDeviceMac, @NonNull RelativeLayout rlCountry,
      @NonNull RelativeLayout rlRegion, @NonNull RelativeLayout rlSelectCountry,
      @NonNull RelativeLayout rlSelectRegion, @NonNull ImageView selectCountryArrow,
      @NonNull ImageView selectRegionArrow, @NonNull TextView tvDeviceMac,
      @NonNull TextView tvSelectCountry, @NonNull TextView tvSelectRegion) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.createHouseCountryTitle = createHouseCountryTitle;
    this.createHouseRegionTitle = createHouseRegionTitle;
    this.creteHouseCountryTip = creteHouseCountryTip;
    this.etDeviceName = etDeviceName;
    this.llDeviceMac = llDeviceMac;
    this.rlCountry = rlCountry;
    this.rlRegion = rlRegion;
    this.rlSelectCountry = rlSelectCountry;
    this.rlSelectRegion = rlSelectRegion;
    this.selectCountryArrow = selectCountryArrow;
    this.selectRegionArrow = selectRegionArrow;
    this.tvDeviceMac = tvDeviceMac;
    this.tvSelectCountry = tvSelectCountry;
    this.tvSelectRegion = tvSelectRegion;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater can still build layout parameters from the parent
    // while returning the layout's own root rather than the parent. bind needs that root, and the
    // optional attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_device_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceNameBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it still names the view that was not
    // found, which the code after the block turns into the error message.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw. Example: if et_device_name is absent, the first four lookups succeed, the fifth
    // returns null with id set to R.id.et_device_name, and the message names that id.
    missingId: {
      id = R.id.bt_next;
      // ViewBindings.findChildViewById searches the views beneath rootView rather than rootView
      // itself, and returns null instead of throwing when nothing matches.
      Button btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.create_house_country_title;
      TextView createHouseCountryTitle = ViewBindings.findChildViewById(rootView, id);
      if (createHouseCountryTitle == null) {
        break missingId;
      }

      id = R.id.create_house_region_title;
      TextView createHouseRegionTitle = ViewBindings.findChildViewById(rootView, id);
      if (createHouseRegionTitle == null) {
        break missingId;
      }

      id = R.id.crete_house_country_tip;
      TextView creteHouseCountryTip = ViewBindings.findChildViewById(rootView, id);
      if (creteHouseCountryTip == null) {
        break missingId;
      }

      id = R.id.et_device_name;
      EditText etDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (etDeviceName == null) {
        break missingId;
      }

      id = R.id.ll_device_mac;
      LinearLayout llDeviceMac = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceMac == null) {
        break missingId;
      }

      id = R.id.rl_country;
      RelativeLayout rlCountry = ViewBindings.findChildViewById(rootView, id);
      if (rlCountry == null) {
        break missingId;
      }

      id = R.id.rl_region;
      RelativeLayout rlRegion = ViewBindings.findChildViewById(rootView, id);
      if (rlRegion == null) {
        break missingId;
      }

      id = R.id.rl_select_country;
      RelativeLayout rlSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectCountry == null) {
        break missingId;
      }

      id = R.id.rl_select_region;
      RelativeLayout rlSelectRegion = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectRegion == null) {
        break missingId;
      }

      id = R.id.select_country_arrow;
      ImageView selectCountryArrow = ViewBindings.findChildViewById(rootView, id);
      if (selectCountryArrow == null) {
        break missingId;
      }

      id = R.id.select_region_arrow;
      ImageView selectRegionArrow = ViewBindings.findChildViewById(rootView, id);
      if (selectRegionArrow == null) {
        break missingId;
      }

      id = R.id.tv_device_mac;
      TextView tvDeviceMac = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceMac == null) {
        break missingId;
      }

      id = R.id.tv_select_country;
      TextView tvSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCountry == null) {
        break missingId;
      }

      id = R.id.tv_select_region;
      TextView tvSelectRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectRegion == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed.
      return new ActivityDeviceNameBinding((NestedScrollView) rootView, btNext,
          createHouseCountryTitle, createHouseRegionTitle, creteHouseCountryTip, etDeviceName,
          llDeviceMac, rlCountry, rlRegion, rlSelectCountry, rlSelectRegion, selectCountryArrow,
          selectRegionArrow, tvDeviceMac, tvSelectCountry, tvSelectRegion);
    }
    // Turns the numeric id into a readable name such as "com.sydelio.millheater:id/bt_next" for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, because the block is left at the
    // first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
