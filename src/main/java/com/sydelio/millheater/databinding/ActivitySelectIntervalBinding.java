/*
 * Binds the activity_select_interval layout to typed fields: a ConstraintLayout container, a
 * RecyclerView, a TextView, a RelativeLayout and a nested LayoutCommonUpBinding. inflate builds
 * the tree and passes its root to bind. bind finds the five children in order, wraps the rl_top
 * view in its own binding, and returns the instance, or throws naming the first missing id.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivitySelectIntervalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerIntervals;

  /**
   * Wraps the rl_top child through LayoutCommonUpBinding, while rlUp below stays a raw
   * RelativeLayout.
   */
  @NonNull
  public final LayoutCommonUpBinding rlTop;

  @NonNull
  public final RelativeLayout rlUp;

  @NonNull
  public final RecyclerView rvIntervals;

  @NonNull
  public final TextView tvTitle;

  private ActivitySelectIntervalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerIntervals, @NonNull LayoutCommonUpBinding rlTop,
      @NonNull RelativeLayout rlUp, @NonNull RecyclerView rvIntervals, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.containerIntervals = containerIntervals;
    this.rlTop = rlTop;
    this.rlUp = rlUp;
    this.rvIntervals = rvIntervals;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectIntervalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout's own root comes back; when attachToParent is true,
    // parent must not be null, because it is added to by hand.
    View root = inflater.inflate(R.layout.activity_select_interval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectIntervalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container_intervals;
      ConstraintLayout containerIntervals = ViewBindings.findChildViewById(rootView, id);
      if (containerIntervals == null) {
        break missingId;
      }

      id = R.id.rl_top;
      // Fetched as a plain View since only the nested binding needs it; the null check must come
      // before LayoutCommonUpBinding.bind so that method never receives null.
      View rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }
      LayoutCommonUpBinding binding_rlTop = LayoutCommonUpBinding.bind(rlTop);

      id = R.id.rl_up;
      RelativeLayout rlUp = ViewBindings.findChildViewById(rootView, id);
      if (rlUp == null) {
        break missingId;
      }

      id = R.id.rv_intervals;
      RecyclerView rvIntervals = ViewBindings.findChildViewById(rootView, id);
      if (rvIntervals == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; a root of another class throws
      // ClassCastException here, after every lookup has passed.
      return new ActivitySelectIntervalBinding((ConstraintLayout) rootView, containerIntervals,
          binding_rlTop, rlUp, rvIntervals, tvTitle);
    }
    // Only the first missing id is named, because the block is left on the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
