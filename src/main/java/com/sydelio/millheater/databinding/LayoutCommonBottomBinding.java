/*
 * Binds a bottom button layout: an icon and a label under a ConstraintLayout root, with the root
 * itself also exposed as btnB. inflate creates the tree and calls bind. bind checks the two
 * looked-up children in order and throws a NullPointerException naming the first one missing.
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

public final class LayoutCommonBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomIcon;

  /**
   * Same object as rootView, so changes or listeners on btnB apply to getRoot() too.
   */
  @NonNull
  public final ConstraintLayout btnB;

  @NonNull
  public final TextView tvBottomBtn;

  private LayoutCommonBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomIcon, @NonNull ConstraintLayout btnB, @NonNull TextView tvBottomBtn) {
    this.rootView = rootView;
    this.bottomIcon = bottomIcon;
    this.btnB = btnB;
    this.tvBottomBtn = tvBottomBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached result with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_common_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonBottomBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the ID of the first one missing.
    int id;
    missingId: {
      id = R.id.bottom_icon;
      ImageView bottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomIcon == null) {
        break missingId;
      }

      // No lookup and no null check here because the root is reused; a root that is not a
      // ConstraintLayout fails here with ClassCastException before tv_bottom_btn is searched.
      ConstraintLayout btnB = (ConstraintLayout) rootView;

      // If this lookup fails, the message names tv_bottom_btn, since id was reassigned just above.
      id = R.id.tv_bottom_btn;
      TextView tvBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomBtn == null) {
        break missingId;
      }

      return new LayoutCommonBottomBinding((ConstraintLayout) rootView, bottomIcon, btnB,
          tvBottomBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
