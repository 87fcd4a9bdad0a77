/*
 * Holds typed references to the views of the activity_ap_wifi_tip layout. Both inflate overloads
 * inflate that layout and pass its root to bind, and bind can also be called on a root inflated
 * elsewhere. bind looks up nine required child ids in a fixed order and builds the holder only if
 * every one is found. The first missing id ends the lookup with a NullPointerException that names
 * it, so no instance ever holds a null field.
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

public final class ActivityApWifiTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View addLine;

  @NonNull
  public final TextView apWifiTip1;

  @NonNull
  public final TextView apWifiTip2;

  @NonNull
  public final TextView apWifiTip3;

  @NonNull
  public final TextView apWifiTip4;

  @NonNull
  public final ImageView apWifiTipImg;

  @NonNull
  public final LinearLayout layoutCommonTitle;

  @NonNull
  public final LinearLayout lnBottom;

  @NonNull
  public final LinearLayout lnStep;

  /**
   * Private so that bind is the only caller, and every argument has already passed its null check.
   */
  private ActivityApWifiTipBinding(@NonNull ConstraintLayout rootView, @NonNull View addLine,
      @NonNull TextView apWifiTip1, @NonNull TextView apWifiTip2, @NonNull TextView apWifiTip3,
      @NonNull TextView apWifiTip4, @NonNull ImageView apWifiTipImg,
      @NonNull LinearLayout layoutCommonTitle, @NonNull LinearLayout lnBottom,
      @NonNull LinearLayout lnStep) {
    this.rootView = rootView;
    this.addLine = addLine;
    this.apWifiTip1 = apWifiTip1;
    this.apWifiTip2 = apWifiTip2;
    this.apWifiTip3 = apWifiTip3;
    this.apWifiTip4 = apWifiTip4;
    this.apWifiTipImg = apWifiTipImg;
    this.layoutCommonTitle = layoutCommonTitle;
    this.lnBottom = lnBottom;
    this.lnStep = lnStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApWifiTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root comes back detached and without layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApWifiTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only supplies layout params. The returned
    // view is therefore always the layout's own root, never the parent.
    View root = inflater.inflate(R.layout.activity_ap_wifi_tip, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApWifiTipBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Reaching the return at the end of this block means all nine lookups found a view.
    missingId: {
      id = R.id.add_line;
      View addLine = ViewBindings.findChildViewById(rootView, id);
      if (addLine == null) {
        break missingId;
      }

      id = R.id.ap_wifi_tip1;
      TextView apWifiTip1 = ViewBindings.findChildViewById(rootView, id);
      if (apWifiTip1 == null) {
        break missingId;
      }

      id = R.id.ap_wifi_tip2;
      TextView apWifiTip2 = ViewBindings.findChildViewById(rootView, id);
      if (apWifiTip2 == null) {
        break missingId;
      }

      id = R.id.ap_wifi_tip3;
      TextView apWifiTip3 = ViewBindings.findChildViewById(rootView, id);
      if (apWifiTip3 == null) {
        break missingId;
      }

      id = R.id.ap_wifi_tip4;
      TextView apWifiTip4 = ViewBindings.findChildViewById(rootView, id);
      if (apWifiTip4 == null) {
        break missingId;
      }

      id = R.id.ap_wifi_tip_img;
      ImageView apWifiTipImg = ViewBindings.findChildViewById(rootView, id);
      if (apWifiTipImg == null) {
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

      id = R.id.ln_step;
      LinearLayout lnStep = ViewBindings.findChildViewById(rootView, id);
      if (lnStep == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws a ClassCastException here.
      return new ActivityApWifiTipBinding((ConstraintLayout) rootView, addLine, apWifiTip1,
          apWifiTip2, apWifiTip3, apWifiTip4, apWifiTipImg, layoutCommonTitle, lnBottom, lnStep);
    }
    // Reached only by a break. If ap_wifi_tip1 is found but ap_wifi_tip2 is not, id still holds
    // ap_wifi_tip2's id, and getResourceName turns it into the resource's name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
