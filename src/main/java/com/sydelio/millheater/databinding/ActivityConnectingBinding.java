/*
 * Binds the activity_connecting layout and exposes six required views. Among them are the
 * lnConnect and lnConnectFailue containers, the rlCancel container and the
 * view_normal_failed_to_ap button. inflate makes the tree and defers to bind, which finds each id
 * in a fixed order and builds the binding only when none is absent. The first absent id stops
 * binding with a NullPointerException carrying its resource name. All fields are final, so a
 * binding points at the same views for its whole lifetime.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.ShadowRelativeLayout;

public final class ActivityConnectingBinding implements ViewBinding {
@NonNull
private final NestedScrollView rootView;

@NonNull
public final ImageView imgConnect;

@NonNull
public final LinearLayout lnConnect;

@NonNull
public final LinearLayout lnConnectFailue;

@NonNull
public final ShadowRelativeLayout rlCancel;

@NonNull
public final TextView tvConnected;

@NonNull
public final Button viewNormalFailedToAp;

private ActivityConnectingBinding(@NonNull NestedScrollView rootView,
    @NonNull ImageView imgConnect, @NonNull LinearLayout lnConnect,
    @NonNull LinearLayout lnConnectFailue, @NonNull ShadowRelativeLayout rlCancel,
    @NonNull TextView tvConnected, @NonNull Button viewNormalFailedToAp) {
  this.rootView = rootView;
  this.imgConnect = imgConnect;
  this.lnConnect = lnConnect;
  this.lnConnectFailue = lnConnectFailue;
  this.rlCancel = rlCancel;
  this.tvConnected = tvConnected;
  this.viewNormalFailedToAp = viewNormalFailedToAp;
}

@Override
@NonNull
public NestedScrollView getRoot() {
  return rootView;
}

@NonNull
public static ActivityConnectingBinding inflate(@NonNull LayoutInflater inflater) {
  // Passes a null parent, so attachment is never attempted here.
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityConnectingBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflates without attaching so bind receives the layout's own root; addView then attaches it
  // when requested.
  View root = inflater.inflate(R.layout.activity_connecting, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityConnectingBinding bind(@NonNull View rootView) {
  int id;
  // A null from any lookup breaks here with id still set to that view's id, and the later lookups
  // are skipped.
  missingId: {
    id = R.id.img_connect;
    ImageView imgConnect = ViewBindings.findChildViewById(rootView, id);
    if (imgConnect == null) {
      break missingId;
    }

    id = R.id.ln_connect;
    LinearLayout lnConnect = ViewBindings.findChildViewById(rootView, id);
    if (lnConnect == null) {
      break missingId;
    }

    id = R.id.ln_connect_failue;
    LinearLayout lnConnectFailue = ViewBindings.findChildViewById(rootView, id);
    if (lnConnectFailue == null) {
      break missingId;
    }

    id = R.id.rl_cancel;
    // findChildViewById returns a generic type, so if the view with this id is not a
    // ShadowRelativeLayout, the assignment throws ClassCastException.
    ShadowRelativeLayout rlCancel = ViewBindings.findChildViewById(rootView, id);
    if (rlCancel == null) {
      break missingId;
    }

    id = R.id.tv_connected;
    TextView tvConnected = ViewBindings.findChildViewById(rootView, id);
    if (tvConnected == null) {
      break missingId;
    }

    id = R.id.view_normal_failed_to_ap;
    Button viewNormalFailedToAp = ViewBindings.findChildViewById(rootView, id);
    if (viewNormalFailedToAp == null) {
      break missingId;
    }

    // The root must be a NestedScrollView, or this cast throws.
    return new ActivityConnectingBinding((NestedScrollView) rootView, imgConnect, lnConnect,
        lnConnectFailue, rlCancel, tvConnected, viewNormalFailedToAp);
  }
  // Resolves the stored id to its resource name for the error message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
