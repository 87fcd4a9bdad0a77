/*
 * Binds the item_light_value layout: one image, three LinearLayouts (rl_max, rl_min, rl_range) and
 * nine text views under a ConstraintLayout root. inflate produces the view tree and calls bind.
 * bind resolves all thirteen children in a fixed order before building the holder through its
 * private constructor. Because the search stops at the first null, a returned instance always has
 * every field set, and a failure reports only one id even when several are absent.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ItemLightValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icColorCircle;

  @NonNull
  public final LinearLayout rlMax;

  @NonNull
  public final LinearLayout rlMin;

  @NonNull
  public final LinearLayout rlRange;

  @NonNull
  public final TextView tvColorName;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMaxUnit;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvMinUnit;

  @NonNull
  public final TextView tvRangeMax;

  @NonNull
  public final TextView tvRangeMaxUnit;

  @NonNull
  public final TextView tvRangeMin;

  @NonNull
  public final TextView tvRangeMinUnit;

  /**
   * The constructor takes the thirteen child views in the same order bind finds them. Adding a
   * child means changing this signature, the field list and the return call in bind together.
   */
  private ItemLightValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icColorCircle, @NonNull LinearLayout rlMax, @NonNull LinearLayout rlMin,
      @NonNull LinearLayout rlRange, @NonNull TextView tvColorName, @NonNull TextView tvMax,
      @NonNull TextView tvMaxUnit, @NonNull TextView tvMin, @NonNull TextView tvMinUnit,
      @NonNull TextView tvRangeMax, @NonNull TextView tvRangeMaxUnit, @NonNull TextView tvRangeMin,
      @NonNull TextView tvRangeMinUnit) {
    this.rootView = rootView;
    this.icColorCircle = icColorCircle;
    this.rlMax = rlMax;
    this.rlMin = rlMin;
    this.rlRange = rlRange;
    this.tvColorName = tvColorName;
    this.tvMax = tvMax;
    this.tvMaxUnit = tvMaxUnit;
    this.tvMin = tvMin;
    this.tvMinUnit = tvMinUnit;
    this.tvRangeMax = tvRangeMax;
    this.tvRangeMaxUnit = tvRangeMaxUnit;
    this.tvRangeMin = tvRangeMin;
    this.tvRangeMinUnit = tvRangeMinUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLightValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLightValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params that match that container, even
    // though the root is not attached at this step.
    View root = inflater.inflate(R.layout.item_light_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLightValueBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // Each lookup searches below the root, so these ids must belong to descendants, not to the
      // root ConstraintLayout itself.
      id = R.id.ic_color_circle;
      ImageView icColorCircle = ViewBindings.findChildViewById(rootView, id);
      if (icColorCircle == null) {
        break missingId;
      }

      // rl_max, rl_min and rl_range must be LinearLayouts. A view of another class with one of
      // these ids fails with ClassCastException at the assignment rather than with the
      // missing-view error.
      id = R.id.rl_max;
      LinearLayout rlMax = ViewBindings.findChildViewById(rootView, id);
      if (rlMax == null) {
        break missingId;
      }

      id = R.id.rl_min;
      LinearLayout rlMin = ViewBindings.findChildViewById(rootView, id);
      if (rlMin == null) {
        break missingId;
      }

      id = R.id.rl_range;
      LinearLayout rlRange = ViewBindings.findChildViewById(rootView, id);
      if (rlRange == null) {
        break missingId;
      }

      id = R.id.tv_color_name;
      TextView tvColorName = ViewBindings.findChildViewById(rootView, id);
      if (tvColorName == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_max_unit;
      TextView tvMaxUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxUnit == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_min_unit;
      TextView tvMinUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMinUnit == null) {
        break missingId;
      }

      id = R.id.tv_range_max;
      TextView tvRangeMax = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeMax == null) {
        break missingId;
      }

      id = R.id.tv_range_max_unit;
      TextView tvRangeMaxUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeMaxUnit == null) {
        break missingId;
      }

      id = R.id.tv_range_min;
      TextView tvRangeMin = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeMin == null) {
        break missingId;
      }

      id = R.id.tv_range_min_unit;
      TextView tvRangeMinUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeMinUnit == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all thirteen lookups succeed.
      return new ItemLightValueBinding((ConstraintLayout) rootView, icColorCircle, rlMax, rlMin,
          rlRange, tvColorName, tvMax, tvMaxUnit, tvMin, tvMinUnit, tvRangeMax, tvRangeMaxUnit,
          tvRangeMin, tvRangeMinUnit);
    }
    // Example: if the nine views through tv_min_unit are found but tv_range_max is missing, id
    // equals R.id.tv_range_max here, and the three lookups after it (tv_range_max_unit,
    // tv_range_min, tv_range_min_unit) never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
