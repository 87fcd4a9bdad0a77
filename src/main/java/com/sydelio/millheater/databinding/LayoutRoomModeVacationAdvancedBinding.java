/*
 * Binds the vacation-advanced room-mode layout, exposing its button, arrow and icon views, top,
 * middle and setting sections, temperature and unit texts, tip texts, a divider view and a
 * RoomSeekBar as typed final fields. Both inflate overloads lead into bind. bind is the only path
 * to the private constructor, so every instance has passed the missing-view check for all sixteen
 * looked-up children. The root ConstraintLayout is held twice: privately for getRoot and publicly
 * as roomModeVacationAdvanced. Nothing here sets text, values or listeners; callers do that
 * through the fields after binding.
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
import com.sydelio.millheater.view.seekbar.RoomSeekBar;

public final class LayoutRoomModeVacationAdvancedBinding implements ViewBinding {
  /**
   * Backing value for getRoot, set once in the constructor; it is the same object as
   * roomModeVacationAdvanced.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RelativeLayout, so the layout entry under advance_btn must be a RelativeLayout or a
   * subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout advanceBtn;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView modeVacationAdvancedIcon;

  @NonNull
  public final RelativeLayout rl3rdVacationAdv;

  @NonNull
  public final RelativeLayout rlPmpVacation;

  /**
   * Refers to the root view itself; bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout roomModeVacationAdvanced;

  @NonNull
  public final ConstraintLayout vacationAdvancedModMiddle;

  @NonNull
  public final TextView vacationAdvancedModTemp;

  @NonNull
  public final TextView vacationAdvancedModTempUnit;

  @NonNull
  public final ConstraintLayout vacationAdvancedModTop;

  /**
   * Declared as a plain View, so a view of any class under this id is accepted.
   */
  @NonNull
  public final View vacationAdvancedModeLine;

  @NonNull
  public final TextView vacationAdvancedModeName;

  @NonNull
  public final TextView vacationAdvancedModeText;

  @NonNull
  public final TextView vacationAdvancedModeTopTipEnd;

  @NonNull
  public final TextView vacationAdvancedModeTopTipStart;

  /**
   * Typed as the project's RoomSeekBar, so the layout must declare that class under
   * vacation_advanced_seek_bar.
   */
  @NonNull
  public final RoomSeekBar vacationAdvancedSeekBar;

  @NonNull
  public final ConstraintLayout vacationAdvancedSetting;

  /**
   * Argument order matches field order and the call at the end of bind. Many parameters share a
   * type, so a reordering on one side only would still compile but wire the wrong views.
   */
  private LayoutRoomModeVacationAdvancedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout advanceBtn, @NonNull ImageView arrow,
      @NonNull ImageView modeVacationAdvancedIcon, @NonNull RelativeLayout rl3rdVacationAdv,
      @NonNull RelativeLayout rlPmpVacation, @NonNull ConstraintLayout roomModeVacationAdvanced,
      @NonNull ConstraintLayout vacationAdvancedModMiddle, @NonNull TextView vacationAdvancedModTemp,
      @NonNull TextView vacationAdvancedModTempUnit,
      @NonNull ConstraintLayout vacationAdvancedModTop, @NonNull View vacationAdvancedModeLine,
      @NonNull TextView vacationAdvancedModeName, @NonNull TextView vacationAdvancedModeText,
      @NonNull TextView vacationAdvancedModeTopTipEnd,
      @NonNull TextView vacationAdvancedModeTopTipStart,
      @NonNull RoomSeekBar vacationAdvancedSeekBar,
      @NonNull ConstraintLayout vacationAdvancedSetting) {
    this.rootView = rootView;
    this.advanceBtn = advanceBtn;
    this.arrow = arrow;
    this.modeVacationAdvancedIcon = modeVacationAdvancedIcon;
    this.rl3rdVacationAdv = rl3rdVacationAdv;
    this.rlPmpVacation = rlPmpVacation;
    this.roomModeVacationAdvanced = roomModeVacationAdvanced;
    this.vacationAdvancedModMiddle = vacationAdvancedModMiddle;
    this.vacationAdvancedModTemp = vacationAdvancedModTemp;
    this.vacationAdvancedModTempUnit = vacationAdvancedModTempUnit;
    this.vacationAdvancedModTop = vacationAdvancedModTop;
    this.vacationAdvancedModeLine = vacationAdvancedModeLine;
    this.vacationAdvancedModeName = vacationAdvancedModeName;
    this.vacationAdvancedModeText = vacationAdvancedModeText;
    this.vacationAdvancedModeTopTipEnd = vacationAdvancedModeTopTipEnd;
    this.vacationAdvancedModeTopTipStart = vacationAdvancedModeTopTipStart;
    this.vacationAdvancedSeekBar = vacationAdvancedSeekBar;
    this.vacationAdvancedSetting = vacationAdvancedSetting;
  }

  /**
   * Returns the root handed to the constructor; when the binding came from the one-argument
   * inflate, this view has no parent yet.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomModeVacationAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no container layout parameters and must be
    // added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomModeVacationAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value the layout's own root instead of the parent, which
    // bind requires; the parent only contributes layout parameters.
    View root = inflater.inflate(R.layout.layout_room_mode_vacation_advanced, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root, or the casts throw ClassCastException.
   * Suppose vacation_advanced_mod_temp_unit were absent: lookups for advance_btn through
   * vacation_advanced_mod_temp succeed, id becomes R.id.vacation_advanced_mod_temp_unit, the break
   * skips the return, and the exception message ends with that entry name.
   */
  @NonNull
  public static LayoutRoomModeVacationAdvancedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The block completes only by returning from inside it, so the statements after the block run
    // only after a failed lookup.
    missingId: {
      id = R.id.advance_btn;
      RelativeLayout advanceBtn = ViewBindings.findChildViewById(rootView, id);
      if (advanceBtn == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.mode_vacation_advanced_icon;
      ImageView modeVacationAdvancedIcon = ViewBindings.findChildViewById(rootView, id);
      if (modeVacationAdvancedIcon == null) {
        break missingId;
      }

      id = R.id.rl_3rd_vacation_adv;
      RelativeLayout rl3rdVacationAdv = ViewBindings.findChildViewById(rootView, id);
      if (rl3rdVacationAdv == null) {
        break missingId;
      }

      id = R.id.rl_pmp_vacation;
      RelativeLayout rlPmpVacation = ViewBindings.findChildViewById(rootView, id);
      if (rlPmpVacation == null) {
        break missingId;
      }

      // findChildViewById looks only below the root, so the root is taken by a cast here and has
      // no null check.
      ConstraintLayout roomModeVacationAdvanced = (ConstraintLayout) rootView;

      id = R.id.vacation_advanced_mod_middle;
      ConstraintLayout vacationAdvancedModMiddle = ViewBindings.findChildViewById(rootView, id);
      if (vacationAdvancedModMiddle == null) {
        break missingId;
      }

      id = R.id.vacation_advanced_mod_temp;
      TextView vacationAdvancedModTemp = ViewBindings.findChildViewById(rootView, id);
      if (vacationAdvancedModTemp == null) {
        break missingId;
      }

      id = R.id.vacation_advanced_mod_temp_unit;
      TextView vacationAdvancedModTempUnit = ViewBindings.findChildViewById(rootView, id);
      if (vacationAdvancedModTempUnit == null) {
        break missingId;
      }

      id = R.id.vacation_advanced_mod_top;
      ConstraintLayout vacationAdvancedModTop = ViewBindings.findChildViewById(rootView, id);
      if (vacationAdvancedModTop == null) {
        break missingId;
      }

      id = R.id.vacation_advanced_mode_line;
      View vacationAdvancedModeLine = ViewBindings.findChildViewById(rootView, id);
      if (vacationAdvancedModeLine == null) {
        break missingId;
      }

      id = R.id.vacation_advanced_mode_name;
      TextView vacationAdvancedModeName = ViewBindings.findChildViewById(rootView, id);
      if (vacationAdvancedModeName == null) {
        break missingId;
      }

      id = R.id.vacation_advanced_mode_text;
      TextView vacationAdvancedModeText = ViewBindings.findChildViewById(rootView, id);
      if (vacationAdvancedModeText == null) {
        break missingId;
      }

      id = R.id.vacation_advanced_mode_top_tip_end;
      TextView vacationAdvancedModeTopTipEnd = ViewBindings.findChildViewById(rootView, id);
      if (vacationAdvancedModeTopTipEnd == null) {
        break missingId;
      }

      id = R.id.vacation_advanced_mode_top_tip_start;
      TextView vacationAdvancedModeTopTipStart = ViewBindings.findChildViewById(rootView, id);
      if (vacationAdvancedModeTopTipStart == null) {
        break missingId;
      }

      // A view of another class under this id fails with ClassCastException at this assignment,
      // not with the missing-view exception.
      id = R.id.vacation_advanced_seek_bar;
      RoomSeekBar vacationAdvancedSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (vacationAdvancedSeekBar == null) {
        break missingId;
      }

      id = R.id.vacation_advanced_setting;
      ConstraintLayout vacationAdvancedSetting = ViewBindings.findChildViewById(rootView, id);
      if (vacationAdvancedSetting == null) {
        break missingId;
      }

      // Runs only after all sixteen lookups are non-null; the root goes in twice, once as rootView
      // and once as roomModeVacationAdvanced.
      return new LayoutRoomModeVacationAdvancedBinding((ConstraintLayout) rootView, advanceBtn,
          arrow, modeVacationAdvancedIcon, rl3rdVacationAdv, rlPmpVacation,
          roomModeVacationAdvanced, vacationAdvancedModMiddle, vacationAdvancedModTemp,
          vacationAdvancedModTempUnit, vacationAdvancedModTop, vacationAdvancedModeLine,
          vacationAdvancedModeName, vacationAdvancedModeText, vacationAdvancedModeTopTipEnd,
          vacationAdvancedModeTopTipStart, vacationAdvancedSeekBar, vacationAdvancedSetting);
    }
    // Turns the failing numeric id into a resource name of the form package:id/entry, so the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a layout lacking any required id fails when it is
    // bound instead of on first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
