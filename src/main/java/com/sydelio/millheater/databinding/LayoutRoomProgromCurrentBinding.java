/*
 * Binds the children of the layout_room_progrom_current layout to typed final fields, so callers
 * can reach each view without their own findViewById calls. The inflate methods inflate the layout
 * and hand the new root to bind, and bind also accepts a root that was inflated elsewhere. bind
 * resolves every child once, in a fixed order. It either builds a complete binding or throws on
 * the first missing id, so a returned binding never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.enjoytoday.shadow.ShadowLayout;

import com.sydelio.millheater.R;

/**
 * The constructor is private, so instances come only from bind. Each public field keeps the view
 * it was given for the whole life of the binding.
 */
public final class LayoutRoomProgromCurrentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShadowLayout changeMode;

  @NonNull
  public final ImageView currentModeIcon;

  @NonNull
  public final LinearLayout ivEditProgram;

  /**
   * This is the same object as the root view, not a separate child: bind assigns rootView to it
   * without a lookup.
   */
  @NonNull
  public final ConstraintLayout layoutRoomModeProgram;

  @NonNull
  public final View programLine;

  @NonNull
  public final TextView programName;

  @NonNull
  public final RelativeLayout rl3rd;

  @NonNull
  public final RecyclerView rvTemperature;

  @NonNull
  public final TextView tvProgram;

  private LayoutRoomProgromCurrentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowLayout changeMode, @NonNull ImageView currentModeIcon,
      @NonNull LinearLayout ivEditProgram, @NonNull ConstraintLayout layoutRoomModeProgram,
      @NonNull View programLine, @NonNull TextView programName, @NonNull RelativeLayout rl3rd,
      @NonNull RecyclerView rvTemperature, @NonNull TextView tvProgram) {
    this.rootView = rootView;
    this.changeMode = changeMode;
    this.currentModeIcon = currentModeIcon;
    this.ivEditProgram = ivEditProgram;
    this.layoutRoomModeProgram = layoutRoomModeProgram;
    this.programLine = programLine;
    this.programName = programName;
    this.rl3rd = rl3rd;
    this.rvTemperature = rvTemperature;
    this.tvProgram = tvProgram;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomProgromCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root's layout_* attributes get no parent to build
    // layout params from, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomProgromCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the new root itself rather than
    // parent, while parent is still used to build the root's layout params. When attachToParent is
    // true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_room_progrom_current, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomProgromCurrentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.change_mode;
      ShadowLayout changeMode = ViewBindings.findChildViewById(rootView, id);
      if (changeMode == null) {
        break missingId;
      }

      id = R.id.current_mode_icon;
      ImageView currentModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (currentModeIcon == null) {
        break missingId;
      }

      id = R.id.iv_edit_program;
      LinearLayout ivEditProgram = ViewBindings.findChildViewById(rootView, id);
      if (ivEditProgram == null) {
        break missingId;
      }

      // No lookup happens here, so this step can never break out. A root that is not a
      // ConstraintLayout fails here with a ClassCastException instead.
      ConstraintLayout layoutRoomModeProgram = (ConstraintLayout) rootView;

      id = R.id.program_line;
      View programLine = ViewBindings.findChildViewById(rootView, id);
      if (programLine == null) {
        break missingId;
      }

      id = R.id.program_name;
      TextView programName = ViewBindings.findChildViewById(rootView, id);
      if (programName == null) {
        break missingId;
      }

      id = R.id.rl_3rd;
      RelativeLayout rl3rd = ViewBindings.findChildViewById(rootView, id);
      if (rl3rd == null) {
        break missingId;
      }

      id = R.id.rv_temperature;
      RecyclerView rvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (rvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_program;
      TextView tvProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvProgram == null) {
        break missingId;
      }

      return new LayoutRoomProgromCurrentBinding((ConstraintLayout) rootView, changeMode,
          currentModeIcon, ivEditProgram, layoutRoomModeProgram, programLine, programName, rl3rd,
          rvTemperature, tvProgram);
    }
    // Example: if rv_temperature is absent, the six lookups before it succeeded and id still holds
    // R.id.rv_temperature. getResourceName then turns it into the full resource name ending in
    // id/rv_temperature, which the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
