/*
 * Inflates or wraps the activity_add_wifi layout, exposing its root NestedScrollView and seven
 * children: a Button, two EditTexts, an ImageView, a CheckBox, a RelativeLayout and a TextView.
 * inflate passes the root to bind, which resolves each child by ID in a fixed order. The binding
 * is constructed only when every child is found; otherwise bind throws a NullPointerException
 * naming the first absent ID.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivityAddWifiBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btNext;

  @NonNull
  public final EditText etPass;

  @NonNull
  public final EditText etWifiName;

  @NonNull
  public final ImageView imgSecurity;

  /**
   * Declared as CheckBox, so the view with ID img_see must be a CheckBox or a subclass.
   */
  @NonNull
  public final CheckBox imgSee;

  @NonNull
  public final RelativeLayout rlWifiType;

  @NonNull
  public final TextView tvSecurity;

  /**
   * etPass and etWifiName are adjacent EditText parameters, so the call in bind must pass them in
   * this order or the two fields would silently hold each other's views.
   */
  private ActivityAddWifiBinding(@NonNull NestedScrollView rootView, @NonNull Button btNext,
      @NonNull EditText etPass, @NonNull EditText etWifiName, @NonNull ImageView imgSecurity,
      @NonNull CheckBox imgSee, @NonNull RelativeLayout rlWifiType,
      @NonNull TextView tvSecurity) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.etPass = etPass;
    this.etWifiName = etWifiName;
    this.imgSecurity = imgSecurity;
    this.imgSee = imgSee;
    this.rlWifiType = rlWifiType;
    this.tvSecurity = tvSecurity;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always happens detached, and the code then attaches by hand. A null parent with
    // attachToParent true therefore fails at addView, not inside the inflater.
    View root = inflater.inflate(R.layout.activity_add_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddWifiBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.bt_next;
      Button btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.et_pass;
      EditText etPass = ViewBindings.findChildViewById(rootView, id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.et_wifi_name;
      EditText etWifiName = ViewBindings.findChildViewById(rootView, id);
      if (etWifiName == null) {
        break missingId;
      }

      id = R.id.img_security;
      ImageView imgSecurity = ViewBindings.findChildViewById(rootView, id);
      if (imgSecurity == null) {
        break missingId;
      }

      id = R.id.img_see;
      // The generic lookup casts at this assignment, so a non-CheckBox view with ID img_see throws
      // ClassCastException rather than reporting a missing ID.
      CheckBox imgSee = ViewBindings.findChildViewById(rootView, id);
      if (imgSee == null) {
        break missingId;
      }

      id = R.id.rl_wifi_type;
      RelativeLayout rlWifiType = ViewBindings.findChildViewById(rootView, id);
      if (rlWifiType == null) {
        break missingId;
      }

      id = R.id.tv_security;
      TextView tvSecurity = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurity == null) {
        break missingId;
      }

      // The root must itself be a NestedScrollView for this cast. It is never one of the looked-up
      // children.
      return new ActivityAddWifiBinding((NestedScrollView) rootView, btNext, etPass, etWifiName,
          imgSecurity, imgSee, rlWifiType, tvSecurity);
    }
    // E.g. "com.sydelio.millheater:id/et_pass" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
