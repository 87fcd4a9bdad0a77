/*
 * Binds the include_individually_turn layout and exposes a ToggleButton, a LinearLayout and a
 * RelativeLayout found below a RelativeLayout root. inflate inflates the layout and delegates to
 * bind. bind looks up all three children in a fixed order and builds the instance only when every
 * one is present; otherwise it throws naming the first missing ID.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

/**
 * Unlike the other bindings in this package, this one has a RelativeLayout root, and getRoot
 * returns that type.
 */
public final class IncludeIndividuallyTurnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToggleButton ckBtnIndividually;

  @NonNull
  public final LinearLayout lnIndividually;

  @NonNull
  public final RelativeLayout rlIndividually;

  private IncludeIndividuallyTurnBinding(@NonNull RelativeLayout rootView,
      @NonNull ToggleButton ckBtnIndividually, @NonNull LinearLayout lnIndividually,
      @NonNull RelativeLayout rlIndividually) {
    this.rootView = rootView;
    this.ckBtnIndividually = ckBtnIndividually;
    this.lnIndividually = lnIndividually;
    this.rlIndividually = rlIndividually;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeIndividuallyTurnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeIndividuallyTurnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only turns the root's layout attributes into
    // LayoutParams, and the method keeps the layout's own root for bind.
    View root = inflater.inflate(R.layout.include_individually_turn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeIndividuallyTurnBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // The order is ck_btn_individually, ln_individually, rl_individually; if the first and last
    // are both missing, ck_btn_individually is named.
    missingId: {
      id = R.id.ck_btn_individually;
      ToggleButton ckBtnIndividually = ViewBindings.findChildViewById(rootView, id);
      if (ckBtnIndividually == null) {
        break missingId;
      }

      id = R.id.ln_individually;
      LinearLayout lnIndividually = ViewBindings.findChildViewById(rootView, id);
      if (lnIndividually == null) {
        break missingId;
      }

      id = R.id.rl_individually;
      // The search runs below the root, so the RelativeLayout found here is a child and not the
      // RelativeLayout root itself.
      RelativeLayout rlIndividually = ViewBindings.findChildViewById(rootView, id);
      if (rlIndividually == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a LinearLayout root would throw ClassCastException
      // here.
      return new IncludeIndividuallyTurnBinding((RelativeLayout) rootView, ckBtnIndividually,
          lnIndividually, rlIndividually);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
