/*
 * Holds typed references to the views of the item_independent_air_in_room layout, so callers read
 * widgets from fields instead of searching the view tree themselves. Either inflate method builds
 * the tree and passes its root to bind. bind looks up forty IDs in a fixed order and stops at the
 * first one it cannot find, throwing an exception that names that ID. Only when every lookup
 * succeeds does bind call the private constructor, so each of the forty-one public fields is
 * non-null and refers to a view inside the tree that getRoot returns.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * The constructor is private, so instances come only from bind, and through it from the inflate
 * methods; the binding stores references, while the views stay part of the hierarchy under
 * rootView.
 */
public final class ItemIndependentAirInRoomBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that rlDevice holds, because
   * bind passes the root to both parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once by the constructor from a view bind found under its
   * layout ID, so none can be null or be replaced afterwards.
   */
  @NonNull
  public final LinearLayout airNoInternet;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final ImageView imageFanState;

  @NonNull
  public final RelativeLayout imageLock;

  @NonNull
  public final ImageView imgAirCo2State;

  @NonNull
  public final ImageView imgAirHumidityState;

  @NonNull
  public final ImageView imgAirOnlineState;

  @NonNull
  public final ImageView imgAirParticlesState;

  @NonNull
  public final ImageView imgAirParticlesStateM;

  @NonNull
  public final ImageView imgAirTemperatureState;

  @NonNull
  public final ImageView imgAirTvocState;

  @NonNull
  public final ImageView imgIndependAirIcon;

  @NonNull
  public final LinearLayout lnAirCo2;

  @NonNull
  public final LinearLayout lnAirHumidity;

  @NonNull
  public final LinearLayout lnAirParticles;

  @NonNull
  public final LinearLayout lnAirParticlesM;

  @NonNull
  public final LinearLayout lnAirTemp;

  @NonNull
  public final LinearLayout lnAirTvoc;

  @NonNull
  public final LinearLayout lnBottomB;

  @NonNull
  public final LinearLayout lnBottomM;

  @NonNull
  public final RelativeLayout rlCo2;

  /**
   * Unlike the other fields, this one is not found by a lookup: bind casts the root itself to
   * ConstraintLayout, so this field and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout rlDevice;

  @NonNull
  public final RelativeLayout rlHumidity;

  @NonNull
  public final RelativeLayout rlTemperature;

  @NonNull
  public final RelativeLayout rlTvoc;

  @NonNull
  public final TextView tvAirCo2Value;

  @NonNull
  public final TextView tvAirHumidityValue;

  @NonNull
  public final TextView tvAirParticlesValue;

  @NonNull
  public final TextView tvAirParticlesValueM;

  @NonNull
  public final TextView tvAirTemperatureValue;

  @NonNull
  public final TextView tvAirTvocValue;

  @NonNull
  public final TextView tvDeviceMode;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvIndependAirValue;

  @NonNull
  public final TextView tvUnitCo2;

  @NonNull
  public final TextView tvUnitHumidity;

  @NonNull
  public final TextView tvUnitParticles;

  @NonNull
  public final TextView tvUnitParticlesM;

  @NonNull
  public final TextView tvUnitTemperature;

  @NonNull
  public final TextView tvUnitTvoc;

  /**
   * Declared as plain View, so any view class under the view2 ID is accepted, while a view of the
   * wrong class under one of the typed IDs fails the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final View view2;

  /**
   * Called only from bind after all lookups succeeded; the arguments must stay in field order,
   * because many neighbouring parameters share a type and swapping two of them would still
   * compile.
   */
  private ItemIndependentAirInRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout airNoInternet, @NonNull ImageView deviceIcon,
      @NonNull ImageView imageFanState, @NonNull RelativeLayout imageLock,
      @NonNull ImageView imgAirCo2State, @NonNull ImageView imgAirHumidityState,
      @NonNull ImageView imgAirOnlineState, @NonNull ImageView imgAirParticlesState,
      @NonNull ImageView imgAirParticlesStateM, @NonNull ImageView imgAirTemperatureState,
      @NonNull ImageView imgAirTvocState, @NonNull ImageView imgIndependAirIcon,
      @NonNull LinearLayout lnAirCo2, @NonNull LinearLayout lnAirHumidity,
      @NonNull LinearLayout lnAirParticles, @NonNull LinearLayout lnAirParticlesM,
      @NonNull LinearLayout lnAirTemp, @NonNull LinearLayout lnAirTvoc,
      @NonNull LinearLayout lnBottomB, @NonNull LinearLayout lnBottomM,
      @NonNull RelativeLayout rlCo2, @NonNull ConstraintLayout rlDevice,
      @NonNull RelativeLayout rlHumidity, @NonNull RelativeLayout rlTemperature,
      @NonNull RelativeLayout rlTvoc, @NonNull TextView tvAirCo2Value,
      @NonNull TextView tvAirHumidityValue, @NonNull TextView tvAirParticlesValue,
      @NonNull TextView tvAirParticlesValueM, @NonNull TextView tvAirTemperatureValue,
      @NonNull TextView tvAirTvocValue, @NonNull TextView tvDeviceMode,
      @NonNull TextView tvDeviceName, @NonNull TextView tvIndependAirValue,
      @NonNull TextView tvUnitCo2, @NonNull TextView tvUnitHumidity,
      @NonNull TextView tvUnitParticles, @NonNull TextView tvUnitParticlesM,
      @NonNull TextView tvUnitTemperature, @NonNull TextView tvUnitTvoc, @NonNull View view2) {
    this.rootView = rootView;
    this.airNoInternet = airNoInternet;
    this.deviceIcon = deviceIcon;
    this.imageFanState = imageFanState;
    this.imageLock = imageLock;
    this.imgAirCo2State = imgAirCo2State;
    this.imgAirHumidityState = imgAirHumidityState;
    this.imgAirOnlineState = imgAirOnlineState;
    this.imgAirParticlesState = imgAirParticlesState;
    this.imgAirParticlesStateM = imgAirParticlesStateM;
    this.imgAirTemperatureState = imgAirTemperatureState;
    this.imgAirTvocState = imgAirTvocState;
    this.imgIndependAirIcon = imgIndependAirIcon;
    this.lnAirCo2 = lnAirCo2;
    this.lnAirHumidity = lnAirHumidity;
    this.lnAirParticles = lnAirParticles;
    this.lnAirParticlesM = lnAirParticlesM;
    this.lnAirTemp = lnAirTemp;
    this.lnAirTvoc = lnAirTvoc;
    this.lnBottomB = lnBottomB;
    this.lnBottomM = lnBottomM;
    this.rlCo2 = rlCo2;
    this.rlDevice = rlDevice;
    this.rlHumidity = rlHumidity;
    this.rlTemperature = rlTemperature;
    this.rlTvoc = rlTvoc;
    this.tvAirCo2Value = tvAirCo2Value;
    this.tvAirHumidityValue = tvAirHumidityValue;
    this.tvAirParticlesValue = tvAirParticlesValue;
    this.tvAirParticlesValueM = tvAirParticlesValueM;
    this.tvAirTemperatureValue = tvAirTemperatureValue;
    this.tvAirTvocValue = tvAirTvocValue;
    this.tvDeviceMode = tvDeviceMode;
    this.tvDeviceName = tvDeviceName;
    this.tvIndependAirValue = tvIndependAirValue;
    this.tvUnitCo2 = tvUnitCo2;
    this.tvUnitHumidity = tvUnitHumidity;
    this.tvUnitParticles = tvUnitParticles;
    this.tvUnitParticlesM = tvUnitParticlesM;
    this.tvUnitTemperature = tvUnitTemperature;
    this.tvUnitTvoc = tvUnitTvoc;
    this.view2 = view2;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout-specific
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root without inflating again, so repeated calls give the same instance.
    return rootView;
  }

  /**
   * Standalone form: with no parent, the root gets no LayoutParams from a parent, and it is
   * attached nowhere.
   */
  @NonNull
  public static ItemIndependentAirInRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because parent.addView is then called
   * on it.
   */
  @NonNull
  public static ItemIndependentAirInRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attachToParent is true, so the parent still supplies
    // LayoutParams while root stays the inflated item rather than the parent that LayoutInflater
    // returns when it attaches.
    View root = inflater.inflate(R.layout.item_independent_air_in_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when an ID cannot be found the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemIndependentAirInRoomBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed.
    int id;
    // Each step sets id first and breaks on null. The steps run in this fixed order, so when
    // several views are absent the exception names only the first. For example, with both
    // device_icon and view2 absent it reports device_icon.
    missingId: {
      id = R.id.air_no_internet;
      // findChildViewById searches the views below rootView but not rootView itself, and its
      // result is cast to the declared local type on assignment.
      LinearLayout airNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (airNoInternet == null) {
        // Breaking here skips every later lookup and the constructor call, and jumps straight to
        // the exception code after the block.
        break missingId;
      }

      id = R.id.device_icon;
      ImageView deviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon == null) {
        break missingId;
      }

      id = R.id.image_fan_state;
      ImageView imageFanState = ViewBindings.findChildViewById(rootView, id);
      if (imageFanState == null) {
        break missingId;
      }

      id = R.id.imageLock;
      RelativeLayout imageLock = ViewBindings.findChildViewById(rootView, id);
      if (imageLock == null) {
        break missingId;
      }

      id = R.id.img_air_co2_state;
      ImageView imgAirCo2State = ViewBindings.findChildViewById(rootView, id);
      if (imgAirCo2State == null) {
        break missingId;
      }

      id = R.id.img_air_humidity_state;
      ImageView imgAirHumidityState = ViewBindings.findChildViewById(rootView, id);
      if (imgAirHumidityState == null) {
        break missingId;
      }

      id = R.id.img_air_online_state;
      ImageView imgAirOnlineState = ViewBindings.findChildViewById(rootView, id);
      if (imgAirOnlineState == null) {
        break missingId;
      }

      id = R.id.img_air_particles_state;
      ImageView imgAirParticlesState = ViewBindings.findChildViewById(rootView, id);
      if (imgAirParticlesState == null) {
        break missingId;
      }

      id = R.id.img_air_particles_state_m;
      ImageView imgAirParticlesStateM = ViewBindings.findChildViewById(rootView, id);
      if (imgAirParticlesStateM == null) {
        break missingId;
      }

      id = R.id.img_air_temperature_state;
      ImageView imgAirTemperatureState = ViewBindings.findChildViewById(rootView, id);
      if (imgAirTemperatureState == null) {
        break missingId;
      }

      id = R.id.img_air_tvoc_state;
      ImageView imgAirTvocState = ViewBindings.findChildViewById(rootView, id);
      if (imgAirTvocState == null) {
        break missingId;
      }

      id = R.id.img_independ_air_icon;
      ImageView imgIndependAirIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIndependAirIcon == null) {
        break missingId;
      }

      id = R.id.ln_air_co2;
      LinearLayout lnAirCo2 = ViewBindings.findChildViewById(rootView, id);
      if (lnAirCo2 == null) {
        break missingId;
      }

      id = R.id.ln_air_humidity;
      LinearLayout lnAirHumidity = ViewBindings.findChildViewById(rootView, id);
      if (lnAirHumidity == null) {
        break missingId;
      }

      id = R.id.ln_air_particles;
      LinearLayout lnAirParticles = ViewBindings.findChildViewById(rootView, id);
      if (lnAirParticles == null) {
        break missingId;
      }

      id = R.id.ln_air_particles_m;
      LinearLayout lnAirParticlesM = ViewBindings.findChildViewById(rootView, id);
      if (lnAirParticlesM == null) {
        break missingId;
      }

      id = R.id.ln_air_temp;
      LinearLayout lnAirTemp = ViewBindings.findChildViewById(rootView, id);
      if (lnAirTemp == null) {
        break missingId;
      }

      id = R.id.ln_air_tvoc;
      LinearLayout lnAirTvoc = ViewBindings.findChildViewById(rootView, id);
      if (lnAirTvoc == null) {
        break missingId;
      }

      id = R.id.ln_bottom_b;
      LinearLayout lnBottomB = ViewBindings.findChildViewById(rootView, id);
      if (lnBottomB == null) {
        break missingId;
      }

      id = R.id.ln_bottom_m;
      LinearLayout lnBottomM = ViewBindings.findChildViewById(rootView, id);
      if (lnBottomM == null) {
        break missingId;
      }

      id = R.id.rl_co2;
      RelativeLayout rlCo2 = ViewBindings.findChildViewById(rootView, id);
      if (rlCo2 == null) {
        break missingId;
      }

      // Needs no null check: the root is cast directly rather than looked up, so this step cannot
      // break out, and a root that is not a ConstraintLayout throws ClassCastException here
      // instead.
      ConstraintLayout rlDevice = (ConstraintLayout) rootView;

      id = R.id.rl_humidity;
      RelativeLayout rlHumidity = ViewBindings.findChildViewById(rootView, id);
      if (rlHumidity == null) {
        break missingId;
      }

      id = R.id.rl_temperature;
      RelativeLayout rlTemperature = ViewBindings.findChildViewById(rootView, id);
      if (rlTemperature == null) {
        break missingId;
      }

      id = R.id.rl_tvoc;
      RelativeLayout rlTvoc = ViewBindings.findChildViewById(rootView, id);
      if (rlTvoc == null) {
        break missingId;
      }

      id = R.id.tv_air_co2_value;
      TextView tvAirCo2Value = ViewBindings.findChildViewById(rootView, id);
      if (tvAirCo2Value == null) {
        break missingId;
      }

      id = R.id.tv_air_humidity_value;
      TextView tvAirHumidityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAirHumidityValue == null) {
        break missingId;
      }

      id = R.id.tv_air_particles_value;
      TextView tvAirParticlesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAirParticlesValue == null) {
        break missingId;
      }

      id = R.id.tv_air_particles_value_m;
      TextView tvAirParticlesValueM = ViewBindings.findChildViewById(rootView, id);
      if (tvAirParticlesValueM == null) {
        break missingId;
      }

      id = R.id.tv_air_temperature_value;
      TextView tvAirTemperatureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAirTemperatureValue == null) {
        break missingId;
      }

      id = R.id.tv_air_tvoc_value;
      TextView tvAirTvocValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAirTvocValue == null) {
        break missingId;
      }

      id = R.id.tv_device_mode;
      TextView tvDeviceMode = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceMode == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_independ_air_value;
      TextView tvIndependAirValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIndependAirValue == null) {
        break missingId;
      }

      id = R.id.tv_unit_co2;
      TextView tvUnitCo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitCo2 == null) {
        break missingId;
      }

      id = R.id.tv_unit_humidity;
      TextView tvUnitHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitHumidity == null) {
        break missingId;
      }

      id = R.id.tv_unit_particles;
      TextView tvUnitParticles = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitParticles == null) {
        break missingId;
      }

      id = R.id.tv_unit_particles_m;
      TextView tvUnitParticlesM = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitParticlesM == null) {
        break missingId;
      }

      id = R.id.tv_unit_temperature;
      TextView tvUnitTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitTemperature == null) {
        break missingId;
      }

      id = R.id.tv_unit_tvoc;
      TextView tvUnitTvoc = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitTvoc == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all forty lookups returned views; rootView is cast once more for the
      // private root field, so both root references point at one object.
      return new ItemIndependentAirInRoomBinding((ConstraintLayout) rootView, airNoInternet,
          deviceIcon, imageFanState, imageLock, imgAirCo2State, imgAirHumidityState,
          imgAirOnlineState, imgAirParticlesState, imgAirParticlesStateM, imgAirTemperatureState,
          imgAirTvocState, imgIndependAirIcon, lnAirCo2, lnAirHumidity, lnAirParticles,
          lnAirParticlesM, lnAirTemp, lnAirTvoc, lnBottomB, lnBottomM, rlCo2, rlDevice,
          rlHumidity, rlTemperature, rlTvoc, tvAirCo2Value, tvAirHumidityValue,
          tvAirParticlesValue, tvAirParticlesValueM, tvAirTemperatureValue, tvAirTvocValue,
          tvDeviceMode, tvDeviceName, tvIndependAirValue, tvUnitCo2, tvUnitHumidity,
          tvUnitParticles, tvUnitParticlesM, tvUnitTemperature, tvUnitTvoc, view2);
    }
    // Turns the numeric ID into its full resource name for the message. For example, if the view2
    // lookup fails, the message reads "Missing required view with ID:
    // com.sydelio.millheater:id/view2".
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by throwing rather than returning null, so callers of bind and of both
    // inflate methods never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
