/*
 * Holds typed references to the four required child views of the activity_assign layout, under a
 * ConstraintLayout root. inflate inflates the layout and hands its root to bind. bind checks the
 * four ids in order and either returns a fully populated holder or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivityAssignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomlayout;

  @NonNull
  public final LinearLayout layoutCommonTitle;

  @NonNull
  public final RecyclerView recyclerRoomDevice;

  @NonNull
  public final TextView tvAllSelect;

  /**
   * Reachable only from bind, after every view has been found non-null.
   */
  private ActivityAssignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomlayout, @NonNull LinearLayout layoutCommonTitle,
      @NonNull RecyclerView recyclerRoomDevice, @NonNull TextView tvAllSelect) {
    this.rootView = rootView;
    this.bottomlayout = bottomlayout;
    this.layoutCommonTitle = layoutCommonTitle;
    this.recyclerRoomDevice = recyclerRoomDevice;
    this.tvAllSelect = tvAllSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssignBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so the call returns the layout root
    // that bind needs rather than the parent.
    View root = inflater.inflate(R.layout.activity_assign, parent, false);
    // Calling with true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssignBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottomlayout;
      ConstraintLayout bottomlayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomlayout == null) {
        break missingId;
      }

      id = R.id.layout_common_title;
      LinearLayout layoutCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommonTitle == null) {
        break missingId;
      }

      id = R.id.recycler_room_device;
      RecyclerView recyclerRoomDevice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRoomDevice == null) {
        break missingId;
      }

      id = R.id.tvAllSelect;
      TextView tvAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSelect == null) {
        break missingId;
      }

      // Assumes the root element is a ConstraintLayout; the cast throws a ClassCastException
      // otherwise.
      return new ActivityAssignBinding((ConstraintLayout) rootView, bottomlayout, layoutCommonTitle,
          recyclerRoomDevice, tvAllSelect);
    }
    // id still holds the failed lookup's id. For example, with bottomlayout found and
    // layout_common_title absent, the message names layout_common_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
