/*
 * Wraps the include_panel_power_control layout in a holder whose public fields point straight at
 * its seek bar and text views. Callers either call inflate, which builds the layout and then hands
 * its root to bind, or pass an already inflated root to bind directly. bind looks up each required
 * child by ID. It returns a holder only when every child is present, and otherwise throws an
 * exception naming the first missing ID.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.MySeekBar;

/**
 * @noinspection all
 */
public final class IncludePanelPowerControlBinding implements ViewBinding {

  /**
   * Exposed only through getRoot; bind passes the same root object here and as
   * llPanelPowerControl, so both fields refer to one view.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final LinearLayout llPanelPowerControl;

  @NonNull public final TextView panelHighPower;

  @NonNull public final TextView panelLowPower;

  @NonNull public final MySeekBar panelPowerSeek;

  @NonNull public final TextView tvPanelPowerShow;

  @NonNull public final TextView tvTemperatureControlUnit;

  private IncludePanelPowerControlBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPanelPowerControl, @NonNull TextView panelHighPower,
      @NonNull TextView panelLowPower, @NonNull MySeekBar panelPowerSeek,
      @NonNull TextView tvPanelPowerShow, @NonNull TextView tvTemperatureControlUnit) {
    this.rootView = rootView;
    this.llPanelPowerControl = llPanelPowerControl;
    this.panelHighPower = panelHighPower;
    this.panelLowPower = panelLowPower;
    this.panelPowerSeek = panelPowerSeek;
    this.tvPanelPowerShow = tvPanelPowerShow;
    this.tvTemperatureControlUnit = tvTemperatureControlUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePanelPowerControlBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePanelPowerControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and attaching is done by hand below, so bind always gets the
    // layout's own root rather than the parent. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.include_panel_power_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePanelPowerControlBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break from this labeled block leaves id
    // holding the view that was not found.
    missingId: {
      // The root itself serves as llPanelPowerControl. This cast runs before any child lookup, so
      // a root that is not a LinearLayout fails with ClassCastException at once.
      LinearLayout llPanelPowerControl = (LinearLayout) rootView;

      id = R.id.panel_high_power;
      TextView panelHighPower = ViewBindings.findChildViewById(rootView, id);
      if (panelHighPower == null) {
        break missingId;
      }

      id = R.id.panel_low_power;
      TextView panelLowPower = ViewBindings.findChildViewById(rootView, id);
      if (panelLowPower == null) {
        break missingId;
      }

      id = R.id.panel_power_seek;
      MySeekBar panelPowerSeek = ViewBindings.findChildViewById(rootView, id);
      if (panelPowerSeek == null) {
        break missingId;
      }

      id = R.id.tv_panel_power_show;
      TextView tvPanelPowerShow = ViewBindings.findChildViewById(rootView, id);
      if (tvPanelPowerShow == null) {
        break missingId;
      }

      id = R.id.tv_temperature_control_unit;
      TextView tvTemperatureControlUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureControlUnit == null) {
        break missingId;
      }

      return new IncludePanelPowerControlBinding((LinearLayout) rootView, llPanelPowerControl,
          panelHighPower, panelLowPower, panelPowerSeek, tvPanelPowerShow, tvTemperatureControlUnit);
    }
    // Reached only through a break. For example, if panel_high_power exists but panel_low_power
    // does not, id still equals R.id.panel_low_power and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
