/*
 * Binds the activity_connecting_g2 layout, whose ConstraintLayout root holds two text views, an
 * image and two LinearLayouts, one of them the layout_common_title container. inflate inflates the
 * layout unattached, optionally adds it to a parent, and calls bind. bind resolves the five ids in
 * order and returns a binding only when each is present. Otherwise it throws a
 * NullPointerException naming the first id that was not found.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivityConnectingG2Binding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final TextView connectTip;

@NonNull
public final ImageView connectingImg;

@NonNull
public final TextView connectingState;

/**
 * Exposed only as a LinearLayout; any views inside it are not bound by this class and need their
 * own lookups.
 */
@NonNull
public final LinearLayout layoutCommonTitle;

@NonNull
public final LinearLayout lnBottom;

private ActivityConnectingG2Binding(@NonNull ConstraintLayout rootView,
    @NonNull TextView connectTip, @NonNull ImageView connectingImg,
    @NonNull TextView connectingState, @NonNull LinearLayout layoutCommonTitle,
    @NonNull LinearLayout lnBottom) {
  this.rootView = rootView;
  this.connectTip = connectTip;
  this.connectingImg = connectingImg;
  this.connectingState = connectingState;
  this.layoutCommonTitle = layoutCommonTitle;
  this.lnBottom = lnBottom;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityConnectingG2Binding inflate(@NonNull LayoutInflater inflater) {
  // Convenience form with a null parent, so attachment is never attempted.
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityConnectingG2Binding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Because attachToRoot is false, root is the ConstraintLayout from the layout file rather than
  // the parent.
  View root = inflater.inflate(R.layout.activity_connecting_g2, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityConnectingG2Binding bind(@NonNull View rootView) {
  int id;
  // Order decides which id is reported. For example, if connect_tip is present and connecting_img
  // is absent, the break leaves id at connecting_img and the later ids are never checked.
  missingId: {
    id = R.id.connect_tip;
    TextView connectTip = ViewBindings.findChildViewById(rootView, id);
    if (connectTip == null) {
      break missingId;
    }

    id = R.id.connecting_img;
    ImageView connectingImg = ViewBindings.findChildViewById(rootView, id);
    if (connectingImg == null) {
      break missingId;
    }

    id = R.id.connecting_state;
    TextView connectingState = ViewBindings.findChildViewById(rootView, id);
    if (connectingState == null) {
      break missingId;
    }

    id = R.id.layout_common_title;
    LinearLayout layoutCommonTitle = ViewBindings.findChildViewById(rootView, id);
    if (layoutCommonTitle == null) {
      break missingId;
    }

    id = R.id.ln_bottom;
    LinearLayout lnBottom = ViewBindings.findChildViewById(rootView, id);
    if (lnBottom == null) {
      break missingId;
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ActivityConnectingG2Binding((ConstraintLayout) rootView, connectTip, connectingImg,
        connectingState, layoutCommonTitle, lnBottom);
  }
  // Only a break gets here; a successful bind returns from inside the block.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
