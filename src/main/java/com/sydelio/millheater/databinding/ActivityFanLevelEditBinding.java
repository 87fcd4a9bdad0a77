/*
 * Binds the views of the activity_fan_level_edit layout to typed, final fields, so callers reach
 * them without repeated id lookups. Either inflate overload creates the view tree from that layout
 * and passes its root to bind. bind looks up every required id below the root, wraps the rl_top
 * view in a LayoutCommonUpBinding and hands everything to the private constructor. A missing id
 * makes bind throw instead of returning a partly filled object, so each public field is set once
 * and is non-null from then on.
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

/**
 * The constructor is private, so instances come only from bind or the inflate methods, and the
 * fields mirror exactly the ids that bind requires.
 */
public final class ActivityFanLevelEditBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as ViewBinding requires. bind fills it by
   * casting the given root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLevelTvoc;

  @NonNull
  public final ConstraintLayout clTvoc;

  /**
   * etFanSpeed, etParticlesLevel and etTvocLevel are the three editable inputs. Each has matching
   * tv, unit and default-value TextViews further down.
   */
  @NonNull
  public final EditText etFanSpeed;

  @NonNull
  public final EditText etParticlesLevel;

  @NonNull
  public final EditText etTvocLevel;

  @NonNull
  public final LinearLayout lnFanSpeed;

  @NonNull
  public final LinearLayout lnParticlesLevel;

  @NonNull
  public final LinearLayout lnTvocLevel;

  @NonNull
  public final TextView particlesLevelTip;

  /**
   * Holds the nested binding that LayoutCommonUpBinding.bind built from the rl_top view, not the
   * view itself, so that view's children are reached through this field's own fields.
   */
  @NonNull
  public final LayoutCommonUpBinding rlTop;

  @NonNull
  public final RelativeLayout rlUp;

  @NonNull
  public final TextView sensorTriggerTip;

  @NonNull
  public final TextView tvFanDefaultValue;

  @NonNull
  public final TextView tvFanSpeed;

  @NonNull
  public final TextView tvFanSpeedLevelTip;

  @NonNull
  public final TextView tvFanSpeedUnit;

  @NonNull
  public final TextView tvFanTip;

  @NonNull
  public final TextView tvParticleTip;

  @NonNull
  public final TextView tvParticlesLevel;

  @NonNull
  public final TextView tvParticlesLevelDefaultValue;

  @NonNull
  public final TextView tvParticlesLevelUnit;

  @NonNull
  public final TextView tvSensorTiggerValue;

  @NonNull
  public final TextView tvTvocLevel;

  @NonNull
  public final TextView tvTvocLevelDefaultValue;

  @NonNull
  public final TextView tvTvocLevelUnit;

  @NonNull
  public final TextView tvTvocTip;

  @NonNull
  public final TextView tvocLevelTip;

  /**
   * Only assigns fields, and all the null checks happen in bind before this runs. Being private,
   * it cannot be called with views that skipped those checks.
   */
  private ActivityFanLevelEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLevelTvoc, @NonNull ConstraintLayout clTvoc,
      @NonNull EditText etFanSpeed, @NonNull EditText etParticlesLevel, @NonNull EditText etTvocLevel,
      @NonNull LinearLayout lnFanSpeed, @NonNull LinearLayout lnParticlesLevel,
      @NonNull LinearLayout lnTvocLevel, @NonNull TextView particlesLevelTip,
      @NonNull LayoutCommonUpBinding rlTop, @NonNull RelativeLayout rlUp,
      @NonNull TextView sensorTriggerTip, @NonNull TextView tvFanDefaultValue,
      @NonNull TextView tvFanSpeed, @NonNull TextView tvFanSpeedLevelTip,
      @NonNull TextView tvFanSpeedUnit, @NonNull TextView tvFanTip, @NonNull TextView tvParticleTip,
      @NonNull TextView tvParticlesLevel, @NonNull TextView tvParticlesLevelDefaultValue,
      @NonNull TextView tvParticlesLevelUnit, @NonNull TextView tvSensorTiggerValue,
      @NonNull TextView tvTvocLevel, @NonNull TextView tvTvocLevelDefaultValue,
      @NonNull TextView tvTvocLevelUnit, @NonNull TextView tvTvocTip, @NonNull TextView tvocLevelTip) {
    this.rootView = rootView;
    this.clLevelTvoc = clLevelTvoc;
    this.clTvoc = clTvoc;
    this.etFanSpeed = etFanSpeed;
    this.etParticlesLevel = etParticlesLevel;
    this.etTvocLevel = etTvocLevel;
    this.lnFanSpeed = lnFanSpeed;
    this.lnParticlesLevel = lnParticlesLevel;
    this.lnTvocLevel = lnTvocLevel;
    this.particlesLevelTip = particlesLevelTip;
    this.rlTop = rlTop;
    this.rlUp = rlUp;
    this.sensorTriggerTip = sensorTriggerTip;
    this.tvFanDefaultValue = tvFanDefaultValue;
    this.tvFanSpeed = tvFanSpeed;
    this.tvFanSpeedLevelTip = tvFanSpeedLevelTip;
    this.tvFanSpeedUnit = tvFanSpeedUnit;
    this.tvFanTip = tvFanTip;
    this.tvParticleTip = tvParticleTip;
    this.tvParticlesLevel = tvParticlesLevel;
    this.tvParticlesLevelDefaultValue = tvParticlesLevelDefaultValue;
    this.tvParticlesLevelUnit = tvParticlesLevelUnit;
    this.tvSensorTiggerValue = tvSensorTiggerValue;
    this.tvTvocLevel = tvTvocLevel;
    this.tvTvocLevelDefaultValue = tvTvocLevelDefaultValue;
    this.tvTvocLevelUnit = tvTvocLevelUnit;
    this.tvTvocTip = tvTvocTip;
    this.tvocLevelTip = tvocLevelTip;
  }

  /**
   * Returns the layout's outermost ConstraintLayout, which is the view a caller attaches to the
   * screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container. The caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityFanLevelEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false, so the inflater returns the layout's own root rather
   * than the parent. A non-null parent still supplies layout params, and the root is added by hand
   * only when asked. A true attachToParent needs a non-null parent, because addView is called on
   * it.
   */
  @NonNull
  public static ActivityFanLevelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fan_level_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached. If a required id is missing, the exception
    // comes after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds every required id and whose root is a ConstraintLayout,
   * because the cast at the end throws ClassCastException otherwise. Each lookup goes through
   * ViewBindings.findChildViewById, which searches below rootView.
   */
  @NonNull
  public static ActivityFanLevelEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so when a break leaves this labeled block it still
    // holds the id that failed. The checks run in the order written, so only the first absent id
    // is reported. For example, if both et_fan_speed and tv_tvoc_tip are absent, the message names
    // et_fan_speed because its check comes earlier.
    missingId: {
      id = R.id.cl_level_tvoc;
      ConstraintLayout clLevelTvoc = ViewBindings.findChildViewById(rootView, id);
      if (clLevelTvoc == null) {
        break missingId;
      }

      id = R.id.cl_tvoc;
      ConstraintLayout clTvoc = ViewBindings.findChildViewById(rootView, id);
      if (clTvoc == null) {
        break missingId;
      }

      id = R.id.et_fan_speed;
      EditText etFanSpeed = ViewBindings.findChildViewById(rootView, id);
      if (etFanSpeed == null) {
        break missingId;
      }

      id = R.id.et_particles_level;
      EditText etParticlesLevel = ViewBindings.findChildViewById(rootView, id);
      if (etParticlesLevel == null) {
        break missingId;
      }

      id = R.id.et_tvoc_level;
      EditText etTvocLevel = ViewBindings.findChildViewById(rootView, id);
      if (etTvocLevel == null) {
        break missingId;
      }

      id = R.id.ln_fan_speed;
      LinearLayout lnFanSpeed = ViewBindings.findChildViewById(rootView, id);
      if (lnFanSpeed == null) {
        break missingId;
      }

      id = R.id.ln_particles_level;
      LinearLayout lnParticlesLevel = ViewBindings.findChildViewById(rootView, id);
      if (lnParticlesLevel == null) {
        break missingId;
      }

      id = R.id.ln_tvoc_level;
      LinearLayout lnTvocLevel = ViewBindings.findChildViewById(rootView, id);
      if (lnTvocLevel == null) {
        break missingId;
      }

      id = R.id.particles_level_tip;
      TextView particlesLevelTip = ViewBindings.findChildViewById(rootView, id);
      if (particlesLevelTip == null) {
        break missingId;
      }

      id = R.id.rl_top;
      View rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }
      // rl_top is fetched as a plain View, and only after its null check is it turned into the
      // nested binding that the rlTop field stores.
      LayoutCommonUpBinding binding_rlTop = LayoutCommonUpBinding.bind(rlTop);

      id = R.id.rl_up;
      RelativeLayout rlUp = ViewBindings.findChildViewById(rootView, id);
      if (rlUp == null) {
        break missingId;
      }

      id = R.id.sensor_trigger_tip;
      TextView sensorTriggerTip = ViewBindings.findChildViewById(rootView, id);
      if (sensorTriggerTip == null) {
        break missingId;
      }

      id = R.id.tv_fan_default_value;
      TextView tvFanDefaultValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFanDefaultValue == null) {
        break missingId;
      }

      id = R.id.tv_fan_speed;
      TextView tvFanSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvFanSpeed == null) {
        break missingId;
      }

      id = R.id.tv_fan_speed_level_tip;
      TextView tvFanSpeedLevelTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFanSpeedLevelTip == null) {
        break missingId;
      }

      id = R.id.tv_fan_speed_unit;
      TextView tvFanSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvFanSpeedUnit == null) {
        break missingId;
      }

      id = R.id.tv_fan_tip;
      TextView tvFanTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFanTip == null) {
        break missingId;
      }

      id = R.id.tv_particle_tip;
      TextView tvParticleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvParticleTip == null) {
        break missingId;
      }

      id = R.id.tv_particles_level;
      TextView tvParticlesLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvParticlesLevel == null) {
        break missingId;
      }

      id = R.id.tv_particles_level_default_value;
      TextView tvParticlesLevelDefaultValue = ViewBindings.findChildViewById(rootView, id);
      if (tvParticlesLevelDefaultValue == null) {
        break missingId;
      }

      id = R.id.tv_particles_level_unit;
      TextView tvParticlesLevelUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvParticlesLevelUnit == null) {
        break missingId;
      }

      id = R.id.tv_sensor_tigger_value;
      TextView tvSensorTiggerValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSensorTiggerValue == null) {
        break missingId;
      }

      id = R.id.tv_tvoc_level;
      TextView tvTvocLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvTvocLevel == null) {
        break missingId;
      }

      id = R.id.tv_tvoc_level_default_value;
      TextView tvTvocLevelDefaultValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTvocLevelDefaultValue == null) {
        break missingId;
      }

      id = R.id.tv_tvoc_level_unit;
      TextView tvTvocLevelUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTvocLevelUnit == null) {
        break missingId;
      }

      id = R.id.tv_tvoc_tip;
      TextView tvTvocTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTvocTip == null) {
        break missingId;
      }

      id = R.id.tvoc_level_tip;
      TextView tvocLevelTip = ViewBindings.findChildViewById(rootView, id);
      if (tvocLevelTip == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The argument order must match the constructor's
      // parameter list exactly: many arguments share a type, so a swap would still compile and
      // bind the wrong views.
      return new ActivityFanLevelEditBinding((ConstraintLayout) rootView, clLevelTvoc, clTvoc,
          etFanSpeed, etParticlesLevel, etTvocLevel, lnFanSpeed, lnParticlesLevel, lnTvocLevel,
          particlesLevelTip, binding_rlTop, rlUp, sensorTriggerTip, tvFanDefaultValue, tvFanSpeed,
          tvFanSpeedLevelTip, tvFanSpeedUnit, tvFanTip, tvParticleTip, tvParticlesLevel,
          tvParticlesLevelDefaultValue, tvParticlesLevelUnit, tvSensorTiggerValue, tvTvocLevel,
          tvTvocLevelDefaultValue, tvTvocLevelUnit, tvTvocTip, tvocLevelTip);
    }
    // Reached only by a break. getResourceName turns the numeric id into its full
    // package:type/entry name so the message is readable. It throws Resources.NotFoundException
    // instead if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull return contract of bind and of both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
