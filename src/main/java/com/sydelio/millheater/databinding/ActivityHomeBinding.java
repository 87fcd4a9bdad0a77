/*
 * Binds the home screen layout to typed, final view references. inflate builds the tree from
 * activity_home and hands it to bind, which finds 38 required child views by ID in a fixed order
 * and passes them, with the root cast to ConstraintLayout, to the private constructor. Two of
 * those children are wrapped in their own binding types rather than stored as plain views. A
 * missing ID makes bind throw instead of returning a partial object, so every public field of a
 * returned binding refers to a real view, and none is reassigned afterwards.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding for a nested layout rather than the view itself: bind finds the
   * banner_vacation_mode view and passes it to that type's own bind, so the banner's inner views
   * are reached through this object.
   */
  @NonNull
  public final LayoutHouseVacationBinding bannerVacationMode;

  /**
   * Same arrangement as the banner: the bottom_nav view is wrapped in its own binding type, and
   * callers reach its children through it.
   */
  @NonNull
  public final ItemBottomNawBinding bottomNav;

  @NonNull
  public final ConstraintLayout btnCreateRoom;

  @NonNull
  public final ConstraintLayout btnDeviceType;

  @NonNull
  public final TextView btnIndependent;

  @NonNull
  public final ConstraintLayout btnOverride;

  @NonNull
  public final TextView btnRooms;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final ConstraintLayout btnSort;

  @NonNull
  public final ConstraintLayout clButtons;

  @NonNull
  public final ConstraintLayout clCurrentHouse;

  @NonNull
  public final ConstraintLayout clNews;

  @NonNull
  public final ConstraintLayout clOverrideMode;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clTabs;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView icCloseSearch;

  @NonNull
  public final ImageView icSearch;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgSortDevice;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final ImageView ivOverride;

  @NonNull
  public final ImageView ivOverrideMode;

  @NonNull
  public final ImageView ivRedDot;

  /**
   * Plain RecyclerView references; nothing in this class sets an adapter or layout manager on
   * either list.
   */
  @NonNull
  public final RecyclerView rvIndependentDevices;

  @NonNull
  public final RecyclerView rvRooms;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final TextView tvCreateRoom;

  @NonNull
  public final TextView tvCurrentHouse;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvMillNews;

  @NonNull
  public final TextView tvOverride;

  @NonNull
  public final TextView tvOverrideModeName;

  @NonNull
  public final TextView tvOverrideModeTime;

  @NonNull
  public final TextView tvSort;

  /**
   * Private, so bind is the only way to get an instance. It stores each argument unchanged and
   * checks nothing, relying on bind to have rejected every null lookup first; the argument order
   * must match the call in bind.
   */
  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutHouseVacationBinding bannerVacationMode,
      @NonNull ItemBottomNawBinding bottomNav, @NonNull ConstraintLayout btnCreateRoom,
      @NonNull ConstraintLayout btnDeviceType, @NonNull TextView btnIndependent,
      @NonNull ConstraintLayout btnOverride, @NonNull TextView btnRooms,
      @NonNull ImageView btnSearch, @NonNull ConstraintLayout btnSort,
      @NonNull ConstraintLayout clButtons, @NonNull ConstraintLayout clCurrentHouse,
      @NonNull ConstraintLayout clNews, @NonNull ConstraintLayout clOverrideMode,
      @NonNull ConstraintLayout clSearch, @NonNull ConstraintLayout clTabs,
      @NonNull ConstraintLayout clTop, @NonNull ImageView icCloseSearch,
      @NonNull ImageView icSearch, @NonNull ImageView imageView4, @NonNull ImageView imgBackground,
      @NonNull ImageView imgSortDevice, @NonNull ImageView ivAdd, @NonNull ImageView ivArrow,
      @NonNull ImageView ivNews, @NonNull ImageView ivOverride, @NonNull ImageView ivOverrideMode,
      @NonNull ImageView ivRedDot, @NonNull RecyclerView rvIndependentDevices,
      @NonNull RecyclerView rvRooms, @NonNull EditText searchText, @NonNull TextView tvCreateRoom,
      @NonNull TextView tvCurrentHouse, @NonNull TextView tvDeviceType, @NonNull TextView tvMillNews,
      @NonNull TextView tvOverride, @NonNull TextView tvOverrideModeName,
      @NonNull TextView tvOverrideModeTime, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.bannerVacationMode = bannerVacationMode;
    this.bottomNav = bottomNav;
    this.btnCreateRoom = btnCreateRoom;
    this.btnDeviceType = btnDeviceType;
    this.btnIndependent = btnIndependent;
    this.btnOverride = btnOverride;
    this.btnRooms = btnRooms;
    this.btnSearch = btnSearch;
    this.btnSort = btnSort;
    this.clButtons = clButtons;
    this.clCurrentHouse = clCurrentHouse;
    this.clNews = clNews;
    this.clOverrideMode = clOverrideMode;
    this.clSearch = clSearch;
    this.clTabs = clTabs;
    this.clTop = clTop;
    this.icCloseSearch = icCloseSearch;
    this.icSearch = icSearch;
    this.imageView4 = imageView4;
    this.imgBackground = imgBackground;
    this.imgSortDevice = imgSortDevice;
    this.ivAdd = ivAdd;
    this.ivArrow = ivArrow;
    this.ivNews = ivNews;
    this.ivOverride = ivOverride;
    this.ivOverrideMode = ivOverrideMode;
    this.ivRedDot = ivRedDot;
    this.rvIndependentDevices = rvIndependentDevices;
    this.rvRooms = rvRooms;
    this.searchText = searchText;
    this.tvCreateRoom = tvCreateRoom;
    this.tvCurrentHouse = tvCurrentHouse;
    this.tvDeviceType = tvDeviceType;
    this.tvMillNews = tvMillNews;
    this.tvOverride = tvOverride;
    this.tvOverrideModeName = tvOverrideModeName;
    this.tvOverrideModeTime = tvOverrideModeTime;
    this.tvSort = tvSort;
  }

  /**
   * Returns the same root object on every call, since the field is final and set once in the
   * constructor.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root element's layout_ attributes have no parent to be turned into
   * layout params, so the root comes back detached and without them.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout_ attributes become layout params suited to it.
    // Attaching is always left to the lines below, because with attachToRoot true LayoutInflater
    // returns the parent instead of the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; with false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a required view is missing, the root may already
    // have been added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on a tree the caller already has. rootView must be the root of an activity_home layout;
   * if it is not a ConstraintLayout, the cast at the end throws ClassCastException, and only after
   * all 38 lookups have succeeded. Each call repeats every search, so the returned binding is the
   * thing to keep.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is then reported.
    int id;
    // id is set before each search, so after a break it holds the ID that was not found. Lookups
    // run in a fixed order and the first failure wins: if both btn_sort and tv_sort are absent,
    // only btn_sort is reported, because it is checked earlier.
    missingId: {
      id = R.id.banner_vacation_mode;
      // findChildViewById looks among the views under rootView and returns null rather than
      // throwing when none has this ID, which is what each null check relies on.
      View bannerVacationMode = ViewBindings.findChildViewById(rootView, id);
      if (bannerVacationMode == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, so anything its bind throws
      // comes before the remaining lookups here.
      LayoutHouseVacationBinding bannerVacationModeBinding = LayoutHouseVacationBinding.bind(bannerVacationMode);
      id = R.id.bottom_nav;
      View bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }
      ItemBottomNawBinding bottomNavBinding = ItemBottomNawBinding.bind(bottomNav);
      id = R.id.btn_create_room;
      // The generic return type is inferred from the variable, so a view with this ID but of
      // another class throws ClassCastException at this assignment instead of taking the
      // missing-view path.
      ConstraintLayout btnCreateRoom = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateRoom == null) {
        break missingId;
      }
      id = R.id.btn_device_type;
      ConstraintLayout btnDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (btnDeviceType == null) {
        break missingId;
      }
      id = R.id.btn_independent;
      TextView btnIndependent = ViewBindings.findChildViewById(rootView, id);
      if (btnIndependent == null) {
        break missingId;
      }
      id = R.id.btn_override;
      ConstraintLayout btnOverride = ViewBindings.findChildViewById(rootView, id);
      if (btnOverride == null) {
        break missingId;
      }
      id = R.id.btn_rooms;
      TextView btnRooms = ViewBindings.findChildViewById(rootView, id);
      if (btnRooms == null) {
        break missingId;
      }
      id = R.id.btn_search;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }
      id = R.id.btn_sort;
      ConstraintLayout btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }
      id = R.id.cl_buttons;
      ConstraintLayout clButtons = ViewBindings.findChildViewById(rootView, id);
      if (clButtons == null) {
        break missingId;
      }
      id = R.id.cl_current_house;
      ConstraintLayout clCurrentHouse = ViewBindings.findChildViewById(rootView, id);
      if (clCurrentHouse == null) {
        break missingId;
      }
      id = R.id.cl_news;
      ConstraintLayout clNews = ViewBindings.findChildViewById(rootView, id);
      if (clNews == null) {
        break missingId;
      }
      id = R.id.cl_override_mode;
      ConstraintLayout clOverrideMode = ViewBindings.findChildViewById(rootView, id);
      if (clOverrideMode == null) {
        break missingId;
      }
      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }
      id = R.id.cl_tabs;
      ConstraintLayout clTabs = ViewBindings.findChildViewById(rootView, id);
      if (clTabs == null) {
        break missingId;
      }
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }
      id = R.id.ic_close_search;
      ImageView icCloseSearch = ViewBindings.findChildViewById(rootView, id);
      if (icCloseSearch == null) {
        break missingId;
      }
      id = R.id.ic_search;
      ImageView icSearch = ViewBindings.findChildViewById(rootView, id);
      if (icSearch == null) {
        break missingId;
      }
      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }
      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }
      id = R.id.img_sort_device;
      ImageView imgSortDevice = ViewBindings.findChildViewById(rootView, id);
      if (imgSortDevice == null) {
        break missingId;
      }
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }
      id = R.id.iv_news;
      ImageView ivNews = ViewBindings.findChildViewById(rootView, id);
      if (ivNews == null) {
        break missingId;
      }
      id = R.id.iv_override;
      ImageView ivOverride = ViewBindings.findChildViewById(rootView, id);
      if (ivOverride == null) {
        break missingId;
      }
      id = R.id.iv_override_mode;
      ImageView ivOverrideMode = ViewBindings.findChildViewById(rootView, id);
      if (ivOverrideMode == null) {
        break missingId;
      }
      id = R.id.iv_red_dot;
      ImageView ivRedDot = ViewBindings.findChildViewById(rootView, id);
      if (ivRedDot == null) {
        break missingId;
      }
      id = R.id.rv_independent_devices;
      RecyclerView rvIndependentDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvIndependentDevices == null) {
        break missingId;
      }
      id = R.id.rv_rooms;
      RecyclerView rvRooms = ViewBindings.findChildViewById(rootView, id);
      if (rvRooms == null) {
        break missingId;
      }
      id = R.id.search_text;
      EditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }
      id = R.id.tv_create_room;
      TextView tvCreateRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateRoom == null) {
        break missingId;
      }
      id = R.id.tv_current_house;
      TextView tvCurrentHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentHouse == null) {
        break missingId;
      }
      id = R.id.tv_device_type;
      TextView tvDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceType == null) {
        break missingId;
      }
      id = R.id.tv_mill_news;
      TextView tvMillNews = ViewBindings.findChildViewById(rootView, id);
      if (tvMillNews == null) {
        break missingId;
      }
      id = R.id.tv_override;
      TextView tvOverride = ViewBindings.findChildViewById(rootView, id);
      if (tvOverride == null) {
        break missingId;
      }
      id = R.id.tv_override_mode_name;
      TextView tvOverrideModeName = ViewBindings.findChildViewById(rootView, id);
      if (tvOverrideModeName == null) {
        break missingId;
      }
      id = R.id.tv_override_mode_time;
      TextView tvOverrideModeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOverrideModeTime == null) {
        break missingId;
      }
      // Last required lookup; reaching the constructor call means all 38 returned non-null views
      // of the expected types.
      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // The only check on rootView's own class; none of the lookups above examine the root itself.
      return new ActivityHomeBinding((ConstraintLayout) rootView, bannerVacationModeBinding,
          bottomNavBinding, btnCreateRoom, btnDeviceType, btnIndependent, btnOverride, btnRooms,
          btnSearch, btnSort, clButtons, clCurrentHouse, clNews, clOverrideMode, clSearch, clTabs,
          clTop, icCloseSearch, icSearch, imageView4, imgBackground, imgSortDevice, ivAdd, ivArrow,
          ivNews, ivOverride, ivOverrideMode, ivRedDot, rvIndependentDevices, rvRooms, searchText,
          tvCreateRoom, tvCurrentHouse, tvDeviceType, tvMillNews, tvOverride, tvOverrideModeName,
          tvOverrideModeTime, tvSort);
    }
    // Reached only through a break. Turns the numeric ID into its full resource name so the
    // message says which view is absent, for example "com.sydelio.millheater:id/tv_sort".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers catching this see a NullPointerException rather than a dedicated type, so the
    // message text is the only thing that identifies which view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
