/*
 * Binds the 27 children of the layout_room_statistics layout to typed final fields: text, image,
 * ConstraintLayout and RelativeLayout views. inflate creates the layout from its resource and
 * passes the root to bind, and bind can also take a root that was inflated elsewhere. bind looks
 * up every child in one fixed order. It returns a binding only when each one is found, and
 * otherwise throws, naming the first missing id. The root must be a ConstraintLayout, since bind
 * casts it to that type.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

/**
 * Holds one resolved view per id, checked non-null once in bind. The fields are final, so the
 * binding never tracks later changes to the view tree. To see a rebuilt hierarchy, a fresh binding
 * must come from bind again.
 */
public final class LayoutRoomStatisticsBinding implements ViewBinding {
  /**
   * The root of the inflated layout. It is kept private and reached only through getRoot, which
   * returns this exact view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView floorTemperatureTv;

  @NonNull
  public final ImageView imgAirHumidityState;

  @NonNull
  public final ImageView imgAirTemperatureState;

  @NonNull
  public final ImageView imgFloorTemperatureState;

  @NonNull
  public final ImageView ivFloorTemperature;

  @NonNull
  public final ImageView ivTemperature;

  /**
   * These four sections are children of the root. Their ConstraintLayout type is enforced by the
   * assignment in bind, not by the root cast, so a view of another class under one of these ids
   * fails there.
   */
  @NonNull
  public final ConstraintLayout lnStaticFloorTemp;

  @NonNull
  public final ConstraintLayout lnStaticHumidity;

  @NonNull
  public final ConstraintLayout lnStaticTemp;

  @NonNull
  public final ConstraintLayout lnStatisticPower;

  @NonNull
  public final RelativeLayout rlHumidity;

  @NonNull
  public final RelativeLayout rlTemperature;

  @NonNull
  public final RelativeLayout rlTemperatureFloor;

  @NonNull
  public final ImageView staticFloorTempArrow;

  @NonNull
  public final TextView staticFloorTempUnit;

  @NonNull
  public final TextView staticFloorTempVal;

  @NonNull
  public final ImageView staticHumidityArrow;

  @NonNull
  public final TextView staticHumidityUnit;

  @NonNull
  public final TextView staticHumidityVal;

  @NonNull
  public final TextView staticKwh;

  @NonNull
  public final TextView staticKwhVal;

  @NonNull
  public final ImageView staticPower;

  @NonNull
  public final ImageView staticPowerArrow;

  @NonNull
  public final ImageView staticTempArrow;

  @NonNull
  public final TextView staticTempUnit;

  @NonNull
  public final TextView staticTempVal;

  @NonNull
  public final TextView temperatureTv;

  /**
   * Takes views that bind has already checked for null. The argument order must match the call at
   * the end of bind exactly. Many neighbouring parameters share a type, such as the runs of
   * ImageView and TextView, so a swapped pair would still compile but bind the wrong views.
   */
  private LayoutRoomStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView floorTemperatureTv, @NonNull ImageView imgAirHumidityState,
      @NonNull ImageView imgAirTemperatureState, @NonNull ImageView imgFloorTemperatureState,
      @NonNull ImageView ivFloorTemperature, @NonNull ImageView ivTemperature,
      @NonNull ConstraintLayout lnStaticFloorTemp, @NonNull ConstraintLayout lnStaticHumidity,
      @NonNull ConstraintLayout lnStaticTemp, @NonNull ConstraintLayout lnStatisticPower,
      @NonNull RelativeLayout rlHumidity, @NonNull RelativeLayout rlTemperature,
      @NonNull RelativeLayout rlTemperatureFloor, @NonNull ImageView staticFloorTempArrow,
      @NonNull TextView staticFloorTempUnit, @NonNull TextView staticFloorTempVal,
      @NonNull ImageView staticHumidityArrow, @NonNull TextView staticHumidityUnit,
      @NonNull TextView staticHumidityVal, @NonNull TextView staticKwh,
      @NonNull TextView staticKwhVal, @NonNull ImageView staticPower,
      @NonNull ImageView staticPowerArrow, @NonNull ImageView staticTempArrow,
      @NonNull TextView staticTempUnit, @NonNull TextView staticTempVal,
      @NonNull TextView temperatureTv) {
    this.rootView = rootView;
    this.floorTemperatureTv = floorTemperatureTv;
    this.imgAirHumidityState = imgAirHumidityState;
    this.imgAirTemperatureState = imgAirTemperatureState;
    this.imgFloorTemperatureState = imgFloorTemperatureState;
    this.ivFloorTemperature = ivFloorTemperature;
    this.ivTemperature = ivTemperature;
    this.lnStaticFloorTemp = lnStaticFloorTemp;
    this.lnStaticHumidity = lnStaticHumidity;
    this.lnStaticTemp = lnStaticTemp;
    this.lnStatisticPower = lnStatisticPower;
    this.rlHumidity = rlHumidity;
    this.rlTemperature = rlTemperature;
    this.rlTemperatureFloor = rlTemperatureFloor;
    this.staticFloorTempArrow = staticFloorTempArrow;
    this.staticFloorTempUnit = staticFloorTempUnit;
    this.staticFloorTempVal = staticFloorTempVal;
    this.staticHumidityArrow = staticHumidityArrow;
    this.staticHumidityUnit = staticHumidityUnit;
    this.staticHumidityVal = staticHumidityVal;
    this.staticKwh = staticKwh;
    this.staticKwhVal = staticKwhVal;
    this.staticPower = staticPower;
    this.staticPowerArrow = staticPowerArrow;
    this.staticTempArrow = staticTempArrow;
    this.staticTempUnit = staticTempUnit;
    this.staticTempVal = staticTempVal;
    this.temperatureTv = temperatureTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so no layout params are derived from a container and the root
    // comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the new root rather than parent, letting bind
    // run on the root. Attaching, if requested, is done just below with addView. That step
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_room_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomStatisticsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.floor_temperature_tv;
      // Each lookup searches the root's descendants, not the root itself. If the root is not a
      // ViewGroup, every lookup returns null, so the first id, floor_temperature_tv, is the one
      // reported. A view of a different class under an id throws a ClassCastException at the
      // assignment instead of breaking out.
      TextView floorTemperatureTv = ViewBindings.findChildViewById(rootView, id);
      if (floorTemperatureTv == null) {
        break missingId;
      }

      id = R.id.img_air_humidity_state;
      ImageView imgAirHumidityState = ViewBindings.findChildViewById(rootView, id);
      if (imgAirHumidityState == null) {
        break missingId;
      }

      id = R.id.img_air_temperature_state;
      ImageView imgAirTemperatureState = ViewBindings.findChildViewById(rootView, id);
      if (imgAirTemperatureState == null) {
        break missingId;
      }

      id = R.id.img_floor_temperature_state;
      ImageView imgFloorTemperatureState = ViewBindings.findChildViewById(rootView, id);
      if (imgFloorTemperatureState == null) {
        break missingId;
      }

      id = R.id.iv_floor_temperature;
      ImageView ivFloorTemperature = ViewBindings.findChildViewById(rootView, id);
      if (ivFloorTemperature == null) {
        break missingId;
      }

      id = R.id.iv_temperature;
      ImageView ivTemperature = ViewBindings.findChildViewById(rootView, id);
      if (ivTemperature == null) {
        break missingId;
      }

      id = R.id.ln_static_floor_temp;
      ConstraintLayout lnStaticFloorTemp = ViewBindings.findChildViewById(rootView, id);
      if (lnStaticFloorTemp == null) {
        break missingId;
      }

      id = R.id.ln_static_humidity;
      ConstraintLayout lnStaticHumidity = ViewBindings.findChildViewById(rootView, id);
      if (lnStaticHumidity == null) {
        break missingId;
      }

      id = R.id.ln_static_temp;
      ConstraintLayout lnStaticTemp = ViewBindings.findChildViewById(rootView, id);
      if (lnStaticTemp == null) {
        break missingId;
      }

      id = R.id.ln_statistic_power;
      ConstraintLayout lnStatisticPower = ViewBindings.findChildViewById(rootView, id);
      if (lnStatisticPower == null) {
        break missingId;
      }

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

      id = R.id.rl_temperature_floor;
      RelativeLayout rlTemperatureFloor = ViewBindings.findChildViewById(rootView, id);
      if (rlTemperatureFloor == null) {
        break missingId;
      }

      id = R.id.static_floor_temp_arrow;
      ImageView staticFloorTempArrow = ViewBindings.findChildViewById(rootView, id);
      if (staticFloorTempArrow == null) {
        break missingId;
      }

      id = R.id.static_floor_temp_unit;
      TextView staticFloorTempUnit = ViewBindings.findChildViewById(rootView, id);
      if (staticFloorTempUnit == null) {
        break missingId;
      }

      id = R.id.static_floor_temp_val;
      TextView staticFloorTempVal = ViewBindings.findChildViewById(rootView, id);
      if (staticFloorTempVal == null) {
        break missingId;
      }

      id = R.id.static_humidity_arrow;
      ImageView staticHumidityArrow = ViewBindings.findChildViewById(rootView, id);
      if (staticHumidityArrow == null) {
        break missingId;
      }

      id = R.id.static_humidity_unit;
      TextView staticHumidityUnit = ViewBindings.findChildViewById(rootView, id);
      if (staticHumidityUnit == null) {
        break missingId;
      }

      id = R.id.static_humidity_val;
      TextView staticHumidityVal = ViewBindings.findChildViewById(rootView, id);
      if (staticHumidityVal == null) {
        break missingId;
      }

      id = R.id.static_kwh;
      TextView staticKwh = ViewBindings.findChildViewById(rootView, id);
      if (staticKwh == null) {
        break missingId;
      }

      id = R.id.static_kwh_val;
      TextView staticKwhVal = ViewBindings.findChildViewById(rootView, id);
      if (staticKwhVal == null) {
        break missingId;
      }

      id = R.id.static_power;
      ImageView staticPower = ViewBindings.findChildViewById(rootView, id);
      if (staticPower == null) {
        break missingId;
      }

      id = R.id.static_power_arrow;
      ImageView staticPowerArrow = ViewBindings.findChildViewById(rootView, id);
      if (staticPowerArrow == null) {
        break missingId;
      }

      id = R.id.static_temp_arrow;
      ImageView staticTempArrow = ViewBindings.findChildViewById(rootView, id);
      if (staticTempArrow == null) {
        break missingId;
      }

      id = R.id.static_temp_unit;
      TextView staticTempUnit = ViewBindings.findChildViewById(rootView, id);
      if (staticTempUnit == null) {
        break missingId;
      }

      id = R.id.static_temp_val;
      TextView staticTempVal = ViewBindings.findChildViewById(rootView, id);
      if (staticTempVal == null) {
        break missingId;
      }

      id = R.id.temperature_tv;
      TextView temperatureTv = ViewBindings.findChildViewById(rootView, id);
      if (temperatureTv == null) {
        break missingId;
      }

      // Reached only when all 27 lookups found a view. The root is cast here, so a top element
      // that is not a ConstraintLayout throws a ClassCastException even after every child was
      // found.
      return new LayoutRoomStatisticsBinding((ConstraintLayout) rootView, floorTemperatureTv,
          imgAirHumidityState, imgAirTemperatureState, imgFloorTemperatureState, ivFloorTemperature,
          ivTemperature, lnStaticFloorTemp, lnStaticHumidity, lnStaticTemp, lnStatisticPower,
          rlHumidity, rlTemperature, rlTemperatureFloor, staticFloorTempArrow, staticFloorTempUnit,
          staticFloorTempVal, staticHumidityArrow, staticHumidityUnit, staticHumidityVal,
          staticKwh, staticKwhVal, staticPower, staticPowerArrow, staticTempArrow, staticTempUnit,
          staticTempVal, temperatureTv);
    }
    // Example: if static_kwh_val is missing, the 20 lookups before it succeeded and id was last
    // set to R.id.static_kwh_val. That id's full resource name, ending in id/static_kwh_val, is
    // appended to the message. Later ids are never checked, so other missing views stay unreported
    // until this one is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
