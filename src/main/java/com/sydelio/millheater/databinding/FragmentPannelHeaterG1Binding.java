/*
 * Holds typed references to the views of the fragment_pannel_heater_g1 layout, so callers reach
 * them without repeating lookups. Both inflate overloads read the layout and pass its root to
 * bind. A caller that already has an inflated view can call bind directly. bind finds each
 * required child by id and gives them to the private constructor. After bind returns, every public
 * field is set once and is non-null, and the object keeps no other state.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class FragmentPannelHeaterG1Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout g1Top;

  @NonNull
  public final ImageView ivIsheat;

  @NonNull
  public final LinearLayout lnMac;

  @NonNull
  public final RelativeLayout lnRight;

  @NonNull
  public final LinearLayout lnTemp;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by a
   * child lookup.
   */
  @NonNull
  public final NestedScrollView rootScrollview;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvUnit;

  private FragmentPannelHeaterG1Binding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout g1Top, @NonNull ImageView ivIsheat, @NonNull LinearLayout lnMac,
      @NonNull RelativeLayout lnRight, @NonNull LinearLayout lnTemp,
      @NonNull NestedScrollView rootScrollview, @NonNull TextView tvTemperature,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.g1Top = g1Top;
    this.ivIsheat = ivIsheat;
    this.lnMac = lnMac;
    this.lnRight = lnRight;
    this.lnTemp = lnTemp;
    this.rootScrollview = rootScrollview;
    this.tvTemperature = tvTemperature;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPannelHeaterG1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes have no parent to build layout params
    // from; use the three-argument form when those attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPannelHeaterG1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true. With attach true, inflate would
    // return the parent rather than the layout root, so the root is added below and bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_pannel_heater_g1, parent, false);
    // A caller passing true must also pass a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPannelHeaterG1Binding bind(@NonNull View rootView) {
    // Each step stores its id here before searching, so after any break this variable names the
    // first view that was not found.
    int id;
    missingId: {
      id = R.id.g1_top;
      RelativeLayout g1Top = ViewBindings.findChildViewById(rootView, id);
      if (g1Top == null) {
        break missingId;
      }

      id = R.id.iv_isheat;
      ImageView ivIsheat = ViewBindings.findChildViewById(rootView, id);
      if (ivIsheat == null) {
        break missingId;
      }

      id = R.id.ln_mac;
      LinearLayout lnMac = ViewBindings.findChildViewById(rootView, id);
      if (lnMac == null) {
        break missingId;
      }

      id = R.id.ln_right;
      RelativeLayout lnRight = ViewBindings.findChildViewById(rootView, id);
      if (lnRight == null) {
        break missingId;
      }

      id = R.id.ln_temp;
      LinearLayout lnTemp = ViewBindings.findChildViewById(rootView, id);
      if (lnTemp == null) {
        break missingId;
      }

      // Uses the root itself as rootScrollview; the cast throws ClassCastException if the layout's
      // root is not a NestedScrollView.
      NestedScrollView rootScrollview = (NestedScrollView) rootView;

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new FragmentPannelHeaterG1Binding((NestedScrollView) rootView, g1Top, ivIsheat, lnMac,
          lnRight, lnTemp, rootScrollview, tvTemperature, tvUnit);
    }
    // Example: if only tv_unit is absent, every earlier lookup succeeds and id still holds
    // R.id.tv_unit, so the message ends with its name in package:id/tv_unit form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
