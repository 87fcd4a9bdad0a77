/*
 * View binding for the metric-units screen. bind looks up a back button and four included rows by
 * id under a given root, builds a nested binding for each row, and returns an instance whose
 * fields are all non-null. Both inflate overloads funnel into bind, so the lookup order and the
 * failure handling live in one place. The root must be a ConstraintLayout, because bind casts it
 * before constructing the instance.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

/**
 * Binds R.layout.activity_metric_units. The four radio fields are nested bindings of the included
 * item_metric_unit layout.
 */
public final class ActivityMetricUnitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnBack;

  @NonNull
  public final ItemMetricUnitBinding radio12Hour;

  @NonNull
  public final ItemMetricUnitBinding radio24Hour;

  @NonNull
  public final ItemMetricUnitBinding radioCelsius;

  @NonNull
  public final ItemMetricUnitBinding radioFahrenheit;

  /**
   * Private, so instances come only from bind, which has already checked every view.
   */
  private ActivityMetricUnitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnBack, @NonNull ItemMetricUnitBinding radio12Hour,
      @NonNull ItemMetricUnitBinding radio24Hour, @NonNull ItemMetricUnitBinding radioCelsius,
      @NonNull ItemMetricUnitBinding radioFahrenheit) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.radio12Hour = radio12Hour;
    this.radio24Hour = radio24Hour;
    this.radioCelsius = radioCelsius;
    this.radioFahrenheit = radioFahrenheit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMetricUnitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes get no container to build layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMetricUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while leaving the attach step to the check below; when attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_metric_units, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMetricUnitsBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so a break leaves it naming the first missing view
    // for the error message.
    int id;
    missingId: {
      id = R.id.btn_back;
      ConstraintLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.radio_12_hour;
      View radio12Hour = ViewBindings.findChildViewById(rootView, id);
      if (radio12Hour == null) {
        break missingId;
      }
      // The nested binding is built only after the row's root view is found, so
      // ItemMetricUnitBinding.bind is never handed null.
      ItemMetricUnitBinding bindradio12Hour = ItemMetricUnitBinding.bind(radio12Hour);

      id = R.id.radio_24_hour;
      View radio24Hour = ViewBindings.findChildViewById(rootView, id);
      if (radio24Hour == null) {
        break missingId;
      }
      ItemMetricUnitBinding bindradio24Hour = ItemMetricUnitBinding.bind(radio24Hour);

      id = R.id.radio_celsius;
      View radioCelsius = ViewBindings.findChildViewById(rootView, id);
      if (radioCelsius == null) {
        break missingId;
      }
      ItemMetricUnitBinding bindradioCelsius = ItemMetricUnitBinding.bind(radioCelsius);

      id = R.id.radio_fahrenheit;
      View radioFahrenheit = ViewBindings.findChildViewById(rootView, id);
      if (radioFahrenheit == null) {
        break missingId;
      }
      ItemMetricUnitBinding bindradioFahrenheit = ItemMetricUnitBinding.bind(radioFahrenheit);

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityMetricUnitsBinding((ConstraintLayout) rootView, btnBack, bindradio12Hour,
          bindradio24Hour, bindradioCelsius, bindradioFahrenheit);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name,
    // so a missing R.id.radio_celsius, for example, yields a message ending in id/radio_celsius.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
