/*
 * Keeps references to the views of the item_light_inside layout, whose root is a RelativeLayout.
 * Inflating goes through bind, which looks up the fourteen required children in order. The first
 * one not found ends the binding with a NullPointerException that names its resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

/**
 * Each public field is final and set once by the private constructor, which only bind calls after
 * every lookup succeeded.
 */
public final class ItemLightInsideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLight;

  /**
   * rlMax, rlMin and rlRange are typed LinearLayout despite the rl prefix, while rlPoint is a
   * RelativeLayout; callers must use the declared types.
   */
  @NonNull
  public final LinearLayout rlMax;

  @NonNull
  public final LinearLayout rlMin;

  @NonNull
  public final RelativeLayout rlPoint;

  @NonNull
  public final LinearLayout rlRange;

  @NonNull
  public final TextView tvLightColor;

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
   * The parameter order must match the argument order in the call inside bind, since both are
   * positional.
   */
  private ItemLightInsideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLight,
      @NonNull LinearLayout rlMax, @NonNull LinearLayout rlMin, @NonNull RelativeLayout rlPoint,
      @NonNull LinearLayout rlRange, @NonNull TextView tvLightColor, @NonNull TextView tvMax,
      @NonNull TextView tvMaxUnit, @NonNull TextView tvMin, @NonNull TextView tvMinUnit,
      @NonNull TextView tvRangeMax, @NonNull TextView tvRangeMaxUnit, @NonNull TextView tvRangeMin,
      @NonNull TextView tvRangeMinUnit) {
    this.rootView = rootView;
    this.ivLight = ivLight;
    this.rlMax = rlMax;
    this.rlMin = rlMin;
    this.rlPoint = rlPoint;
    this.rlRange = rlRange;
    this.tvLightColor = tvLightColor;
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLightInsideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached and has no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLightInsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done by hand below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_light_inside, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLightInsideBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id kept in "id".
    int id;
    missingId: {
      // Setting id before the lookup lets the error path after the block report exactly which view
      // was missing.
      id = R.id.iv_light;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      // The rl_max and rl_min ids resolve to LinearLayout here; if the layout changes them to
      // another view class, the generic lookup result no longer matches the declared type.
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

      id = R.id.rl_point;
      RelativeLayout rlPoint = ViewBindings.findChildViewById(rootView, id);
      if (rlPoint == null) {
        break missingId;
      }

      id = R.id.rl_range;
      LinearLayout rlRange = ViewBindings.findChildViewById(rootView, id);
      if (rlRange == null) {
        break missingId;
      }

      id = R.id.tv_light_color;
      TextView tvLightColor = ViewBindings.findChildViewById(rootView, id);
      if (tvLightColor == null) {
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

      // Runs only when all lookups found a view; the root must be a RelativeLayout, or the cast
      // throws ClassCastException.
      return new ItemLightInsideBinding((RelativeLayout) rootView, ivLight, rlMax, rlMin, rlPoint,
          rlRange, tvLightColor, tvMax, tvMaxUnit, tvMin, tvMinUnit, tvRangeMax, tvRangeMaxUnit,
          tvRangeMin, tvRangeMinUnit);
    }
    // Converts the last assigned id into its resource name so the NullPointerException message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
