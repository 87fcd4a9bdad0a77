/*
 * Binds the PID control tip layout: a title bar, a top image, three numbered text views and a
 * finish text view. Both inflate methods delegate to bind, which finds six required children by id
 * and hands them to a private constructor. The result exposes them as public final fields, plus
 * the root through getRoot. A missing child stops construction with a NullPointerException naming
 * its id.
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

/**
 * Field names follow the ids, so textView82 through textView84 map one-to-one to the ids of the
 * same names.
 */
public final class ActivityPanelPidControlTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutCommonTitle;

  @NonNull
  public final ImageView panelPidControlTop;

  @NonNull
  public final TextView textView82;

  @NonNull
  public final TextView textView83;

  @NonNull
  public final TextView textView84;

  @NonNull
  public final TextView tvPidControlFinish;

  /**
   * Private, so instances come only from bind, which has checked each argument for null.
   */
  private ActivityPanelPidControlTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutCommonTitle, @NonNull ImageView panelPidControlTop,
      @NonNull TextView textView82, @NonNull TextView textView83, @NonNull TextView textView84,
      @NonNull TextView tvPidControlFinish) {
    this.rootView = rootView;
    this.layoutCommonTitle = layoutCommonTitle;
    this.panelPidControlTop = panelPidControlTop;
    this.textView82 = textView82;
    this.textView83 = textView83;
    this.textView84 = textView84;
    this.tvPidControlFinish = tvPidControlFinish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPanelPidControlTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPanelPidControlTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout parameters here; attaching is done by the check
    // below.
    View root = inflater.inflate(R.layout.activity_panel_pid_control_tip, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPanelPidControlTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order is layout_common_title, panel_pid_control_top, the three textView ids, then
    // tv_pid_control_finish; the first absent id in that order is the one reported.
    missingId: {
      id = R.id.layout_common_title;
      LinearLayout layoutCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommonTitle == null) {
        break missingId;
      }

      id = R.id.panel_pid_control_top;
      ImageView panelPidControlTop = ViewBindings.findChildViewById(rootView, id);
      if (panelPidControlTop == null) {
        break missingId;
      }

      id = R.id.textView82;
      TextView textView82 = ViewBindings.findChildViewById(rootView, id);
      if (textView82 == null) {
        break missingId;
      }

      id = R.id.textView83;
      TextView textView83 = ViewBindings.findChildViewById(rootView, id);
      if (textView83 == null) {
        break missingId;
      }

      id = R.id.textView84;
      TextView textView84 = ViewBindings.findChildViewById(rootView, id);
      if (textView84 == null) {
        break missingId;
      }

      id = R.id.tv_pid_control_finish;
      TextView tvPidControlFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvPidControlFinish == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityPanelPidControlTipBinding((ConstraintLayout) rootView, layoutCommonTitle,
          panelPidControlTop, textView82, textView83, textView84, tvPidControlFinish);
    }
    // id holds the failing lookup's id because each id is assigned just before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
