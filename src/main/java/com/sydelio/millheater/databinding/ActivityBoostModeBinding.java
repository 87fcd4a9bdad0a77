/*
 * Gives typed access to the views of the activity_boost_mode layout, one of which, rl_top, is
 * wrapped in a LayoutCommonUpBinding of its own. inflate creates the tree and passes it to bind.
 * bind looks up each id in order, builds the nested binding from the view found under rl_top, and
 * passes everything to the private constructor. The first id with no view ends in a
 * NullPointerException that names it. Callers reach the views inside rl_top through the fields of
 * the rlTop binding.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivityBoostModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only editable view bound here; bind checks only that it exists, not what it contains.
   */
  @NonNull
  public final EditText etFanSpeed;

  @NonNull
  public final LinearLayout lnFanLevel;

  /**
   * Holds the nested binding, not the view: the view found under rl_top goes to
   * LayoutCommonUpBinding.bind, and only the result is stored.
   */
  @NonNull
  public final LayoutCommonUpBinding rlTop;

  @NonNull
  public final RelativeLayout rlUp;

  @NonNull
  public final TextView tvBoostMax;

  @NonNull
  public final TextView tvFanDefaultValue;

  @NonNull
  public final TextView tvFanLevel;

  @NonNull
  public final TextView tvFanSpeedUnit;

  /**
   * Private and reached only from bind after every lookup succeeded, so it performs no null
   * checks.
   */
  private ActivityBoostModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etFanSpeed, @NonNull LinearLayout lnFanLevel,
      @NonNull LayoutCommonUpBinding rlTop, @NonNull RelativeLayout rlUp,
      @NonNull TextView tvBoostMax, @NonNull TextView tvFanDefaultValue,
      @NonNull TextView tvFanLevel, @NonNull TextView tvFanSpeedUnit) {
    this.rootView = rootView;
    this.etFanSpeed = etFanSpeed;
    this.lnFanLevel = lnFanLevel;
    this.rlTop = rlTop;
    this.rlUp = rlUp;
    this.tvBoostMax = tvBoostMax;
    this.tvFanDefaultValue = tvFanDefaultValue;
    this.tvFanLevel = tvFanLevel;
    this.tvFanSpeedUnit = tvFanSpeedUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoostModeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so XML layout parameters of the root are dropped and the caller must
    // attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoostModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the inflated root rather than the parent. Asking to
    // attach with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_boost_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoostModeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Every null lookup breaks to the throw after the block; only a full pass reaches the return
    // inside it.
    missingId: {
      id = R.id.et_fan_speed;
      EditText etFanSpeed = ViewBindings.findChildViewById(rootView, id);
      if (etFanSpeed == null) {
        break missingId;
      }

      id = R.id.ln_fan_level;
      LinearLayout lnFanLevel = ViewBindings.findChildViewById(rootView, id);
      if (lnFanLevel == null) {
        break missingId;
      }

      id = R.id.rl_top;
      // Looked up as a plain View since only its nested binding is kept; a null here still takes
      // the break, so the nested bind never receives null.
      View rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }
      // Runs before rl_up and the later lookups, so an exception from the nested bind surfaces
      // ahead of any missing-view error for those ids.
      LayoutCommonUpBinding binding_rlTop = LayoutCommonUpBinding.bind(rlTop);

      id = R.id.rl_up;
      RelativeLayout rlUp = ViewBindings.findChildViewById(rootView, id);
      if (rlUp == null) {
        break missingId;
      }

      id = R.id.tv_boost_max;
      TextView tvBoostMax = ViewBindings.findChildViewById(rootView, id);
      if (tvBoostMax == null) {
        break missingId;
      }

      id = R.id.tv_fan_default_value;
      TextView tvFanDefaultValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFanDefaultValue == null) {
        break missingId;
      }

      id = R.id.tv_fan_level;
      TextView tvFanLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvFanLevel == null) {
        break missingId;
      }

      id = R.id.tv_fan_speed_unit;
      TextView tvFanSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvFanSpeedUnit == null) {
        break missingId;
      }

      // binding_rlTop goes where the rlTop parameter stands. tvBoostMax, tvFanDefaultValue,
      // tvFanLevel and tvFanSpeedUnit are all TextViews, so reordering them would compile yet put
      // views in the wrong fields.
      return new ActivityBoostModeBinding((ConstraintLayout) rootView, etFanSpeed, lnFanLevel,
          binding_rlTop, rlUp, tvBoostMax, tvFanDefaultValue, tvFanLevel, tvFanSpeedUnit);
    }
    // Example: if tv_fan_level is missing, id was last set to tv_fan_level, so the message names
    // it although tv_fan_speed_unit was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
