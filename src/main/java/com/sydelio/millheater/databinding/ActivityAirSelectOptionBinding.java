/*
 * Binds the views of the activity_air_select_option layout to typed, final fields, so callers
 * reach each widget directly instead of looking it up by id. Callers either call inflate, which
 * inflates the layout and hands the root to bind, or call bind directly on a root they already
 * have. bind looks up all 37 child views in a fixed order and builds the object only if every one
 * is found. Otherwise it throws on the first missing id. The result is a holder whose public
 * fields are all non-null, with the root reachable through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Immutable holder: every field is assigned once in the private constructor, and the only caller
 * shown is bind, after it has null-checked every view.
 */
public final class ActivityAirSelectOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View HardTipLine;

  @NonNull
  public final ConstraintLayout clFanSpeed;

  @NonNull
  public final ConstraintLayout clHard;

  @NonNull
  public final ConstraintLayout clSoft;

  @NonNull
  public final ConstraintLayout clTurn;

  @NonNull
  public final ImageView imageAuto;

  @NonNull
  public final ImageView imageBoost;

  @NonNull
  public final ImageView imageHardSelect;

  @NonNull
  public final ImageView imageManual;

  @NonNull
  public final ImageView imageNight;

  @NonNull
  public final ImageView imgOptionTurnOn;

  @NonNull
  public final ImageView imgParticlesSelect;

  @NonNull
  public final LinearLayout lnAuto;

  @NonNull
  public final LinearLayout lnBoost;

  @NonNull
  public final LinearLayout lnManual;

  @NonNull
  public final LinearLayout lnNight;

  @NonNull
  public final LinearLayout lnOption;

  @NonNull
  public final LinearLayout lnOptionBorder;

  @NonNull
  public final ConstraintLayout lnOptionOut;

  @NonNull
  public final View particlesTipLine;

  @NonNull
  public final RelativeLayout rlUp;

  /**
   * Seek bar type comes from the com.warkiz.widget library rather than the platform, so the layout
   * must declare that same class under seek_fan_speed.
   */
  @NonNull
  public final IndicatorSeekBar seekFanSpeed;

  @NonNull
  public final TextView tbHardTip;

  @NonNull
  public final TextView tbParticlesTip;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvBoost;

  @NonNull
  public final TextView tvFanSpeed;

  @NonNull
  public final TextView tvHard;

  @NonNull
  public final TextView tvManual;

  @NonNull
  public final TextView tvNight;

  @NonNull
  public final TextView tvParticles;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View viewFan;

  /**
   * Private, so instances come only from bind, which guarantees none of these arguments is null;
   * it stores each one without further checks.
   */
  private ActivityAirSelectOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View HardTipLine, @NonNull ConstraintLayout clFanSpeed,
      @NonNull ConstraintLayout clHard, @NonNull ConstraintLayout clSoft,
      @NonNull ConstraintLayout clTurn, @NonNull ImageView imageAuto,
      @NonNull ImageView imageBoost, @NonNull ImageView imageHardSelect,
      @NonNull ImageView imageManual, @NonNull ImageView imageNight,
      @NonNull ImageView imgOptionTurnOn, @NonNull ImageView imgParticlesSelect,
      @NonNull LinearLayout lnAuto, @NonNull LinearLayout lnBoost, @NonNull LinearLayout lnManual,
      @NonNull LinearLayout lnNight, @NonNull LinearLayout lnOption,
      @NonNull LinearLayout lnOptionBorder, @NonNull ConstraintLayout lnOptionOut,
      @NonNull View particlesTipLine, @NonNull RelativeLayout rlUp,
      @NonNull IndicatorSeekBar seekFanSpeed, @NonNull TextView tbHardTip,
      @NonNull TextView tbParticlesTip, @NonNull TextView textView13, @NonNull TextView textView14,
      @NonNull TextView tvAuto, @NonNull TextView tvBoost, @NonNull TextView tvFanSpeed,
      @NonNull TextView tvHard, @NonNull TextView tvManual, @NonNull TextView tvNight,
      @NonNull TextView tvParticles, @NonNull View v1, @NonNull View v2, @NonNull View v3,
      @NonNull View viewFan) {
    this.rootView = rootView;
    this.HardTipLine = HardTipLine;
    this.clFanSpeed = clFanSpeed;
    this.clHard = clHard;
    this.clSoft = clSoft;
    this.clTurn = clTurn;
    this.imageAuto = imageAuto;
    this.imageBoost = imageBoost;
    this.imageHardSelect = imageHardSelect;
    this.imageManual = imageManual;
    this.imageNight = imageNight;
    this.imgOptionTurnOn = imgOptionTurnOn;
    this.imgParticlesSelect = imgParticlesSelect;
    this.lnAuto = lnAuto;
    this.lnBoost = lnBoost;
    this.lnManual = lnManual;
    this.lnNight = lnNight;
    this.lnOption = lnOption;
    this.lnOptionBorder = lnOptionBorder;
    this.lnOptionOut = lnOptionOut;
    this.particlesTipLine = particlesTipLine;
    this.rlUp = rlUp;
    this.seekFanSpeed = seekFanSpeed;
    this.tbHardTip = tbHardTip;
    this.tbParticlesTip = tbParticlesTip;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.tvAuto = tvAuto;
    this.tvBoost = tvBoost;
    this.tvFanSpeed = tvFanSpeed;
    this.tvHard = tvHard;
    this.tvManual = tvManual;
    this.tvNight = tvNight;
    this.tvParticles = tvParticles;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.viewFan = viewFan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAirSelectOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAirSelectOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, because LayoutInflater returns the parent
    // rather than the new view when it attaches itself. Attaching by hand below keeps root
    // pointing at the inflated layout for bind, while parent still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_air_select_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root goes through the same lookups as a direct bind call, so a layout lacking any
    // required id fails here too.
    return bind(root);
  }

  @NonNull
  public static ActivityAirSelectOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Labelled block used as a single failure exit: each break skips the return and falls through
    // to the error code below with id still holding the lookup that failed.
    missingId: {
      // Setting id before every lookup is what lets the shared error path name the right view;
      // reordering these lines without moving the assignment would report the wrong id.
      id = R.id._hard_tip_line;
      View HardTipLine = ViewBindings.findChildViewById(rootView, id);
      if (HardTipLine == null) {
        break missingId;
      }

      id = R.id.cl_fan_speed;
      ConstraintLayout clFanSpeed = ViewBindings.findChildViewById(rootView, id);
      if (clFanSpeed == null) {
        break missingId;
      }

      id = R.id.cl_hard;
      ConstraintLayout clHard = ViewBindings.findChildViewById(rootView, id);
      if (clHard == null) {
        break missingId;
      }

      id = R.id.cl_soft;
      ConstraintLayout clSoft = ViewBindings.findChildViewById(rootView, id);
      if (clSoft == null) {
        break missingId;
      }

      id = R.id.cl_turn;
      ConstraintLayout clTurn = ViewBindings.findChildViewById(rootView, id);
      if (clTurn == null) {
        break missingId;
      }

      id = R.id.image_auto;
      ImageView imageAuto = ViewBindings.findChildViewById(rootView, id);
      if (imageAuto == null) {
        break missingId;
      }

      id = R.id.image_boost;
      ImageView imageBoost = ViewBindings.findChildViewById(rootView, id);
      if (imageBoost == null) {
        break missingId;
      }

      id = R.id.image_hard_select;
      ImageView imageHardSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageHardSelect == null) {
        break missingId;
      }

      id = R.id.image_manual;
      ImageView imageManual = ViewBindings.findChildViewById(rootView, id);
      if (imageManual == null) {
        break missingId;
      }

      id = R.id.image_night;
      ImageView imageNight = ViewBindings.findChildViewById(rootView, id);
      if (imageNight == null) {
        break missingId;
      }

      id = R.id.img_option_turn_on;
      ImageView imgOptionTurnOn = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionTurnOn == null) {
        break missingId;
      }

      id = R.id.img_particles_select;
      ImageView imgParticlesSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgParticlesSelect == null) {
        break missingId;
      }

      id = R.id.ln_auto;
      LinearLayout lnAuto = ViewBindings.findChildViewById(rootView, id);
      if (lnAuto == null) {
        break missingId;
      }

      id = R.id.ln_boost;
      LinearLayout lnBoost = ViewBindings.findChildViewById(rootView, id);
      if (lnBoost == null) {
        break missingId;
      }

      id = R.id.ln_manual;
      LinearLayout lnManual = ViewBindings.findChildViewById(rootView, id);
      if (lnManual == null) {
        break missingId;
      }

      id = R.id.ln_night;
      LinearLayout lnNight = ViewBindings.findChildViewById(rootView, id);
      if (lnNight == null) {
        break missingId;
      }

      id = R.id.ln_option;
      LinearLayout lnOption = ViewBindings.findChildViewById(rootView, id);
      if (lnOption == null) {
        break missingId;
      }

      id = R.id.ln_option_border;
      LinearLayout lnOptionBorder = ViewBindings.findChildViewById(rootView, id);
      if (lnOptionBorder == null) {
        break missingId;
      }

      id = R.id.ln_option_out;
      // The lookup is generic, so the view's type comes from the variable it is assigned to. If
      // the layout put a different class under ln_option_out, the failure would be a
      // ClassCastException here, not the missing-view exception.
      ConstraintLayout lnOptionOut = ViewBindings.findChildViewById(rootView, id);
      if (lnOptionOut == null) {
        break missingId;
      }

      id = R.id.particles_tip_line;
      View particlesTipLine = ViewBindings.findChildViewById(rootView, id);
      if (particlesTipLine == null) {
        break missingId;
      }

      id = R.id.rl_up;
      RelativeLayout rlUp = ViewBindings.findChildViewById(rootView, id);
      if (rlUp == null) {
        break missingId;
      }

      id = R.id.seek_fan_speed;
      // The found view is assigned as IndicatorSeekBar, so a plain SeekBar under this id would
      // fail with a cast error rather than a null check.
      IndicatorSeekBar seekFanSpeed = ViewBindings.findChildViewById(rootView, id);
      if (seekFanSpeed == null) {
        break missingId;
      }

      id = R.id.tb_hard_tip;
      TextView tbHardTip = ViewBindings.findChildViewById(rootView, id);
      if (tbHardTip == null) {
        break missingId;
      }

      id = R.id.tb_particles_tip;
      TextView tbParticlesTip = ViewBindings.findChildViewById(rootView, id);
      if (tbParticlesTip == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.tv_auto;
      TextView tvAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvAuto == null) {
        break missingId;
      }

      id = R.id.tv_boost;
      TextView tvBoost = ViewBindings.findChildViewById(rootView, id);
      if (tvBoost == null) {
        break missingId;
      }

      id = R.id.tv_fan_speed;
      TextView tvFanSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvFanSpeed == null) {
        break missingId;
      }

      id = R.id.tv_hard;
      TextView tvHard = ViewBindings.findChildViewById(rootView, id);
      if (tvHard == null) {
        break missingId;
      }

      id = R.id.tv_manual;
      TextView tvManual = ViewBindings.findChildViewById(rootView, id);
      if (tvManual == null) {
        break missingId;
      }

      id = R.id.tv_night;
      TextView tvNight = ViewBindings.findChildViewById(rootView, id);
      if (tvNight == null) {
        break missingId;
      }

      id = R.id.tv_particles;
      TextView tvParticles = ViewBindings.findChildViewById(rootView, id);
      if (tvParticles == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.view_fan;
      View viewFan = ViewBindings.findChildViewById(rootView, id);
      if (viewFan == null) {
        break missingId;
      }

      // Reached only when all 37 lookups returned non-null, which is what makes every field in the
      // new object safe to use without null checks.
      return new ActivityAirSelectOptionBinding((ConstraintLayout) rootView, HardTipLine,
          clFanSpeed, clHard, clSoft, clTurn, imageAuto, imageBoost, imageHardSelect, imageManual,
          imageNight, imgOptionTurnOn, imgParticlesSelect, lnAuto, lnBoost, lnManual, lnNight,
          lnOption, lnOptionBorder, lnOptionOut, particlesTipLine, rlUp, seekFanSpeed, tbHardTip,
          tbParticlesTip, textView13, textView14, tvAuto, tvBoost, tvFanSpeed, tvHard, tvManual,
          tvNight, tvParticles, v1, v2, v3, viewFan);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. It would itself throw if the id had no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException with the resolved name appended; the binding object is
    // never built in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
