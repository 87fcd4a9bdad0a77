/*
 * Holds typed references to the views of the activity_home_new layout so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or call bind on a view tree they already have. bind finds each
 * required child by its resource id in a fixed order and builds the binding only when every lookup
 * succeeds. The first missing id stops the bind with a NullPointerException that names that id.
 * Once built, the instance exposes the root scroll view through getRoot and every child through a
 * public final field.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.enjoytoday.shadow.ShadowLayout;

import com.sydelio.millheater.R;

/**
 * Instances exist only through bind, since the constructor is private. Every field here has
 * therefore passed bind's null check or is the root itself.
 */
public final class ActivityHomeNewBinding implements ViewBinding {
  /**
   * The inflated or bound layout root. It is private, exposed through getRoot, and is the same
   * object that the public scrollView field holds.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView addView;

  @NonNull
  public final ShadowLayout choiceDeviceType;

  @NonNull
  public final ConstraintLayout clCreateRoomUp;

  @NonNull
  public final ConstraintLayout clNews;

  @NonNull
  public final ConstraintLayout clRoomOut;

  @NonNull
  public final ImageView continuousIcon;

  @NonNull
  public final TextView currentHouseName;

  @NonNull
  public final ImageView currentModeIcon;

  @NonNull
  public final RecyclerView deviceRecycler;

  @NonNull
  public final ShadowLayout homeChangeMode;

  @NonNull
  public final ShadowLayout homeSearch;

  @NonNull
  public final ShadowLayout homeSearchDevice;

  @NonNull
  public final ConstraintLayout houseOverrideTip;

  @NonNull
  public final TextView idd;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imgSortDevice;

  @NonNull
  public final ImageView imgSortRoom;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final ImageView ivRedDot;

  @NonNull
  public final LinearLayout lnClickHouse;

  @NonNull
  public final ShadowLayout lnSortDevice;

  @NonNull
  public final ShadowLayout lnSortRoom;

  @NonNull
  public final TextView modeContinues;

  @NonNull
  public final TextView modeName;

  @NonNull
  public final TextView modeTime;

  @NonNull
  public final ConstraintLayout overrideOnShow;

  @NonNull
  public final ImageView roomModeRound;

  @NonNull
  public final RecyclerView roomRecycler;

  /**
   * Unlike the other fields, this is not found by id: bind casts the root view itself into it, so
   * scrollView and getRoot() are the same object for every instance.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView90;

  @NonNull
  public final TextView tvMillNews;

  @NonNull
  public final TextView tvProgram;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Stores the already-checked views as given, with no lookups or null checks of its own. Its
   * argument order must match the call at the end of bind exactly; neighbouring parameters share
   * types, so a swapped pair would still compile and bind the wrong view.
   */
  private ActivityHomeNewBinding(@NonNull NestedScrollView rootView, @NonNull ImageView addView,
      @NonNull ShadowLayout choiceDeviceType, @NonNull ConstraintLayout clCreateRoomUp,
      @NonNull ConstraintLayout clNews, @NonNull ConstraintLayout clRoomOut,
      @NonNull ImageView continuousIcon, @NonNull TextView currentHouseName,
      @NonNull ImageView currentModeIcon, @NonNull RecyclerView deviceRecycler,
      @NonNull ShadowLayout homeChangeMode, @NonNull ShadowLayout homeSearch,
      @NonNull ShadowLayout homeSearchDevice, @NonNull ConstraintLayout houseOverrideTip,
      @NonNull TextView idd, @NonNull ImageView imageView4, @NonNull ImageView imgSortDevice,
      @NonNull ImageView imgSortRoom, @NonNull ImageView ivNews, @NonNull ImageView ivRedDot,
      @NonNull LinearLayout lnClickHouse, @NonNull ShadowLayout lnSortDevice,
      @NonNull ShadowLayout lnSortRoom, @NonNull TextView modeContinues,
      @NonNull TextView modeName, @NonNull TextView modeTime,
      @NonNull ConstraintLayout overrideOnShow, @NonNull ImageView roomModeRound,
      @NonNull RecyclerView roomRecycler, @NonNull NestedScrollView scrollView,
      @NonNull TextView textView2, @NonNull TextView textView90, @NonNull TextView tvMillNews,
      @NonNull TextView tvProgram, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.addView = addView;
    this.choiceDeviceType = choiceDeviceType;
    this.clCreateRoomUp = clCreateRoomUp;
    this.clNews = clNews;
    this.clRoomOut = clRoomOut;
    this.continuousIcon = continuousIcon;
    this.currentHouseName = currentHouseName;
    this.currentModeIcon = currentModeIcon;
    this.deviceRecycler = deviceRecycler;
    this.homeChangeMode = homeChangeMode;
    this.homeSearch = homeSearch;
    this.homeSearchDevice = homeSearchDevice;
    this.houseOverrideTip = houseOverrideTip;
    this.idd = idd;
    this.imageView4 = imageView4;
    this.imgSortDevice = imgSortDevice;
    this.imgSortRoom = imgSortRoom;
    this.ivNews = ivNews;
    this.ivRedDot = ivRedDot;
    this.lnClickHouse = lnClickHouse;
    this.lnSortDevice = lnSortDevice;
    this.lnSortRoom = lnSortRoom;
    this.modeContinues = modeContinues;
    this.modeName = modeName;
    this.modeTime = modeTime;
    this.overrideOnShow = overrideOnShow;
    this.roomModeRound = roomModeRound;
    this.roomRecycler = roomRecycler;
    this.scrollView = scrollView;
    this.textView2 = textView2;
    this.textView90 = textView90;
    this.tvMillNews = tvMillNews;
    this.tvProgram = tvProgram;
    this.tvTypeName = tvTypeName;
  }

  /**
   * Returns the top-level view typed as NestedScrollView rather than plain View, so callers can
   * use scroll methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Form for when no parent is known: it passes a null parent and false, so the root is inflated
   * without parent-derived layout params and left detached. The caller must then add getRoot() to
   * a window or container, for example with setContentView.
   */
  @NonNull
  public static ActivityHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_home_new and binds it. A non-null parent lets the inflater build layout
   * params suited to that container even when the root is not attached. When attachToParent is
   * true, parent must be non-null, because it is then used to add the root.
   */
  @NonNull
  public static ActivityHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. Inflating
    // with attach true would return the parent instead of the layout's own root, and bind would
    // then cast and search the wrong view.
    View root = inflater.inflate(R.layout.activity_home_new, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a view turns out to be missing, the exception is
      // thrown after the root has already been added to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from an existing view tree, such as one inflated elsewhere or set through
   * setContentView. Each child is looked up with ViewBindings.findChildViewById, which searches
   * below rootView rather than rootView itself. Lookups run in field order and stop at the first
   * null. A view of the wrong class under a correct id fails with ClassCastException at its typed
   * assignment, not with the missing-id message.
   */
  @NonNull
  public static ActivityHomeNewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is declared outside the labelled block so the
    // code after the block can still read it once a break leaves the block.
    int id;
    // Labelled block used as a structured jump: any failed lookup breaks out to the error path
    // below, and full success returns from inside. Falling out of the block therefore always means
    // a view was missing.
    missingId: {
      // Each id is assigned before its lookup so that, on failure, id names exactly that view. For
      // example, if add_view is found but choice_device_type is absent, the break leaves id at
      // R.id.choice_device_type, and the message reports that one rather than any later missing
      // view.
      id = R.id.add_view;
      ImageView addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      id = R.id.choice_device_type;
      ShadowLayout choiceDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (choiceDeviceType == null) {
        break missingId;
      }

      id = R.id.cl_create_room_up;
      ConstraintLayout clCreateRoomUp = ViewBindings.findChildViewById(rootView, id);
      if (clCreateRoomUp == null) {
        break missingId;
      }

      id = R.id.cl_news;
      ConstraintLayout clNews = ViewBindings.findChildViewById(rootView, id);
      if (clNews == null) {
        break missingId;
      }

      id = R.id.cl_room_out;
      ConstraintLayout clRoomOut = ViewBindings.findChildViewById(rootView, id);
      if (clRoomOut == null) {
        break missingId;
      }

      id = R.id.continuous_icon;
      ImageView continuousIcon = ViewBindings.findChildViewById(rootView, id);
      if (continuousIcon == null) {
        break missingId;
      }

      id = R.id.currentHouseName;
      TextView currentHouseName = ViewBindings.findChildViewById(rootView, id);
      if (currentHouseName == null) {
        break missingId;
      }

      id = R.id.current_mode_icon;
      ImageView currentModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (currentModeIcon == null) {
        break missingId;
      }

      id = R.id.device_recycler;
      RecyclerView deviceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (deviceRecycler == null) {
        break missingId;
      }

      id = R.id.home_change_mode;
      ShadowLayout homeChangeMode = ViewBindings.findChildViewById(rootView, id);
      if (homeChangeMode == null) {
        break missingId;
      }

      id = R.id.home_search;
      ShadowLayout homeSearch = ViewBindings.findChildViewById(rootView, id);
      if (homeSearch == null) {
        break missingId;
      }

      id = R.id.home_search_device;
      ShadowLayout homeSearchDevice = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchDevice == null) {
        break missingId;
      }

      id = R.id.house_override_tip;
      ConstraintLayout houseOverrideTip = ViewBindings.findChildViewById(rootView, id);
      if (houseOverrideTip == null) {
        break missingId;
      }

      id = R.id.idd;
      TextView idd = ViewBindings.findChildViewById(rootView, id);
      if (idd == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.img_sort_device;
      ImageView imgSortDevice = ViewBindings.findChildViewById(rootView, id);
      if (imgSortDevice == null) {
        break missingId;
      }

      id = R.id.img_sort_room;
      ImageView imgSortRoom = ViewBindings.findChildViewById(rootView, id);
      if (imgSortRoom == null) {
        break missingId;
      }

      id = R.id.iv_news;
      ImageView ivNews = ViewBindings.findChildViewById(rootView, id);
      if (ivNews == null) {
        break missingId;
      }

      id = R.id.iv_red_dot;
      ImageView ivRedDot = ViewBindings.findChildViewById(rootView, id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.ln_click_house;
      LinearLayout lnClickHouse = ViewBindings.findChildViewById(rootView, id);
      if (lnClickHouse == null) {
        break missingId;
      }

      id = R.id.ln_sort_device;
      ShadowLayout lnSortDevice = ViewBindings.findChildViewById(rootView, id);
      if (lnSortDevice == null) {
        break missingId;
      }

      id = R.id.ln_sort_room;
      ShadowLayout lnSortRoom = ViewBindings.findChildViewById(rootView, id);
      if (lnSortRoom == null) {
        break missingId;
      }

      id = R.id.mode_continues;
      TextView modeContinues = ViewBindings.findChildViewById(rootView, id);
      if (modeContinues == null) {
        break missingId;
      }

      id = R.id.mode_name;
      TextView modeName = ViewBindings.findChildViewById(rootView, id);
      if (modeName == null) {
        break missingId;
      }

      id = R.id.mode_time;
      TextView modeTime = ViewBindings.findChildViewById(rootView, id);
      if (modeTime == null) {
        break missingId;
      }

      id = R.id.override_on_show;
      ConstraintLayout overrideOnShow = ViewBindings.findChildViewById(rootView, id);
      if (overrideOnShow == null) {
        break missingId;
      }

      id = R.id.room_mode_round;
      ImageView roomModeRound = ViewBindings.findChildViewById(rootView, id);
      if (roomModeRound == null) {
        break missingId;
      }

      id = R.id.room_recycler;
      RecyclerView roomRecycler = ViewBindings.findChildViewById(rootView, id);
      if (roomRecycler == null) {
        break missingId;
      }

      // The root is cast directly instead of being searched for, and id is not updated here. A
      // root of another type therefore fails with ClassCastException rather than with the
      // missing-id message.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView90;
      TextView textView90 = ViewBindings.findChildViewById(rootView, id);
      if (textView90 == null) {
        break missingId;
      }

      id = R.id.tv_mill_news;
      TextView tvMillNews = ViewBindings.findChildViewById(rootView, id);
      if (tvMillNews == null) {
        break missingId;
      }

      id = R.id.tv_program;
      TextView tvProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvProgram == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast again for the rootView
      // parameter and also passed as scrollView, so both fields point at one object.
      return new ActivityHomeNewBinding((NestedScrollView) rootView, addView, choiceDeviceType,
          clCreateRoomUp, clNews, clRoomOut, continuousIcon, currentHouseName, currentModeIcon,
          deviceRecycler, homeChangeMode, homeSearch, homeSearchDevice, houseOverrideTip, idd,
          imageView4, imgSortDevice, imgSortRoom, ivNews, ivRedDot, lnClickHouse, lnSortDevice,
          lnSortRoom, modeContinues, modeName, modeTime, overrideOnShow, roomModeRound, roomRecycler,
          scrollView, textView2, textView90, tvMillNews, tvProgram, tvTypeName);
    }
    // id still holds the value whose lookup failed. getResourceName turns it into its full
    // package:type/entry name, so the message shows a readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers are not forced to handle it. It
    // means the inflated layout lacks a view this binding requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
