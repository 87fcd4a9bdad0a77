/*
 * Holds typed references to thirteen views of a room-selection dialog layout, plus its
 * ConstraintLayout root. The views include a RecyclerView, an EditText and several ImageViews and
 * TextViews. inflate creates the tree from the layout resource and hands it to bind. bind resolves
 * each id in declaration order and builds the object only once all thirteen are present. The
 * binding attaches no adapter, listener or text watcher; it only hands out the views, and keeps
 * them for as long as the instance lives.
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

public final class DialogOverrideSelectRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  /**
   * line and line1 are plain View references, so a view of any class at those ids binds without a
   * type check.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final RecyclerView recycleOrverideRooms;

  @NonNull
  public final ImageView searchClear;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ConstraintLayout searchLayout;

  /**
   * Typed as EditText, so a plain TextView under search_text makes bind throw ClassCastException
   * rather than report the view as missing.
   */
  @NonNull
  public final EditText searchText;

  @NonNull
  public final TextView selectAll;

  @NonNull
  public final ConstraintLayout tit;

  @NonNull
  public final TextView tvCommonDialogClose;

  @NonNull
  public final TextView tvCommonDialogDone;

  @NonNull
  public final TextView tvCommonDialogTitle;

  /**
   * Private, with bind as its only caller, so each of the thirteen fields is non-null on any
   * instance.
   */
  private DialogOverrideSelectRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgArrow, @NonNull View line, @NonNull View line1,
      @NonNull RecyclerView recycleOrverideRooms, @NonNull ImageView searchClear,
      @NonNull ImageView searchIcon, @NonNull ConstraintLayout searchLayout,
      @NonNull EditText searchText, @NonNull TextView selectAll, @NonNull ConstraintLayout tit,
      @NonNull TextView tvCommonDialogClose, @NonNull TextView tvCommonDialogDone,
      @NonNull TextView tvCommonDialogTitle) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.line = line;
    this.line1 = line1;
    this.recycleOrverideRooms = recycleOrverideRooms;
    this.searchClear = searchClear;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.searchText = searchText;
    this.selectAll = selectAll;
    this.tit = tit;
    this.tvCommonDialogClose = tvCommonDialogClose;
    this.tvCommonDialogDone = tvCommonDialogDone;
    this.tvCommonDialogTitle = tvCommonDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOverrideSelectRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOverrideSelectRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; attaching happens through addView, so the binding
    // always wraps the layout's own root. A null parent with attachToParent true throws
    // NullPointerException on addView.
    View root = inflater.inflate(R.layout.dialog_override_select_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOverrideSelectRoomBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id kept for the error message.
    int id;
    // Every lookup searches under rootView, and the order matters only for what gets reported. If
    // search_icon and tit are both absent, search_icon is checked first and is the one named in
    // the message.
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.recycle_orveride_rooms;
      RecyclerView recycleOrverideRooms = ViewBindings.findChildViewById(rootView, id);
      if (recycleOrverideRooms == null) {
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

      id = R.id.select_all;
      TextView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.tit;
      ConstraintLayout tit = ViewBindings.findChildViewById(rootView, id);
      if (tit == null) {
        break missingId;
      }

      id = R.id.tv_common_dialog_close;
      TextView tvCommonDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonDialogClose == null) {
        break missingId;
      }

      id = R.id.tv_common_dialog_done;
      TextView tvCommonDialogDone = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonDialogDone == null) {
        break missingId;
      }

      id = R.id.tv_common_dialog_title;
      TextView tvCommonDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonDialogTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast still throws ClassCastException for a
      // root that is not a ConstraintLayout, even though all children were found.
      return new DialogOverrideSelectRoomBinding((ConstraintLayout) rootView, imgArrow, line, line1,
          recycleOrverideRooms, searchClear, searchIcon, searchLayout, searchText, selectAll, tit,
          tvCommonDialogClose, tvCommonDialogDone, tvCommonDialogTitle);
    }
    // getResourceName turns the int left by the break into a readable package:type/name string, so
    // the exception shows which child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
