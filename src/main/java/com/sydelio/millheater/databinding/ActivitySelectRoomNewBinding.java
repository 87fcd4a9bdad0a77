/*
 * Gives typed access to the fourteen required views of the activity_select_room_new layout.
 * inflate creates the view tree and always ends in bind. bind resolves each id under the given
 * root, stopping at the first one absent, and only when all are present builds the binding through
 * the private constructor. No nested bindings are involved, so every public field is a view taken
 * directly from the tree, and the root must be a ConstraintLayout. Callers hold one binding per
 * inflated tree and read its final fields; nothing in the class changes after construction.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivitySelectRoomNewBinding implements ViewBinding {
  /**
   * Same object as the rootView argument of bind, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCreateRoom;

  @NonNull
  public final ConstraintLayout clRoomOut;

  @NonNull
  public final ConstraintLayout clSearch;

  /**
   * Typed only as View, so code using it gets no widget-specific methods without a cast.
   */
  @NonNull
  public final View deviceNameLine;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout layoutCommonTitle;

  @NonNull
  public final LinearLayout lnRoomBottom;

  @NonNull
  public final LinearLayout lnStep;

  @NonNull
  public final TextView noRoomTip;

  @NonNull
  public final TextView roomDisattchDevice;

  @NonNull
  public final RecyclerView rvRoom;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView textView2;

  /**
   * Only bind calls this, after confirming each view exists; the references are stored as given.
   */
  private ActivitySelectRoomNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCreateRoom, @NonNull ConstraintLayout clRoomOut,
      @NonNull ConstraintLayout clSearch, @NonNull View deviceNameLine, @NonNull EditText etSearch,
      @NonNull ImageView imageView4, @NonNull LinearLayout layoutCommonTitle,
      @NonNull LinearLayout lnRoomBottom, @NonNull LinearLayout lnStep, @NonNull TextView noRoomTip,
      @NonNull TextView roomDisattchDevice, @NonNull RecyclerView rvRoom,
      @NonNull ImageView searchIcon, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.clCreateRoom = clCreateRoom;
    this.clRoomOut = clRoomOut;
    this.clSearch = clSearch;
    this.deviceNameLine = deviceNameLine;
    this.etSearch = etSearch;
    this.imageView4 = imageView4;
    this.layoutCommonTitle = layoutCommonTitle;
    this.lnRoomBottom = lnRoomBottom;
    this.lnStep = lnStep;
    this.noRoomTip = noRoomTip;
    this.roomDisattchDevice = roomDisattchDevice;
    this.rvRoom = rvRoom;
    this.searchIcon = searchIcon;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectRoomNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectRoomNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached on purpose: attaching inside inflate would make it return parent, not
    // the layout's root that bind needs.
    View root = inflater.inflate(R.layout.activity_select_room_new, parent, false);
    // With attachToParent true, parent must not be null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectRoomNewBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The fixed order below decides which id is reported when several are missing: a layout
      // lacking both cl_create_room and rv_room reports cl_create_room.
      id = R.id.cl_create_room;
      ConstraintLayout clCreateRoom = ViewBindings.findChildViewById(rootView, id);
      if (clCreateRoom == null) {
        break missingId;
      }

      id = R.id.cl_room_out;
      ConstraintLayout clRoomOut = ViewBindings.findChildViewById(rootView, id);
      if (clRoomOut == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.device_name_line;
      View deviceNameLine = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameLine == null) {
        break missingId;
      }

      // The search field is an EditText here, unlike search_icon further down, which is an
      // ImageView; each lookup must match its declared type or the assignment fails with
      // ClassCastException.
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.layout_common_title;
      LinearLayout layoutCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommonTitle == null) {
        break missingId;
      }

      id = R.id.ln_room_bottom;
      LinearLayout lnRoomBottom = ViewBindings.findChildViewById(rootView, id);
      if (lnRoomBottom == null) {
        break missingId;
      }

      id = R.id.ln_step;
      LinearLayout lnStep = ViewBindings.findChildViewById(rootView, id);
      if (lnStep == null) {
        break missingId;
      }

      id = R.id.no_room_tip;
      TextView noRoomTip = ViewBindings.findChildViewById(rootView, id);
      if (noRoomTip == null) {
        break missingId;
      }

      id = R.id.room_disattch_device;
      TextView roomDisattchDevice = ViewBindings.findChildViewById(rootView, id);
      if (roomDisattchDevice == null) {
        break missingId;
      }

      id = R.id.rv_room;
      RecyclerView rvRoom = ViewBindings.findChildViewById(rootView, id);
      if (rvRoom == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Casting the root happens last, so a non-ConstraintLayout root that contains every id
      // throws ClassCastException here.
      return new ActivitySelectRoomNewBinding((ConstraintLayout) rootView, clCreateRoom, clRoomOut,
          clSearch, deviceNameLine, etSearch, imageView4, layoutCommonTitle, lnRoomBottom, lnStep,
          noRoomTip, roomDisattchDevice, rvRoom, searchIcon, textView2);
    }
    // For example, a missing cl_create_room gives "Missing required view with ID:
    // com.sydelio.millheater:id/cl_create_room".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so the failure surfaces at whichever inflate or bind call the caller made.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
