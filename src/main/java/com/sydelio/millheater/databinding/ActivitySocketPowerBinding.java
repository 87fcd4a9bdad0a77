/*
 * Binds the socket-power layout: an edit button, a power EditText and a tip label under a
 * NestedScrollView root. Both inflate overloads pass the inflated view to bind. bind resolves the
 * three children by id in field order and stops with a NullPointerException naming the first
 * absent one, so a returned binding never has a null field.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivitySocketPowerBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btEditPower;

  @NonNull
  public final EditText etPower;

  @NonNull
  public final TextView socketPowerTip;

  /**
   * Private, so instances come only from bind, after every view has been checked non-null.
   */
  private ActivitySocketPowerBinding(@NonNull NestedScrollView rootView, @NonNull Button btEditPower,
      @NonNull EditText etPower, @NonNull TextView socketPowerTip) {
    this.rootView = rootView;
    this.btEditPower = btEditPower;
    this.etPower = etPower;
    this.socketPowerTip = socketPowerTip;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocketPowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocketPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. Attaching is left to the next
    // step, so the returned view is still the layout root.
    View root = inflater.inflate(R.layout.activity_socket_power, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocketPowerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Any break leaves the block and skips the constructor call, landing on the resource-name
    // lookup below.
    missingId: {
      id = R.id.bt_edit_power;
      Button btEditPower = ViewBindings.findChildViewById(rootView, id);
      if (btEditPower == null) {
        break missingId;
      }

      id = R.id.et_power;
      EditText etPower = ViewBindings.findChildViewById(rootView, id);
      if (etPower == null) {
        break missingId;
      }

      id = R.id.socket_power_tip;
      TextView socketPowerTip = ViewBindings.findChildViewById(rootView, id);
      if (socketPowerTip == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a NestedScrollView. Any other type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivitySocketPowerBinding((NestedScrollView) rootView, btEditPower, etPower,
          socketPowerTip);
    }
    // For example, a missing socket_power_tip is reported as
    // "com.sydelio.millheater:id/socket_power_tip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
