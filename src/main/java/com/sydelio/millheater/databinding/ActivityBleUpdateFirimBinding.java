/*
 * Holds typed references to six views of the activity_ble_update_firim layout plus its
 * ConstraintLayout root, so callers can use those views without their own lookups. Both inflate
 * overloads lead into bind, and bind is the only place an instance is built. bind resolves each
 * child id in a fixed order and either returns a fully populated object or throws, so every public
 * field is non-null once an instance exists. getRoot hands back the layout root.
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

public final class ActivityBleUpdateFirimBinding implements ViewBinding {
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
   * Private so that instances come only from bind, after each view has been found and checked.
   */
  private ActivityBleUpdateFirimBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Returns the root view the binding was created from, which bind has cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityBleUpdateFirimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it directly.
   */
  @NonNull
  public static ActivityBleUpdateFirimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent, while the check below decides whether to attach.
    View root = inflater.inflate(R.layout.activity_ble_update_firim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBleUpdateFirimBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, and a null result breaks out of this block with id
    // still naming the view that was not found. Example: if the first five views exist but
    // ln_bottom does not, id equals R.id.ln_bottom when control reaches the throw.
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

      // The cast fails with ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityBleUpdateFirimBinding((ConstraintLayout) rootView, connectingImg,
          connectingStateFail, connectingStateFailTip, deviceFound, layoutCommonTitle, lnBottom);
    }
    // Turns the numeric id into its package:type/entry resource name so the exception text says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
