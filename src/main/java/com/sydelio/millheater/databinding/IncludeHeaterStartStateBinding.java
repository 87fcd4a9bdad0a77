/*
 * Binds the include_heater_start_state layout, whose only looked-up child is a ToggleButton.
 * inflate inflates the layout and then calls bind. bind returns an instance holding the
 * LinearLayout root and the button, or throws naming the button's ID if it is absent.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class IncludeHeaterStartStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleButton toggleBtnStartState;

  private IncludeHeaterStartStateBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleButton toggleBtnStartState) {
    this.rootView = rootView;
    this.toggleBtnStartState = toggleBtnStartState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHeaterStartStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHeaterStartStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only shapes the root's LayoutParams; addView below does
    // the attaching, so bind still receives the layout root.
    View root = inflater.inflate(R.layout.include_heater_start_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHeaterStartStateBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // With a single lookup, any exception from this block always names toggleBtnStartState.
    missingId: {
      id = R.id.toggleBtnStartState;
      ToggleButton toggleBtnStartState = ViewBindings.findChildViewById(rootView, id);
      if (toggleBtnStartState == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a LinearLayout.
      return new IncludeHeaterStartStateBinding((LinearLayout) rootView, toggleBtnStartState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
