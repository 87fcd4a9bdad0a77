/*
 * Binds the item_select_power_region layout to its two child views under a ConstraintLayout root.
 * inflate builds the view tree from the resource and always ends in bind. bind finds the
 * right-side image and the region text by id and constructs the binding only when both exist.
 * Otherwise it throws with the resource name of the first missing one.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ItemSelectPowerRegionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgInsightRight;

  @NonNull
  public final TextView tvItemSelectRegion;

  private ItemSelectPowerRegionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgInsightRight, @NonNull TextView tvItemSelectRegion) {
    this.rootView = rootView;
    this.imgInsightRight = imgInsightRight;
    this.tvItemSelectRegion = tvItemSelectRegion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectPowerRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectPowerRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's root instead of the parent, which
    // is the view bind expects. The parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_select_power_region, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectPowerRegionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The image is looked up before the region text, and id holds the last id tried. If both are
      // missing, the error names img_insight_right alone.
      id = R.id.img_insight_right;
      ImageView imgInsightRight = ViewBindings.findChildViewById(rootView, id);
      if (imgInsightRight == null) {
        break missingId;
      }

      id = R.id.tv_item_select_region;
      TextView tvItemSelectRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSelectRegion == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top view is another type fails
      // here with a ClassCastException.
      return new ItemSelectPowerRegionBinding((ConstraintLayout) rootView, imgInsightRight,
          tvItemSelectRegion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
