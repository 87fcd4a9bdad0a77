/*
 * Gives typed access to the six required views of the activity_ble_find_device layout. inflate
 * builds the view tree and passes it to bind. bind looks up connecting_img, connecting_state_fail,
 * connecting_state_fail_tip, device_found, layout_common_title and ln_bottom in that order, and
 * either returns a binding holding all of them or throws NullPointerException naming the first id
 * it could not find.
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

public final class ActivityBleFindDeviceBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout: bind casts the root it is given, so a tree with another root type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView connectingImg;

  @NonNull
  public final TextView connectingStateFail;

  @NonNull
  public final TextView connectingStateFailTip;

  @NonNull
  public final TextView deviceFound;

  @NonNull
  public final LinearLayout layoutCommonTitle;

  @NonNull
  public final LinearLayout lnBottom;

  /**
   * Reached only from bind once all six lookups have succeeded, which is why it skips null checks.
   */
  private ActivityBleFindDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView connectingImg, @NonNull TextView connectingStateFail,
      @NonNull TextView connectingStateFailTip, @NonNull TextView deviceFound,
      @NonNull LinearLayout layoutCommonTitle, @NonNull LinearLayout lnBottom) {
    this.rootView = rootView;
    this.connectingImg = connectingImg;
    this.connectingStateFail = connectingStateFail;
    this.connectingStateFailTip = connectingStateFailTip;
    this.deviceFound = deviceFound;
    this.layoutCommonTitle = layoutCommonTitle;
    this.lnBottom = lnBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBleFindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are dropped and the view is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBleFindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself, which bind needs.
    // Attaching, if asked, is done by addView and throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.activity_ble_find_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBleFindDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Success returns from inside the block, and every break lands on the name lookup for the
    // failing id below.
    missingId: {
      id = R.id.connecting_img;
      ImageView connectingImg = ViewBindings.findChildViewById(rootView, id);
      if (connectingImg == null) {
        break missingId;
      }

      id = R.id.connecting_state_fail;
      TextView connectingStateFail = ViewBindings.findChildViewById(rootView, id);
      if (connectingStateFail == null) {
        break missingId;
      }

      id = R.id.connecting_state_fail_tip;
      TextView connectingStateFailTip = ViewBindings.findChildViewById(rootView, id);
      if (connectingStateFailTip == null) {
        break missingId;
      }

      id = R.id.device_found;
      TextView deviceFound = ViewBindings.findChildViewById(rootView, id);
      if (deviceFound == null) {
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

      // connectingStateFail and connectingStateFailTip are both TextViews, so swapping them here
      // would still compile but put each view in the other's field.
      return new ActivityBleFindDeviceBinding((ConstraintLayout) rootView, connectingImg,
          connectingStateFail, connectingStateFailTip, deviceFound, layoutCommonTitle, lnBottom);
    }
    // Example: if device_found is absent, the first three lookups passed, id was last set to
    // device_found, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
