/*
 * Gives typed access to the views of the activity_active_wifi_on_device layout. inflate builds the
 * view tree from that layout and passes its root to bind. bind looks up fourteen required children
 * by id in a fixed order and only then calls the private constructor. If any child is absent, bind
 * throws instead of returning a partial binding, so every public field of a returned instance is
 * non-null. The root must be a NestedScrollView because bind casts it to that type.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivityActiveWifiOnDeviceBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btCheckPhoneWifiNext;

  @NonNull
  public final Button btOpenWifiPowerNext;

  @NonNull
  public final Button btStep1;

  @NonNull
  public final Button btStep3;

  @NonNull
  public final Button btStep4;

  @NonNull
  public final EditText etPass;

  @NonNull
  public final CheckBox imgSee;

  @NonNull
  public final LinearLayout lnCheckPhoneWifi;

  @NonNull
  public final LinearLayout lnOpenWifiPower;

  @NonNull
  public final LinearLayout lnStep1;

  @NonNull
  public final LinearLayout lnStep3;

  @NonNull
  public final LinearLayout lnStep4;

  @NonNull
  public final TextView tvDeviceConnectToWifi;

  @NonNull
  public final TextView tvWifiName;

  /**
   * Private so that instances come only from bind, after every view argument has been checked for
   * null.
   */
  private ActivityActiveWifiOnDeviceBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btCheckPhoneWifiNext, @NonNull Button btOpenWifiPowerNext,
      @NonNull Button btStep1, @NonNull Button btStep3, @NonNull Button btStep4,
      @NonNull EditText etPass, @NonNull CheckBox imgSee, @NonNull LinearLayout lnCheckPhoneWifi,
      @NonNull LinearLayout lnOpenWifiPower, @NonNull LinearLayout lnStep1,
      @NonNull LinearLayout lnStep3, @NonNull LinearLayout lnStep4,
      @NonNull TextView tvDeviceConnectToWifi, @NonNull TextView tvWifiName) {
    this.rootView = rootView;
    this.btCheckPhoneWifiNext = btCheckPhoneWifiNext;
    this.btOpenWifiPowerNext = btOpenWifiPowerNext;
    this.btStep1 = btStep1;
    this.btStep3 = btStep3;
    this.btStep4 = btStep4;
    this.etPass = etPass;
    this.imgSee = imgSee;
    this.lnCheckPhoneWifi = lnCheckPhoneWifi;
    this.lnOpenWifiPower = lnOpenWifiPower;
    this.lnStep1 = lnStep1;
    this.lnStep3 = lnStep3;
    this.lnStep4 = lnStep4;
    this.tvDeviceConnectToWifi = tvDeviceConnectToWifi;
    this.tvWifiName = tvWifiName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActiveWifiOnDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActiveWifiOnDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, but attaching
    // is always false here; when attachment is asked for, the addView call below does it.
    View root = inflater.inflate(R.layout.activity_active_wifi_on_device, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActiveWifiOnDeviceBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up; it stays set when the block is left early, so the
    // error below names the exact child that was not found.
    int id;
    // Each lookup that returns null breaks out of this labelled block, so reaching the return
    // means all fourteen views exist. For example, if et_pass is missing, the five buttons are
    // found and discarded, id is left as R.id.et_pass, and the exception names that id.
    missingId: {
      id = R.id.bt_check_phone_wifi_next;
      Button btCheckPhoneWifiNext = ViewBindings.findChildViewById(rootView, id);
      if (btCheckPhoneWifiNext == null) {
        break missingId;
      }

      id = R.id.bt_open_wifi_power_next;
      Button btOpenWifiPowerNext = ViewBindings.findChildViewById(rootView, id);
      if (btOpenWifiPowerNext == null) {
        break missingId;
      }

      id = R.id.bt_step1;
      Button btStep1 = ViewBindings.findChildViewById(rootView, id);
      if (btStep1 == null) {
        break missingId;
      }

      id = R.id.bt_step3;
      Button btStep3 = ViewBindings.findChildViewById(rootView, id);
      if (btStep3 == null) {
        break missingId;
      }

      id = R.id.bt_step4;
      Button btStep4 = ViewBindings.findChildViewById(rootView, id);
      if (btStep4 == null) {
        break missingId;
      }

      id = R.id.et_pass;
      EditText etPass = ViewBindings.findChildViewById(rootView, id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.img_see;
      CheckBox imgSee = ViewBindings.findChildViewById(rootView, id);
      if (imgSee == null) {
        break missingId;
      }

      id = R.id.ln_check_phone_wifi;
      LinearLayout lnCheckPhoneWifi = ViewBindings.findChildViewById(rootView, id);
      if (lnCheckPhoneWifi == null) {
        break missingId;
      }

      id = R.id.ln_open_wifi_power;
      LinearLayout lnOpenWifiPower = ViewBindings.findChildViewById(rootView, id);
      if (lnOpenWifiPower == null) {
        break missingId;
      }

      id = R.id.ln_step1;
      LinearLayout lnStep1 = ViewBindings.findChildViewById(rootView, id);
      if (lnStep1 == null) {
        break missingId;
      }

      id = R.id.ln_step3;
      LinearLayout lnStep3 = ViewBindings.findChildViewById(rootView, id);
      if (lnStep3 == null) {
        break missingId;
      }

      id = R.id.ln_step4;
      LinearLayout lnStep4 = ViewBindings.findChildViewById(rootView, id);
      if (lnStep4 == null) {
        break missingId;
      }

      id = R.id.tv_device_connect_to_wifi;
      TextView tvDeviceConnectToWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceConnectToWifi == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name;
      TextView tvWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a NestedScrollView.
      return new ActivityActiveWifiOnDeviceBinding((NestedScrollView) rootView, btCheckPhoneWifiNext,
          btOpenWifiPowerNext, btStep1, btStep3, btStep4, etPass, imgSee, lnCheckPhoneWifi,
          lnOpenWifiPower, lnStep1, lnStep3, lnStep4, tvDeviceConnectToWifi, tvWifiName);
    }
    // getResourceName gives the full resource name of the failing id, in the form
    // package:id/entry, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
