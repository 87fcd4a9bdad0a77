/*
 * Holds typed references to the views of the activity_auto_mode layout: twenty-two children under
 * a ConstraintLayout root. One of them, rl_top, is stored as a LayoutCommonUpBinding instead of a
 * view. inflate inflates the layout and hands the root to bind, which can also be called on a root
 * inflated elsewhere. bind resolves the ids in a fixed order and stops at the first one not found
 * with a NullPointerException that names it, so a built instance never has a null field. The
 * lookup order decides which id is reported when several are absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivityAutoModeBinding implements ViewBinding {
  /**
   * The root passed to bind, returned by getRoot and typed as ConstraintLayout by the cast in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParticles;

  @NonNull
  public final ConstraintLayout clParticlesTvoc;

  @NonNull
  public final ConstraintLayout clTvoc;

  @NonNull
  public final ConstraintLayout containerData;

  @NonNull
  public final ImageView imgParticlesSelect;

  @NonNull
  public final ImageView imgParticlesTvocSelect;

  @NonNull
  public final ImageView imgTvocSelect;

  /**
   * Typed as a plain View, so bind accepts any view class at this id.
   */
  @NonNull
  public final View particlesTipLine;

  @NonNull
  public final View particlesTvocTipLine;

  @NonNull
  public final RecyclerView rlFanLevel;

  /**
   * A nested binding built from the rl_top view, not the view itself.
   */
  @NonNull
  public final LayoutCommonUpBinding rlTop;

  @NonNull
  public final RelativeLayout rlUp;

  @NonNull
  public final TextView tbParticlesTip;

  @NonNull
  public final TextView tbParticlesTvocTip;

  @NonNull
  public final TextView tbTvocTip;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView tvFanLevelTip;

  @NonNull
  public final TextView tvParticles;

  @NonNull
  public final TextView tvParticlesTvoc;

  @NonNull
  public final TextView tvTvoc;

  @NonNull
  public final View tvocTipLine;

  /**
   * Private, with bind as the only caller, so all twenty-three arguments are non-null.
   */
  private ActivityAutoModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParticles, @NonNull ConstraintLayout clParticlesTvoc,
      @NonNull ConstraintLayout clTvoc, @NonNull ConstraintLayout containerData,
      @NonNull ImageView imgParticlesSelect, @NonNull ImageView imgParticlesTvocSelect,
      @NonNull ImageView imgTvocSelect, @NonNull View particlesTipLine,
      @NonNull View particlesTvocTipLine, @NonNull RecyclerView rlFanLevel,
      @NonNull LayoutCommonUpBinding rlTop, @NonNull RelativeLayout rlUp,
      @NonNull TextView tbParticlesTip, @NonNull TextView tbParticlesTvocTip,
      @NonNull TextView tbTvocTip, @NonNull TextView textView15, @NonNull TextView textView16,
      @NonNull TextView tvFanLevelTip, @NonNull TextView tvParticles,
      @NonNull TextView tvParticlesTvoc, @NonNull TextView tvTvoc, @NonNull View tvocTipLine) {
    this.rootView = rootView;
    this.clParticles = clParticles;
    this.clParticlesTvoc = clParticlesTvoc;
    this.clTvoc = clTvoc;
    this.containerData = containerData;
    this.imgParticlesSelect = imgParticlesSelect;
    this.imgParticlesTvocSelect = imgParticlesTvocSelect;
    this.imgTvocSelect = imgTvocSelect;
    this.particlesTipLine = particlesTipLine;
    this.particlesTvocTipLine = particlesTvocTipLine;
    this.rlFanLevel = rlFanLevel;
    this.rlTop = rlTop;
    this.rlUp = rlUp;
    this.tbParticlesTip = tbParticlesTip;
    this.tbParticlesTvocTip = tbParticlesTvocTip;
    this.tbTvocTip = tbTvocTip;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.tvFanLevelTip = tvFanLevelTip;
    this.tvParticles = tvParticles;
    this.tvParticlesTvoc = tvParticlesTvoc;
    this.tvTvoc = tvTvoc;
    this.tvocTipLine = tvocTipLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoModeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root that bind
    // expects; parent, if given, only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_auto_mode, parent, false);
    // Needs a non-null parent when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoModeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Twenty-two lookups follow; reaching the return means every one found a view.
    missingId: {
      id = R.id.cl_particles;
      ConstraintLayout clParticles = ViewBindings.findChildViewById(rootView, id);
      if (clParticles == null) {
        break missingId;
      }

      id = R.id.cl_particles_tvoc;
      ConstraintLayout clParticlesTvoc = ViewBindings.findChildViewById(rootView, id);
      if (clParticlesTvoc == null) {
        break missingId;
      }

      id = R.id.cl_tvoc;
      ConstraintLayout clTvoc = ViewBindings.findChildViewById(rootView, id);
      if (clTvoc == null) {
        break missingId;
      }

      id = R.id.container_data;
      ConstraintLayout containerData = ViewBindings.findChildViewById(rootView, id);
      if (containerData == null) {
        break missingId;
      }

      id = R.id.img_particles_select;
      ImageView imgParticlesSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgParticlesSelect == null) {
        break missingId;
      }

      id = R.id.img_particles_tvoc_select;
      ImageView imgParticlesTvocSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgParticlesTvocSelect == null) {
        break missingId;
      }

      id = R.id.img_tvoc_select;
      ImageView imgTvocSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgTvocSelect == null) {
        break missingId;
      }

      id = R.id.particles_tip_line;
      // Looked up as a View, so any view class at particles_tip_line satisfies it; the same holds
      // for particles_tvoc_tip_line and tvoc_tip_line.
      View particlesTipLine = ViewBindings.findChildViewById(rootView, id);
      if (particlesTipLine == null) {
        break missingId;
      }

      id = R.id.particles_tvoc_tip_line;
      View particlesTvocTipLine = ViewBindings.findChildViewById(rootView, id);
      if (particlesTvocTipLine == null) {
        break missingId;
      }

      id = R.id.rl_fan_level;
      RecyclerView rlFanLevel = ViewBindings.findChildViewById(rootView, id);
      if (rlFanLevel == null) {
        break missingId;
      }

      id = R.id.rl_top;
      // Found as a plain View first, so the null check can report rl_top before the nested bind
      // runs.
      View rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }
      // Runs before rl_up and the later ids are checked, so anything thrown by
      // LayoutCommonUpBinding.bind surfaces ahead of those lookups.
      LayoutCommonUpBinding binding_rlTop = LayoutCommonUpBinding.bind(rlTop);

      id = R.id.rl_up;
      RelativeLayout rlUp = ViewBindings.findChildViewById(rootView, id);
      if (rlUp == null) {
        break missingId;
      }

      id = R.id.tb_particles_tip;
      TextView tbParticlesTip = ViewBindings.findChildViewById(rootView, id);
      if (tbParticlesTip == null) {
        break missingId;
      }

      id = R.id.tb_particles_tvoc_tip;
      TextView tbParticlesTvocTip = ViewBindings.findChildViewById(rootView, id);
      if (tbParticlesTvocTip == null) {
        break missingId;
      }

      id = R.id.tb_tvoc_tip;
      TextView tbTvocTip = ViewBindings.findChildViewById(rootView, id);
      if (tbTvocTip == null) {
        break missingId;
      }

      // textView15 and textView16 are required like every other id here; removing either from the
      // layout makes bind throw.
      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.tv_fan_level_tip;
      TextView tvFanLevelTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFanLevelTip == null) {
        break missingId;
      }

      id = R.id.tv_particles;
      TextView tvParticles = ViewBindings.findChildViewById(rootView, id);
      if (tvParticles == null) {
        break missingId;
      }

      id = R.id.tv_particles_tvoc;
      TextView tvParticlesTvoc = ViewBindings.findChildViewById(rootView, id);
      if (tvParticlesTvoc == null) {
        break missingId;
      }

      id = R.id.tv_tvoc;
      TextView tvTvoc = ViewBindings.findChildViewById(rootView, id);
      if (tvTvoc == null) {
        break missingId;
      }

      id = R.id.tvoc_tip_line;
      View tvocTipLine = ViewBindings.findChildViewById(rootView, id);
      if (tvocTipLine == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout; another root type
      // throws a ClassCastException here.
      return new ActivityAutoModeBinding((ConstraintLayout) rootView, clParticles, clParticlesTvoc,
          clTvoc, containerData, imgParticlesSelect, imgParticlesTvocSelect, imgTvocSelect,
          particlesTipLine, particlesTvocTipLine, rlFanLevel, binding_rlTop, rlUp, tbParticlesTip,
          tbParticlesTvocTip, tbTvocTip, textView15, textView16, tvFanLevelTip, tvParticles,
          tvParticlesTvoc, tvTvoc, tvocTipLine);
    }
    // id holds the id of the lookup that broke out. For example, with the three cl_ containers
    // present and container_data absent, the message names container_data. getResourceName turns
    // the integer into the resource's name, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
