/*
 * Holds typed references to the views of the activity_ble_connect_power layout, so callers use
 * fields instead of repeated id lookups. Either inflate overload inflates the layout and hands the
 * new tree to bind. bind can also take a tree inflated elsewhere. It looks up each required id
 * below the root in a fixed order and passes every result, with the root, to the private
 * constructor. The first id that finds no view stops the lookups and becomes a
 * NullPointerException naming that id, so a returned binding never holds a null field.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

/**
 * All fields are final and set once in the constructor, so a binding keeps pointing at the same
 * view objects for its whole life; a newly inflated tree needs a new binding.
 */
public final class ActivityBleConnectPowerBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout; callers reach it through getRoot, which returns the
   * same narrow type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field maps to one layout id, the field name being the id in camel case:
   * active_device_wifi becomes activeDeviceWifi, while nestScrollView is already camel case and
   * keeps its id unchanged.
   */
  @NonNull
  public final TextView activeDeviceWifi;

  @NonNull
  public final TextView activeDeviceWifiAp;

  @NonNull
  public final TextView activeDeviceWifiTip;

  @NonNull
  public final TextView activeDeviceWifiTipAp;

  /**
   * Typed as plain View, so bind accepts any kind of view under add_line; only the presence of the
   * id is checked.
   */
  @NonNull
  public final View addLine;

  @NonNull
  public final TextView connectInternet;

  @NonNull
  public final TextView connectInternetTip;

  /**
   * Bound from connect_internet_tip1, a separate id from connect_internet_tip, so the layout must
   * contain both views.
   */
  @NonNull
  public final TextView connectInternetTip1;

  @NonNull
  public final TextView connectPower;

  @NonNull
  public final TextView connectPowerTip;

  @NonNull
  public final ImageView deviceImg;

  @NonNull
  public final TextView enableLocationService;

  @NonNull
  public final TextView enableLocationServiceTip;

  @NonNull
  public final TextView enableNearbyDevice;

  @NonNull
  public final TextView enableNearbyDeviceTip;

  @NonNull
  public final ImageView iconActiveDeviceWifi;

  @NonNull
  public final ImageView iconActiveDeviceWifiAp;

  @NonNull
  public final ImageView iconConnectInternet;

  @NonNull
  public final ImageView iconConnectToPower;

  @NonNull
  public final ImageView iconEnableLocationService;

  @NonNull
  public final ImageView iconNearByDevice;

  @NonNull
  public final ImageView iconTurnOnBluetooth;

  /**
   * A LinearLayout, not a nested binding, so its children get no fields here; compare rl_top in
   * ActivityBoostModeBinding, which gets its own binding object.
   */
  @NonNull
  public final LinearLayout layoutCommonTitle;

  @NonNull
  public final LinearLayout lnBottom;

  @NonNull
  public final LinearLayout lnStep;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final TextView textDeviceType;

  @NonNull
  public final TextView textSn;

  @NonNull
  public final TextView turnOnBluetooth;

  @NonNull
  public final TextView turnOnBluetoothTip;

  private ActivityBleConnectPowerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activeDeviceWifi, @NonNull TextView activeDeviceWifiAp,
      @NonNull TextView activeDeviceWifiTip, @NonNull TextView activeDeviceWifiTipAp,
      @NonNull View addLine, @NonNull TextView connectInternet,
      @NonNull TextView connectInternetTip, @NonNull TextView connectInternetTip1,
      @NonNull TextView connectPower, @NonNull TextView connectPowerTip,
      @NonNull ImageView deviceImg, @NonNull TextView enableLocationService,
      @NonNull TextView enableLocationServiceTip, @NonNull TextView enableNearbyDevice,
      @NonNull TextView enableNearbyDeviceTip, @NonNull ImageView iconActiveDeviceWifi,
      @NonNull ImageView iconActiveDeviceWifiAp, @NonNull ImageView iconConnectInternet,
      @NonNull ImageView iconConnectToPower, @NonNull ImageView iconEnableLocationService,
      @NonNull ImageView iconNearByDevice, @NonNull ImageView iconTurnOnBluetooth,
      @NonNull LinearLayout layoutCommonTitle, @NonNull LinearLayout lnBottom,
      @NonNull LinearLayout lnStep, @NonNull NestedScrollView nestScrollView,
      @NonNull TextView textDeviceType, @NonNull TextView textSn, @NonNull TextView turnOnBluetooth,
      @NonNull TextView turnOnBluetoothTip) {
    // Adding a view means adding a field, a parameter, an assignment here and a lookup in bind.
    // Because the fields are final, leaving out the assignment does not compile.
    this.rootView = rootView;
    this.activeDeviceWifi = activeDeviceWifi;
    this.activeDeviceWifiAp = activeDeviceWifiAp;
    this.activeDeviceWifiTip = activeDeviceWifiTip;
    this.activeDeviceWifiTipAp = activeDeviceWifiTipAp;
    this.addLine = addLine;
    this.connectInternet = connectInternet;
    this.connectInternetTip = connectInternetTip;
    this.connectInternetTip1 = connectInternetTip1;
    this.connectPower = connectPower;
    this.connectPowerTip = connectPowerTip;
    this.deviceImg = deviceImg;
    this.enableLocationService = enableLocationService;
    this.enableLocationServiceTip = enableLocationServiceTip;
    this.enableNearbyDevice = enableNearbyDevice;
    this.enableNearbyDeviceTip = enableNearbyDeviceTip;
    this.iconActiveDeviceWifi = iconActiveDeviceWifi;
    this.iconActiveDeviceWifiAp = iconActiveDeviceWifiAp;
    this.iconConnectInternet = iconConnectInternet;
    this.iconConnectToPower = iconConnectToPower;
    this.iconEnableLocationService = iconEnableLocationService;
    this.iconNearByDevice = iconNearByDevice;
    this.iconTurnOnBluetooth = iconTurnOnBluetooth;
    this.layoutCommonTitle = layoutCommonTitle;
    this.lnBottom = lnBottom;
    this.lnStep = lnStep;
    this.nestScrollView = nestScrollView;
    this.textDeviceType = textDeviceType;
    this.textSn = textSn;
    this.turnOnBluetooth = turnOnBluetooth;
    this.turnOnBluetoothTip = turnOnBluetoothTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the object that was passed to bind, so after inflate it is the freshly inflated
    // tree.
    return rootView;
  }

  @NonNull
  public static ActivityBleConnectPowerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the XML root gets no layout parameters from a parent and stays
    // unattached; the caller places it, for example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBleConnectPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller wants attaching: with true, LayoutInflater
    // returns the parent instead of the new root, and bind would then search the wrong view. The
    // parent here only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_ble_connect_power, parent, false);
    // attachToParent true with a null parent reaches parent.addView and throws
    // NullPointerException, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing, the root is already in the
    // parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static ActivityBleConnectPowerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block is the single failure exit. Any null lookup breaks out to the code after
    // the block, and full success returns from inside it, so the throw below runs only when a view
    // is missing.
    missingId: {
      id = R.id.active_device_wifi;
      // The result is assigned to a TextView variable, so a view with this id that is not a
      // TextView fails with ClassCastException, not with the missing-view exception.
      TextView activeDeviceWifi = ViewBindings.findChildViewById(rootView, id);
      if (activeDeviceWifi == null) {
        break missingId;
      }

      id = R.id.active_device_wifi_ap;
      TextView activeDeviceWifiAp = ViewBindings.findChildViewById(rootView, id);
      if (activeDeviceWifiAp == null) {
        break missingId;
      }

      id = R.id.active_device_wifi_tip;
      TextView activeDeviceWifiTip = ViewBindings.findChildViewById(rootView, id);
      if (activeDeviceWifiTip == null) {
        break missingId;
      }

      id = R.id.active_device_wifi_tip_ap;
      TextView activeDeviceWifiTipAp = ViewBindings.findChildViewById(rootView, id);
      if (activeDeviceWifiTipAp == null) {
        break missingId;
      }

      id = R.id.add_line;
      View addLine = ViewBindings.findChildViewById(rootView, id);
      if (addLine == null) {
        break missingId;
      }

      id = R.id.connect_internet;
      TextView connectInternet = ViewBindings.findChildViewById(rootView, id);
      if (connectInternet == null) {
        break missingId;
      }

      id = R.id.connect_internet_tip;
      TextView connectInternetTip = ViewBindings.findChildViewById(rootView, id);
      if (connectInternetTip == null) {
        break missingId;
      }

      id = R.id.connect_internet_tip1;
      TextView connectInternetTip1 = ViewBindings.findChildViewById(rootView, id);
      if (connectInternetTip1 == null) {
        break missingId;
      }

      id = R.id.connect_power;
      TextView connectPower = ViewBindings.findChildViewById(rootView, id);
      if (connectPower == null) {
        break missingId;
      }

      id = R.id.connect_power_tip;
      TextView connectPowerTip = ViewBindings.findChildViewById(rootView, id);
      if (connectPowerTip == null) {
        break missingId;
      }

      id = R.id.device_img;
      ImageView deviceImg = ViewBindings.findChildViewById(rootView, id);
      if (deviceImg == null) {
        break missingId;
      }

      id = R.id.enable_location_service;
      TextView enableLocationService = ViewBindings.findChildViewById(rootView, id);
      if (enableLocationService == null) {
        break missingId;
      }

      id = R.id.enable_location_service_tip;
      TextView enableLocationServiceTip = ViewBindings.findChildViewById(rootView, id);
      if (enableLocationServiceTip == null) {
        break missingId;
      }

      id = R.id.enable_nearby_device;
      TextView enableNearbyDevice = ViewBindings.findChildViewById(rootView, id);
      if (enableNearbyDevice == null) {
        break missingId;
      }

      id = R.id.enable_nearby_device_tip;
      TextView enableNearbyDeviceTip = ViewBindings.findChildViewById(rootView, id);
      if (enableNearbyDeviceTip == null) {
        break missingId;
      }

      id = R.id.icon_active_device_wifi;
      ImageView iconActiveDeviceWifi = ViewBindings.findChildViewById(rootView, id);
      if (iconActiveDeviceWifi == null) {
        break missingId;
      }

      id = R.id.icon_active_device_wifi_ap;
      ImageView iconActiveDeviceWifiAp = ViewBindings.findChildViewById(rootView, id);
      if (iconActiveDeviceWifiAp == null) {
        break missingId;
      }

      id = R.id.icon_connect_internet;
      ImageView iconConnectInternet = ViewBindings.findChildViewById(rootView, id);
      if (iconConnectInternet == null) {
        break missingId;
      }

      id = R.id.icon_connect_to_power;
      ImageView iconConnectToPower = ViewBindings.findChildViewById(rootView, id);
      if (iconConnectToPower == null) {
        break missingId;
      }

      id = R.id.icon_enable_location_service;
      ImageView iconEnableLocationService = ViewBindings.findChildViewById(rootView, id);
      if (iconEnableLocationService == null) {
        break missingId;
      }

      id = R.id.icon_near_by_device;
      ImageView iconNearByDevice = ViewBindings.findChildViewById(rootView, id);
      if (iconNearByDevice == null) {
        break missingId;
      }

      id = R.id.icon_turn_on_bluetooth;
      ImageView iconTurnOnBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (iconTurnOnBluetooth == null) {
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

      id = R.id.nestScrollView;
      NestedScrollView nestScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestScrollView == null) {
        break missingId;
      }

      id = R.id.text_device_type;
      TextView textDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (textDeviceType == null) {
        break missingId;
      }

      id = R.id.text_sn;
      TextView textSn = ViewBindings.findChildViewById(rootView, id);
      if (textSn == null) {
        break missingId;
      }

      id = R.id.turn_on_bluetooth;
      TextView turnOnBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (turnOnBluetooth == null) {
        break missingId;
      }

      id = R.id.turn_on_bluetooth_tip;
      TextView turnOnBluetoothTip = ViewBindings.findChildViewById(rootView, id);
      if (turnOnBluetoothTip == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after all ids were found.
      return new ActivityBleConnectPowerBinding((ConstraintLayout) rootView, activeDeviceWifi,
          activeDeviceWifiAp, activeDeviceWifiTip, activeDeviceWifiTipAp, addLine,
          connectInternet, connectInternetTip, connectInternetTip1, connectPower, connectPowerTip,
          deviceImg, enableLocationService, enableLocationServiceTip, enableNearbyDevice,
          enableNearbyDeviceTip, iconActiveDeviceWifi, iconActiveDeviceWifiAp, iconConnectInternet,
          iconConnectToPower, iconEnableLocationService, iconNearByDevice, iconTurnOnBluetooth,
          layoutCommonTitle, lnBottom, lnStep, nestScrollView, textDeviceType, textSn,
          turnOnBluetooth, turnOnBluetoothTip);
    }
    // id still holds the failing lookup. For example, if connect_power is missing, every earlier
    // view was found and the message names connect_power in the package:type/entry form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by an exception, not by a null return, so callers of bind or inflate
    // never need to check the result for null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
