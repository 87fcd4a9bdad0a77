/*
 * Binds the views of activity_sensor_add_device_step3, a NestedScrollView root holding buttons,
 * images, text views and several LinearLayout panels. inflate creates the tree and passes it to
 * bind. bind resolves thirty views by id one after another and stops at the first absent one with
 * a NullPointerException naming it. The id rl_bt_cancel is turned into a nested
 * IncludeCancelButtonBinding instead of being stored as a view. Every field is final and public,
 * so callers work with the views directly through one binding instance.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivitySensorAddDeviceStep3Binding implements ViewBinding {
  /**
   * The same object getRoot returns. The other fields hold views found inside it by id.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Declared as Button, so bind casts the view found under bt_android_13 to Button. Another widget
   * type under that id fails with ClassCastException in bind.
   */
  @NonNull
  public final Button btAndroid13;

  @NonNull
  public final Button btBtFailedTryAgain;

  @NonNull
  public final Button btBtSuccess;

  @NonNull
  public final Button btCheckPhoneWifiNext;

  @NonNull
  public final Button btEnableGps;

  @NonNull
  public final Button btOpenWifiPowerNext;

  @NonNull
  public final Button btTurnOnBlue;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final ImageView ivConnecting;

  @NonNull
  public final LinearLayout lnCheckPhoneWifi;

  /**
   * Typed as NestedScrollView, so the element under ln_connect_failed must be a NestedScrollView
   * rather than a LinearLayout, which every other ln field is.
   */
  @NonNull
  public final NestedScrollView lnConnectFailed;

  @NonNull
  public final LinearLayout lnConnectToPower;

  @NonNull
  public final LinearLayout lnConnecting;

  @NonNull
  public final LinearLayout lnEnableGps;

  @NonNull
  public final LinearLayout lnFindDevice;

  @NonNull
  public final LinearLayout lnOpenWifiPower;

  @NonNull
  public final LinearLayout lnTurnOnBlue;

  /**
   * Holds a binding object rather than a view. bind finds the view under rl_bt_cancel, passes it
   * to IncludeCancelButtonBinding.bind and keeps only the result.
   */
  @NonNull
  public final IncludeCancelButtonBinding rlBtCancel;

  /**
   * Typed as Button, so the element with id rl_cancel_button must be a Button or a subclass. Its
   * id differs from rl_bt_cancel, so it is not the view wrapped by rlBtCancel.
   */
  @NonNull
  public final Button rlCancelButton;

  @NonNull
  public final RelativeLayout rlConnectSuccess;

  @NonNull
  public final TextView tip;

  /**
   * Its resource id is toEnableLocation, written in the same form as the field name rather than
   * with underscores like most ids here.
   */
  @NonNull
  public final Button toEnableLocation;

  @NonNull
  public final TextView tvBleSearchingTip;

  @NonNull
  public final TextView tvCommend;

  @NonNull
  public final TextView tvMac;

  @NonNull
  public final TextView tvMillDeviceNotFound;

  @NonNull
  public final TextView tvNotFoundBleTip;

  @NonNull
  public final TextView tvWifiContent;

  @NonNull
  public final TextView tvWifiTitle;

  /**
   * Like toEnableLocation, its resource id is spelled exactly as the field name, wifiInfo.
   */
  @NonNull
  public final TextView wifiInfo;

  /**
   * Private and called only from bind, with views already checked non-null. Many parameters share
   * a type, so a swapped argument in bind would still compile; the argument order there must match
   * this parameter list one to one.
   */
  private ActivitySensorAddDeviceStep3Binding(@NonNull NestedScrollView rootView,
      @NonNull Button btAndroid13, @NonNull Button btBtFailedTryAgain, @NonNull Button btBtSuccess,
      @NonNull Button btCheckPhoneWifiNext, @NonNull Button btEnableGps,
      @NonNull Button btOpenWifiPowerNext, @NonNull Button btTurnOnBlue,
      @NonNull ImageView imgSuccess, @NonNull ImageView ivConnecting,
      @NonNull LinearLayout lnCheckPhoneWifi, @NonNull NestedScrollView lnConnectFailed,
      @NonNull LinearLayout lnConnectToPower, @NonNull LinearLayout lnConnecting,
      @NonNull LinearLayout lnEnableGps, @NonNull LinearLayout lnFindDevice,
      @NonNull LinearLayout lnOpenWifiPower, @NonNull LinearLayout lnTurnOnBlue,
      @NonNull IncludeCancelButtonBinding rlBtCancel, @NonNull Button rlCancelButton,
      @NonNull RelativeLayout rlConnectSuccess, @NonNull TextView tip,
      @NonNull Button toEnableLocation, @NonNull TextView tvBleSearchingTip,
      @NonNull TextView tvCommend, @NonNull TextView tvMac, @NonNull TextView tvMillDeviceNotFound,
      @NonNull TextView tvNotFoundBleTip, @NonNull TextView tvWifiContent,
      @NonNull TextView tvWifiTitle, @NonNull TextView wifiInfo) {
    this.rootView = rootView;
    this.btAndroid13 = btAndroid13;
    this.btBtFailedTryAgain = btBtFailedTryAgain;
    this.btBtSuccess = btBtSuccess;
    this.btCheckPhoneWifiNext = btCheckPhoneWifiNext;
    this.btEnableGps = btEnableGps;
    this.btOpenWifiPowerNext = btOpenWifiPowerNext;
    this.btTurnOnBlue = btTurnOnBlue;
    this.imgSuccess = imgSuccess;
    this.ivConnecting = ivConnecting;
    this.lnCheckPhoneWifi = lnCheckPhoneWifi;
    this.lnConnectFailed = lnConnectFailed;
    this.lnConnectToPower = lnConnectToPower;
    this.lnConnecting = lnConnecting;
    this.lnEnableGps = lnEnableGps;
    this.lnFindDevice = lnFindDevice;
    this.lnOpenWifiPower = lnOpenWifiPower;
    this.lnTurnOnBlue = lnTurnOnBlue;
    this.rlBtCancel = rlBtCancel;
    this.rlCancelButton = rlCancelButton;
    this.rlConnectSuccess = rlConnectSuccess;
    this.tip = tip;
    this.toEnableLocation = toEnableLocation;
    this.tvBleSearchingTip = tvBleSearchingTip;
    this.tvCommend = tvCommend;
    this.tvMac = tvMac;
    this.tvMillDeviceNotFound = tvMillDeviceNotFound;
    this.tvNotFoundBleTip = tvNotFoundBleTip;
    this.tvWifiContent = tvWifiContent;
    this.tvWifiTitle = tvWifiTitle;
    this.wifiInfo = wifiInfo;
  }

  /**
   * Returns the NestedScrollView that bind received and cast from its View argument.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes from XML get no LayoutParams until
   * the caller adds the view to a container.
   */
  @NonNull
  public static ActivitySensorAddDeviceStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySensorAddDeviceStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the flag. When attachToParent is true, the root is
    // added by addView afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_sensor_add_device_step3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySensorAddDeviceStep3Binding bind(@NonNull View rootView) {
    // id is written before every lookup so that, on a break, it still names the view that was not
    // found.
    int id;
    missingId: {
      // Checks follow the field order: buttons, images, LinearLayout panels, rl views, then text
      // views. If only img_success and tv_mac were absent, the break at img_success ends the
      // block, and tv_mac is never looked up.
      id = R.id.bt_android_13;
      Button btAndroid13 = ViewBindings.findChildViewById(rootView, id);
      if (btAndroid13 == null) {
        break missingId;
      }

      id = R.id.bt_bt_failed_try_again;
      Button btBtFailedTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btBtFailedTryAgain == null) {
        break missingId;
      }

      id = R.id.bt_bt_success;
      Button btBtSuccess = ViewBindings.findChildViewById(rootView, id);
      if (btBtSuccess == null) {
        break missingId;
      }

      id = R.id.bt_check_phone_wifi_next;
      Button btCheckPhoneWifiNext = ViewBindings.findChildViewById(rootView, id);
      if (btCheckPhoneWifiNext == null) {
        break missingId;
      }

      id = R.id.bt_enable_gps;
      Button btEnableGps = ViewBindings.findChildViewById(rootView, id);
      if (btEnableGps == null) {
        break missingId;
      }

      id = R.id.bt_open_wifi_power_next;
      Button btOpenWifiPowerNext = ViewBindings.findChildViewById(rootView, id);
      if (btOpenWifiPowerNext == null) {
        break missingId;
      }

      id = R.id.bt_turn_on_blue;
      Button btTurnOnBlue = ViewBindings.findChildViewById(rootView, id);
      if (btTurnOnBlue == null) {
        break missingId;
      }

      id = R.id.img_success;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.iv_connecting;
      ImageView ivConnecting = ViewBindings.findChildViewById(rootView, id);
      if (ivConnecting == null) {
        break missingId;
      }

      id = R.id.ln_check_phone_wifi;
      LinearLayout lnCheckPhoneWifi = ViewBindings.findChildViewById(rootView, id);
      if (lnCheckPhoneWifi == null) {
        break missingId;
      }

      id = R.id.ln_connect_failed;
      // Assigned to NestedScrollView, so a LinearLayout under ln_connect_failed would throw
      // ClassCastException here rather than break to the message.
      NestedScrollView lnConnectFailed = ViewBindings.findChildViewById(rootView, id);
      if (lnConnectFailed == null) {
        break missingId;
      }

      id = R.id.ln_connect_to_power;
      LinearLayout lnConnectToPower = ViewBindings.findChildViewById(rootView, id);
      if (lnConnectToPower == null) {
        break missingId;
      }

      id = R.id.ln_connecting;
      LinearLayout lnConnecting = ViewBindings.findChildViewById(rootView, id);
      if (lnConnecting == null) {
        break missingId;
      }

      id = R.id.ln_enable_gps;
      LinearLayout lnEnableGps = ViewBindings.findChildViewById(rootView, id);
      if (lnEnableGps == null) {
        break missingId;
      }

      id = R.id.ln_find_device;
      LinearLayout lnFindDevice = ViewBindings.findChildViewById(rootView, id);
      if (lnFindDevice == null) {
        break missingId;
      }

      id = R.id.ln_open_wifi_power;
      LinearLayout lnOpenWifiPower = ViewBindings.findChildViewById(rootView, id);
      if (lnOpenWifiPower == null) {
        break missingId;
      }

      id = R.id.ln_turn_on_blue;
      LinearLayout lnTurnOnBlue = ViewBindings.findChildViewById(rootView, id);
      if (lnTurnOnBlue == null) {
        break missingId;
      }

      id = R.id.rl_bt_cancel;
      // Looked up as a plain View because no widget type is needed before it is wrapped.
      View rlBtCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlBtCancel == null) {
        break missingId;
      }
      // Runs only after the null check above, so IncludeCancelButtonBinding.bind always receives a
      // found view. The lookups after it continue on the outer rootView.
      IncludeCancelButtonBinding binding_rlBtCancel = IncludeCancelButtonBinding.bind(rlBtCancel);

      id = R.id.rl_cancel_button;
      Button rlCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (rlCancelButton == null) {
        break missingId;
      }

      id = R.id.rl_connect_success;
      RelativeLayout rlConnectSuccess = ViewBindings.findChildViewById(rootView, id);
      if (rlConnectSuccess == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.toEnableLocation;
      Button toEnableLocation = ViewBindings.findChildViewById(rootView, id);
      if (toEnableLocation == null) {
        break missingId;
      }

      id = R.id.tv_ble_searching_tip;
      TextView tvBleSearchingTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBleSearchingTip == null) {
        break missingId;
      }

      id = R.id.tv_commend;
      TextView tvCommend = ViewBindings.findChildViewById(rootView, id);
      if (tvCommend == null) {
        break missingId;
      }

      id = R.id.tv_mac;
      TextView tvMac = ViewBindings.findChildViewById(rootView, id);
      if (tvMac == null) {
        break missingId;
      }

      id = R.id.tv_mill_device_not_found;
      TextView tvMillDeviceNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvMillDeviceNotFound == null) {
        break missingId;
      }

      id = R.id.tv_not_found_ble_tip;
      TextView tvNotFoundBleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNotFoundBleTip == null) {
        break missingId;
      }

      id = R.id.tv_wifi_content;
      TextView tvWifiContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiContent == null) {
        break missingId;
      }

      id = R.id.tv_wifi_title;
      TextView tvWifiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiTitle == null) {
        break missingId;
      }

      id = R.id.wifiInfo;
      TextView wifiInfo = ViewBindings.findChildViewById(rootView, id);
      if (wifiInfo == null) {
        break missingId;
      }

      // The cast to NestedScrollView throws ClassCastException if the layout root is of another
      // type. The view arguments must follow the constructor's parameter order.
      return new ActivitySensorAddDeviceStep3Binding((NestedScrollView) rootView, btAndroid13,
          btBtFailedTryAgain, btBtSuccess, btCheckPhoneWifiNext, btEnableGps, btOpenWifiPowerNext,
          btTurnOnBlue, imgSuccess, ivConnecting, lnCheckPhoneWifi, lnConnectFailed,
          lnConnectToPower, lnConnecting, lnEnableGps, lnFindDevice, lnOpenWifiPower, lnTurnOnBlue,
          binding_rlBtCancel, rlCancelButton, rlConnectSuccess, tip, toEnableLocation,
          tvBleSearchingTip, tvCommend, tvMac, tvMillDeviceNotFound, tvNotFoundBleTip,
          tvWifiContent, tvWifiTitle, wifiInfo);
    }
    // Reached only through a break. getResourceName gives the package:type/name form of the
    // missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
