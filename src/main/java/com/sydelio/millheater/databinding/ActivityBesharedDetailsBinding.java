/*
 * Holds typed references to the views of the activity_beshared_details layout under a
 * ConstraintLayout root. inflate creates the layout and hands its root to bind. bind finds each
 * required id in turn and builds the holder only if all of them are present; otherwise it throws
 * NullPointerException naming the first missing id. Every field is final and set once by the
 * private constructor.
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

public final class ActivityBesharedDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * Typed as TextView, so the lookup is satisfied by a TextView or any subclass of it placed under
   * et_house_name.
   */
  @NonNull
  public final TextView etHouseName;

  @NonNull
  public final ImageView imageLeftArrow;

  @NonNull
  public final TextView manageLeaveHouse;

  @NonNull
  public final TextView ownerName;

  @NonNull
  public final TextView ownerNameEmail;

  @NonNull
  public final TextView permissionTv;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvCommonBack;

  @NonNull
  public final TextView tvCommonTitle;

  /**
   * Private; instances come only from bind, which has already rejected every null argument.
   */
  private ActivityBesharedDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull TextView etHouseName,
      @NonNull ImageView imageLeftArrow, @NonNull TextView manageLeaveHouse,
      @NonNull TextView ownerName, @NonNull TextView ownerNameEmail,
      @NonNull TextView permissionTv, @NonNull TextView textView, @NonNull TextView tvCommonBack,
      @NonNull TextView tvCommonTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.etHouseName = etHouseName;
    this.imageLeftArrow = imageLeftArrow;
    this.manageLeaveHouse = manageLeaveHouse;
    this.ownerName = ownerName;
    this.ownerNameEmail = ownerNameEmail;
    this.permissionTv = permissionTv;
    this.textView = textView;
    this.tvCommonBack = tvCommonBack;
    this.tvCommonTitle = tvCommonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBesharedDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated unattached and gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBesharedDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches afterwards so that root is the new layout view rather than
    // parent; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_beshared_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBesharedDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the labeled block on the first missing view.
    int id;
    // On a miss, id keeps the failing value for the message built after the block; for example, if
    // owner_name is absent, owner_name_email and every later id are never checked.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.et_house_name;
      TextView etHouseName = ViewBindings.findChildViewById(rootView, id);
      if (etHouseName == null) {
        break missingId;
      }

      id = R.id.image_left_arrow;
      ImageView imageLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageLeftArrow == null) {
        break missingId;
      }

      id = R.id.manage_leave_house;
      TextView manageLeaveHouse = ViewBindings.findChildViewById(rootView, id);
      if (manageLeaveHouse == null) {
        break missingId;
      }

      id = R.id.owner_name;
      TextView ownerName = ViewBindings.findChildViewById(rootView, id);
      if (ownerName == null) {
        break missingId;
      }

      id = R.id.owner_name_email;
      TextView ownerNameEmail = ViewBindings.findChildViewById(rootView, id);
      if (ownerNameEmail == null) {
        break missingId;
      }

      id = R.id.permission_tv;
      TextView permissionTv = ViewBindings.findChildViewById(rootView, id);
      if (permissionTv == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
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

      // Reached only when all ten lookups succeed; rootView is cast here and must be a
      // ConstraintLayout.
      return new ActivityBesharedDetailsBinding((ConstraintLayout) rootView, clTitle, etHouseName,
          imageLeftArrow, manageLeaveHouse, ownerName, ownerNameEmail, permissionTv, textView,
          tvCommonBack, tvCommonTitle);
    }
    // The failed id is turned into its package:id/entry name, which is appended to the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
