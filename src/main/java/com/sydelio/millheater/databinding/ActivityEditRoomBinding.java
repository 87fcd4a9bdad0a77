/*
 * Binds the activity_edit_room layout: four views plus the layout included at title, which is
 * exposed as a LayoutCommonTitleBinding rather than as a view. Both inflate methods produce the
 * root and hand it to bind. bind resolves the ids in alphabetical order and throws on the first
 * one missing, so every field of a built instance is non-null.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.editText.LoginEditText;

public final class ActivityEditRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout editRoomTitle;

  @NonNull
  public final LoginEditText etName;

  @NonNull
  public final View lineBelowTitle;

  /**
   * Nested binding for the include at title, created inside bind from the include's root view.
   */
  @NonNull
  public final LayoutCommonTitleBinding title;

  @NonNull
  public final TextView tvDeleteRoom;

  private ActivityEditRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout editRoomTitle, @NonNull LoginEditText etName,
      @NonNull View lineBelowTitle, @NonNull LayoutCommonTitleBinding title,
      @NonNull TextView tvDeleteRoom) {
    this.rootView = rootView;
    this.editRoomTitle = editRoomTitle;
    this.etName = etName;
    this.lineBelowTitle = lineBelowTitle;
    this.title = title;
    this.tvDeleteRoom = tvDeleteRoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. A true attachToParent adds the root afterwards, and bind runs
    // only after that, so a missing view throws after the root already sits in parent.
    View root = inflater.inflate(R.layout.activity_edit_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditRoomBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.edit_room_title;
      ConstraintLayout editRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (editRoomTitle == null) {
        break missingId;
      }

      id = R.id.et_name;
      LoginEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.line_below_title;
      View lineBelowTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineBelowTitle == null) {
        break missingId;
      }

      id = R.id.title;
      // Fetched as a plain View and then passed to LayoutCommonTitleBinding.bind, which handles
      // the include's own children before tv_delete_room is checked.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_title = LayoutCommonTitleBinding.bind(title);

      id = R.id.tv_delete_room;
      TextView tvDeleteRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteRoom == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all five lookups have succeeded.
      return new ActivityEditRoomBinding((ConstraintLayout) rootView, editRoomTitle, etName,
          lineBelowTitle, binding_title, tvDeleteRoom);
    }
    // For a missing et_name, the message reads Missing required view with ID:
    // com.sydelio.millheater:id/et_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
