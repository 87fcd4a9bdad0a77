/*
 * Holds typed references to the views of the panel calibration layout, which include a custom
 * ProgressView, a plain View ring, and text views for the progress value and unit. Both inflate
 * methods inflate the same layout and delegate to bind. bind resolves nine required children by id
 * in a fixed order and passes them to the private constructor. There are no nested bindings;
 * layout_common_title is kept as a LinearLayout. If any id is absent, bind throws a
 * NullPointerException carrying that id's resource name.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.ProgressView;

/**
 * Callers read the public fields directly to update the calibrating views; the references
 * themselves never change after construction.
 */
public final class ActivityPanelCalibratingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView calibratingTip;

  @NonNull
  public final TextView calibratingTip1;

  @NonNull
  public final TextView commonBtnText;

  @NonNull
  public final LinearLayout layoutCommonTitle;

  /**
   * Declared as View, so the lookup accepts whatever view type carries out_ring.
   */
  @NonNull
  public final View outRing;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final ConstraintLayout setFinish;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgressUnit;

  /**
   * Only bind calls this, after each argument has been null-checked.
   */
  private ActivityPanelCalibratingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView calibratingTip, @NonNull TextView calibratingTip1,
      @NonNull TextView commonBtnText, @NonNull LinearLayout layoutCommonTitle,
      @NonNull View outRing, @NonNull ProgressView progressView,
      @NonNull ConstraintLayout setFinish, @NonNull TextView tvProgress,
      @NonNull TextView tvProgressUnit) {
    this.rootView = rootView;
    this.calibratingTip = calibratingTip;
    this.calibratingTip1 = calibratingTip1;
    this.commonBtnText = commonBtnText;
    this.layoutCommonTitle = layoutCommonTitle;
    this.outRing = outRing;
    this.progressView = progressView;
    this.setFinish = setFinish;
    this.tvProgress = tvProgress;
    this.tvProgressUnit = tvProgressUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPanelCalibratingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPanelCalibratingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent only supplies layout parameters, and the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_panel_calibrating, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPanelCalibratingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With nine lookups in sequence, a layout missing both progress_view and tv_progress_unit
    // reports progress_view, the earlier of the two.
    missingId: {
      id = R.id.calibrating_tip;
      TextView calibratingTip = ViewBindings.findChildViewById(rootView, id);
      if (calibratingTip == null) {
        break missingId;
      }

      id = R.id.calibrating_tip1;
      TextView calibratingTip1 = ViewBindings.findChildViewById(rootView, id);
      if (calibratingTip1 == null) {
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

      id = R.id.out_ring;
      View outRing = ViewBindings.findChildViewById(rootView, id);
      if (outRing == null) {
        break missingId;
      }

      id = R.id.progress_view;
      // The lookup's return type is inferred from this variable, so a view under progress_view
      // that is not a ProgressView fails here with ClassCastException rather than the missing-view
      // error.
      ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.set_finish;
      ConstraintLayout setFinish = ViewBindings.findChildViewById(rootView, id);
      if (setFinish == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress_unit;
      TextView tvProgressUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressUnit == null) {
        break missingId;
      }

      // The cast of rootView assumes the layout root is a ConstraintLayout.
      return new ActivityPanelCalibratingBinding((ConstraintLayout) rootView, calibratingTip,
          calibratingTip1, commonBtnText, layoutCommonTitle, outRing, progressView, setFinish,
          tvProgress, tvProgressUnit);
    }
    // id still holds the value set just before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
