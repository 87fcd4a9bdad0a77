/*
 * Gives typed access to the views of the activity_air_condition_ap_tip layout: a root
 * ConstraintLayout and eleven children, including a NestedScrollView and a VideoView. inflate
 * creates the tree without attaching it through the inflater, then passes the root to bind. bind
 * looks up each id in turn and builds the instance only when all are present. The references are
 * final, so each binding belongs to exactly one inflated tree.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivityAirConditionApTipBinding implements ViewBinding {
  /**
   * Private root reference returned by getRoot; bind casts the root to ConstraintLayout before it
   * reaches here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout airBottomBtn;

  @NonNull
  public final TextView airConditionApTip1;

  @NonNull
  public final TextView airConditionApTip2;

  @NonNull
  public final TextView airConditionApTip3;

  @NonNull
  public final TextView airConditionApTip4;

  @NonNull
  public final ConstraintLayout airConditionTopLayout;

  @NonNull
  public final TextView commonBtnText;

  @NonNull
  public final LinearLayout layoutCommonTitle;

  @NonNull
  public final LinearLayout lnStep;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final VideoView videoView;

  /**
   * Reached only from bind after all eleven children are confirmed non-null; the constructor
   * simply stores them.
   */
  private ActivityAirConditionApTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout airBottomBtn, @NonNull TextView airConditionApTip1,
      @NonNull TextView airConditionApTip2, @NonNull TextView airConditionApTip3,
      @NonNull TextView airConditionApTip4, @NonNull ConstraintLayout airConditionTopLayout,
      @NonNull TextView commonBtnText, @NonNull LinearLayout layoutCommonTitle,
      @NonNull LinearLayout lnStep, @NonNull NestedScrollView scroll,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.airBottomBtn = airBottomBtn;
    this.airConditionApTip1 = airConditionApTip1;
    this.airConditionApTip2 = airConditionApTip2;
    this.airConditionApTip3 = airConditionApTip3;
    this.airConditionApTip4 = airConditionApTip4;
    this.airConditionTopLayout = airConditionTopLayout;
    this.commonBtnText = commonBtnText;
    this.layoutCommonTitle = layoutCommonTitle;
    this.lnStep = lnStep;
    this.scroll = scroll;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAirConditionApTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root has no parent layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAirConditionApTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so that its return value is this layout's root,
    // not parent, and bind can treat it as the binding root.
    View root = inflater.inflate(R.layout.activity_air_condition_ap_tip, parent, false);
    if (attachToParent) {
      // Attaching is a separate step; if attachToParent is true, parent must not be null or this
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAirConditionApTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks out with id pointing at that view; if the block finishes
    // without breaking, it returns the binding, so the throw below runs only for a missing view.
    missingId: {
      id = R.id.air_bottom_btn;
      ConstraintLayout airBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (airBottomBtn == null) {
        break missingId;
      }

      id = R.id.air_condition_ap_tip1;
      TextView airConditionApTip1 = ViewBindings.findChildViewById(rootView, id);
      if (airConditionApTip1 == null) {
        break missingId;
      }

      id = R.id.air_condition_ap_tip2;
      TextView airConditionApTip2 = ViewBindings.findChildViewById(rootView, id);
      if (airConditionApTip2 == null) {
        break missingId;
      }

      id = R.id.air_condition_ap_tip3;
      TextView airConditionApTip3 = ViewBindings.findChildViewById(rootView, id);
      if (airConditionApTip3 == null) {
        break missingId;
      }

      id = R.id.air_condition_ap_tip4;
      TextView airConditionApTip4 = ViewBindings.findChildViewById(rootView, id);
      if (airConditionApTip4 == null) {
        break missingId;
      }

      id = R.id.air_condition_top_layout;
      ConstraintLayout airConditionTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (airConditionTopLayout == null) {
        break missingId;
      }

      id = R.id.common_btn_text;
      TextView commonBtnText = ViewBindings.findChildViewById(rootView, id);
      if (commonBtnText == null) {
        break missingId;
      }

      id = R.id.layout_common_title;
      LinearLayout layoutCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommonTitle == null) {
        break missingId;
      }

      id = R.id.ln_step;
      LinearLayout lnStep = ViewBindings.findChildViewById(rootView, id);
      if (lnStep == null) {
        break missingId;
      }

      id = R.id.scroll;
      // The scroll container is bound only as a NestedScrollView; a different view class under
      // this id throws ClassCastException on assignment.
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout at this point, so a tree with another root class
      // fails here even when every child exists.
      return new ActivityAirConditionApTipBinding((ConstraintLayout) rootView, airBottomBtn,
          airConditionApTip1, airConditionApTip2, airConditionApTip3, airConditionApTip4,
          airConditionTopLayout, commonBtnText, layoutCommonTitle, lnStep, scroll, videoView);
    }
    // The failing id is resolved to its full resource name, such as an entry like videoView in the
    // app package, so the exception names the first absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
