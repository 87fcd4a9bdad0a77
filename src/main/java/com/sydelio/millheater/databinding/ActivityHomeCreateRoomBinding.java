/*
 * Binds the activity_home_create_room layout to typed, final references. inflate builds the tree
 * and bind resolves six required children by ID in a fixed order, then hands them, with the root
 * cast to ConstraintLayout, to the private constructor. A missing ID stops bind with an exception
 * instead of producing a binding with null fields.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivityHomeCreateRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etRoomName;

  @NonNull
  public final RecyclerView houseIndependRecycler;

  @NonNull
  public final RelativeLayout rlUp;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView92;

  @NonNull
  public final TextView tvNoIndepentTip;

  private ActivityHomeCreateRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etRoomName, @NonNull RecyclerView houseIndependRecycler,
      @NonNull RelativeLayout rlUp, @NonNull TextView textView, @NonNull TextView textView92,
      @NonNull TextView tvNoIndepentTip) {
    this.rootView = rootView;
    this.etRoomName = etRoomName;
    this.houseIndependRecycler = houseIndependRecycler;
    this.rlUp = rlUp;
    this.textView = textView;
    this.textView92 = textView92;
    this.tvNoIndepentTip = tvNoIndepentTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeCreateRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root rather than
    // parent; attaching happens afterwards when asked for, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_home_create_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeCreateRoomBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is then reported.
    int id;
    // The check order decides which ID is reported: if et_room_name and rl_up are both absent,
    // et_room_name is named, because it is searched first.
    missingId: {
      id = R.id.et_room_name;
      EditText etRoomName = ViewBindings.findChildViewById(rootView, id);
      if (etRoomName == null) {
        break missingId;
      }
      id = R.id.house_independ_recycler;
      RecyclerView houseIndependRecycler = ViewBindings.findChildViewById(rootView, id);
      if (houseIndependRecycler == null) {
        break missingId;
      }
      id = R.id.rl_up;
      RelativeLayout rlUp = ViewBindings.findChildViewById(rootView, id);
      if (rlUp == null) {
        break missingId;
      }
      id = R.id.textView;
      // Checked at assignment: a view with this ID that is not a TextView throws
      // ClassCastException rather than being treated as missing.
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }
      id = R.id.textView92;
      TextView textView92 = ViewBindings.findChildViewById(rootView, id);
      if (textView92 == null) {
        break missingId;
      }
      id = R.id.tv_no_indepent_tip;
      TextView tvNoIndepentTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoIndepentTip == null) {
        break missingId;
      }

      // All six lookups returned non-null by here; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new ActivityHomeCreateRoomBinding((ConstraintLayout) rootView, etRoomName,
          houseIndependRecycler, rlUp, textView, textView92, tvNoIndepentTip);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName turns
    // it into a full name, such as com.sydelio.millheater:id/rl_up, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
