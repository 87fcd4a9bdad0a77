/*
 * Binds the top_bar_with_add layout: a ConstraintLayout root with an add image, a back container
 * holding an arrow image and text, a title text and a divider view. inflate creates the tree and
 * delegates to bind. bind resolves all six children by id before building the immutable binding,
 * and throws if any is absent.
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

public final class TopBarWithAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAddTopBar;

  /**
   * Typed as ConstraintLayout, so the view with id btn_back must be a ConstraintLayout, or the
   * typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout btnBack;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  private TopBarWithAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnAddTopBar, @NonNull ConstraintLayout btnBack, @NonNull View divider,
      @NonNull ImageView icArrow, @NonNull TextView tvBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAddTopBar = btnAddTopBar;
    this.btnBack = btnBack;
    this.divider = divider;
    this.icArrow = icArrow;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBarWithAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBarWithAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches through addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.top_bar_with_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBarWithAddBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null exits the block with id still set. For
    // example, if both divider and tv_title are missing, the message names only divider.
    missingId: {
      id = R.id.btn_add_top_bar;
      ImageView btnAddTopBar = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTopBar == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ConstraintLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ic_arrow;
      ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups, so a wrong root type shows up only when
      // every child id is present.
      return new TopBarWithAddBinding((ConstraintLayout) rootView, btnAddTopBar, btnBack, divider,
          icArrow, tvBack, tvTitle);
    }
    // getResourceName gives the package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
