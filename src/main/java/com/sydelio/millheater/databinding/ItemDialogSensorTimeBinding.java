/*
 * Binds the item_dialog_sensor_time layout, a ConstraintLayout holding a selection image, a value
 * text and a separator line, to typed fields. inflate inflates the layout unattached, adds it to
 * the parent when attachToParent is true, and then calls bind. bind resolves the three children in
 * order and constructs the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ItemDialogSensorTimeBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot; bind casts it to ConstraintLayout before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageSelectSensorTime;

  @NonNull
  public final TextView sensorTimeValue;

  @NonNull
  public final View wattageLine;

  /**
   * Private, so bind, which rejects any missing child before calling it, is the only way to get an
   * instance.
   */
  private ItemDialogSensorTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageSelectSensorTime, @NonNull TextView sensorTimeValue,
      @NonNull View wattageLine) {
    this.rootView = rootView;
    this.imageSelectSensorTime = imageSelectSensorTime;
    this.sensorTimeValue = sensorTimeValue;
    this.wattageLine = wattageLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogSensorTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogSensorTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters; attaching happens only through the check
    // below.
    View root = inflater.inflate(R.layout.item_dialog_sensor_time, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogSensorTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Lookups run image, value, then line. A break leaves id at the failing lookup: if
    // sensor_time_value is absent, the image lookup succeeds, id becomes R.id.sensor_time_value,
    // and wattage_line is never searched.
    missingId: {
      id = R.id.image_select_sensor_time;
      ImageView imageSelectSensorTime = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectSensorTime == null) {
        break missingId;
      }

      id = R.id.sensor_time_value;
      TextView sensorTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (sensorTimeValue == null) {
        break missingId;
      }

      id = R.id.wattage_line;
      View wattageLine = ViewBindings.findChildViewById(rootView, id);
      if (wattageLine == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemDialogSensorTimeBinding((ConstraintLayout) rootView, imageSelectSensorTime,
          sensorTimeValue, wattageLine);
    }
    // Reached only through a break; turns the failed id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
