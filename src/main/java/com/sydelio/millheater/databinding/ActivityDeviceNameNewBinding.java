/*
 * Binds the activity_device_name_new layout: country and region rows with their titles, select
 * rows, arrows and labels, plus the device name label, underline view and EditText, and three
 * LinearLayout containers. inflate builds the layout and passes the root to bind. bind resolves
 * all seventeen ids in turn and constructs the binding only when every one is found. The binding
 * holds no nested include bindings; even layout_common_title is bound as a plain LinearLayout.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

/**
 * The constructor is private, so instances exist only after bind has found all seventeen views.
 */
public final class ActivityDeviceNameNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView createHouseCountryTitle;

  @NonNull
  public final TextView createHouseRegionTitle;

  /**
   * Its id is R.id.crete_house_country_tip, so a layout edit that changes that spelling makes bind
   * throw.
   */
  @NonNull
  public final TextView creteHouseCountryTip;

  @NonNull
  public final TextView deviceName;

  /**
   * Typed as a plain View, so bind accepts any view class at device_name_line.
   */
  @NonNull
  public final View deviceNameLine;

  @NonNull
  public final EditText etDeviceName;

  /**
   * Bound as a LinearLayout rather than a nested binding, so its children are not exposed here.
   */
  @NonNull
  public final LinearLayout layoutCommonTitle;

  @NonNull
  public final LinearLayout lnBottom;

  @NonNull
  public final LinearLayout lnStep;

  /**
   * rl_country and rl_select_country are distinct ids and both must exist; the same holds for the
   * region pair.
   */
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
  public final TextView tvSelectCountry;

  @NonNull
  public final TextView tvSelectRegion;

  private ActivityDeviceNameNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView createHouseCountryTitle, @NonNull TextView createHouseRegionTitle,
      @NonNull TextView creteHouseCountryTip, @NonNull TextView deviceName,
      @NonNull View deviceNameLine, @NonNull EditText etDeviceName,
      @NonNull LinearLayout layoutCommonTitle, @NonNull LinearLayout lnBottom,
      @NonNull LinearLayout lnStep, @NonNull RelativeLayout rlCountry,
      @NonNull RelativeLayout rlRegion, @NonNull RelativeLayout rlSelectCountry,
      @NonNull RelativeLayout rlSelectRegion, @NonNull ImageView selectCountryArrow,
      @NonNull ImageView selectRegionArrow, @NonNull TextView tvSelectCountry,
      @NonNull TextView tvSelectRegion) {
    this.rootView = rootView;
    this.createHouseCountryTitle = createHouseCountryTitle;
    this.createHouseRegionTitle = createHouseRegionTitle;
    this.creteHouseCountryTip = creteHouseCountryTip;
    this.deviceName = deviceName;
    this.deviceNameLine = deviceNameLine;
    this.etDeviceName = etDeviceName;
    this.layoutCommonTitle = layoutCommonTitle;
    this.lnBottom = lnBottom;
    this.lnStep = lnStep;
    this.rlCountry = rlCountry;
    this.rlRegion = rlRegion;
    this.rlSelectCountry = rlSelectCountry;
    this.rlSelectRegion = rlSelectRegion;
    this.selectCountryArrow = selectCountryArrow;
    this.selectRegionArrow = selectRegionArrow;
    this.tvSelectCountry = tvSelectCountry;
    this.tvSelectRegion = tvSelectRegion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceNameNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceNameNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the layout root is returned; a parent, if present, still provides
    // layout params.
    View root = inflater.inflate(R.layout.activity_device_name_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup throws with the root already attached to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceNameNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // The first failing check wins. For example, if device_name_line and tv_select_region are both
    // missing, the break at device_name_line comes first, so the exception reports
    // device_name_line.
    missingId: {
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

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.device_name_line;
      View deviceNameLine = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameLine == null) {
        break missingId;
      }

      id = R.id.et_device_name;
      // findChildViewById returns through a generic type, so a view of another class at
      // et_device_name throws ClassCastException on assignment rather than counting as missing.
      EditText etDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (etDeviceName == null) {
        break missingId;
      }

      id = R.id.layout_common_title;
      LinearLayout layoutCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommonTitle == null) {
        break missingId;
      }

      id = R.id.ln_bottom;
      LinearLayout lnBottom = ViewBindings.findChildViewById(rootView, id);
      if (lnBottom == null) {
        break missingId;
      }

      id = R.id.ln_step;
      LinearLayout lnStep = ViewBindings.findChildViewById(rootView, id);
      if (lnStep == null) {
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

      // Reached only after all seventeen checks pass; the root cast requires a ConstraintLayout.
      return new ActivityDeviceNameNewBinding((ConstraintLayout) rootView, createHouseCountryTitle,
          createHouseRegionTitle, creteHouseCountryTip, deviceName, deviceNameLine, etDeviceName,
          layoutCommonTitle, lnBottom, lnStep, rlCountry, rlRegion, rlSelectCountry, rlSelectRegion,
          selectCountryArrow, selectRegionArrow, tvSelectCountry, tvSelectRegion);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
