/*
 * Binds the include_air_purifier_rpm layout: eight EditTexts et1 to et8 and a send_rpm Button
 * under a LinearLayout root. The inflate overloads inflate the layout and pass its root to bind.
 * bind checks the children in order from et1 to et8, then send_rpm, and builds the object only if
 * all nine exist. The eight EditTexts are separate public fields, not an array, so code reading
 * them must name each one.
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

public final class IncludeAirPurifierRpmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ids et1 to et8 also appear in the sensor trigger layout. Lookups are confined to this
   * root, so the two layouts can share ids without mixing up views.
   */
  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final EditText et3;

  @NonNull
  public final EditText et4;

  @NonNull
  public final EditText et5;

  @NonNull
  public final EditText et6;

  @NonNull
  public final EditText et7;

  @NonNull
  public final EditText et8;

  @NonNull
  public final Button sendRpm;

  private IncludeAirPurifierRpmBinding(@NonNull LinearLayout rootView, @NonNull EditText et1,
      @NonNull EditText et2, @NonNull EditText et3, @NonNull EditText et4, @NonNull EditText et5,
      @NonNull EditText et6, @NonNull EditText et7, @NonNull EditText et8,
      @NonNull Button sendRpm) {
    this.rootView = rootView;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.et5 = et5;
    this.et6 = et6;
    this.et7 = et7;
    this.et8 = et8;
    this.sendRpm = sendRpm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAirPurifierRpmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without layout params from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAirPurifierRpmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the layout root itself, and the explicit addView below
    // attaches it only on request, with a non-null parent required.
    View root = inflater.inflate(R.layout.include_air_purifier_rpm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAirPurifierRpmBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the exception reports the exact missing id.
    int id;
    missingId: {
      id = R.id.et1;
      EditText et1 = ViewBindings.findChildViewById(rootView, id);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.et2;
      EditText et2 = ViewBindings.findChildViewById(rootView, id);
      if (et2 == null) {
        break missingId;
      }

      id = R.id.et3;
      EditText et3 = ViewBindings.findChildViewById(rootView, id);
      if (et3 == null) {
        break missingId;
      }

      id = R.id.et4;
      EditText et4 = ViewBindings.findChildViewById(rootView, id);
      if (et4 == null) {
        break missingId;
      }

      id = R.id.et5;
      EditText et5 = ViewBindings.findChildViewById(rootView, id);
      if (et5 == null) {
        break missingId;
      }

      id = R.id.et6;
      EditText et6 = ViewBindings.findChildViewById(rootView, id);
      if (et6 == null) {
        break missingId;
      }

      id = R.id.et7;
      EditText et7 = ViewBindings.findChildViewById(rootView, id);
      if (et7 == null) {
        break missingId;
      }

      id = R.id.et8;
      EditText et8 = ViewBindings.findChildViewById(rootView, id);
      if (et8 == null) {
        break missingId;
      }

      // Checked after all eight fields, so a layout missing both et3 and send_rpm reports et3.
      id = R.id.send_rpm;
      Button sendRpm = ViewBindings.findChildViewById(rootView, id);
      if (sendRpm == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new IncludeAirPurifierRpmBinding((LinearLayout) rootView, et1, et2, et3, et4, et5, et6,
          et7, et8, sendRpm);
    }
    // Example: if et1 to et7 exist and et8 does not, id is R.id.et8 at the break, and the message
    // ends with id/et8.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
