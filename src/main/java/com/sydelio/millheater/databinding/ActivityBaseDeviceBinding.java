/*
 * Gives callers typed, non-null references to the views of the activity_base_device layout, so
 * they need no repeated id lookups. inflate builds the layout from the resource and passes the new
 * root to bind. bind resolves each required child id in a fixed order and wraps the two banner
 * views and the bottom_nav view in their own binding types. It constructs the holder only once
 * every id is found. The first absent id stops the search and raises NullPointerException naming
 * that id. Every field is final and set once in the private constructor, so a binding always
 * reflects the single hierarchy it was built from.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.device_data.DeviceDataFloorWidget;
import com.sydelio.millheater.view.device_data.DeviceDataWidget;
import com.sydelio.millheater.view.seekbar.SeekbarWithRulerWidget;

public final class ActivityBaseDeviceBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, kept private and exposed only through getRoot; bind fills it
   * by casting the view it receives to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view found under banner_frost wrapped in its own ItemDeviceInnerBannerBinding, so
   * its children are reached through this nested object rather than as fields here; bannerNight
   * uses the same binding type for a second instance.
   */
  @NonNull
  public final ItemDeviceInnerBannerBinding bannerFrost;

  @NonNull
  public final ItemDeviceInnerBannerBinding bannerNight;

  @NonNull
  public final ConstraintLayout bgContainer;

  /**
   * Nested binding built by ItemBottomNawBinding.bind from the view found under bottom_nav.
   */
  @NonNull
  public final ItemBottomNawBinding bottomNav;

  @NonNull
  public final ConstraintLayout btnAddTimer;

  @NonNull
  public final ConstraintLayout btnBack;

  @NonNull
  public final ConstraintLayout btnSettings;

  @NonNull
  public final ConstraintLayout btnShowMore;

  @NonNull
  public final TextView btnWindow;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout containerDeviceData;

  @NonNull
  public final ConstraintLayout containerTimers;

  @NonNull
  public final ConstraintLayout containerWindowOpened;

  /**
   * bind assigns the lookup result straight to this custom widget type, so the view under
   * device_data must be a DeviceDataWidget or the assignment fails with ClassCastException;
   * deviceDataFloor follows the same rule with its own type.
   */
  @NonNull
  public final DeviceDataWidget deviceData;

  @NonNull
  public final DeviceDataFloorWidget deviceDataFloor;

  /**
   * Typed as plain View, so only View methods are available through this field.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icAlert;

  @NonNull
  public final ImageView icCube;

  @NonNull
  public final ImageView icSetting;

  @NonNull
  public final ImageView ivAddTimer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLightning;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivTop;

  /**
   * This scroll container is a child found by id, not the root; getRoot still returns the outer
   * ConstraintLayout.
   */
  @NonNull
  public final NestedScrollView rootScroll;

  /**
   * Both RecyclerView fields are only located here; no adapter or layout manager is attached in
   * this class.
   */
  @NonNull
  public final RecyclerView rvFeatures;

  @NonNull
  public final RecyclerView rvTimers;

  /**
   * Custom widget held with its own type, subject to the same type-checked assignment in bind as
   * the device data widgets.
   */
  @NonNull
  public final SeekbarWithRulerWidget targetTemperature;

  @NonNull
  public final ToggleButton toggle;

  @NonNull
  public final TextView tvAddTimer;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDeviceData;

  @NonNull
  public final TextView tvDeviceRoom;

  @NonNull
  public final TextView tvFeatures;

  @NonNull
  public final TextView tvLastUpdated;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOpenWindow;

  @NonNull
  public final TextView tvOpenWindowSubtitle;

  @NonNull
  public final TextView tvSocket;

  @NonNull
  public final TextView tvTimers;

  @NonNull
  public final TextView tvWorking;

  /**
   * Private, so instances come only through bind, directly or via inflate; it stores each argument
   * as is and relies on bind having rejected every null.
   */
  private ActivityBaseDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemDeviceInnerBannerBinding bannerFrost,
      @NonNull ItemDeviceInnerBannerBinding bannerNight, @NonNull ConstraintLayout bgContainer,
      @NonNull ItemBottomNawBinding bottomNav, @NonNull ConstraintLayout btnAddTimer,
      @NonNull ConstraintLayout btnBack, @NonNull ConstraintLayout btnSettings,
      @NonNull ConstraintLayout btnShowMore, @NonNull TextView btnWindow,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout containerDeviceData,
      @NonNull ConstraintLayout containerTimers, @NonNull ConstraintLayout containerWindowOpened,
      @NonNull DeviceDataWidget deviceData, @NonNull DeviceDataFloorWidget deviceDataFloor,
      @NonNull View divider, @NonNull ImageView icAlert, @NonNull ImageView icCube,
      @NonNull ImageView icSetting, @NonNull ImageView ivAddTimer, @NonNull ImageView ivBack,
      @NonNull ImageView ivLightning, @NonNull ImageView ivMore, @NonNull ImageView ivTop,
      @NonNull NestedScrollView rootScroll, @NonNull RecyclerView rvFeatures,
      @NonNull RecyclerView rvTimers, @NonNull SeekbarWithRulerWidget targetTemperature,
      @NonNull ToggleButton toggle, @NonNull TextView tvAddTimer, @NonNull TextView tvBack,
      @NonNull TextView tvDeviceData, @NonNull TextView tvDeviceRoom, @NonNull TextView tvFeatures,
      @NonNull TextView tvLastUpdated, @NonNull TextView tvMore, @NonNull TextView tvOpenWindow,
      @NonNull TextView tvOpenWindowSubtitle, @NonNull TextView tvSocket, @NonNull TextView tvTimers,
      @NonNull TextView tvWorking) {
    this.rootView = rootView;
    this.bannerFrost = bannerFrost;
    this.bannerNight = bannerNight;
    this.bgContainer = bgContainer;
    this.bottomNav = bottomNav;
    this.btnAddTimer = btnAddTimer;
    this.btnBack = btnBack;
    this.btnSettings = btnSettings;
    this.btnShowMore = btnShowMore;
    this.btnWindow = btnWindow;
    this.constraintLayout = constraintLayout;
    this.containerDeviceData = containerDeviceData;
    this.containerTimers = containerTimers;
    this.containerWindowOpened = containerWindowOpened;
    this.deviceData = deviceData;
    this.deviceDataFloor = deviceDataFloor;
    this.divider = divider;
    this.icAlert = icAlert;
    this.icCube = icCube;
    this.icSetting = icSetting;
    this.ivAddTimer = ivAddTimer;
    this.ivBack = ivBack;
    this.ivLightning = ivLightning;
    this.ivMore = ivMore;
    this.ivTop = ivTop;
    this.rootScroll = rootScroll;
    this.rvFeatures = rvFeatures;
    this.rvTimers = rvTimers;
    this.targetTemperature = targetTemperature;
    this.toggle = toggle;
    this.tvAddTimer = tvAddTimer;
    this.tvBack = tvBack;
    this.tvDeviceData = tvDeviceData;
    this.tvDeviceRoom = tvDeviceRoom;
    this.tvFeatures = tvFeatures;
    this.tvLastUpdated = tvLastUpdated;
    this.tvMore = tvMore;
    this.tvOpenWindow = tvOpenWindow;
    this.tvOpenWindowSubtitle = tvOpenWindowSubtitle;
    this.tvSocket = tvSocket;
    this.tvTimers = tvTimers;
    this.tvWorking = tvWorking;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, typed more narrowly than the View
   * that ViewBinding requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: with a null parent the inflater builds no layout parameters
   * for the root from its XML, and the caller must place getRoot into a hierarchy itself.
   */
  @NonNull
  public static ActivityBaseDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; when
   * false, a parent may still be passed so that its type shapes the root's layout parameters
   * without attaching.
   */
  @NonNull
  public static ActivityBaseDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the call returns the new layout root; inflating attached would return
    // parent instead, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.activity_base_device, parent, false);
    // Adding the root here, after inflation, ends in the same tree as attached inflation while
    // keeping root as the view handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing the exception is thrown with
    // root already added to parent.
    return bind(root);
  }

  /**
   * Checks every required id under rootView before any object is built, so a returned binding
   * never has a null field; rootView must also be a ConstraintLayout, or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityBaseDeviceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the labeled block on the first missing view.
    int id;
    // id is reassigned before each lookup, so when the block is left early it still holds the id
    // that failed, which the code after the block turns into the message.
    missingId: {
      id = R.id.banner_frost;
      View bannerFrost = ViewBindings.findChildViewById(rootView, id);
      if (bannerFrost == null) {
        break missingId;
      }
      // The found view is wrapped at once, so anything ItemDeviceInnerBannerBinding.bind throws
      // propagates before any later id is checked.
      ItemDeviceInnerBannerBinding binding_bannerFrost = ItemDeviceInnerBannerBinding.bind(bannerFrost);

      id = R.id.banner_night;
      View bannerNight = ViewBindings.findChildViewById(rootView, id);
      if (bannerNight == null) {
        break missingId;
      }
      ItemDeviceInnerBannerBinding binding_bannerNight = ItemDeviceInnerBannerBinding.bind(bannerNight);

      id = R.id.bg_container;
      // Apart from the three nested bindings, each lookup is assigned directly to its field's
      // declared type.
      ConstraintLayout bgContainer = ViewBindings.findChildViewById(rootView, id);
      if (bgContainer == null) {
        break missingId;
      }

      id = R.id.bottom_nav;
      View bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }
      ItemBottomNawBinding binding_bottomNav = ItemBottomNawBinding.bind(bottomNav);

      id = R.id.btn_add_timer;
      ConstraintLayout btnAddTimer = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTimer == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ConstraintLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_settings;
      ConstraintLayout btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.btn_show_more;
      ConstraintLayout btnShowMore = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMore == null) {
        break missingId;
      }

      id = R.id.btn_window;
      TextView btnWindow = ViewBindings.findChildViewById(rootView, id);
      if (btnWindow == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.container_device_data;
      ConstraintLayout containerDeviceData = ViewBindings.findChildViewById(rootView, id);
      if (containerDeviceData == null) {
        break missingId;
      }

      id = R.id.container_timers;
      ConstraintLayout containerTimers = ViewBindings.findChildViewById(rootView, id);
      if (containerTimers == null) {
        break missingId;
      }

      id = R.id.container_window_opened;
      ConstraintLayout containerWindowOpened = ViewBindings.findChildViewById(rootView, id);
      if (containerWindowOpened == null) {
        break missingId;
      }

      id = R.id.device_data;
      DeviceDataWidget deviceData = ViewBindings.findChildViewById(rootView, id);
      if (deviceData == null) {
        break missingId;
      }

      id = R.id.device_data_floor;
      DeviceDataFloorWidget deviceDataFloor = ViewBindings.findChildViewById(rootView, id);
      if (deviceDataFloor == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ic_alert;
      ImageView icAlert = ViewBindings.findChildViewById(rootView, id);
      if (icAlert == null) {
        break missingId;
      }

      id = R.id.ic_cube;
      ImageView icCube = ViewBindings.findChildViewById(rootView, id);
      if (icCube == null) {
        break missingId;
      }

      id = R.id.ic_setting;
      ImageView icSetting = ViewBindings.findChildViewById(rootView, id);
      if (icSetting == null) {
        break missingId;
      }

      id = R.id.iv_add_timer;
      ImageView ivAddTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivAddTimer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_lightning;
      ImageView ivLightning = ViewBindings.findChildViewById(rootView, id);
      if (ivLightning == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.root_scroll;
      NestedScrollView rootScroll = ViewBindings.findChildViewById(rootView, id);
      if (rootScroll == null) {
        break missingId;
      }

      id = R.id.rv_features;
      RecyclerView rvFeatures = ViewBindings.findChildViewById(rootView, id);
      if (rvFeatures == null) {
        break missingId;
      }

      id = R.id.rv_timers;
      RecyclerView rvTimers = ViewBindings.findChildViewById(rootView, id);
      if (rvTimers == null) {
        break missingId;
      }

      id = R.id.target_temperature;
      SeekbarWithRulerWidget targetTemperature = ViewBindings.findChildViewById(rootView, id);
      if (targetTemperature == null) {
        break missingId;
      }

      id = R.id.toggle;
      ToggleButton toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.tv_add_timer;
      TextView tvAddTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTimer == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_device_data;
      TextView tvDeviceData = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceData == null) {
        break missingId;
      }

      id = R.id.tv_device_room;
      TextView tvDeviceRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceRoom == null) {
        break missingId;
      }

      id = R.id.tv_features;
      TextView tvFeatures = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatures == null) {
        break missingId;
      }

      id = R.id.tv_last_updated;
      TextView tvLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdated == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_open_window;
      TextView tvOpenWindow = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenWindow == null) {
        break missingId;
      }

      id = R.id.tv_open_window_subtitle;
      TextView tvOpenWindowSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenWindowSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_socket;
      TextView tvSocket = ViewBindings.findChildViewById(rootView, id);
      if (tvSocket == null) {
        break missingId;
      }

      id = R.id.tv_timers;
      TextView tvTimers = ViewBindings.findChildViewById(rootView, id);
      if (tvTimers == null) {
        break missingId;
      }

      // Last required id; the checks run in this fixed order and stop at the first absent one, so
      // if both tv_socket and tv_working were missing only tv_socket would be reported.
      id = R.id.tv_working;
      TextView tvWorking = ViewBindings.findChildViewById(rootView, id);
      if (tvWorking == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast here, after all id checks, so a
      // root of the wrong type that also lacks a child reports the missing child first.
      return new ActivityBaseDeviceBinding((ConstraintLayout) rootView, binding_bannerFrost,
          binding_bannerNight, bgContainer, binding_bottomNav, btnAddTimer, btnBack, btnSettings,
          btnShowMore, btnWindow, constraintLayout, containerDeviceData, containerTimers,
          containerWindowOpened, deviceData, deviceDataFloor, divider, icAlert, icCube, icSetting,
          ivAddTimer, ivBack, ivLightning, ivMore, ivTop, rootScroll, rvFeatures, rvTimers,
          targetTemperature, toggle, tvAddTimer, tvBack, tvDeviceData, tvDeviceRoom, tvFeatures,
          tvLastUpdated, tvMore, tvOpenWindow, tvOpenWindowSubtitle, tvSocket, tvTimers, tvWorking);
    }
    // Resources.getResourceName returns the failed id as package:type/entry, so a missing
    // tv_socket yields a name ending in id/tv_socket.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying that name, never as a null field,
    // so callers cannot receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
