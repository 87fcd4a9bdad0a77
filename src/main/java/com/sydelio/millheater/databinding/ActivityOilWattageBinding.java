/*
 * Wraps the oil-wattage screen layout in an object that holds typed references to its views and
 * implements ViewBinding. Callers either inflate the layout through one of the two inflate methods
 * or pass an already inflated view to bind. Both routes end in bind, which looks up each required
 * child by id and builds the instance through the private constructor. The top bar is held as a
 * LayoutCommonUpBinding rather than a raw view, so its children are reached through that nested
 * object. Lookup fails fast with a NullPointerException naming the first id it cannot find.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

/**
 * Every field is final and set once by the constructor, and only bind calls that constructor.
 */
public final class ActivityOilWattageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerPowerLevel;

  /**
   * Nested binding built by LayoutCommonUpBinding.bind from the view found under rl_top, not that
   * view itself.
   */
  @NonNull
  public final LayoutCommonUpBinding rlTop;

  @NonNull
  public final RelativeLayout rlUp;

  @NonNull
  public final RecyclerView rvPowerLevel;

  @NonNull
  public final TextView tvHeaterWattage;

  @NonNull
  public final TextView tvPleaseSelect;

  @NonNull
  public final TextView tvWattage;

  /**
   * Private, so the id checks in bind cannot be skipped; each argument has already been found
   * non-null there.
   */
  private ActivityOilWattageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerPowerLevel, @NonNull LayoutCommonUpBinding rlTop,
      @NonNull RelativeLayout rlUp, @NonNull RecyclerView rvPowerLevel,
      @NonNull TextView tvHeaterWattage, @NonNull TextView tvPleaseSelect,
      @NonNull TextView tvWattage) {
    this.rootView = rootView;
    this.containerPowerLevel = containerPowerLevel;
    this.rlTop = rlTop;
    this.rlUp = rlUp;
    this.rvPowerLevel = rvPowerLevel;
    this.tvHeaterWattage = tvHeaterWattage;
    this.tvPleaseSelect = tvPleaseSelect;
    this.tvWattage = tvWattage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same object bind received, typed as ConstraintLayout because bind casts it.
    return rootView;
  }

  @NonNull
  public static ActivityOilWattageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container, so the caller
    // must supply them when adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOilWattageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout parameters from
    // the parent without adding the view, so attaching happens below only when asked.
    View root = inflater.inflate(R.layout.activity_oil_wattage, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOilWattageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in this order, so if both rl_top and tv_wattage are absent, the error names
    // rl_top.
    missingId: {
      id = R.id.container_power_level;
      ConstraintLayout containerPowerLevel = ViewBindings.findChildViewById(rootView, id);
      if (containerPowerLevel == null) {
        break missingId;
      }

      id = R.id.rl_top;
      View rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }
      // Runs only after rl_top is confirmed present, and before the remaining lookups below.
      LayoutCommonUpBinding binding_rlTop = LayoutCommonUpBinding.bind(rlTop);

      id = R.id.rl_up;
      RelativeLayout rlUp = ViewBindings.findChildViewById(rootView, id);
      if (rlUp == null) {
        break missingId;
      }

      id = R.id.rv_power_level;
      RecyclerView rvPowerLevel = ViewBindings.findChildViewById(rootView, id);
      if (rvPowerLevel == null) {
        break missingId;
      }

      id = R.id.tv_heater_wattage;
      TextView tvHeaterWattage = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaterWattage == null) {
        break missingId;
      }

      id = R.id.tv_please_select;
      TextView tvPleaseSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseSelect == null) {
        break missingId;
      }

      id = R.id.tv_wattage;
      TextView tvWattage = ViewBindings.findChildViewById(rootView, id);
      if (tvWattage == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout, even when every
      // child was found.
      return new ActivityOilWattageBinding((ConstraintLayout) rootView, containerPowerLevel,
          binding_rlTop, rlUp, rvPowerLevel, tvHeaterWattage, tvPleaseSelect, tvWattage);
    }
    // Reached only through a break, when id still holds the id whose lookup returned null. The
    // String reuses the label's name, which Java keeps in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
