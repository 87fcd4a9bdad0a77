/*
 * Wraps the inflated room-mode layout holding a RoomSeekBar, a ShadowLayout container, icons, and
 * mode name, time and temperature texts, and gives callers typed references to those children.
 * Both inflate overloads turn the layout resource into a view tree and pass its root to bind.
 * Callers that already hold an inflated view can call bind directly. bind looks up every required
 * child by id and stops at the first one it cannot find. Every reference is final and set once by
 * the private constructor, and bind is the only caller of that constructor.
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

import cn.enjoytoday.shadow.ShadowLayout;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.seekbar.RoomSeekBar;

public final class LayoutRoomModeOtherBinding implements ViewBinding {
  /**
   * Backing value for getRoot, set once in the constructor; bind passes the same object again as
   * roomModeOther.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clRoomModeOtherOff;

  @NonNull
  public final ConstraintLayout clRoomModeOtherTemp;

  @NonNull
  public final ImageView continuousIcon;

  /**
   * Typed as the project's RoomSeekBar, so the layout must declare that class under
   * current_room_mode_seek; a view of another class there fails in bind with a ClassCastException,
   * not the missing-view exception.
   */
  @NonNull
  public final RoomSeekBar currentRoomModeSeek;

  @NonNull
  public final ShadowLayout lnStopOverride;

  @NonNull
  public final ImageView modeContinues;

  @NonNull
  public final TextView modeName;

  @NonNull
  public final TextView modeTime;

  @NonNull
  public final RelativeLayout rl3rdOther;

  /**
   * Points at the root view itself, not at a separate child, because bind fills it by casting the
   * root.
   */
  @NonNull
  public final ConstraintLayout roomModeOther;

  @NonNull
  public final ImageView roomModeRound;

  @NonNull
  public final TextView roomModeTemp;

  @NonNull
  public final ConstraintLayout roomsModeOtherBelowOut;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final TextView tvRoomModeUnit;

  @NonNull
  public final View view5;

  /**
   * bind has already rejected nulls, so each argument is stored as passed; arguments must stay in
   * the order bind supplies them, since many share a type and a swap would still compile.
   */
  private LayoutRoomModeOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clRoomModeOtherOff, @NonNull ConstraintLayout clRoomModeOtherTemp,
      @NonNull ImageView continuousIcon, @NonNull RoomSeekBar currentRoomModeSeek,
      @NonNull ShadowLayout lnStopOverride, @NonNull ImageView modeContinues,
      @NonNull TextView modeName, @NonNull TextView modeTime, @NonNull RelativeLayout rl3rdOther,
      @NonNull ConstraintLayout roomModeOther, @NonNull ImageView roomModeRound,
      @NonNull TextView roomModeTemp, @NonNull ConstraintLayout roomsModeOtherBelowOut,
      @NonNull TextView textView70, @NonNull TextView tvRoomModeUnit, @NonNull View view5) {
    this.rootView = rootView;
    this.clRoomModeOtherOff = clRoomModeOtherOff;
    this.clRoomModeOtherTemp = clRoomModeOtherTemp;
    this.continuousIcon = continuousIcon;
    this.currentRoomModeSeek = currentRoomModeSeek;
    this.lnStopOverride = lnStopOverride;
    this.modeContinues = modeContinues;
    this.modeName = modeName;
    this.modeTime = modeTime;
    this.rl3rdOther = rl3rdOther;
    this.roomModeOther = roomModeOther;
    this.roomModeRound = roomModeRound;
    this.roomModeTemp = roomModeTemp;
    this.roomsModeOtherBelowOut = roomsModeOtherBelowOut;
    this.textView70 = textView70;
    this.tvRoomModeUnit = tvRoomModeUnit;
    this.view5 = view5;
  }

  /**
   * For a binding made by the one-argument inflate, this view is not attached anywhere until the
   * caller adds it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout parameters from a container and stays detached.
   */
  @NonNull
  public static LayoutRoomModeOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomModeOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root rather than the parent, which is
    // what bind needs; the parent here only supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_room_mode_other, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's ConstraintLayout root, or the casts below throw
   * ClassCastException. Lookups run in a fixed order and the first absent id wins. If mode_name
   * were missing, the seven children before it would be found and dropped, id would still hold
   * R.id.mode_name at the break, and the exception would name that entry.
   */
  @NonNull
  public static LayoutRoomModeOtherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cl_room_mode_other_off;
      TextView clRoomModeOtherOff = ViewBindings.findChildViewById(rootView, id);
      if (clRoomModeOtherOff == null) {
        break missingId;
      }

      id = R.id.cl_room_mode_other_temp;
      ConstraintLayout clRoomModeOtherTemp = ViewBindings.findChildViewById(rootView, id);
      if (clRoomModeOtherTemp == null) {
        break missingId;
      }

      id = R.id.continuous_icon;
      ImageView continuousIcon = ViewBindings.findChildViewById(rootView, id);
      if (continuousIcon == null) {
        break missingId;
      }

      id = R.id.current_room_mode_seek;
      RoomSeekBar currentRoomModeSeek = ViewBindings.findChildViewById(rootView, id);
      if (currentRoomModeSeek == null) {
        break missingId;
      }

      id = R.id.ln_stop_override;
      ShadowLayout lnStopOverride = ViewBindings.findChildViewById(rootView, id);
      if (lnStopOverride == null) {
        break missingId;
      }

      id = R.id.mode_continues;
      ImageView modeContinues = ViewBindings.findChildViewById(rootView, id);
      if (modeContinues == null) {
        break missingId;
      }

      id = R.id.mode_name;
      TextView modeName = ViewBindings.findChildViewById(rootView, id);
      if (modeName == null) {
        break missingId;
      }

      id = R.id.mode_time;
      TextView modeTime = ViewBindings.findChildViewById(rootView, id);
      if (modeTime == null) {
        break missingId;
      }

      id = R.id.rl_3rd_other;
      RelativeLayout rl3rdOther = ViewBindings.findChildViewById(rootView, id);
      if (rl3rdOther == null) {
        break missingId;
      }

      // findChildViewById searches below the root and never matches the root itself, so this
      // reference comes from a cast and needs no null check.
      ConstraintLayout roomModeOther = (ConstraintLayout) rootView;

      id = R.id.room_mode_round;
      ImageView roomModeRound = ViewBindings.findChildViewById(rootView, id);
      if (roomModeRound == null) {
        break missingId;
      }

      id = R.id.room_mode_temp;
      TextView roomModeTemp = ViewBindings.findChildViewById(rootView, id);
      if (roomModeTemp == null) {
        break missingId;
      }

      id = R.id.rooms_mode_other_below_out;
      ConstraintLayout roomsModeOtherBelowOut = ViewBindings.findChildViewById(rootView, id);
      if (roomsModeOtherBelowOut == null) {
        break missingId;
      }

      id = R.id.textView70;
      TextView textView70 = ViewBindings.findChildViewById(rootView, id);
      if (textView70 == null) {
        break missingId;
      }

      id = R.id.tv_room_mode_unit;
      TextView tvRoomModeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomModeUnit == null) {
        break missingId;
      }

      // Declared as a plain View, so a view of any class under view5 satisfies this lookup.
      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; any break jumps past this return
      // to the throw below.
      return new LayoutRoomModeOtherBinding((ConstraintLayout) rootView, clRoomModeOtherOff,
          clRoomModeOtherTemp, continuousIcon, currentRoomModeSeek, lnStopOverride, modeContinues,
          modeName, modeTime, rl3rdOther, roomModeOther, roomModeRound, roomModeTemp,
          roomsModeOtherBelowOut, textView70, tvRoomModeUnit, view5);
    }
    // Converts the failing numeric id into its resource name, in the form package:id/entry, so the
    // message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a layout that lacks one of these ids fails as soon as
    // it is bound rather than at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
