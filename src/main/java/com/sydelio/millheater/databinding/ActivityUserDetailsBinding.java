/*
 * Maps the activity_user_details layout onto typed fields, so callers reach its ten required views
 * without doing their own lookups. inflate turns the layout resource into a view tree and passes
 * its root to bind. bind checks the children one by one and throws on the first missing id. bind
 * is the only path to the private constructor, so an existing binding always holds every view, and
 * its final fields never change.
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

public final class ActivityUserDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView imageLeftArrow;

  @NonNull
  public final ConstraintLayout layoutPersonInfo;

  @NonNull
  public final TextView millRemoveShare;

  @NonNull
  public final TextView permissionTv;

  @NonNull
  public final TextView tvCommonBack;

  @NonNull
  public final TextView tvCommonTitle;

  @NonNull
  public final TextView tvDetailSave;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final TextView userName;

  /**
   * Only bind reaches this constructor, and only after all ten null checks.
   */
  private ActivityUserDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView imageLeftArrow,
      @NonNull ConstraintLayout layoutPersonInfo, @NonNull TextView millRemoveShare,
      @NonNull TextView permissionTv, @NonNull TextView tvCommonBack,
      @NonNull TextView tvCommonTitle, @NonNull TextView tvDetailSave,
      @NonNull TextView userEmail, @NonNull TextView userName) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.imageLeftArrow = imageLeftArrow;
    this.layoutPersonInfo = layoutPersonInfo;
    this.millRemoveShare = millRemoveShare;
    this.permissionTv = permissionTv;
    this.tvCommonBack = tvCommonBack;
    this.tvCommonTitle = tvCommonTitle;
    this.tvDetailSave = tvDetailSave;
    this.userEmail = userEmail;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached root, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the new root, not the parent, comes back; a given parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.activity_user_details, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so leaving the block by break keeps the id of the first
    // view not found. The lookups after it never run, so only that one view is named.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.image_left_arrow;
      ImageView imageLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageLeftArrow == null) {
        break missingId;
      }

      id = R.id.layout_person_info;
      ConstraintLayout layoutPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonInfo == null) {
        break missingId;
      }

      id = R.id.mill_remove_share;
      TextView millRemoveShare = ViewBindings.findChildViewById(rootView, id);
      if (millRemoveShare == null) {
        break missingId;
      }

      id = R.id.permission_tv;
      TextView permissionTv = ViewBindings.findChildViewById(rootView, id);
      if (permissionTv == null) {
        break missingId;
      }

      id = R.id.tv_common_back;
      TextView tvCommonBack = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonBack == null) {
        break missingId;
      }

      id = R.id.tv_common_title;
      TextView tvCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTitle == null) {
        break missingId;
      }

      id = R.id.tv_detail_save;
      TextView tvDetailSave = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailSave == null) {
        break missingId;
      }

      id = R.id.user_email;
      TextView userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Throws ClassCastException here if rootView is not a ConstraintLayout, even when all ten
      // children are present.
      return new ActivityUserDetailsBinding((ConstraintLayout) rootView, clTitle, imageLeftArrow,
          layoutPersonInfo, millRemoveShare, permissionTv, tvCommonBack, tvCommonTitle,
          tvDetailSave, userEmail, userName);
    }
    // Converts the stored numeric id into its full resource name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a missing user_email view gives "Missing required view with ID:
    // com.sydelio.millheater:id/user_email".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
