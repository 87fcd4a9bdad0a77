/*
 * Gives typed access to the image and text view of a Wi-Fi troubleshooting suggestion block whose
 * root is a ConstraintLayout. Both inflate overloads build the tree and call bind, which resolves
 * the two children in order and returns a binding only if both exist. Otherwise it throws a
 * NullPointerException carrying the resource name of the missing view.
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

public final class ItemWifiProblemsSuggestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUnableToConnectWifi;

  @NonNull
  public final TextView tvPleaseTryFollowing;

  private ItemWifiProblemsSuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivUnableToConnectWifi, @NonNull TextView tvPleaseTryFollowing) {
    this.rootView = rootView;
    this.ivUnableToConnectWifi = ivUnableToConnectWifi;
    this.tvPleaseTryFollowing = tvPleaseTryFollowing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWifiProblemsSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and nothing attached, so the root has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWifiProblemsSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; addView below does the attaching and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_wifi_problems_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWifiProblemsSuggestionBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the ID of the first one missing.
    int id;
    missingId: {
      // Checked first, so when both children are missing the error reports
      // iv_unable_to_connect_wifi.
      id = R.id.iv_unable_to_connect_wifi;
      ImageView ivUnableToConnectWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivUnableToConnectWifi == null) {
        break missingId;
      }

      id = R.id.tv_please_try_following;
      TextView tvPleaseTryFollowing = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseTryFollowing == null) {
        break missingId;
      }

      return new ItemWifiProblemsSuggestionBinding((ConstraintLayout) rootView, ivUnableToConnectWifi, tvPleaseTryFollowing);
    }
    // getResourceName yields the package-qualified name of the failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
