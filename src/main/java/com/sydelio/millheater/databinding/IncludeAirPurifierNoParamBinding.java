/*
 * Binds the include_air_purifier_no_param layout: a LinearLayout root with a send_mode Button and
 * a tv_mode_name TextView. It has the same ids as the mode layout but no EditText. inflate defers
 * to bind, which requires both children before building the object.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class IncludeAirPurifierNoParamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button sendMode;

  @NonNull
  public final TextView tvModeName;

  private IncludeAirPurifierNoParamBinding(@NonNull LinearLayout rootView, @NonNull Button sendMode,
      @NonNull TextView tvModeName) {
    this.rootView = rootView;
    this.sendMode = sendMode;
    this.tvModeName = tvModeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAirPurifierNoParamBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAirPurifierNoParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is what bind receives; a true attachToParent requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.include_air_purifier_no_param, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAirPurifierNoParamBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so the error names the view that failed.
    int id;
    missingId: {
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

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new IncludeAirPurifierNoParamBinding((LinearLayout) rootView, sendMode, tvModeName);
    }
    // Example: if send_mode is absent, the first check breaks out and the message names send_mode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
