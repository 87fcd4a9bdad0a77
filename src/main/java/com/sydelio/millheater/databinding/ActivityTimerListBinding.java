/*
 * Binds the activity_timer_list layout: a ConstraintLayout root with ten required descendants.
 * Among them are a RecyclerView, two LinearLayouts, two ImageViews, three TextViews, a nested
 * ConstraintLayout and a plain View. inflate creates the tree, and bind resolves each id in turn.
 * bind returns the binding only when every view exists; otherwise it throws NullPointerException
 * with the first missing id's name. The references are assigned once and never change.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivityTimerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCommonBack;

  /**
   * Typed as plain View because bind assigns it from findChildViewById without narrowing, so any
   * widget class under create_house_line is accepted.
   */
  @NonNull
  public final View createHouseLine;

  @NonNull
  public final ImageView imageLeftArrow;

  @NonNull
  public final ImageView imageTimeAdd;

  @NonNull
  public final LinearLayout lnAddTimer;

  @NonNull
  public final LinearLayout lnTimerAdd;

  @NonNull
  public final RecyclerView recyclerTimerList;

  @NonNull
  public final TextView tvAddTimer;

  @NonNull
  public final TextView tvCommonBack;

  @NonNull
  public final TextView tvCommonTitle;

  /**
   * Stores its arguments as given; the only call site, in bind, passes views already checked for
   * null.
   */
  private ActivityTimerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCommonBack, @NonNull View createHouseLine,
      @NonNull ImageView imageLeftArrow, @NonNull ImageView imageTimeAdd,
      @NonNull LinearLayout lnAddTimer, @NonNull LinearLayout lnTimerAdd,
      @NonNull RecyclerView recyclerTimerList, @NonNull TextView tvAddTimer,
      @NonNull TextView tvCommonBack, @NonNull TextView tvCommonTitle) {
    this.rootView = rootView;
    this.clCommonBack = clCommonBack;
    this.createHouseLine = createHouseLine;
    this.imageLeftArrow = imageLeftArrow;
    this.imageTimeAdd = imageTimeAdd;
    this.lnAddTimer = lnAddTimer;
    this.lnTimerAdd = lnTimerAdd;
    this.recyclerTimerList = recyclerTimerList;
    this.tvAddTimer = tvAddTimer;
    this.tvCommonBack = tvCommonBack;
    this.tvCommonTitle = tvCommonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own
    // ConstraintLayout, which bind needs to cast. Attaching, when requested, is done by addView
    // and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_timer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimerListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Ten lookups run in alphabetical id order, and each failure breaks out with id still set. If
    // image_left_arrow and tv_common_title are both absent, the error names image_left_arrow,
    // because it is checked third.
    missingId: {
      id = R.id.cl_common_back;
      ConstraintLayout clCommonBack = ViewBindings.findChildViewById(rootView, id);
      if (clCommonBack == null) {
        break missingId;
      }

      id = R.id.create_house_line;
      View createHouseLine = ViewBindings.findChildViewById(rootView, id);
      if (createHouseLine == null) {
        break missingId;
      }

      id = R.id.image_left_arrow;
      ImageView imageLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageLeftArrow == null) {
        break missingId;
      }

      id = R.id.image_time_add;
      ImageView imageTimeAdd = ViewBindings.findChildViewById(rootView, id);
      if (imageTimeAdd == null) {
        break missingId;
      }

      id = R.id.ln_add_timer;
      LinearLayout lnAddTimer = ViewBindings.findChildViewById(rootView, id);
      if (lnAddTimer == null) {
        break missingId;
      }

      id = R.id.ln_timer_add;
      LinearLayout lnTimerAdd = ViewBindings.findChildViewById(rootView, id);
      if (lnTimerAdd == null) {
        break missingId;
      }

      id = R.id.recycler_timer_list;
      RecyclerView recyclerTimerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTimerList == null) {
        break missingId;
      }

      id = R.id.tv_add_timer;
      TextView tvAddTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTimer == null) {
        break missingId;
      }

      id = R.id.tv_common_back;
      TextView tvCommonBack = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonBack == null) {
        break missingId;
      }

      id = R.id.tv_common_title;
      TextView tvCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTitle == null) {
        break missingId;
      }

      // The cast requires the root element of activity_timer_list to be a ConstraintLayout; any
      // other root throws ClassCastException.
      return new ActivityTimerListBinding((ConstraintLayout) rootView, clCommonBack, createHouseLine,
          imageLeftArrow, imageTimeAdd, lnAddTimer, lnTimerAdd, recyclerTimerList, tvAddTimer,
          tvCommonBack, tvCommonTitle);
    }
    // Resolves the failed id to its full resource name, such as the package's id/tv_add_timer, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
