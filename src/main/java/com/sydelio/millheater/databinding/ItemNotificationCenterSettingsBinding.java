/*
 * Binds a settings row whose RelativeLayout root holds six TextViews: two name labels, a value
 * with its unit and symbol, and a high-or-low label. The inflate overloads build the view tree and
 * pass it to bind. bind checks every child in a fixed order and stores the found views in final
 * fields. The first missing child stops binding with a NullPointerException that carries its
 * resource name, so a row is never half-bound.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ItemNotificationCenterSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Together with tvName, tvName2, tvSymbol, tvUnit and tvValue, these are exact references into
   * one inflated row; reusing the binding for another row means rewriting their text, not
   * rebinding.
   */
  @NonNull
  public final TextView tvHighOrLow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValue;

  private ItemNotificationCenterSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvHighOrLow, @NonNull TextView tvName, @NonNull TextView tvName2,
      @NonNull TextView tvSymbol, @NonNull TextView tvUnit, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvHighOrLow = tvHighOrLow;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvSymbol = tvSymbol;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationCenterSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the root gets no layout params from a container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationCenterSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false passed here lets parent shape the layout params without attaching; attaching is
    // done by the explicit addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_notification_center_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationCenterSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The lookups run in this order: tv_high_or_low, tv_name, tv_name2, tv_symbol, tv_unit,
    // tv_value. If both tv_name and tv_unit are missing, only tv_name is reported, because the
    // break happens at the first failure.
    missingId: {
      id = R.id.tv_high_or_low;
      TextView tvHighOrLow = ViewBindings.findChildViewById(rootView, id);
      if (tvHighOrLow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all six
      // lookups have already succeeded.
      return new ItemNotificationCenterSettingsBinding((RelativeLayout) rootView, tvHighOrLow,
          tvName, tvName2, tvSymbol, tvUnit, tvValue);
    }
    // The message is built only on the failure path, so resolving the resource name costs nothing
    // when binding succeeds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
