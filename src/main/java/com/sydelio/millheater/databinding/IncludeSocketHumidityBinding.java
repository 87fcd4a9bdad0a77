/*
 * Wraps the include_socket_humidity layout so callers reach its timer-pick container, temperature
 * text and unit image through typed final fields instead of repeated lookups. Call an inflate
 * method, which ends in bind, or call bind on a view already inflated from that layout. bind
 * checks each required child, and the constructor only stores what bind found.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IncludeSocketHumidityBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same root view here and as lnHumidity, so both fields
   * point at one LinearLayout.
   */
  @NotNull
  private final LinearLayout rootView;

  @NotNull
  public final LinearLayout lnHumidity;

  @NotNull
  public final RelativeLayout rlTimerPick;

  @NotNull
  public final TextView tvSocketTemperature;

  @NotNull
  public final ImageView tvTemperatureUnit;

  private IncludeSocketHumidityBinding(@NotNull LinearLayout rootView,
      @NotNull LinearLayout lnHumidity, @NotNull RelativeLayout rlTimerPick,
      @NotNull TextView tvSocketTemperature, @NotNull ImageView tvTemperatureUnit) {
    this.rootView = rootView;
    this.lnHumidity = lnHumidity;
    this.rlTimerPick = rlTimerPick;
    this.tvSocketTemperature = tvSocketTemperature;
    this.tvTemperatureUnit = tvTemperatureUnit;
  }

  @Override
  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static IncludeSocketHumidityBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static IncludeSocketHumidityBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // from it, and the view is then added by hand. A true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_socket_humidity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static IncludeSocketHumidityBinding bind(@NotNull View rootView) {
    int id;
    missingId: {
      // The root itself stands for lnHumidity, so a root that is not a LinearLayout fails here
      // with ClassCastException before any child lookup.
      LinearLayout lnHumidity = (LinearLayout) rootView;

      id = R.id.rl_timer_pick;
      RelativeLayout rlTimerPick = ViewBindings.findChildViewById(rootView, id);
      if (rlTimerPick == null) {
        break missingId;
      }

      id = R.id.tv_socket_temperature;
      TextView tvSocketTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvSocketTemperature == null) {
        break missingId;
      }

      id = R.id.tv_temperature_unit;
      ImageView tvTemperatureUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureUnit == null) {
        break missingId;
      }

      return new IncludeSocketHumidityBinding((LinearLayout) rootView, lnHumidity, rlTimerPick,
          tvSocketTemperature, tvTemperatureUnit);
    }
    // Reached only by a break, when id still holds the lookup that failed, so the message names
    // the first missing child. For example, a missing tv_socket_temperature is reported by its
    // full resource name after the prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
