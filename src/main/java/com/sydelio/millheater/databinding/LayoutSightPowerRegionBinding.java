/*
 * Binds the three children of the layout_sight_power_region layout to typed final fields through
 * the same inflate-then-bind path. inflate creates the layout and passes its root to bind, which
 * looks up each child in order and throws on the first one missing. A returned binding holds no
 * null views.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class LayoutSightPowerRegionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView millPowerRegion;

  /**
   * A nested ConstraintLayout found by id below the root. It is a different object from the root
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout regionTop;

  @NonNull
  public final LinearLayout rlInsightRegionSelect;

  private LayoutSightPowerRegionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView millPowerRegion, @NonNull ConstraintLayout regionTop,
      @NonNull LinearLayout rlInsightRegionSelect) {
    this.rootView = rootView;
    this.millPowerRegion = millPowerRegion;
    this.regionTop = regionTop;
    this.rlInsightRegionSelect = rlInsightRegionSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSightPowerRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSightPowerRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the new root. When attachToParent is true, parent
    // must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_sight_power_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSightPowerRegionBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.mill_power_region;
      TextView millPowerRegion = ViewBindings.findChildViewById(rootView, id);
      if (millPowerRegion == null) {
        break missingId;
      }

      id = R.id.region_top;
      ConstraintLayout regionTop = ViewBindings.findChildViewById(rootView, id);
      if (regionTop == null) {
        break missingId;
      }

      id = R.id.rl_insight_region_select;
      LinearLayout rlInsightRegionSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlInsightRegionSelect == null) {
        break missingId;
      }

      return new LayoutSightPowerRegionBinding((ConstraintLayout) rootView, millPowerRegion,
          regionTop, rlInsightRegionSelect);
    }
    // Example: if mill_power_region is found but region_top is not, id holds R.id.region_top, and
    // the message ends with that id's full resource name. rl_insight_region_select is then never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
