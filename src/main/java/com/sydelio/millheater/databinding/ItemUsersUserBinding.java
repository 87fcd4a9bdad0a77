/*
 * Holds typed references to the four child views of the item_users_user layout: a RelativeLayout
 * root with two ImageViews and two TextViews. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up each child by id and returns the holder, and it can also
 * be called directly on a view that was inflated elsewhere. All lookups happen once, so the fields
 * stay fixed for the life of the holder.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ItemUsersUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgPermission;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvUserType;

  private ItemUsersUserBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDelete,
      @NonNull ImageView imgPermission, @NonNull TextView tvUser, @NonNull TextView tvUserType) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgPermission = imgPermission;
    this.tvUser = tvUser;
    this.tvUserType = tvUserType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsersUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsersUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new item root rather than the
    // parent, while the parent still supplies layout params. The addView below then attaches it
    // only when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_users_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsersUserBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Checks run in field order, so when several ids are absent the exception names whichever of
    // img_delete, img_permission, tv_user and tv_user_type comes first.
    missingId: {
      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_permission;
      ImageView imgPermission = ViewBindings.findChildViewById(rootView, id);
      if (imgPermission == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_user_type;
      TextView tvUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a RelativeLayout.
      return new ItemUsersUserBinding((RelativeLayout) rootView, imgDelete, imgPermission, tvUser,
          tvUserType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
