/*
 * Binds the activity_air_condition_ap layout to fourteen typed child-view fields plus its root
 * ConstraintLayout. Either inflate overload creates the tree and hands the root to bind, which
 * finds every child by id and fails fast on the first one absent. bind may also wrap a tree that
 * was inflated elsewhere, as long as its root is a ConstraintLayout and all fourteen ids are
 * present beneath it. The fields are final, so a binding always refers to the views of the tree it
 * was built from.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivityAirConditionApBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; stored as ConstraintLayout because bind casts the
   * incoming root view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout airBottomBtn;

  @NonNull
  public final TextView airConditionLoading;

  @NonNull
  public final ProgressBar airConditionProgress;

  @NonNull
  public final TextView commonBtnText;

  @NonNull
  public final TextView dotBeforeHeatpumpTip2;

  @NonNull
  public final TextView dotBeforeHeatpumpTip3;

  /**
   * Despite its name, this field holds a VideoView, and bind looks it up with that type, so a view
   * of another class under this id fails the assignment with ClassCastException.
   */
  @NonNull
  public final VideoView imageAirConditionPage1Top;

  @NonNull
  public final LinearLayout layoutCommonTitle;

  @NonNull
  public final LinearLayout lnStep;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView tvProgressTime;

  /**
   * Only bind calls this constructor, and only once every lookup has returned a view, so no field
   * is ever null; each argument is stored as passed.
   */
  private ActivityAirConditionApBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout airBottomBtn, @NonNull TextView airConditionLoading,
      @NonNull ProgressBar airConditionProgress, @NonNull TextView commonBtnText,
      @NonNull TextView dotBeforeHeatpumpTip2, @NonNull TextView dotBeforeHeatpumpTip3,
      @NonNull VideoView imageAirConditionPage1Top, @NonNull LinearLayout layoutCommonTitle,
      @NonNull LinearLayout lnStep, @NonNull TextView textView62, @NonNull TextView textView64,
      @NonNull TextView textView65, @NonNull TextView textView66, @NonNull TextView tvProgressTime) {
    this.rootView = rootView;
    this.airBottomBtn = airBottomBtn;
    this.airConditionLoading = airConditionLoading;
    this.airConditionProgress = airConditionProgress;
    this.commonBtnText = commonBtnText;
    this.dotBeforeHeatpumpTip2 = dotBeforeHeatpumpTip2;
    this.dotBeforeHeatpumpTip3 = dotBeforeHeatpumpTip3;
    this.imageAirConditionPage1Top = imageAirConditionPage1Top;
    this.layoutCommonTitle = layoutCommonTitle;
    this.lnStep = lnStep;
    this.textView62 = textView62;
    this.textView64 = textView64;
    this.textView65 = textView65;
    this.textView66 = textView66;
    this.tvProgressTime = tvProgressTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAirConditionApBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the returned root without container
    // layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAirConditionApBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the inflated layout root instead of parent,
    // which bind requires; parent, when given, is still used for generating layout params.
    View root = inflater.inflate(R.layout.activity_air_condition_ap, parent, false);
    if (attachToParent) {
      // The view is added manually after inflation; with attachToParent true and parent null, this
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAirConditionApBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block, and the only other exit is the return at its
    // end, so execution after the block always has id set to the first view that was not found.
    missingId: {
      id = R.id.air_bottom_btn;
      ConstraintLayout airBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (airBottomBtn == null) {
        break missingId;
      }

      id = R.id.air_condition_loading;
      TextView airConditionLoading = ViewBindings.findChildViewById(rootView, id);
      if (airConditionLoading == null) {
        break missingId;
      }

      id = R.id.air_condition_progress;
      ProgressBar airConditionProgress = ViewBindings.findChildViewById(rootView, id);
      if (airConditionProgress == null) {
        break missingId;
      }

      id = R.id.common_btn_text;
      TextView commonBtnText = ViewBindings.findChildViewById(rootView, id);
      if (commonBtnText == null) {
        break missingId;
      }

      id = R.id.dot_before_heatpump_tip2;
      TextView dotBeforeHeatpumpTip2 = ViewBindings.findChildViewById(rootView, id);
      if (dotBeforeHeatpumpTip2 == null) {
        break missingId;
      }

      id = R.id.dot_before_heatpump_tip3;
      TextView dotBeforeHeatpumpTip3 = ViewBindings.findChildViewById(rootView, id);
      if (dotBeforeHeatpumpTip3 == null) {
        break missingId;
      }

      id = R.id.image_air_condition_page1_top;
      // findChildViewById returns whatever view has this id, and the assignment to VideoView
      // enforces the type, so a mismatched layout fails here rather than later when the field is
      // used.
      VideoView imageAirConditionPage1Top = ViewBindings.findChildViewById(rootView, id);
      if (imageAirConditionPage1Top == null) {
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

      id = R.id.textView62;
      TextView textView62 = ViewBindings.findChildViewById(rootView, id);
      if (textView62 == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64 = ViewBindings.findChildViewById(rootView, id);
      if (textView64 == null) {
        break missingId;
      }

      id = R.id.textView65;
      TextView textView65 = ViewBindings.findChildViewById(rootView, id);
      if (textView65 == null) {
        break missingId;
      }

      id = R.id.textView66;
      TextView textView66 = ViewBindings.findChildViewById(rootView, id);
      if (textView66 == null) {
        break missingId;
      }

      id = R.id.tv_progress_time;
      TextView tvProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTime == null) {
        break missingId;
      }

      // The root cast requires rootView itself to be a ConstraintLayout; any other root class
      // throws ClassCastException after all fourteen lookups succeed.
      return new ActivityAirConditionApBinding((ConstraintLayout) rootView, airBottomBtn,
          airConditionLoading, airConditionProgress, commonBtnText, dotBeforeHeatpumpTip2,
          dotBeforeHeatpumpTip3, imageAirConditionPage1Top, layoutCommonTitle, lnStep, textView62,
          textView64, textView65, textView66, tvProgressTime);
    }
    // The integer id is converted to its resource name, for example an entry like tv_progress_time
    // under the app package, so the failure is readable; since lookups stop at the first null,
    // later missing views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
