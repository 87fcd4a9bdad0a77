/*
 * Wraps the layout R.layout.activity_weekly_program, whose root is a FrameLayout, in a typed
 * holder with one final field per required child. inflate builds the tree and calls bind, which
 * looks up seventeen ids in a fixed order. At the first missing id, bind throws a
 * NullPointerException carrying that id's resource name. One child, popupBubble, is an included
 * layout: bind wraps it in its own LayoutCopyPasteBubbleBinding and stores that nested binding
 * rather than the raw view.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.HoleView;

public final class ActivityWeeklyProgramBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout btnBack;

  @NonNull
  public final ConstraintLayout btnHorizontal;

  @NonNull
  public final ConstraintLayout btnVertical;

  @NonNull
  public final ConstraintLayout clTabs;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHorizontal;

  @NonNull
  public final ImageView ivVertical;

  /**
   * Holds a nested binding built from the view found under R.id.popup_bubble; the bubble's own
   * views are reached through that object.
   */
  @NonNull
  public final LayoutCopyPasteBubbleBinding popupBubble;

  @NonNull
  public final RecyclerView rvProgramHorizontal;

  @NonNull
  public final RecyclerView rvProgramVertical;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvHorizontal;

  @NonNull
  public final TextView tvProgramName;

  @NonNull
  public final TextView tvVertical;

  @NonNull
  public final HoleView viewDim;

  /**
   * Private, so instances come only from bind once all seventeen views are found. Arguments must
   * keep the order used in bind's final call, because many share a type and a swap would still
   * compile.
   */
  private ActivityWeeklyProgramBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout btnBack, @NonNull ConstraintLayout btnHorizontal,
      @NonNull ConstraintLayout btnVertical, @NonNull ConstraintLayout clTabs,
      @NonNull View divider, @NonNull ImageView ivAdd, @NonNull ImageView ivBack,
      @NonNull ImageView ivHorizontal, @NonNull ImageView ivVertical,
      @NonNull LayoutCopyPasteBubbleBinding popupBubble,
      @NonNull RecyclerView rvProgramHorizontal, @NonNull RecyclerView rvProgramVertical,
      @NonNull TextView tvBack, @NonNull TextView tvHorizontal, @NonNull TextView tvProgramName,
      @NonNull TextView tvVertical, @NonNull HoleView viewDim) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnHorizontal = btnHorizontal;
    this.btnVertical = btnVertical;
    this.clTabs = clTabs;
    this.divider = divider;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivHorizontal = ivHorizontal;
    this.ivVertical = ivVertical;
    this.popupBubble = popupBubble;
    this.rvProgramHorizontal = rvProgramHorizontal;
    this.rvProgramVertical = rvProgramVertical;
    this.tvBack = tvBack;
    this.tvHorizontal = tvHorizontal;
    this.tvProgramName = tvProgramName;
    this.tvVertical = tvVertical;
    this.viewDim = viewDim;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root; every other field is one of its descendants or a binding over
    // one.
    return rootView;
  }

  @NonNull
  public static ActivityWeeklyProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and its XML layout attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeeklyProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's LayoutParams; attaching is done by hand below, so
    // the returned view stays the layout root.
    View root = inflater.inflate(R.layout.activity_weekly_program, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeeklyProgramBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Each failed lookup breaks out with id left on the id that failed. For example, if iv_add is
    // missing, id holds R.id.iv_add and the error names it.
    missingId: {
      id = R.id.btn_back;
      ConstraintLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_horizontal;
      ConstraintLayout btnHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (btnHorizontal == null) {
        break missingId;
      }

      id = R.id.btn_vertical;
      ConstraintLayout btnVertical = ViewBindings.findChildViewById(rootView, id);
      if (btnVertical == null) {
        break missingId;
      }

      id = R.id.cl_tabs;
      ConstraintLayout clTabs = ViewBindings.findChildViewById(rootView, id);
      if (clTabs == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_horizontal;
      ImageView ivHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (ivHorizontal == null) {
        break missingId;
      }

      id = R.id.iv_vertical;
      ImageView ivVertical = ViewBindings.findChildViewById(rootView, id);
      if (ivVertical == null) {
        break missingId;
      }

      id = R.id.popup_bubble;
      View popupBubble = ViewBindings.findChildViewById(rootView, id);
      if (popupBubble == null) {
        break missingId;
      }
      // The nested bind runs mid-sequence: only after the ten lookups up to and including
      // popup_bubble succeed, and before the remaining seven ids are checked.
      LayoutCopyPasteBubbleBinding binding_popupBubble = LayoutCopyPasteBubbleBinding.bind(popupBubble);

      id = R.id.rv_program_horizontal;
      RecyclerView rvProgramHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (rvProgramHorizontal == null) {
        break missingId;
      }

      id = R.id.rv_program_vertical;
      RecyclerView rvProgramVertical = ViewBindings.findChildViewById(rootView, id);
      if (rvProgramVertical == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_horizontal;
      TextView tvHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (tvHorizontal == null) {
        break missingId;
      }

      id = R.id.tv_program_name;
      TextView tvProgramName = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramName == null) {
        break missingId;
      }

      id = R.id.tv_vertical;
      TextView tvVertical = ViewBindings.findChildViewById(rootView, id);
      if (tvVertical == null) {
        break missingId;
      }

      id = R.id.view_dim;
      HoleView viewDim = ViewBindings.findChildViewById(rootView, id);
      if (viewDim == null) {
        break missingId;
      }

      // Passes binding_popupBubble, not the raw view, to fill the popupBubble field; the cast
      // requires the layout's root element to be a FrameLayout.
      return new ActivityWeeklyProgramBinding((FrameLayout) rootView, btnBack, btnHorizontal,
          btnVertical, clTabs, divider, ivAdd, ivBack, ivHorizontal, ivVertical,
          binding_popupBubble, rvProgramHorizontal, rvProgramVertical, tvBack, tvHorizontal,
          tvProgramName, tvVertical, viewDim);
    }
    // Converts the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
