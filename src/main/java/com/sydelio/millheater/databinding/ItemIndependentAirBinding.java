/*
 * Holds direct references to every child view of the item_independent_air layout, so callers can
 * set text and images without calling findViewById again. The inflate overloads create the layout
 * and then hand its root to bind. bind looks up each required child by id, in a fixed order, and
 * stops at the first one it cannot find. It then throws a NullPointerException that names the
 * missing resource. Because the constructor is private and only bind calls it, every instance that
 * exists has all of its view fields filled.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

/**
 * Binds one inflated item_independent_air layout, whose root must be a LinearLayout; after
 * construction the fields are never reassigned, so a binding always points at the same views.
 */
public final class ItemIndependentAirBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers reach the root through the
   * ViewBinding interface rather than a field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is final and non-null by construction, because bind throws before
   * calling the constructor if any lookup returns null.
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

  /**
   * The fields ending in M (imgAirParticlesStateM, tvAirParticlesValueM, tvUnitParticlesM) are
   * separate views with their own ids, not aliases of the fields without the suffix; updating one
   * does not touch the other.
   */
  @NonNull
  public final ImageView imgAirParticlesStateM;

  @NonNull
  public final ImageView imgAirTemperatureState;

  @NonNull
  public final ImageView imgAirTvocState;

  @NonNull
  public final ImageView imgIndependAirIcon;

  /**
   * lineBottom and view2 are typed as plain View, so bind accepts any view class for those ids and
   * callers can only use View methods on them.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final LinearLayout lnBottomB;

  @NonNull
  public final LinearLayout lnBottomM;

  @NonNull
  public final RelativeLayout rlCo2;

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

  @NonNull
  public final View view2;

  /**
   * Private, and called only from bind; the argument list is positional, so adding or reordering a
   * field means changing both this signature and the call in bind in the same order.
   */
  private ItemIndependentAirBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout airNoInternet, @NonNull ImageView deviceIcon,
      @NonNull ImageView imageFanState, @NonNull RelativeLayout imageLock,
      @NonNull ImageView imgAirCo2State, @NonNull ImageView imgAirHumidityState,
      @NonNull ImageView imgAirOnlineState, @NonNull ImageView imgAirParticlesState,
      @NonNull ImageView imgAirParticlesStateM, @NonNull ImageView imgAirTemperatureState,
      @NonNull ImageView imgAirTvocState, @NonNull ImageView imgIndependAirIcon,
      @NonNull View lineBottom, @NonNull LinearLayout lnBottomB, @NonNull LinearLayout lnBottomM,
      @NonNull RelativeLayout rlCo2, @NonNull RelativeLayout rlHumidity,
      @NonNull RelativeLayout rlTemperature, @NonNull RelativeLayout rlTvoc,
      @NonNull TextView tvAirCo2Value, @NonNull TextView tvAirHumidityValue,
      @NonNull TextView tvAirParticlesValue, @NonNull TextView tvAirParticlesValueM,
      @NonNull TextView tvAirTemperatureValue, @NonNull TextView tvAirTvocValue,
      @NonNull TextView tvDeviceMode, @NonNull TextView tvDeviceName,
      @NonNull TextView tvIndependAirValue, @NonNull TextView tvUnitCo2,
      @NonNull TextView tvUnitHumidity, @NonNull TextView tvUnitParticles,
      @NonNull TextView tvUnitParticlesM, @NonNull TextView tvUnitTemperature,
      @NonNull TextView tvUnitTvoc, @NonNull View view2) {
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
    this.lineBottom = lineBottom;
    this.lnBottomB = lnBottomB;
    this.lnBottomM = lnBottomM;
    this.rlCo2 = rlCo2;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that was passed to bind, already cast to LinearLayout, so the caller
    // can add it to a list row or container.
    return rootView;
  }

  @NonNull
  public static ItemIndependentAirBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters for the root from;
    // the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndependentAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new layout's root rather than
    // parent, and parent is used only to build layout parameters that match its type.
    View root = inflater.inflate(R.layout.item_independent_air, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here; when
    // false, parent may be null and the root stays detached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing child id still throws even though the root
    // may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemIndependentAirBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id kept in "id".
    int id;
    // The labeled block lets every failed lookup jump to the single error path after the block,
    // carrying the failing id, while success returns from inside it.
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id that was not found
      // and the error message can name it.
      id = R.id.air_no_internet;
      // findChildViewById searches the views below rootView and returns null when no view with
      // that id exists there; the result is cast to the declared type through the generic return.
      LinearLayout airNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (airNoInternet == null) {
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

      // This id is written in camel case (imageLock) in the resources, unlike its neighbours, so a
      // rename in the layout must keep that exact spelling.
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

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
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

      // Lookups run in the order listed, and only the first missing view is reported; for example,
      // if both rl_co2 and tv_unit_tvoc are absent, the exception names rl_co2 and tv_unit_tvoc is
      // never checked.
      id = R.id.rl_co2;
      RelativeLayout rlCo2 = ViewBindings.findChildViewById(rootView, id);
      if (rlCo2 == null) {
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

      // Reached only when all 35 lookups succeeded; the cast requires the root to be a
      // LinearLayout and throws ClassCastException for any other root type.
      return new ItemIndependentAirBinding((LinearLayout) rootView, airNoInternet, deviceIcon,
          imageFanState, imageLock, imgAirCo2State, imgAirHumidityState, imgAirOnlineState,
          imgAirParticlesState, imgAirParticlesStateM, imgAirTemperatureState, imgAirTvocState,
          imgIndependAirIcon, lineBottom, lnBottomB, lnBottomM, rlCo2, rlHumidity, rlTemperature,
          rlTvoc, tvAirCo2Value, tvAirHumidityValue, tvAirParticlesValue, tvAirParticlesValueM,
          tvAirTemperatureValue, tvAirTvocValue, tvDeviceMode, tvDeviceName, tvIndependAirValue,
          tvUnitCo2, tvUnitHumidity, tvUnitParticles, tvUnitParticlesM, tvUnitTemperature,
          tvUnitTvoc, view2);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the rule that no caller ever receives a
    // binding with an empty view field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
