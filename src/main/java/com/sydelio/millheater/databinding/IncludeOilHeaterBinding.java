/*
 * Binds the include_oil_heater layout, a LinearLayout root holding three required buttons, into
 * one object. The inflate overloads inflate the layout and pass the root to bind, which looks up
 * each button by ID and throws a NullPointerException naming the first one it cannot find.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class IncludeOilHeaterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnHeatingPower100;

  @NonNull
  public final Button btnHeatingPower40;

  @NonNull
  public final Button btnHeatingPower60;

  /**
   * Private so that only bind creates instances, after all three buttons have been found.
   */
  private IncludeOilHeaterBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnHeatingPower100, @NonNull Button btnHeatingPower40,
      @NonNull Button btnHeatingPower60) {
    this.rootView = rootView;
    this.btnHeatingPower100 = btnHeatingPower100;
    this.btnHeatingPower40 = btnHeatingPower40;
    this.btnHeatingPower60 = btnHeatingPower60;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOilHeaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOilHeaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root while attaching is done below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.include_oil_heater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOilHeaterBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    // Each failed lookup breaks out of this block; id then holds the ID that was not found.
    missingId: {
      id = R.id.btn_heating_power_100;
      Button btnHeatingPower100 = ViewBindings.findChildViewById(rootView, id);
      if (btnHeatingPower100 == null) {
        break missingId;
      }

      id = R.id.btn_heating_power_40;
      Button btnHeatingPower40 = ViewBindings.findChildViewById(rootView, id);
      if (btnHeatingPower40 == null) {
        break missingId;
      }

      id = R.id.btn_heating_power_60;
      Button btnHeatingPower60 = ViewBindings.findChildViewById(rootView, id);
      if (btnHeatingPower60 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new IncludeOilHeaterBinding((LinearLayout) rootView, btnHeatingPower100,
          btnHeatingPower40, btnHeatingPower60);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
