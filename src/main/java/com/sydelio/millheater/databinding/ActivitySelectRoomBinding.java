/*
 * Binds the activity_select_room layout to typed fields so callers reach its views without their
 * own lookups. Either inflate overload builds the view tree and passes its root to bind. bind
 * finds each of the sixteen required children by id, wraps the included top bar in a
 * TopBarWithAddBinding, and hands everything to the private constructor. A binding can therefore
 * only come from bind, and each view field it exposes holds a view found under the root. A layout
 * that lacks any listed id fails at bind time, naming that id, rather than at the first later use
 * of the field.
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
import com.sydelio.millheater.view.btn.BlackButton;
import com.sydelio.millheater.view.btn.GoldButton;

public final class ActivitySelectRoomBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot hands back this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnAdd;

  @NonNull
  public final GoldButton btnDoNotAssign;

  @NonNull
  public final BlackButton btnNext;

  @NonNull
  public final ConstraintLayout clRoomCreated;

  @NonNull
  public final ConstraintLayout containerRooms;

  @NonNull
  public final ImageView ivAddTimer;

  @NonNull
  public final ImageView ivRoomCreated;

  @NonNull
  public final RecyclerView rvRooms;

  @NonNull
  public final ImageView searchClear;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final EditText searchText;

  /**
   * Holds the binding for the included top bar, not the bare View found under top_bar, so the
   * bar's inner views are reached through this object.
   */
  @NonNull
  public final TopBarWithAddBinding topBar;

  @NonNull
  public final TextView tvAddRoom;

  @NonNull
  public final TextView tvDisattachDevice;

  @NonNull
  public final TextView tvRoomCreated;

  /**
   * Private, so instances come only from bind, which has already null-checked every view argument;
   * the constructor just stores the references it is given.
   */
  private ActivitySelectRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnAdd, @NonNull GoldButton btnDoNotAssign,
      @NonNull BlackButton btnNext, @NonNull ConstraintLayout clRoomCreated,
      @NonNull ConstraintLayout containerRooms, @NonNull ImageView ivAddTimer,
      @NonNull ImageView ivRoomCreated, @NonNull RecyclerView rvRooms,
      @NonNull ImageView searchClear, @NonNull ImageView searchIcon,
      @NonNull ConstraintLayout searchLayout, @NonNull EditText searchText,
      @NonNull TopBarWithAddBinding topBar, @NonNull TextView tvAddRoom,
      @NonNull TextView tvDisattachDevice, @NonNull TextView tvRoomCreated) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnDoNotAssign = btnDoNotAssign;
    this.btnNext = btnNext;
    this.clRoomCreated = clRoomCreated;
    this.containerRooms = containerRooms;
    this.ivAddTimer = ivAddTimer;
    this.ivRoomCreated = ivRoomCreated;
    this.rvRooms = rvRooms;
    this.searchClear = searchClear;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.searchText = searchText;
    this.topBar = topBar;
    this.tvAddRoom = tvAddRoom;
    this.tvDisattachDevice = tvDisattachDevice;
    this.tvRoomCreated = tvRoomCreated;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root, and
    // the returned view is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here: parent only supplies layout params. With true, inflate would
    // return the parent instead of the inflated root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_select_room, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectRoomBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if both btn_add and btn_next are missing, only btn_add
      // is reported.
      id = R.id.btn_add;
      ConstraintLayout btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_do_not_assign;
      GoldButton btnDoNotAssign = ViewBindings.findChildViewById(rootView, id);
      if (btnDoNotAssign == null) {
        break missingId;
      }

      id = R.id.btn_next;
      BlackButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cl_room_created;
      ConstraintLayout clRoomCreated = ViewBindings.findChildViewById(rootView, id);
      if (clRoomCreated == null) {
        break missingId;
      }

      id = R.id.container_rooms;
      ConstraintLayout containerRooms = ViewBindings.findChildViewById(rootView, id);
      if (containerRooms == null) {
        break missingId;
      }

      id = R.id.iv_add_timer;
      ImageView ivAddTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivAddTimer == null) {
        break missingId;
      }

      id = R.id.iv_room_created;
      ImageView ivRoomCreated = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomCreated == null) {
        break missingId;
      }

      id = R.id.rv_rooms;
      RecyclerView rvRooms = ViewBindings.findChildViewById(rootView, id);
      if (rvRooms == null) {
        break missingId;
      }

      id = R.id.search_clear;
      ImageView searchClear = ViewBindings.findChildViewById(rootView, id);
      if (searchClear == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_layout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_text;
      EditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // top_bar is fetched as a plain View because its contents are bound by a separate binding
      // class on the next lines, not cast to a widget type.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Reached only after the null check above, so TopBarWithAddBinding.bind is never handed
      // null.
      TopBarWithAddBinding binding_topBar = TopBarWithAddBinding.bind(topBar);

      id = R.id.tv_add_room;
      TextView tvAddRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvAddRoom == null) {
        break missingId;
      }

      id = R.id.tv_disattach_device;
      TextView tvDisattachDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDisattachDevice == null) {
        break missingId;
      }

      id = R.id.tv_room_created;
      TextView tvRoomCreated = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomCreated == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a ConstraintLayout
      // fails here with ClassCastException, not with the missing-view error.
      return new ActivitySelectRoomBinding((ConstraintLayout) rootView, btnAdd, btnDoNotAssign,
          btnNext, clRoomCreated, containerRooms, ivAddTimer, ivRoomCreated, rvRooms, searchClear,
          searchIcon, searchLayout, searchText, binding_topBar, tvAddRoom, tvDisattachDevice,
          tvRoomCreated);
    }
    // Reached only through a break. getResourceName returns the full name, so a missing btn_add
    // gives "Missing required view with ID: com.sydelio.millheater:id/btn_add".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no throws clause; bind succeeds only when the
    // layout and this class list the same ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
