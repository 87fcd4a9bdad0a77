/*
 * Builds typed references to every view in the create-house screen layout, either by inflating
 * that layout or by binding to a view tree that already exists. Both inflate overloads end in
 * bind, which looks up each child by resource ID in a fixed order. It either returns an object
 * holding every view or throws as soon as one is absent. The public view fields and the root are
 * set once in the private constructor and never reassigned.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.EditAbleText;

/**
 * Instances exist only through bind, so holding one means every listed view was found under the
 * root when it was created.
 */
public final class ActivityCreatHouseBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as the ViewBinding contract requires; the views below
   * are public fields instead.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btCreatHouse;

  @NonNull
  public final ImageView countryArrow;

  @NonNull
  public final TextView createHouseCodeTitle;

  @NonNull
  public final TextView createHouseCountryTitle;

  @NonNull
  public final TextView createHouseRegionTitle;

  @NonNull
  public final TextView creteHouseCodeTip;

  @NonNull
  public final TextView creteHouseCountryTip;

  @NonNull
  public final EditText etHouseName;

  @NonNull
  public final EditAbleText etPostalCode;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlRegion;

  @NonNull
  public final RelativeLayout rlSelectCountry;

  @NonNull
  public final RelativeLayout rlSelectPostalCode;

  @NonNull
  public final RelativeLayout rlSelectRegion;

  @NonNull
  public final ImageView selectCountryArrow;

  @NonNull
  public final ImageView selectRegionArrow;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvSelectCountry;

  @NonNull
  public final TextView tvSelectRegion;

  private ActivityCreatHouseBinding(@NonNull NestedScrollView rootView, @NonNull Button btCreatHouse,
      @NonNull ImageView countryArrow, @NonNull TextView createHouseCodeTitle,
      @NonNull TextView createHouseCountryTitle, @NonNull TextView createHouseRegionTitle,
      @NonNull TextView creteHouseCodeTip, @NonNull TextView creteHouseCountryTip,
      @NonNull EditText etHouseName, @NonNull EditAbleText etPostalCode, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout rlRegion, @NonNull RelativeLayout rlSelectCountry,
      @NonNull RelativeLayout rlSelectPostalCode, @NonNull RelativeLayout rlSelectRegion,
      @NonNull ImageView selectCountryArrow, @NonNull ImageView selectRegionArrow,
      @NonNull TextView tvHouseName, @NonNull TextView tvSelectCountry,
      @NonNull TextView tvSelectRegion) {
    this.rootView = rootView;
    this.btCreatHouse = btCreatHouse;
    this.countryArrow = countryArrow;
    this.createHouseCodeTitle = createHouseCodeTitle;
    this.createHouseCountryTitle = createHouseCountryTitle;
    this.createHouseRegionTitle = createHouseRegionTitle;
    this.creteHouseCodeTip = creteHouseCodeTip;
    this.creteHouseCountryTip = creteHouseCountryTip;
    this.etHouseName = etHouseName;
    this.etPostalCode = etPostalCode;
    this.ivIcon = ivIcon;
    this.rlRegion = rlRegion;
    this.rlSelectCountry = rlSelectCountry;
    this.rlSelectPostalCode = rlSelectPostalCode;
    this.rlSelectRegion = rlSelectRegion;
    this.selectCountryArrow = selectCountryArrow;
    this.selectRegionArrow = selectRegionArrow;
    this.tvHouseName = tvHouseName;
    this.tvSelectCountry = tvSelectCountry;
    this.tvSelectRegion = tvSelectRegion;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. The caller then places the root, for
   * example by passing getRoot to an activity's setContentView.
   */
  @NonNull
  public static ActivityCreatHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still asking the inflater not to attach lets the layout's root use the
    // parent's layout parameters. Attaching is then done by hand below, so the same bind call
    // serves both cases.
    View root = inflater.inflate(R.layout.activity_creat_house, parent, false);
    // When attachToParent is true, parent must not be null; otherwise addView is called on null
    // and throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatHouseBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed and the code below can name it.
    int id;
    // Each lookup below is followed by a null check that leaves this block. Reaching its end means
    // all nineteen child views were found; leaving early skips the constructor and falls through
    // to the throw.
    missingId: {
      // The ID is stored before each lookup. If several views are missing, only the first one in
      // this order is reported.
      id = R.id.bt_creat_house;
      // The assignment also checks the found view's type. If the layout gives this ID to a view
      // that is not a Button, a ClassCastException is thrown here rather than the missing-view
      // error.
      Button btCreatHouse = ViewBindings.findChildViewById(rootView, id);
      if (btCreatHouse == null) {
        break missingId;
      }

      id = R.id.country_arrow;
      ImageView countryArrow = ViewBindings.findChildViewById(rootView, id);
      if (countryArrow == null) {
        break missingId;
      }

      id = R.id.create_house_code_title;
      TextView createHouseCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (createHouseCodeTitle == null) {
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

      id = R.id.crete_house_code_tip;
      TextView creteHouseCodeTip = ViewBindings.findChildViewById(rootView, id);
      if (creteHouseCodeTip == null) {
        break missingId;
      }

      id = R.id.crete_house_country_tip;
      TextView creteHouseCountryTip = ViewBindings.findChildViewById(rootView, id);
      if (creteHouseCountryTip == null) {
        break missingId;
      }

      id = R.id.et_house_name;
      EditText etHouseName = ViewBindings.findChildViewById(rootView, id);
      if (etHouseName == null) {
        break missingId;
      }

      id = R.id.et_postal_code;
      // EditAbleText is the app's own view type. As with the other fields, a view under this ID of
      // a different type fails at the assignment.
      EditAbleText etPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (etPostalCode == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      id = R.id.rl_select_postal_code;
      RelativeLayout rlSelectPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectPostalCode == null) {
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

      id = R.id.tv_house_name;
      TextView tvHouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseName == null) {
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

      // The root view itself must be a NestedScrollView. Binding any other kind of root fails with
      // a ClassCastException even when every child is present.
      return new ActivityCreatHouseBinding((NestedScrollView) rootView, btCreatHouse, countryArrow,
          createHouseCodeTitle, createHouseCountryTitle, createHouseRegionTitle, creteHouseCodeTip,
          creteHouseCountryTip, etHouseName, etPostalCode, ivIcon, rlRegion, rlSelectCountry,
          rlSelectPostalCode, rlSelectRegion, selectCountryArrow, selectRegionArrow, tvHouseName,
          tvSelectCountry, tvSelectRegion);
    }
    // getResourceName returns the full name, so a missing icon reads "Missing required view with
    // ID: com.sydelio.millheater:id/iv_icon".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here on a missing view means callers never receive a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
