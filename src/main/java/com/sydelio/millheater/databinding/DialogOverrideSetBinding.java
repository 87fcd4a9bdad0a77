/*
 * Exposes the children of the dialog_override_set layout as typed fields on one object. Either
 * inflate method inflates the layout and passes its root to bind. bind looks up thirty-four child
 * ids under that root in a fixed order and stops at the first one it cannot find, throwing an
 * exception that carries that id's resource name. bind calls the private constructor only when
 * every lookup succeeds and the root casts to ConstraintLayout, so a returned instance never holds
 * a null field.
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

/**
 * Holds only final view references, so a binding stays tied to the one view tree it was built from
 * and keeps no other state.
 */
public final class DialogOverrideSetBinding implements ViewBinding {
  /**
   * The view that bind was given, cast to ConstraintLayout; it is reachable only through getRoot,
   * not as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view that bind found for the id of matching name, with underscores
   * folded into camel case: R.id.cl_forever gives clForever and R.id.v2_away gives v2Away.
   */
  @NonNull
  public final ConstraintLayout clForever;

  @NonNull
  public final ConstraintLayout clTimer;

  @NonNull
  public final TextView foreverTip;

  @NonNull
  public final ImageView imageCAway;

  @NonNull
  public final ImageView imageCOff;

  @NonNull
  public final ImageView imageCSleep;

  @NonNull
  public final ImageView imageComfort;

  @NonNull
  public final ImageView imgModeForever;

  @NonNull
  public final ImageView imgModeTimer;

  @NonNull
  public final ConstraintLayout layoutRoom;

  @NonNull
  public final RelativeLayout layoutRoomSelect;

  @NonNull
  public final ConstraintLayout layoutTimeShow;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout lnCAway;

  @NonNull
  public final LinearLayout lnCOffOn;

  @NonNull
  public final LinearLayout lnCSleep;

  @NonNull
  public final LinearLayout lnComfort;

  @NonNull
  public final LinearLayout lnFanSpeedOptionBorder;

  @NonNull
  public final LinearLayout lnModeControl;

  @NonNull
  public final TextView modeTimer;

  @NonNull
  public final TextView overrideRoom;

  @NonNull
  public final RelativeLayout rlDialogBottom;

  @NonNull
  public final TextView rooms;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView timerTip;

  @NonNull
  public final TextView tvCAway;

  @NonNull
  public final TextView tvCSleep;

  @NonNull
  public final TextView tvComfort;

  @NonNull
  public final TextView tvModeOff;

  @NonNull
  public final TextView tvTextShow;

  /**
   * Typed as plain View, so any class the layout declares at this id is accepted; the more
   * specific fields above instead throw ClassCastException at bind's assignment if the layout uses
   * an incompatible class there.
   */
  @NonNull
  public final View v1comfort;

  @NonNull
  public final View v2Away;

  @NonNull
  public final View v2Sleep;

  /**
   * Private, so bind is the only source of instances, and it passes each argument only after
   * checking it is non-null. Many neighbouring parameters share a type, so swapping two here or in
   * bind's call would still compile but bind the wrong views.
   */
  private DialogOverrideSetBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ConstraintLayout clForever, @NonNull ConstraintLayout clTimer,
                                   @NonNull TextView foreverTip, @NonNull ImageView imageCAway,
                                   @NonNull ImageView imageCOff, @NonNull ImageView imageCSleep,
                                   @NonNull ImageView imageComfort, @NonNull ImageView imgModeForever,
                                   @NonNull ImageView imgModeTimer, @NonNull ConstraintLayout layoutRoom,
                                   @NonNull RelativeLayout layoutRoomSelect,
                                   @NonNull ConstraintLayout layoutTimeShow, @NonNull LinearLayout linearLayout4,
                                   @NonNull LinearLayout lnCAway, @NonNull LinearLayout lnCOffOn,
                                   @NonNull LinearLayout lnCSleep, @NonNull LinearLayout lnComfort,
                                   @NonNull LinearLayout lnFanSpeedOptionBorder,
                                   @NonNull LinearLayout lnModeControl, @NonNull TextView modeTimer,
                                   @NonNull TextView overrideRoom, @NonNull RelativeLayout rlDialogBottom,
                                   @NonNull TextView rooms, @NonNull TextView textView67,
                                   @NonNull TextView textView68, @NonNull TextView timerTip,
                                   @NonNull TextView tvCAway, @NonNull TextView tvCSleep,
                                   @NonNull TextView tvComfort, @NonNull TextView tvModeOff,
                                   @NonNull TextView tvTextShow, @NonNull View v1comfort, @NonNull View v2Away,
                                   @NonNull View v2Sleep) {
    this.rootView = rootView;
    this.clForever = clForever;
    this.clTimer = clTimer;
    this.foreverTip = foreverTip;
    this.imageCAway = imageCAway;
    this.imageCOff = imageCOff;
    this.imageCSleep = imageCSleep;
    this.imageComfort = imageComfort;
    this.imgModeForever = imgModeForever;
    this.imgModeTimer = imgModeTimer;
    this.layoutRoom = layoutRoom;
    this.layoutRoomSelect = layoutRoomSelect;
    this.layoutTimeShow = layoutTimeShow;
    this.linearLayout4 = linearLayout4;
    this.lnCAway = lnCAway;
    this.lnCOffOn = lnCOffOn;
    this.lnCSleep = lnCSleep;
    this.lnComfort = lnComfort;
    this.lnFanSpeedOptionBorder = lnFanSpeedOptionBorder;
    this.lnModeControl = lnModeControl;
    this.modeTimer = modeTimer;
    this.overrideRoom = overrideRoom;
    this.rlDialogBottom = rlDialogBottom;
    this.rooms = rooms;
    this.textView67 = textView67;
    this.textView68 = textView68;
    this.timerTip = timerTip;
    this.tvCAway = tvCAway;
    this.tvCSleep = tvCSleep;
    this.tvComfort = tvComfort;
    this.tvModeOff = tvModeOff;
    this.tvTextShow = tvTextShow;
    this.v1comfort = v1comfort;
    this.v2Away = v2Away;
    this.v2Sleep = v2Sleep;
  }

  /**
   * Returns the root that bind received, which is the top of the tree that every field points
   * into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to resolve against, and the
   * root is left unattached for the caller to place.
   */
  @NonNull
  public static DialogOverrideSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on parent directly.
   */
  @NonNull
  public static DialogOverrideSetBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, which is what bind expects,
    // while a non-null parent still supplies the root's layout params. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.dialog_override_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child surfaces here as bind's NullPointerException, and by then the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Finds every required child under rootView and builds the binding, or throws if any is absent.
   * rootView itself must be a ConstraintLayout, or the cast at the return throws
   * ClassCastException.
   */
  @NonNull
  public static DialogOverrideSetBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each step sets id before searching, so after a break id names the view that was missing. The
    // checks run in a fixed order, so when several ids are absent only the first is reported.
    missingId: {
      id = R.id.cl_forever;
      // findChildViewById returns null when no view under rootView carries the id, which is what
      // triggers the break.
      ConstraintLayout clForever = ViewBindings.findChildViewById(rootView, id);
      if (clForever == null) {
        break missingId;
      }

      id = R.id.cl_timer;
      ConstraintLayout clTimer = ViewBindings.findChildViewById(rootView, id);
      if (clTimer == null) {
        break missingId;
      }

      id = R.id.forever_tip;
      TextView foreverTip = ViewBindings.findChildViewById(rootView, id);
      if (foreverTip == null) {
        break missingId;
      }

      id = R.id.image_c_away;
      ImageView imageCAway = ViewBindings.findChildViewById(rootView, id);
      if (imageCAway == null) {
        break missingId;
      }

      id = R.id.image_c_off;
      ImageView imageCOff = ViewBindings.findChildViewById(rootView, id);
      if (imageCOff == null) {
        break missingId;
      }

      id = R.id.image_c_sleep;
      ImageView imageCSleep = ViewBindings.findChildViewById(rootView, id);
      if (imageCSleep == null) {
        break missingId;
      }

      id = R.id.image_comfort;
      ImageView imageComfort = ViewBindings.findChildViewById(rootView, id);
      if (imageComfort == null) {
        break missingId;
      }

      id = R.id.img_mode_forever;
      ImageView imgModeForever = ViewBindings.findChildViewById(rootView, id);
      if (imgModeForever == null) {
        break missingId;
      }

      id = R.id.img_mode_timer;
      ImageView imgModeTimer = ViewBindings.findChildViewById(rootView, id);
      if (imgModeTimer == null) {
        break missingId;
      }

      id = R.id.layout_room;
      ConstraintLayout layoutRoom = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoom == null) {
        break missingId;
      }

      id = R.id.layout_room_select;
      RelativeLayout layoutRoomSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoomSelect == null) {
        break missingId;
      }

      id = R.id.layout_time_show;
      ConstraintLayout layoutTimeShow = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeShow == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.ln_c_away;
      LinearLayout lnCAway = ViewBindings.findChildViewById(rootView, id);
      if (lnCAway == null) {
        break missingId;
      }

      id = R.id.ln_c_off_on;
      LinearLayout lnCOffOn = ViewBindings.findChildViewById(rootView, id);
      if (lnCOffOn == null) {
        break missingId;
      }

      id = R.id.ln_c_sleep;
      LinearLayout lnCSleep = ViewBindings.findChildViewById(rootView, id);
      if (lnCSleep == null) {
        break missingId;
      }

      id = R.id.ln_comfort;
      LinearLayout lnComfort = ViewBindings.findChildViewById(rootView, id);
      if (lnComfort == null) {
        break missingId;
      }

      id = R.id.ln_fan_speed_option_border;
      LinearLayout lnFanSpeedOptionBorder = ViewBindings.findChildViewById(rootView, id);
      if (lnFanSpeedOptionBorder == null) {
        break missingId;
      }

      id = R.id.ln_mode_control;
      LinearLayout lnModeControl = ViewBindings.findChildViewById(rootView, id);
      if (lnModeControl == null) {
        break missingId;
      }

      id = R.id.mode_timer;
      TextView modeTimer = ViewBindings.findChildViewById(rootView, id);
      if (modeTimer == null) {
        break missingId;
      }

      id = R.id.override_room;
      TextView overrideRoom = ViewBindings.findChildViewById(rootView, id);
      if (overrideRoom == null) {
        break missingId;
      }

      id = R.id.rl_dialog_bottom;
      RelativeLayout rlDialogBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogBottom == null) {
        break missingId;
      }

      id = R.id.rooms;
      TextView rooms = ViewBindings.findChildViewById(rootView, id);
      if (rooms == null) {
        break missingId;
      }

      id = R.id.textView67;
      TextView textView67 = ViewBindings.findChildViewById(rootView, id);
      if (textView67 == null) {
        break missingId;
      }

      id = R.id.textView68;
      TextView textView68 = ViewBindings.findChildViewById(rootView, id);
      if (textView68 == null) {
        break missingId;
      }

      id = R.id.timer_tip;
      TextView timerTip = ViewBindings.findChildViewById(rootView, id);
      if (timerTip == null) {
        break missingId;
      }

      id = R.id.tv_c_away;
      TextView tvCAway = ViewBindings.findChildViewById(rootView, id);
      if (tvCAway == null) {
        break missingId;
      }

      id = R.id.tv_c_sleep;
      TextView tvCSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvCSleep == null) {
        break missingId;
      }

      id = R.id.tv_comfort;
      TextView tvComfort = ViewBindings.findChildViewById(rootView, id);
      if (tvComfort == null) {
        break missingId;
      }

      id = R.id.tv_mode_off;
      TextView tvModeOff = ViewBindings.findChildViewById(rootView, id);
      if (tvModeOff == null) {
        break missingId;
      }

      id = R.id.tv_text_show;
      TextView tvTextShow = ViewBindings.findChildViewById(rootView, id);
      if (tvTextShow == null) {
        break missingId;
      }

      // Because this view is assigned to plain View, only its absence can make this step fail, not
      // its class.
      id = R.id.v1comfort;
      View v1comfort = ViewBindings.findChildViewById(rootView, id);
      if (v1comfort == null) {
        break missingId;
      }

      id = R.id.v2_away;
      View v2Away = ViewBindings.findChildViewById(rootView, id);
      if (v2Away == null) {
        break missingId;
      }

      id = R.id.v2_sleep;
      View v2Sleep = ViewBindings.findChildViewById(rootView, id);
      if (v2Sleep == null) {
        break missingId;
      }

      // Reached only after all thirty-four lookups found a view; the unchecked cast of rootView is
      // what fixes the root's type.
      return new DialogOverrideSetBinding((ConstraintLayout) rootView, clForever, clTimer,
          foreverTip, imageCAway, imageCOff, imageCSleep, imageComfort, imgModeForever,
          imgModeTimer, layoutRoom, layoutRoomSelect, layoutTimeShow, linearLayout4, lnCAway,
          lnCOffOn, lnCSleep, lnComfort, lnFanSpeedOptionBorder, lnModeControl, modeTimer,
          overrideRoom, rlDialogBottom, rooms, textView67, textView68, timerTip, tvCAway, tvCSleep,
          tvComfort, tvModeOff, tvTextShow, v1comfort, v2Away, v2Sleep);
    }
    // Resources.getResourceName turns the numeric id into its package:type/entry name. For
    // example, if the first lookup fails, the message names an entry ending in id/cl_forever.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly filled binding; the
    // message carries only the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
