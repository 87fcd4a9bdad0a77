/*
 * Binds the views of the include_msg_sensor layout, a LinearLayout root with image, container,
 * text and two kinds of progress views, into one object of final fields. The inflate overloads
 * inflate the layout and hand the root to bind; bind can also be called directly on an already
 * inflated root. bind looks up each child by ID in a fixed order and builds the binding only when
 * all of them are found. The first missing child ends the lookup with a NullPointerException
 * naming its ID.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.ColorProgressTimeView;
import com.sydelio.millheater.view.ColorProgressView;

public final class IncludeMsgSensorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIc2;

  @NonNull
  public final ImageView ivIc3;

  @NonNull
  public final ImageView ivIc4;

  /**
   * Not looked up as a child: bind sets it to the root itself, so it is the same object as
   * getRoot.
   */
  @NonNull
  public final LinearLayout llDeviceSensor;

  /**
   * Typed RelativeLayout here even though IncludeMsgBinding binds an ID of the same name as
   * LinearLayout; each binding holds whichever type its own layout declares for the ID.
   */
  @NonNull
  public final RelativeLayout lnEco2;

  @NonNull
  public final RelativeLayout lnHumidity;

  @NonNull
  public final RelativeLayout lnTvoc;

  /**
   * Custom view class from the app's view package; this binding only stores the reference and sets
   * nothing on it.
   */
  @NonNull
  public final ColorProgressView progressViewEco2;

  @NonNull
  public final ColorProgressView progressViewHumidity;

  /**
   * Bound the same way as the ColorProgressView fields, through a lookup by its own ID; nothing on
   * it is configured here.
   */
  @NonNull
  public final ColorProgressTimeView progressViewTimeEco2;

  @NonNull
  public final ColorProgressTimeView progressViewTimeHumidity;

  @NonNull
  public final ColorProgressTimeView progressViewTimeTvoc;

  @NonNull
  public final ColorProgressView progressViewTvoc;

  @NonNull
  public final RelativeLayout rlRoundEco2;

  @NonNull
  public final RelativeLayout rlRoundHumidity;

  @NonNull
  public final RelativeLayout rlRoundTimeEco2;

  @NonNull
  public final RelativeLayout rlRoundTimeHumidity;

  @NonNull
  public final RelativeLayout rlRoundTimeTvoc;

  @NonNull
  public final RelativeLayout rlRoundTvoc;

  @NonNull
  public final TextView tvDataEco2;

  @NonNull
  public final TextView tvDataHumidity;

  @NonNull
  public final TextView tvDataTvoc;

  @NonNull
  public final TextView tvEco2Unit;

  @NonNull
  public final TextView tvHumidityUnit;

  @NonNull
  public final TextView tvTvocUnit;

  /**
   * Private so that only bind creates instances, and only once every one of the required views has
   * been found.
   */
  private IncludeMsgSensorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIc2,
      @NonNull ImageView ivIc3, @NonNull ImageView ivIc4, @NonNull LinearLayout llDeviceSensor,
      @NonNull RelativeLayout lnEco2, @NonNull RelativeLayout lnHumidity,
      @NonNull RelativeLayout lnTvoc, @NonNull ColorProgressView progressViewEco2,
      @NonNull ColorProgressView progressViewHumidity,
      @NonNull ColorProgressTimeView progressViewTimeEco2,
      @NonNull ColorProgressTimeView progressViewTimeHumidity,
      @NonNull ColorProgressTimeView progressViewTimeTvoc,
      @NonNull ColorProgressView progressViewTvoc, @NonNull RelativeLayout rlRoundEco2,
      @NonNull RelativeLayout rlRoundHumidity, @NonNull RelativeLayout rlRoundTimeEco2,
      @NonNull RelativeLayout rlRoundTimeHumidity, @NonNull RelativeLayout rlRoundTimeTvoc,
      @NonNull RelativeLayout rlRoundTvoc, @NonNull TextView tvDataEco2,
      @NonNull TextView tvDataHumidity, @NonNull TextView tvDataTvoc, @NonNull TextView tvEco2Unit,
      @NonNull TextView tvHumidityUnit, @NonNull TextView tvTvocUnit) {
    this.rootView = rootView;
    this.ivIc2 = ivIc2;
    this.ivIc3 = ivIc3;
    this.ivIc4 = ivIc4;
    this.llDeviceSensor = llDeviceSensor;
    this.lnEco2 = lnEco2;
    this.lnHumidity = lnHumidity;
    this.lnTvoc = lnTvoc;
    this.progressViewEco2 = progressViewEco2;
    this.progressViewHumidity = progressViewHumidity;
    this.progressViewTimeEco2 = progressViewTimeEco2;
    this.progressViewTimeHumidity = progressViewTimeHumidity;
    this.progressViewTimeTvoc = progressViewTimeTvoc;
    this.progressViewTvoc = progressViewTvoc;
    this.rlRoundEco2 = rlRoundEco2;
    this.rlRoundHumidity = rlRoundHumidity;
    this.rlRoundTimeEco2 = rlRoundTimeEco2;
    this.rlRoundTimeHumidity = rlRoundTimeHumidity;
    this.rlRoundTimeTvoc = rlRoundTimeTvoc;
    this.rlRoundTvoc = rlRoundTvoc;
    this.tvDataEco2 = tvDataEco2;
    this.tvDataHumidity = tvDataHumidity;
    this.tvDataTvoc = tvDataTvoc;
    this.tvEco2Unit = tvEco2Unit;
    this.tvHumidityUnit = tvHumidityUnit;
    this.tvTvocUnit = tvTvocUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMsgSensorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMsgSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root, but attaching waits for the
    // explicit addView below; attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.include_msg_sensor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing child throws while the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static IncludeMsgSensorBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    // Any failed lookup breaks out of this block to the code after it; the only other exit is the
    // return that builds the binding.
    missingId: {
      // Each lookup first stores its ID in id, so a break leaves id holding exactly the ID that
      // returned null.
      id = R.id.iv_ic2;
      ImageView ivIc2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIc2 == null) {
        break missingId;
      }

      id = R.id.iv_ic3;
      ImageView ivIc3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIc3 == null) {
        break missingId;
      }

      id = R.id.iv_ic4;
      ImageView ivIc4 = ViewBindings.findChildViewById(rootView, id);
      if (ivIc4 == null) {
        break missingId;
      }

      // The root stands in for this view with no lookup; a root of another class fails with
      // ClassCastException instead of the missing-view error.
      LinearLayout llDeviceSensor = (LinearLayout) rootView;

      id = R.id.ln_eco2;
      // findChildViewById is generic, so a view found under this ID that is not a RelativeLayout
      // fails with ClassCastException at this assignment, not with a null result.
      RelativeLayout lnEco2 = ViewBindings.findChildViewById(rootView, id);
      if (lnEco2 == null) {
        break missingId;
      }

      id = R.id.ln_humidity;
      RelativeLayout lnHumidity = ViewBindings.findChildViewById(rootView, id);
      if (lnHumidity == null) {
        break missingId;
      }

      id = R.id.ln_tvoc;
      RelativeLayout lnTvoc = ViewBindings.findChildViewById(rootView, id);
      if (lnTvoc == null) {
        break missingId;
      }

      id = R.id.progress_view_eco2;
      // The found view is cast to ColorProgressView in the same way, so the layout must use that
      // class for this ID.
      ColorProgressView progressViewEco2 = ViewBindings.findChildViewById(rootView, id);
      if (progressViewEco2 == null) {
        break missingId;
      }

      id = R.id.progress_view_humidity;
      ColorProgressView progressViewHumidity = ViewBindings.findChildViewById(rootView, id);
      if (progressViewHumidity == null) {
        break missingId;
      }

      id = R.id.progress_view_time_eco2;
      // This lookup and the two after it expect ColorProgressTimeView, a different class from the
      // progress views bound under the non-time IDs.
      ColorProgressTimeView progressViewTimeEco2 = ViewBindings.findChildViewById(rootView, id);
      if (progressViewTimeEco2 == null) {
        break missingId;
      }

      id = R.id.progress_view_time_humidity;
      ColorProgressTimeView progressViewTimeHumidity = ViewBindings.findChildViewById(rootView, id);
      if (progressViewTimeHumidity == null) {
        break missingId;
      }

      id = R.id.progress_view_time_tvoc;
      ColorProgressTimeView progressViewTimeTvoc = ViewBindings.findChildViewById(rootView, id);
      if (progressViewTimeTvoc == null) {
        break missingId;
      }

      id = R.id.progress_view_tvoc;
      ColorProgressView progressViewTvoc = ViewBindings.findChildViewById(rootView, id);
      if (progressViewTvoc == null) {
        break missingId;
      }

      id = R.id.rl_round_eco2;
      RelativeLayout rlRoundEco2 = ViewBindings.findChildViewById(rootView, id);
      if (rlRoundEco2 == null) {
        break missingId;
      }

      id = R.id.rl_round_humidity;
      RelativeLayout rlRoundHumidity = ViewBindings.findChildViewById(rootView, id);
      if (rlRoundHumidity == null) {
        break missingId;
      }

      id = R.id.rl_round_time_eco2;
      RelativeLayout rlRoundTimeEco2 = ViewBindings.findChildViewById(rootView, id);
      if (rlRoundTimeEco2 == null) {
        break missingId;
      }

      id = R.id.rl_round_time_humidity;
      RelativeLayout rlRoundTimeHumidity = ViewBindings.findChildViewById(rootView, id);
      if (rlRoundTimeHumidity == null) {
        break missingId;
      }

      id = R.id.rl_round_time_tvoc;
      RelativeLayout rlRoundTimeTvoc = ViewBindings.findChildViewById(rootView, id);
      if (rlRoundTimeTvoc == null) {
        break missingId;
      }

      id = R.id.rl_round_tvoc;
      RelativeLayout rlRoundTvoc = ViewBindings.findChildViewById(rootView, id);
      if (rlRoundTvoc == null) {
        break missingId;
      }

      id = R.id.tv_data_eco2;
      TextView tvDataEco2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDataEco2 == null) {
        break missingId;
      }

      id = R.id.tv_data_humidity;
      TextView tvDataHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvDataHumidity == null) {
        break missingId;
      }

      id = R.id.tv_data_tvoc;
      TextView tvDataTvoc = ViewBindings.findChildViewById(rootView, id);
      if (tvDataTvoc == null) {
        break missingId;
      }

      id = R.id.tv_eco2_unit;
      TextView tvEco2Unit = ViewBindings.findChildViewById(rootView, id);
      if (tvEco2Unit == null) {
        break missingId;
      }

      id = R.id.tv_humidity_unit;
      TextView tvHumidityUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidityUnit == null) {
        break missingId;
      }

      id = R.id.tv_tvoc_unit;
      TextView tvTvocUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTvocUnit == null) {
        break missingId;
      }

      return new IncludeMsgSensorBinding((LinearLayout) rootView, ivIc2, ivIc3, ivIc4,
          llDeviceSensor, lnEco2, lnHumidity, lnTvoc, progressViewEco2, progressViewHumidity,
          progressViewTimeEco2, progressViewTimeHumidity, progressViewTimeTvoc, progressViewTvoc,
          rlRoundEco2, rlRoundHumidity, rlRoundTimeEco2, rlRoundTimeHumidity, rlRoundTimeTvoc,
          rlRoundTvoc, tvDataEco2, tvDataHumidity, tvDataTvoc, tvEco2Unit, tvHumidityUnit,
          tvTvocUnit);
    }
    // Only the first gap is reported: if iv_ic3 and tv_tvoc_unit are both missing, the lookup
    // stops at iv_ic3 and the message names that ID alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
