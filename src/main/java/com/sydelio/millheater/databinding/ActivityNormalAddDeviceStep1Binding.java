/*
 * Binds the views of the first add-device screen layout to typed, final fields so callers can use
 * them without looking them up by ID. Both inflate overloads inflate the layout and pass its root
 * to bind. bind looks up each required child by ID in a fixed order and then either calls the
 * private constructor with every view or throws. Instances are set once and hold no other state.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

/**
 * Can be obtained only through inflate or bind, so every instance has all twenty fields non-null.
 */
public final class ActivityNormalAddDeviceStep1Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each RelativeLayout and TextView field below comes from the same bind pass and is non-null
   * once constructed, because bind returns nothing when any lookup misses.
   */
  @NonNull
  public final RelativeLayout cdAirPurifier;

  @NonNull
  public final RelativeLayout cdConvection;

  @NonNull
  public final RelativeLayout cdFloorHeater;

  @NonNull
  public final RelativeLayout cdGreeAirConditioner;

  @NonNull
  public final RelativeLayout cdOil;

  @NonNull
  public final RelativeLayout cdPanel;

  @NonNull
  public final RelativeLayout cdSe;

  @NonNull
  public final RelativeLayout cdSocket;

  @NonNull
  public final TextView floorComingSoon;

  @NonNull
  public final TextView floorHeaterSubtitle;

  /**
   * The only LinearLayout field. If the view with this ID is of another type, the implicit cast at
   * the assignment in bind throws ClassCastException rather than NullPointerException.
   */
  @NonNull
  public final LinearLayout layoutCommonTitle;

  @NonNull
  public final TextView productAirPurifier;

  @NonNull
  public final TextView productConvection;

  @NonNull
  public final TextView productFloorHeater;

  @NonNull
  public final TextView productHeatpump;

  @NonNull
  public final TextView productOil;

  @NonNull
  public final TextView productPanel;

  @NonNull
  public final TextView productSe;

  @NonNull
  public final TextView productSocket;

  /**
   * Parameter order must match the single call in bind exactly, since many parameters share a type
   * and a swap would still compile.
   */
  private ActivityNormalAddDeviceStep1Binding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout cdAirPurifier, @NonNull RelativeLayout cdConvection,
      @NonNull RelativeLayout cdFloorHeater, @NonNull RelativeLayout cdGreeAirConditioner,
      @NonNull RelativeLayout cdOil, @NonNull RelativeLayout cdPanel,
      @NonNull RelativeLayout cdSe, @NonNull RelativeLayout cdSocket,
      @NonNull TextView floorComingSoon, @NonNull TextView floorHeaterSubtitle,
      @NonNull LinearLayout layoutCommonTitle, @NonNull TextView productAirPurifier,
      @NonNull TextView productConvection, @NonNull TextView productFloorHeater,
      @NonNull TextView productHeatpump, @NonNull TextView productOil,
      @NonNull TextView productPanel, @NonNull TextView productSe,
      @NonNull TextView productSocket) {
    this.rootView = rootView;
    this.cdAirPurifier = cdAirPurifier;
    this.cdConvection = cdConvection;
    this.cdFloorHeater = cdFloorHeater;
    this.cdGreeAirConditioner = cdGreeAirConditioner;
    this.cdOil = cdOil;
    this.cdPanel = cdPanel;
    this.cdSe = cdSe;
    this.cdSocket = cdSocket;
    this.floorComingSoon = floorComingSoon;
    this.floorHeaterSubtitle = floorHeaterSubtitle;
    this.layoutCommonTitle = layoutCommonTitle;
    this.productAirPurifier = productAirPurifier;
    this.productConvection = productConvection;
    this.productFloorHeater = productFloorHeater;
    this.productHeatpump = productHeatpump;
    this.productOil = productOil;
    this.productPanel = productPanel;
    this.productSe = productSe;
    this.productSocket = productSocket;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNormalAddDeviceStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root layout parameters are not resolved against any
    // container, and the returned view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNormalAddDeviceStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view manually afterwards, so the root
    // itself is what gets returned and bound.
    View root = inflater.inflate(R.layout.activity_normal_add_device_step1, parent, false);
    // When attachToParent is true, parent must be non-null despite its annotation, or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNormalAddDeviceStep1Binding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so that after a break it names the view that was not
    // found.
    int id;
    // A break from this labeled block jumps to the error path. The only normal exit is the return
    // at its end.
    missingId: {
      id = R.id.cd_air_purifier;
      // Searches for the view with this ID under rootView. Null means the layout lacks it.
      RelativeLayout cdAirPurifier = ViewBindings.findChildViewById(rootView, id);
      if (cdAirPurifier == null) {
        break missingId;
      }

      id = R.id.cd_convection;
      RelativeLayout cdConvection = ViewBindings.findChildViewById(rootView, id);
      if (cdConvection == null) {
        break missingId;
      }

      id = R.id.cd_floor_heater;
      RelativeLayout cdFloorHeater = ViewBindings.findChildViewById(rootView, id);
      if (cdFloorHeater == null) {
        break missingId;
      }

      id = R.id.cd_gree_air_conditioner;
      RelativeLayout cdGreeAirConditioner = ViewBindings.findChildViewById(rootView, id);
      if (cdGreeAirConditioner == null) {
        break missingId;
      }

      id = R.id.cd_oil;
      RelativeLayout cdOil = ViewBindings.findChildViewById(rootView, id);
      if (cdOil == null) {
        break missingId;
      }

      id = R.id.cd_panel;
      RelativeLayout cdPanel = ViewBindings.findChildViewById(rootView, id);
      if (cdPanel == null) {
        break missingId;
      }

      id = R.id.cd_se;
      RelativeLayout cdSe = ViewBindings.findChildViewById(rootView, id);
      if (cdSe == null) {
        break missingId;
      }

      id = R.id.cd_socket;
      RelativeLayout cdSocket = ViewBindings.findChildViewById(rootView, id);
      if (cdSocket == null) {
        break missingId;
      }

      id = R.id.floor_coming_soon;
      TextView floorComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (floorComingSoon == null) {
        break missingId;
      }

      id = R.id.floor_heater_subtitle;
      TextView floorHeaterSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (floorHeaterSubtitle == null) {
        break missingId;
      }

      id = R.id.layout_common_title;
      LinearLayout layoutCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommonTitle == null) {
        break missingId;
      }

      id = R.id.product_air_purifier;
      TextView productAirPurifier = ViewBindings.findChildViewById(rootView, id);
      if (productAirPurifier == null) {
        break missingId;
      }

      id = R.id.product_convection;
      TextView productConvection = ViewBindings.findChildViewById(rootView, id);
      if (productConvection == null) {
        break missingId;
      }

      id = R.id.product_floor_heater;
      TextView productFloorHeater = ViewBindings.findChildViewById(rootView, id);
      if (productFloorHeater == null) {
        break missingId;
      }

      id = R.id.product_heatpump;
      TextView productHeatpump = ViewBindings.findChildViewById(rootView, id);
      if (productHeatpump == null) {
        break missingId;
      }

      id = R.id.product_oil;
      TextView productOil = ViewBindings.findChildViewById(rootView, id);
      if (productOil == null) {
        break missingId;
      }

      id = R.id.product_panel;
      TextView productPanel = ViewBindings.findChildViewById(rootView, id);
      if (productPanel == null) {
        break missingId;
      }

      id = R.id.product_se;
      TextView productSe = ViewBindings.findChildViewById(rootView, id);
      if (productSe == null) {
        break missingId;
      }

      id = R.id.product_socket;
      TextView productSocket = ViewBindings.findChildViewById(rootView, id);
      if (productSocket == null) {
        break missingId;
      }

      // The root is cast only after all child lookups succeed. A root that is not a
      // NestedScrollView throws ClassCastException here.
      return new ActivityNormalAddDeviceStep1Binding((NestedScrollView) rootView, cdAirPurifier,
          cdConvection, cdFloorHeater, cdGreeAirConditioner, cdOil, cdPanel, cdSe, cdSocket,
          floorComingSoon, floorHeaterSubtitle, layoutCommonTitle, productAirPurifier,
          productConvection, productFloorHeater, productHeatpump, productOil, productPanel, productSe,
          productSocket);
    }
    // Converts the numeric ID still held in id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException naming the resource, for
    // example "com.sydelio.millheater:id/cd_oil". No partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
