/*
 * Maps the activity_update_interval_new layout onto typed fields. inflate creates the view tree,
 * and bind looks up seven required children by id, failing on the first one missing. The child at
 * rl_top is found as a plain view and then wrapped in LayoutCommonUpBinding, so callers reach that
 * included layout through a nested binding. Only bind creates instances, and none of the fields
 * change afterwards.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivityUpdateIntervalNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerIntervals;

  @NonNull
  public final ImageView ivArrow;

  /**
   * A nested binding built over the view found at rl_top, not the view itself.
   */
  @NonNull
  public final LayoutCommonUpBinding rlTop;

  @NonNull
  public final RelativeLayout rlUp;

  @NonNull
  public final TextView tvTempHumidity;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * Private; bind alone calls it, and only after all seven lookups return non-null.
   */
  private ActivityUpdateIntervalNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerIntervals, @NonNull ImageView ivArrow,
      @NonNull LayoutCommonUpBinding rlTop, @NonNull RelativeLayout rlUp,
      @NonNull TextView tvTempHumidity, @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.containerIntervals = containerIntervals;
    this.ivArrow = ivArrow;
    this.rlTop = rlTop;
    this.rlUp = rlUp;
    this.tvTempHumidity = tvTempHumidity;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateIntervalNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root stands alone without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateIntervalNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the new root; attaching, if asked for, happens below
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_update_interval_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateIntervalNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its search, so a break leaves id on the first missing view, and the
    // later views are not searched.
    missingId: {
      id = R.id.container_intervals;
      ConstraintLayout containerIntervals = ViewBindings.findChildViewById(rootView, id);
      if (containerIntervals == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rl_top;
      View rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }
      // Runs after the null check, so LayoutCommonUpBinding.bind always gets a found view.
      LayoutCommonUpBinding binding_rlTop = LayoutCommonUpBinding.bind(rlTop);

      id = R.id.rl_up;
      RelativeLayout rlUp = ViewBindings.findChildViewById(rootView, id);
      if (rlUp == null) {
        break missingId;
      }

      id = R.id.tv_temp_humidity;
      TextView tvTempHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvTempHumidity == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root and throws ClassCastException for any other type.
      return new ActivityUpdateIntervalNewBinding((ConstraintLayout) rootView, containerIntervals,
          ivArrow, binding_rlTop, rlUp, tvTempHumidity, tvTitle, tvValue);
    }
    // Resolves the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the full resource name, for example "Missing required view with ID:
    // com.sydelio.millheater:id/rl_top".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
