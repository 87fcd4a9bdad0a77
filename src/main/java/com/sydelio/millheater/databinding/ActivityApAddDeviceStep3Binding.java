/*
 * Binds the activity_ap_add_device_step3 layout: a NestedScrollView root plus eleven children
 * (five buttons, five linear layouts and one text view), each held in a public final field.
 * inflate creates the tree and delegates to bind, which finds each child by id and throws on the
 * first one that is absent; otherwise it builds the object through the private constructor.
 * getRoot returns the root for display.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivityApAddDeviceStep3Binding implements ViewBinding {
  /**
   * Kept private; callers reach the root through getRoot, typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each field below is set once from a successful lookup in bind and is never null afterwards.
   */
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
  public final TextView tvLnStep4;

  /**
   * Only bind calls this, after checking that every argument was found; the constructor itself
   * does no checks.
   */
  private ActivityApAddDeviceStep3Binding(@NonNull NestedScrollView rootView,
      @NonNull Button btCheckPhoneWifiNext, @NonNull Button btOpenWifiPowerNext,
      @NonNull Button btStep1, @NonNull Button btStep3, @NonNull Button btStep4,
      @NonNull LinearLayout lnCheckPhoneWifi, @NonNull LinearLayout lnOpenWifiPower,
      @NonNull LinearLayout lnStep1, @NonNull LinearLayout lnStep3, @NonNull LinearLayout lnStep4,
      @NonNull TextView tvLnStep4) {
    this.rootView = rootView;
    this.btCheckPhoneWifiNext = btCheckPhoneWifiNext;
    this.btOpenWifiPowerNext = btOpenWifiPowerNext;
    this.btStep1 = btStep1;
    this.btStep3 = btStep3;
    this.btStep4 = btStep4;
    this.lnCheckPhoneWifi = lnCheckPhoneWifi;
    this.lnOpenWifiPower = lnOpenWifiPower;
    this.lnStep1 = lnStep1;
    this.lnStep3 = lnStep3;
    this.lnStep4 = lnStep4;
    this.tvLnStep4 = tvLnStep4;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApAddDeviceStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApAddDeviceStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the return value on this layout's root rather than on parent.
    // Attaching, when requested, happens on the next lines and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_ap_add_device_step3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the lookups below decides which id the exception names when several are missing:
   * bt_check_phone_wifi_next is tried first and tv_ln_step4 last.
   */
  @NonNull
  public static ActivityApAddDeviceStep3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup so that, after any break, it names the view that was not
    // found.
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

      id = R.id.tv_ln_step4;
      TextView tvLnStep4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLnStep4 == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a NestedScrollView; any other type makes
      // this line throw ClassCastException.
      return new ActivityApAddDeviceStep3Binding((NestedScrollView) rootView, btCheckPhoneWifiNext,
          btOpenWifiPowerNext, btStep1, btStep3, btStep4, lnCheckPhoneWifi, lnOpenWifiPower,
          lnStep1, lnStep3, lnStep4, tvLnStep4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so that a layout lacking one of these ids fails at once in
    // bind, rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
