/*
 * Binds the vacation-normal room-mode layout: an arrow and an icon, several RelativeLayout and
 * ConstraintLayout sections, a divider view, a LinearLayout tip row, and name, tip and temperature
 * texts, including separate Celsius and Fahrenheit unit texts. Both inflate overloads lead to
 * bind. bind looks up sixteen children in a fixed order, throws on the first absent one, and
 * otherwise builds the binding through the private constructor. Both unit texts are required by
 * bind, so the layout must always contain both. Any choice between them is left to callers. Every
 * field is final and assigned once.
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

public final class LayoutRoomModeVacationNormalBinding implements ViewBinding {
  /**
   * Backing value for getRoot; bind passes the same object again as roomModeVacationNormal.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RelativeLayout mdRlPmpMod;

  @NonNull
  public final ImageView modeVacationNormalIcon;

  @NonNull
  public final RelativeLayout rl3rdVacation;

  /**
   * Refers to the root view itself, filled by a cast in bind rather than by a child lookup.
   */
  @NonNull
  public final ConstraintLayout roomModeVacationNormal;

  @NonNull
  public final ConstraintLayout vacationNormalModTop;

  @NonNull
  public final View vacationNormalModeLine;

  @NonNull
  public final TextView vacationNormalModeName;

  @NonNull
  public final TextView vacationNormalModeText;

  /**
   * Typed as LinearLayout, so the entry under vacation_normal_mode_tip must be a LinearLayout or
   * subclass.
   */
  @NonNull
  public final LinearLayout vacationNormalModeTip;

  @NonNull
  public final TextView vacationNormalModeTopTipEnd;

  @NonNull
  public final TextView vacationNormalModeTopTipStart;

  @NonNull
  public final ConstraintLayout vacationNormalSetting;

  @NonNull
  public final TextView vacationNormalTemp;

  @NonNull
  public final TextView vacationNormalTempTip;

  /**
   * Both unit texts are required fields, so a layout holding only one of them fails in bind.
   */
  @NonNull
  public final TextView vacationNormalTempUnitC;

  @NonNull
  public final TextView vacationNormalTempUnitF;

  /**
   * bind has already rejected nulls, so values are stored unchecked; keep this parameter order in
   * step with the call at the end of bind, since same-typed arguments could be swapped without a
   * compile error.
   */
  private LayoutRoomModeVacationNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull RelativeLayout mdRlPmpMod,
      @NonNull ImageView modeVacationNormalIcon, @NonNull RelativeLayout rl3rdVacation,
      @NonNull ConstraintLayout roomModeVacationNormal,
      @NonNull ConstraintLayout vacationNormalModTop, @NonNull View vacationNormalModeLine,
      @NonNull TextView vacationNormalModeName, @NonNull TextView vacationNormalModeText,
      @NonNull LinearLayout vacationNormalModeTip, @NonNull TextView vacationNormalModeTopTipEnd,
      @NonNull TextView vacationNormalModeTopTipStart,
      @NonNull ConstraintLayout vacationNormalSetting, @NonNull TextView vacationNormalTemp,
      @NonNull TextView vacationNormalTempTip, @NonNull TextView vacationNormalTempUnitC,
      @NonNull TextView vacationNormalTempUnitF) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.mdRlPmpMod = mdRlPmpMod;
    this.modeVacationNormalIcon = modeVacationNormalIcon;
    this.rl3rdVacation = rl3rdVacation;
    this.roomModeVacationNormal = roomModeVacationNormal;
    this.vacationNormalModTop = vacationNormalModTop;
    this.vacationNormalModeLine = vacationNormalModeLine;
    this.vacationNormalModeName = vacationNormalModeName;
    this.vacationNormalModeText = vacationNormalModeText;
    this.vacationNormalModeTip = vacationNormalModeTip;
    this.vacationNormalModeTopTipEnd = vacationNormalModeTopTipEnd;
    this.vacationNormalModeTopTipStart = vacationNormalModeTopTipStart;
    this.vacationNormalSetting = vacationNormalSetting;
    this.vacationNormalTemp = vacationNormalTemp;
    this.vacationNormalTempTip = vacationNormalTempTip;
    this.vacationNormalTempUnitC = vacationNormalTempUnitC;
    this.vacationNormalTempUnitF = vacationNormalTempUnitF;
  }

  /**
   * Returns the root given to the constructor; after the one-argument inflate it still has no
   * parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomModeVacationNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets no container layout parameters and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomModeVacationNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, not the parent, which is the view bind
    // expects.
    View root = inflater.inflate(R.layout.layout_room_mode_vacation_normal, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true makes this call throw a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root, or the casts throw ClassCastException.
   * Only the first missing id is reported: if vacation_normal_temp_unit_c were absent, the twelve
   * lookups before it succeed and are discarded, id holds R.id.vacation_normal_temp_unit_c at the
   * break, and the exception names that entry.
   */
  @NonNull
  public static LayoutRoomModeVacationNormalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.md_rl_pmp_mod;
      RelativeLayout mdRlPmpMod = ViewBindings.findChildViewById(rootView, id);
      if (mdRlPmpMod == null) {
        break missingId;
      }

      id = R.id.mode_vacation_normal_icon;
      ImageView modeVacationNormalIcon = ViewBindings.findChildViewById(rootView, id);
      if (modeVacationNormalIcon == null) {
        break missingId;
      }

      id = R.id.rl_3rd_vacation;
      RelativeLayout rl3rdVacation = ViewBindings.findChildViewById(rootView, id);
      if (rl3rdVacation == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so the root reference comes from this
      // cast and needs no null check.
      ConstraintLayout roomModeVacationNormal = (ConstraintLayout) rootView;

      id = R.id.vacation_normal_mod_top;
      ConstraintLayout vacationNormalModTop = ViewBindings.findChildViewById(rootView, id);
      if (vacationNormalModTop == null) {
        break missingId;
      }

      id = R.id.vacation_normal_mode_line;
      View vacationNormalModeLine = ViewBindings.findChildViewById(rootView, id);
      if (vacationNormalModeLine == null) {
        break missingId;
      }

      id = R.id.vacation_normal_mode_name;
      TextView vacationNormalModeName = ViewBindings.findChildViewById(rootView, id);
      if (vacationNormalModeName == null) {
        break missingId;
      }

      id = R.id.vacation_normal_mode_text;
      TextView vacationNormalModeText = ViewBindings.findChildViewById(rootView, id);
      if (vacationNormalModeText == null) {
        break missingId;
      }

      // A view of another class under this id would throw ClassCastException at this assignment
      // instead of reaching the missing-view path.
      id = R.id.vacation_normal_mode_tip;
      LinearLayout vacationNormalModeTip = ViewBindings.findChildViewById(rootView, id);
      if (vacationNormalModeTip == null) {
        break missingId;
      }

      id = R.id.vacation_normal_mode_top_tip_end;
      TextView vacationNormalModeTopTipEnd = ViewBindings.findChildViewById(rootView, id);
      if (vacationNormalModeTopTipEnd == null) {
        break missingId;
      }

      id = R.id.vacation_normal_mode_top_tip_start;
      TextView vacationNormalModeTopTipStart = ViewBindings.findChildViewById(rootView, id);
      if (vacationNormalModeTopTipStart == null) {
        break missingId;
      }

      id = R.id.vacation_normal_setting;
      ConstraintLayout vacationNormalSetting = ViewBindings.findChildViewById(rootView, id);
      if (vacationNormalSetting == null) {
        break missingId;
      }

      id = R.id.vacation_normal_temp;
      TextView vacationNormalTemp = ViewBindings.findChildViewById(rootView, id);
      if (vacationNormalTemp == null) {
        break missingId;
      }

      id = R.id.vacation_normal_temp_tip;
      TextView vacationNormalTempTip = ViewBindings.findChildViewById(rootView, id);
      if (vacationNormalTempTip == null) {
        break missingId;
      }

      id = R.id.vacation_normal_temp_unit_c;
      TextView vacationNormalTempUnitC = ViewBindings.findChildViewById(rootView, id);
      if (vacationNormalTempUnitC == null) {
        break missingId;
      }

      // Last of the sixteen lookups; passing it means every required child exists.
      id = R.id.vacation_normal_temp_unit_f;
      TextView vacationNormalTempUnitF = ViewBindings.findChildViewById(rootView, id);
      if (vacationNormalTempUnitF == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as roomModeVacationNormal; a failed lookup never
      // reaches this line.
      return new LayoutRoomModeVacationNormalBinding((ConstraintLayout) rootView, arrow, mdRlPmpMod,
          modeVacationNormalIcon, rl3rdVacation, roomModeVacationNormal, vacationNormalModTop,
          vacationNormalModeLine, vacationNormalModeName, vacationNormalModeText,
          vacationNormalModeTip, vacationNormalModeTopTipEnd, vacationNormalModeTopTipStart,
          vacationNormalSetting, vacationNormalTemp, vacationNormalTempTip, vacationNormalTempUnitC,
          vacationNormalTempUnitF);
    }
    // Resolves the numeric id to a name of the form package:id/entry so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here rather than returning null makes a layout without a required id fail at bind
    // time instead of on first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
