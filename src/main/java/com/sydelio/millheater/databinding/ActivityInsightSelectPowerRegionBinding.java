/*
 * Binds the activity_insight_select_power_region layout to typed, final view references. inflate
 * builds the tree and bind finds eight required children by ID in a fixed order, then passes them
 * with the root, cast to ConstraintLayout, to the private constructor. If any ID is absent, bind
 * throws with that ID's resource name instead of returning, so every public field of a returned
 * binding is a real view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivityInsightSelectPowerRegionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final TextView commonBtnText;

  @NonNull
  public final ImageView imageLeftArrow;

  @NonNull
  public final ImageView imgMap;

  @NonNull
  public final ConstraintLayout insightBottomBtn;

  @NonNull
  public final RecyclerView recyclerInsight;

  @NonNull
  public final TextView tvCommonBack;

  @NonNull
  public final TextView tvCommonTitle;

  private ActivityInsightSelectPowerRegionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull TextView commonBtnText,
      @NonNull ImageView imageLeftArrow, @NonNull ImageView imgMap,
      @NonNull ConstraintLayout insightBottomBtn, @NonNull RecyclerView recyclerInsight,
      @NonNull TextView tvCommonBack, @NonNull TextView tvCommonTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.commonBtnText = commonBtnText;
    this.imageLeftArrow = imageLeftArrow;
    this.imgMap = imgMap;
    this.insightBottomBtn = insightBottomBtn;
    this.recyclerInsight = recyclerInsight;
    this.tvCommonBack = tvCommonBack;
    this.tvCommonTitle = tvCommonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsightSelectPowerRegionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params built from
    // a parent's rules.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsightSelectPowerRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_ attributes become matching layout params, while
    // attachToRoot false keeps the return value as the layout's own root, which bind below
    // requires.
    View root = inflater.inflate(R.layout.activity_insight_select_power_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so on a missing view the exception can come after
    // the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityInsightSelectPowerRegionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is then reported.
    int id;
    // id is reassigned before each search so that a break leaves the failed ID in it;
    // common_btn_text is checked before tv_common_title, so if both are missing the message names
    // common_btn_text.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      id = R.id.common_btn_text;
      TextView commonBtnText = ViewBindings.findChildViewById(rootView, id);
      if (commonBtnText == null) {
        break missingId;
      }
      id = R.id.image_left_arrow;
      ImageView imageLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageLeftArrow == null) {
        break missingId;
      }
      id = R.id.img_map;
      ImageView imgMap = ViewBindings.findChildViewById(rootView, id);
      if (imgMap == null) {
        break missingId;
      }
      id = R.id.insight_bottom_btn;
      ConstraintLayout insightBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (insightBottomBtn == null) {
        break missingId;
      }
      id = R.id.recycler_insight;
      // A view with this ID that is not a RecyclerView fails with ClassCastException here, not
      // through the null path.
      RecyclerView recyclerInsight = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInsight == null) {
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

      // All eight lookups succeeded; only now is the root cast, so a root that is not a
      // ConstraintLayout is caught last.
      return new ActivityInsightSelectPowerRegionBinding((ConstraintLayout) rootView, clTitle,
          commonBtnText, imageLeftArrow, imgMap, insightBottomBtn, recyclerInsight, tvCommonBack,
          tvCommonTitle);
    }
    // Uses the ID left by the failed lookup to build the full resource name, such as
    // com.sydelio.millheater:id/img_map, so the thrown message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
