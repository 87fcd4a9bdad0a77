/*
 * Binds the include_change_temp layout: a LinearLayout root that holds an EditText and a Button.
 * inflate creates the view tree and passes its root to bind. bind finds both children by id and,
 * if either is absent, throws a NullPointerException naming that id, so a returned object never
 * has a null field.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class IncludeChangeTempBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTemperature;

  @NonNull
  public final Button tvSetTemp;

  /**
   * This is reached only from bind, after both child views have been found.
   */
  private IncludeChangeTempBinding(@NonNull LinearLayout rootView, @NonNull EditText etTemperature,
      @NonNull Button tvSetTemp) {
    this.rootView = rootView;
    this.etTemperature = etTemperature;
    this.tvSetTemp = tvSetTemp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChangeTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChangeTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here, because inflating with attach set to true would return parent
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.include_change_temp, parent, false);
    // Attaching needs a non-null parent; a null parent with attachToParent true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChangeTempBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error below.
    int id;
    missingId: {
      // et_temperature is checked first, so if both children are missing the error names
      // et_temperature.
      id = R.id.et_temperature;
      EditText etTemperature = ViewBindings.findChildViewById(rootView, id);
      if (etTemperature == null) {
        break missingId;
      }

      id = R.id.tvSetTemp;
      Button tvSetTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvSetTemp == null) {
        break missingId;
      }

      return new IncludeChangeTempBinding((LinearLayout) rootView, etTemperature, tvSetTemp);
    }
    // Only the id of the first missing view reaches this message, as its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
