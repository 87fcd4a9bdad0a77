/*
 * Binds the item_select_room layout. inflate creates the tree from the resource and passes its
 * root to bind. bind finds the check image and the room-name text by id and uses the root itself
 * as ln, so ln and getRoot() are one object. A missing child stops construction with an exception
 * naming its id, so every returned instance holds non-null views.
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

public final class ItemSelectRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSelectRoomCk;

  @NonNull
  public final ConstraintLayout ln;

  @NonNull
  public final TextView tvSelectRoomName;

  private ItemSelectRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSelectRoomCk, @NonNull ConstraintLayout ln,
      @NonNull TextView tvSelectRoomName) {
    this.rootView = rootView;
    this.imgSelectRoomCk = imgSelectRoomCk;
    this.ln = ln;
    this.tvSelectRoomName = tvSelectRoomName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the item's own root, not the parent, which
    // bind must receive. Attaching, when asked for, is done below.
    View root = inflater.inflate(R.layout.item_select_room, parent, false);
    // A true attachToParent with a null parent throws at addView, so a parent is needed whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectRoomBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The image is checked before the name text, and id keeps the last one tried. If the image
      // is found but the name is not, the error names tv_select_room_name.
      id = R.id.img_select_room_ck;
      ImageView imgSelectRoomCk = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectRoomCk == null) {
        break missingId;
      }

      // ln is the root itself, so it is cast instead of looked up. A root of another type throws a
      // ClassCastException here.
      ConstraintLayout ln = (ConstraintLayout) rootView;

      id = R.id.tv_select_room_name;
      TextView tvSelectRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectRoomName == null) {
        break missingId;
      }

      return new ItemSelectRoomBinding((ConstraintLayout) rootView, imgSelectRoomCk, ln,
          tvSelectRoomName);
    }
    // getResourceName turns the int id into its full name. A missing image is reported as "Missing
    // required view with ID: " followed by the package, ":id/" and "img_select_room_ck".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
