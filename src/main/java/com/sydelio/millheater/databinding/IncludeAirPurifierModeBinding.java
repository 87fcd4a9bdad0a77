/*
 * Binds the include_air_purifier_mode layout: an EditText, a send_mode Button and a tv_mode_name
 * TextView under a LinearLayout root. The inflate overloads inflate the layout and defer to bind.
 * bind requires all three children and fails on the first missing one.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class IncludeAirPurifierModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etModeVal;

  @NonNull
  public final Button sendMode;

  @NonNull
  public final TextView tvModeName;

  private IncludeAirPurifierModeBinding(@NonNull LinearLayout rootView, @NonNull EditText etModeVal,
      @NonNull Button sendMode, @NonNull TextView tvModeName) {
    this.rootView = rootView;
    this.etModeVal = etModeVal;
    this.sendMode = sendMode;
    this.tvModeName = tvModeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAirPurifierModeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not turned into layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAirPurifierModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so inflate returns the layout root; the optional addView below does the
    // attaching, and then parent must be non-null.
    View root = inflater.inflate(R.layout.include_air_purifier_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAirPurifierModeBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so a break leaves the missing view's id here.
    int id;
    missingId: {
      id = R.id.et_mode_val;
      EditText etModeVal = ViewBindings.findChildViewById(rootView, id);
      if (etModeVal == null) {
        break missingId;
      }

      id = R.id.send_mode;
      Button sendMode = ViewBindings.findChildViewById(rootView, id);
      if (sendMode == null) {
        break missingId;
      }

      id = R.id.tv_mode_name;
      TextView tvModeName = ViewBindings.findChildViewById(rootView, id);
      if (tvModeName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new IncludeAirPurifierModeBinding((LinearLayout) rootView, etModeVal, sendMode,
          tvModeName);
    }
    // Example: if et_mode_val is found but send_mode is not, the second check breaks out, and the
    // message names send_mode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
