/*
 * Binds the views of the activity_air_statistics layout to typed fields, so screen code can reach
 * them without id lookups. inflate inflates the layout and passes the root to bind, which looks up
 * eight children in order. Once all are found, bind wraps them with the ConstraintLayout root;
 * otherwise it throws, naming the first id that was not found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.mpchart.view.NoScrollViewPager;

public final class ActivityAirStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout airStatisticTabLayout;

  @NonNull
  public final ImageView bottom;

  /**
   * Pager type is the project's own mpchart.view class, so the layout entry under pager_statistics
   * must declare that class for the typed lookup to succeed.
   */
  @NonNull
  public final NoScrollViewPager pagerStatistics;

  @NonNull
  public final RelativeLayout rlAirStatisticTabLayout;

  @NonNull
  public final RelativeLayout rlUp;

  @NonNull
  public final TextView tab0;

  @NonNull
  public final TextView tab1;

  @NonNull
  public final TextView tab2;

  /**
   * Private; bind is the only shown caller and passes it only non-null views.
   */
  private ActivityAirStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout airStatisticTabLayout, @NonNull ImageView bottom,
      @NonNull NoScrollViewPager pagerStatistics, @NonNull RelativeLayout rlAirStatisticTabLayout,
      @NonNull RelativeLayout rlUp, @NonNull TextView tab0, @NonNull TextView tab1,
      @NonNull TextView tab2) {
    this.rootView = rootView;
    this.airStatisticTabLayout = airStatisticTabLayout;
    this.bottom = bottom;
    this.pagerStatistics = pagerStatistics;
    this.rlAirStatisticTabLayout = rlAirStatisticTabLayout;
    this.rlUp = rlUp;
    this.tab0 = tab0;
    this.tab1 = tab1;
    this.tab2 = tab2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAirStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAirStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout's own root, not
    // the parent; attaching, if asked, happens below.
    View root = inflater.inflate(R.layout.activity_air_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAirStatisticsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Any break lands after the return with id set to the view that was not found.
    missingId: {
      id = R.id.air_statistic_tabLayout;
      LinearLayout airStatisticTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (airStatisticTabLayout == null) {
        break missingId;
      }

      id = R.id.bottom;
      ImageView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.pager_statistics;
      // The result is assigned as NoScrollViewPager, so a different pager class under this id
      // fails with a cast error rather than the missing-view exception.
      NoScrollViewPager pagerStatistics = ViewBindings.findChildViewById(rootView, id);
      if (pagerStatistics == null) {
        break missingId;
      }

      id = R.id.rl_air_statistic_tabLayout;
      RelativeLayout rlAirStatisticTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlAirStatisticTabLayout == null) {
        break missingId;
      }

      id = R.id.rl_up;
      RelativeLayout rlUp = ViewBindings.findChildViewById(rootView, id);
      if (rlUp == null) {
        break missingId;
      }

      id = R.id.tab0;
      TextView tab0 = ViewBindings.findChildViewById(rootView, id);
      if (tab0 == null) {
        break missingId;
      }

      id = R.id.tab1;
      TextView tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      TextView tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      return new ActivityAirStatisticsBinding((ConstraintLayout) rootView, airStatisticTabLayout,
          bottom, pagerStatistics, rlAirStatisticTabLayout, rlUp, tab0, tab1, tab2);
    }
    // Converts the failing numeric id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
