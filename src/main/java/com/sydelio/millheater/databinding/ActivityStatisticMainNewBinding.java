/*
 * Binds the statistics screen layout's views to typed fields. Four included sub-layouts are
 * exposed as their own bindings rather than as raw views. inflate produces the layout root and
 * passes it to bind. bind looks up sixteen children in order, wraps each included view in its
 * nested binding right after finding it, and builds this object only when every lookup succeeds.
 * Any absent id stops the sequence and is reported by resource name in a NullPointerException.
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
import com.sydelio.millheater.view.WrapContentRecyclerView;
import com.sydelio.millheater.view.tab_bar.TabBarStatistics;

public final class ActivityStatisticMainNewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; the cast in bind fixes its type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An ImageView child of the layout, not related to ViewGroup.addView despite the shared name.
   */
  @NonNull
  public final ImageView addView;

  /**
   * Nested binding of the included bottom navigation layout, created in bind from the view found
   * under bottom_nav.
   */
  @NonNull
  public final ItemBottomNawBinding bottomNav;

  @NonNull
  public final ConstraintLayout clTopBar;

  /**
   * Nested binding for the include found under common_up, wrapped by LayoutCommonUpBinding.bind.
   */
  @NonNull
  public final LayoutCommonUpBinding commonUp;

  @NonNull
  public final ConstraintLayout containerMainTopBar;

  @NonNull
  public final ConstraintLayout containerTabBarRoomsDevices;

  @NonNull
  public final TextView currentHouseName;

  @NonNull
  public final LinearLayout lnClickHouse;

  /**
   * Nested binding for the include under power_statistic, wrapped by
   * ItemStatisticElectricityPricesBinding.bind.
   */
  @NonNull
  public final ItemStatisticElectricityPricesBinding powerStatistic;

  @NonNull
  public final RelativeLayout rlUp;

  /**
   * Declared as the app's WrapContentRecyclerView, so the layout element with this id must be that
   * class, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final WrapContentRecyclerView rvDevices;

  @NonNull
  public final WrapContentRecyclerView rvRooms;

  /**
   * tabDevices and tabRooms share the type TabBarStatistics and are told apart only by the ids
   * looked up in bind.
   */
  @NonNull
  public final TabBarStatistics tabDevices;

  @NonNull
  public final TabBarStatistics tabRooms;

  /**
   * Nested binding for the include under total_card, wrapped by LayoutStatisticTotalBinding.bind.
   */
  @NonNull
  public final LayoutStatisticTotalBinding totalCard;

  @NonNull
  public final TextView tvDevices;

  /**
   * Private, so an instance exists only once bind has located every view and built all four nested
   * bindings.
   */
  private ActivityStatisticMainNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addView, @NonNull ItemBottomNawBinding bottomNav,
      @NonNull ConstraintLayout clTopBar, @NonNull LayoutCommonUpBinding commonUp,
      @NonNull ConstraintLayout containerMainTopBar,
      @NonNull ConstraintLayout containerTabBarRoomsDevices,
      @NonNull TextView currentHouseName, @NonNull LinearLayout lnClickHouse,
      @NonNull ItemStatisticElectricityPricesBinding powerStatistic,
      @NonNull RelativeLayout rlUp, @NonNull WrapContentRecyclerView rvDevices,
      @NonNull WrapContentRecyclerView rvRooms, @NonNull TabBarStatistics tabDevices,
      @NonNull TabBarStatistics tabRooms, @NonNull LayoutStatisticTotalBinding totalCard,
      @NonNull TextView tvDevices) {
    this.rootView = rootView;
    this.addView = addView;
    this.bottomNav = bottomNav;
    this.clTopBar = clTopBar;
    this.commonUp = commonUp;
    this.containerMainTopBar = containerMainTopBar;
    this.containerTabBarRoomsDevices = containerTabBarRoomsDevices;
    this.currentHouseName = currentHouseName;
    this.lnClickHouse = lnClickHouse;
    this.powerStatistic = powerStatistic;
    this.rlUp = rlUp;
    this.rvDevices = rvDevices;
    this.rvRooms = rvRooms;
    this.tabDevices = tabDevices;
    this.tabRooms = tabRooms;
    this.totalCard = totalCard;
    this.tvDevices = tvDevices;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and is done manually afterwards. The parent still provides
    // layout params, and bind still receives the layout's own root. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_statistic_main_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticMainNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup that returns null breaks out of this labeled block. Only a complete set of views
    // reaches the return inside it, so the code after it is reached only on failure.
    missingId: {
      id = R.id.add_view;
      ImageView addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      id = R.id.bottom_nav;
      View bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }
      // The include is wrapped as soon as its view is found, before the next lookup. The
      // constructor receives the nested binding instead of the raw view.
      ItemBottomNawBinding binding_bottomNav = ItemBottomNawBinding.bind(bottomNav);

      id = R.id.cl_top_bar;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.common_up;
      View commonUp = ViewBindings.findChildViewById(rootView, id);
      if (commonUp == null) {
        break missingId;
      }
      // Same pattern as bottom_nav: the raw include view becomes a LayoutCommonUpBinding before
      // lookups continue.
      LayoutCommonUpBinding binding_commonUp = LayoutCommonUpBinding.bind(commonUp);

      id = R.id.container_main_top_bar;
      ConstraintLayout containerMainTopBar = ViewBindings.findChildViewById(rootView, id);
      if (containerMainTopBar == null) {
        break missingId;
      }

      id = R.id.container_tab_bar_rooms_devices;
      ConstraintLayout containerTabBarRoomsDevices = ViewBindings.findChildViewById(rootView, id);
      if (containerTabBarRoomsDevices == null) {
        break missingId;
      }

      id = R.id.currentHouseName;
      TextView currentHouseName = ViewBindings.findChildViewById(rootView, id);
      if (currentHouseName == null) {
        break missingId;
      }

      id = R.id.ln_click_house;
      LinearLayout lnClickHouse = ViewBindings.findChildViewById(rootView, id);
      if (lnClickHouse == null) {
        break missingId;
      }

      id = R.id.power_statistic;
      View powerStatistic = ViewBindings.findChildViewById(rootView, id);
      if (powerStatistic == null) {
        break missingId;
      }
      // Wraps the power_statistic include in its own binding so its inner views are typed fields.
      ItemStatisticElectricityPricesBinding binding_powerStatistic = ItemStatisticElectricityPricesBinding.bind(powerStatistic);

      id = R.id.rl_up;
      RelativeLayout rlUp = ViewBindings.findChildViewById(rootView, id);
      if (rlUp == null) {
        break missingId;
      }

      id = R.id.rv_devices;
      WrapContentRecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvDevices == null) {
        break missingId;
      }

      id = R.id.rv_rooms;
      WrapContentRecyclerView rvRooms = ViewBindings.findChildViewById(rootView, id);
      if (rvRooms == null) {
        break missingId;
      }

      id = R.id.tab_devices;
      TabBarStatistics tabDevices = ViewBindings.findChildViewById(rootView, id);
      if (tabDevices == null) {
        break missingId;
      }

      id = R.id.tab_rooms;
      TabBarStatistics tabRooms = ViewBindings.findChildViewById(rootView, id);
      if (tabRooms == null) {
        break missingId;
      }

      id = R.id.total_card;
      View totalCard = ViewBindings.findChildViewById(rootView, id);
      if (totalCard == null) {
        break missingId;
      }
      // The last include is wrapped here; only tv_devices remains to be looked up afterwards.
      LayoutStatisticTotalBinding binding_totalCard = LayoutStatisticTotalBinding.bind(totalCard);

      id = R.id.tv_devices;
      TextView tvDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvDevices == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityStatisticMainNewBinding((ConstraintLayout) rootView, addView,
          binding_bottomNav, clTopBar, binding_commonUp, containerMainTopBar,
          containerTabBarRoomsDevices, currentHouseName, lnClickHouse, binding_powerStatistic,
          rlUp, rvDevices, rvRooms, tabDevices, tabRooms, binding_totalCard, tvDevices);
    }
    // id holds the lookup that failed, since each step sets it first. For example, if total_card
    // is absent, the fourteen earlier lookups and three nested bindings complete, id is
    // R.id.total_card, and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
