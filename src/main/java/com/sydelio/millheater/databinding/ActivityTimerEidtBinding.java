/*
 * Binds the activity_timer_eidt layout: a ConstraintLayout root plus sixteen required descendants,
 * namely two ConstraintLayouts, two RelativeLayouts, two ImageViews, eight TextViews and two
 * MyWheelView widgets. The inflate overloads create the tree and pass it to bind. bind resolves
 * the sixteen ids one by one and only then calls the private constructor, so a constructed binding
 * never holds a null field. Callers reach every view through the public final fields and the root
 * through getRoot.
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
import com.sydelio.millheater.view.wheelview.MyWheelView;

public final class ActivityTimerEidtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cnOption;

  @NonNull
  public final ConstraintLayout cnTimerRepeat;

  @NonNull
  public final TextView delTimer;

  @NonNull
  public final ImageView imageViewOptionArrow;

  @NonNull
  public final ImageView imageViewRepeatArrow;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlUp;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvFan;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvOptionState;

  @NonNull
  public final TextView tvRepeatState;

  @NonNull
  public final TextView tvTimerName;

  @NonNull
  public final TextView tvTimerSettingTip;

  /**
   * bind assigns this field straight from findChildViewById, so the layout must declare
   * wheelViewHour with the MyWheelView class, or the assignment fails with ClassCastException.
   */
  @NonNull
  public final MyWheelView wheelViewHour;

  @NonNull
  public final MyWheelView wheelViewMinute;

  /**
   * Takes the root plus sixteen views in the same alphabetical order that bind looks them up. It
   * stores them without checks and relies on bind for the non-null guarantee.
   */
  private ActivityTimerEidtBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cnOption, @NonNull ConstraintLayout cnTimerRepeat,
      @NonNull TextView delTimer, @NonNull ImageView imageViewOptionArrow,
      @NonNull ImageView imageViewRepeatArrow, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout rlUp, @NonNull TextView textView9, @NonNull TextView tvFan,
      @NonNull TextView tvOption, @NonNull TextView tvOptionState, @NonNull TextView tvRepeatState,
      @NonNull TextView tvTimerName, @NonNull TextView tvTimerSettingTip,
      @NonNull MyWheelView wheelViewHour, @NonNull MyWheelView wheelViewMinute) {
    this.rootView = rootView;
    this.cnOption = cnOption;
    this.cnTimerRepeat = cnTimerRepeat;
    this.delTimer = delTimer;
    this.imageViewOptionArrow = imageViewOptionArrow;
    this.imageViewRepeatArrow = imageViewRepeatArrow;
    this.relativeLayout = relativeLayout;
    this.rlUp = rlUp;
    this.textView9 = textView9;
    this.tvFan = tvFan;
    this.tvOption = tvOption;
    this.tvOptionState = tvOptionState;
    this.tvRepeatState = tvRepeatState;
    this.tvTimerName = tvTimerName;
    this.tvTimerSettingTip = tvTimerSettingTip;
    this.wheelViewHour = wheelViewHour;
    this.wheelViewMinute = wheelViewMinute;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimerEidtBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment. Without a parent, the
    // root-level layout attributes of the inflated ConstraintLayout are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimerEidtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the ConstraintLayout root itself, while
    // the parent still lends its layout-params type. addView below attaches it only on request,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_timer_eidt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimerEidtBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Sixteen lookups run in alphabetical id order, from cn_option to wheelViewMinute. The first
    // null result breaks out with id holding that view's id, so a layout lacking both tv_fan and
    // wheelViewHour is reported as missing tv_fan.
    missingId: {
      id = R.id.cn_option;
      ConstraintLayout cnOption = ViewBindings.findChildViewById(rootView, id);
      if (cnOption == null) {
        break missingId;
      }

      id = R.id.cn_timer_repeat;
      ConstraintLayout cnTimerRepeat = ViewBindings.findChildViewById(rootView, id);
      if (cnTimerRepeat == null) {
        break missingId;
      }

      id = R.id.del_timer;
      TextView delTimer = ViewBindings.findChildViewById(rootView, id);
      if (delTimer == null) {
        break missingId;
      }

      id = R.id.imageView_option_arrow;
      ImageView imageViewOptionArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOptionArrow == null) {
        break missingId;
      }

      id = R.id.imageView_repeat_arrow;
      ImageView imageViewRepeatArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRepeatArrow == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rl_up;
      RelativeLayout rlUp = ViewBindings.findChildViewById(rootView, id);
      if (rlUp == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tv_fan;
      TextView tvFan = ViewBindings.findChildViewById(rootView, id);
      if (tvFan == null) {
        break missingId;
      }

      id = R.id.tv_option;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tv_option_state;
      TextView tvOptionState = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionState == null) {
        break missingId;
      }

      id = R.id.tv_repeat_state;
      TextView tvRepeatState = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatState == null) {
        break missingId;
      }

      id = R.id.tv_timer_name;
      TextView tvTimerName = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerName == null) {
        break missingId;
      }

      id = R.id.tv_timer_setting_tip;
      TextView tvTimerSettingTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerSettingTip == null) {
        break missingId;
      }

      id = R.id.wheelViewHour;
      MyWheelView wheelViewHour = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewHour == null) {
        break missingId;
      }

      id = R.id.wheelViewMinute;
      MyWheelView wheelViewMinute = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewMinute == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast requires the layout root to be a
      // ConstraintLayout; otherwise ClassCastException is thrown instead of a binding being
      // returned.
      return new ActivityTimerEidtBinding((ConstraintLayout) rootView, cnOption, cnTimerRepeat,
          delTimer, imageViewOptionArrow, imageViewRepeatArrow, relativeLayout, rlUp, textView9,
          tvFan, tvOption, tvOptionState, tvRepeatState, tvTimerName, tvTimerSettingTip,
          wheelViewHour, wheelViewMinute);
    }
    // getResourceName expands the numeric id to its package:id/name form, so a missing tv_fan
    // yields a message ending in id/tv_fan.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so any caller that handles it must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
