/*
 * Binds the activity_connecting_sensor layout and keeps typed references to eight required views:
 * two buttons, three text views, an image and two LinearLayouts. inflate creates the tree,
 * optionally attaches it to a parent, and passes its root to bind, which checks every id in field
 * order. The private constructor runs only when all eight are found, so each public field is
 * non-null for the life of the binding. The first missing id stops binding with a
 * NullPointerException carrying its resource name.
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

public final class ActivityConnectingSensorBinding implements ViewBinding {
@NonNull
private final NestedScrollView rootView;

@NonNull
public final Button btBtFailedTryAgain;

@NonNull
public final Button btClose;

@NonNull
public final TextView connectErrorTip2;

@NonNull
public final ImageView imgConnect;

@NonNull
public final LinearLayout lnConnect;

@NonNull
public final LinearLayout lnConnectFailue;

/**
 * Found like the other text views; bind does not change its text, so it shows whatever the layout
 * sets until a caller updates it.
 */
@NonNull
public final TextView macAddress;

@NonNull
public final TextView tvConnected;

/**
 * Parameters follow the same order as the lookups in bind, so reordering them requires matching
 * the constructor call there.
 */
private ActivityConnectingSensorBinding(@NonNull NestedScrollView rootView,
    @NonNull Button btBtFailedTryAgain, @NonNull Button btClose,
    @NonNull TextView connectErrorTip2, @NonNull ImageView imgConnect,
    @NonNull LinearLayout lnConnect, @NonNull LinearLayout lnConnectFailue,
    @NonNull TextView macAddress, @NonNull TextView tvConnected) {
  this.rootView = rootView;
  this.btBtFailedTryAgain = btBtFailedTryAgain;
  this.btClose = btClose;
  this.connectErrorTip2 = connectErrorTip2;
  this.imgConnect = imgConnect;
  this.lnConnect = lnConnect;
  this.lnConnectFailue = lnConnectFailue;
  this.macAddress = macAddress;
  this.tvConnected = tvConnected;
}

@Override
@NonNull
public NestedScrollView getRoot() {
  return rootView;
}

@NonNull
public static ActivityConnectingSensorBinding inflate(@NonNull LayoutInflater inflater) {
  // Passes null with false; passing true with a null parent would fail in addView.
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityConnectingSensorBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflated without attaching so the returned root is the NestedScrollView itself.
  View root = inflater.inflate(R.layout.activity_connecting_sensor, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityConnectingSensorBinding bind(@NonNull View rootView) {
  int id;
  // The eight lookups run in sequence. For example, if bt_bt_failed_try_again and bt_close are
  // found but connect_error_tip_2 is not, the break leaves id at connect_error_tip_2.
  missingId: {
    id = R.id.bt_bt_failed_try_again;
    Button btBtFailedTryAgain = ViewBindings.findChildViewById(rootView, id);
    if (btBtFailedTryAgain == null) {
      break missingId;
    }

    id = R.id.bt_close;
    Button btClose = ViewBindings.findChildViewById(rootView, id);
    if (btClose == null) {
      break missingId;
    }

    id = R.id.connect_error_tip_2;
    TextView connectErrorTip2 = ViewBindings.findChildViewById(rootView, id);
    if (connectErrorTip2 == null) {
      break missingId;
    }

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

    id = R.id.mac_address;
    TextView macAddress = ViewBindings.findChildViewById(rootView, id);
    if (macAddress == null) {
      break missingId;
    }

    id = R.id.tv_connected;
    TextView tvConnected = ViewBindings.findChildViewById(rootView, id);
    if (tvConnected == null) {
      break missingId;
    }

    // Throws ClassCastException if the root is not a NestedScrollView.
    return new ActivityConnectingSensorBinding((NestedScrollView) rootView, btBtFailedTryAgain,
        btClose, connectErrorTip2, imgConnect, lnConnect, lnConnectFailue, macAddress,
        tvConnected);
  }
  // Reached only through a break from the block above; getResourceName resolves the id to its name
  // for the message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
