/*
 * Binds the activity_repeat_timer layout to typed fields: a RecyclerView, a RelativeLayout and two
 * text views, plus a nested LayoutCommonUpBinding built from the rl_top view in place of a plain
 * View. inflate creates the tree and hands it to bind. bind looks up the five ids in order and
 * throws, naming the id, at the first one that is absent. Only a complete set of lookups reaches
 * the private constructor.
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

public final class ActivityRepeatTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycleTimerRepeat;

  @NonNull
  public final LayoutCommonUpBinding rlTop;

  @NonNull
  public final RelativeLayout rlUp;

  @NonNull
  public final TextView tvAirPurifierDeselectAll;

  @NonNull
  public final TextView tvTitle;

  private ActivityRepeatTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleTimerRepeat, @NonNull LayoutCommonUpBinding rlTop,
      @NonNull RelativeLayout rlUp, @NonNull TextView tvAirPurifierDeselectAll,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recycleTimerRepeat = recycleTimerRepeat;
    this.rlTop = rlTop;
    this.rlUp = rlUp;
    this.tvAirPurifierDeselectAll = tvAirPurifierDeselectAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepeatTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepeatTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root rather than parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_repeat_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepeatTimerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.recycle_timer_repeat;
      RecyclerView recycleTimerRepeat = ViewBindings.findChildViewById(rootView, id);
      if (recycleTimerRepeat == null) {
        break missingId;
      }

      id = R.id.rl_top;
      // rl_top is fetched as a plain View and checked for null before it is wrapped, so its
      // absence is reported here under rl_top's id.
      View rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }
      // The nested binding is created before rl_up and the later views are checked, so it is built
      // even when one of those turns out to be missing and bind then throws.
      LayoutCommonUpBinding binding_rlTop = LayoutCommonUpBinding.bind(rlTop);

      id = R.id.rl_up;
      RelativeLayout rlUp = ViewBindings.findChildViewById(rootView, id);
      if (rlUp == null) {
        break missingId;
      }

      id = R.id.tv_air_purifier_deselect_all;
      TextView tvAirPurifierDeselectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAirPurifierDeselectAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast.
      return new ActivityRepeatTimerBinding((ConstraintLayout) rootView, recycleTimerRepeat,
          binding_rlTop, rlUp, tvAirPurifierDeselectAll, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
